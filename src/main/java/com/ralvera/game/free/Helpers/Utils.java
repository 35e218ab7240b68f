/*
 * Stores the high score and a death count in a single libGDX Preferences store. Every save flushes
 * at once, so each value is written as soon as it is set. Storages wraps the typed reads and
 * writes used by the score helpers.
 */
package com.ralvera.game.free.Helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Utils {
	
	/**
	 * The store is fetched again on each call rather than held in a field.
	 */
	private static Preferences getPreferences(){
		return Gdx.app.getPreferences("GAME_GROG");
	}
	
	public static int getHighScore(){
		return Storages.getInt("high_score", 0);
	}
	
	/**
	 * Overwrites the value without comparing it to the saved score.
	 */
	public static void addHighScore(int value){
		Storages.saveInt("high_score", value);
	} 
	
	public static int getCountDie(){
		return Storages.getInt("game_die", 0);
	}
	
	public static void increaseCountDie(){
		// A separate read and write, so the new count is the stored count plus one.
		Storages.saveInt("game_die", getCountDie()+1);
	}
	
	public static class Storages{
		public static void saveBoolean(String key, boolean value) {
			Preferences preferences = getPreferences();
			preferences.putBoolean(key, value);
			preferences.flush();
		}

		public static void saveInt(String key, int value) {
			Preferences preferences = getPreferences();
			preferences.putInteger(key, value);
			preferences.flush();
		}

		public static void saveString(String key, String value) {
			Preferences preferences = getPreferences();
			preferences.putString(key, value);
			preferences.flush();
		}

		public static boolean getBoolean(String key) {
			// A missing key reads as true, not false.
			return getPreferences().getBoolean(key, true);
		}

		public static int getInt(String key, int defValue) {
			return getPreferences().getInteger(key, defValue);
		}

		public static String getString(String key, String defValue) {
			return getPreferences().getString(key, defValue);
		}
	}
}
