package com.elretia.planevscopter;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Collectible that pulses between scale 1.2 and 1.0 each second while drifting left.
 */
public class Star extends AnimatedSprite {
    public Star(float xCoordinate, float yCoordinate, com.badlogic.gdx.scenes.scene2d.Stage stage) {
        super(xCoordinate, yCoordinate, stage);



        loadAnimation("star.png");
        //Twinkling animation
        Action twinkle = Actions.forever(Actions.sequence(
                        Actions.scaleTo(1.2f, 1.2f, 0.5f),
                        Actions.scaleTo(1.0f, 1.0f, 0.5f)));
        addAction(twinkle);


        // Speed 100 is pointed left at 180 degrees, the backdrop's direction.
        setSpeed(100);
        setMotionAngle(180);
    }

    @Override
    public void act(float deltaTime) {
        super.act(deltaTime);
        updateMotion (deltaTime);

        //destroy the star when it leaves the screen
        if(this.getX()+this.getWidth() < 0) remove();
    }
}
