// Stand-in for Google Mobile Ads' AdSize: the banner sizes the app asks for (no ad is ever shown).
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
