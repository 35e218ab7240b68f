/*
 * Draws the high-score icon as a fixed 35 by 35 sprite at x 15, y 65 in the batch's coordinates.
 */
package com.ralvera.game.free.Objects.Labels;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ralvera.game.free.Helpers.AssetLoader;

public class IconHeightScore {

    public static void draw(SpriteBatch batcher){
        batcher.draw(AssetLoader.heightScoreIcon, 15f, 65
                , 35f, 35f);
    }
}
