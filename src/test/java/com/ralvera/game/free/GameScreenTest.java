/*
 * Drives GameScreen the way a player would, through the one input processor that GrogFly.create
 * registers, and verifies each platform call on the mocks. setUp builds a fresh game for every
 * test, captures that processor and reads the screen's private world, so tests can both act
 * through input and assert on world state. The small helpers tap, start, tap the play area and end
 * a game. The tests then check the world's state, the stored flags, the two music mocks, the URIs
 * opened through Net and the log calls.
 */
package com.ralvera.game.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoMoreInteractions;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.ralvera.game.free.GrogFly.GrogFly;
import com.ralvera.game.free.Helpers.Utils;
import com.ralvera.game.free.Screens.GameScreen;
import com.ralvera.game.free.Worlds.GameWorld;

import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The screen's jobs, on GrogFly as the launcher starts it, with the launcher as its listener. The
 * headless backend has no screen size, input, browser or sound: doubles stand in for them. Touches
 * are given in game units and sent as pixels of the 480 x 800 window (1.2 pixels a unit).
 */
public class GameScreenTest {

	private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.ralvera.game.free";

	private Application app;
	private GrogFly game;
	private Music fly;
	private Music jump;
	private InputProcessor input;
	private GameScreen screen;
	private GameWorld world;

	@Before
	public void setUp() throws Exception {
		Headless.boot();
		// The real headless application is wrapped in a spy so that the tests can verify its
		// exit() and log() calls.
		Gdx.app = app = spy(Gdx.app);
		Gdx.graphics = mock(Graphics.class);
		// The window size and the back-buffer size both report 480 × 800, so the screen's unit
		// scaling and the screenshot size agree.
		when(Gdx.graphics.getWidth()).thenReturn(480);
		when(Gdx.graphics.getHeight()).thenReturn(800);
		when(Gdx.graphics.getBackBufferWidth()).thenReturn(480);
		when(Gdx.graphics.getBackBufferHeight()).thenReturn(800);
		Gdx.input = mock(Input.class);
		Gdx.net = mock(Net.class);
		Gdx.audio = mock(Audio.class);
		fly = mock(Music.class);
		jump = mock(Music.class);
		// Music is told apart by its file extension: the .mp3 becomes the fly mock, which follows
		// the music switch, and the .wav becomes the jump mock, which plays on a flap while sound
		// is on.
		when(Gdx.audio.newMusic(argThat(file -> file != null && file.name().endsWith(".mp3")))).thenReturn(fly);
		when(Gdx.audio.newMusic(argThat(file -> file != null && file.name().endsWith(".wav")))).thenReturn(jump);
		when(Gdx.audio.newSound(argThat(file -> true))).thenReturn(mock(Sound.class));

		game = new GrogFly(new DesktopLauncher());
		game.create();
		ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
		// verify with its default count requires create to set exactly one processor. The captured
		// one carries every touch and key in these tests.
		verify(Gdx.input).setInputProcessor(processor.capture());
		input = processor.getValue();
		screen = (GameScreen) game.getScreen();
		// gameWorld is private in GameScreen, so it is read by reflection, and renaming that field
		// breaks setUp for every test.
		Field field = GameScreen.class.getDeclaredField("gameWorld");
		field.setAccessible(true);
		world = (GameWorld) field.get(screen);
	}

	private void tap(float x, float y) {
		// The cast truncates: tap(35, 30) becomes pixel (42, 36), and tap(145, 30) becomes (174,
		// 36).
		input.touchDown((int) (x * 1.2f), (int) (y * 1.2f), 0, 0);
		input.touchUp((int) (x * 1.2f), (int) (y * 1.2f), 0, 0);
	}

	private void start() {
		// The point 80 units below the 333 midpoint is where these tests find the start button.
		tap(200, 333 + 80);
	}

	private void tapPlayArea() {
		tap(200, 200);
	}

	private void endGame() {
		// Killing the bee directly and then rendering one short frame lets the world see the death
		// and leave the running state.
		world.getBee().die();
		screen.render(0.01f);
	}

	@Test
	public void theStartButtonStartsPlayATapFlapsAndADragSteers() {
		// Before the start button is pressed, a tap in the play area leaves the world ready and
		// does not start it.
		tapPlayArea();
		assertTrue(world.isReady());
		start();
		assertTrue(world.isRunning());

		tapPlayArea();
		screen.render(0.1f);
		// Smaller y is higher here: after a flap and 0.1 s the bee sits above its starting height
		// of 333.
		assertTrue(world.getBee().getY() < 333);

		input.touchDown(240, 300, 0, 0);
		input.touchDragged(300, 300, 0);
		// 60 pixels are 50 units, of which a drag under 100 moves half
		assertEquals(165 + 25, world.getBee().getX(), 0.01f);
	}

