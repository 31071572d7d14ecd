package com.elretia.planevscopter;

import java.util.ArrayList;

public class GameScreen extends BaseScreen{

    private com.badlogic.gdx.graphics.l camera;
    private com.badlogic.gdx.utils.c.b viewport;

    private ArrayList<AnimatedSprite> removedItems;
    private ArrayList<AnimatedSprite> items;
    private ArrayList<AnimatedSprite> helicopters;
    UiPoster adController;

    Plane plane;
    float spawnTimer;
    float spawnInterval;
    public static int score;
    public static Ground ground1;
    public static Ground ground2;
    public static int highScore;
    public static com.badlogic.gdx.o preferences;
    com.badlogic.gdx.e.a.b.e highScoreLabel;
    com.badlogic.gdx.e.a.b.e scoreLabel;
    float helicopterTimer;
    float helicopterInterval;
    float helicopterSpeed;
    com.badlogic.gdx.b.b sparkleSound;
    com.badlogic.gdx.b.b explosionSound;
    boolean gameOver;
    AnimatedSprite gameOverImage;
    com.badlogic.gdx.b.a music;

    public GameScreen(UiPoster adController) {
        this.adController = adController;
    }

    @Override
    public void buildScene() {
        camera = new com.badlogic.gdx.graphics.l();
        camera.a.a(com.badlogic.gdx.g.b.b() / 2, com.badlogic.gdx.g.b.c() / 2, 0.0f);
        new ScrollingBackground(0, 0, stage);
        // Pieces 2560 wide side by side make a continuous scroll.
        new ScrollingBackground(2560, 0, stage);
        ground1 = new Ground(0 , 0, stage);
        ground2 = new Ground(2560,0,stage);
        viewport = new com.badlogic.gdx.utils.c.b(camera);
        // Scales the viewport so the 2560 content size fits the screen along whichever side needs
        // it.
        viewport.a(Math.max(2560.0f / com.badlogic.gdx.g.b.b(), 2560.0f / com.badlogic.gdx.g.b.c()));
        plane = new Plane(com.badlogic.gdx.g.b.b() / 10, com.badlogic.gdx.g.b.c() / 2, stage);
        AnimatedSprite.setWorldSize(com.badlogic.gdx.g.b.b(), com.badlogic.gdx.g.b.c());
        spawnTimer = 0.0f;
        spawnInterval = 4.0f;
        preferences = com.badlogic.gdx.g.a.a("My Preferences");
        highScore = preferences.b("highScore", 0);
        score = 0;
        scoreLabel = new com.badlogic.gdx.e.a.b.e("Score:" + Integer.toString(score), GameBase.labelStyle);
        highScoreLabel = new com.badlogic.gdx.e.a.b.e("Hi Score:" + Integer.toString(highScore), GameBase.labelStyle);
        root.g(10.0f);
        root.O().P().c(scoreLabel);
        root.L().d();
        root.O().Q().c(highScoreLabel);
        root.M();
        // gameOverImage is still null here; the game-over image is added to the overlay later.
        root.c(gameOverImage).e();
        helicopterTimer = 0;
        helicopterSpeed = 150;
        helicopterInterval = 3;
        gameOver = false;
        music = com.badlogic.gdx.g.c.b(com.badlogic.gdx.g.e.b("Prelude-and-Action.mp3"));
        sparkleSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("sparkle.mp3"));
        explosionSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("explosion.wav"));

        music.a(true);
        music.a(1.0f);
        music.a();

        removedItems = new ArrayList<AnimatedSprite>();
        items = new ArrayList<AnimatedSprite>();
        helicopters = new ArrayList<AnimatedSprite>();
    }

    @Override
    public void b(int width, int height)
    {
        viewport.a(width, height);
    }

    @Override
    public void update(float deltaTime)
    {
        if (!gameOver) {
            // Removals are collected during the loops and done afterwards, since destroy changes
            // the lists being looped over.
            removedItems.clear();
            spawnTimer += deltaTime;
            if (spawnTimer > spawnInterval) {
                // The height is random between a tenth of the screen and the screen height minus
                // 100 times the aspect ratio.
                Star rock = new Star(com.badlogic.gdx.g.b.b(), com.badlogic.gdx.math.s.a(com.badlogic.gdx.g.b.c() / 10, (com.badlogic.gdx.g.b.c() - ((com.badlogic.gdx.g.b.b() / com.badlogic.gdx.g.b.c()) * 100))/1), stage);
                spawnTimer = 0;
                items.add(rock);
                rock.setSiblings(items);
            }
            for (AnimatedSprite s : items) {
                if (plane.overlaps(s)) {
                    Sparkle sparkle = new Sparkle(0, 0, stage);
                    sparkle.centerOn(s);
                    sparkleSound.a();
                    removedItems.add(s);
                    score += 1;
                    scoreLabel.a("Score:" + Integer.toString(score));
                }

                if (s.i() + s.k() < 0)
                    removedItems.add(s);
            }


            helicopterTimer += deltaTime;

            if (helicopterTimer > helicopterInterval) {
                Helicopter helicopter = new Helicopter(com.badlogic.gdx.g.b.b(), com.badlogic.gdx.math.s.a(com.badlogic.gdx.g.b.c() / 10, (com.badlogic.gdx.g.b.c() - ((com.badlogic.gdx.g.b.b() / com.badlogic.gdx.g.b.c()) * 100))/1), stage);
                helicopter.setVelocityX(helicopterSpeed);
                helicopterTimer = 0;
                // Each helicopter shortens the next gap by 0.1 s, to no less than 0.5 s, and
                // raises its speed by 5, to no more than 500.
                helicopterInterval -= 0.1f;
                helicopterSpeed += 5;
                if (helicopterInterval < 0.5)
                    helicopterInterval = 0.5f;
                if (helicopterSpeed > 500)
                    helicopterSpeed = 500;
                helicopters.add(helicopter);
                helicopter.setSiblings(helicopters);

            }
            for (AnimatedSprite t : helicopters) {
                if (plane.overlaps(t)){
                    Explosion ex = new Explosion(0, 0, stage);
                    ex.centerOn(plane);
                    ex.f(3.0f);
                    explosionSound.a();
                    music.b();
                    // The plane has no sibling list, so destroy only takes it off the stage.
                    removedItems.add(plane);
                    // The high score is saved only when beaten, and flush writes it to storage.
                    if (score > highScore) {
                        preferences.a("highScore", score);
                        preferences.a();
                    }
                    gameOverImage = new AnimatedSprite(com.badlogic.gdx.g.b.b() / 2 - 218, com.badlogic.gdx.g.b.c() / 2 - 45, overlay);
                    gameOverImage.loadAnimation("game-over.png");

                    gameOver = true;
                    // The screen changes after 3 seconds so the explosion can play; gameOver stops
                    // any more collision checks until then.
                    com.badlogic.gdx.utils.y.b(new GameOverTask(this), 3.0f);
                }
                if (t.i() + t.k() < 0) {
                    // A helicopter that leaves the screen also scores a point.
                    score += 1;
                    scoreLabel.a("Score:" + Integer.toString(score));
                    removedItems.add(t);
                }
            }

            for (AnimatedSprite s : removedItems)
                s.destroy();
        }
    }


    @Override
    public boolean a(int keycode) {
        if (keycode == 62) plane.resetPosition(); // space key
        return true;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        // Acts only while the screen is being touched.
        if (com.badlogic.gdx.g.d.c()) {
            plane.resetPosition();
        }

        return true;
    }
}
