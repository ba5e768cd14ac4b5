package com.alnolor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.security.keystore.KeyGenParameterSpec;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.appcompat.app.AppCompatDelegate;

import com.alnolor.utils.AppGlobal;
import com.alnolor.utils.AppPrefs;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import storage.AppPreferences;

import unnamed.AppOpenManager;

public final class AppController extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Set on create, start and resume of any activity, so it holds the most recently active one;
     * cleared when that activity is destroyed.
     */
    public static Activity currentActivity;
    public static AppController instance;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        // A new AppPrefs is built before the superclass handles the change.
        new AppPrefs(this);
        super.onConfigurationChanged(configuration);
    }

    @Override // android.app.Application
    public final void onCreate() {
        String keystoreAlias;
        try {
            super.onCreate();
            // turn night mode off and re-apply it to the delegates that are still alive
            if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
            instance = this;
            new AppPrefs(this);
            // Activity callbacks are registered from onStart, so they begin only after the process
            // lifecycle reaches ON_START.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            // The key spec must be 256-bit AES-GCM with NoPadding and both encrypt and decrypt
            // purposes. If user authentication is required, it needs a validity window of at least
            // one second.
            KeyGenParameterSpec keySpec = MasterKeys.AES256_GCM_SPEC;
            if (keySpec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + keySpec.getKeySize() + " bits");
            }
            if (!Arrays.equals(keySpec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got "
                        + Arrays.toString(keySpec.getBlockModes()));
            }
            if (keySpec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                        + keySpec.getPurposes());
            }
            if (!Arrays.equals(keySpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                        + Arrays.toString(keySpec.getEncryptionPaddings()));
            }
            if (keySpec.isUserAuthenticationRequired() && keySpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // The lock stops two callers from generating the key at once. A key is made only when
            // the alias is absent, so later launches reuse the stored key.
            synchronized (MasterKeys.class) {
                keystoreAlias = MasterKeys.AES256_GCM_SPEC.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The Android keystore must be loaded, with a null parameter, before aliases can
                // be queried.
                keyStore.load(null);
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(MasterKeys.AES256_GCM_SPEC);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        // The unchecked ProviderException is turned into a
                        // GeneralSecurityException so it reaches the catch at the end of onCreate.
                        throw new GeneralSecurityException(e.getMessage(), e);
                    }
                }
            }
            Context applicationContext = getApplicationContext();
            // Pref names are encrypted deterministically (AES-SIV), so the same name always maps
            // to the same stored key and can be looked up. Values use randomized AES-GCM.
            // Both keysets live in the same preferences file as the encrypted entries. Their names
            // and this file name must stay stable to find existing data.
            // Both keysets are wrapped by the one keystore key generated above.
            AppPreferences.securePreferences = (EncryptedSharedPreferences) EncryptedSharedPreferences.create("save_data.txt", keystoreAlias, applicationContext,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            // Both flags come from the same entry and read false when it is absent.
            AppOpenManager.warningDisplayed = AppPreferences.securePreferences.getBoolean("warningDisplay", false);
            EncryptedSharedPreferences preferences = AppPreferences.securePreferences;
            AppOpenManager.warningShown = preferences.getBoolean("warningDisplay", false);
            new AppOpenManager(this);
            // This is a path relative to the public Downloads directory name, not an absolute
            // path.
            String relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator + "Bit Downloader";
            AppGlobal.relativePath = relativePath;
        } catch (GeneralSecurityException | IOException e) {
            // Checked keystore and Tink errors are rethrown as they are, without wrapping, so
            // startup fails with the original exception.
            throw rethrowUnchecked(e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Registered once: each return to the foreground would otherwise add it again.
        unregisterActivityLifecycleCallbacks(this);
        registerActivityLifecycleCallbacks(this);
    }

    // rethrows a checked exception unchanged instead of wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
