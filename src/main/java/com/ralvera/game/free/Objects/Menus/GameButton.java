/*
 * Base for on-screen buttons. One rectangle serves both as the draw area and as the hit area.
 * Subclasses choose the texture each time the button is drawn and decide what a tap does and
 * returns.
 */
package com.ralvera.game.free.Objects.Menus;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public abstract class GameButton {

    private Rectangle bounds;

    public GameButton(Rectangle bounds) {
        this.bounds = bounds;
    }

    public void draw(SpriteBatch batcher){
        batcher.draw(getTextureRegion(), bounds.x, bounds.y, bounds.width, bounds.height);
    }

    protected Rectangle getBounds(){
        return bounds;
    }

    protected abstract TextureRegion getTextureRegion();

    public abstract boolean touched(float screenX, float screenY);

}
