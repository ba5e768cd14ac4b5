/*
 * Exposes the eight views of a search-and-list form as final fields, each set once in the
 * constructor, and inflates the layout these views come from. The superclass gets no component and
 * zero observed fields, so nothing here listens for data changes and callers use the fields
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.R;

import com.google.android.gms.ads.AdView;

public abstract class FormBinding extends ViewDataBinding {

    public final AppCompatEditText searchField;
    public final AdView adView;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;
    public final TextView titleView, subtitleView, actionView;
    public final LinearLayout container;

    /**
     * The msgView argument is stored as subtitleView. Arguments are matched by position, and their
     * order differs from the field order, so a subclass must pass the views in exactly the order
     * declared here.
     */
    public FormBinding(View view, AppCompatEditText searchField,
                             AdView adView, AppCompatImageView iconView,
                             RecyclerView recyclerView,
                             TextView titleView, TextView msgView, TextView actionView, LinearLayout container) {
        super( null , view , 0);
        this.searchField = searchField;
        this.adView = adView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = msgView;
        this.actionView = actionView;
        this.container = container;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the fragment_home layout and a null
     * component. The generic result is inferred as FormBinding, so if that layout maps to another
     * binding type, the cast fails at runtime with ClassCastException.
     */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, null);
    }
}
