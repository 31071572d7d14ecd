// Stand-in for the Google Mobile Ads SDK: the ad events an app listens for; each does nothing
// unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded()
    {
    }

    public void onAdClosed()
    {
    }
}
