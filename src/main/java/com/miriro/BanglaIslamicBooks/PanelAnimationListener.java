package com.miriro.BanglaIslamicBooks;

import android.view.animation.Animation;

/** Hears its panel's animation; nothing starts that animation yet, so there is nothing to do. */
class PanelAnimationListener implements Animation.AnimationListener {
    private final SlidingPanel panel;

    PanelAnimationListener(SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
