/*
 * Base class for weapon hits, covering the hero's projectiles and the enemy attack boxes built on
 * it: it holds damage, speed, direction and the flags the board reads, such as remove, enemyHit,
 * heroHit and onTop. The field initializers copy the hero's last direction and diagonal flags from
 * the Animator board, so the board and hero must exist before any hit is built. Each tick,
 * update() runs the subclass hook localUpdate(), then moves by dx and dy, then advances the
 * animation. collision2() walks the map collision domain. It removes most projectiles on solid
 * tiles and breaks tiles matched to this weapon, recording them in the map save items and saving.
 * Explosives also open explodable tiles through explodeTile().
 */
package weapons;

import Engine.Animator;
import Engine.MapMain;
import Engine.SaveGame;
import Engine.Sprite;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;

public class WeaponHit extends Sprite {

    protected String wepType;

    protected int damage;
    protected int duration;
    protected int speed;
    protected int realSpeed;

    protected int wepNum;
    protected int AOERange = 0;
    protected Point AOEPoint; //area of effect point of an explosion


    protected int wepAttackCounter = 0;

    protected int attackCharge;


    /**
     * Read once, when the hit is created, so later turns of the hero don't steer it;
     * enemyAttackObj1 overwrites it with its enemy's direction.
     */
    protected short direction = Animator.getBoard().getHero().getLastDir();

    /**
     * These four flags are a snapshot of the hero too; the hero subclasses test them in pairs (up
     * and right, and so on) to pick a diagonal before they fall back to direction.
     */
    protected Boolean isUp = Animator.getBoard().getHero().isUp();
    protected Boolean isDown = Animator.getBoard().getHero().isDown();
    protected Boolean isRight = Animator.getBoard().getHero().isRight();
    protected Boolean isLeft = Animator.getBoard().getHero().isLeft();

    protected Boolean fromEnemy = false;

    protected boolean onTop = false;

    protected short imgNum;
    protected ArrayList<int[]> imgAry = new ArrayList<>();
    /**
     * The hero subclasses fill this as two corners of a 16 pixel sprite cell, for example 0,112
     * and 16,128; when hitAnimated is set, update() replaces it with the array the animator
     * returns.
     */
    protected int[] imgLocation = new int[4];

    protected int flashPoint;

    protected boolean showLight = false;

    protected boolean hasC4Trigger = false;

    protected boolean shieldBlock = false;

    protected int explosionSize = 0;


    protected HashMap<String, Integer> explosionSettings = new HashMap<>(); //used to send explosion triggers and settings to the rest of the board


    protected Animator.AnimationItems aniItem;
    protected ArrayList<int[]> imgLocations = new ArrayList<>(); //used for animating
    protected Boolean hitAnimated = false;
    protected int hitAniPause;
    protected int hitAniSpeed;
    protected int hitAniType;

    protected int upgrade1limit;
    protected int upgrade2limit;
    protected int upgrade3limit;
    protected int upgrade4limit;
    protected int upgrade5limit;

    /**
     * A non-static inner class, so each link is tied to a WeaponHit instance; its private
     * constructor can only be called from inside WeaponHit.
     */
    public class hookshotChainLink {
        public WeaponHit hookshotHead;
        public byte chainPiece;  //head is 0, each consecutive chain piece is higher

        private hookshotChainLink(WeaponHit hookshotHead, byte chainPiece) {
            this.hookshotHead = hookshotHead;
            this.chainPiece = chainPiece;
        }
    }

    /**
     * The default piece has no head and number 0, the value the chainPiece comment gives for a
     * head.
     */
    public hookshotChainLink hookshotChainLinkPiece = new hookshotChainLink(null, (byte) 0);


    protected int[] projectileSize = new int[4];

    protected int[][] enemyAttackObjRect;

    protected int dx = 0,
            dy = 0;

    protected int getHitCounter = 0;


    protected Boolean active = false; //stops projectile from moving
    protected Boolean remove = false;
    protected Boolean enemyHit = false;
    protected Boolean heroHit = false;

    /**
     * hookShotOut starts true; it is only changed through setHookShotOut.
     */
    protected boolean hookShotOut = true,
            hookShotPullingHero = false;


    protected Boolean initExplode = false; //triggers an explosion

    /**
     * Empty hook that update() calls before applying dx and dy, so an override can place the hit
     * (as enemyAttackObj1 does) or update its own state first.
     */
    protected void localUpdate() {
    }


