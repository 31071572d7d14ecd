/*
 * After the base setup in create, shows a MenuScreen carrying the UiPoster passed to the
 * constructor.
 */
package com.elretia.planevscopter;

public class GameApp extends GameBase {


    private UiPoster adController;
    public GameApp(UiPoster adController) {
        this.adController = adController;
    }

    @Override
    public void create() {
        super.create();


        setScreen (new MenuScreen(adController));
    }
}
