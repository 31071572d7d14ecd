package com.elretia.planevscopter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdCloseListener extends AdListener
{
    final InterstitialAction runner;

    AdCloseListener(InterstitialAction runner)
    {
        this.runner = runner;

    }

    // runs the pending action on the game thread and loads the next interstitial
    @Override
    public void onAdClosed()
    {
        // The action goes back to the game thread because this callback arrives on the UI thread.
        com.badlogic.gdx.Gdx.app.postRunnable(runner.action);
        // Each interstitial shows once, so a fresh request is made for the next one.
        AdRequest adRequest = new AdRequest.Builder().build();
        AndroidLauncher.interstitialAd.loadAd(adRequest);
    }
}
