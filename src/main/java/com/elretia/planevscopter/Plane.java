package com.elretia.planevscopter;

import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

/**
 * Player sprite that flies right, falls under gravity at 270 degrees, and stops on touching the
 * ground or ceiling.
 */
public class Plane extends AnimatedSprite {

    private ArrayList<AnimatedSprite> obstacles;

    public Plane(float xCoordinate, float yCoordinate, Stage stage) {

        super(xCoordinate, yCoordinate, stage);

        String[]frames = new String[3];
        frames[0] = "Fly0.png";
        frames[1] = "Fly1.png";
        frames[2] = "Fly0.png";
        //animation interval
        float interval = 0.1f;
        // isLooping = true
        loadFrames(frames, interval, true);
        setMaxSpeed(800);
        createCircleBounds(8);
    }

    @Override
    public void act(float deltaTime) {
        super.act(deltaTime);


        // The acceleration is set back to 800 every frame, and applyAcceleration points it down at
        // 270 degrees as gravity.
        setAcceleration(800);

        applyAcceleration(270);

        //Update sprites physics
        this.updateMotion(deltaTime);

        // Check if an obstacle has hit the player
        obstacles = new ArrayList<>();
        // The list is rebuilt each frame from the static grounds, so it always reflects the
        // current GameScreen pieces.
        obstacles.add(GameScreen.ground1);
        obstacles.add(GameScreen.ground2);

        for (AnimatedSprite obstacle: obstacles
        ) {
            if (this.overlaps(obstacle)){
                this.setSpeed(0);
                this.getCollisionPoint(obstacle);

            }

        }

        //Check if the player hit the roof of the level
        float endY = this.getY() + this.getHeight();
        // The top edge is compared with the world height so the plane cannot leave through the
        // top.
        if(endY > this.getWorldSize().height){

            this.setSpeed(0);
            this.keepInWorld();
        }


    }
    /**
     * Sets speed 300 and then turns it to 90 degrees, straight up, keeping that speed.
     */
    public void flyUp() {
        setSpeed(300);
        this.setMotionAngle(90);

    }
}
