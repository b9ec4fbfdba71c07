/*
 * Builds a bazooka missile from the hero's upgrade levels: damage, range and explosion size come
 * from static tables indexed by the levels of the hero's weapon 6 entry. The constructor uses one
 * round of ammo and marks the hero as having a missile out. Each update it moves, speeds up on a
 * fixed count of frames, checks range, screen edges and solid tiles, and may call makeExplosion().
 * makeExplosion() does not draw anything: it writes the blast data into the hero's fields and
 * flags the missile for removal.
 */
package weapons;

import Engine.Animator;
import Engine.MapMain;

/**
 * Missile that asks the hero to make an explosion when it hits a solid tile, runs out of range,
 * reaches the screen edge or gets initExplode.
 */
public class heroBazookaHit extends WeaponHit {

    /**
     * distance adds up the pixels moved so far, speedCounter counts updates since the last
     * speed-up, and size is the explosion size passed to the hero.
     */
    int distance = 0, speedCounter = 0, size;
    boolean soundPlaying = false;

    /**
     * Each table is indexed by an upgrade level: damageHero by upgrade 1 and rangeHero by upgrade
     * 2, the range being in sprite pixels before pixMulti scaling.
     */
    private static int[] damageHero = {40, 50, 60, 80, 100}, rangeHero = {64, 80, 96, 112, 128};
    public static int[] weightHero = {0, 1, 2, 3, 4};
    private static int[] explosionSizeHero = {0, 1, 2}, maxAmmo = {5, 8, 12, 16, 20}, upgradeLimits;


    static {
        // Holds each table's length in the order damage, range, weight, explosion size, ammo,
        // which is 5, 5, 5, 3, 5.
        upgradeLimits = new int[]{damageHero.length, rangeHero.length, weightHero.length, explosionSizeHero.length, maxAmmo.length};
    }


    public heroBazookaHit(int x, int y) {
        super(x, y);

        enemyHit = true;
        active = true;
        // Selects the hero weapon entry read below and bullet slot 4 in reduceAmmo().
        wepNum = 06;

        imgNum = 3;

        damage = damageHero[Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade1()];
        // Explosion size is 2 plus the table value, so upgrade 4 at level 2 gives 4.
        size = 2 + explosionSizeHero[Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade4()];

        // Integer division happens first: pixMulti 4 gives speed 2, pixMulti 8 gives 4.
        speed = 2 * (Animator.pixMulti / 4);
        realSpeed = speed;

        createRect();

        System.out.println("Bazzoka sound");
        if (Animator.playSounds) {
            playSound();
        }

        // E.g. upgrade 2 at level 1 with pixMulti 4 allows 80 times 4, which is 320 pixels of
        // travel before it explodes.
        duration = rangeHero[Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade2()] * Animator.pixMulti;

        reduceAmmo();

        // makeExplosion() sets this back to false.
        Animator.getBoard().getHero().setIsMissile(true);

        Animator.getBoard().clipBazooka.stop();
    }
    
    /**
     * Unlike collision2(), this breaks no tiles. Every solid, non-see-through tile it touches
     * calls makeExplosion(), and the loop goes on, so tiles that overlap each other repeat the
     * call with the same values.
     */
    public void collision2local() {
        for (MapMain mapCol : Animator.getBoard().getMapCollisionDomain()) {//using this to check for collision
            if ((!mapCol.isNoRect()) && !mapCol.getSeeThrough() && (mapCol.getRect().intersects(rect))) {
                makeExplosion();
            }

            if ((mapCol.isBulletsOnTop() && (rectXW >= mapCol.getX()) && (x <= mapCol.getX() + Animator.scale) && (rectYH >= mapCol.getY()) && (y <= mapCol.getY() + Animator.scale))) {
                System.out.println("setting ontop " + this);
                System.out.println("rectXW " + rectXW + " mapCol.getX() " + mapCol.getX() + " rectYH " + rectYH + " mapCol.getY() " + mapCol.getY());
                onTop = true;
            }

        }
    }

    /**
     * The hero object receives position, damage, size and type and is flagged to make the
     * explosion; remove then drops the missile from play.
     */
    public void makeExplosion() {

        Animator.getBoard().getHero().setExplosionX(x);
        Animator.getBoard().getHero().setExplosionY(y);
        Animator.getBoard().getHero().setExplosionDamage(this.damage);
        Animator.getBoard().getHero().setMakesExplosion(true);
        Animator.getBoard().getHero().setExplosionSize(size);
        Animator.getBoard().getHero().setExplosionType(8); //places in this int for my animation sheet
        Animator.getBoard().getHero().setIsMissile(false); //reset
        remove = true;
    }

