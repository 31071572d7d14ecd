package com.elretia.planevscopter;

public class ScrollingScreen extends AnimatedSprite {
    public ScrollingScreen(float xCoordinate, float yCoordinate, com.badlogic.gdx.scenes.scene2d.Stage stage) {
        super(xCoordinate, yCoordinate, stage);

        //Add the texture to menu
        loadAnimation("Screen.png");
        // Speed 25 is then pointed left at 180 degrees by setMotionAngle.
        setSpeed(25);
        setMotionAngle(180);
    }

    /**
     * After moving, a tile that has fully left the left edge jumps right by twice its width,
     * landing behind its partner.
     */
    @Override
    public void act(float deltaTime) {
        super.act(deltaTime);
        updateMotion (deltaTime);

        // use while if the scrolling is fast!
        if (getX() + getWidth() < 0)
        {   // if the ScrollingScreen object is completely to the
            // left of the screen, move it to the right 2x it's width
            moveBy(2.0f * getWidth(), 0);
        }
    }
}
