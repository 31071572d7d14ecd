/*
 * Game base that builds shared UI styles once and lets any code switch screens through a static
 * helper. create installs an InputMultiplexer as the input processor, which BaseScreen.show and
 * hide cast and then add to. It also builds a 32 px white font with a 2 px black border, used by
 * both the label and button styles.
 */
package com.elretia.planevscopter;

public abstract class GameBase extends com.badlogic.gdx.Game
{
    public static com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle;
    public static com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle buttonStyle;
    private static GameBase instance;

    public GameBase()
    {
        // The most recently constructed game becomes the target of the static setScreen.
        instance = this;
    }

    @Override
    public void create()
    {
        com.badlogic.gdx.InputMultiplexer multiplexer = new com.badlogic.gdx.InputMultiplexer();
        com.badlogic.gdx.Gdx.input.setInputProcessor(multiplexer);

        com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator generator =
                new com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator(com.badlogic.gdx.Gdx.files.internal("OpenSans.ttf"));
        com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter parameter = new com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 32;

        parameter.color = com.badlogic.gdx.graphics.Color.WHITE;

        parameter.borderWidth = 2;
        parameter.borderColor = com.badlogic.gdx.graphics.Color.BLACK;
        parameter.borderStraight = true;
        parameter.minFilter = com.badlogic.gdx.graphics.Texture.TextureFilter.Linear;
        parameter.magFilter = com.badlogic.gdx.graphics.Texture.TextureFilter.Linear;
        com.badlogic.gdx.graphics.g2d.BitmapFont font = generator.generateFont(parameter);

        labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        labelStyle.font = font;

        buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
        com.badlogic.gdx.graphics.Texture buttonTex = new com.badlogic.gdx.graphics.Texture(com.badlogic.gdx.Gdx.files.internal("button.png"));
        // The 24 px margins stay fixed while the button's middle stretches to fit its text.
        com.badlogic.gdx.graphics.g2d.NinePatch buttonPatch = new com.badlogic.gdx.graphics.g2d.NinePatch(buttonTex, 24, 24, 24, 24);
        buttonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable(buttonPatch);
        buttonStyle.font = font;
        buttonStyle.fontColor = com.badlogic.gdx.graphics.Color.BROWN;

    }

    /**
     * instance is null until a GameBase is constructed, so this must not be called before then.
     */
    public static void setScreen(BaseScreen s)
    {
        ((com.badlogic.gdx.Game) instance).setScreen(s);
    }
}
