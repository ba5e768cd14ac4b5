// Stand-in name: the default fallback of navigation-ui-ktx's AppBarConfiguration ({ false }), an AppBarConfiguration.OnNavigateUpListener.
package com.alnolor.ui.drawer;

import androidx.navigation.ui.AppBarConfiguration;

public final class DrawerItemListener implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    public boolean onNavigateUp() {
        return false;
    }
}
