/*
 * A button drawn with the info texture. When a tap lands inside its bounds, it asks the listener
 * whether the info panel should show. It stores that answer so later calls to isShowInfo can read
 * it.
 */
package com.ralvera.game.free.Objects.Menus;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.ralvera.game.free.Helpers.AssetLoader;

public class AboutButton extends GameButton {

    private AboutButtonListener listener;

    private boolean isShowInfo;

    public AboutButton(Rectangle bounds, AboutButtonListener listener) {
        super(bounds);
        this.listener = listener;
        isShowInfo = false;
    }

    @Override
    protected TextureRegion getTextureRegion() {
        return AssetLoader.btnInfo;
    }

    @Override
    public boolean touched(float screenX, float screenY) {
        if(getBounds().contains(screenX, screenY)){
            // The flag holds only the latest inside tap's answer. Taps outside the bounds leave it
            // unchanged and return false.
            isShowInfo = listener.onAbout();
            return isShowInfo;
        }
        return false;
    }

    public boolean isShowInfo() {
        return isShowInfo;
    }

    public interface AboutButtonListener{

        boolean onAbout();
    }
}
