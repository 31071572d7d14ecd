/*
 * Shows a sparkle animation from a sprite sheet, played once rather than looped, and takes the
 * actor off its stage once act sees the animation finished.
 */
package com.elretia.planevscopter;

public class Sparkle extends AnimatedSprite {
    public Sparkle(float xCoordinate, float yCoordinate, com.badlogic.gdx.scenes.scene2d.Stage stage) {
        super(xCoordinate, yCoordinate, stage);

        loadSpriteSheet("sparkle.png", 8, 8, 0.02f, false);
    }

    @Override
    public void act(float deltaTime) {
        super.act(deltaTime);

        // remove the sparkle once its animation has played
        if (isAnimationFinished())
        {
            remove();
        }
    }
}
