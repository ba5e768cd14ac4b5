/*
 * On each broadcast it walks the host fragment's child fragments and detaches then reattaches
 * every one that has a view, which destroys that view and creates it again. host must be assigned
 * before a broadcast arrives, or nothing happens.
 */
package com.alnolor.ui.my_downloads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The My downloads "updateList" receiver (kind 1). It rebuilds the views of the tabs that are showing, so each tab reads its list again.
 */
public final class UpdateListReceiver extends BroadcastReceiver {
    public final int kind;
    /** The fragment whose child fragments are the tabs; set when the receiver is registered. */
    public Fragment host;

    public UpdateListReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Fragment fragment = this.host;
        // The child fragment manager is only usable while the host is attached, so a broadcast
        // that arrives before host is set, or after the host has left, is dropped.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        for (Fragment tab : fragmentManager.getFragments()) {
            // Child fragments that have not created a view yet are skipped; there is no view of
            // theirs to rebuild.
            if (tab.getView() != null) {
                // Two immediate commits rather than one: the detach has fully run before the
                // attach starts, and commitNowAllowingStateLoss does not throw if the host's state
                // was already saved.
                fragmentManager.beginTransaction().detach(tab).commitNowAllowingStateLoss();
                fragmentManager.beginTransaction().attach(tab).commitNowAllowingStateLoss();
            }
        }
    }
}
