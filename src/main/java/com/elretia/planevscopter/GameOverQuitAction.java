/*
 * Runnable that GameOverQuitListener posts through the UI poster when the game-over Quit button is
 * touched.
 */
package com.elretia.planevscopter;

class GameOverQuitAction implements Runnable
{
    final GameOverQuitListener listener;

    GameOverQuitAction(GameOverQuitListener listener) { this.listener = listener; }

    @Override  //  Runnable interface method
    public void run()
    {

    }
}
