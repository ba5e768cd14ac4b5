// Stand-in name: androidx navigation's findNavController for the activity's NavHostFragment (nav_host_fragment_content_main).
package com.alnolor.utils;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alnolor.R;

public final class NavHostLocator {
    private NavHostLocator() {
    }

    public static NavController findNavController(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        return host.getNavController();
    }
}
