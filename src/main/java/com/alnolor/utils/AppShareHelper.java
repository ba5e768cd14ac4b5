/*
 * A ViewModel with two steps: showRateDialog records the day it prompted, then shows an
 * AlertDialog whose positive button calls rate, which opens the app's store listing. rate is
 * static, so it works without a helper instance.
 */
package com.alnolor.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;

import com.alnolor.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Screen-scoped helper of the main screen: the rate prompt and the store page.
 */
public final class AppShareHelper extends ViewModel {

    /**
     * Shows the rate prompt and stores today as "reviewLastOpenDate", so MainActivity asks again
     * only on a later day.
     */
    public final void showRateDialog(Activity activity) {
        // The day is saved only if an AppPrefs has already opened the preferences; otherwise the
        // prompt still shows but nothing is recorded.
        SharedPreferences prefs = AppPrefs.getPrefs();
        if (prefs != null) {
            // The fixed English locale keeps the stored day in ASCII digits, so the same
            // yyyy-MM-dd pattern parses it back on any device; apply writes it in the background.
            String today = new SimpleDateFormat("yyyy-MM-dd", AppGlobal.getLocale()).format(new Date());
            prefs.edit().putString("reviewLastOpenDate", today).apply();
        }
        // The Later button has no listener, so it only closes the dialog and the saved day stays.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_rate, (dialog, which) -> rate(activity))
                .setNegativeButton(R.string.rate_dialog_later, null)
                .show();
    }

    /** Opens this app's store page, in the store app when there is one, else in the browser. */
    public static void rate(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // ActivityNotFoundException means no installed app handles the market scheme; the same
            // package id is then opened as a web store page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
