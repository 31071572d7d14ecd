/*
 * A one-shot explosion: a 6x6 sheet of 36 frames at 0.02 s each (0.72 s), after which act removes
 * it.
 */
package com.elretia.planevscopter;

public class Explosion extends AnimatedSprite
{
    public Explosion(float x, float y, com.badlogic.gdx.scenes.scene2d.Stage stage)
    {
        super(x, y, stage);
        loadSpriteSheet("explosion.png", 6, 6, 0.02f, false);
    }

    @Override
    public void act(float deltaTime)
    {
        super.act(deltaTime);
        if (isAnimationFinished())
            remove();
    }
}
