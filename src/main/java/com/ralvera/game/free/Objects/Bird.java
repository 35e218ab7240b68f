package com.ralvera.game.free.Objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.ralvera.game.free.Helpers.AssetLoader;
import com.ralvera.game.free.Helpers.Intelligents.Difficulty;

/**
 * Scrolling enemy. Comparable orders birds by descending tail x.
 */
public class Bird extends Scrollable implements Comparable<Bird> {
    private Circle boundingCircle;
    private Animation animation;

    private float oldSpeed;
    private boolean isAttacked;

    public Bird(float x, float y, int width, int height, float scrollSpeed) {
        super(x, y, width, height, scrollSpeed);

        oldSpeed = scrollSpeed;
        isAttacked = false;

        updateType();
        boundingCircle = new Circle();
    }

    // Override để thay đổi boundingCircle
    @Override
    public void update(float delta) {
        super.update(delta);
        // The circle is only set at positive x and y. It uses the position after this frame's
        // move.
        if (position.x > 0 && position.y > 0)
            boundingCircle.set(position.x + 32, position.y + 28, 23.5f);
    }

    /**
     * Does nothing. Birds restart through the three-argument overload.
     */
    @Override
    public void onRestart(float x) {

    }

    // Khởi tạo lại Bird với toạ độ và vận tốc mới
    public void onRestart(float x, float y, float speed) {
        // Speed must be set before reset, which copies it into oldSpeed.
        velocity.x = speed;
        reset(x, y);
    }

    public void reset(float x, float y) {
        position.y = y;
        reset(x);
    }

    @Override
    public void reset(float newX) {
        // Call Super class
        super.reset(newX);
        updateType();
        // Stores whatever speed is current, so a plain reset after a tripled attack keeps the
        // tripled speed.
        oldSpeed = velocity.x;
        isAttacked = false;
    }

    // Reset lại
    public void resetVelocity() {
        // Normal speed returns once x passes 300, or by a 1 in 12 chance on each call.
        if (position.x > 300 || Difficulty.getRand().nextInt(12) == 6) {
            velocity.x = oldSpeed;
        }
    }

    // Dính chíu
    public boolean collides(Bee bee) {
        // Only tested while the bird is no more than 27 px behind the bee's x.
        if (position.x > bee.getX() - 27) {
            return Intersector.overlaps(bee.getBoundingCircle(), boundingCircle);
        }
        return false;
    }

    // Tấn công Bee
    public void makeAttack() {
        isAttacked = true;

        // Chén tần suất 1/4
        if (Difficulty.getRand().nextInt(4) == 2) {
            // One attack in four triples the speed. isAttacked stops repeats until reset.
            velocity.x = oldSpeed * 3;
        }
    }

    // Random kiểu con Chim
    public Animation getType() {
        return animation;
    }
    private void updateType() {
        // Four kinds at equal odds.
        int type = Difficulty.getRand().nextInt(4);
        if (type == 0) {
            animation = AssetLoader.birdBlueAnimation;

        }else if (type == 1) {
            animation = AssetLoader.birdGrownAnimation;

        }else if (type == 2) {
            animation = AssetLoader.birdPinkAnimation;

        }else {
            animation = AssetLoader.birdYellowAnimation;
        }
    }

    // Sắp xếp giảm dần theo tailX
    @Override
    public int compareTo(Bird bird) {
        // Tails are cut to int before subtracting, so tails less than 1 px apart can compare
        // equal.
        int otherTailX = (int) bird.getTailX();
        int tailX = (int) getTailX();
        return (otherTailX - tailX);
    }

    public boolean isAttacked() {
        return isAttacked;
    }
}
