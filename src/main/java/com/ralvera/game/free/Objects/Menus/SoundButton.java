package com.ralvera.game.free.Objects.Menus;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.ralvera.game.free.Helpers.AssetLoader;
import com.ralvera.game.free.Helpers.Utils;

public class SoundButton extends GameButton {

    public SoundButton(Rectangle bounds) {
        super(bounds);
    }

    @Override
    protected TextureRegion getTextureRegion() {
        boolean audioKey = Utils.Storages.getBoolean("status_sound");
        return audioKey ? AssetLoader.btnPlayAudio : AssetLoader.btnPauseAudio;
    }

    @Override
    public boolean touched(float screenX, float screenY) {
        if(getBounds().contains(screenX, screenY)){
            // Only the stored flag is flipped. Unlike MusicButton, nothing is started or stopped
            // here.
            boolean audioKey = Utils.Storages.getBoolean("status_sound");
            if(audioKey){
                Utils.Storages.saveBoolean("status_sound", false);
            }else {
                Utils.Storages.saveBoolean("status_sound", true);
            }
            return true;
        }
        return false;
    }
}
