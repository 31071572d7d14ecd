package com.elretia.planevscopter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/** Listens for clicks on the MenuScreen's Quit button */
class QuitClickListener implements EventListener
{
    final MenuScreen menu;  // reference to the MenuScreen instance that created this object

    QuitClickListener(MenuScreen menu)
    {
        this.menu = menu;
    }

    /**
     * Reacts to touch down only; other input events are passed on by returning false.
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
        menu.adController.postToUi(new QuitAction(this));
        // quit the application
        Gdx.app.exit();
        // Returning true stops the touch from reaching other listeners.
        return true;
    }
}
