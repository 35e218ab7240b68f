/*
 * Draws one frame of the game through an orthographic camera with y pointing down, sized to the
 * game width and the scaled screen height. The constructor caches textures and animations from
 * AssetLoader, plus references to the world's bee, birds and scrolling scenery, so each frame
 * reads their current positions directly. Each render clears the screen and draws background and
 * grass with blending off. It then draws flowers and birds with blending on. Last come the bee,
 * score, health and buttons, chosen by the world's state.
 */
package com.ralvera.game.free.Worlds;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.ralvera.game.free.Helpers.AssetLoader;
import com.ralvera.game.free.Helpers.Const;
import com.ralvera.game.free.Helpers.Intelligents.Difficulty;
import com.ralvera.game.free.Objects.Background;
import com.ralvera.game.free.Objects.Bee;
import com.ralvera.game.free.Objects.Bird;
import com.ralvera.game.free.Objects.Flower;
import com.ralvera.game.free.Objects.Grass;
import com.ralvera.game.free.Objects.Labels.IconHeightScore;
import com.ralvera.game.free.Objects.ScrollHanler;
import com.ralvera.game.free.Objects.StemFlower;

import java.util.ArrayList;

public class GameRenderer {

    private GameWorld gameWorld;

    private OrthographicCamera camera;

    private SpriteBatch batcher;
    private int gameHeight;
    private int midPointY;

    // Game Objects
    private Bee bee;
    private ArrayList<Bird> birds;
    private Flower flower1, flower2;
    private Grass frontGrass, backGrass;
    private Background frontBg, backBg;
    private StemFlower stemFlower1, stemFlower2;

    private ScrollHanler scroller;

    private Difficulty difficulty;

    // Game Assets
    private TextureRegion  bgTexture, beeDieTexture;

    // Animations
    private Animation beeAnimation;
    private Animation beeDieAnimation;

    private TextureRegion flowerTexture, grassTexture, stemflowerTexture;

    private ShapeRenderer shapeRenderer;


    public GameRenderer(GameWorld world, int gameHeight, int midPointY) {
        gameWorld = world;
        this.gameHeight = gameHeight;
        this.midPointY = midPointY;

        camera = new OrthographicCamera();
        // Passing true flips y so that 0 is the top edge and y grows downward. The height is the
        // already-scaled height passed in by GameScreen.
        camera.setToOrtho(true, Const.GAME_WIDTH, gameHeight);

        // setToOrtho has already updated camera.combined, and this class never changes the camera
        // again, so setting the projection once is enough.
        batcher = new SpriteBatch();
        // Attach batcher to camera
        batcher.setProjectionMatrix(camera.combined);

        // Assets are cached before objects. Both steps copy only references, so AssetLoader's
        // fields and the world's objects must exist before this constructor runs, or nulls would
        // be cached and drawn later.
        initAssets();
        initObjects();
    }


