package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivitySAMSUNG;

/**
 * Drives a three-color gradient cycle on the Samsung call screen: on each
 * frame every gradient stop is blended from one of the three colors toward
 * the next through the {@code ArgbEvaluator}.
 */
public final class ColorCycleAnimatorListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final android.graphics.drawable.GradientDrawable drawable;
    public final android.animation.ArgbEvaluator evaluator;
    public final int startColor;
    public final int midColor;
    public final int endColor;

    public ColorCycleAnimatorListener(android.graphics.drawable.GradientDrawable drawable,
                                      android.animation.ArgbEvaluator evaluator,
                                      int startColor, int midColor, int endColor) {
        this.drawable = drawable;
        this.evaluator = evaluator;
        this.startColor = startColor;
        this.midColor = midColor;
        this.endColor = endColor;
    }

    /**
     * Each stop moves one color forward per frame: at fraction 0 the stops are start, end, mid; at
     * 1 they are mid, start, end, a one-step rotation.
     */
    @Override public final void onAnimationUpdate(android.animation.ValueAnimator animation) {
        int s = startColor;
        int m = midColor;
        int e = endColor;
        // Read but never used.
        int requestCode = CallActivitySAMSUNG.REQUEST_CODE;
        float f = animation.getAnimatedFraction();
        // A fresh array is needed on every frame because setColors takes the colors given each
        // time.
        drawable.setColors(new int[]{
                ((Integer) evaluator.evaluate(f, s, m)).intValue(),
                ((Integer) evaluator.evaluate(f, e, s)).intValue(),
                ((Integer) evaluator.evaluate(f, m, e)).intValue()});
    }
}
