/*
 * Scrolling coin-like pickup with a circular hitbox that is rebuilt after each move. kickGold can
 * report a hit only once per pass, and reset or onRestart clears that so the flower can be
 * collected again.
 */
package com.ralvera.game.free.Objects;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.ralvera.game.free.Helpers.Const;

public class Flower extends Scrollable {

    private Circle boundingCircle; // Vùng biên trên Flower
    private boolean isDown;

    public Flower(float x, float y, int width, int height, float scrollSpeed) {
        super(x, y, width, height, scrollSpeed);

        isDown = false;
        boundingCircle = new Circle();
    }

    @Override
    public void update(float delta) {
        // Moves first, so the circle set below uses this frame's position.
        super.update(delta);
        // X = position.x + width/2,  Y= position.y + height/2
        boundingCircle.set(position.x + 29, position.y + 29, 26.5f);
    }

    // Đụng đầu tiên lấy điểm
    public boolean kickGold(Bee bee) {
        // Once collected, isDown makes every later overlap return false until the next reset.
        if (!isDown) {
            // Cheap bounds checks skip the circle test unless the flower's left edge is left of
            // the bee's right edge and its top is above bee y + 60.
            if (position.x < bee.getX() + Const.BEE_WIDTH) {
                if (position.y < bee.getY() + 60) {
                    if (Intersector.overlaps(bee.getBoundingCircle(), boundingCircle)) {
                        isDown = true;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void reset(float newX) {
        super.reset(newX);
        isDown = false;
    }

    @Override
    public void onRestart(float x) {
        velocity.x = Const.ORIGIN_GRASS_SPEED;
        reset(x);
    }

    public boolean isDown() {
        return isDown;
    }
}
