/*
 * Image view that starts a zoom-in animation when constructed and gives each animation's listener
 * this view and the other animation, which pairs zoom-in with zoom-out.
 */
package com.lw.internalmarkiting.ui.view;

import app.promo.view.AnimationEndRestarter;
import app.promo.view.AnimationLoopListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.brinorix.fakecallerid.prankcall.R;

/**
 * Animating AppCompatImageView
 *
 */

public class AnimatingAdView extends AppCompatImageView {
    public AnimatingAdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Loading Animations
        Animation zoomInAnim = AnimationUtils.loadAnimation(context, R.anim.zoomin);
        // Each view loads its own animation instances, so separate views do not share animation
        // state.
        Animation zoomOutAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_out);

        // StartZoomIn Animation
        startAnimation(zoomInAnim);

        // AnimationListeners to loop it
        zoomInAnim.setAnimationListener(new AnimationEndRestarter(this, zoomOutAnim));
        zoomOutAnim.setAnimationListener(new AnimationLoopListener(this, zoomInAnim));

    }
}
