// Stand-in name: androidx MutableLiveData as the decompiled code names it (j = postValue); a LiveData (z_2) with public setters like it.
package androidx.lifecycle;

public class A_2<T> extends z_2<T> {
    public void j(T value) {
        postValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
