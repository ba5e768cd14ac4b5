// Stand-in name: androidx DataBindingUtil's mapper (a = sMapper) as the decompiled code names it.
package androidx.databinding;

public final class b_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private b_2() {
    }
}
