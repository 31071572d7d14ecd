package com.elretia.planevscopter;

class InterstitialAction implements Runnable
{
    final AndroidLauncher launcher;

    final Runnable action;

    InterstitialAction(AndroidLauncher launcher, Runnable action)
    {
        this.launcher = launcher;
        this.action = action;
    }

    @Override
    public void run()
    {
        // The close listener is only replaced when there is an action, so a null action keeps
        // whatever listener was set before.
        if (action != null)
        {
            AndroidLauncher.interstitialAd.setAdListener(new AdCloseListener(this));
        }

        // The ad is shown only when it is ready; otherwise nothing is shown, and a given action
        // runs at once on the game thread.
        if (AndroidLauncher.interstitialAd.isLoaded())
        {
            AndroidLauncher.interstitialAd.show();
        }
        else if (action != null)
        {
            com.badlogic.gdx.Gdx.app.postRunnable(action);
        }
    }
}
