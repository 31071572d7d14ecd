/*
 * A ground strip that scrolls left at speed 100. Once it is wholly off the left edge, it jumps
 * right by twice its width, so two strips take turns.
 */
package com.elretia.planevscopter;

public class Ground extends AnimatedSprite
{
    public Ground(float x, float y, com.badlogic.gdx.scenes.scene2d.Stage stage)
    {
        super(x, y, stage);
        loadAnimation("grounds.png");
        // Speed 100, pointed left at 180 degrees by setMotionAngle.
        setSpeed(100);

        setMotionAngle(180);

    }

    @Override
    public void act(float deltaTime)
    {
        super.act(deltaTime);

        updateMotion(deltaTime);
        if (getX() + getWidth() < 0)
            moveBy(2 * getWidth(), 0.0f);

    }
}
