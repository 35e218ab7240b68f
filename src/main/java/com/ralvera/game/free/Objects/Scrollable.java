package com.ralvera.game.free.Objects;

import com.badlogic.gdx.math.Vector2;
import com.ralvera.game.free.Helpers.Const;

/**
 * Base of everything that moves across the world at a steady x speed: strips, flowers, stems and
 * birds. Negative speeds scroll to the left.
 */
public abstract class Scrollable {

    protected Vector2 position;
    protected Vector2 velocity;
    protected int width;
    protected int height;

    public Scrollable(float x, float y, int width, int height, float scrollSpeed) {
        position = new Vector2(x, y);
        velocity = new Vector2(scrollSpeed, 0);
        this.width = width;
        this.height = height;
    }

    public void update(float delta) {
        position.add(velocity.cpy().scl(delta));
    }

    // The tail has passed the left edge
    public boolean isScrolledLeft() {
        return position.x + width < 0;
    }

    // Birds fly to the right and are respawned once past the right edge
    public boolean isScrolledRight() {
        return position.x > Const.GAME_WIDTH;
    }

    public void reset(float newX) {
        position.x = newX;
    }

    public abstract void onRestart(float x);

    public void updateSpeed(float speed) {
        velocity.x = speed;
    }

    public float getTailX() {
        return position.x + width;
    }

    public Vector2 getVelocity() {
        return velocity;
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
