package com.brinorix.fakecallerid.prankcall.activities;

import a.e.a.b_2;
import a.e.a.c_2;
import core.marketing.utils.ads.InterstitialAdUtils;
import app.promo.activity.BindingActivity;
import core.prankcall.app.main.adapters.HistoryAdapter;
import core.prankcall.app.main.listeners.DeleteHistoryClickListener;
import core.prankcall.app.main.listeners.HistoryLoader;
import core.prankcall.app.main.listeners.HistoryObserver;
import core.prankcall.app.main.models.HistoryItem;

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

/**
 * Shows the stored call history once the storage and contacts permissions are granted.
 */
public class HistoryActivity extends BindingActivity {
    public static final int INITIAL_VALUE = 0;
    @BindView(R.id.delete)
    public ImageView deleteHistory;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.noDataTxt)
    public TextView textView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public AppDatabase database;
    public HistoryAdapter historyAdapter;
    public List<HistoryItem> historyItems;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initViews() {
        // Binding must run before the toolbar and delete button fields are used below.
        ButterKnife.bind(activity);
        D0(toolbar);
        c.b.c.a_2 actionBar = x0();
        if (actionBar != null) {
            // Replaces the up arrow with a chevron icon and shows the home button on the action
            // bar.
            actionBar.p(R.drawable.ic_chevron_left_black_24dp);
            actionBar.m(true);
            actionBar.n(true);
        }

        database = AppDatabase.getInstance(getApplication());

        // Loading only starts after both permissions are granted; with either denied the list
        // stays as laid out.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS};
        c_2.b_2 permissionHelper = c_2.b(context);
        permissionHelper.a_5 = new b_2() {
            @Override
            public void a() {
                // load the history in the background and show it on the main thread
                f.a.b_2.a(new HistoryLoader(HistoryActivity.this)).e(f.a.k.a_2.a_5).b(f.a.g.a.a_2.a()).c(new HistoryObserver(HistoryActivity.this));
            }

            @Override
            public void b(List<String> deniedPermissions) {
            }
        };
        permissionHelper.b = permissions;
        permissionHelper.a();

        deleteHistory.setOnClickListener(new DeleteHistoryClickListener(this));
    }

    /**
     * Back waits for the interstitial ad to finish before closing the screen.
     */
    @Override
    public void onBackPressed() {
        InterstitialAdUtils.showInterstitialAd(this::finish);
    }

    /**
     * The toolbar up button acts the same as back; returning true marks the event as handled.
     */
    @Override
    public boolean C0() {
        InterstitialAdUtils.showInterstitialAd(this::finish);
        return true;
    }
}
