package com.elretia.planevscopter;

import com.badlogic.gdx.utils.a_2;

import java.util.ArrayList;

/**
 * Stage actor with frame animation, simple horizontal motion, polygon bounds and optional removal
 * from a shared sibling list.
 */
public class AnimatedSprite extends com.badlogic.gdx.e.a.e
{
    private com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.m> animation;
    private float stateTime;
    private boolean paused;
    private com.badlogic.gdx.math.y position;
    private com.badlogic.gdx.math.y velocity;
    private float speedX;
    private float maxSpeed;
    private float deceleration;
    /**
     * A sprite can sit in only one sibling list; destroy removes it from that list alone.
     */
    public ArrayList<? extends AnimatedSprite> siblings;
    private com.badlogic.gdx.math.u worldPolygon;
    private static com.badlogic.gdx.math.x worldSize;

    public AnimatedSprite(float x, float y, com.badlogic.gdx.e.a.i stage)
    {
        a(x, y);
        stage.b(this);
        animation = null;
        stateTime = 0;
        paused = false;
        position = new com.badlogic.gdx.math.y(0.0f, 0.0f);
        velocity = new com.badlogic.gdx.math.y(0.0f, 0.0f);
        speedX = 0;
        // Default cap for the horizontal speed that updateMotion clamps to.
        maxSpeed = 1000;
        deceleration = 0;
        worldPolygon = null;
    }

    public void setSiblings(ArrayList<? extends AnimatedSprite> siblings)
    {
        this.siblings = siblings;
    }

    public void destroy()
    {
        // Removes the actor from its stage before it leaves the list.
        a();
        if (siblings != null)
            siblings.remove(this);
    }

    public void setCenter(float x, float y)
    {
        // Example: a 100 by 40 sprite centred on (500, 300) is placed at (450, 280).
        a(x - k()/2, y - (l()/2));
    }

    public void centerOn(AnimatedSprite sprite)
    {
        setCenter(sprite.i() + sprite.k()/2, sprite.j() + sprite.l()/2);
    }

    public void setAnimation(com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.m> anim)
    {
        animation = anim;
        // Size and origin come from frame zero, so every frame is taken to match its size; origin
        // is the centre for rotation and scale.
        com.badlogic.gdx.graphics.g2d.m initialFrame = animation.a(0.0f);
        float w = initialFrame.d();
        float h = initialFrame.e();
        c(w, h);
        d(w / 2, h / 2);

        // Rectangle bounds are created only when none exist, so circle bounds made earlier are
        // kept.
        if (worldPolygon == null)
            createRectBounds();
    }

    public com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.m> loadFrames(String[] names, float frameTime, boolean loop)
    {
        int numFrames = names.length;
        a_2<com.badlogic.gdx.graphics.g2d.m> animationFrames =
                new a_2<com.badlogic.gdx.graphics.g2d.m>();

        for (int i = 0; i < numFrames; i++)
        {
            String fileName = names[i];
            // Each file gets its own texture, so a name listed twice is loaded twice.
            com.badlogic.gdx.graphics.o texture = new com.badlogic.gdx.graphics.o(com.badlogic.gdx.g.e.b(fileName));
            texture.a(com.badlogic.gdx.graphics.o.a.Linear, com.badlogic.gdx.graphics.o.a.Linear);
            animationFrames.a(new com.badlogic.gdx.graphics.g2d.m(texture));
        }

        com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.m> newAnim =
                new com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.m>(frameTime, animationFrames);

        if (loop)
            newAnim.a(com.badlogic.gdx.graphics.g2d.a.a_2.LOOP);
        else
            newAnim.a(com.badlogic.gdx.graphics.g2d.a.a_2.NORMAL);

        // Only the first animation loaded becomes active; later ones are just returned.
        if (animation == null)
            setAnimation(newAnim);

        return newAnim;
    }

    public com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.m> loadSpriteSheet(String sheetName,
                                int rows, int cols, float frameTime, boolean loop)
    {
        com.badlogic.gdx.graphics.o texture = new com.badlogic.gdx.graphics.o(com.badlogic.gdx.g.e.b(sheetName), true);
        texture.a(com.badlogic.gdx.graphics.o.a.Linear, com.badlogic.gdx.graphics.o.a.Linear);
        // The sheet is split into equal cells; a 600-pixel-wide sheet with 6 columns gives
        // 100-pixel frames, with any remainder dropped.
        com.badlogic.gdx.graphics.g2d.m[][] frames = com.badlogic.gdx.graphics.g2d.m.a(texture, texture.a() / cols,
                texture.b() / rows);

        a_2<com.badlogic.gdx.graphics.g2d.m> animationFrames =
                new a_2<com.badlogic.gdx.graphics.g2d.m>();

        // Frames go row by row, left to right.
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++)
                animationFrames.a(frames[i][j]);

        com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.m> newAnim =
                new com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.m>(frameTime, animationFrames);

        if (loop)
            newAnim.a(com.badlogic.gdx.graphics.g2d.a.a_2.LOOP);
        else
            newAnim.a(com.badlogic.gdx.graphics.g2d.a.a_2.NORMAL);

        if (animation == null)
            setAnimation(newAnim);

