/*
 * Ad listener for a large native banner. It makes the container visible once the ad loads. If
 * loading fails, it removes the ad view from the container and leaves the container's visibility
 * as it was.
 */
package com.galtedor.photogridcollageultimate.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.NativeExpressAdView;

class LargeBannerListener extends AdListener {
    final AdManager adManager;
    final LinearLayout container;
    final NativeExpressAdView adView;

    LargeBannerListener(AdManager adManager, LinearLayout container, NativeExpressAdView adView) {
        this.adManager = adManager;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        container.removeView(adView);
        super.onAdFailedToLoad(errorCode);
    }
}
