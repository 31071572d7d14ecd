package com.elretia.planevscopter;

public abstract class GameBase extends com.badlogic.gdx.f
{
    public static com.badlogic.gdx.e.a.b.e.a labelStyle;
    public static com.badlogic.gdx.e.a.b.m.a buttonStyle;
    /**
     * The last GameBase built is the one setScreen uses; calling setScreen before any is built
     * throws.
     */
    private static GameBase instance;

    public GameBase()
    {
        instance = this;
    }

    @Override
    public void a()
    {
        com.badlogic.gdx.k multiplexer = new com.badlogic.gdx.k();
        // One multiplexer serves as the input processor, and BaseScreen casts it back, so no other
        // processor may replace it.
        com.badlogic.gdx.g.d.a(multiplexer);

        com.badlogic.gdx.graphics.g2d.freetype.a generator =
                new com.badlogic.gdx.graphics.g2d.freetype.a(com.badlogic.gdx.g.e.b("OpenSans.ttf"));
        com.badlogic.gdx.graphics.g2d.freetype.a.b parameter = new com.badlogic.gdx.graphics.g2d.freetype.a.b();
        // 32-pixel font with a 2-pixel border; the same font is shared by labels and buttons.
        parameter.a_4 = 32;

        parameter.d = com.badlogic.gdx.graphics.b.c;

        parameter.g = 2;
        parameter.h = com.badlogic.gdx.graphics.b.b;
        parameter.i = true;
        parameter.u = com.badlogic.gdx.graphics.o.a.Linear;
        parameter.v = com.badlogic.gdx.graphics.o.a.Linear;
        com.badlogic.gdx.graphics.g2d.d font = generator.a(parameter);

        labelStyle = new com.badlogic.gdx.e.a.b.e.a();
        labelStyle.a = font;

        buttonStyle = new com.badlogic.gdx.e.a.b.m.a();
        com.badlogic.gdx.graphics.o buttonTex = new com.badlogic.gdx.graphics.o(com.badlogic.gdx.g.e.b("button.png"));
        // 24-pixel edges stay fixed while the middle of the button stretches.
        com.badlogic.gdx.graphics.g2d.g buttonPatch = new com.badlogic.gdx.graphics.g2d.g(buttonTex, 24, 24, 24, 24);
        buttonStyle.a = new com.badlogic.gdx.e.a.c.h(buttonPatch);
        buttonStyle.m = font;
        buttonStyle.n = com.badlogic.gdx.graphics.b.w;

    }

    public static void setScreen(BaseScreen s)
    {
        instance.a(s);
    }
}
