/*
 * Tests GameWorld with no screen. A helper places a scrolling part, and the world is then stepped
 * by one millisecond, so each step sees exactly the collision or pass that was set up. setUp boots
 * the game with its assets and builds the world for midpoint 333. It then starts the world, so
 * each test begins with the game running and the bee alive. The tests check the score, the bee's
 * health, the stored best score and death count, the level speeds, the bird scripts and how the
 * strips line up.
 */
package com.ralvera.game.free.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvera.game.free.Headless;
import com.ralvera.game.free.Helpers.Const;
import com.ralvera.game.free.Helpers.Utils;
import com.ralvera.game.free.Worlds.GameWorld;

import org.junit.Before;
import org.junit.Test;

/**
 * The world's jobs, on a GameWorld sized as GameScreen sizes it for a 480 x 800 window (midpoint
 * 333). This package lets the tests place the scrolling parts.
 */
public class GameWorldTest {

	/**
	 * At a grass speed of -80 units a second, one step moves things only 0.08 units, so the
	 * helper's placement alone decides what the update sees.
	 */
	private static final float STEP = 0.001f;
	private static final int MID = 333;

	private GameWorld world;
	private ScrollHanler scroll;
	private Bee bee;

	@Before
	public void setUp() {
		Headless.bootWithAssets();
		world = new GameWorld(MID);
		scroll = world.getScrollHanler();
		bee = world.getBee();
		world.onStart();
	}

	private void flowerOnBee(Flower flower) {
		// Offsetting the flower by 3 units on both axes from the bee puts the two on top of each
		// other.
		flower.reset(bee.getX() + 3);
		flower.position.y = bee.getY() + 3;
		world.update(STEP);
	}

	private void pass(StemFlower stem) {
		// By Scrollable.isScrolledLeft, a stem at x -100 counts as passed on the next update if it
		// is less than 100 units wide.
		stem.reset(-100);
		world.update(STEP);
	}

	private void kill(int score) {
		// The score is raised before the bird hits, so the death compares this score with the
		// stored best.
		for (int i = 0; i < score; i++) world.increaseScore();
		world.getBirds().get(0).reset(bee.getX(), bee.getY());
		world.update(STEP);
	}

	/**
	 * The two grass strips, the two flowers and the two stems all share the grass speed, and the
	 * two sky strips share the background speed.
	 */
	private void assertSpeeds(float grass, float background) {
		for (Scrollable s : new Scrollable[] {scroll.getFrontGrass(), scroll.getBackGrass(), scroll.getFlower1(),
				scroll.getFlower2(), scroll.getStemFlower1(), scroll.getStemFlower2()}) {
			assertEquals(grass, s.getVelocity().x, 0);
		}
		assertEquals(background, scroll.getFrontBackground().getVelocity().x, 0);
		assertEquals(background, scroll.getBackBackground().getVelocity().x, 0);
	}

	/**
	 * Checks that the pair covers the screen with no gap. The left strip starts at or before 0,
	 * the right strip starts no later than the left one's tail (with a small tolerance), and the
	 * right strip reaches GAME_WIDTH.
	 */
	private static void assertEndToEnd(Scrollable a, Scrollable b) {
		Scrollable first = a.getX() <= b.getX() ? a : b;
		Scrollable second = first == a ? b : a;
		assertTrue(first.getX() <= 0);
		assertTrue(second.getX() <= first.getTailX() + 0.01f);
		assertTrue(second.getTailX() >= Const.GAME_WIDTH);
	}

	@Test
	public void aTouchedFlowerScoresAndHealsOncePerPassUpToFour() {
		flowerOnBee(scroll.getFlower1());
		assertEquals(1, world.getScore());
		// The bee starts with health 2, and one flower raises it to 3.
		assertEquals(3, bee.getHealth());
		world.update(STEP);
		// A second update with the flower still on the bee adds nothing, because a flower scores
		// only once per pass.
		assertEquals(1, world.getScore());
		flowerOnBee(scroll.getFlower2());
		flowerOnBee(scroll.getFlower1());
		assertEquals(3, world.getScore());
		// Three flowers would bring health to 2 + 3 = 5, but it stops at 4.
		assertEquals(4, bee.getHealth());
	}

