/*
 * Loads two sprite sheets, cuts them into regions and animations, and loads sounds, music and a
 * font, all into static fields shared across the game. load must run before any other member is
 * used, because every field stays null until then. The nested managers play effects and music only
 * when a stored on/off flag allows it, and draw text with the one shared font, setting its scale
 * on each call. onDispose frees the textures and font, while SoundManager and MusicManager free
 * the audio.
 */
package com.ralvera.game.free.Helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLoader {
    public static Texture gameImages;
    public static Texture buttonImages;
    private static BitmapFont font;

    public static TextureRegion bg, grass, flower, stemflower;
    public static Animation birdBlueAnimation, birdPinkAnimation, birdGrownAnimation, birdYellowAnimation;
    public static TextureRegion birdBlueUp, birdBlue, birdBlueDown;
    public static TextureRegion birdYellowUp, birdYellowDown;
    public static TextureRegion birdPinkUp, birdPink, birdPinkDown;
    public static TextureRegion birdGrownUp, birdGrown, birdGrownDown;

    public static Animation beeAnimation, beeDieAnimation;
    public static TextureRegion beeUp, beeDown;
    public static TextureRegion beeDieUp, beeDieDown;

    public static TextureRegion btnInfo, btnShare;
    public static TextureRegion btnPlayMusic, btnPauseMusic;
    public static TextureRegion btnPlayAudio, btnPauseAudio;
    public static TextureRegion btnRePause, btnRePlay, btnPlay, btnSnapshotScreen;

    private static Sound soundCoint, soundDie;
    private static Music soundFly, soundJump;

    public static TextureRegion heightScoreIcon;

    public static void load() {
        gameImages = new Texture(Gdx.files.internal("game.png"));
        // Nearest filtering samples single texels, so scaled sprites keep hard pixel edges instead
        // of blending neighbours.
        gameImages.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        // Regions are x, y, width, height in sheet pixels, and each is flipped vertically, like
        // the font loaded below with flip set to true.
        bg = new TextureRegion(gameImages, 1, 441, 1250, 540);
        bg.flip(false, true);

        grass = new TextureRegion(gameImages, 1, 349, 1250, 90);
        grass.flip(false, true);

        flower = new TextureRegion(gameImages, 51, 1, 90, 90);
        flower.flip(false, true);

        stemflower = new TextureRegion(gameImages, 143, 1, 90, 72);
        stemflower.flip(false, true);

        beeUp = new TextureRegion(gameImages, 746, 161, 186, 186);
        beeUp.flip(false, true);

        beeDown = new TextureRegion(gameImages, 558, 161, 186, 186);
        beeDown.flip(false, true);

        TextureRegion[] bees = {beeUp, beeDown};
        // Each frame shows for 0.05 s. With only two frames, ping-pong simply alternates up and
        // down.
        beeAnimation = new Animation(0.05f, bees);
        beeAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        beeDieUp = new TextureRegion(gameImages, 182, 161, 186, 186);
        beeDieUp.flip(false, true);

        beeDieDown = new TextureRegion(gameImages, 370, 161, 186, 186);
        beeDieDown.flip(false, true);

        TextureRegion[] beesDie = {beeDieUp, beeDieDown};
        // Dying frames switch more slowly than the flying bee, at 0.08 s each.
        beeDieAnimation = new Animation(0.08f, beesDie);
        beeDieAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        birdBlue = new TextureRegion(gameImages, 1415, 1, 179, 152);
        birdBlue.flip(false, true);
        birdBlueUp = new TextureRegion(gameImages, 1053, 1, 179, 152);
        birdBlueUp.flip(false, true);
        birdBlueDown = new TextureRegion(gameImages, 1234, 1, 179, 152);
        birdBlueDown.flip(false, true);

        // The middle frame sits between Up and Down, so ping-pong sweeps through it. At 0.08 s per
        // frame, 0.2 s gives index 2 (Down), and 0.25 s gives index 3, which reflects back to 1
        // (the middle frame).
        TextureRegion[] birdBlues = {birdBlueUp, birdBlue, birdBlueDown};
        birdBlueAnimation = new Animation(0.08f, birdBlues);
        birdBlueAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        birdGrown = new TextureRegion(gameImages, 934, 161, 190, 151);
        birdGrown.flip(false, true);
        birdGrownUp = new TextureRegion(gameImages, 1126, 161, 190, 151);
        birdGrownUp.flip(false, true);
        birdGrownDown = new TextureRegion(gameImages, 1318, 161, 190, 151);
        birdGrownDown.flip(false, true);

        TextureRegion[] birdGrowns = {birdGrownUp, birdGrown, birdGrownDown};
        birdGrownAnimation = new Animation(0.08f, birdGrowns);
        birdGrownAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        birdPink = new TextureRegion(gameImages, 365, 1, 167, 147);
        birdPink.flip(false, true);
        birdPinkUp = new TextureRegion(gameImages, 534, 1, 167, 147);
        birdPinkUp.flip(false, true);
        birdPinkDown = new TextureRegion(gameImages, 703, 1, 167, 147);
        birdPinkDown.flip(false, true);

        TextureRegion[] birdPinks = {birdPinkUp, birdPink, birdPinkDown};
        birdPinkAnimation = new Animation(0.08f, birdPinks);
        birdPinkAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        birdYellowUp = new TextureRegion(gameImages, 872, 1, 179, 158);
        birdYellowUp.flip(false, true);
        birdYellowDown = new TextureRegion(gameImages, 1, 161, 179, 158);
        birdYellowDown.flip(false, true);

        // Yellow has no middle frame, so its ping-pong just alternates the two frames.
        TextureRegion[] birdYellows = {birdYellowUp, birdYellowDown};
        birdYellowAnimation = new Animation(0.08f, birdYellows);
        birdYellowAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        heightScoreIcon = new TextureRegion(gameImages, 235, 1, 128, 128);
        heightScoreIcon.flip(false, true);

        // Buttons come from a second sheet, filtered and flipped the same way as the game art.
        buttonImages = new Texture(Gdx.files.internal("btn.png"));
        buttonImages.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        btnInfo = new TextureRegion(buttonImages, 1, 266, 50, 50);
        btnInfo.flip(false, true);

        btnShare = new TextureRegion(buttonImages, 157, 266, 50, 50);
        btnShare.flip(false, true);

        btnPlayMusic = new TextureRegion(buttonImages, 1, 1, 50, 50);
        btnPlayMusic.flip(false, true);

        btnPauseMusic = new TextureRegion(buttonImages, 157, 1, 50, 50);
        btnPauseMusic.flip(false, true);

        btnPlayAudio = new TextureRegion(buttonImages, 53, 1, 50, 50);
        btnPlayAudio.flip(false, true);

        btnPauseAudio = new TextureRegion(buttonImages, 105, 1, 50, 50);
        btnPauseAudio.flip(false, true);

        btnRePause = new TextureRegion(buttonImages, 53, 266, 50, 50);
        btnRePause.flip(false, true);

        btnRePlay = new TextureRegion(buttonImages, 105, 266, 50, 50);
        btnRePlay.flip(false, true);

        btnPlay = new TextureRegion(buttonImages, 1, 53, 207, 211);
        btnPlay.flip(false, true);

        btnSnapshotScreen = new TextureRegion(buttonImages, 1, 318, 220, 95);
        btnSnapshotScreen.flip(false, true);

        // Sound effects are loaded whole into memory, while the fly track is opened as streamed
        // Music and loops until it is stopped or paused.
        soundCoint = Gdx.audio.newSound(Gdx.files.internal("sounds/bee-soundCoint.wav"));
        soundDie = Gdx.audio.newSound(Gdx.files.internal("sounds/bee-soundDie.wav"));
        soundFly = Gdx.audio.newMusic(Gdx.files.internal("sounds/bee-soundFly.mp3"));
        soundFly.setLooping(true);
        soundJump = Gdx.audio.newMusic(Gdx.files.internal("sounds/bee-soundJump.wav"));
        // The jump track plays at 40 % volume.
        soundJump.setVolume(0.4f);

        font = new BitmapFont(Gdx.files.internal("font.fnt"), Gdx.files.internal("font.png"), true);

    }

    /**
     * Every region shares these textures, so none can be drawn after this. Audio is freed
     * separately through the managers.
     */
    public static void onDispose() {
        gameImages.dispose();
        buttonImages.dispose();
        font.dispose();
    }

    public static class SoundManager {
        /**
         * The stored flag is read on every call, so toggling sound takes effect at the next
         * effect. The name must be non-null; an unknown name plays nothing.
         */
        public static void onPlay(String sound) {
            if (Utils.Storages.getBoolean(Const.STATUS_SOUND)) {
                if (sound.equals(Const.SOUND_PLAY_COINT)) {
                    soundCoint.play();
                } else if (sound.equals(Const.SOUND_PLAY_DIE)) {
                    soundDie.play();
                } else if (sound.equals(Const.SOUND_PLAY_JUMP)) {
                    soundJump.play();
                }
            }
        }

        public static void onDispose() {
            soundCoint.dispose();
            soundDie.dispose();
            soundJump.dispose();
        }
    }

    public static class MusicManager {
        /**
         * When the music flag is off, this does nothing, so the caller must call it again after
         * turning music on.
         */
        public static void onPlay() {
            if (Utils.Storages.getBoolean(Const.STATUS_MUSIC)) {
                soundFly.play();
            }
        }

        public static void onStop() {
            // Music.stop resets the track, so the next onPlay starts from the beginning, unlike
            // onPause.
            soundFly.stop();
        }

        public static void onPause() {
            // Only a playing track is paused, so a stopped track keeps its reset position.
            if (soundFly.isPlaying()) {
                soundFly.pause();
            }
        }

        public static void onDisponse() {
            soundFly.dispose();
        }
    }

    public static class FontManager {
        public static void drawScrore(SpriteBatch batcher, int scrore) {
            // The font is shared, so each draw method sets its own scale before drawing. The
            // format zero-pads to four digits: 7 becomes "0007", and 12345 stays as is.
            font.getData().setScale(0.5f, 0.5f);
            font.draw(batcher, String.format("%1$04d", scrore), 60, 65);
        }

        public static void drawHighScore(SpriteBatch batcher, int highScore) {
            font.getData().setScale(0.6f, 0.6f);
            // Text is centred (align 1) and wrapped in a 380-wide box starting at x 20, with y at
            // 400/3.
            font.draw(batcher, "High Score" + "\n" + "*****" + "\n" + String.format("%1$04d", highScore), 20, 400f / 3f, 380, 1, true);
        }

        public static void drawGameOver(SpriteBatch batcher) {
            font.getData().setScale(1f, 1f);
            // Centred in a 250-wide box starting at x 100.
            font.draw(batcher, "Game Over", 100, 222.22223f, 250, 1, true);
        }

        public static void drawShowHeightScore(SpriteBatch batcher) {
            font.getData().setScale(0.4f, 0.4f);
            // Reads the stored high score on every draw instead of taking it as a parameter.
            font.draw(batcher, "High Score" + "\n" + "*****" + "\n" + String.format("%1$04d", Utils.getHighScore()), 40, 300f / 3, 300, 1, true);
        }

        public static void drawHealth(SpriteBatch batcher, int health) {
            // Health 0 to 4 becomes health + 1 marks; for example, 2 gives "@@@". Any other value
            // draws an empty string.
            String strHealth = "";
            if (health == 0) {
                strHealth = "@";
            } else if (health == 1) {
                strHealth = "@@";
            } else if (health == 2) {
                strHealth = "@@@";
            } else if (health == 3) {
                strHealth = "@@@@";
            } else if (health == 4) {
                strHealth = "@@@@@";
            }
            font.getData().setScale(0.5f, 0.5f);
            // Align 8 is left alignment within a 200-wide wrapped box.
            font.draw(batcher, strHealth, 15, 300f / 3, 200, 8, true);
        }
    }
}
