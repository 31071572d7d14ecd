package com.elretia.planevscopter;

public class GameApp extends GameBase {


    private UiPoster game;
    public GameApp(UiPoster game) {
        this.game = game;
    }

    @Override
    public void create() {
        super.create();


        // The menu is always the first screen shown after base setup.
        setScreen (new MenuScreen(game));
    }
}
