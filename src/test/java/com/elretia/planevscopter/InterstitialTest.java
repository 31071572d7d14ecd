/*
 * Checks launcher.postToUi with Player's counting interstitial. With a loaded ad, the action runs
 * only after the ad closes and a game frame follows. With no loaded ad, it runs on the next frame
 * without a show. A null action shows the ad but keeps the listener already set.
 */
package com.elretia.planevscopter;

import static org.junit.Assert.*;

import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest
{
    @Test
    public void anActionRunsOnTheGameThreadAfterTheAdOrAtOnceWithoutOne()
    {
        Player player = new Player();
        int[] runs = new int[1];
        Runnable action = () -> runs[0]++;

        Player.Interstitial ad = player.interstitial(true);
        player.launcher.postToUi(action);
        assertEquals(1, ad.shows);
        assertTrue(ad.listener instanceof AdCloseListener);
        ad.listener.onAdClosed();
        // onAdClosed by itself does not run the action.
        assertEquals(0, runs[0]);
        player.play(0);
        assertEquals(1, runs[0]);
        // A second load request follows the first.
        assertEquals(2, ad.requests);

        ad = player.interstitial(false);
        player.launcher.postToUi(action);
        player.play(0);
        assertEquals(2, runs[0]);
        // An ad that is not loaded is never shown.
        assertEquals(0, ad.shows);

        // Without an action the listener set before stays.
        ad = player.interstitial(true);
        AdListener listener = new AdListener() {};
        ad.setAdListener(listener);
        player.launcher.postToUi(null);
        assertEquals(1, ad.shows);
        assertSame(listener, ad.listener);
    }
}
