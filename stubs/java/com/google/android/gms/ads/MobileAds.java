// Stand-in for Google Mobile Ads' MobileAds: initialization is accepted and does nothing (no ad service here).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
