/*
 * A sound-effects toggle whose state is a stored flag under the sound key. The icon is picked from
 * the flag on every draw, and a tap inside flips it. Unlike the music toggle, it only rewrites the
 * stored flag and calls no player, so nothing audible changes at the moment of the tap.
 */
package com.ralvera.game.free.Objects.Menus;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.ralvera.game.free.Helpers.AssetLoader;
import com.ralvera.game.free.Helpers.Const;
import com.ralvera.game.free.Helpers.Utils;

public class SoundButton extends GameButton {

    public SoundButton(Rectangle bounds) {
        super(bounds);
    }

    @Override
    protected TextureRegion getTextureRegion() {
        boolean status = Utils.Storages.getBoolean(Const.STATUS_SOUND);
        return status ? AssetLoader.btnPlayAudio : AssetLoader.btnPauseAudio;
    }

    @Override
    public boolean touched(float screenX, float screenY) {
        if(getBounds().contains(screenX, screenY)){
            boolean status = Utils.Storages.getBoolean(Const.STATUS_SOUND);
            if(status){
                Utils.Storages.saveBoolean(Const.STATUS_SOUND, false);
            }else {
                Utils.Storages.saveBoolean(Const.STATUS_SOUND, true);
            }
            return true;
        }
        return false;
    }
}
