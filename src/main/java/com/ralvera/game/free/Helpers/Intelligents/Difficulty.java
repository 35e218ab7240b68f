/*
 * Controls how hard the game gets as the score rises. It keeps a queue of bird spawn presets (x,
 * y, speed), rebuilt for each difficulty tier, and getInitBird rotates the queue so the presets
 * cycle forever. update raises the level at most once per call for each further ten points. Levels
 * 3 and 6 swap in a denser script over the full height and add one bird. Every other level raises
 * the top bird speed by 20 and the scenery speed by 10. onRestart puts the level, spawn band,
 * speed and birds back to their starting values.
 */
package com.ralvera.game.free.Helpers.Intelligents;

import com.ralvera.game.free.Helpers.Const;
import com.ralvera.game.free.Objects.Bird;
import com.ralvera.game.free.Objects.ScrollHanler;
import com.ralvera.game.free.Worlds.GameWorld;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Random;

public class Difficulty {
	
	/**
	 * Shared by every instance; the getter is synchronized on the class.
	 */
	private static Random rand = new Random();
	private GameWorld gameWorld;
	private ScrollHanler scrollHanler;
	private int level;
	/**
	 * Top y of the band birds spawn in. It starts at the world's mid point, so only the lower half
	 * is used, and is set to 0 at levels 3 and 6 so the full height is used.
	 */
	private int limitGenerateBird;
	/**
	 * Spawn presets in the order they are handed out; the scripts fill it and getInitBird cycles
	 * it.
	 */
	Queue<InitBird> queueBirdScript;

	public static synchronized Random getRand() {
		return rand;
	}

	public Difficulty(GameWorld gameWorld,ScrollHanler scrollHanler) {
		this.gameWorld = gameWorld;
		this.scrollHanler = scrollHanler;
		level = 0;
		limitGenerateBird = gameWorld.getMidPointY();
		queueBirdScript = new ArrayDeque<InitBird>();
		// The script must be built before initLevel, which reads from the queue; with an empty
		// queue getInitBird returns null and building a Bird from it would fail.
		initScript_FirstLevel();
		initLevel();
	}

	// Raise the level once for every further 10 counted.
	public void update(int scores) {
		// Integer division, and level rises by only one per call: if the first call sees a score
		// of 25 with level 0, level becomes 1, and the next call brings it to 2.
		if (scores / 10 > level) {
			level++;
			increaseDifficulty();
		}
	}

	/**
	 * Spawns three birds from the first three presets; because the queue rotates, the next spawn
	 * continues from the fourth.
	 */
	private void initLevel(){
		InitBird initBird;
		initBird = getInitBird();
		gameWorld.addBirds(new Bird(initBird.getX(), initBird.getY(), Const.BIRD_WIDTH, Const.BIRD_HEIGHT, initBird.getSpeed()));
		initBird = getInitBird();
		gameWorld.addBirds(new Bird(initBird.getX(), initBird.getY(), Const.BIRD_WIDTH, Const.BIRD_HEIGHT, initBird.getSpeed()));
		initBird = getInitBird();
		gameWorld.addBirds(new Bird(initBird.getX(), initBird.getY(), Const.BIRD_WIDTH, Const.BIRD_HEIGHT, initBird.getSpeed()));
	}

	private void increaseDifficulty() {
		// limitGenerateBird is set to 0 before the script is rebuilt because the script reads it.
		// The new script also reads the top speed as it stands now, after the +20 steps at levels
		// 1 and 2. Level 3 brings a fourth bird and level 6 a fifth.
		if (level == 3) {
			limitGenerateBird = 0;
			initScript_SecondLevel();
			InitBird initBird = getInitBird();
			gameWorld.addBirds(new Bird(initBird.getX(), initBird.getY(), Const.BIRD_WIDTH, Const.BIRD_HEIGHT, initBird.getSpeed()));
		} else if (level == 6) {
			limitGenerateBird = 0;
			initScript_ThirdLevel();
			InitBird initBird = getInitBird();
			gameWorld.addBirds(new Bird(initBird.getX(), initBird.getY(), Const.BIRD_WIDTH, Const.BIRD_HEIGHT, initBird.getSpeed()));
		} else {    
			// Presets keep the top speed read when their script was built, so this increase
			// reaches preset speeds only when a script is next rebuilt.
			gameWorld.setMaxSpeedBird(gameWorld.getMaxSpeedBird() + 20);
			// Two readings are taken: the front background sets all ground layers and the front
			// grass sets the grass and flowers, so each group stays in step. Each x velocity drops
			// by 10, so -100 becomes -110.
			float oldSpeedGrass = scrollHanler.getFrontGrass().getVelocity().x;
			float oldSpeedGround = scrollHanler.getFrontBackground().getVelocity().x;
			scrollHanler.getFrontBackground().updateSpeed(oldSpeedGround - 10);
			scrollHanler.getBackBackground().updateSpeed(oldSpeedGround - 10);
			scrollHanler.getFlower1().updateSpeed(oldSpeedGrass - 10);
			scrollHanler.getFlower2().updateSpeed(oldSpeedGrass - 10);
			scrollHanler.getStemFlower1().updateSpeed(oldSpeedGrass - 10);
			scrollHanler.getStemFlower2().updateSpeed(oldSpeedGrass - 10);
			scrollHanler.getFrontGrass().updateSpeed(oldSpeedGrass - 10);
			scrollHanler.getBackGrass().updateSpeed(oldSpeedGrass - 10);
		}

	}

