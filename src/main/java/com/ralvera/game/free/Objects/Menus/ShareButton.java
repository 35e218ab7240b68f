/*
 * A button drawn with the share texture. A tap inside its bounds returns whatever onShare returns,
 * so the listener decides whether the tap counts as handled. Taps outside return false without
 * calling the listener.
 */
package com.ralvera.game.free.Objects.Menus;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.ralvera.game.free.Helpers.AssetLoader;

public class ShareButton extends GameButton {

    private ShareButtonListener listener;

    public ShareButton(Rectangle bounds, ShareButtonListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    protected TextureRegion getTextureRegion() {
        return AssetLoader.btnShare;
    }

    @Override
    public boolean touched(float screenX, float screenY) {
        if(getBounds().contains(screenX, screenY)){
            return listener.onShare();
        }
        return false;
    }

    public interface ShareButtonListener{

        boolean onShare();

    }
}
