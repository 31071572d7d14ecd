package com.elretia.planevscopter;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import host.AnyMedia;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts AndroidLauncher on its host and plays it as a user does: frames run as real time passes,
 * since the game's clock is the real one, and taps and keys go to the game view.
 */
class Player
{
    final AndroidLauncher launcher;
    final View gameView;

    Player()
    {
        // Set before the launcher starts, so Robolectric's player knows every source the game
        // loads.
        ShadowMediaPlayer.setMediaInfoProvider(new AnyMedia());
        // setup runs the activity up to resume, and resume starts the frames.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        gameView = ((AndroidGraphics) Gdx.graphics).getView();
        // Lets the first screen come up before a test looks.
        play(0.1f);
    }

    /** Runs a frame every 16 ms for this many seconds of real time; at least one frame. */
    void play(float seconds)
    {
        // With 0 seconds the do-while still runs one frame.
        long end = System.nanoTime() + (long) (seconds * 1e9);
        do
        {
            try
            {
                // A real sleep, since the game reads the real clock. The looper then idles by the
                // same 16 ms, so one posted frame runs.
                Thread.sleep(16);
            }
            catch (InterruptedException e)
            {
                // An interrupt fails the test instead of being lost.
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        } while (System.nanoTime() < end);
    }

    BaseScreen screen()
    {
        return (BaseScreen) ((Game) Gdx.app.getApplicationListener()).getScreen();
    }

    TextButton button(String text)
    {
        // Only the current screen's uiTable is searched. The first button whose text matches
        // exactly is returned.
        for (Actor actor : screen().uiTable.getChildren())
            if (actor instanceof TextButton && ((TextButton) actor).getText().toString().equals(text))
                return (TextButton) actor;
        throw new AssertionError("no button " + text);
    }

    /** Touches Play on the menu and returns the game it shows. */
    GameScreen startGame()
    {
        tap(button("Play"));
        return (GameScreen) screen();
    }

    /** Plays until an actor of the given class is on the stage, for ten seconds at most. */
    <T extends Actor> T await(Stage stage, Class<T> type)
    {
        // Ten seconds of real time bounds the wait, so a missing actor fails the test instead of
        // hanging it.
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end)
        {
            for (Actor actor : stage.getActors())
                if (type.isInstance(actor))
                    return type.cast(actor);
            play(0);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Puts the first helicopter on the plane, then waits out the 3 s before game over. */
    GameScreen crash()
    {
        GameScreen game = (GameScreen) screen();
        await(game.stage, Helicopter.class).setPosition(game.plane.getX(), game.plane.getY());
        // 3.5 s outlasts the 3 s before game over by half a second.
        play(3.5f);
        return game;
    }

    /** Touches the middle of an actor, as a finger on the screen would. */
    void tap(Actor actor)
    {
        // The centre goes from actor to stage to screen coordinates, which have y down as
        // MotionEvent expects.
        Vector2 at = actor.getStage().stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
        {
            // Down and up each get their own frame, so a button sees a whole click.
            long now = SystemClock.uptimeMillis();
            gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.x, at.y, 0));
            play(0);
        }
    }

    void key(int keyCode)
    {
        // Down and up each get a frame, as a real key press does.
        gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        play(0);
        gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        play(0);
    }

    /** Puts in an interstitial that counts what it is asked and stays up until its listener is told it closed. */
    Interstitial interstitial(boolean loaded)
    {
        Interstitial ad = new Interstitial(launcher);
        if (loaded)
            ad.loadAd(new AdRequest.Builder().build());
        // The field is static, so this ad stays for later screens until replaced.
        AndroidLauncher.interstitialAd = ad;
        return ad;
    }

    static class Interstitial extends InterstitialAd
    {
        AdListener listener;
        int requests;
        int shows;

        Interstitial(Context context)
        {
            super(context);
        }

        @Override
        public void setAdListener(AdListener listener)
        {
            // Kept so that the test can close the ad through it.
            this.listener = listener;
        }

        @Override
        public void loadAd(AdRequest request)
        {
            requests++;
        }

        @Override
        public boolean isLoaded()
        {
            // One loadAd allows one show. 1 request and 1 show means not loaded.
            return requests > shows;
        }

        @Override
        public void show()
        {
            // Only counts the show. The ad closes when the test calls the listener.
            shows++;
        }
    }
}
