/*
 * Turns libGDX gesture events into game actions. The constructor builds the on-screen controls
 * from fixed rectangles and registers seven buttons with the game world; the tap area is kept here
 * only. Each touchDown is scaled into game units and offered to the controls one at a time until
 * one reports a hit. Pan gestures steer the bee sideways. The inner listener classes check the
 * world's state (running, paused, ready, game over, high score) before acting, and pass platform
 * actions such as share, store, vote, ads and screenshots to the GameEventListener.
 */
package com.ralvera.game.free.Helpers;

import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.ralvera.game.free.Objects.Bee;
import com.ralvera.game.free.Objects.Menus.AboutButton;
import com.ralvera.game.free.Objects.Menus.AreaTap;
import com.ralvera.game.free.Objects.Menus.MusicButton;
import com.ralvera.game.free.Objects.Menus.PauseButton;
import com.ralvera.game.free.Objects.Menus.ShareButton;
import com.ralvera.game.free.Objects.Menus.SnapshotButton;
import com.ralvera.game.free.Objects.Menus.SoundButton;
import com.ralvera.game.free.Objects.Menus.StartButton;
import com.ralvera.game.free.Screens.GameScreen;
import com.ralvera.game.free.Worlds.GameWorld;

public class InputHandler implements GestureDetector.GestureListener{
	
	private GameWorld gameWorld;
	private GameEventListener eventListener;
	private Bee bee;
	
	//On-scene Components
	private PauseButton pauseButton;
	private MusicButton musicButton;
	private SoundButton soundButton;
	private SnapshotButton snapshotButton;
	private ShareButton shareButton;
	private AboutButton aboutButton;
	private AreaTap areaTap;
	private StartButton startButton;
	
	
	
	/**
	 * One shared buffer for converted coordinates; every convertPointScreen call overwrites it, in
	 * both touchDown and pan.
	 */
	private Vector2 pointTap;

	public InputHandler(GameWorld gameWorld,GameEventListener eventListener) {
		this.gameWorld=gameWorld;
		this.eventListener = eventListener;
		// Cached once at construction; AreaTapListener uses this reference, while pan fetches the
		// bee from the world on each call.
		this.bee = gameWorld.getBee();
		pointTap = new Vector2(0f,0f);
		
		// Must run before the addMenuButton calls below, or those fields would still be null when
		// registered.
		initButtons();

		gameWorld.addMenuButton(Const.BUTTON_MENU_PAUSE, pauseButton);
		gameWorld.addMenuButton(Const.BUTTON_MENU_MUSIC, musicButton);
		gameWorld.addMenuButton(Const.BUTTON_MENU_AUDIO, soundButton);
		gameWorld.addMenuButton(Const.BUTTON_MENU_SHARE, shareButton);
		gameWorld.addMenuButton(Const.BUTTON_MENU_INFO, aboutButton);
		gameWorld.addMenuButton(Const.BUTTON_START, startButton);
		gameWorld.addMenuButton(Const.BUTTON_SHARE_FB, snapshotButton);
		
	}
	
	/**
	 * The top-row buttons sit at y 10 with x spaced 55 apart (15, 70, 125, then 290, 345). Start
	 * and snapshot share the y of the world's mid point, so they overlap; touchDown tests start
	 * first.
	 */
	private void initButtons()
	{
		// Init button on-scene
		Rectangle pauseRec = new Rectangle(15, 10, Const.SIZE_VIEW_MENU_BUTTON, Const.SIZE_VIEW_MENU_BUTTON);
		pauseButton = new PauseButton(gameWorld, pauseRec, new PauseEventListener());

		Rectangle musicRec = new Rectangle(70, 10, Const.SIZE_VIEW_MENU_BUTTON, Const.SIZE_VIEW_MENU_BUTTON);
		musicButton = new MusicButton(musicRec);
		Rectangle soundRec = new Rectangle(125, 10, Const.SIZE_VIEW_MENU_BUTTON, Const.SIZE_VIEW_MENU_BUTTON);
		soundButton = new SoundButton(soundRec);

		Rectangle shareRec = new Rectangle(290, 10, Const.SIZE_VIEW_MENU_BUTTON, Const.SIZE_VIEW_MENU_BUTTON);
		shareButton = new ShareButton(shareRec, new ShareEventListener());
		Rectangle infoRec = new Rectangle(345, 10, Const.SIZE_VIEW_MENU_BUTTON, Const.SIZE_VIEW_MENU_BUTTON);
		aboutButton = new AboutButton(infoRec, new AboutEventListener());

		// Unlike the other rectangles, width and height here are scaled by the screen ratio
		// through pixelGame. The height is ratio times midY times two, minus 90: with ratio 2 and
		// midY 300 that is 1110.
		Rectangle areaTapRec = new Rectangle(0, 60, pixelGame(Const.GAME_WIDTH), pixelGame(gameWorld.getMidPointY()) * 2 - 90);
		areaTap = new AreaTap(areaTapRec, new AreaTapListener());

		Rectangle playRec = new Rectangle(120, gameWorld.getMidPointY(), 160, 160);
		startButton = new StartButton(playRec, new StartListener());

		Rectangle shareFBRec = new Rectangle(130, gameWorld.getMidPointY(), 140, 64);
		snapshotButton = new SnapshotButton(shareFBRec, new SnapshotEventListener());
	}
	
