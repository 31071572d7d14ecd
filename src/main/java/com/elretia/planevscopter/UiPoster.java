/*
 * Lets game code hand a runnable to the platform layer to handle on its UI thread.
 */
package com.elretia.planevscopter;

public interface UiPoster {
    void postToUi(Runnable runner);
}
