/*
 * Launch screen that applies the saved language to its base context and then either starts the
 * remote splash request or first shows a warning sheet. attachBaseContext runs before onCreate, so
 * resources are already resolved in that language when onCreate runs. onCreate resets the static
 * flags and checks the stored "warningDisplay" flag. When the flag is true it calls
 * observeSplashState; otherwise it adds or refreshes the "warning" LinkSheetFragment, wired to a
 * DownloadEventHandler and this activity. On both paths it then copies the launching intent's
 * shared text or link, and its "filePath" extra, into static fields.
 */
package com.alnolor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.LinkSheetFragment;

import core.ResultHandler;

import app.bridge.DownloadEventHandler;

import api.ApiHolder;

import splash.SplashObserver;
import splash.SplashViewModel;

import storage.AppPreferences;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import com.alnolor.utils.AppPrefs;
import com.alnolor.utils.LocaleContextWrapper;

import data.SplashRepository;

import unnamed.AppOpenManager;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Static, so it holds the most recently created instance; onCreate sets it.
     */
    public static SplashActivity activityInstance;
    public static boolean appOpenReady;
    public static String pendingFilePath;
    /**
     * Holds the SEND text or the VIEW data string from the launching intent, or null for any other
     * action; each onCreate overwrites it.
     */
    public static String sharedData;
    public static boolean warningDisplayed;
    /**
     * Assigned in onCreate; observeSplashState throws if it runs before that.
     */
    public SplashViewModel splashViewModel;

    /**
     * Makes a fresh LiveData on each call and passes it to a ResultHandler as the callback of the
     * asynchronous request from the repository's apiService. It observes the LiveData with this
     * activity as lifecycle owner, so SplashObserver gets results only while the activity is
     * started. Each call starts another request and adds another observer.
     */
    public final void observeSplashState() {
        SplashViewModel splashViewModel = this.splashViewModel;
        if (splashViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
            throw null;
        }
        SplashRepository splashRepository = splashViewModel.repository;
        MutableLiveData mutableLiveData = new MutableLiveData();
        // Serves only as a null check: a null repository throws here, before the request is made.
        splashRepository.getClass();
        ((ApiHolder) splashRepository.apiService).get().enqueue(new ResultHandler(mutableLiveData, 25));
        mutableLiveData.observe(this, new SplashObserver());
    }

    /**
     * Wraps the base context in one whose configuration uses the language from AppPrefs, so every
     * resource this activity loads comes from that locale. The single-entry LocaleList is also set
     * as the process-wide default, which reaches beyond this activity.
     */
    @Override
    public final void attachBaseContext(Context context) {
        SharedPreferences prefs = AppPrefs.prefs;
        Intrinsics.checkNotNull(context);
        String language = AppPrefs.getLanguage(context);
        Locale locale = new Locale(language);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        Locale[] locales = new Locale[1];
        locales[0] = locale;
        LocaleList localeList = new LocaleList(locales);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        Context localizedContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(localizedContext, "context.createConfigurationContext(configuration)");
        super.attachBaseContext(new LocaleContextWrapper(localizedContext));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activityInstance = this;
        new AppPrefs(this);
        this.splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        AppOpenManager.currentActivity = this;
        // Reset on every creation so values from an earlier instance do not carry over.
        warningDisplayed = false;
        appOpenReady = false;
        SharedPreferences prefStore = AppPreferences.securePreferences;
        Intrinsics.checkNotNull(prefStore);
        // A missing key reads as false, so on a first launch the warning sheet is shown instead of
        // the splash request.
        if (prefStore.getBoolean("warningDisplay", false)) {
            observeSplashState();
        } else {
            DownloadEventHandler downloadEventHandler = new DownloadEventHandler(this, 1);
            // After a rotation the restored sheet is the one shown, and it gets this activity again.
            LinkSheetFragment restoredDialog = (LinkSheetFragment) getSupportFragmentManager().findFragmentByTag("warning");
            LinkSheetFragment permissionDialog = restoredDialog != null ? restoredDialog : new LinkSheetFragment(0);
            permissionDialog.listener = downloadEventHandler;
            permissionDialog.host = this;
            // When isAdded() is false, a new dialog is added with empty arguments. Otherwise the
            // existing instance is only refreshed.
            if (!permissionDialog.isAdded()) {
                permissionDialog.setArguments(new Bundle());
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                supportFragmentManager.getClass();
                // Add the dialog without a container and commit allowing state loss
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(permissionDialog, "warning");
                // commitAllowingStateLoss commits even after the activity's state has been saved;
                // the cost is that the add may be lost if that state is restored.
                transaction.commitAllowingStateLoss();
            } else {
                permissionDialog.refresh();
            }
        }
        // Runs on both branches above, so the shared link is captured whether or not the warning
        // sheet is shown.
        Intent intent = getIntent();
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        String sharedText = null;
        if (action != null) {
            // Java's string switch: the hash picks a case and equals confirms it. Only SEND and
            // VIEW set sharedText; every other action leaves it null.
            switch (action.hashCode()) {
                case -1173264947:
                    if (action.equals("android.intent.action.SEND")) {
                        sharedText = getIntent().getStringExtra("android.intent.extra.TEXT");
                    }
                    break;
                case -1173171990:
                    if (action.equals("android.intent.action.VIEW")) {
                        Intent viewIntent = getIntent();
                        // String.valueOf turns a missing Uri into the four-letter text "null", not
                        // a null reference, so a VIEW intent without data still stores a non-null
                        // string.
                        sharedText = String.valueOf(viewIntent != null ? viewIntent.getData() : null);
                    }
                    break;
            }
        }
        sharedData = sharedText;
        // An intent without a "filePath" extra stores null.
        pendingFilePath = getIntent().getStringExtra("filePath");
    }
}
