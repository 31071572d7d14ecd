package com.elretia.planevscopter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;

public class AndroidLauncher extends a_2 implements UiPoster
{
    public static com.google.android.gms.ads.h interstitialAd;
    com.google.android.gms.ads.e bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        com.badlogic.gdx.backends.android.e config = new com.badlogic.gdx.backends.android.e();

        // Two separate GameApp instances are built here, one for each call, so any setup a GameApp
        // does runs twice.
        a(new GameApp(this), config);
        View gameView = b(new GameApp(this), config);

        // The banner must exist before it is added to the layout below, since bannerAd is null
        // until loadAds runs.
        loadAds();

        // Add the views to a layout
        RelativeLayout layout = new RelativeLayout(this);
        // The game view fills the whole layout in both directions.
        layout.addView(gameView, -1, -1);

        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // The banner sits at the top over the game view because it is added after it.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        layout.addView(bannerAd, adParams);
        setContentView(layout);
    }

    public void loadAds()
    {
        // The banner starts invisible, so something else has to show it before it appears.
        bannerAd = new com.google.android.gms.ads.e(this);
        bannerAd.setVisibility(View.INVISIBLE);
        bannerAd.setBackgroundColor(Color.TRANSPARENT);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        bannerAd.setAdSize(d_2.a);

        // The interstitial is held statically so InterstitialAction and AdCloseListener can reach
        // it without a launcher reference.
        interstitialAd = new com.google.android.gms.ads.h(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");

        c_2 adRequest = new c_2.a().a();
        interstitialAd.a(adRequest);
    }

    @Override
    public void postToUi(Runnable runner)
    {
        // Ad calls have to run on the Android UI thread, not on the game thread that calls
        // postToUi.
        runOnUiThread(new InterstitialAction(this, runner));
    }
}
