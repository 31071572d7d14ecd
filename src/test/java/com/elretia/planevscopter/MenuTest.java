package com.elretia.planevscopter;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
    /** Job 1, and the README's start command. */
    @Test
    public void startShowsTheMenuUnderTheBanner()
    {
        Player player = new Player();

        assertTrue(Gdx.app.getApplicationListener() instanceof GameApp);
        MenuScreen menu = (MenuScreen) player.screen();
        assertEquals("Plane Vs Copter", menu.titleLabel.getText().toString());
        assertTrue(player.button("Play").isVisible());
        assertTrue(player.button("Quit").isVisible());

        ViewGroup layout = (ViewGroup) player.gameView.getParent();
        assertSame(player.gameView, layout.getChildAt(0));
        assertSame(player.launcher.bannerAd, layout.getChildAt(1));
        assertEquals("YOUR_BANNER_AD_UNIT_ID", player.launcher.bannerAd.getAdUnitId());
        assertSame(AdSize.BANNER, player.launcher.bannerAd.getAdSize());
        assertEquals(View.VISIBLE, player.launcher.bannerAd.getVisibility());
        assertTrue(AndroidLauncher.interstitialAd.isLoaded());
        System.out.println("Started: GameApp shows " + menu.getClass().getSimpleName() + " \""
                + menu.titleLabel.getText() + "\" with Play and Quit, under the banner "
                + player.launcher.bannerAd.getAdUnitId() + "; the interstitial is loaded.");
    }
}
