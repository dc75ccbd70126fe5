/*
 * Checks, through log lines tagged "ad", how the shared ad manager loads, shows and reloads its
 * interstitial, drops itself after a failed load, and shows or removes a large banner. Because the
 * instance outlives single tests, each test depends on the @Before step for a fresh manager and an
 * empty log.
 */
package com.galtedor.photogridcollageultimate.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.galtedor.photogridcollageultimate.R;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A failed load drops the process-wide manager, so each test starts with a fresh one. */
    @Before
    public void dropManager() {
        AdManager.getInstance(context).onAdFailedToLoad(0);
        ShadowLog.clear();
    }

    private static long logged(String message) {
        return ShadowLog.getLogsForTag("ad").stream().filter(log -> log.msg.equals(message)).count();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expects no show before the looper runs, then one show from two calls once loaded, and after
     * a further idle a second load followed by a second show.
     */
    @Test
    public void interstitialShowsOnceLoadedAndOnceUntilClosedThenReloads() {
        AdManager manager = AdManager.getInstance(context);
        manager.showInterstitial(context);
        assertEquals(0, logged("ad showing"));
        idle();
        manager.showInterstitial(context);
        manager.showInterstitial(context);
        assertEquals(1, logged("ad showing"));
        idle();
        assertEquals(2, logged("start loading ad"));
        manager.showInterstitial(context);
        assertEquals(2, logged("ad showing"));
    }

    /**
     * The same object comes back until a failure; after it, a show logs nothing, and the next
     * getInstance builds a new manager that logs a second load.
     */
    @Test
    public void failedLoadDropsManagerSoNextGetInstanceRetries() {
        AdManager manager = AdManager.getInstance(context);
        assertSame(manager, AdManager.getInstance(context));
        manager.onAdFailedToLoad(3);
        manager.showInterstitial(context);
        assertEquals(0, logged("ad showing"));
        assertNotSame(manager, AdManager.getInstance(context));
        assertEquals(2, logged("start loading ad"));
    }

    /**
     * A loaded banner makes its container visible; a failure, fired here by calling the ad view's
     * listener directly, must leave the container with no children.
     */
    @Test
    public void largeBannerShowsOnLoadAndIsRemovedOnFailure() {
        LinearLayout loaded = new LinearLayout(context);
        loaded.setVisibility(View.GONE);
        AdManager.getInstance(context).showLargeNativeBanner(context, loaded);
        idle();
        assertEquals(View.VISIBLE, loaded.getVisibility());

        LinearLayout failed = new LinearLayout(context);
        AdManager.getInstance(context).showLargeNativeBanner(context, failed);
        NativeExpressAdView adView = failed.findViewById(R.id.adView);
        adView.getAdListener().onAdFailedToLoad(3);
        assertEquals(0, failed.getChildCount());
    }
}
