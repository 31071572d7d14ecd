package com.elretia.planevscopter;

public class Ground extends AnimatedSprite
{
    public Ground(float x, float y, com.badlogic.gdx.e.a.i stage)
    {
        super(x, y, stage);
        loadAnimation("grounds.png");
        // Gives 18000 after the scaling, which updateMotion clamps to maxSpeed.
        setVelocityX(100);

        scaleVelocity(180);

    }

    @Override
    public void a(float deltaTime)
    {
        super.a(deltaTime);

        updateMotion(deltaTime);
        // Once fully off the left edge it jumps two widths right, so two grounds take turns
        // covering the screen.
        if (i() + k() < 0)
            b(2 * k(), 0.0f);

    }
}