	@Test
	public void thePauseButtonPausesAndResumes() {
		start();
		tap(35, 30);
		assertTrue(world.isPause());
		float y = world.getBee().getY();
		screen.render(0.1f);
		// A delta of 0 demands that a paused render does not move the bee at all.
		assertEquals(y, world.getBee().getY(), 0);
		tap(35, 30);
		assertTrue(world.isRunning());
	}

	@Test
	public void theMusicAndSoundButtonsFlipTheirFlagsAndThePlayFollows() {
		// The music plays during create, because the preferences were cleared in boot and that
		// leaves music switched on.
		verify(fly).play();
		tap(90, 30);
		assertFalse(Utils.Storages.getBoolean("status_music"));
		verify(fly).stop();
		tap(90, 30);
		assertTrue(Utils.Storages.getBoolean("status_music"));
		// times counts every call since setUp, so two means one play from create and one from
		// switching the music back on.
		verify(fly, times(2)).play();

		tap(145, 30);
		assertFalse(Utils.Storages.getBoolean("status_sound"));
		start();
		tapPlayArea();
		// With status_sound off, the flap after start plays no jump sound.
		verify(jump, never()).play();
		tap(145, 30);
		tapPlayArea();
		verify(jump).play();
	}

	@Test
	public void theMusicPausesInTheBackgroundAndPlaysOnReturnOnlyWhenSwitchedOn() {
		// The mock reports that it is playing, as the real track would after create, so pause has
		// something to pause.
		when(fly.isPlaying()).thenReturn(true);
		game.pause();
		verify(fly).pause();
		game.resume();
		verify(fly, times(2)).play();

		tap(90, 30);
		game.pause();
		game.resume();
		// Still two plays: with the music switched off, coming back from the background does not
		// start it.
		verify(fly, times(2)).play();
	}

	@Test
	public void theShareAndInfoButtonsOpenTheirPagesOnlyWhenNoGameRuns() {
		tap(310, 30);
		// The store page arrives percent-encoded as the u parameter of the share page.
		verify(Gdx.net).openURI("https://www.facebook.com/sharer/sharer.php?u=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dcom.ralvera.game.free");
		tap(365, 30);
		verify(Gdx.net).openURI("https://play.google.com/store/search?q=pub:ralvera");
		start();
		tap(310, 30);
		tap(365, 30);
		// Once a game runs, those two top-bar taps reach no Net method at all, which
		// verifyNoMoreInteractions checks across all of Net.
		verifyNoMoreInteractions(Gdx.net);
	}

	@Test
	public void aTapAfterGameOverRestartsWithTheStorePageAtTheFourthAndAnAdFromTheFifth() {
		// The verify counts add up over the rounds, so each check sees the total so far. The store
		// page is 0 at rounds 1 to 3 and 1 at rounds 4 and 5, so it opens only at the fourth game
		// over. The ad log stays 0 until round 5.
		for (int over = 1; over <= 5; over++) {
			start();
			endGame();
			assertTrue(world.isGameOver());
			tapPlayArea();
			assertTrue(world.isReady());
			verify(Gdx.net, times(over >= 4 ? 1 : 0)).openURI(STORE_PAGE);
			// The desktop AdService only logs, so a shown ad appears as a log entry tagged
			// AdService.
			verify(app, times(over >= 5 ? 1 : 0)).log(eq("AdService"), anyString());
		}
	}

	@Test
	public void theSnapshotButtonOnTheHighScoreScreenWritesAPngAndRestarts() throws Exception {
		start();
		// One point beats the best score of 0 in the cleared store, so this death counts as a new
		// high score.
		world.increaseScore();
		endGame();
		assertTrue(world.isHightScore());
		// The point 32 units below the midpoint is where this test finds the snapshot button on
		// the high-score screen.
		tap(200, 333 + 32);
		assertTrue(world.isReady());
		// The launcher writes into the working folder, so the shots are looked up there by name.
		File[] shots = new File(".").listFiles((dir, name) -> name.startsWith("screenshot-") && name.endsWith(".png"));
		try {
			assertEquals(1, shots.length);
			byte[] head = Arrays.copyOf(Files.readAllBytes(shots[0].toPath()), 4);
			// Every PNG file starts with the signature byte 0x89 followed by the letters PNG.
			assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);
		} finally {
			// The files are deleted even when an assert fails, so the next run again finds exactly
			// one.
			for (File shot : shots) shot.delete();
		}
	}

	@Test
	public void escapePausesARunningGameAndQuits() {
		start();
		// Escape both pauses the running world and asks the spied app to exit.
		input.keyDown(Input.Keys.ESCAPE);
		assertTrue(world.isPause());
		verify(app).exit();
	}
}
