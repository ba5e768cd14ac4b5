// Stand-in name: appcompat's ActionBarDrawerToggle(activity, drawer, toolbar, open, close) as the decompiled code builds it; a subclass of it.
package com.alnolor.ui.drawer;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alnolor.R;

public final class DrawerToggleHelper extends ActionBarDrawerToggle {
    public DrawerToggleHelper(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    }

    /** The toggle's own getThemeUpIndicator is package-private; null makes setHomeAsUpIndicator use it. */
    public Drawable getThemeUpIndicator() {
        return null;
    }
}