	@Test
	public void anUncollectedPairCostsHealthAndBelowZeroKills() {
		pass(scroll.getStemFlower1());
		pass(scroll.getStemFlower2());
		// Two passes with no flower collected take health from 2 to 0.
		assertEquals(0, bee.getHealth());
		flowerOnBee(scroll.getFlower2());
		pass(scroll.getStemFlower2());
		// The flower lifts health from 0 to 1, and the pass of its collected pair then costs
		// nothing.
		assertEquals(1, bee.getHealth());
		pass(scroll.getStemFlower1());
		// Health falls from 1 to 0 here and the bee still lives, because only dropping below zero
		// kills it.
		assertTrue(world.isRunning());
		pass(scroll.getStemFlower1());
		assertFalse(bee.isAlive());
		// The score of 1 from the flower beats the empty store, so this death counts as a high
		// score.
		assertTrue(world.isHightScore());
	}

	@Test
	public void aBirdOrAStemEndsTheGameAndOnlyABetterScoreIsStored() {
		kill(0);
		assertTrue(world.isGameOver());
		// getCountDie reads a stored count that keeps growing across restarts: 1, then 2, then 3
		// below.
		assertEquals(1, Utils.getCountDie());

		world.onRestart();
		world.onStart();
		world.increaseScore();
		StemFlower stem = scroll.getStemFlower1();
		stem.reset(bee.getX());
		// A stem at the bee's x and 10 units under it hits the bee.
		stem.position.y = bee.getY() - 10;
		world.update(STEP);
		assertTrue(world.isHightScore());
		assertEquals(1, Utils.getHighScore());
		assertEquals(2, Utils.getCountDie());

		world.onRestart();
		world.onStart();
		kill(1);
		assertTrue(world.isGameOver());
		// A score of 1 only equals the stored best of 1, so the record stays at 1 and the world
		// reports a plain game over.
		assertEquals(1, Utils.getHighScore());
		assertEquals(3, Utils.getCountDie());
	}

	@Test
	public void onRestartPutsTheWorldBack() {
		// Thirty passes with health topped up each time keep the bee alive and raise the level
		// three times. The raise at pass 30 adds a fourth bird.
		for (int i = 0; i < 30; i++) {
			bee.increaseHealth();
			pass(scroll.getStemFlower1());
		}
		assertEquals(4, world.getBirds().size());
		kill(5);
		// The strip positions are saved to show that onRestart leaves them where they are.
		float grassX = scroll.getFrontGrass().getX();
		float backgroundX = scroll.getBackBackground().getX();

		world.onRestart();
		assertTrue(world.isReady());
		assertEquals(0, world.getScore());
		assertTrue(bee.isAlive());
		assertEquals(2, bee.getHealth());
		assertEquals(165, bee.getX(), 0);
		assertEquals(MID, bee.getY(), 0);
		assertEquals(3, world.getBirds().size());
		for (Bird bird : world.getBirds()) assertTrue(bird.getX() < 0);
		// The birds come from the first script again, at the starting speed cap.
		Bird first = world.getBirds().get(0);
		assertEquals(-90, first.getX(), 0);
		// y is 518 - 129.5 = 388.5, and the speed is 0.95 × 120 = 114.
		assertEquals(518 - 185 * 0.7f, first.getY(), 0.01f);
		assertEquals(120 * 0.95f, first.getVelocity().x, 0.01f);
		assertEquals(120, world.getMaxSpeedBird(), 0);
		assertTrue(scroll.getFlower1().getX() >= 450 && scroll.getFlower1().getX() < 550);
		// Flower 2 comes back on the same x as its stem.
		assertEquals(scroll.getFlower2().getX(), scroll.getStemFlower2().getX(), 0);
		assertSpeeds(Const.ORIGIN_GRASS_SPEED, Const.ORIGIN_BACKGROUND_SPEED);
		assertEquals(grassX, scroll.getFrontGrass().getX(), 0);
		assertEquals(backgroundX, scroll.getBackBackground().getX(), 0);

		// The pass count and the level start again: the tenth pass raises the level once more.
		world.onStart();
		for (int i = 0; i < 10; i++) {
			bee.increaseHealth();
			pass(scroll.getStemFlower1());
		}
		// Speeds of -90 and -70 are the level that the tenth pass of a fresh game gives, so no
		// level carried over from before the restart.
		assertSpeeds(-90, -70);
	}

