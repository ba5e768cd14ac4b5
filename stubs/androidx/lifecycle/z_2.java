// Stand-in name: androidx LiveData as the decompiled code names it (d = observe, e = observeForever); a subclass of it.
package androidx.lifecycle;

public class z_2<T> extends LiveData<T> {
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void e(Observer<? super T> observer) {
        observeForever(observer);
    }
}
