package com.elretia.planevscopter;

/**
 * Backdrop tile paired with a second copy 2560 units away to form an endless scroll.
 */
public class ScrollingBackground extends AnimatedSprite {
    public ScrollingBackground(float xCoordinate, float yCoordinate, com.badlogic.gdx.scenes.scene2d.Stage stage) {
        super(xCoordinate, yCoordinate, stage);

        //Add the background texture
        loadAnimation("BGG.png");
        setSpeed(25);
        setMotionAngle(180);
    }

    @Override
    public void act(float deltaTime) {
        super.act(deltaTime);
        updateMotion (deltaTime);

        // use while if the scrolling is fast!
        if (getX() + getWidth() < 0)
        {   // if the ScrollingBackground object is completely to the
            // left of the screen, move it to the right 2x it's width
            moveBy(2.0f * getWidth(), 0);
        }
    }
}
