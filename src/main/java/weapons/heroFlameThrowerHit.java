/*
 * Flame puff for the flamethrower, weapon 5. Damage comes from a table indexed by upgrade 1, and
 * range is computed from the upgrade 2 level. It shows one of six random sprite cells, drawn again
 * every 10 updates, and moves at a fixed speed along the hero's direction or diagonal. It is
 * removed when its range is used up or it leaves the screen. Tile hits go through
 * WeaponHit.collision2(), which also flags it for removal on solid tiles.
 */
package weapons;

import Engine.Animator;

import java.util.Random;

public class heroFlameThrowerHit extends WeaponHit {

    int distance = 0;
    short counter = 0;
    private static int[] damageHero = {30, 35, 40, 50, 60}, rangeHero = {16, 20, 24, 28, 36};
    public static int[] weightHero = {0, 1, 2};
    private static int[] maxAmmo = {20, 25, 30, 35, 50}, upgradeLimits;

    static {

        // Same order as the bazooka's limits, with 0 in the explosion-size slot, giving 5, 5, 3,
        // 0, 5.
        upgradeLimits = new int[]{damageHero.length, rangeHero.length, weightHero.length, 0, maxAmmo.length};

    }
    Random rand = new Random();

    public heroFlameThrowerHit(int x, int y) {
        super(x, y);

        enemyHit = true;
        active = true;
        wepNum = 05;

        imgNum = 3;

        damage = damageHero[Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade1()];


        // Integer division comes first: pixMulti 4 gives speed 5.
        speed = 5 * (Animator.pixMulti / 4);

        realSpeed = speed; //holds the base speed

        // nextInt(6) + 1 gives 1 to 6, the cases setImgLoc() handles, so its default branch is not
        // reached from these calls.
        setImgLoc(rand.nextInt(6) + 1);

        createRect();

        // Range grows 8 sprite pixels per level from 16: upgrade 2 at level 2 with pixMulti 4
        // gives 32 times 4, which is 128 pixels.
        duration = (16 + (Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade2() * 8)) * Animator.pixMulti;

    }

    /**
     * The hitbox is the same 7 by 7 box for every direction; only x and y are shifted to place the
     * flame against the hero.
     */
    private void createRect() {
        int pixMulti = Animator.pixMulti;

        rectSpaceX = 4 * pixMulti;
        rectSpaceY = 8 * pixMulti;
        rectW = 7 * pixMulti;
        rectH = 7 * pixMulti; // w red, h green


        switch (direction) {
            case 1: //up
                y += pixMulti * 1;
                break;
            case 2: //right
                y -= 4 * pixMulti;
                x -= 4 * pixMulti;
                break;
            case 3: //down
                y -= 8 * pixMulti;
                break;
            case 4: //left
                y -= 4 * pixMulti;
                x += 5 * pixMulti;
                break;
        }

        updateRect(false);
    }

    /**
     * Cells are 16 pixels square: indexes 1 to 4 run along row y 80 and indexes 5 and 6 along row
     * y 96.
     */
    private void setImgLoc(int locIndex) {
        switch (locIndex) {
            case 1:
                imgLocation[0] = 0;
                imgLocation[1] = 80;
                imgLocation[2] = 16;
                imgLocation[3] = 96;
                break;
            case 2:
                imgLocation[0] = 16;
                imgLocation[1] = 80;
                imgLocation[2] = 32;
                imgLocation[3] = 96;
                break;
            case 3:
                imgLocation[0] = 32;
                imgLocation[1] = 80;
                imgLocation[2] = 48;
                imgLocation[3] = 96;
                break;
            case 4:
                imgLocation[0] = 48;
                imgLocation[1] = 80;
                imgLocation[2] = 64;
                imgLocation[3] = 96;
                break;
            case 5:
                imgLocation[0] = 0;
                imgLocation[1] = 96;
                imgLocation[2] = 16;
                imgLocation[3] = 112;
                break;
            case 6:
                imgLocation[0] = 16;
                imgLocation[1] = 96;
                imgLocation[2] = 32;
                imgLocation[3] = 112;
                break;
            default:
                break;
        }
    }

    @Override
    public void update() {

        counter++;

        // counter goes back to 0 at 10, so the sprite is redrawn at random every tenth update.
        if (counter == 10) {
            counter = 0;
            setImgLoc(rand.nextInt(6) + 1);

        }

        // realSpeed keeps the base value, so the flame resumes at full speed when made active
        // again.
        if (!active) {
            speed = 0;
        } else {
            speed = realSpeed;
        }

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

        //remove once the range is used up or the flame leaves the screen
        distance += speed;
        // A tile of margin is allowed past the left, right and bottom edges, but the flame is
        // removed as soon as y drops below 0.
        if (distance > duration || x > Animator.screenW + Animator.scale
                || x < -Animator.scale || y > Animator.screenH + Animator.scale || y < 0) {
            remove = true;
        }

        updateRect(false); //change bullet rect coordinates according to new x y
        // collision2() with wepNum 5 flags the flame for removal on any solid tile it touches. It
        // also breaks tiles whose breakable number is 5 and records them at breakable index 4.
        collision2();
    }

    /**
     * Returns the static array itself, not a copy.
     */
    public static int[] getMaxAmmo() {
        return maxAmmo;
    }

    public static int[] getWeightHero() {
        return weightHero;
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
}
