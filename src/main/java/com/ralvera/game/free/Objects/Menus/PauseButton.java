/*
 * A button whose icon and action follow the world's state. While the world is running it shows the
 * pause icon, and otherwise the replay icon. A tap inside calls onResume when the world is paused
 * and onPause in every other state. It keeps the world only to read state; the listener makes the
 * change.
 */
package com.ralvera.game.free.Objects.Menus;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.ralvera.game.free.Helpers.AssetLoader;
import com.ralvera.game.free.Worlds.GameWorld;

public class PauseButton extends GameButton {

    private PauseButtonListener listener;
    private GameWorld gameWorld;

    public PauseButton(GameWorld gameWorld, Rectangle bounds, PauseButtonListener listener) {
        super(bounds);
        this.listener = listener;
        this.gameWorld = gameWorld;
    }

    @Override
    protected TextureRegion getTextureRegion() {
        return gameWorld.isRunning() ? AssetLoader.btnRePause : AssetLoader.btnRePlay;
    }

    @Override
    public boolean touched(float screenX, float screenY) {
        if(getBounds().contains(screenX, screenY)){
            // The action is chosen by isPause while the icon is chosen by isRunning. In a state
            // that is neither paused nor running, a tap calls onPause.
            if(gameWorld.isPause()){
                listener.onResume();
            }else {
                listener.onPause();
            }
            return true;
        }
        return false;
    }

    public interface PauseButtonListener{

        void onPause();

        void onResume();
    }
}
