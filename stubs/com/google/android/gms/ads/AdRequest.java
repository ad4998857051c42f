// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad request, with only
// what MainActivity calls. It carries no targeting and reaches no ad server.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * The device id is ignored here, unlike the SDK, where the builder records it so that
         * device receives test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
