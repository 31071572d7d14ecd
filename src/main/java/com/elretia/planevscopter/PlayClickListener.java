package com.elretia.planevscopter;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/** Listens for clicks on the MenuScreen's Play button */
class PlayClickListener implements EventListener
{
    final MenuScreen menu;

    PlayClickListener(MenuScreen menu)
    {
        this.menu = menu;
    }

    /**
     * Only touch down counts, so the screen switches on press, not on release.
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

        menu.stage.dispose();
        // switch to game screen
        GameApp.setScreen(new GameScreen(menu.adController));
        // Returning true marks the touch as handled so no other listener acts on it.
        return true;
    }
}
