package com.elretia.planevscopter;

/**
 * Runnable that, when run by the poster, replaces the current screen with a new GameScreen.
 */
class ReplayAction implements Runnable
{
    final ReplayClickListener listener;

    ReplayAction(ReplayClickListener listener) { this.listener = listener; }

    @Override  //  Runnable interface method
    public void run()
    {
        // set the screen being displayed to a new GameScreen
        GameApp.setScreen(new GameScreen(listener.gameOverScreen.adController));
    }
}
