package com.elretia.planevscopter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * Title screen offering Play and Quit over a scrolling backdrop, with Enter and Escape as keyboard
 * shortcuts.
 */
public class MenuScreen extends BaseScreen {

    ScreenViewport viewport;
    Label titleLabel;
    private OrthographicCamera camera;
    UiPoster adController;

    public MenuScreen(UiPoster adController) {
        this.adController = adController;
    }

    @Override
    public void buildScene() {

        //Create a new OrthographicCamera
        camera = new OrthographicCamera();

        //Centered its view at the center of the screen
        camera.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0.0f);

        // Create two scrolling screen actors
        ScrollingScreen scrollingScreen0 = new ScrollingScreen(0, 0, stage);
        // The second copy starts 2560 units to the right so the two tile edge to edge; this offset
        // assumes the texture is 2560 wide.
        ScrollingScreen scrollingScreen1 = new ScrollingScreen(2560, 0, stage);

        viewport = new ScreenViewport(camera);


        //Set the amount of zoom relative to a 2560-unit world
        float zoom = Math.max(2560.0f / Gdx.graphics.getWidth(), 2560.0f / Gdx.graphics.getHeight());
        // Taking the larger ratio makes the smaller screen side span at least 2560 units, e.g.
        // 1280x720 gives max(2.0, 3.56) = 3.56 units per pixel.
        viewport.setUnitsPerPixel(zoom);

        // create the title label
        titleLabel = new Label("Plane Vs Copter", GameBase.labelStyle);

        //Sets the label color
        titleLabel.setColor(Color.ORANGE);

        titleLabel.setFontScale(2.0f, 2.0f);

        // create play button and add its touch listener
        TextButton playButton = new TextButton("Play", GameBase.buttonStyle);
        playButton.addListener(new PlayClickListener(this));

        // create quit button and add its touch listener
        TextButton quitButton = new TextButton("Quit", GameBase.buttonStyle);
        quitButton.addListener(new QuitClickListener(this));


        // Arrange items on MenuScreen
        uiTable.add(titleLabel);
        uiTable.row();
        uiTable.add(playButton);
        uiTable.row();
        uiTable.add(quitButton);
    }

    @Override
    public void update(float deltaTime) {

    }

    @Override
    public boolean keyDown (int keycode){
        // This checks the current key state rather than keycode, so any key pressed while Enter is
        // held also triggers the switch.
        if(Gdx.input.isKeyPressed(Input.Keys.ENTER)){
            GameApp.setScreen(new GameScreen(adController));
        }

        if(Gdx.input.isKeyPressed(Input.Keys.ESCAPE)){
            Gdx.app.exit();

        }
        // Returning false leaves the key event unhandled, so it keeps propagating.
        return false;

    }
}
