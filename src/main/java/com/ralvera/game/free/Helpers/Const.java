/*
 * Shared constants: playfield sizes and scroll speeds, button identifiers, sprite sizes, and the
 * storage keys and sound names that AssetLoader's managers check.
 */
package com.ralvera.game.free.Helpers;

public class Const {

	/** START GAME DISPLAY **/
	public static final int VIEW_WIDTH = 1245;
	public static final int SCREEN_LINKED_SPACE = 3;

	public static final int GAME_WIDTH = 400;
	public static final int FLOWER_SPACE = 400;

	/**
	 * Both scroll speeds are negative, pointing toward decreasing x, and grass scrolls faster than
	 * the background.
	 */
	public static final int ORIGIN_BACKGROUND_SPEED = -60;
	public static final int ORIGIN_GRASS_SPEED = -80;

	public static final int BASE_MAX_BIRD_SPEED = 120;

	/** BUTTONS IN MENU GAMES **/
	public static final int SIZE_MENU_BUTTON = 50;
	public static final int SIZE_VIEW_MENU_BUTTON = 40;
	public static final String BUTTON_SHARE_FB = "btn_share_fb";
	public static final String BUTTON_START = "btn_start";
	public static final String BUTTON_MENU_PAUSE = "btn_play";
	public static final String BUTTON_MENU_MUSIC = "btn_music";
	public static final String BUTTON_MENU_AUDIO = "btn_audio";
	public static final String BUTTON_MENU_SHARE = "btn_share";
	public static final String BUTTON_MENU_INFO = "btn_info";

	/** BACKGROUND **/
	public static final int GRASS_HEIGHT = 90;
	public static final int STEM_WD = 86;
	public static final int STEM_HG = 72;
	public static final int STEMFLOWER_WIDTH = 30;
	/**
	 * Matches the 72-pixel height of the stemflower region.
	 */
	public static final int STEMFLOWER_HEIGHT = 72;

	/** BEE AND BIRD SIZES **/
	public static final int BEE_WIDTH = 70;
	public static final int BEE_HEIGHT = 70;

	public static final int BIRD_WIDTH = 80;
	public static final int BIRD_HEIGHT = 58;

	/** SOUNDS GAME **/
	public static final String STATUS_MUSIC = "status_music";
	public static final String STATUS_SOUND = "status_sound";

	/**
	 * SoundManager.onPlay compares its argument against these with equals; any other string plays
	 * nothing.
	 */
	public static final String SOUND_PLAY_COINT = "sound_coint";
	public static final String SOUND_PLAY_DIE = "sound_die";
	public static final String SOUND_PLAY_JUMP = "sound_jump";

}
