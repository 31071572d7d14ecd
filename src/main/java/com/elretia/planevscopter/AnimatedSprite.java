/*
 * Base actor for animated game objects: it plays a texture-region animation, moves by a velocity
 * vector and tests collisions against a polygon. Callers load frames first; the first load becomes
 * the current animation and sets the actor's size. They may then swap the default rectangle bounds
 * for a circle, and they call updateMotion from act each frame. The world rectangle used by
 * keepInWorld is static and shared by all sprites. The siblings list lets destroy take a sprite
 * out of its owner's list.
 */
package com.elretia.planevscopter;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

public class AnimatedSprite extends com.badlogic.gdx.scenes.scene2d.Group
{
    private com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion> animation;
    private float stateTime;
    private boolean paused;
    private com.badlogic.gdx.math.Vector2 velocityVec;
    private com.badlogic.gdx.math.Vector2 accelerationVec;
    private float acceleration;
    private float maxSpeed;
    private float deceleration;
    /**
     * This is the owner's list; destroy removes the sprite from it, so callers must not call
     * destroy while looping over this list.
     */
    public ArrayList<? extends AnimatedSprite> siblings;
    private com.badlogic.gdx.math.Polygon worldPolygon;
    /**
     * Shared by every sprite and null until setWorldSize is called, which keepInWorld needs first.
     */
    private static com.badlogic.gdx.math.Rectangle worldSize;

    public AnimatedSprite(float x, float y, com.badlogic.gdx.scenes.scene2d.Stage stage)
    {
        setPosition(x, y);
        // The sprite adds itself to the stage, so creating it is enough for it to be acted and
        // drawn.
        stage.addActor(this);
        animation = null;
        stateTime = 0;
        paused = false;
        velocityVec = new com.badlogic.gdx.math.Vector2(0.0f, 0.0f);
        accelerationVec = new com.badlogic.gdx.math.Vector2(0.0f, 0.0f);
        acceleration = 0;
        // Default cap for the speed that updateMotion clamps to.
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
        remove();
        if (siblings != null)
            siblings.remove(this);
    }

    public void setCenter(float x, float y)
    {
        // Example: a 100x50 sprite centered on (300, 200) is placed at (250, 175).
        setPosition(x - getWidth()/2, y - (getHeight()/2));
    }

    public void centerOn(AnimatedSprite sprite)
    {
        setCenter(sprite.getX() + sprite.getWidth()/2, sprite.getY() + sprite.getHeight()/2);
    }

    public void setAnimation(com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion> anim)
    {
        animation = anim;
        // The first frame sets the size and a centered origin, so rotation and scale pivot on the
        // middle. Bounds are created only when none exist, so a circle set earlier is kept.
        com.badlogic.gdx.graphics.g2d.TextureRegion initialFrame = animation.getKeyFrame(0.0f);
        float w = initialFrame.getRegionWidth();
        float h = initialFrame.getRegionHeight();
        setSize(w, h);
        setOrigin(w / 2, h / 2);

        if (worldPolygon == null)
            createRectBounds();
    }

    public com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion> loadFrames(String[] names, float frameTime, boolean loop)
    {
        int numFrames = names.length;
        Array<com.badlogic.gdx.graphics.g2d.TextureRegion> animationFrames =
                new Array<com.badlogic.gdx.graphics.g2d.TextureRegion>();

        for (int i = 0; i < numFrames; i++)
        {
            String fileName = names[i];
            // Each file name becomes its own Texture with linear filtering, giving one region per
            // file.
            com.badlogic.gdx.graphics.Texture texture = new com.badlogic.gdx.graphics.Texture(com.badlogic.gdx.Gdx.files.internal(fileName));
            texture.setFilter(com.badlogic.gdx.graphics.Texture.TextureFilter.Linear, com.badlogic.gdx.graphics.Texture.TextureFilter.Linear);
            animationFrames.add(new com.badlogic.gdx.graphics.g2d.TextureRegion(texture));
        }

        com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion> newAnim =
                new com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion>(frameTime, animationFrames);

        if (loop)
            newAnim.setPlayMode(com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP);
        else
            newAnim.setPlayMode(com.badlogic.gdx.graphics.g2d.Animation.PlayMode.NORMAL);

        // Only the first animation loaded becomes current; later loads just return theirs, for the
        // caller to pass to setAnimation.
        if (animation == null)
            setAnimation(newAnim);

        return newAnim;
    }

