/*
 * An enemy helicopter that moves left with circular bounds, playing a looping animation drawn from
 * one of four randomly chosen frame sets.
 */
package com.elretia.planevscopter;

public class Helicopter extends AnimatedSprite
{
    public Helicopter(float x, float y, com.badlogic.gdx.scenes.scene2d.Stage stage)
    {
        super(x, y, stage);
        String[] names =
                new String[] {"helicol1.png","helicol2.png","helicol3.png","helicol4.png","helicol5.png","helicol6.png","helicol7.png",
                        "helicol1.png" };

        String[] bnames =
                new String[] {"bhelicol1.png","bhelicol2.png","bhelicol3.png","bhelicol4.png","bhelicol5.png","bhelicol6.png","bhelicol7.png",
                        "bhelicol1.png" };

        String[] ynames =
                new String[] {"yhelicol1.png","yhelicol2.png","yhelicol3.png","yhelicol4.png","yhelicol5.png","yhelicol6.png","yhelicol7.png",
                        "yhelicol1.png" };

        String[] gnames =
                new String[] {"ghelicol1.png","ghelicol2.png","ghelicol3.png","ghelicol4.png","ghelicol5.png","ghelicol6.png","ghelicol7.png",
                        "ghelicol1.png" };

        // random(0, 3) is inclusive, so any of the four frame sets can be picked; eight frames at
        // 0.05 s make a 0.4 s loop.
        int number = com.badlogic.gdx.math.MathUtils.random(0, 3);
        if(number==0) loadFrames(names, 0.05f, true);
        else if(number==1) loadFrames(bnames, 0.05f, true);
        else if(number==2) loadFrames(ynames, 0.05f, true);
        else if(number==3) loadFrames(gnames, 0.05f, true);
        // Starts at speed 100, pointed left at 180 degrees by setMotionAngle.
        setSpeed(100);
        setMotionAngle(180);

        // Called after the frames load because the circle uses the actor's size; its eight
        // vertices form an octagon that replaces the rectangle bounds.
        createCircleBounds(8);
    }

    @Override
    public void act(float deltaTime)
    {
        super.act(deltaTime);

        updateMotion(deltaTime);

    }
}
