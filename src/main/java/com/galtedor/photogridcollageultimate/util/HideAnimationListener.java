package com.galtedor.photogridcollageultimate.util;

import android.view.View;
import android.view.animation.Animation;

/** Hides the view once the slide-out animation ends, so it stays seen while it slides. */
final class HideAnimationListener implements Animation.AnimationListener{
    final View view;

    HideAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
