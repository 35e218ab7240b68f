/*
 * A button drawn with the play texture. A tap inside its bounds returns the listener's onStart
 * result, so the listener decides whether the tap is consumed. Taps outside return false without
 * calling the listener.
 */
package com.ralvera.game.free.Objects.Menus;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.ralvera.game.free.Helpers.AssetLoader;

public class StartButton extends GameButton {

    private StartButtonListener listener;


    public StartButton(Rectangle bounds, StartButtonListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    protected TextureRegion getTextureRegion() {
        return AssetLoader.btnPlay;
    }

    @Override
    public boolean touched(float screenX, float screenY) {
        if(getBounds().contains(screenX, screenY)){
            return  listener.onStart();
        }
        return false;
    }

    public interface StartButtonListener{

        boolean onStart();

    }
}
