/*
 * Animation listener that, when any animation it is attached to ends, starts the stored animation
 * again on the stored AnimatingAdView, giving an endless loop when it listens to that same
 * animation.
 */
package app.promo.view;

import android.view.animation.Animation;

import com.lw.internalmarkiting.ui.view.AnimatingAdView;

public class AnimationEndRestarter implements Animation.AnimationListener {

    public final Animation animation;

    public final AnimatingAdView view;

    public AnimationEndRestarter(AnimatingAdView view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        view.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

}
