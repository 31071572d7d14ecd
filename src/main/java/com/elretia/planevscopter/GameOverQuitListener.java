package com.elretia.planevscopter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/** Listens for clicks on the GameOverScreen's Quit button */
class GameOverQuitListener implements EventListener
{
    final GameOverScreen gameOverScreen; // reference to the GameOverScreen instance that created this object

    GameOverQuitListener(GameOverScreen gameOverScreen)
    {
        this.gameOverScreen = gameOverScreen;
    }

    /**
     * Only touch down quits; other events are declined by returning false.
     */
    @Override  //  EventListener interface method
    public boolean handle(Event event)
    {
        // if the event used to call handle(...) event is not a
        // relevant event, return false
        if (!(event instanceof InputEvent)) return false;

        // cast the Event object to InputEvent object to access more info
        InputEvent inputEvent = (InputEvent) event;


        // if the event is not the touch down event, return false
        if (!inputEvent.getType().equals(InputEvent.Type.touchDown))  return  false;

        // post an empty action through the game's UI poster
        gameOverScreen.adController.postToUi(new GameOverQuitAction(this));
        // quit the application
        Gdx.app.exit();
        // True marks the touch as consumed by this button.
        return true;
    }
}
