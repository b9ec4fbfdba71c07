package mivaRix;

import Engine.Animator;

public class slimeSilver extends Enemies{
    public slimeSilver(int x, int y) {
        super(x, y);
        enemyNum = 11;
        enemyArraySpot = 11;

        rangeDamage = 50;
        physicalDamage = 90;
        attackPostPause = 30;
        // attackHold is 75, shorter than slimeGreen's 100, and attackHoldCounter starts at 0 so
        // the first check is not held back.
        attackHold = 75;
        attackHoldCounter = 0;

        // It walks at 3 and attacks at 5, both scaled by Animator.scaleSpeed.
        walkingSpeed = 3 * Animator.scaleSpeed;
        attackSpeed = 5 * Animator.scaleSpeed;
        health = 95;
        dropRate =40;

        pauseTimeRange.x = 1;
        pauseTimeRange.y = 2;
        moveTimeRange.x = 50;
        moveTimeRange.y = 400;


        attackPauseRange.x = 15;
        attackPauseRange.y = 25;

        hitInvincible = 40;

        // The projectile box is 6 by 6 at offset 5,5, given unscaled, against 4 by 4 at 6,6 for
        // slimeGreen.
        projectileRect = new int[]{5,5,6,6};
        attackImageIndex = 11;
        attackStyle=5;
        attackNotice =2;
        // Both sight ranges are 19, and projectileRange 30 reaches beyond them.
        sightRange = 19;
        sightAttackRange = 19;
        projectileRange = 30;

        enemyType = "slimeSilver";

        createRect();

        moveUp = new int[][]{Animator.cutSpriteSheet(3,1,imgSize,false),Animator.cutSpriteSheet(3,2,imgSize,false),Animator.cutSpriteSheet(3,1,imgSize,false),Animator.cutSpriteSheet(3,2,imgSize,false)};
        moveDown = new int[][]{Animator.cutSpriteSheet(1,1,imgSize,false),Animator.cutSpriteSheet(1,2,imgSize,false),Animator.cutSpriteSheet(1,1,imgSize,false),Animator.cutSpriteSheet(1,2,imgSize,false)};
        moveRight = new int[][]{Animator.cutSpriteSheet(2,2,imgSize,true),Animator.cutSpriteSheet(2,1,imgSize,true),Animator.cutSpriteSheet(2,2,imgSize,true), Animator.cutSpriteSheet(2,1,imgSize,true)};
        moveLeft= new int[][]{Animator.cutSpriteSheet(2,2,imgSize,false),Animator.cutSpriteSheet(2,1,imgSize,false),Animator.cutSpriteSheet(2,2,imgSize,false), Animator.cutSpriteSheet(2,1,imgSize,false)};

        // All four attack directions use cell (1,4) and all four alerts (1,3); only the
        // right-facing ones pass true.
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
        rectHorzSpaceX = 2 * pixMulti;
        // The horizontal box is 12 by 10 from offset 2,3 and the vertical one 10 by 8 from offset
        // 2,4, each scaled by pixMulti.
        rectHorzSpaceY = 3 * pixMulti;
        rectHorzW =12 * pixMulti;
        rectHorzH =10 * pixMulti;

        //vertical
        rectVertSpaceX = 2 * pixMulti;
        rectVertSpaceY = 4 * pixMulti;
        rectVertW = 10 * pixMulti;
        rectVertH = 8 * pixMulti;

        updateRect(false);
    }

    @Override
    protected void setDropRatios() {
        // The values written here match slimeBlue's and slimeGreen's tables cell for cell.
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
        // This reads attackHero after doAttackStyle5, so whatever the attack step leaves in it
        // decides whether the slime walks this frame.
        if(!attackHero) {
            moveEnemy();
        }
        doSteps();
    }
}
