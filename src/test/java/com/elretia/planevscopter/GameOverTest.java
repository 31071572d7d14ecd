/*
 * Drives each game to its game-over screen through Player, then checks the current and best scores
 * shown, the best score saved under "highScore" in the "My Preferences" store, and what Replay,
 * Quit, Escape and Enter do from that screen. Player plays real frames, so each step waits for the
 * frames it needs before it asserts.
 */
package com.elretia.planevscopter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest
{
    /**
     * Starts a game from the menu, then lets Player.crash put the first helicopter on the plane
     * and wait 3.5 s, which is past the 3 s delay before game over.
     */
    private static GameOverScreen gameOver(Player player)
    {
        player.startGame();
        player.crash();
        return (GameOverScreen) player.screen();
    }

    @Test
    public void gameOverShowsTheScoresAndTheNextGameTheBest()
    {
        Player player = new Player();
        GameScreen game = player.startGame();
        // With this seed the first helicopter flies above the plane until it is put there.
        MathUtils.random.setSeed(9);
        // Moving the first star onto the plane means the next frame collects it, so the game ends
        // with a score of 1.
        player.await(game.stage, Star.class).setPosition(game.plane.getX(), game.plane.getY());
        player.play(0);
        player.crash();

        GameOverScreen over = (GameOverScreen) player.screen();
        assertEquals("Current Score:1", over.currentScoreLabel.getText().toString());
        assertEquals("Best Score:1", over.bestScoreLabel.getText().toString());
        // The new best of 1 is expected to be written to the preferences, not just shown on
        // screen.
        assertEquals(1, Gdx.app.getPreferences("My Preferences").getInteger("highScore"));

        player.key(KeyEvent.KEYCODE_ENTER);
        // Enter starts a new game, and its hi score label is expected to read back the best score
        // saved in the preferences.
        assertEquals("Hi Score:1", ((GameScreen) player.screen()).highScoreLabel.getText().toString());
    }

    /** The best score is saved only when a game beats it. */
    @Test
    public void aLowerScoreKeepsTheBest()
    {
        Player player = new Player();
        Preferences preferences = Gdx.app.getPreferences("My Preferences");
        preferences.putInteger("highScore", 5);
        // The flush comes before the game starts, so the game over screen reads 5 as the best.
        preferences.flush();

        // The crash comes before any star or helicopter can score, so the current score is 0.
        GameOverScreen over = gameOver(player);

        assertEquals("Current Score:0", over.currentScoreLabel.getText().toString());
        assertEquals("Best Score:5", over.bestScoreLabel.getText().toString());
        assertEquals(5, preferences.getInteger("highScore"));
    }

    @Test
    public void replayStartsOneGameOnceTheInterstitialCloses()
    {
        Player player = new Player();
        GameOverScreen over = gameOver(player);
        // Player's interstitial only counts show calls and never calls its listener, so the ad
        // stays up until the test calls onAdClosed itself.
        Player.Interstitial ad = player.interstitial(true);

        player.tap(player.button("Replay"));
        assertEquals(1, ad.shows);
        // While the ad is up, Replay leaves the game over screen in place.
        assertSame(over, player.screen());

        ad.listener.onAdClosed();
        // Closing the ad only queues the replay; it takes effect on the next game frame.
        player.play(0);
        BaseScreen game = player.screen();
        assertTrue(game instanceof GameScreen);
        player.play(0.2f);
        // A further 0.2 s of frames keeps the same GameScreen, so the replay starts exactly one
        // game.
        assertSame(game, player.screen());
    }

    @Test
    public void quitAndEscapeQuitAndEnterStartsAGame()
    {
        Player player = new Player();
        gameOver(player);

        player.key(KeyEvent.KEYCODE_ESCAPE);
        assertTrue(player.launcher.isFinishing());

        // Clears Robolectric's finishing flag left by Escape, so the Quit check below starts again
        // from false.
        shadowOf(player.launcher).resetIsFinishing();
        Player.Interstitial ad = player.interstitial(true);
        player.tap(player.button("Quit"));
        assertTrue(((AdCloseListener) ad.listener).runner.action instanceof GameOverQuitAction);
        // The activity is expected to be finishing already, although onAdClosed was never called.
        assertTrue(player.launcher.isFinishing());

        player.key(KeyEvent.KEYCODE_ENTER);
        // Enter is still expected to start a game after the activity has been told to finish.
        assertTrue(player.screen() instanceof GameScreen);
    }
}
