/*
 * Makes the animated view visible as soon as its animation starts, so an entering animation is
 * seen from its first frame. End and repeat do nothing, which leaves the view visible.
 */
package com.galtedor.photogridcollageultimate.util;

import android.view.View;
import android.view.animation.Animation;

final class ShowOnStartListener implements Animation.AnimationListener{
    final View view;

    ShowOnStartListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
