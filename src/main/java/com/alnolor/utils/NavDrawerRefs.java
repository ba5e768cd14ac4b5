/*
 * An immutable bundle of four references for drawer row clicks, so one object gives a handler the
 * drawer, the row list, MainActivity and the AppShareHelper. Each field is final, set once in the
 * constructor with no null checks.
 */
package com.alnolor.utils;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.ui.home.MainActivity;

/**
 * What a drawer row click needs (HomeAdapter mode 1, ClickHandler mode 3): the drawer to close,
 * the row list, the activity that navigates, and the share/rate helper.
 */
public final class NavDrawerRefs {
    public final DrawerLayout drawer;
    public final RecyclerView recycler;
    public final MainActivity mainActivity;
    public final AppShareHelper shareHelper;

    public NavDrawerRefs(DrawerLayout drawer, RecyclerView recycler, MainActivity mainActivity, AppShareHelper shareHelper) {
        this.drawer = drawer;
        this.recycler = recycler;
        this.mainActivity = mainActivity;
        this.shareHelper = shareHelper;
    }
}
