// Stand-in name: androidx navigation's NavGraph.findStartDestination (follows nested start destinations to a leaf).
package com.alnolor.utils;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class NavGraphUtils {
    private NavGraphUtils() {
    }

    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination destination = graph;
        while (destination instanceof NavGraph) {
            NavGraph nested = (NavGraph) destination;
            destination = nested.findNode(nested.getStartDestination());
        }
        return destination;
    }
}
