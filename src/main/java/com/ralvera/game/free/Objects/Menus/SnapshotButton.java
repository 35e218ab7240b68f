/*
 * A button drawn with the snapshot texture. A tap inside its bounds returns the listener's
 * onSnapshot result, so the listener decides whether the tap counts as handled. Taps outside
 * return false and never reach the listener.
 */
package com.ralvera.game.free.Objects.Menus;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.ralvera.game.free.Helpers.AssetLoader;

public class SnapshotButton extends GameButton {

    private SnapshotButtonListener listener;

    public SnapshotButton(Rectangle bounds, SnapshotButtonListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    protected TextureRegion getTextureRegion() {
        return AssetLoader.btnSnapshotScreen;
    }

    @Override
    public boolean touched(float screenX, float screenY) {
        if(getBounds().contains(screenX, screenY)){
            return listener.onSnapshot();
        }
        return false;
    }

    public interface SnapshotButtonListener{

        boolean onSnapshot();

    }
}
