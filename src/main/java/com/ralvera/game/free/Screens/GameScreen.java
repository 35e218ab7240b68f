/*
 * The game screen sizes the world and renderer to the device, routes input, and each frame
 * advances and then draws the world. The device height is scaled into units of the fixed game
 * width, and that height and its midpoint size both the world and the renderer. Gestures go to
 * InputHandler ahead of a key listener for Escape and Back. Music follows the app's pause and
 * resume.
 */
package com.ralvera.game.free.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.input.GestureDetector;
import com.ralvera.game.free.Helpers.AssetLoader;
import com.ralvera.game.free.Helpers.Const;
import com.ralvera.game.free.Helpers.GameEventListener;
import com.ralvera.game.free.Helpers.InputHandler;
import com.ralvera.game.free.Worlds.GameRenderer;
import com.ralvera.game.free.Worlds.GameWorld;

public class GameScreen implements Screen {

    private GameWorld gameWorld;
    private GameRenderer renderer;
    private float runTime;
    /**
     * This is static so other code can convert screen pixels to game units through getRatioScreen.
     * Each new GameScreen overwrites it.
     */
    private static float ratio;

    public GameScreen(final GameEventListener eventListener){
        float gameWidth = Gdx.graphics.getWidth();
        float gameHeight = Gdx.graphics.getHeight();

        // Width maps exactly onto the game width, and height keeps the device aspect. For example,
        // if the screen were 1080 by 1920 and the game width 360, ratio is 3 and gameHeight
        // becomes 640.
        ratio = gameWidth / Const.GAME_WIDTH;
        gameHeight = gameHeight / ratio;

        // With that 640 height, midPointY is 320. The cast truncates, so an odd height loses half
        // a unit.
        int midPointY = (int) gameHeight / 2;

        gameWorld = new GameWorld(midPointY);
        renderer = new GameRenderer(gameWorld, (int)gameHeight, midPointY);

        InputProcessor onback = new InputAdapter(){
            @Override
            public boolean keyDown(int keycode) {
                // Escape or Back pauses a running game first and then asks the listener to quit.
                // Returning true consumes the key, and any other key returns false so it stays
                // unhandled.
                if(keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK){
                    if(gameWorld.isRunning()){
                        gameWorld.onPause();
                    }
                    eventListener.quit();
                    return true;
                }
                return false;
            }
        };

        InputProcessor inputHandler = new GestureDetector(new InputHandler(gameWorld, eventListener));
        // The multiplexer offers each event to the gesture detector first, so the key adapter sees
        // a key only if the detector did not consume it.
        InputMultiplexer inputMultiplexer = new InputMultiplexer(inputHandler, onback);

        Gdx.input.setInputProcessor(inputMultiplexer);
        // Catching the back key stops the system from acting on Back itself, so the adapter above
        // receives it.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // runTime accumulates elapsed seconds for picking animation frames. The world updates
        // before the renderer, so each frame draws the state it just computed.
        runTime+=delta;
        gameWorld.update(delta);
        renderer.render(runTime);
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {
        // Music is paused whenever the app loses focus and played again when it returns.
        AssetLoader.MusicManager.onPause();
    }

    @Override
    public void resume() {
        AssetLoader.MusicManager.onPlay();
    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        renderer.dispose();
    }

    /**
     * This returns 0 until a GameScreen has been constructed, since the field is only set in the
     * constructor.
     */
    public static float getRatioScreen(){
        return ratio;
    }

}