	@Test
	public void stripsStayEndToEndAndBirdsRespawnWhileTheBeeLives() {
		Bird bird = world.getBirds().get(0);
		// A bird one unit past the right edge is respawned on the next update.
		bird.reset(Const.GAME_WIDTH + 1, 100);
		world.update(STEP);
		// The fourth line of the first script, as the first three went to the starting birds
		assertEquals(-110, bird.getX(), 0);
		// y is 518 - 166.5 = 351.5, and the speed below is 0.55 × 120 = 66.
		assertEquals(518 - 185 * 0.9f, bird.getY(), 0.01f);
		assertEquals(120 * 0.55f, bird.getVelocity().x, 0.01f);

		bird.reset(Const.GAME_WIDTH + 1, 100);
		bee.die();
		world.update(STEP);
		// With the bee dead there is no respawn, so the bird stays past the edge.
		assertTrue(bird.getX() > Const.GAME_WIDTH);

		world.onRestart();
		world.onStart();
		// 1200 frames at 30 per second make 40 seconds of play. The bee flaps whenever it falls
		// below y 400, and any end restarts the world. The strip pairs are checked after every
		// frame.
		for (int frame = 0; frame < 40 * 30; frame++) {
			if (bee.getY() > 400) bee.onClick();
			world.update(1 / 30f);
			if (!world.isRunning()) {
				world.onRestart();
				world.onStart();
			}
			assertEndToEnd(scroll.getFrontGrass(), scroll.getBackGrass());
			assertEndToEnd(scroll.getFrontBackground(), scroll.getBackBackground());
		}
	}

	@Test
	public void everyTenthPassRaisesTheLevel() {
		// Health is topped up before each pass so the bee lives through all sixty. The level
		// raises at 10, 30 and 60 are checked, and pass 9 shows the speeds before the first raise.
		for (int pass = 1; pass <= 60; pass++) {
			bee.increaseHealth();
			pass(scroll.getStemFlower1());
			if (pass == 9) assertSpeeds(-80, -60);
			if (pass == 10) {
				assertSpeeds(-90, -70);
				assertEquals(140, world.getMaxSpeedBird(), 0);
			}
			if (pass == 30) {
				// The second script spans the whole height above the grass: 518 units.
				assertSpeeds(-100, -80);
				assertEquals(4, world.getBirds().size());
				Bird added = world.getBirds().get(3);
				assertEquals(-90, added.getX(), 0);
				// y is 518 - 51.8 = 466.2, and the speed is 0.95 × 160 = 152.
				assertEquals(518 - 518 * 0.1f, added.getY(), 0.01f);
				assertEquals(160 * 0.95f, added.getVelocity().x, 0.01f);
			}
			if (pass == 60) {
				assertSpeeds(-120, -100);
				assertEquals(5, world.getBirds().size());
				Bird added = world.getBirds().get(4);
				// y is 518 - 362.6 = 155.4, and the speed below is 0.92 × 200 = 184.
				assertEquals(518 - 518 * 0.7f, added.getY(), 0.01f);
				assertEquals(200 * 0.92f, added.getVelocity().x, 0.01f);
			}
		}
	}
}
