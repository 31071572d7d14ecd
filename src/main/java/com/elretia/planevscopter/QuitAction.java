/*
 * Runnable that QuitClickListener posts through the UI poster when the menu's Quit button is
 * touched.
 */
package com.elretia.planevscopter;

class QuitAction implements Runnable
{
    final QuitClickListener clickListener;

    QuitAction(QuitClickListener clickListener) { this.clickListener = clickListener; }

    @Override  //  Runnable interface method
    public void run()
    {

    }
}
