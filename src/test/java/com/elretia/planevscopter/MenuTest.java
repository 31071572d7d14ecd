/*
 * Checks the menu that the launch shows and the ways out of it. The tests cover the title and the
 * Play and Quit buttons, the view layout with the banner ad below the game view, and the loaded
 * interstitial. They then check that Play and Enter start a game, that Escape and Quit finish the
 * activity, and that Quit goes through the interstitial with a QuitAction.
 */
package com.elretia.planevscopter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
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
    /** The README's start command. */
    @Test
    public void startShowsTheMenuUnderTheBanner()
    {
        Player player = new Player();

        assertTrue(Gdx.app.getApplicationListener() instanceof GameApp);
        MenuScreen menu = (MenuScreen) player.screen();
        assertEquals("Plane Vs Copter", menu.titleLabel.getText().toString());
        assertTrue(player.button("Play").isVisible());
        assertTrue(player.button("Quit").isVisible());

        // The game view and the banner share one parent, with the game view first and the banner
        // second.
        ViewGroup layout = (ViewGroup) player.gameView.getParent();
        assertSame(player.gameView, layout.getChildAt(0));
        assertSame(player.launcher.bannerAd, layout.getChildAt(1));
        assertEquals("YOUR_BANNER_AD_UNIT_ID", player.launcher.bannerAd.getAdUnitId());
        assertSame(AdSize.BANNER, player.launcher.bannerAd.getAdSize());
        assertEquals(View.VISIBLE, player.launcher.bannerAd.getVisibility());
        // This is the launcher's own interstitial, not Player's counting one, so it shows that an
        // ad was requested at startup.
        assertTrue(AndroidLauncher.interstitialAd.isLoaded());
        // Prints what was started, so a run shows the result of the start command.
        System.out.println("Started: GameApp shows " + menu.getClass().getSimpleName() + " \""
                + menu.titleLabel.getText() + "\" with Play and Quit, under the banner "
                + player.launcher.bannerAd.getAdUnitId() + "; the interstitial is loaded.");
    }

    @Test
    public void playStartsAGame()
    {
        Player player = new Player();
        MenuScreen menu = (MenuScreen) player.screen();

        player.tap(player.button("Play"));

        assertTrue(player.screen() instanceof GameScreen);
        // Leaving the menu is expected to clear every actor from the menu's stage.
        assertEquals(0, menu.stage.getActors().size);
    }

    @Test
    public void escapeQuitsAndEnterStartsAGame()
    {
        Player player = new Player();

        player.key(KeyEvent.KEYCODE_ESCAPE);
        assertTrue(player.launcher.isFinishing());
        // Escape finishes the activity, but the screen is expected to stay the menu.
        assertTrue(player.screen() instanceof MenuScreen);

        // Clears the finishing flag so the check after Enter shows that Enter itself does not
        // finish the activity.
        shadowOf(player.launcher).resetIsFinishing();
        player.key(KeyEvent.KEYCODE_ENTER);
        assertTrue(player.screen() instanceof GameScreen);
        assertFalse(player.launcher.isFinishing());
    }

    @Test
    public void quitShowsTheInterstitialAndQuits()
    {
        Player player = new Player();
        Player.Interstitial ad = player.interstitial(true);

        player.tap(player.button("Quit"));

        assertEquals(1, ad.shows);
        // The quit from the menu is wrapped in a QuitAction, while game over uses
        // GameOverQuitAction.
        assertTrue(((AdCloseListener) ad.listener).runner.action instanceof QuitAction);
        assertTrue(player.launcher.isFinishing());
    }
}