	/**
	 * Divides screen coordinates by the ratio: with ratio 2, a touch at (400, 300) becomes (200,
	 * 150).
	 */
	public void convertPointScreen(float x, float y) {
		pointTap.set(x / GameScreen.getRatioScreen(), y / GameScreen.getRatioScreen());
	}

	public float pixelGame(float n) {
		return GameScreen.getRatioScreen() * n;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		convertPointScreen(x, y);

		// The ORs short-circuit, so only the first control that reports a hit acts. Start and
		// snapshot therefore win over the tap area beneath them. Returns false only when no
		// control was hit.
		return (startButton.touched(pointTap.x, pointTap.y) || snapshotButton.touched(pointTap.x, pointTap.y) 
				|| areaTap.touched(pointTap.x, pointTap.y)|| pauseButton.touched(pointTap.x, pointTap.y) 
				|| musicButton.touched(pointTap.x, pointTap.y) || soundButton.touched(pointTap.x, pointTap.y) 
				|| aboutButton.touched(pointTap.x, pointTap.y) || shareButton.touched(pointTap.x, pointTap.y));

	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Only the horizontal delta is scaled (y is passed as 0): with ratio 2, a deltaX of 10
		// moves the bee by 5. Returns true even when the game is not running, so the pan is always
		// consumed.
		if (gameWorld.isRunning() && gameWorld.getBee().isAlive()) {
			convertPointScreen(deltaX, 0);	
			gameWorld.getBee().setMove(pointTap.x);
		} 
		return true;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

	@Override
	public void pinchStop() {

	}
	
	/**
	 * Checks the states in order: a running game makes the bee act, and a paused game resumes.
	 * After game over or a high score, a death count of exactly 4 asks for a vote and any count
	 * above 4 shows an ad on every restart. Below 4 the game just restarts.
	 */
	private class AreaTapListener implements AreaTap.TabListener{

		@Override
		public void onClick() {
			if (gameWorld.isRunning()) {
				bee.onClick();
			} else if (gameWorld.isPause())
				gameWorld.onStart();
			else if (gameWorld.isGameOver() || gameWorld.isHightScore()){
				if (Utils.getCountDie() == 4) {
					eventListener.voteGame();
				} else if (Utils.getCountDie() > 4) {
					eventListener.displayAdmob();
				}
				gameWorld.onRestart();
			}
		}
		
	}
	
	/**
	 * Sharing is allowed only while the game is not running; the return value says whether it
	 * happened.
	 */
	private class ShareEventListener implements ShareButton.ShareButtonListener{

		@Override
		public boolean onShare() {
			if (!gameWorld.isRunning()) {
				eventListener.share();
				return true;
			}
			return false;
		}
		
	}
	
	private class AboutEventListener implements AboutButton.AboutButtonListener{

		@Override
		public boolean onAbout() {
			if (!gameWorld.isRunning()) {
				eventListener.viewStore();
				return true;
			}
			return false;
		}
	}
	
	/**
	 * Each action is ignored unless the world is in the matching state, so repeated presses do no
	 * harm.
	 */
	private class PauseEventListener implements PauseButton.PauseButtonListener{

		@Override
		public void onPause() {
			if (gameWorld.isRunning()) {
				gameWorld.onPause();
			}
		}

		@Override
		public void onResume() {
			if (gameWorld.isPause()) {
				gameWorld.onStart();
			}
		}
		
	}
	
	/**
	 * Starting is allowed only from the ready state.
	 */
	private class StartListener implements StartButton.StartButtonListener{

		@Override
		public boolean onStart() {
			if (gameWorld.isReady()) {
				gameWorld.onStart();
				return true;
			}
			return false;
		}
		
	}
	
	private class SnapshotEventListener implements SnapshotButton.SnapshotButtonListener{
		@Override
		public boolean onSnapshot() {
			// Takes the screenshot only on a high score, then restarts straight away.
			if (gameWorld.isHightScore()) {
				eventListener.takeScreenShot();
				gameWorld.onRestart();
				return true;
			}
			return false;
		}
	}

}
