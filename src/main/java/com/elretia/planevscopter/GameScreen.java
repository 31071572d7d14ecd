/*
 * Runs one round: the plane meets stars and helicopters over scrolling backgrounds and ground
 * strips. update spawns a star every 4 s and helicopters on a shrinking interval at rising speed.
 * It scores star pickups and each helicopter that leaves the left edge, and saves a new high score
 * to preferences. A helicopter hit ends the round with an explosion and a game-over image, then
 * GameOverTask takes over after 3 s.
 */
package com.elretia.planevscopter;

import java.util.ArrayList;

public class GameScreen extends BaseScreen{

    private com.badlogic.gdx.graphics.OrthographicCamera camera;
    private com.badlogic.gdx.utils.viewport.ScreenViewport viewport;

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
    public static com.badlogic.gdx.Preferences preferences;
    com.badlogic.gdx.scenes.scene2d.ui.Label highScoreLabel;
    com.badlogic.gdx.scenes.scene2d.ui.Label scoreLabel;
    float helicopterTimer;
    float helicopterInterval;
    float helicopterSpeed;
    com.badlogic.gdx.audio.Sound sparkleSound;
    com.badlogic.gdx.audio.Sound explosionSound;
    boolean gameOver;
    AnimatedSprite gameOverImage;
    com.badlogic.gdx.audio.Music music;

    public GameScreen(UiPoster adController) {
        this.adController = adController;
    }

    @Override
    public void buildScene() {
        camera = new com.badlogic.gdx.graphics.OrthographicCamera();
        camera.position.set(com.badlogic.gdx.Gdx.graphics.getWidth() / 2, com.badlogic.gdx.Gdx.graphics.getHeight() / 2, 0.0f);
        new ScrollingBackground(0, 0, stage);
        new ScrollingBackground(2560, 0, stage);
        ground1 = new Ground(0 , 0, stage);
        ground2 = new Ground(2560,0,stage);
        viewport = new com.badlogic.gdx.utils.viewport.ScreenViewport(camera);
        // Units per pixel are chosen to fit 2560 units along the tighter screen axis; for example,
        // 1920x1080 gives max(1.33, 2.37) = 2.37.
        viewport.setUnitsPerPixel(Math.max(2560.0f / com.badlogic.gdx.Gdx.graphics.getWidth(), 2560.0f / com.badlogic.gdx.Gdx.graphics.getHeight()));
        plane = new Plane(com.badlogic.gdx.Gdx.graphics.getWidth() / 10, com.badlogic.gdx.Gdx.graphics.getHeight() / 2, stage);
        AnimatedSprite.setWorldSize(com.badlogic.gdx.Gdx.graphics.getWidth(), com.badlogic.gdx.Gdx.graphics.getHeight());
        spawnTimer = 0.0f;
        spawnInterval = 4.0f;
        preferences = com.badlogic.gdx.Gdx.app.getPreferences("My Preferences");
        // The stored high score, or 0 when none has been saved yet.
        highScore = preferences.getInteger("highScore", 0);
        score = 0;
        scoreLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("Score:" + Integer.toString(score), GameBase.labelStyle);
        highScoreLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("Hi Score:" + Integer.toString(highScore), GameBase.labelStyle);
        uiTable.pad(10.0f);
        // First row: score at the left, an expanding empty cell, then the high score at the right.
        // The second row holds a cell for the game-over image.
        uiTable.top().left().add(scoreLabel);
        uiTable.add().expandX();
        uiTable.top().right().add(highScoreLabel);
        uiTable.row();
        uiTable.add(gameOverImage).expandY();
        helicopterTimer = 0;
        helicopterSpeed = 150;
        helicopterInterval = 3;
        gameOver = false;
        music = com.badlogic.gdx.Gdx.audio.newMusic(com.badlogic.gdx.Gdx.files.internal("Prelude-and-Action.mp3"));
        sparkleSound = com.badlogic.gdx.Gdx.audio.newSound(com.badlogic.gdx.Gdx.files.internal("sparkle.mp3"));
        explosionSound = com.badlogic.gdx.Gdx.audio.newSound(com.badlogic.gdx.Gdx.files.internal("explosion.wav"));

        music.setLooping(true);
        music.setVolume(1.0f);
        music.play();

        removedItems = new ArrayList<AnimatedSprite>();
        items = new ArrayList<AnimatedSprite>();
        helicopters = new ArrayList<AnimatedSprite>();
    }

