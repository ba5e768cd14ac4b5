/*
 * Exposes a TabLayout and a ViewPager as final fields and inflates the fragment_my_downloads
 * layout into this binding type. The superclass receives no component and zero observed fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alnolor.R;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBinding(View view, TabLayout tabLayout,
                             ViewPager viewPager) {
        super( null , view , 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Uses inflateInternal with a null component. The result is inferred as TabPagerBinding, so if
     * the layout maps to a different type, a ClassCastException is thrown.
     */
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_downloads, parent, attachToParent, null);
    }
}
