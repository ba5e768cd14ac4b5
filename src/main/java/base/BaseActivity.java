/*
 * Replaces the context each subclass is built on with one whose locale is the saved language.
 * Resources therefore resolve in that language before onCreate runs.
 */
package base;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import text.LocaleHelper;

/**
 * Base of the post viewer, downloader and video screens: shows them in the language the user
 * chose, as SplashActivity and MainActivity do.
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context base) {
        // The configuration is copied so that the base context's own configuration stays
        // unchanged.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(new Locale(LocaleHelper.getLanguageCode(base)));
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }
}
