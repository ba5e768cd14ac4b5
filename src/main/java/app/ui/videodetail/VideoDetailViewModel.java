package app.ui.videodetail;

import L5.i_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.T_2;

import java.io.File;

/**
 * Holds no state. shareFile is static and needs only a context.
 */
public final class VideoDetailViewModel extends T_2 {
    // selectedButton: 1 targets WhatsApp (Business if installed), 2 targets Instagram, anything else leaves the target open.
    public static void shareFile(Context context, File file, int selectedButton) {
        i_2.f("context", context);
        try {
            String string = context.getPackageName() + ".fileProvider";
            // Uses the same authority string as initPlayer, so both resolve the file through one
            // provider entry.
            Uri uri = FileProvider.getUriForFile(context, string, file);
            i_2.e("getUriForFile(\n         \u2026       file\n            )", uri);
            Intent intent = new Intent();
            if (selectedButton != 1) {
                if (selectedButton == 2) {
                    intent.setPackage("com.instagram.android");
                }
            } else {
                PackageManager packageManager = context.getPackageManager();
                i_2.e("context.packageManager", packageManager);
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // the catch falls back to the other package.
                    packageManager.getPackageInfo("com.whatsapp.w4b", 0);
                    intent.setPackage("com.whatsapp.w4b");
                } catch (PackageManager.NameNotFoundException e) {
                    intent.setPackage("com.whatsapp");
                }
            }
            intent.setAction("android.intent.action.SEND");
            intent.addFlags(1);
            intent.addFlags(2);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setType("video/*");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            if (selectedButton == 2) {
                Uri parse = Uri.parse("market://details?id=com.instagram.android");
                i_2.e("parse(\"market://details?id=com.instagram.android\")", parse);
                Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                intent2.addFlags(1208483840);
                try {
                    context.startActivity(intent2);
                } catch (ActivityNotFoundException e1) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.instagram.android")));
                }
            }
        }
    }
}
