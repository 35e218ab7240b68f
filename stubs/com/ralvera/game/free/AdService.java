package com.ralvera.game.free;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the interstitial ad service, which the desktop has none of: it shows no ad and
 * only logs each call.
 */
public class AdService {

	public void show() {
		Gdx.app.log("AdService", "show interstitial ad");
	}

	public void hide() {
		Gdx.app.log("AdService", "hide interstitial ad");
	}
}
