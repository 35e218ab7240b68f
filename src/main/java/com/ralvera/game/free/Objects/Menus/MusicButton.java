/*
 * A music toggle whose on/off state is kept in storage under the music key, not in the object. The
 * icon and the tap handler both read the stored value at the moment they run. A tap inside flips
 * that flag and stops or starts the music to match.
 */
package com.ralvera.game.free.Objects.Menus;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.ralvera.game.free.Helpers.AssetLoader;
import com.ralvera.game.free.Helpers.Const;
import com.ralvera.game.free.Helpers.Utils;

public class MusicButton extends GameButton {

    public MusicButton(Rectangle bounds) {
        super(bounds);
    }

    @Override
    protected TextureRegion getTextureRegion() {
        // Storage is read on every draw, so a change to the flag made anywhere shows on the next
        // frame.
        boolean status = Utils.Storages.getBoolean(Const.STATUS_MUSIC);
        return status ? AssetLoader.btnPlayMusic : AssetLoader.btnPauseMusic;
    }

    @Override
    public boolean touched(float screenX, float screenY) {
        if(getBounds().contains(screenX, screenY)){
            boolean status = Utils.Storages.getBoolean(Const.STATUS_MUSIC);
            // The flag is saved before the music call, so the stored value and playback agree once
            // the tap returns.
            if(status){
                Utils.Storages.saveBoolean(Const.STATUS_MUSIC, false);
                AssetLoader.MusicManager.onStop();
            }else {
                Utils.Storages.saveBoolean(Const.STATUS_MUSIC, true);
                AssetLoader.MusicManager.onPlay();
            }
            return true;
        }
        return false;
    }
}