    public void render(float runTime){
        // Clears to opaque black so nothing from the previous frame remains where the scenery
        // leaves gaps.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batcher.begin();
        // Disable transparency
        batcher.disableBlending();

        // With blending off, alpha in these large scenery textures is ignored. They are drawn
        // first, beneath everything else.
        drawBackground();
        drawGrass();
        // Enable transparency
        batcher.enableBlending();

        // Draw order sets layering: flowers are under birds, and the bee and the interface are
        // drawn over both.
        drawFlower();

        drawBirds(runTime);

        // Only one branch runs per frame. If more than one state query were true, the first match
        // in this order wins. A state matching none draws only the scenery and birds.
        if(gameWorld.isRunning()){
            drawBee(runTime);
            AssetLoader.FontManager.drawScrore(batcher, gameWorld.getScore());
            IconHeightScore.draw(batcher);
            drawMenuOnPlay();

            AssetLoader.FontManager.drawHealth(batcher, gameWorld.getBee().getHealth());
        }else if(gameWorld.isReady()){

            drawBeeCenter(runTime);
            // In the ready state the bee is drawn at a fixed spot rather than at its world
            // position, together with the start button and the stored high score.
            gameWorld.getMenuButtons().get(Const.BUTTON_START).draw(batcher);

            drawMenuOnPause();
            AssetLoader.FontManager.drawShowHeightScore(batcher);
        }else if(gameWorld.isPause()){
            // The pause state draws the same bee, score and health as play, but with the
            // pause-state menu in place of the play menu.
            drawBee(runTime);

            IconHeightScore.draw(batcher);
            AssetLoader.FontManager.drawScrore(batcher, gameWorld.getScore());

            drawMenuOnPause();

            AssetLoader.FontManager.drawHealth(batcher, gameWorld.getBee().getHealth());
        }else if(gameWorld.isGameOver()){

            // Game over draws no bee, and health is passed as -1 rather than read from the bee.
            AssetLoader.FontManager.drawGameOver(batcher);
            AssetLoader.FontManager.drawScrore(batcher, gameWorld.getScore());
            IconHeightScore.draw(batcher);
            drawMenuOnPause();

            AssetLoader.FontManager.drawHealth(batcher, -1);

        }else if(gameWorld.isHightScore()){
            // The high-score state draws the share button and the high-score text in place of the
            // normal score and icon.
            gameWorld.getMenuButtons().get(Const.BUTTON_SHARE_FB).draw(batcher);

            AssetLoader.FontManager.drawHighScore(batcher, gameWorld.getScore());
            drawMenuOnPause();

            AssetLoader.FontManager.drawHealth(batcher, -1);
        }



        batcher.end();
    }

    /**
     * draw 2 Grass backgrounds front and back
     */
    public void drawGrass(){
        // Draw grass
        batcher.draw(grassTexture, frontGrass.getX(), frontGrass.getY(),
                frontGrass.getWidth(), frontGrass.getHeight());
        batcher.draw(grassTexture, backGrass.getX(), backGrass.getY(),
                backGrass.getWidth(), frontGrass.getHeight());

    }

    /**
     * draw 2 background front and back
     */
    public void drawBackground(){
        // Draw background color
        batcher.draw(bgTexture, frontBg.getX(), frontBg.getY(),
                frontBg.getWidth(), frontBg.getHeight());
        batcher.draw(bgTexture, backBg.getX(), backBg.getY(),
                backBg.getWidth(), backBg.getHeight());
    }

    /**
     * draw menu when game onPlay
     */
    private void drawMenuOnPlay(){
        // The play menu shows the pause, music and sound buttons, each looked up by key in the
        // world's button collection.
        gameWorld.getMenuButtons().get(Const.BUTTON_MENU_PAUSE).draw(batcher);
        gameWorld.getMenuButtons().get(Const.BUTTON_MENU_MUSIC).draw(batcher);
        gameWorld.getMenuButtons().get(Const.BUTTON_MENU_AUDIO).draw(batcher);
    }

    /**
     * draw menu when game onPause
     */
    public void drawMenuOnPause(){
        // This menu drops the pause button and adds share and info. The ready, pause, game over
        // and high-score states all use it.
        gameWorld.getMenuButtons().get(Const.BUTTON_MENU_MUSIC).draw(batcher);
        gameWorld.getMenuButtons().get(Const.BUTTON_MENU_AUDIO).draw(batcher);
        gameWorld.getMenuButtons().get(Const.BUTTON_MENU_SHARE).draw(batcher);
        gameWorld.getMenuButtons().get(Const.BUTTON_MENU_INFO).draw(batcher);
    }

    private void drawBeeCenter(float runtime){
        // The bee is placed at x 165, 140 units above the world's midpoint. Its origin is at the
        // bee's center, so the rotation turns it in place.
        batcher.draw((TextureRegion) beeAnimation.getKeyFrame(runtime), 165, gameWorld.getMidPointY() - 140,
                bee.getWidth()/2f, bee.getHeight()/2f, bee.getWidth(), bee.getHeight(), 1f, 1f, bee.getRotation());
    }

