package mivaRix;

import Engine.Animator;

public class slimeGreen extends Enemies{
    public slimeGreen(int x, int y) {
        super(x, y);
        enemyNum = 8;
        enemyArraySpot = 8;

        rangeDamage = 15;
        physicalDamage = 30;
        attackPostPause = 40;
        // attackHold is 100 while attackHoldCounter starts at 0, so the gate in localUpdate is
        // open from the first frame.
        attackHold = 100;
        attackHoldCounter = 0;

        walkingSpeed = 2 * Animator.scaleSpeed;
        attackSpeed = 4 * Animator.scaleSpeed;
        health = 42;
        dropRate =40;
        corrected = true;

        pauseTimeRange.x = 1;
        pauseTimeRange.y = 2;
        moveTimeRange.x = 50;
        moveTimeRange.y = 400;


        attackPauseRange.x = 15;
        attackPauseRange.y = 25;

        hitInvincible = 40;

        // The four projectile box numbers are given unscaled, unlike the hitbox fields, which are
        // multiplied by pixMulti.
        projectileRect = new int[]{6,6,4,4};
        attackImageIndex = 8;
        attackStyle=5;
        attackNotice =2;
        sightRange = 8;
        // The sight attack range of 12 reaches further than the sight range of 8, and
        // projectileRange 20 further again.
        sightAttackRange = 12;
        projectileRange = 20;

        enemyType = "slimeGreen";

        createRect();

        moveUp = new int[][]{Animator.cutSpriteSheet(3,1,imgSize,false),Animator.cutSpriteSheet(3,2,imgSize,false),Animator.cutSpriteSheet(3,1,imgSize,false),Animator.cutSpriteSheet(3,2,imgSize,false)};
        moveDown = new int[][]{Animator.cutSpriteSheet(1,1,imgSize,false),Animator.cutSpriteSheet(1,2,imgSize,false),Animator.cutSpriteSheet(1,1,imgSize,false),Animator.cutSpriteSheet(1,2,imgSize,false)};
        moveRight = new int[][]{Animator.cutSpriteSheet(2,2,imgSize,true),Animator.cutSpriteSheet(2,1,imgSize,true),Animator.cutSpriteSheet(2,2,imgSize,true), Animator.cutSpriteSheet(2,1,imgSize,true)};
        moveLeft= new int[][]{Animator.cutSpriteSheet(2,2,imgSize,false),Animator.cutSpriteSheet(2,1,imgSize,false),Animator.cutSpriteSheet(2,2,imgSize,false), Animator.cutSpriteSheet(2,1,imgSize,false)};

        // All four attack directions use the same cell (1,4) and all four alerts use (1,3); only
        // the right-facing ones pass true.
        attackUp = new int[][]{Animator.cutSpriteSheet(1,4,imgSize,false)};
        attackDown = new int[][]{Animator.cutSpriteSheet(1,4,imgSize,false)};
        attackRight = new int[][]{Animator.cutSpriteSheet(1,4,imgSize,true)};
        attackLeft = new int[][]{Animator.cutSpriteSheet(1,4,imgSize,false)};

        attackAlertUp = new int[][]{Animator.cutSpriteSheet(1,3,imgSize,false)};
        attackAlertDown = new int[][]{Animator.cutSpriteSheet(1,3,imgSize,false)};
        attackAlertRight= new int[][]{Animator.cutSpriteSheet(1,3,imgSize,true)};
        attackAlertLeft = new int[][]{Animator.cutSpriteSheet(1,3,imgSize,false)};
        setDirDraw();
    }

    //hitbox of enemy that determines how hero can damage
    private void createRect(){
        //horizontal
        rectHorzSpaceX = 3 * pixMulti;
        // The horizontal box is offset 3,5 and 10 by 7 sprite pixels, the vertical one 4,4 and 8
        // by 8, each scaled by pixMulti.
        rectHorzSpaceY = 5 * pixMulti;
        rectHorzW =10 * pixMulti;
        rectHorzH =7 * pixMulti;

        //vertical
        rectVertSpaceX = 4 * pixMulti;
        rectVertSpaceY = 4 * pixMulti;
        rectVertW = 8 * pixMulti;
        rectVertH = 8 * pixMulti;

        // Called only after all eight hitbox fields are set.
        updateRect(false);
    }

    @Override
    protected void setDropRatios() {
        // Only these cells of dropItems are written, and the values match slimeBlue's table cell
        // for cell.
        dropItems[0][0]=3;
        dropItems[1][0]=3;
        dropItems[2][0]=2;
        dropItems[3][0]=1;
        dropItems[0][1]=2;
        dropItems[0][2]=1;
        dropItems[1][1]=2;
        dropItems[1][2]=3;
        dropItems[1][3]=3;
        dropItems[2][1]=3;
        dropItems[2][2]=1;
        dropItems[2][3]=1;
        dropItems[3][1]=1;
    }

    @Override
    protected void localUpdate(){
        // checkAtk runs only when the hero is in the area and no hold is counting down.
        if(checkHeroArea() && attackHoldCounter == 0){
            checkAtk();
        }
        if(!gettingHit && attackHero && !dying) {
            doAttackStyle5();
        }
        // This reads attackHero after checkAtk and doAttackStyle5 have run, so their result
        // decides whether the slime walks this frame.
        if(!attackHero) {
            moveEnemy();
        }
        doSteps();
    }
}