        return newAnim;
    }

    public com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.m> loadAnimation(String name) // loads a single image
    {
        return loadFrames(new String[] {name}, 1.0f, true);
    }

    public boolean isAnimationFinished()
    {
        // Throws if no animation has been set.
        return animation.c(stateTime);
    }

    public void setSpeedX(float s)
    {
        speedX = s;
    }

    public void setMaxSpeed(float s)
    {
        maxSpeed = s;
    }

    public void setVelocityX(float vx)
    {
        // From zero the x and y parts are set directly, since an angle-keeping length change would
        // leave it at zero; otherwise only the length changes and the direction stays.
        if (position.a() == 0)
        {
            position.a(vx, 0.0f);
        }
        else
        {
            position.b(vx);
        }
    }

    public float getVelocityX()
    {
        return position.a();
    }

    /**
     * Multiplies both parts of the velocity vector, so Helicopter and Ground turn 100 into 18000
     * before the clamp in updateMotion.
     */
    public void scaleVelocity(float s)
    {
        position.d(s);
    }

    public void applyAcceleration(float deltaT)
    {
        // Acceleration builds up over the frame and updateMotion clears it.
        velocity.a(new com.badlogic.gdx.math.y(speedX, 0.0f).d(deltaT));
    }

    public void updateMotion(float deltaT)
    {
        // enforce velocity limits and deceleration
        position.b(velocity.d * deltaT,
                velocity.e * deltaT);
        // Only the x part of the velocity is used, and the clamp keeps it between zero and
        // maxSpeed.
        float vx = getVelocityX();
        // Deceleration applies only in frames with no acceleration.
        if (velocity.a() == 0)
            vx -= deceleration * deltaT;
        vx = com.badlogic.gdx.math.s.a(vx, 0.0f, maxSpeed);
        setVelocityX(vx);
        b(position.d * deltaT,
                position.e * deltaT);
        // Acceleration is cleared so each frame starts from zero.
        velocity.a(0.0f, 0.0f);

    }

    /**
     * Uses the current actor size, so it has to run after setAnimation or another size change.
     */
    public void createRectBounds() // create bounding box
    {
        float w = k();
        float h = l();
        float[] vertices = new float[]{0,0, w,0, w,h, 0,h};
        worldPolygon = new com.badlogic.gdx.math.u(vertices);
    }

    public void createCircleBounds(int n) // create bounding circle
    {
        float w = k();
        float h = l();

        float[] vertices = new float[2*n];
        for (int i = 0; i < n; i++)
        {
            // Uses 3.14 instead of pi, so the last vertex stops a little short of a full turn.
            float t = 2*3.14f*i / n;
            vertices[2*i] = w/2 * com.badlogic.gdx.math.s.b(t) + w/2;
            vertices[2*i+1] = h/2 * com.badlogic.gdx.math.s.a(t) + h/2;
        }
        worldPolygon = new com.badlogic.gdx.math.u(vertices);
    }

    public com.badlogic.gdx.math.u getWorldPolygon()
    {
        // The same polygon is reused and moved to the actor's current place, origin, rotation and
        // scale each time it is read.
        worldPolygon.b(i(), j());
        worldPolygon.a(o(), p());
        worldPolygon.a(s());
        worldPolygon.c(q(),r());
        return worldPolygon;
    }

    public boolean overlaps(AnimatedSprite sprite)
    {
        com.badlogic.gdx.math.u spritePolygon = getWorldPolygon();
        com.badlogic.gdx.math.u spritePolygon2 = sprite.getWorldPolygon();
        // A cheap bounding-rectangle test comes first, before the full polygon test.
        if (!spritePolygon.b().a(
                spritePolygon2.b()))
            return false;
        return com.badlogic.gdx.math.r.a(spritePolygon, spritePolygon2);
    }

    public com.badlogic.gdx.math.y getCollisionPoint(AnimatedSprite sprite)
    {
        com.badlogic.gdx.math.y collisionPoint = null;
        com.badlogic.gdx.math.u spritePolygon = getWorldPolygon();
        com.badlogic.gdx.math.u spritePolygon2 = sprite.getWorldPolygon();
        if (spritePolygon.b().a(
                spritePolygon2.b()))
        {
            com.badlogic.gdx.math.r.a mtv = new com.badlogic.gdx.math.r.a();
            if (com.badlogic.gdx.math.r.a(spritePolygon,
                    spritePolygon2, mtv))
            {
                // Pushes this sprite out of the other along the separation vector; the returned
                // point is that vector's direction, not a place.
                b(mtv.a.d * mtv.b,
                        mtv.a.e * mtv.b);
                collisionPoint = mtv.a;
            }
        }
        return collisionPoint;
    }

    public static void setWorldSize(float width, float height)
    {
        worldSize = new com.badlogic.gdx.math.x(0.0f, 0.0f, width, height);
    }

    public static com.badlogic.gdx.math.x getWorldSize()
    {
        return worldSize;
    }

    public void keepInWorld()
    {
        if (i() < 0)
            b(0.0f);
        // worldSize must be set first through setWorldSize, or this throws.
        if (i() + k() > worldSize.e)
            b(worldSize.e - k());
        if (j() < 0)
            c(0.0f);
        if (j() + l() > worldSize.f)
            c(worldSize.f - l());
    }

    @Override
    public void a(float deltaTime)
    {
        // The base class runs its actions first; the animation clock stops while paused.
        super.a(deltaTime);
        // update the animation timer
        if (!paused)
            stateTime += deltaTime;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.c batch, float parentAlpha)
    {
        com.badlogic.gdx.graphics.b tintColor = t();
        // The tint is set on the batch before drawing, so it carries over to everything drawn
        // after this sprite.
        batch.a(tintColor.I, tintColor.J,
                tintColor.K, tintColor.L);
        if (animation != null && h())
        {
            // get the current frame of the animation
            com.badlogic.gdx.graphics.g2d.m currentFrame = animation.a(stateTime);
            // Drawing uses the actor's origin, scale and rotation, so the image matches
            // getWorldPolygon.
            batch.a(currentFrame, i(), j(), o(), p(), k(), l(),
                    q(), r(), s());
        }
        super.a(batch, parentAlpha);
    }
}