    public com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion> loadSpriteSheet(String sheetName,
                                int rows, int cols, float frameTime, boolean loop)
    {
        com.badlogic.gdx.graphics.Texture texture = new com.badlogic.gdx.graphics.Texture(com.badlogic.gdx.Gdx.files.internal(sheetName), true);
        texture.setFilter(com.badlogic.gdx.graphics.Texture.TextureFilter.Linear, com.badlogic.gdx.graphics.Texture.TextureFilter.Linear);
        // Frame size is the sheet size divided by the grid using integer division. Frames are
        // taken row by row, so a 6x6 sheet gives 36 frames in reading order.
        com.badlogic.gdx.graphics.g2d.TextureRegion[][] frames = com.badlogic.gdx.graphics.g2d.TextureRegion.split(texture, texture.getWidth() / cols,
                texture.getHeight() / rows);

        Array<com.badlogic.gdx.graphics.g2d.TextureRegion> animationFrames =
                new Array<com.badlogic.gdx.graphics.g2d.TextureRegion>();

        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++)
                animationFrames.add(frames[i][j]);

        com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion> newAnim =
                new com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion>(frameTime, animationFrames);

        if (loop)
            newAnim.setPlayMode(com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP);
        else
            newAnim.setPlayMode(com.badlogic.gdx.graphics.g2d.Animation.PlayMode.NORMAL);

        if (animation == null)
            setAnimation(newAnim);

