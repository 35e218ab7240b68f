package com.ralvera.game.free.Objects;

import com.ralvera.game.free.Helpers.AssetLoader;
import com.ralvera.game.free.Helpers.Const;
import com.ralvera.game.free.Helpers.Intelligents.Difficulty;
import com.ralvera.game.free.Worlds.GameWorld;

import java.util.ArrayList;

/**
 * Scrolls the ground, background, flower pairs and birds, recycles them as they leave, and tests
 * the bee against them.
 */
public class ScrollHanler {
    private Grass frontGrass, backGrass;
    private Background frontBackground, backBackground;
    private StemFlower stemFlower1, stemFlower2;
    private Flower flower1, flower2;

    private GameWorld gameWorld;
    private ArrayList<Bird> birds;

    public ScrollHanler(GameWorld gameWorld, float yPosition) {

        // Grass luôn nằm trên Grass, Background nằm trên Background
        frontGrass = new Grass(0, 2*yPosition-Const.GRASS_HEIGHT, Const.VIEW_WIDTH, Const.GRASS_HEIGHT, Const.ORIGIN_GRASS_SPEED);
        // Each back piece starts 3 px before the front's tail so the two overlap. Grass top is
        // 2*yPosition - 90, so with yPosition 240 it is 390.
        backGrass = new Grass(frontGrass.getTailX() - Const.SCREEN_LINKED_SPACE, 2*yPosition-Const.GRASS_HEIGHT, Const.VIEW_WIDTH, Const.GRASS_HEIGHT, Const.ORIGIN_GRASS_SPEED);

        // Background scrolls at -60 against the grass's -80 and fills the height above the grass.
        frontBackground = new Background(0, 0, Const.VIEW_WIDTH, (int) (2*yPosition - Const.GRASS_HEIGHT), Const.ORIGIN_BACKGROUND_SPEED);
        backBackground = new Background(frontBackground.getTailX() - Const.SCREEN_LINKED_SPACE, 0, Const.VIEW_WIDTH, (int) (2*yPosition - Const.GRASS_HEIGHT), Const.ORIGIN_BACKGROUND_SPEED);

        // Sắp lần lần lượt các gốc hoa và hoa theo Limit screen ở khoảng các gốc hoa
        flower1 = new Flower(Const.FLOWER_SPACE, 2*yPosition-190, 58, 58, Const.ORIGIN_GRASS_SPEED);
        // Flowers sit 52 px above their stems, which are 48 tall and end at the grass top. The
        // second pair starts 200 px after the first tail: 400 + 58 + 200 = 658.
        flower2 = new Flower(flower1.getTailX() + 200, 2*yPosition-190, 58, 58, Const.ORIGIN_GRASS_SPEED);

        stemFlower1 = new StemFlower(Const.FLOWER_SPACE, 2*yPosition-138, 57, 48, Const.ORIGIN_GRASS_SPEED);
        stemFlower2 = new StemFlower(stemFlower1.getTailX() + 200, 2*yPosition-138, 57, 48, Const.ORIGIN_GRASS_SPEED);

        this.gameWorld = gameWorld;
        birds = gameWorld.getBirds();
    }

