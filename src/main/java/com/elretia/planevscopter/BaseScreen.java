/*
 * Common screen base with two stages: a game stage drawn first, and an overlay stage with a
 * full-screen UI table drawn on top. Each frame it acts both stages, clears the screen, draws,
 * then calls the subclass update. While the screen is shown, the screen itself, the overlay and
 * the stage are registered as input processors, in that order.
 */
package com.elretia.planevscopter;

public abstract class BaseScreen implements com.badlogic.gdx.InputProcessor, com.badlogic.gdx.Screen
{
    protected com.badlogic.gdx.scenes.scene2d.Stage stage;
    protected com.badlogic.gdx.scenes.scene2d.Stage overlay;
    protected com.badlogic.gdx.scenes.scene2d.ui.Table uiTable;

    public BaseScreen()
    {
        stage = new com.badlogic.gdx.scenes.scene2d.Stage();
        overlay = new com.badlogic.gdx.scenes.scene2d.Stage();
        uiTable = new com.badlogic.gdx.scenes.scene2d.ui.Table();
        uiTable.setFillParent(true);
        overlay.addActor(uiTable);
        // This runs inside the superclass constructor, before a subclass constructor body has
        // assigned its fields, so buildScene cannot rely on those fields.
        buildScene();
    }

    @Override
    public void render(float delta)
    {
        // Long frames are capped: a 0.1 s stall advances the game by only 1/30 s, about 0.033 s.
        float deltaTime = Math.min(delta, 1 / 30f);

        overlay.act(deltaTime);
        stage.act(deltaTime);

        com.badlogic.gdx.Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        com.badlogic.gdx.Gdx.gl.glClear(com.badlogic.gdx.graphics.GL20.GL_COLOR_BUFFER_BIT);

        stage.draw();
        overlay.draw();

        try
        {
            // Runs after drawing, so changes made here appear on the next frame.
            update(deltaTime);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void resize(int width, int height)
    {
    }

    @Override
    public void pause()
    {
    }

    @Override
    public void resume()
    {
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void show()
    {
        // The global input processor must be an InputMultiplexer. Processors added earlier get
        // events first, so this screen's handlers can consume input before the UI or the stage
        // sees it.
        com.badlogic.gdx.InputMultiplexer mux = (com.badlogic.gdx.InputMultiplexer) com.badlogic.gdx.Gdx.input.getInputProcessor();
        mux.addProcessor(this);
        mux.addProcessor(overlay);
        mux.addProcessor(stage);
    }

    @Override
    public void hide()
    {
        com.badlogic.gdx.InputMultiplexer mux = (com.badlogic.gdx.InputMultiplexer) com.badlogic.gdx.Gdx.input.getInputProcessor();
        mux.removeProcessor(this);
        mux.removeProcessor(overlay);
        mux.removeProcessor(stage);
    }

    @Override
    public boolean keyDown(int keycode) { return false; }

    @Override
    public boolean keyUp(int keycode) { return false; }

    @Override
    public boolean keyTyped(char character) { return false; }

    @Override
    public boolean mouseMoved(int screenX, int screenY) { return false; }

    @Override
    public boolean scrolled(float amountX, float amountY) { return false; }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    public abstract void buildScene();
    public abstract void update(float deltaTime) throws InterruptedException;
}