    /**
     * Returns the first tile that is solid, not see-through and intersects rect, or null. onTop
     * is set while the hit overlaps a bullets-on-top tile, whatever the order of the tiles.
     */
    public MapMain collision() {
        // Cleared at the start of each call so that an onTop from an earlier frame doesn't linger.
        onTop = false;
        for (MapMain mapCol : Animator.getBoard().getMapCollisionDomain()) {//using this to check for collision
            if ((!mapCol.isNoRect()) && !mapCol.getSeeThrough() && (mapCol.getRect().intersects(rect))) {
                return mapCol;
            } else if (mapCol.isBulletsOnTop() && (rectXW >= mapCol.getX()) && (x <= mapCol.getX() + Animator.scale) && (rectYH >= mapCol.getY()) && (y <= mapCol.getY() + Animator.scale)) {
                System.out.println("setting ontop");
                onTop = true;
            }
        }
        return null;
    }

    public void collision2() {

        for (MapMain mapCol : Animator.getBoard().getMapCollisionDomain()) {//using this to check for collision
            // Left empty unless the branch below enlarges it. An empty java.awt.Rectangle never
            // intersects anything, so other wepNum 9 hits fall back to rect alone.
            Rectangle tempRect1 = new Rectangle(0, 0, 0, 0);

            if (wepNum == 9 && explosionSize == 1) {
                // Moves the box up and left by half a tile and doubles its size: with scale 64 and
                // a 16 by 16 rect at 100,100 it becomes 68,68 with size 32 by 32.
                tempRect1 = new Rectangle((int) rect.getX() - Animator.scale / 2, (int) rect.getY() - Animator.scale / 2, (int) rect.getWidth() * 2, (int) rect.getHeight() * 2);

            }
            if ((!mapCol.isNoRect()) && !mapCol.getSeeThrough() && ((mapCol.getRect().intersects(rect)) || (wepNum == 9 && mapCol.getRect().intersects(tempRect1)))) {

                if ((wepNum != 1) && (wepNum < 8 || wepNum > 10)) { //wepNum 1 is knife, 8-10 are explosives, and bazooka coded into own collision
                    remove = true;
                }

                // A tile breaks only when its breakable number is positive and equals this wepNum.
                // Its rect is cleared and noRect set, so later collision passes skip it, and it is
                // redrawn as its rubble cell.
                if (mapCol.getWeaponBreakable() > 0 && wepNum == mapCol.getWeaponBreakable()) {
                    mapCol.setRect(null);
                    mapCol.setNoRect(true);

                    mapCol.setTileType(Animator.cutSpriteSheet(mapCol.getWeaponBreakableRubble().x, mapCol.getWeaponBreakableRubble().y, Animator.imgSize, false));

                    Animator.getBoard().playSounds(null, Animator.getBoard().getCliprockBreak());

                    int breakableIndex = 0;

                    if (wepNum == 8) { //weapon 8 is stored at breakable index 5
                        breakableIndex = 5;
                    } else {
                        // Other weapons map straight down by one, e.g. wepNum 3 is stored at index
                        // 2.
                        breakableIndex = wepNum - 1;
                    }

                    //write to saveMapTuiles tile unique identifiers and map
                    int curMap = Animator.getBoard().getHero().getHeroCurMap();
                    // Runs before the get(curMap) lookup below, which reads the save entry for the
                    // hero's current map.
                    Animator.checkmapSaveItems(curMap);
                    System.out.println("wiritng breakable index " + breakableIndex + " XY " + mapCol.getMapXY() + " mapNum " + curMap);

                    Animator.getMapSaveItems().get(curMap).mapBreakables[breakableIndex].add(mapCol.getMapXY());

                    // Saving right after each break makes the broken tile stay broken when the map
                    // is loaded again.
                    SaveGame.SaveGame1(false);

                }

                // Only explosives 8 to 10 open explodable tiles, and this path passes true, so the
                // tile is also recorded, the sound plays and the game is saved.
                if (mapCol.getExplodable() && (wepNum >= 8 && wepNum <= 10)) {
                    explodeTile(mapCol, true);
                }
            }


            // This method never clears onTop, so a value set here stays until something else
            // resets it. The knife (wepNum 1) never sets it here.
            if ((wepNum != 1) && mapCol.isBulletsOnTop() && (rectXW >= mapCol.getX()) && (x <= mapCol.getX() + Animator.scale) && (rectYH >= mapCol.getY()) && (y <= mapCol.getY() + Animator.scale)) {
                onTop = true;
            }

        }
    }

