/*
 * Shows saved call history in a list. Setup binds the views, turns the toolbar into an action bar
 * with a back chevron, gets the database and then asks for storage and contacts access. Only when
 * both are granted is the history loaded: LoadHistorySubscriber runs on an IO thread and
 * HistoryLoadCallback receives the result on the main thread. Leaving by back or by the up arrow
 * hands finish to InterstitialAds instead of closing directly.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import app.promo.ads.InterstitialAds;
import app.promo.activity.BindingActivity;
import app.ui.adapter.HistoryAdapter;
import app.ui.handler.HistoryClearClickListener;
import app.ui.handler.LoadHistorySubscriber;
import app.ui.handler.HistoryLoadCallback;
import app.prank.caller.core.data.CallSessionRequest;

import android.Manifest;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.database.AppDatabase;

import java.util.List;

public class HistoryActivity extends BindingActivity {
    public static final int INITIAL_VALUE = 0;
    @BindView(R.id.delete)
    public ImageView deleteHistory;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.noDataTxt)
    public TextView noDataText;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public AppDatabase database;
    public HistoryAdapter historyAdapter;
    public List<CallSessionRequest> historyItems = new java.util.ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initViews() {
        // Binding must come first, because setSupportActionBar and the delete listener below read
        // the bound fields.
        ButterKnife.bind(activity);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        database = AppDatabase.getInstance(getApplication());

        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS};
        TedPermission.Builder permissionHelper = TedPermission.create();
        permissionHelper.setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // load the history in the background and show it on the main thread
                io.reactivex.Observable.create(new LoadHistorySubscriber(HistoryActivity.this)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryLoadCallback(HistoryActivity.this));
            }

            // A denial is ignored, so no load runs and the screen gets no history data.
            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
            }
        });
        permissionHelper.setPermissions(permissions);
        permissionHelper.check();

        // The permission check finishes asynchronously, so the clear listener is attached whether
        // or not access is granted.
        deleteHistory.setOnClickListener(new HistoryClearClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // finish is passed as a callback, so the screen closes only when InterstitialAds runs it.
        InterstitialAds.showInterstitial(this::finish);
    }

    @Override
    public boolean onSupportNavigateUp() {
        InterstitialAds.showInterstitial(this::finish);
        // Returning true tells the framework the up press was handled, so it does no navigation of
        // its own.
        return true;
    }
}
