// Stand-in name: the parent step of androidx navigation's NavDestination hierarchy sequence (destination -> its parent graph).
package com.alnolor.utils;

import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

public final class NavHierarchy {
    public static final Function1<NavDestination, NavDestination> FILTER = NavDestination::getParent;

    private NavHierarchy() {
    }
}
