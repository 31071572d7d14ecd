package com.elretia.planevscopter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * Shows the last and best score with Replay and Quit, over the same scrolling backdrop and ground
 * as play.
 */
public class GameOverScreen extends BaseScreen {

    ScreenViewport viewport;
    Label currentScoreLabel;
    Label bestScoreLabel;
    private OrthographicCamera camera;
    UiPoster adController;

    public GameOverScreen(UiPoster adController) {
        this.adController = adController;
    }

    @Override
    public void buildScene() {

        //Create a new OrthographicCamera
        camera = new OrthographicCamera();

        //Centered its view at the center of the screen
        camera.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0.0f);

        // Create two ScrollingBackground actors
        ScrollingBackground scrollingBackground0 = new ScrollingBackground(0, 0, stage);
        // Offset by 2560 so the pair tile seamlessly; the same holds for the ground pair below.
        ScrollingBackground scrollingBackground1 = new ScrollingBackground(2560, 0, stage);

        // Create two ground actors
        Ground ground0 = new Ground(0, 0, stage);
        Ground ground1 = new Ground(2560, 0, stage);

        viewport = new ScreenViewport(camera);


        //Set the amount of zoom relative to a 2560-unit world
        float zoom = Math.max(2560.0f / Gdx.graphics.getWidth(), 2560.0f / Gdx.graphics.getHeight());
        // The larger ratio keeps at least 2560 world units on the shorter screen side, e.g.
        // 1920x1080 gives 2.37.
        viewport.setUnitsPerPixel(zoom);


        // create replay button and add its touch listener
        TextButton replayButton = new TextButton("Replay", GameBase.buttonStyle);
        replayButton.addListener(new ReplayClickListener(this));

        // create quit button and add its touch listener
        TextButton quitButton = new TextButton("Quit", GameBase.buttonStyle);
        quitButton.addListener(new GameOverQuitListener(this));

        //create a new label and insert the current score as text
        currentScoreLabel = new Label("Current Score:" + GameScreen.score, GameBase.labelStyle);
        // Scores are read once here, so the labels do not update while this screen is shown.
        bestScoreLabel = new Label("Best Score:" + GameScreen.highScore, GameBase.labelStyle);


        //Sets the label color
        currentScoreLabel.setColor(Color.YELLOW);
        bestScoreLabel.setColor(Color.YELLOW);


        // Arrange items on GameOverScreen
        uiTable.pad(10.0f);
        uiTable.add(bestScoreLabel);
        uiTable.row();
        uiTable.add(currentScoreLabel);
        uiTable.row();
        uiTable.center();
        uiTable.add().expandY();
        uiTable.add(replayButton);
        uiTable.row();
        uiTable.center();
        uiTable.add().expand(0, -3);
        uiTable.add(quitButton).expandX();

    }

    @Override
    public void update(float deltaTime) {

    }

    @Override
    public boolean keyDown (int keycode){
        // Uses key state, not keycode; Enter starts a new GameScreen with the same poster.
        if(Gdx.input.isKeyPressed(Input.Keys.ENTER)){
            GameApp.setScreen(new GameScreen(adController));
        }

        if(Gdx.input.isKeyPressed(Input.Keys.ESCAPE)){
            Gdx.app.exit();

        }
        // False lets the key event continue to other processors.
        return false;

    }
}
