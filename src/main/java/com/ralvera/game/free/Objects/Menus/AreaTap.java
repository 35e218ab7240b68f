/*
 * An invisible tap region that draws nothing. A tap inside its rectangle fires the listener's
 * onClick and returns true, so the caller can stop testing other targets. Any other tap returns
 * false.
 */
package com.ralvera.game.free.Objects.Menus;

import com.badlogic.gdx.math.Rectangle;

public class AreaTap {

    private Rectangle bounds;
    private TabListener listener;

    public AreaTap(Rectangle bounds, TabListener listener) {
        this.bounds = bounds;
        this.listener = listener;
    }

    public boolean touched(float screenX, float screenY){
        if(bounds.contains(screenX, screenY)){
            listener.onClick();
            return true;
        }
        return false;
    }

    public interface TabListener{

        void onClick();

    }
}
