/*
 * Home screen with an ad banner, a three-column grid of files and a link field. A link comes
 * either from the "shareData" argument or from the search icon. handleSharedLink then sends it to
 * the help sheet, to an error toast, or to PostViewerActivity. onAttach stores the host context
 * that almost every other method reads, and each read throws Kotlin's lateinit exception if it is
 * unset. onResume registers the local "updateList" receiver, posts a delayed HomeRunnable and
 * requests the storage or video permission; onPause unregisters the receiver. Navigation clicks
 * cast the host to MainActivity, so the fragment must live in one.
 */
package com.alnolor.ui.home;

import runners.HomeRunnable;

import threads.ContextRunnable;

import app.handlers.ClickHandler;

import decorations.GridSpacingDecoration;

import app.databinding.FormBinding;

import app.receiver.AppBroadcastReceiver;

import app.utils.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.DownloadEventHandler;
import app.ui.adapter.HomeAdapter;
import app.ui.listeners.ResultObserver;

import com.alnolor.R;
import com.alnolor.ui.post_viewer.PostViewerActivity;
import com.karumi.dexter.Dexter;

import com.alnolor.utils.AppShareHelper;
import viewmodels.PermissionGrantListener;

import com.google.android.gms.ads.AdRequest;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView; every access checks it and throws if the view has not been created.
     */
    public FormBinding binding;
    /**
     * Set in onAttach; it is cast to Activity, and to MainActivity for the navigation clicks, so
     * another host type fails with a ClassCastException.
     */
    public Context hostContext;
    public HomeAdapter homeFileAdapter;
    /**
     * Scoped to this fragment by ViewModelProvider; while it is null, requestStoragePermission
     * returns without asking for anything.
     */
    public AppShareHelper homeViewModel;
    /**
     * This same list instance is handed to HomeAdapter in onCreateView, so it must not be replaced.
     */
    public final ArrayList fileList = new ArrayList();
    /**
     * One receiver instance serves both registration in onResume and removal in onPause, so the
     * two stay paired.
     */
    public final AppBroadcastReceiver downloadReceiver = new AppBroadcastReceiver(this, 7);

    /**
     * Stores the context before onCreateView and onResume, which both depend on it.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.hostContext = context;
    }

    /**
     * Builds the view from getLayoutInflater() rather than the passed inflater, and starts a new
     * ad load each time the view is created. It gives the adapter the shared fileList and makes
     * this fragment the click listener for four views. It then handles a pending "shareData"
     * argument once.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.homeViewModel = new ViewModelProvider(this).get(AppShareHelper.class);
        LayoutInflater inflater = getLayoutInflater();
        FormBinding inflatedBinding = FormBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater, container, false)");
        this.binding = inflatedBinding;
        AdRequest adRequest = new AdRequest.Builder().build();
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBinding.adView.loadAd(adRequest);
        Context context = this.hostContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contexts");
            throw null;
        }
        // The adapter keeps a reference to fileList, so later changes to the list show up through
        // this adapter.
        this.homeFileAdapter = new HomeAdapter(context, this.fileList, new DownloadEventHandler(this, 3));
        FormBinding formBinding2 = this.binding;
        if (formBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.hostContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contexts");
            throw null;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.hostContext, 3);
        RecyclerView recyclerView = formBinding2.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, 10));
        HomeAdapter homeAdapter = this.homeFileAdapter;
        // The adapter was assigned just above, so this branch is the one taken; the exception at
        // the end is only the lateinit guard.
        if (homeAdapter != null) {
            recyclerView.setAdapter(homeAdapter);
            AppUtils.Companion.runLayoutAnimation(recyclerView, 4);
            // getArguments is checked first because requireArguments throws when there are no
            // arguments.
            if (getArguments() != null && requireArguments().containsKey("shareData")) {
                String sharedLink = requireArguments().getString("shareData");
                Intrinsics.checkNotNull(sharedLink);
                handleSharedLink(sharedLink);
                // Handled once: coming back to Home, or a rotation, does not open it again.
                requireArguments().remove("shareData");
            }
            FormBinding formBinding3 = this.binding;
            if (formBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // All four views share one listener; onClick tells them apart by view id.
            formBinding3.iconView.setOnClickListener(this);
            FormBinding formBinding4 = this.binding;
            if (formBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBinding4.subtitleView.setOnClickListener(this);
            FormBinding formBinding5 = this.binding;
            if (formBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBinding5.titleView.setOnClickListener(this);
            FormBinding formBinding6 = this.binding;
            if (formBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBinding6.actionView.setOnClickListener(this);
            FormBinding formBinding7 = this.binding;
            if (formBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root = formBinding7.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homeFileAdapter");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        // Pairs with the registration in onResume.
        super.onPause();
        // Uses the same receiver instance that onResume registered, so the unregister matches it.
        Context context = this.hostContext;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.downloadReceiver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contexts");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // "updateList" is sent through LocalBroadcastManager, so the receiver is registered there
        // on every release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Context context = this.hostContext;
            if (context != null) {
                LocalBroadcastManager.getInstance(context).registerReceiver(this.downloadReceiver, new IntentFilter("updateList"));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contexts");
                throw null;
            }
        } else {
            Context context2 = this.hostContext;
            if (context2 != null) {
                LocalBroadcastManager.getInstance(context2).registerReceiver(this.downloadReceiver, new IntentFilter("updateList"));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contexts");
                throw null;
            }
        }
        // Runs the HomeRunnable on the main thread 500 ms later; each resume posts another one.
        new Handler(Looper.getMainLooper()).postDelayed(new HomeRunnable(this, 18), 500L);
        // Runs on every onResume, so the permission check repeats each time and not just once.
        requestStoragePermission();
    }

    /**
     * Builds a new sheet from the bottom_sheet_youtube layout on each call. If the layout has a
     * btnGotIt button, it gets a ClickHandler holding the dialog and this fragment.
     */
    public final void showHelpDialog() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext());
        sheetDialog.setContentView(R.layout.bottom_sheet_youtube);
        Button button = (Button) sheetDialog.findViewById(R.id.btnGotIt);
        if (button != null) {
            button.setOnClickListener(new ClickHandler(sheetDialog, 1, this));
        }
        sheetDialog.show();
    }

    public final void handleSharedLink(String link) {
        if (link.length() <= 0) {
            return;
        }
        // YouTube links are not supported; show the help dialog instead
        if (!StringsKt.contains(link, "youtube", false)) {
            // Both contains checks are case-sensitive (ignoreCase is false), so a link spelled
            // with capitals, such as "YouTube", goes on to URL validation.
            if (!StringsKt.contains(link, "youtu.be", false)) {
                Matcher matcher = Patterns.WEB_URL.matcher(link);
                // matches() needs the whole string to fit the pattern, so a link with other text
                // around it is rejected and the toast is shown.
                if (!matcher.matches()) {
                    Context context = this.hostContext;
                    if (context != null) {
                        String message = context.getString(R.string.please_check_url);
                        Intrinsics.checkNotNullExpressionValue(message, "contexts.getString(R.string.please_check_url)");
                        // getView() returns null for text toasts on API 30 and later, so the color
                        // and background are then skipped.
                        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP, 0, 0);
                        View view = toast.getView();
                        TextView textView = (TextView) (view != null ? view.findViewById(android.R.id.message) : null);
                        if (textView != null) {
                            textView.setTextColor(ContextCompat.getColor(context, R.color.black));
                        }
                        if (view != null) {
                            view.setBackgroundResource(R.drawable.toast_background);
                        }
                        toast.show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
                if (!StringsKt.startsWith(link, "http", false)) {
                    link = "http://".concat(link);
                }
                FormBinding formBinding = this.binding;
                if (formBinding != null) {
                    // Clears the input before leaving, so returning to Home shows an empty field.
                    formBinding.searchField.setText("");
                    Context context2 = this.hostContext;
                    if (context2 != null) {
                        ((Activity) context2).runOnUiThread(new ContextRunnable(context2));
                        Context context3 = this.hostContext;
                        if (context3 != null) {
                            Intent intent = new Intent(context3, PostViewerActivity.class);
                            intent.putExtra("postLink", link);
                            startActivity(intent);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("contexts");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        showHelpDialog();
    }

    /**
     * On API 33 and later it asks for READ_MEDIA_VIDEO, and before that WRITE_EXTERNAL_STORAGE,
     * through Dexter. PermissionGrantListener writes the outcome into a new LiveData, which
     * ResultObserver watches for this fragment's lifecycle. Because onResume calls this method,
     * each resume adds one LiveData and one observer.
     */
    public final void requestStoragePermission() {
        if (this.homeViewModel != null) {
            AppShareHelper appShareHelper = this.homeViewModel;
            if (appShareHelper != null) {
                Context context = this.hostContext;
                if (context != null) {
                    Activity activity = (Activity) context;
                    MutableLiveData mutableLiveData = new MutableLiveData();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Dexter.withContext(activity).withPermission("android.permission.READ_MEDIA_VIDEO")
                                .withListener(new PermissionGrantListener(mutableLiveData, 0)).check();
                    } else {
                        Dexter.withContext(activity).withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                                .withListener(new PermissionGrantListener(mutableLiveData, 1)).check();
                    }
                    mutableLiveData.observe(this, new ResultObserver(this, 1));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contexts");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
    }

    /**
     * A null view or an unknown id does nothing. ivSearch clears the field's error and passes its
     * text to handleSharedLink, tvHowTo and tvMyDownloads navigate through the MainActivity nav
     * controller, and tvBrowser opens PostViewerActivity without a link.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = Integer.valueOf(view.getId());
        } else {
            viewId = null;
        }
        if (viewId == null || viewId.intValue() != R.id.ivSearch) {
            if (viewId == null || viewId.intValue() != R.id.tvHowTo) {
                if (viewId == null || viewId.intValue() != R.id.tvBrowser) {
                    if (viewId != null && viewId.intValue() == R.id.tvMyDownloads) {
                        Context context = this.hostContext;
                        if (context != null) {
                            ((MainActivity) context).getNavController().navigate(R.id.nav_downloads);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contexts");
                            throw null;
                        }
                    }
                    return;
                }
                Context context2 = this.hostContext;
                if (context2 != null) {
                    startActivity(new Intent(context2, PostViewerActivity.class));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
            }
            Context context3 = this.hostContext;
            if (context3 != null) {
                ((MainActivity) context3).getNavController().navigate(R.id.nav_how_to_use);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contexts");
                throw null;
            }
        }
        FormBinding formBinding = this.binding;
        if (formBinding != null) {
            formBinding.searchField.setError(null);
            FormBinding formBinding2 = this.binding;
            if (formBinding2 != null) {
                // Empty text becomes "", which handleSharedLink ignores, so the search icon does
                // nothing on an empty field.
                handleSharedLink(String.valueOf(formBinding2.searchField.getText()));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