    /**
     * Static so it can be called without a hit. It always clears the rect, sets noRect and swaps
     * in the cave-opening cell. With playSound false only the tile changes: nothing is recorded in
     * tilesExplodable and no save runs.
     */
    public static void explodeTile(MapMain mapCol, Boolean playSound) {

        mapCol.setRect(null);
        mapCol.setNoRect(true);

        mapCol.setTileType(Animator.cutSpriteSheet(mapCol.getCaveOpeningPoint().x, mapCol.getCaveOpeningPoint().y, Animator.imgSize, false));

        if (playSound) {
            //record the exploded tile for this map and play the secret sound
            int curMap = Animator.getBoard().getHero().getHeroCurMap();
            Animator.checkmapSaveItems(curMap);
            System.out.println("writeing to saveMapTiles explodable for map " + curMap + " XY " + mapCol.getMapXY());
            Animator.getMapSaveItems().get(curMap).tilesExplodable.add(mapCol.getMapXY());

            Animator.getBoard().playSounds(Animator.getBoard().getClipSecret(), null);

            SaveGame.SaveGame1(false);
        }
    }

    public WeaponHit(int x, int y) {
        super(x, y);
    }

    /**
     * Same as the two-argument constructor, but marks the hit as coming from an enemy.
     */
    public WeaponHit(int x, int y, Boolean fromEnemy) {
        super(x, y);
        this.fromEnemy = fromEnemy;
    }

    /**
     * Order matters: localUpdate() may place x and y first, then dx and dy are added (both 0
     * unless a subclass sets them), and only then is the animation frame taken.
     */
    public void update() {


        localUpdate();

        x += dx;
        y += dy;

        if (wepNum == 15) {
            System.out.println("15 hitAnimated " + hitAnimated);
        }

        if (hitAnimated) {

            // Each tick the whole imgLocation is replaced with the frame the animator returns for
            // aniItem.
            imgLocation = Animator.doAnimation(aniItem,"none", null);
        }




    }

    /**
     * No-op here; heroBazookaHit overrides it to hand its explosion to the hero.
     */
    public void makeExplosion() {
    };

    protected void reduceAmmo() {
        // The hero's bullet slot for a weapon is wepNum minus 2, e.g. the bazooka, wepNum 6, uses
        // slot 4; the count read there is written back less one.
        int bullets = Animator.getBoard().getHero().getBullet(wepNum - 2) - 1;
        Animator.getBoard().getHero().setBullets(wepNum - 2, bullets);
    }

    /**
     * Empty in this class.
     */
    public void explodeC4() {
    };

    public void setActive(Boolean active) {
        this.active = active;
    }

    public short getImgNum() {
        return imgNum;
    }

    public int[] getImgLocation() {
        return imgLocation;
    }

    public Boolean isRemove() {
        return remove;
    }

    public Boolean getEnemyHit() {
        return enemyHit;
    }

    public Boolean getHeroHit() {
        return heroHit;
    }

    public int getDamage() {
        return damage;
    }

    public short getDirection() {
        return direction;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public int getWepNum() {
        return wepNum;
    }

    public Point getAOEPoint() {
        return AOEPoint;
    }

    public void setInitExplode(Boolean initExplode) {
        this.initExplode = initExplode;
    }

    public int getAttackCounter() {
        return wepAttackCounter;
    }

    public int getAOERange() {
        return AOERange;
    }

    public int getHitCounter() {
        return getHitCounter;
    }

    public boolean isShowLight() {
        return showLight;
    }

    /**
     * Returns the map this hit holds, not a copy, so entries a caller puts in are seen here.
     */
    public HashMap<String, Integer> getExplosionSettings() {
        return explosionSettings;
    }

    public boolean isHasC4Trigger() {
        return hasC4Trigger;
    }

    public boolean isShieldBlock() {
        return shieldBlock;
    }

    public boolean isHookShotOut() {
        return hookShotOut;
    }

    public void setHookShotOut(boolean hookShotOut) {
        this.hookShotOut = hookShotOut;
    }

    public boolean isHookShotPullingHero() {

        return hookShotPullingHero;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * Reflects the last collision() or collision2() pass; collision() clears it first,
     * collision2() does not.
     */
    public boolean isOnTop() {
        return onTop;
    }
}
