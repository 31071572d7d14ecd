package com.elretia.planevscopter;

public abstract class BaseScreen implements com.badlogic.gdx.l, com.badlogic.gdx.p
{
    protected com.badlogic.gdx.e.a.i stage;
    protected com.badlogic.gdx.e.a.i overlay;
    protected com.badlogic.gdx.e.a.b.g root;

    public BaseScreen()
    {
        stage = new com.badlogic.gdx.e.a.i();
        overlay = new com.badlogic.gdx.e.a.i();
        root = new com.badlogic.gdx.e.a.b.g();
        // The root table fills the overlay stage, so its layout follows the screen size.
        root.d(true);
        overlay.b(root);
        // Runs from the base constructor, so subclass fields set in their own constructors are not
        // set yet when buildScene runs.
        buildScene();
    }

    @Override
    public void a(float delta)
    {
        // Caps a step at about 1/30 s, so motion slows down during long frames instead of jumping.
        float deltaTime = Math.min(delta, 0.033333335f);

        // Actors act before drawing, and the overlay draws over the game stage.
        overlay.a(deltaTime);
        stage.a(deltaTime);

        com.badlogic.gdx.g.g.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        com.badlogic.gdx.g.g.glClear(16384); // color buffer bit

        stage.a();
        overlay.a();

        try
        {
            // update runs after drawing, so its changes show in the next frame.
            update(deltaTime);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void b(int width, int height)
    {
    }

    @Override
    public void b()
    {
    }

    @Override
    public void c()
    {
    }

    @Override
    public void a()
    {
        // Order sets input priority: the screen first, then overlay widgets, then game actors.
        com.badlogic.gdx.k mux = (com.badlogic.gdx.k) com.badlogic.gdx.g.d.d();
        mux.a(this);
        mux.a(overlay);
        mux.a(stage);
    }

    @Override
    public void d()
    {
        // Removes the same processors on hide, so a later screen does not receive this screen's
        // input.
        com.badlogic.gdx.k mux = (com.badlogic.gdx.k) com.badlogic.gdx.g.d.d();
        mux.b(this);
        mux.b(overlay);
        mux.b(stage);
    }

    @Override
    public boolean a(int keycode) { return false; }

    @Override
    public boolean b(int keycode) { return false; }

    @Override
    public boolean a(char character) { return false; }

    @Override
    public boolean a(int screenX, int screenY) { return false; }

    @Override
    public boolean c(int amount) { return false; }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        return false;
    }

    public abstract void buildScene();
    public abstract void update(float deltaTime) throws InterruptedException;
}
