/*
 * Attack box that follows an enemy instead of flying. The constructor marks it as hurting the
 * hero, takes its direction from the source enemy and sizes its hitbox from a per-direction table.
 * Each tick, localUpdate() puts it one tile from the enemy on the side it faces and picks the
 * matching sprite cell. It flags itself for removal when the enemy reports its attack object
 * should go.
 */
package weapons;

import Engine.Animator;

import mivaRix.Enemies;

public class enemyAttackObj1 extends WeaponHit {

    Enemies sourceEnemy;

    public enemyAttackObj1(int x, int y, int damage, short imgNum, int style, int[][] enemyAttackObjRect, Enemies sourceEnemy) {
        super(x, y);

        heroHit = true;
        active = true;
        fromEnemy = true;
        wepNum = 102;

        this.damage = damage;
        this.imgNum = imgNum;
        this.enemyAttackObjRect = enemyAttackObjRect;
        this.sourceEnemy = sourceEnemy;

        // Only style 1 calls init1(), which is empty, so the style value has no effect on what the
        // constructor builds.
        if (style == 1) {
            init1();
        }

        // Overwrites the hero snapshot that WeaponHit's initializer put in direction.
        direction = sourceEnemy.getDirection();
        createRect();
    }

    private void init1() {
    }

    private void createRect() {
        int pixMulti = Animator.pixMulti;

        int tempDir = sourceEnemy.getDirection();
        // Directions 5 and 8 fold to 1, 6 and 7 to 3. The table is indexed by direction - 1, so it
        // needs a row for each direction 1 to 4.
        if (tempDir == 5 || tempDir == 8) {
            tempDir = 1;
        } else if (tempDir == 6 || tempDir == 7) {
            tempDir = 3;
        }



        // Table values are in sprite pixels and are scaled by pixMulti: a row of 2,3,12,10 with
        // pixMulti 4 gives offsets 8 and 12 and a 48 by 40 box.
        rectSpaceX = enemyAttackObjRect[tempDir - 1][0] * pixMulti;
        rectSpaceY = enemyAttackObjRect[tempDir - 1][1] * pixMulti;
        rectW = enemyAttackObjRect[tempDir - 1][2] * pixMulti;
        rectH = enemyAttackObjRect[tempDir - 1][3] * pixMulti;

        updateRect(false);
    }

    @Override
    protected void localUpdate() {

        // Row 5 of the sprite sheet is used for every direction; up takes column 3, down column 1,
        // and left and right share column 2, with right mirrored.
        int imgSize = Animator.imgSize, imgX = 0, imgY = 5;
        boolean reverseImg = false;

        // Only directions 1 to 4 are handled; for any other value x and y stay where they were and
        // column 0 is cut.
        if (direction == 1) { //attacking up
            x = sourceEnemy.getX();
            y = sourceEnemy.getY() - Animator.scale;
            imgX = 3;
        } else if (direction == 2) {
            x = sourceEnemy.getX() + Animator.scale;
            y = sourceEnemy.getY();
            imgX = 2;
            reverseImg = true;
        } else if (direction == 3) {
            x = sourceEnemy.getX();
            y = sourceEnemy.getY() + Animator.scale;
            imgX = 1;
        } else if (direction == 4) {
            x = sourceEnemy.getX() - Animator.scale;
            y = sourceEnemy.getY();
            imgX = 2;
        }

        imgLocation = Animator.cutSpriteSheet(imgX, imgY, imgSize, reverseImg);

        updateRect(false);

        // getRemoveAttackObj() on the enemy is what ends this box; the box sets nothing else to
        // remove itself.
        if (sourceEnemy.getRemoveAttackObj() || sourceEnemy == null) {
            this.remove = true;
        }
    }
}
