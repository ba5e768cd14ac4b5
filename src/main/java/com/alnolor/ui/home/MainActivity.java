/*
 * Hosts the app's main screens. It sets up the toolbar, a menu icon that opens a side drawer, and
 * the navigation controller, then fills the drawer list with seven entries that an adapter shows.
 * On a fresh launch it forwards shared text or a file path from the launching intent, counts
 * launches in preferences and may show a rate prompt. attachBaseContext applies the stored
 * language before onCreate reads any strings. The fields navController, appBarConfiguration and
 * toolbar are set in onCreate and read later by the up and back handlers, so those handlers throw
 * if they run first.
 */
package com.alnolor.ui.home;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.Menu;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.alnolor.R;
import com.alnolor.models.NavModel;
import com.alnolor.ui.video_detail.VideoDetailActivity;
import com.alnolor.utils.AppGlobal;
import com.alnolor.utils.AppShareHelper;
import com.alnolor.utils.LocaleContextWrapper;
import com.alnolor.utils.AppPrefs;
import com.alnolor.utils.NavDrawerRefs;
import com.alnolor.utils.NavGraphUtils;
import app.ui.adapter.HomeAdapter;

import app.databinding.DrawerListBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

@SuppressLint("RestrictedApi")
public final class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Set in onCreate from the nav host fragment. Read through getNavController, which throws
     * while it is still null.
     */
    public NavController navController;

    /**
     * Built in onCreate with home and downloads as top-level destinations and the drawer as its
     * openable layout; onSupportNavigateUp reads both.
     */
    public AppBarConfiguration appBarConfiguration;

    /**
     * Installed as the support action bar; onBackPressed rewrites its title after each back press.
     */
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Scoped to this activity, so a recreated activity gets the same AppShareHelper instance;
        // it goes to the drawer adapter and the rate prompt.
        AppShareHelper shareHelper = new ViewModelProvider(this).get(AppShareHelper.class);

        DrawerListBinding dataBinding;

        // Inflated without a parent; its root becomes the content view next, and the findViewById
        // calls below work only after that.
        dataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);

        AppPrefs appPrefs = new AppPrefs(this);
        setContentView(dataBinding.getRoot());
        View toolbarView = findViewById(R.id.toolbar);

        toolbar = (Toolbar) toolbarView;
        setSupportActionBar(toolbar);

        View drawerView = findViewById(R.id.drawer_layout);

        DrawerLayout drawerLayout = (DrawerLayout) drawerView;

        // The two string resources are the accessibility descriptions the toggle announces when
        // the drawer opens or closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // With the drawer indicator off, the toggle shows the home-as-up icon set below, and
        // toolbar navigation taps go to the listener set at the next step.
        toggle.setDrawerIndicatorEnabled(false);

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.baseline_menu_24);
        if (drawable == null) {
            // Passing null makes the toggle fall back to the theme's default up indicator.
            toggle.setHomeAsUpIndicator(null);
        } else {
            toggle.setHomeAsUpIndicator(drawable);
        }
        // Only opens the drawer from the start edge; a tap while it is already open calls
        // openDrawer again.
        toggle.setToolbarNavigationClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        drawerLayout.addDrawerListener(toggle);
        // Brings the indicator in line with the drawer's current open or closed state once the
        // listener is attached.
        toggle.syncState();
        View navView = findViewById(R.id.nav_view);
        NavigationView navigationView = (NavigationView) navView;
        // Needs the host fragment from the content view, so it must come after setContentView.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // On home and downloads, onSupportNavigateUp opens the drawer instead of going up.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(new HashSet(SetsKt.setOf(new Integer[]{Integer.valueOf(R.id.nav_home), Integer.valueOf(R.id.nav_downloads)})))
                .setOpenableLayout(drawerLayout)
                .setFallbackOnNavigateUpListener(() -> false).build();
        this.appBarConfiguration = appBarConfiguration;
        // Shared text is delivered by navigating to the graph again with it as an argument, once:
        // a recreated activity (rotation) keeps the screens it had.
        if (savedInstanceState == null && getIntent().hasExtra("shareData")) {
            Bundle bundle = new Bundle();
            bundle.putString("shareData", getIntent().getStringExtra("shareData"));
            // Setting the same graph again rebuilds it from its start destination, with the bundle
            // as that destination's arguments.
            getNavController().setGraph(getNavController().getGraph(), bundle);
        }
        // A file path opens the detail screen on top of this activity, which stays underneath; a
        // recreated activity (rotation) does not open it again.
        if (savedInstanceState == null && getIntent().hasExtra("filePath")) {
            Intent intent = new Intent(this, VideoDetailActivity.class);
            intent.putExtra("filePath", getIntent().getStringExtra("filePath"));
            startActivity(intent);
        }
        // The adapter receives the entries in this order: home at position 0 through
        // how-to-download at 6.
        ArrayList arrayList = new ArrayList();
        String homeTitle = getResources().getString(R.string.home);
        arrayList.add(new NavModel(homeTitle, R.drawable.rounded_home_24));
        String downloadsTitle = getResources().getString(R.string.my_downloads);
        arrayList.add(new NavModel(downloadsTitle, R.drawable.baseline_download_for_offline_24));
        String privacyTitle = getResources().getString(R.string.privacy_policy);
        arrayList.add(new NavModel(privacyTitle, R.drawable.baseline_security_24));
        String shareTitle = getResources().getString(R.string.share);
        arrayList.add(new NavModel(shareTitle, R.drawable.baseline_share_24));
        String rateTitle = getResources().getString(R.string.rate_us);
        arrayList.add(new NavModel(rateTitle, R.drawable.baseline_rate_review_24));
        String moreAppsTitle = getResources().getString(R.string.more_apps);
        arrayList.add(new NavModel(moreAppsTitle, R.drawable.more_apps));
        String howToTitle = getResources().getString(R.string.how_to_download);
        arrayList.add(new NavModel(howToTitle, R.drawable.baseline_question_mark_24));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = dataBinding.recyclerView;

        recyclerView.setLayoutManager(layoutManager);
        // Groups the drawer, the list, this activity and the share helper so the adapter can act
        // on them.
        NavDrawerRefs refs = new NavDrawerRefs(drawerLayout, recyclerView, this, shareHelper);
        recyclerView.setAdapter(new HomeAdapter(this, arrayList, refs));

        // A recreated activity (rotation) is not a launch: the count and the rate prompt are left.
        if (savedInstanceState != null) {
            return;
        }
        // The stored count is read before the write, so `openCount` is the number of earlier launches. If
        // `getPrefs()` returns null, nothing is saved and the count does not grow.
        int openCount = AppPrefs.getInt("openCount", 0);
        
        // Save new value (openCount + 1)
        SharedPreferences prefs = AppPrefs.getPrefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("openCount", openCount + 1);
            editor.apply();
        }

        // An empty default means no review date was stored, and the launch count decides instead.
        String lastOpenDate = AppPrefs.getString("reviewLastOpenDate", "");
        Intrinsics.checkNotNull(lastOpenDate);
        
        if (lastOpenDate.length() > 0) {
            try {
                // Formatting today and parsing it back drops the time of day, so the comparison
                // below works in whole days. A stored date of yesterday is "after", and today's
                // date is not.
                String dateStr = new SimpleDateFormat("yyyy-MM-dd", AppGlobal.getLocale()).format(Long.valueOf(new Date().getTime()));
                Intrinsics.checkNotNullExpressionValue(dateStr, "inputFormat.format(Date().time)");
                Date currentDate = new SimpleDateFormat("yyyy-MM-dd", AppGlobal.getLocale()).parse(dateStr);
                Intrinsics.checkNotNull(currentDate);
                Date lastDate = new SimpleDateFormat("yyyy-MM-dd", AppGlobal.getLocale()).parse(lastOpenDate);
                Intrinsics.checkNotNull(lastDate);
                if (currentDate.after(lastDate)) {
                    shareHelper.showRateDialog(this);
                }
            } catch (ParseException e) {
                // A stored date that does not match yyyy-MM-dd ends onCreate with the
                // ParseException rethrown unchecked.
                throw sneakyThrow(e);
            }
        } else if (AppPrefs.getInt("openCount", 0) == 2) {
            shareHelper.showRateDialog(this);
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        SharedPreferences languagePrefs = AppPrefs.prefs;
        // The stored language code becomes the single locale used below.
        String language = AppPrefs.getLanguage(base);
        Locale locale = new Locale(language);
        Configuration configuration = base.getResources().getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(new Locale[]{locale});
        // Changes the process-wide default locale list, not just this activity's.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        // The localized context is wrapped and attached as the base, so this activity's resources
        // resolve strings in the stored language.
        Context localizedContext = base.createConfigurationContext(configuration);
        super.attachBaseContext(new LocaleContextWrapper(localizedContext));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Returning true with nothing inflated shows no options menu items.
        return true;
    }

    /**
     * Walks from the current destination up through its parents. If one of them is top-level and
     * is either a plain destination or a graph whose start destination is the current one, the
     * drawer opens. For example, on nav_home itself the first step matches and the drawer opens.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        boolean fallbackOnNavigateUpSuccess = false;
        // Looked up from the host again rather than through the field; onCreate took both from the
        // same host.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        AppBarConfiguration appBarConfiguration = this.appBarConfiguration;
        if (appBarConfiguration != null) {
            NavDestination current = navController.getCurrentDestination();
            DrawerLayout drawerLayout = (DrawerLayout) appBarConfiguration.getOpenableLayout();
            if (drawerLayout != null && current != null) {
                Set<Integer> topLevelDestinations = (Set) appBarConfiguration.getTopLevelDestinations();
                // Yields the current destination, then its parent and so on, and ends when
                // getParent returns null.
                Iterator it = SequencesKt.generateSequence(current, NavDestination::getParent).iterator();
                while (it.hasNext()) {
                    NavDestination d = (NavDestination) it.next();
                    if (topLevelDestinations.contains(d.getId())) {
                        if (!(d instanceof NavGraph) || current.getId() == NavGraphUtils.findStartDestination((NavGraph) d).getId()) {
                            drawerLayout.open();
                            return true;
                        }
                    }
                }
            }
            // Otherwise the controller pops its back stack, or builds the parent task stack when
            // there is nothing to pop.
            if (navController.navigateUp()) {
                return true;
            }
            fallbackOnNavigateUpSuccess = super.onSupportNavigateUp();
            if (fallbackOnNavigateUpSuccess) {
                return true;
            }
            return fallbackOnNavigateUpSuccess;
        }
        // Reached only when appBarConfiguration is still null, before onCreate has built it.
        Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        NavDestination entry = getNavController().getCurrentDestination();
        // On home, back closes this activity and the activities below it in the task that share
        // its affinity.
        if (entry != null && entry.getId() == R.id.nav_home) {
            finishAffinity();
        } else {
            // Pushes home onto the back stack as a new entry instead of popping back to an earlier
            // one.
            getNavController().navigate(R.id.nav_home);
        }
        // The toolbar title is refreshed because `navigate` changes the screen without this
        // activity updating the title elsewhere.
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            NavDestination entry2 = getNavController().getCurrentDestination();
            toolbar.setTitle(entry2 == null ? null : entry2.getLabel());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has set the
     * controller.
     */
    public final NavController getNavController() {
        NavController navController2 = this.navController;
        if (navController2 != null) {
            return navController2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets a caller write throw sneakyThrow(e) so its code
        // path ends there.
        throw (T) thrown;
    }
}
