package com.elretia.planevscopter;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;

class AdCloseListener extends a_2
{
    final InterstitialAction runner;

    AdCloseListener(InterstitialAction runner)
    {
        this.runner = runner;

    }

    // runs the pending action on the game thread and loads the next interstitial
    @Override
    public void c()
    {
        // The action goes back to the game thread because this callback arrives on the UI thread.
        com.badlogic.gdx.g.a.a(runner.action);
        // Each interstitial shows once, so a fresh request is made for the next one.
        c_2 adRequest = new c_2.a().a();
        AndroidLauncher.interstitialAd.a(adRequest);
    }
}
