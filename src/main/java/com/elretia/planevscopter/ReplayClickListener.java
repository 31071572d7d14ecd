package com.elretia.planevscopter;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/** Listens for clicks on the GameOverScreen's Replay button */
class ReplayClickListener implements EventListener
{
    final GameOverScreen gameOverScreen;

    ReplayClickListener(GameOverScreen gameOverScreen)
    {
        this.gameOverScreen = gameOverScreen;
    }

    /**
     * Ignores everything but touch down, then leaves starting a new game to the posted ReplayAction.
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

        // post an action through the game's UI poster
        gameOverScreen.adController.postToUi(new ReplayAction(this));
        return true;
    }
}