	/**
	 * Order matters: the band and top speed are reset before the first script is rebuilt because
	 * it reads both. Birds are cleared before initLevel so exactly three remain.
	 */
	public void onRestart() {
		level = 0;
		limitGenerateBird = gameWorld.getMidPointY();
		gameWorld.setMaxSpeedBird(Const.BASE_MAX_BIRD_SPEED);
		initScript_FirstLevel();
		gameWorld.getBirds().clear();
		initLevel();
	}
	
	/**
	 * Takes the head preset and puts the same object back at the tail, so presets repeat in order.
	 * Returns null only when the queue is empty.
	 */
	public InitBird getInitBird() {
		InitBird bird = queueBirdScript.poll();
		if(bird != null){
			queueBirdScript.add(bird);
		}
		return bird;
	}
	
	
	/**
	 * Twelve presets in groups of 6, 3 and 3; every x is negative. Each y is limitBottom minus a
	 * fraction of the band: with a mid point of 400, grass 50 and bird 30, limitBottom is 720 and
	 * the band is 320, so 0.7 gives 496.
	 */
	private Queue<InitBird> initScript_FirstLevel() {

		queueBirdScript.clear();

		int limitBottom = (gameWorld.getMidPointY() * 2 - Const.GRASS_HEIGHT - Const.BIRD_HEIGHT);

		int sizeSpace = limitBottom - limitGenerateBird;

		float maxSpeed = gameWorld.getMaxSpeedBird();

		queueBirdScript.add(new InitBird(-90, limitBottom - sizeSpace * 0.7f, maxSpeed * 0.95f));
		queueBirdScript.add(new InitBird(-170, limitBottom - sizeSpace * 0.4f, maxSpeed * 0.65f));
		queueBirdScript.add(new InitBird(-250, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.85f));
		queueBirdScript.add(new InitBird(-110, limitBottom - sizeSpace * 0.9f, maxSpeed * 0.55f));
		queueBirdScript.add(new InitBird(-190, limitBottom - sizeSpace * 0.6f, maxSpeed * 0.75f));
		queueBirdScript.add(new InitBird(-370, limitBottom - sizeSpace * 0.3f, maxSpeed * 0.8f));

		queueBirdScript.add(new InitBird(-130, limitBottom - sizeSpace * 0.8f, maxSpeed * 0.55f));
		queueBirdScript.add(new InitBird(-210, limitBottom - sizeSpace * 0.5f, maxSpeed * 0.95f));
		queueBirdScript.add(new InitBird(-290, limitBottom - sizeSpace * 0.2f, maxSpeed * 0.75f));

		queueBirdScript.add(new InitBird(-110, limitBottom - sizeSpace * 0.9f, maxSpeed * 0.55f));
		queueBirdScript.add(new InitBird(-190, limitBottom - sizeSpace * 0.6f, maxSpeed * 0.75f));
		queueBirdScript.add(new InitBird(-370, limitBottom - sizeSpace * 0.3f, maxSpeed * 0.8f));

		return queueBirdScript;
	}

	/**
	 * Sixteen presets. Since limitGenerateBird is 0 here, the fractions span the whole height down
	 * to limitBottom.
	 */
	private Queue<InitBird> initScript_SecondLevel() {
		queueBirdScript.clear();

		int limitBottom = (gameWorld.getMidPointY() * 2 - Const.GRASS_HEIGHT - Const.BIRD_HEIGHT);

		int sizeSpace = limitBottom - limitGenerateBird;

		float maxSpeed = gameWorld.getMaxSpeedBird();

		queueBirdScript.add(new InitBird(-90, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.95f));
		queueBirdScript.add(new InitBird(-210, limitBottom - sizeSpace * 0.5f, maxSpeed * 0.55f));
		queueBirdScript.add(new InitBird(-150, limitBottom - sizeSpace * 0.3f, maxSpeed * 0.72f));
		queueBirdScript.add(new InitBird(-270, limitBottom - sizeSpace * 0.8f, maxSpeed * 0.95f));

		queueBirdScript.add(new InitBird(-100, limitBottom - sizeSpace * 0.18f, maxSpeed * 0.55f));
		queueBirdScript.add(new InitBird(-270, limitBottom - sizeSpace * 0.85f, maxSpeed * 0.95f));
		queueBirdScript.add(new InitBird(-160, limitBottom - sizeSpace * 0.4f, maxSpeed * 0.75f));
		queueBirdScript.add(new InitBird(-220, limitBottom - sizeSpace * 0.6f, maxSpeed * 0.8f));

		queueBirdScript.add(new InitBird(-110, limitBottom - sizeSpace * 0.18f, maxSpeed * 0.55f));
		queueBirdScript.add(new InitBird(-280, limitBottom - sizeSpace * 0.85f, maxSpeed * 0.85f));
		queueBirdScript.add(new InitBird(-170, limitBottom - sizeSpace * 0.4f, maxSpeed * 0.75f));
		queueBirdScript.add(new InitBird(-230, limitBottom - sizeSpace * 0.6f, maxSpeed * 0.95f));

		queueBirdScript.add(new InitBird(-180, limitBottom - sizeSpace * 0.48f, maxSpeed * 0.65f));
		queueBirdScript.add(new InitBird(-240, limitBottom - sizeSpace * 0.72f, maxSpeed * 0.85f));

		queueBirdScript.add(new InitBird(-120, limitBottom - sizeSpace * 0.20f, maxSpeed * 0.55f));
		queueBirdScript.add(new InitBird(-300, limitBottom - sizeSpace * 0.92f, maxSpeed * 0.85f));

		return queueBirdScript;
	}