    @Override
    public void resize(int width, int height)
    {
        viewport.update(width, height);
    }

    @Override
    public void update(float deltaTime)
    {
        if (!gameOver) {
            // Holds only this frame's removals, which are destroyed after the loops because
            // destroy edits the lists being looped over.
            removedItems.clear();
            spawnTimer += deltaTime;
            if (spawnTimer > spawnInterval) {
                // Y is random between a tenth of the height and the height minus 100 times
                // width/height, using integer division. For example, 1920x1080 gives 1920/1080 =
                // 1, so y falls in 108..980.
                Star star = new Star(com.badlogic.gdx.Gdx.graphics.getWidth(), com.badlogic.gdx.math.MathUtils.random(com.badlogic.gdx.Gdx.graphics.getHeight() / 10, com.badlogic.gdx.Gdx.graphics.getHeight() - ((com.badlogic.gdx.Gdx.graphics.getWidth() / com.badlogic.gdx.Gdx.graphics.getHeight()) * 100)), stage);
                spawnTimer = 0;
                items.add(star);
                star.setSiblings(items);
            }
            for (AnimatedSprite s : items) {
                if (plane.overlaps(s)) {
                    Sparkle sparkle = new Sparkle(0, 0, stage);
                    sparkle.centerOn(s);
                    sparkleSound.play();
                    removedItems.add(s);
                    score += 1;
                    scoreLabel.setText("Score:" + Integer.toString(score));
                }

                // A star that is wholly past the left edge is removed without scoring.
                if (s.getX() + s.getWidth() < 0)
                    removedItems.add(s);
            }


            helicopterTimer += deltaTime;

            if (helicopterTimer > helicopterInterval) {
                // Each helicopter gets the current speed. After each spawn, the interval drops by
                // 0.1 s down to 0.5 s and the speed rises by 5 up to 500, so the first helicopter
                // moves at 150 and the speed reaches 500 after 70 spawns.
                Helicopter helicopter = new Helicopter(com.badlogic.gdx.Gdx.graphics.getWidth(), com.badlogic.gdx.math.MathUtils.random(com.badlogic.gdx.Gdx.graphics.getHeight() / 10, com.badlogic.gdx.Gdx.graphics.getHeight() - ((com.badlogic.gdx.Gdx.graphics.getWidth() / com.badlogic.gdx.Gdx.graphics.getHeight()) * 100)), stage);
                helicopter.setSpeed(helicopterSpeed);
                helicopterTimer = 0;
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
                // Checking gameOver stops a second hit in the same loop from starting another
                // explosion and timer.
                if (!gameOver && plane.overlaps(t)){
                    Explosion ex = new Explosion(0, 0, stage);
                    ex.centerOn(plane);
                    ex.setScale(3.0f);
                    explosionSound.play();
                    music.stop();
                    removedItems.add(plane);
                    if (score > highScore) {
                        preferences.putInteger("highScore", score);
                        preferences.flush();
                        highScore = score;
                    }
                    gameOverImage = new AnimatedSprite(com.badlogic.gdx.Gdx.graphics.getWidth() / 2 - 218, com.badlogic.gdx.Gdx.graphics.getHeight() / 2 - 45, overlay);
                    gameOverImage.loadAnimation("game-over.png");

                    gameOver = true;
                    // From here on, update does nothing, but the stages still act and draw until
                    // the task swaps screens 3 s later.
                    com.badlogic.gdx.utils.Timer.schedule(new GameOverTask(this), 3.0f);
                }
                // Each helicopter that passes the left edge is worth a point and is removed.
                if (t.getX() + t.getWidth() < 0) {
                    score += 1;
                    scoreLabel.setText("Score:" + Integer.toString(score));
                    removedItems.add(t);
                }
            }

            for (AnimatedSprite s : removedItems)
                s.destroy();
        }
    }


    @Override
    public boolean keyDown(int keycode) {
        // Returns true for every key, so the overlay and the stage never receive key events.
        if (keycode == com.badlogic.gdx.Input.Keys.SPACE) plane.flyUp();
        return true;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Any touch lifts the plane, and returning true keeps the touch from reaching the overlay
        // and the stage.
        if (com.badlogic.gdx.Gdx.input.isTouched()) {
            plane.flyUp();
        }

        return true;
    }
}
