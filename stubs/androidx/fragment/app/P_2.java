// Stand-in name: androidx FragmentStatePagerAdapter as the decompiled code names it (c getCount, i getItem, d getPageTitle, e instantiateItem, a destroyItem, g saveState); hands on to the real adapter.
package androidx.fragment.app;

import android.os.Parcelable;
import android.view.ViewGroup;

public abstract class P_2 extends FragmentStatePagerAdapter {
    public P_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public abstract int c();

    public abstract Fragment i(int position);

    public CharSequence d(int position) {
        return super.getPageTitle(position);
    }

    public Fragment e(ViewGroup container, int position) {
        return (Fragment) super.instantiateItem(container, position);
    }

    public void a(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public Parcelable g() {
        return super.saveState();
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final Fragment getItem(int position) {
        return i(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return d(position);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return e(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public final Parcelable saveState() {
        return g();
    }
}