    /**
     * Restarts the clip from frame 0 only when it is not running, so the per-update calls don't
     * cut off a clip that is still playing.
     */
    private void playSound() {

        if (Animator.playSounds) {

            if (!Animator.getBoard().clipBazooka.isRunning()) {  //is check if sound done then play new
                Animator.getBoard().clipBazooka.setFramePosition(0);
                Animator.getBoard().clipBazooka.start();
            }
        }
    }

    private void createRect() {
        int pixMulti = Animator.pixMulti;

        // Directions 1 to 4 each pick a cell on sprite row 112 and a hitbox. Up shifts y down four
        // sprite pixels and left shifts it up four; any other direction leaves imgLocation and the
        // rect fields unchanged.
        switch (direction) {
            case 1: //up
                imgLocation[0] = 0;
                imgLocation[1] = 112;
                imgLocation[2] = 16;
                imgLocation[3] = 128;

                rectSpaceX = 1 * pixMulti;
                rectSpaceY = 8 * pixMulti;
                rectW = 3 * pixMulti;
                rectH = 8 * pixMulti; // w red, h green
                y += 4 * pixMulti;
                break;
            case 2: //right
                imgLocation[0] = 16;
                imgLocation[1] = 112;
                imgLocation[2] = 32;
                imgLocation[3] = 128;

                rectSpaceX = 0 * pixMulti;
                rectSpaceY = 9 * pixMulti;
                rectW = 8 * pixMulti;
                rectH = 3 * pixMulti; // w red, h green
                break;
            case 3: //down
                imgLocation[0] = 32;
                imgLocation[1] = 112;
                imgLocation[2] = 48;
                imgLocation[3] = 128;

                rectSpaceX = 12 * pixMulti;
                rectSpaceY = 0 * pixMulti;
                rectW = 3 * pixMulti;
                rectH = 8 * pixMulti; // w red, h green
                break;
            case 4: //left
                imgLocation[0] = 48;
                imgLocation[1] = 112;
                imgLocation[2] = 64;
                imgLocation[3] = 128;

                rectSpaceX = 8 * pixMulti;
                rectSpaceY = 9 * pixMulti;
                rectW = 8 * pixMulti;
                rectH = 3 * pixMulti; // w red, h green
                y -= 4 * pixMulti;
                break;
        }

        updateRect(false);
    }

    @Override
    public void update() {

        // Every 15 updates a speed under 10 is squared: starting from 2 it goes to 4, then 16, and
        // then stays at 16. A speed of 1 never grows.
        if (speedCounter == 15) {
            if (speed < 10) {
                speed = (int) Math.pow(speed, 2);
            }

            realSpeed = speed;

            speedCounter = 0;
        }

        // realSpeed keeps the base value, so a hit made active again moves at its old speed.
        if (!active) {
            speed = 0;
        } else {
            speed = realSpeed;
        }

        // A diagonal from the hero's flags wins over direction and moves speed pixels on both
        // axes.
        if (isUp && isRight) {
            y -= speed;
            x += speed;
        } else if (isUp && isLeft) {
            y -= speed;
            x -= speed;
        } else if (isDown && isLeft) {
            y += speed;
            x -= speed;
        } else if (isDown && isRight) {
            y += speed;
            x += speed;
        } else {
            switch (direction) {
                case 1: //up
                    y -= speed;
                    break;
                case 2: //right
                    x += speed;
                    break;
                case 3: //down
                    y += speed;
                    break;
                case 4: //left
                    x -= speed;
                    break;
            }
        }


        //explode once the range is used up or the screen edge is reached
        distance += speed;
        // The top limit is half a tile, e.g. y at or below 32 when scale is 64; the right and
        // bottom limits take off the rect's size.
        if (distance > duration || x >= Animator.screenW - rect.getWidth() || x <= 0 || y >= Animator.screenH - rect.getHeight() || y <= Animator.scale / 2) {
            makeExplosion();
        }


        updateRect(false); //change bullet rect coordinates according to new x y
        // Collision runs after the rect is moved, and initExplode is checked after that, so
        // makeExplosion() can run more than once in one update; each run writes the same hero
        // fields.
        collision2local();
        if (initExplode) {
            makeExplosion();
        }

        speedCounter++;

        if (Animator.playSounds) {
            playSound();
        }
    }

    /**
     * These getters return the static arrays themselves, so a caller that writes into one changes
     * it for every missile.
     */
    public static int[] getMaxAmmo() {
        return maxAmmo;
    }

    public static int[] getUpgradelimits() {
        return upgradeLimits;
    }

    public static int[] getDamageHero() {
        return damageHero;
    }

    public static int[] getRangeHero() {
        return rangeHero;
    }

    public static int[] getExplosionSizeHero() {
        return explosionSizeHero;
    }

    public static int[] getWeightHero() {
        return weightHero;
    }

}
