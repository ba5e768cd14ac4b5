// Stand-in name: androidx Observer as the decompiled code names it (b = onChanged).
package androidx.lifecycle;

public interface B_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