    /**
     * Draw bee on playing and pause
     * @param runtime
     */
    public void drawBee(float runtime){
        Animation beeDraw;
        // A bee that is not strong still flaps, but with the die animation.
        if(bee.isStrong()){
            beeDraw =  beeAnimation;
        }else {
            beeDraw = beeDieAnimation;
        }

        // Once flapping should stop, a single still texture replaces both animations, keeping the
        // same position, origin and rotation.
        if(bee.shoudntFlap()) {
            // When bee is falling down after died
            batcher.draw(beeDieTexture, bee.getX(), bee.getY(),
                    bee.getWidth()/2f, bee.getHeight()/2f, bee.getWidth(), bee.getHeight(),
                    1f, 1f, bee.getRotation());

        } else {

            // The frame is picked from the runTime accumulated by GameScreen, so animation speed
            // depends on elapsed time rather than on world updates.
            batcher.draw((TextureRegion) beeDraw.getKeyFrame(runtime), bee.getX(), bee.getY(),
                    bee.getWidth()/2f, bee.getHeight()/2f, bee.getWidth(), bee.getHeight(),
                    1f, 1f, bee.getRotation());
        }

    }

    public void drawFlower(){

        // A flower is skipped while isDown is true, but its stem below is drawn regardless.
        if(!flower1.isDown()) {
            // Draw flower
            batcher.draw(flowerTexture, flower1.getX(), flower1.getY(),
                    flower1.getWidth(), flower1.getHeight());
        }

        if(!flower2.isDown()) {
            // Draw flower
            batcher.draw(flowerTexture, flower2.getX(), flower2.getY(),
                    flower2.getWidth(), flower2.getHeight());
        }

        // draw stem flower 1
        batcher.draw(stemflowerTexture, stemFlower1.getX(), stemFlower1.getY(),
                stemFlower1.getWidth(), stemFlower1.getHeight());

        // draw stem flower 2
        batcher.draw(stemflowerTexture, stemFlower2.getX(), stemFlower2.getY(),
                stemFlower2.getWidth(), stemFlower2.getHeight());

    }

    public void drawBirds(float runTime){
        // Each bird's type supplies its own animation. The list is read from the world on each
        // call rather than from the cached birds field.
        for(Bird bird : gameWorld.getBirds()){
            batcher.draw((TextureRegion) bird.getType().getKeyFrame(runTime), bird.getX(), bird.getY(), bird.getWidth(), bird.getHeight());
        }
    }

    /**
     * Initialize all texture
     */
    public void initAssets(){
        // Only references are copied from AssetLoader. dispose here does not free these textures
        // or animations.
        bgTexture = AssetLoader.bg;
        grassTexture = AssetLoader.grass;

        flowerTexture = AssetLoader.flower;
        stemflowerTexture = AssetLoader.stemflower;

        beeAnimation = AssetLoader.beeAnimation;
        beeDieAnimation = AssetLoader.beeDieAnimation;
        beeDieTexture = AssetLoader.beeDieDown;

    }

    /**
     * Initialize game object
     */
    public void initObjects(){
        // References are cached once. If the world later replaced any of these objects, this
        // renderer would keep drawing the old ones.
        bee = gameWorld.getBee();
        birds = gameWorld.getBirds();

        scroller = gameWorld.getScrollHanler();
        frontBg = scroller.getFrontBackground();
        backBg = scroller.getBackBackground();
        frontGrass = scroller.getFrontGrass();
        backGrass = scroller.getBackGrass();

        flower1 = scroller.getFlower1();
        flower2 = scroller.getFlower2();

        stemFlower1 = scroller.getStemFlower1();
        stemFlower2 = scroller.getStemFlower2();
    }

    public void dispose(){
        // Frees only the SpriteBatch created in the constructor. The cached textures are not
        // disposed here.
        batcher.dispose();
    }

}
