package com.ralvera.game.free.Objects;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.ralvera.game.free.Helpers.AssetLoader;
import com.ralvera.game.free.Helpers.Const;

/**
 * Player sprite. y grows downward, so gravity is positive and a jump is negative. Health starts at
 * 2, and increaseHealth never lets it pass 4.
 */
public class Bee {
    private int width, height;
    private Vector2 position;
    private Vector2 acceleration;
    private Vector2 velocity;

    private Circle boundingCircle; // Viền tròn Bee
    private boolean isAlive;
    private int health;

    private float rotation; // Hiệu ứng xoay
    private float originalY; // Lưu toạ độ ban đầu của Bee để cho nhảy sóng Ready

    public Bee(float x, float y, int width, int height) {
        this.width = width;
        this.height = height;
        this.originalY = y;

        position = new Vector2(x, y);
        velocity = new Vector2(0, 0);
        // Gravity of 460 px/s² pulls toward larger y.
        acceleration = new Vector2(0, 460); // Trọng lực -> Vector G độ lớn 460
        boundingCircle = new Circle();
        isAlive = true;
        health = 2;
    }

    public void update(float delta) {
        // Set vận tốc Bee theo gia tốc trọng lực
        velocity.add(acceleration.cpy().scl(delta));

        // Set vận tốc cho Bee
        if (velocity.y > 160)
            velocity.y = 160;

        // Set va chạm không bay quá trên
        if (position.y < 50){
            // Top limit. Both limits are checked before this frame's move, so the bee can end a
            // frame up to one step past them.
            position.y = 50;
            velocity.y = 0;
        }

        // Set va chạm không rơi xuống đất
        if (position.y > (originalY*2)-Const.BEE_HEIGHT-Const.GRASS_HEIGHT+20) {
            // Bottom limit works out to 2*originalY - 140. With an originalY of 240 that is 340.
            position.y = (originalY*2)-Const.BEE_HEIGHT-Const.GRASS_HEIGHT+20;
            velocity.y = 0;
        }

        // Set toạ độ mới cho Bee theo vận tốc
        position.add(velocity.cpy().scl(delta));

        // Set viền Biên Bee theo toạ độ mới
        boundingCircle.set(position.x + 32, position.y + 32, 16);

        // Khi Bee bay lên thì body Bee chậm xuống
        if (velocity.y < 0) {
            // While rising, the nose tilts at 600 degrees per second, no further than -20.
            rotation -= 600 * delta;

            if (rotation < -20) {
                rotation = -20;
            }
        }

        // Khi velocity Y > 130 hoặc Bee chết thì body Bee mới xoay
        if (isFalling()) {
            rotation += 480 * delta;
            if (rotation > 30) {
                rotation = 30;
            }
        } else {
            // Dead but not falling fast, the bee keeps turning until 90.
            if (!isAlive) {
                rotation += 480 * delta;
                if (rotation > 90) {
                    rotation = 90;
                }
            }else if (velocity.y >= 0) { // Nhả phím thì không xoay Bee nữa
                rotation = 0;
            }
        }
    }

    // Hàm riêng cho MainMenu, nó sẽ bay lên xuống
    public void updateReady(float runtime) {
        // Bobs 2 px either side of the start height, one cycle about every 0.9 s.
        position.y = originalY + 2 * (float) Math.sin(7 * runtime);
    }

    // Reset lại game
    public void onRestart(float midPointY) {
        rotation = 0;
        position.y = midPointY;
        position.x = 165;
        velocity.x = 0; velocity.y = 0;
        // Gravity is restored here along with position and speed.
        acceleration.x = 0;  acceleration.y = 460;
        health = 2;
        isAlive = true;
    }

    // Áp dụng vận tốc cho Bee
    public void onClick() {
        // Flaps are ignored once dead.
        if (isAlive) {
            AssetLoader.SoundManager.onPlay(Const.SOUND_PLAY_JUMP);
            velocity.y = -210; // = -70 * 3 Jump Pixel
        }
    }

    public boolean isFalling() {
        return velocity.y > 130;
    }

    // Không cho Bee nhảy khi đã chết hoặc sát cạnh trên
    public boolean shoudntFlap() {
        // A flap is refused when dead or within 3 px of the top limit of 50.
        return !isAlive || position.y < 53;
    }

    public Circle getBoundingCircle() {
        return boundingCircle;
    }

    // Bee chết
    public void die() {
        isAlive = false;
        // After death the bee drifts left at 80 px/s, because update adds this x speed too.
        velocity.x = -80;
    }

    // Xoay Bee
    public float getRotation() {
        return rotation;
    }

    public boolean isAlive() {
        return isAlive;
    }

    // Bee còn máu
    public boolean isHealth() {
        // Stays true down to 0, so from the starting 2 it takes three hits to turn false.
        return health >= 0;
    }

    public void increaseHealth() {
        if (health < 4) {
            health++;
        }
    }
    public void decreaseHealth() {
        // There is no lower bound here.
        health--;
    }

    public int getHealth() {
        return health;
    }

    // Bee có mũ Khiên hay không
    public boolean isStrong() {
        // The shield shows at 2 or more.
        return health >= 2;
    }

    // Toạ độ, độ rộng, độ cao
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

    // Di chuyển Bee
    public void setMove(float deltaX) {
        // Backward moves are first damped by 1.5, then every move under 100 is halved. So -30
        // becomes -10, 150 becomes 37.5, and 200 or more is used as is.
        if (deltaX < 0) {
            // Hỗ trợ đi lùi nhận
            deltaX = (float) (deltaX / 1.5);
        }

        if (deltaX < 100) {
            deltaX = deltaX / 2; // sensitivity
        }else if (deltaX < 200) {
            deltaX = deltaX / 4; // sensitivity
        }

        // Bằng màn hình, không ra khỏi cạnh
        if ((position.x + deltaX) < 280 && (position.x + deltaX) > 50) {
            position.x += deltaX;
        }else {
            // Ra khỏi màn hình thì giữ ở cạnh 50 hoặc 280
            if ((position.x + deltaX) < 50) {
                position.x = 50;
            }else {
                position.x = 280;
            }
        }
    }
}
