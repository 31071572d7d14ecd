/*
 * Starts the game inside an Android activity and places a banner ad over the top of its view. It
 * also owns the interstitial ad, kept in a static field so the ad helper classes can show and
 * reload it. postToUi moves a game request onto the UI thread, where the interstitial is shown
 * before the request runs.
 */
package com.elretia.planevscopter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class AndroidLauncher extends AndroidApplication implements UiPoster
{
    public static com.google.android.gms.ads.InterstitialAd interstitialAd;
    com.google.android.gms.ads.AdView bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        com.badlogic.gdx.backends.android.AndroidApplicationConfiguration config = new com.badlogic.gdx.backends.android.AndroidApplicationConfiguration();

        View gameView = initializeForView(new GameApp(this), config);

        // Must run before the layout is built, because bannerAd is created here and added to the
        // layout below.
        loadAds();

        // Add the views to a layout
        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(gameView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // The banner is added after the game view, so the layout stacks it above the game.
        layout.addView(bannerAd, adParams);
        setContentView(layout);
    }

    public void loadAds()
    {
        // The banner starts invisible and is shown once its ad has loaded.
        bannerAd = new com.google.android.gms.ads.AdView(this);
        bannerAd.setVisibility(View.INVISIBLE);
        bannerAd.setBackgroundColor(Color.TRANSPARENT);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        bannerAd.setAdSize(AdSize.BANNER);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();
        // One AdRequest is built once and used for both the interstitial load and the banner load.
        interstitialAd.loadAd(adRequest);

        bannerAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                bannerAd.setVisibility(View.VISIBLE);
            }
        });
        bannerAd.loadAd(adRequest);
    }

    @Override
    public void postToUi(Runnable runner)
    {
        // InterstitialAction runs on the UI thread and shows the interstitial if it has loaded.
        // Otherwise it posts the runnable straight to the game thread. When a shown ad closes, the
        // runnable is posted and a new ad is loaded.
        runOnUiThread(new InterstitialAction(this, runner));
    }
}
