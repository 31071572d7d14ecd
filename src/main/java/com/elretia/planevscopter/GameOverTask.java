package com.elretia.planevscopter;

class GameOverTask extends com.badlogic.gdx.utils.Timer.Task
{
    final GameScreen game;

    GameOverTask(GameScreen game)
    {
        this.game = game;

    }
    @Override
    public void run()
    {
        // Frees the stages and sounds before the screen changes, so this screen cannot be shown
        // again.
        game.stage.dispose();
        game.overlay.dispose();
        game.music.dispose();
        game.sparkleSound.dispose();
        game.explosionSound.dispose();
        GameApp.setScreen(new GameOverScreen(game.adController));
    }
}
