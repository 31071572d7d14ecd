package com.elretia.planevscopter;

class GameOverTask extends com.badlogic.gdx.utils.y.a
{
    final GameScreen game;

    GameOverTask(GameScreen game)
    {
        this.game = game;

    }
    @Override
    public void run()
    {
        // Frees the stage and sounds before the screen changes, so this screen cannot be shown
        // again.
        game.stage.c();
        game.music.c();
        game.sparkleSound.c();
        game.explosionSound.c();
        GameApp.setScreen(new GameOverScreen(game.adController));
    }
}
