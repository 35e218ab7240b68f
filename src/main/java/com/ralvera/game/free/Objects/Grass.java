package com.ralvera.game.free.Objects;

import com.ralvera.game.free.Helpers.Const;

/**
 * One of the two ground strips that ScrollHanler scrolls end to end.
 */
public class Grass extends Scrollable {

    public Grass(float x, float y, int width, int height, float scrollSpeed) {
        super(x, y, width, height, scrollSpeed);
    }

    // Back to the first speed; the strip stays where it is so the pair stays end to end
    @Override
    public void onRestart(float x) {
        velocity.x = Const.ORIGIN_GRASS_SPEED;
    }
}
