/*
 * Toggles a view with slide animations. A visible view plays move_bottom with a
 * HideAnimationListener whatever show says. An invisible or gone view plays move_top only when
 * show is true, and is otherwise left alone.
 */
package com.galtedor.photogridcollageultimate.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.galtedor.photogridcollageultimate.R;

public class AnimationHelper {

    public static void animateVisibility(Context context, View view, boolean show) {

        if(view.getVisibility() == View.VISIBLE){

            Animation animation = AnimationUtils.loadAnimation(context , R.anim.move_bottom);
            animation.setAnimationListener(new HideAnimationListener(view));
            // Clears any animation still attached, so the new one replaces it.
            view.clearAnimation();
            view.startAnimation(animation);


        }else if(view.getVisibility() == View.INVISIBLE || view.getVisibility() == View.GONE){

            if(show) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.move_top);
                animation.setAnimationListener(new ShowOnStartListener(view));
                view.clearAnimation();
                view.startAnimation(animation);
            }
        }

    }


}
