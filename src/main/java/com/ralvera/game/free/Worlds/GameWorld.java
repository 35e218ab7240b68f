/*
 * Holds the game's state and advances it each frame. update adds the frame time to runtime, runs
 * the ready or running logic according to the current GameState, and then updates the difficulty
 * with the level counter. The running logic moves the bee and the scroller and kills the bee when
 * it hits an obstacle, the ground or runs out of health. A death switches the state to GAMEOVER,
 * or to HIGHTSCORE when the score beats the stored best. onRestart resets score, level, bee,
 * difficulty and scroller and returns to READDY, so onStart must be called again to resume play.
 */
package com.ralvera.game.free.Worlds;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.ralvera.game.free.Helpers.AssetLoader;
import com.ralvera.game.free.Helpers.Const;
import com.ralvera.game.free.Helpers.Intelligents.Difficulty;
import com.ralvera.game.free.Helpers.Utils;
import com.ralvera.game.free.Objects.Bee;
import com.ralvera.game.free.Objects.Bird;
import com.ralvera.game.free.Objects.Menus.GameButton;
import com.ralvera.game.free.Objects.ScrollHanler;

import java.util.ArrayList;
import java.util.HashMap;

public class GameWorld {
    private Bee bee;
    private ScrollHanler scrollHanler;
    private Rectangle ground;
    private int score;
    /**
     * Grows in every state and is not reset by onRestart; the bee's ready animation is driven by
     * this total rather than by the frame time.
     */
    private float runtime = 0;
    private GameState currentState;
    private int midPointY;
    private HashMap<String, GameButton> menuButtons;
    private ArrayList<Bird> birds;
    private float maxSpeedBird;

    public float getMaxSpeedBird() {
        return maxSpeedBird;
    }

    public void setMaxSpeedBird(float maxSpeedBird) {
        this.maxSpeedBird = maxSpeedBird;
    }

    public void addBirds(Bird bird) {
        this.birds.add(bird);
    }

    public ArrayList<Bird> getBirds() {
        return this.birds;
    }

    public HashMap<String, GameButton> getMenuButtons() {
        return this.menuButtons;
    }

    public boolean addMenuButton(String key, GameButton button) {
        if (button == null) throw new IllegalArgumentException("button cannot be null.");
        // A duplicate key leaves the existing button in place and returns false.
        if (menuButtons.containsKey(key))
            return false;
        menuButtons.put(key, button);
        return true;
    }


    public enum GameState {
        READDY, RUNNING, GAMEOVER, HIGHTSCORE, PAUSE
    }

    private Difficulty difficult;
    private int countLevel;

    public GameWorld(int midPointY) {
        this.currentState = GameState.READDY;
        this.midPointY = midPointY;
        bee = new Bee(165, midPointY, Const.BEE_WIDTH, Const.BEE_HEIGHT);
        this.birds = new ArrayList<>();
        scrollHanler = new ScrollHanler(this, midPointY);
        // midPointY * 2 is the full height, so the ground's top sits 10 units below the top of the
        // grass strip, with a height of 60.
        ground = new Rectangle(0, midPointY * 2 - Const.GRASS_HEIGHT + 10, Const.GAME_WIDTH, 60);
        this.menuButtons = new HashMap<String, GameButton>();
        this.maxSpeedBird = Const.BASE_MAX_BIRD_SPEED;
        // Difficulty is given the scroller, so it has to be built after scrollHanler.
        this.difficult = new Difficulty(this, this.scrollHanler);
        this.countLevel = 0;
    }

    //	PUBLIC METHOP
    public void update(float delta) {
        runtime += delta;
        switch (this.currentState) {
            case READDY:
                updateReady(delta);
                break;
            case RUNNING:
                updateRunning(delta);
                break;
            default:
                break;
        }

        // Runs in every state, including PAUSE and GAMEOVER, with the level count raised through
        // increaseCountLevel.
        this.difficult.update(this.countLevel);
    }

    public void updateReady(float delta) {
        this.bee.updateReady(runtime);
        this.scrollHanler.updateReady(delta);
    }

    private void updateRunning(float delta) {
        // Caps the step, so a 0.5 s stall moves objects as if only 0.15 s had passed and they
        // can't jump past an obstacle in one frame.
        if (delta > .15f) delta = .15f;
        this.bee.update(delta);
        this.scrollHanler.update(delta);
        // The isAlive check makes the die sound and die() happen once, even if the bee is touching
        // several things at the same time.
        if ((this.scrollHanler.collides(this.bee) || Intersector.overlaps(this.bee.getBoundingCircle(), this.ground)) && this.bee.isAlive()) {
            AssetLoader.SoundManager.onPlay(Const.SOUND_PLAY_DIE);
            this.bee.die();
        } else if (this.bee.isAlive() && !this.bee.isHealth()) {
            AssetLoader.SoundManager.onPlay(Const.SOUND_PLAY_DIE);
            this.bee.die();
        }
        // A death is handled in the same frame. An equal score gives GAMEOVER, and only a strictly
        // higher score is saved as the new best.
        if (!this.bee.isAlive()) {
            this.currentState = GameState.GAMEOVER;
            if (score > Utils.getHighScore()) {
                this.currentState = GameState.HIGHTSCORE;
                Utils.addHighScore(score);
            }
            // Counted for both the game-over and the high-score outcomes.
            Utils.increaseCountDie();
        }
    }

    public void onStart() {
        this.currentState = GameState.RUNNING;
    }

    public void onReady() {
        this.currentState = GameState.READDY;
    }

    public void onPause() {
        this.currentState = GameState.PAUSE;
    }

    public void onRestart() {
        this.score = 0;
        this.countLevel = 0;
        this.bee.onRestart(midPointY);
        this.difficult.onRestart();
        this.scrollHanler.onRestart();
        onReady();
    }

    //	GETTER / SETTER
    public boolean isReady() {
        return (this.currentState == GameState.READDY);
    }

    public boolean isRunning() {
        return (this.currentState == GameState.RUNNING);
    }

    public boolean isGameOver() {
        return this.currentState == GameState.GAMEOVER;
    }

    public boolean isPause() {
        return this.currentState == GameState.PAUSE;
    }

    public boolean isHightScore() {
        return this.currentState == GameState.HIGHTSCORE;
    }

    public Bee getBee() {
        return this.bee;
    }

    public ScrollHanler getScrollHanler() {
        return this.scrollHanler;
    }

    public int getMidPointY() {
        return this.midPointY;
    }

    public int getScore() {
        return score;
    }

    public void increaseScore() {
        this.score++;
    }

    public void increaseCountLevel() {
        this.countLevel++;
    }

    public Difficulty getDifficult() {
        return this.difficult;
    }
}
