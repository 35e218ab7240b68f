/*
 * Scrolling stem obstacle whose rectangle hitbox is rebuilt after each move, so collides tests
 * this frame's position. onRestart restores the base grass speed before repositioning.
 */
package com.ralvera.game.free.Objects;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.ralvera.game.free.Helpers.Const;

public class StemFlower extends Scrollable {

    private Rectangle rectStem;

    public StemFlower(float x, float y, int width, int height, float scrollSpeed) {
        super(x, y, width, height, scrollSpeed);

        // Khoi tao toa do
        rectStem = new Rectangle();
    }

    @Override
    public void update(float delta) {
        // Moving first means the rectangle spans position.x + 13 to + 43, tracking the new
        // position.
        super.update(delta);
        // Khoang canh Stem 43f
        rectStem.set(position.x + 43 - 30, position.y + 10, 30, 62);
    }

    // Kiem tra va cham
    public boolean collides(Bee bee) {
        // Same cheap bounds checks as Flower, done before the circle-rectangle overlap test.
        if (position.x < bee.getX() + Const.BEE_WIDTH) {
            if (position.y < bee.getY() + 60) {
                return (Intersector.overlaps(bee.getBoundingCircle(), rectStem));
            }
        }
        return false;
    }

    @Override
    public void onRestart(float x) {
        velocity.x = Const.ORIGIN_GRASS_SPEED;
        reset(x);
    }
}
