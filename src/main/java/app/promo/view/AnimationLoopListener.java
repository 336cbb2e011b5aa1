/*
 * Animation listener whose end callback starts the stored animation on the stored AnimatingAdView
 * again, whatever animation reported the end; start and repeat events are ignored.
 */
package app.promo.view;

import android.view.animation.Animation;

import com.lw.internalmarkiting.ui.view.AnimatingAdView;

public class AnimationLoopListener implements Animation.AnimationListener {

    public final Animation animation;

    public final AnimatingAdView view;

    public AnimationLoopListener(AnimatingAdView view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) { view.startAnimation(this.animation); }

    @Override
    public void onAnimationRepeat(Animation animation) {}

}