	/**
	 * Twenty-five presets in five groups of five, with x stepping by 50 within each group and
	 * several fractions of 0.1 keeping birds near the bottom.
	 */
	private Queue<InitBird> initScript_ThirdLevel() {
		queueBirdScript.clear();

		int limitBottom = (gameWorld.getMidPointY() * 2 - Const.GRASS_HEIGHT - Const.BIRD_HEIGHT);

		int sizeSpace = limitBottom - limitGenerateBird;

		float maxSpeed = gameWorld.getMaxSpeedBird();
		queueBirdScript.add(new InitBird(-90, limitBottom - sizeSpace * 0.7f, maxSpeed * 0.92f));
		queueBirdScript.add(new InitBird(-140, limitBottom - sizeSpace * 0.4f, maxSpeed * 0.67f));
		queueBirdScript.add(new InitBird(-190, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.95f));
		queueBirdScript.add(new InitBird(-240, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.59f));
		queueBirdScript.add(new InitBird(-290, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.85f));

		queueBirdScript.add(new InitBird(-95, limitBottom - sizeSpace * 0.9f, maxSpeed * 0.55f));
		queueBirdScript.add(new InitBird(-145, limitBottom - sizeSpace * 0.6f, maxSpeed * 0.73f));
		queueBirdScript.add(new InitBird(-195, limitBottom - sizeSpace * 0.3f, maxSpeed * 0.65f));
		queueBirdScript.add(new InitBird(-245, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.89f));
		queueBirdScript.add(new InitBird(-295, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.81f));

		queueBirdScript.add(new InitBird(-100, limitBottom - sizeSpace * 0.9f, maxSpeed * 0.62f));
		queueBirdScript.add(new InitBird(-150, limitBottom - sizeSpace * 0.6f, maxSpeed * 0.59f));
		queueBirdScript.add(new InitBird(-200, limitBottom - sizeSpace * 0.3f, maxSpeed * 0.72f));
		queueBirdScript.add(new InitBird(-250, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.65f));
		queueBirdScript.add(new InitBird(-300, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.85f));

		queueBirdScript.add(new InitBird(-105, limitBottom - sizeSpace * 0.9f, maxSpeed * 0.55f));
		queueBirdScript.add(new InitBird(-155, limitBottom - sizeSpace * 0.6f, maxSpeed * 0.75f));
		queueBirdScript.add(new InitBird(-205, limitBottom - sizeSpace * 0.3f, maxSpeed * 0.88f));
		queueBirdScript.add(new InitBird(-255, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.55f));
		queueBirdScript.add(new InitBird(-305, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.95f));

		queueBirdScript.add(new InitBird(-110, limitBottom - sizeSpace * 0.8f, maxSpeed * 0.85f));
		queueBirdScript.add(new InitBird(-160, limitBottom - sizeSpace * 0.5f, maxSpeed * 0.75f));
		queueBirdScript.add(new InitBird(-210, limitBottom - sizeSpace * 0.2f, maxSpeed * 0.55f));
		queueBirdScript.add(new InitBird(-260, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.85f));
		queueBirdScript.add(new InitBird(-310, limitBottom - sizeSpace * 0.1f, maxSpeed * 0.75f));

		return queueBirdScript;
	}

	/**
	 * A fixed preset, immutable after construction. It is an inner class, so each instance is tied
	 * to a Difficulty.
	 */
	public class InitBird {
		private float x;
		private float y;
		private float speed;

		public InitBird(float x, float y, float speed) {
			this.x = x;
			this.y = y;
			this.speed = speed;
		}

		public float getX() {
			return x;
		}

		public float getY() {
			return y;
		}

		public float getSpeed() {
			return speed;
		}
	}

}
