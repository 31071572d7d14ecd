package com.elretia.planevscopter;

class GameOverTask extends com.badlogic.gdx.utils.Timer.Task
{
    final GameScreen gameScreen;

    GameOverTask(GameScreen gameScreen)
    {
        this.gameScreen = gameScreen;

    }
    @Override
    public void run()
    {
        // Frees the stages and sounds before the screen changes, so this screen cannot be shown
        // again.
        gameScreen.stage.dispose();
        gameScreen.overlay.dispose();
        gameScreen.music.dispose();
        gameScreen.sparkleSound.dispose();
        gameScreen.explosionSound.dispose();
        GameApp.setScreen(new GameOverScreen(gameScreen.adController));
    }
}
