/*
 * Static share helper used by the fragment's share cards. It wraps a file in a content URI and
 * sends it with a SEND intent, aimed at a fixed app package for codes 1 and 2. If no activity can
 * receive the intent, the error is caught; for code 2 the helper then opens that package's store
 * page, first through the market scheme and then through a web link.
 */
package app.ui.videodetail;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;

import java.io.File;

public final class VideoDetailViewModel extends ViewModel {
    // selectedButton: 1 targets WhatsApp (Business if installed), 2 targets Instagram, anything else leaves the target open.
    public static void shareFile(Context context, File file, int selectedButton) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only ActivityNotFoundException is caught. Other errors, such as getUriForFile rejecting
        // a file outside the provider paths, reach the caller.
        try {
            String authority = context.getPackageName() + ".fileProvider";
            Uri uri = FileProvider.getUriForFile(context, authority, file);
            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n         \u2026       file\n            )");
            Intent intent = new Intent();
            if (selectedButton != 1) {
                if (selectedButton == 2) {
                    intent.setPackage("com.instagram.android");
                }
            } else {
                PackageManager packageManager = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
                // getPackageInfo throws NameNotFoundException when the first package checked is
                // not installed, which switches the target to the second package.
                try {
                    packageManager.getPackageInfo("com.whatsapp.w4b", 0);
                    intent.setPackage("com.whatsapp.w4b");
                } catch (PackageManager.NameNotFoundException e) {
                    intent.setPackage("com.whatsapp");
                }
            }
            intent.setAction("android.intent.action.SEND");
            // The read and write grants let the receiving app open the content URI without file
            // permissions of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setType("video/*");
            // Throws ActivityNotFoundException when the chosen package is missing or cannot take
            // this intent; for codes other than 2 the catch only logs it.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            if (selectedButton == 2) {
                Uri marketUri = Uri.parse("market://details?id=com.instagram.android");
                Intrinsics.checkNotNullExpressionValue(marketUri, "parse(\"market://details?id=com.instagram.android\")");
                Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
                // NO_HISTORY, NEW_DOCUMENT and MULTIPLE_TASK open the store in its own task and
                // keep it off the back stack.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(marketIntent);
                } catch (ActivityNotFoundException e1) {
                    // This last attempt is not caught, so if it fails the exception propagates to
                    // the caller.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.instagram.android")));
                }
            }
        }
    }
}
