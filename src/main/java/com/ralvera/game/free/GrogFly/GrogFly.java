/*
 * Starts the game by loading all shared assets, showing a GameScreen built with the platform
 * listener, then starting music; dispose frees the screen and every loaded asset.
 */
package com.ralvera.game.free.GrogFly;

import com.badlogic.gdx.Game;
import com.ralvera.game.free.Helpers.AssetLoader;
import com.ralvera.game.free.Helpers.GameEventListener;
import com.ralvera.game.free.Screens.GameScreen;

public class GrogFly extends Game {
	private GameEventListener eventListener;
	public GrogFly(GameEventListener eventListener) {
		this.eventListener = eventListener;
	}
	@Override
	public void create() {
		AssetLoader.load();
		setScreen(new GameScreen(eventListener));
		// Must follow load, which creates the music track that onPlay starts.
		AssetLoader.MusicManager.onPlay();
	}
	@Override
	public void dispose() {
		super.dispose();
		getScreen().dispose();
		AssetLoader.onDispose();
		AssetLoader.MusicManager.onDisponse();
		AssetLoader.SoundManager.onDispose();
	}
}