    // Update tất cả Background, Grass, Bird trong mainGame
    public void update(float delta) {

        // Grass và Background
        frontGrass.update(delta);
        backGrass.update(delta);
        frontBackground.update(delta);
        backBackground.update(delta);

        flower1.update(delta);
        flower2.update(delta);

        stemFlower1.update(delta);
        stemFlower2.update(delta);

        // Trôi qua thì put lại tương ứng luôn giới hạn cũng Ưu Tiên cho frontGrass, frontBackground màn thứ 1
        if (frontGrass.isScrolledLeft()) {
            // Only one piece of each pair is recycled per frame, front first, and it is placed
            // behind the other's tail.
            frontGrass.reset(backGrass.getTailX());
        }else if (backGrass.isScrolledLeft()) {
            backGrass.reset(frontGrass.getTailX());
        }

        if (frontBackground.isScrolledLeft()) {
            frontBackground.reset(backBackground.getTailX());
        }else if (backBackground.isScrolledLeft()) {
            backBackground.reset(frontBackground.getTailX());
        }

        // Kiểm tra luôn ở sau 2 chiếc gốc hoa cuối màn hình
        int ra_gap;
        // Only one flower pair is recycled per frame. The new x is 150 to 277 px past the other
        // flower's tail, or 450 to 513 when that tail is at 100 or less.
        if (stemFlower1.isScrolledLeft()) {
            if (flower2.getTailX() > 100) {
                ra_gap = (int) (flower2.getTailX() + 100 + Difficulty.getRand().nextInt(128)) + 50;
            }else {
                ra_gap = (Difficulty.getRand().nextInt(64) + Const.FLOWER_SPACE) + 50;
            }

            // A flower passed without being collected costs one health.
            if (!flower1.isDown()) {
                gameWorld.getBee().decreaseHealth();
            }

            flower1.reset(ra_gap);
            stemFlower1.reset(ra_gap);

            // The level count grows only when the first pair recycles.
            gameWorld.increaseCountLevel();
        }
        else if (stemFlower2.isScrolledLeft()) {
            // This branch places the pair from flower1's tail.
            if (flower1.getTailX() > 100) {
                ra_gap = (int) (flower1.getTailX() + 100 + Difficulty.getRand().nextInt(128)) + 50;
            }else {
                ra_gap = (Difficulty.getRand().nextInt(64) + Const.FLOWER_SPACE) + 50;
            }

            if (!flower2.isDown()) {
                gameWorld.getBee().decreaseHealth();
            }

            flower2.reset(ra_gap);
            stemFlower2.reset(ra_gap);
        }

        for (Bird b : birds) {
            b.update(delta);

            // Khi đến tầm Bird sẽ bắt đầu tấn
            if (!b.isAttacked() && b.getX() > 50 && b.getX() < 300) {
                // Each bird attacks once, on first entering x between 50 and 300.
                b.makeAttack();
            }else {
                // Bird đơn đã attack thì resetVelocity()
                // Bird ko bắt kịp thì lấy oldSpeed luon
                if (b.isAttacked()) {
                    b.resetVelocity();
                }

                //Khi màn hình kết thúc, Tái Tạo All Bird theo mỗi InitBird được lưu ban đầu
                if (b.isScrolledRight() && gameWorld.getBee().isAlive()) {
                    // Birds leaving to the right respawn from Difficulty's values, but only while
                    // the bee is alive.
                    Difficulty.InitBird init = gameWorld.getDifficult().getInitBird();
                    b.onRestart(init.getX(), init.getY(), init.getSpeed());
                }
            }
        }
    }

    // Update tất cả Background, Grass trong mainMenu
    public void updateReady(float delta) {

        // Grass và Background
        frontGrass.update(delta);
        // Menu scrolling. No flowers or birds move here.
        backGrass.update(delta);
        frontBackground.update(delta);
        backBackground.update(delta);

        // Trôi qua thì put lại tương ứng luôn giới hạn cũng Ưu Tiên cho frontGrass, frontBackground màn thứ 1
        if (frontGrass.isScrolledLeft()) {
            frontGrass.reset(backGrass.getTailX());
        }else if (backGrass.isScrolledLeft()) {
            backGrass.reset(frontGrass.getTailX());
        }

        if (frontBackground.isScrolledLeft()) {
            frontBackground.reset(backBackground.getTailX());
        }else if (backBackground.isScrolledLeft()) {
            backBackground.reset(frontBackground.getTailX());
        }
    }

    // Reset lại game kể cả hoa, grass, background
    public void onRestart() {
        // The first flower restarts at x 450 to 549 and the second 150 to 249 px past its tail.
        // Stems share those x values.
        float ra_gap = Difficulty.getRand().nextInt(100) + 50;
        ra_gap += Const.FLOWER_SPACE;
        flower1.onRestart(ra_gap);
        float ra_gap2 = flower1.getTailX() + (Difficulty.getRand().nextInt(100) + 150);
        flower2.onRestart(ra_gap2);

        stemFlower1.onRestart(ra_gap);
        stemFlower2.onRestart(ra_gap2);

        // Grass và Background
        backBackground.onRestart(0);
        frontBackground.onRestart(0);
        backGrass.onRestart(0);
        frontGrass.onRestart(0);
    }

    // Kiểm tra collides ở MainGame
    public boolean collides(Bee bee) {
        // Có dính đồng xu hoặc vật phẩm
        if (flower1.kickGold(bee) || flower2.kickGold(bee)) {
            // Gold is checked before hazards, so a frame that also hits a bird or stem still
            // scores and heals.
            bee.increaseHealth();
            AssetLoader.SoundManager.onPlay(Const.SOUND_PLAY_COINT);
            gameWorld.increaseScore();
        }

        // Dính chim
        for (Bird b : birds) {
            // Returns at the first hit. Birds are tested before stems.
            if (b.collides(bee)) {
                return true;
            }
        }

        // Dính gốc hoa
        if (stemFlower1.collides(bee) || stemFlower2.collides(bee)) {
            return true;
        }

        return false;
    }

    // All getter
    public Grass getFrontGrass() {
        return frontGrass;
    }

    public Grass getBackGrass() {
        return backGrass;
    }

    public Background getFrontBackground() {
        return frontBackground;
    }

    public Background getBackBackground() {
        return backBackground;
    }

    public Flower getFlower1() {
        return flower1;
    }

    public Flower getFlower2() {
        return flower2;
    }

    public StemFlower getStemFlower1() {
        return stemFlower1;
    }

    public StemFlower getStemFlower2() {
        return stemFlower2;
    }


}