        return newAnim;
    }

    public com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion> loadAnimation(String name) // loads a single image
    {
        // A single still image: one looping frame lasting 1 s.
        return loadFrames(new String[] {name}, 1.0f, true);
    }

    public boolean isAnimationFinished()
    {
        return animation.isAnimationFinished(stateTime);
    }

    public void setAcceleration(float s)
    {
        acceleration = s;
    }

    public void setMaxSpeed(float s)
    {
        maxSpeed = s;
    }

    public void setSpeed(float speed)
    {
        // A zero vector has no direction, so the speed is laid along +x (angle 0); call
        // setMotionAngle afterwards to point it elsewhere.
        if (velocityVec.len() == 0)
        {
            velocityVec.set(speed, 0.0f);
        }
        else
        {
            velocityVec.setLength(speed);
        }
    }

    public float getSpeed()
    {
        return velocityVec.len();
    }

    /**
     * Turns the velocity vector to the angle in degrees, keeping its length, so Helicopter and
     * Ground keep 100 and point left at 180.
     */
    public void setMotionAngle(float angle)
    {
        // A zero-length vector stays zero here, so setSpeed must come first, as the subclasses do.
        velocityVec.setAngleDeg(angle);
    }

    public void applyAcceleration(float angle)
    {
        // Adds a vector of length acceleration at the given angle; several calls in one frame add
        // together.
        accelerationVec.add(new com.badlogic.gdx.math.Vector2(acceleration, 0.0f).setAngleDeg(angle));
    }

    public void updateMotion(float deltaT)
    {
        // enforce velocity limits and deceleration
        velocityVec.add(accelerationVec.x * deltaT,
                accelerationVec.y * deltaT);
        // The length of the velocity is used, and the clamp keeps it between zero and
        // maxSpeed.
        float speed = getSpeed();
        // Deceleration applies only on frames where no acceleration was applied.
        if (accelerationVec.len() == 0)
            speed -= deceleration * deltaT;
        speed = com.badlogic.gdx.math.MathUtils.clamp(speed, 0.0f, maxSpeed);
        // If the speed clamps to 0, the vector becomes zero and loses its angle, so the next
        // setSpeed points it along +x.
        setSpeed(speed);
        // Example: speed 100 at 180 degrees with deltaT 0.02 moves the sprite by (-2, 0).
        moveBy(velocityVec.x * deltaT,
                velocityVec.y * deltaT);
        // Acceleration lasts one frame; it must be applied again every frame to keep pushing.
        accelerationVec.set(0.0f, 0.0f);

    }

    public void createRectBounds() // create bounding box
    {
        float w = getWidth();
        float h = getHeight();
        // Corners in local coordinates, counterclockwise from the bottom left. They use the
        // current size, so call this after the size is set.
        float[] vertices = new float[]{0,0, w,0, w,h, 0,h};
        worldPolygon = new com.badlogic.gdx.math.Polygon(vertices);
    }

    public void createCircleBounds(int n) // create bounding circle
    {
        float w = getWidth();
        float h = getHeight();

        float[] vertices = new float[2*n];
        for (int i = 0; i < n; i++)
        {
            // Vertices lie on the ellipse that fits the w by h box; with n = 8 each step is about
            // 0.785 rad, giving an octagon.
            float t = 2*3.14f*i / n;
            vertices[2*i] = w/2 * com.badlogic.gdx.math.MathUtils.cos(t) + w/2;
            vertices[2*i+1] = h/2 * com.badlogic.gdx.math.MathUtils.sin(t) + h/2;
        }
        worldPolygon = new com.badlogic.gdx.math.Polygon(vertices);
    }

    public com.badlogic.gdx.math.Polygon getWorldPolygon()
    {
        // The one polygon is updated in place from the actor's transform, so the returned object
        // changes on the next call.
        worldPolygon.setPosition(getX(), getY());
        worldPolygon.setOrigin(getOriginX(), getOriginY());
        worldPolygon.setRotation(getRotation());
        worldPolygon.setScale(getScaleX(),getScaleY());
        return worldPolygon;
    }

    public boolean overlaps(AnimatedSprite sprite)
    {
        com.badlogic.gdx.math.Polygon spritePolygon = getWorldPolygon();
        com.badlogic.gdx.math.Polygon spritePolygon2 = sprite.getWorldPolygon();
        // A cheap bounding-rectangle test rules out distant pairs before the convex polygon test.
        if (!spritePolygon.getBoundingRectangle().overlaps(
                spritePolygon2.getBoundingRectangle()))
            return false;
        return com.badlogic.gdx.math.Intersector.overlapConvexPolygons(spritePolygon, spritePolygon2);
    }

    public com.badlogic.gdx.math.Vector2 getCollisionPoint(AnimatedSprite sprite)
    {
        com.badlogic.gdx.math.Vector2 collisionPoint = null;
        com.badlogic.gdx.math.Polygon spritePolygon = getWorldPolygon();
        com.badlogic.gdx.math.Polygon spritePolygon2 = sprite.getWorldPolygon();
        if (spritePolygon.getBoundingRectangle().overlaps(
                spritePolygon2.getBoundingRectangle()))
        {
            com.badlogic.gdx.math.Intersector.MinimumTranslationVector mtv = new com.badlogic.gdx.math.Intersector.MinimumTranslationVector();
            if (com.badlogic.gdx.math.Intersector.overlapConvexPolygons(spritePolygon,
                    spritePolygon2, mtv))
            {
                // Pushes only this sprite out by the minimum translation, so the two shapes stop
                // overlapping; the other sprite stays put.
                moveBy(mtv.normal.x * mtv.depth,
                        mtv.normal.y * mtv.depth);
                collisionPoint = mtv.normal;
            }
        }
        // Returns the push direction, or null when the shapes do not overlap.
        return collisionPoint;
    }

    public static void setWorldSize(float width, float height)
    {
        worldSize = new com.badlogic.gdx.math.Rectangle(0.0f, 0.0f, width, height);
    }

    public static com.badlogic.gdx.math.Rectangle getWorldSize()
    {
        return worldSize;
    }

    public void keepInWorld()
    {
        // Keeps each axis between 0 and the world size minus the sprite size; for example, a 100
        // wide sprite in an 800 wide world ends with x between 0 and 700.
        if (getX() < 0)
            setX(0.0f);
        if (getX() + getWidth() > worldSize.width)
            setX(worldSize.width - getWidth());
        if (getY() < 0)
            setY(0.0f);
        if (getY() + getHeight() > worldSize.height)
            setY(worldSize.height - getHeight());
    }

    @Override
    public void act(float deltaTime)
    {
        super.act(deltaTime);
        // update the animation timer
        if (!paused)
            stateTime += deltaTime;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha)
    {
        com.badlogic.gdx.graphics.Color tintColor = getColor();
        batch.setColor(tintColor.r, tintColor.g,
                tintColor.b, tintColor.a);
        // super.draw runs after this sprite's frame, so child actors appear on top of it.
        if (animation != null && isVisible())
        {
            // get the current frame of the animation
            com.badlogic.gdx.graphics.g2d.TextureRegion currentFrame = animation.getKeyFrame(stateTime);
            batch.draw(currentFrame, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                    getScaleX(), getScaleY(), getRotation());
        }
        super.draw(batch, parentAlpha);
    }
}
