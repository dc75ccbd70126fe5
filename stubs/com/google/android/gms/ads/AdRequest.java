// Stand-in for the ad SDK's AdRequest (an ad service, not served here). There is no ad network, so a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
