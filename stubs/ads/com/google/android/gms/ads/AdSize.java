// Stand-in for the Google Mobile Ads SDK: the sizes a banner can take; only BANNER is used.
package com.google.android.gms.ads;

public final class AdSize
{
    public static final AdSize BANNER = new AdSize();

    private AdSize()
    {
    }
}
