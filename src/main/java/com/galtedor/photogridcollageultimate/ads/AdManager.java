/*
 * Holds one shared interstitial ad and inflates native banner ads into containers passed in by the
 * caller. On first use, getInstance builds the single AdManager, which creates the interstitial
 * with the application context, registers itself as the ad's listener and starts a load.
 * showInterstitial shows the ad only when it is loaded and not already showing, and onAdClosed
 * clears that flag and loads the next ad. A failed load drops both the instance and the
 * interstitial, so the next getInstance call builds a fresh manager and tries again. Each banner
 * method inflates a layout, appends it to the container and loads it, leaving visibility and
 * failure handling to a per-banner listener.
 */
package com.galtedor.photogridcollageultimate.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.galtedor.photogridcollageultimate.R;

/*
 * This class is responsible for managing all the ads for our application
 * */
public class AdManager extends AdListener{

    private static AdManager instance;
    private static InterstitialAd interstitialAd;
    /**
     * True from show until onAdClosed, so repeated showInterstitial calls while the ad is up don't
     * show it a second time.
     */
    private boolean interstitialShown = false;

    private AdManager(Context context){
        super();

        // Uses the application context, because this object and the static ad outlive whichever
        // Activity first called getInstance.
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.ad_mob_id_interestial));
        interstitialAd.setAdListener(this);
    }

    public static AdManager getInstance(Context context){
        if(instance == null){
            instance = new AdManager(context);
            loadInterstitial();
        }
        return instance;
    }

    private static void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        Log.e("ad" , "start loading ad");
    }

    public void showInterstitial(Context context){
        // This check is needed because onAdFailedToLoad sets the static ad to null while callers
        // may still hold the old instance.
        if(interstitialAd != null){
            if(interstitialAd.isLoaded() && !interstitialShown) {
                interstitialAd.show();
                interstitialShown = true;
                Log.e("ad" , "ad showing");
            }
        }

    }

    @Override
    public void onAdClosed() {
        interstitialShown = false;
        loadInterstitial();
        super.onAdClosed();
    }

    @Override
    public void onAdOpened() {
        Log.e("ad" , "on ad open");
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        Log.e("ad" , "on ad loaded");
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("ad" , "on ad failed");
        instance = null;
        interstitialAd = null;
        interstitialShown = false;
        super.onAdFailedToLoad(errorCode);
    }

    public void showSmallNativeBanner(Context context, LinearLayout layoutNativeBannerAds){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent and then added, so the params given to addView
        // decide its size: full width and its own height.
        View ad = inflater.inflate(R.layout.native_banner_ads_320_x_100_style_2, null);
        NativeExpressAdView adView = ad.findViewById(R.id.adView);
        layoutNativeBannerAds.addView(ad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new SmallBannerListener(this , layoutNativeBannerAds , adView));
    }

    public void showLargeNativeBanner(Context context, LinearLayout layoutNativeAd){

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View ad = inflater.inflate(R.layout.native_large_banner_ads_360_x_320_style_9, null);
        NativeExpressAdView adView = ad.findViewById(R.id.adView);
        layoutNativeAd.addView(ad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new LargeBannerListener(this , layoutNativeAd , adView));
    }

}
