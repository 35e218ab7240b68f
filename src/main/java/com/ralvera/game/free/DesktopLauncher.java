/*
 * Starts the game in a desktop window through the LWJGL3 backend and passes GrogFly an instance of
 * this class as its GameEventListener, so the game's platform requests come back here. Quit closes
 * the application. Share, vote and store requests open web pages in the system browser. A
 * screenshot is written as a PNG in the local folder, and the ad calls go to the AdService that
 * this instance owns.
 */
package com.ralvera.game.free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;
import com.ralvera.game.free.GrogFly.GrogFly;
import com.ralvera.game.free.Helpers.GameEventListener;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Desktop start: opens the game in a window and answers its platform events.
 */
public class DesktopLauncher implements GameEventListener {

	private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.ralvera.game.free";

	private final AdService adService = new AdService();

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(GrogFly.class.getSimpleName());
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(new GrogFly(new DesktopLauncher()), config);
	}

	@Override
	public void quit() {
		Gdx.app.exit();
	}

	@Override
	public void share() {
		// URLEncoder escapes the colon, slashes, question mark and equals sign of the store page,
		// so the whole page travels as the one value of the share page's query instead of
		// splitting it.
		Gdx.net.openURI("https://www.facebook.com/sharer/sharer.php?u=" + URLEncoder.encode(STORE_PAGE, StandardCharsets.UTF_8));
	}

	@Override
	public void voteGame() {
		Gdx.net.openURI(STORE_PAGE);
	}

	@Override
	public void viewStore() {
		Gdx.net.openURI("https://play.google.com/store/search?q=pub:ralvera");
	}

	// Saves the frame on screen, turned right side up, in the folder the game runs in
	@Override
	public void takeScreenShot() {
		int width = Gdx.graphics.getBackBufferWidth();
		int height = Gdx.graphics.getBackBufferHeight();
		byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, width, height, true);
		Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
		// Both buffers hold width × height × 4 bytes in RGBA8888, so the whole array fits the
		// pixmap: 480 × 800 gives 1,536,000 bytes.
		BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
		FileHandle file = Gdx.files.local("screenshot-" + System.currentTimeMillis() + ".png");
		PixmapIO.writePNG(file, pixmap);
		// A Pixmap holds native memory, so it is freed as soon as the PNG is written.
		pixmap.dispose();
		Gdx.app.log("GrogFly", "Screenshot saved to " + file.file().getAbsolutePath());
	}

	@Override
	public void displayAdmob() {
		adService.show();
	}

	@Override
	public void hideAdmob() {
		adService.hide();
	}
}
