/*
 * Holds the views of the hot-apps screen, found by id once in the constructor, and offers setters
 * for the list adapter and the video-ad view.
 */
package app.promo.core.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.promo.adapter.PromoAdapter;

import com.brinorix.fakecallerid.prankcall.R;
import com.lw.internalmarkiting.ui.view.NativeAdMediaView;

/** Binding of layout activity_hot_apps. */
public class ActivityHotAppsBinding extends PromoBinding {
    public final Toolbar toolbar;
    public final View progressView;
    public final RecyclerView recyclerView;
    public final NativeAdMediaView nativeAdMediaView;

    public ActivityHotAppsBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        progressView = root.findViewById(R.id.progressView);
        recyclerView = root.findViewById(R.id.recyclerView);
        nativeAdMediaView = root.findViewById(R.id.nativeAdMediaView);
    }

    public void setAdapter(PromoAdapter adapter) {
        // A new vertical LinearLayoutManager is set on every call, replacing any earlier one.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void setShowVideoAd(boolean showVideoAd) {
        // The view is set to GONE rather than INVISIBLE, so a hidden ad takes no space in the
        // layout.
        nativeAdMediaView.setVisibility(showVideoAd ? View.VISIBLE : View.GONE);
    }
}
