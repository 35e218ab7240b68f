/*
 * Host-platform actions the game can request; GrogFly passes one instance to GameScreen.
 */
package com.ralvera.game.free.Helpers;

public interface GameEventListener {
	public void quit();
	public void share();
	public void voteGame();
	public void viewStore();
	public void takeScreenShot();
	public void displayAdmob();
	public void hideAdmob();
}
