/*
 * FrameLayout that inflates the pop ad layout into itself and keeps references to its image view
 * and root view. In the layout editor the root is forced visible so it can be designed.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brinorix.fakecallerid.prankcall.R;

public class PopAdView extends FrameLayout {

    public View rootAdView;
    public ImageView imageView;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_pop_ad, this, true);

        // Looked up after inflation. If layout_pop_ad lacks these ids, the fields stay null.
        imageView = findViewById(R.id.imageView);
        rootAdView = findViewById(R.id.rootAd);

        if (isInEditMode()) {
            // force view visibility for designing
            rootAdView.setVisibility(View.VISIBLE);
        }

        AnimationUtils.loadAnimation(context, R.anim.pop_out);
        AnimationUtils.loadAnimation(context, R.anim.pop_in);
    }
}
