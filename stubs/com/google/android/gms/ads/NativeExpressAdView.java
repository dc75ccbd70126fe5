// Stand-in for the ad SDK's NativeExpressAdView (an ad service, not served here). There is no ad network: every load
// is filled by a post to the main looper, and the ad is a plain grey box with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class NativeExpressAdView extends TextView {
    private AdListener listener;

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(Color.LTGRAY);
                setTextColor(Color.BLACK);
                setGravity(Gravity.CENTER);
                setText("Ad");
                listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public AdListener getAdListener() {
        return listener;
    }
}
