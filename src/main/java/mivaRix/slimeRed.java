package mivaRix;

import Engine.Animator;

public class slimeRed extends Enemies{
    public slimeRed(int x, int y) {
        super(x, y);
        enemyNum = 7;
        enemyArraySpot = 7;
        rangeDamage = 24;
        physicalDamage = 24;
        walkingSpeed = 2 * Animator.scaleSpeed;
        // An attack speed of 8 is four times the walking speed of 2, where slimeBlue's is only
        // twice.
        attackSpeed = 8 * Animator.scaleSpeed;
        health = 30;
        dropRate = 40;
        corrected = true;

        pauseTimeRange.x = 1;
        pauseTimeRange.y = 2;
        moveTimeRange.x = 50;
        moveTimeRange.y = 400;

        attackPauseRange.x = 15;
        attackPauseRange.y = 25;
        attackPostPause = 40;

        hitInvincible = 40;

        attackStyle=4;
        attackNotice =3;
        // The sight, sight attack and projectile ranges are all 6.
        sightRange = 6;
        sightAttackRange = 6;
        projectileRange = 6;

        canStopMidAttack = false;
        enemyType = "slimeRed";
        canSleep = false;

        createRect();

        moveUp = new int[][]{Animator.cutSpriteSheet(3,1,imgSize,false),Animator.cutSpriteSheet(3,2,imgSize,false),Animator.cutSpriteSheet(3,1,imgSize,false),Animator.cutSpriteSheet(3,2,imgSize,false)};
        moveDown = new int[][]{Animator.cutSpriteSheet(1,1,imgSize,false),Animator.cutSpriteSheet(1,2,imgSize,false),Animator.cutSpriteSheet(1,1,imgSize,false),Animator.cutSpriteSheet(1,2,imgSize,false)};
        moveRight = new int[][]{Animator.cutSpriteSheet(2,2,imgSize,true),Animator.cutSpriteSheet(2,1,imgSize,true),Animator.cutSpriteSheet(2,2,imgSize,true), Animator.cutSpriteSheet(2,1,imgSize,true)};
        moveLeft= new int[][]{Animator.cutSpriteSheet(2,2,imgSize,false),Animator.cutSpriteSheet(2,1,imgSize,false),Animator.cutSpriteSheet(2,2,imgSize,false), Animator.cutSpriteSheet(2,1,imgSize,false)};
        // Each attack frame uses second argument 4 and each alert frame 3, keeping the first
        // argument of the matching walk direction.
        attackUp = new int[][]{Animator.cutSpriteSheet(3,4,imgSize,false)};
        attackDown = new int[][]{Animator.cutSpriteSheet(1,4,imgSize,false)};
        attackRight = new int[][]{Animator.cutSpriteSheet(2,4,imgSize,true)};
        attackLeft = new int[][]{Animator.cutSpriteSheet(2,4,imgSize,false)};

        attackAlertUp = new int[][]{Animator.cutSpriteSheet(3,3,imgSize,false)};
        attackAlertDown = new int[][]{Animator.cutSpriteSheet(1,3,imgSize,false)};
        attackAlertRight= new int[][]{Animator.cutSpriteSheet(2,3,imgSize,true)};
        attackAlertLeft = new int[][]{Animator.cutSpriteSheet(2,3,imgSize,false)};
        setDirDraw();
    }

    //hitbox of enemy that determines how hero can damage
    private void createRect(){
        //horizontal
        rectHorzSpaceX = 2 * pixMulti;
        // The horizontal box, 12 by 10 from offset 2,3, is larger than the vertical one, 10 by 8
        // from offset 2,4; with pixMulti 2 they span 24 by 20 and 20 by 16.
        rectHorzSpaceY = 3 * pixMulti;
        rectHorzW =12 * pixMulti;
        rectHorzH =10 * pixMulti;

        //vertical
        rectVertSpaceX = 2 * pixMulti;
        rectVertSpaceY = 4 * pixMulti;
        rectVertW = 10 * pixMulti;
        rectVertH = 8 * pixMulti;

        // Called only after all eight hitbox fields are set.
        updateRect(false);
    }

    @Override
    protected void setDropRatios() {
        // This writes more cells than slimeBlue's table, reaching column 4 in rows 1 and 2.
        dropItems[0][0]=3;
        dropItems[1][0]=3;
        dropItems[2][0]=2;
        dropItems[3][0]=1;
        dropItems[0][1]=5;
        dropItems[0][2]=3;
        dropItems[0][3]=1;
        dropItems[1][1]=2;
        dropItems[1][2]=3;
        dropItems[1][3]=3;
        dropItems[1][4]=1;
        dropItems[2][1]=2;
        dropItems[2][2]=3;
        dropItems[2][3]=3;
        dropItems[2][4]=1;
        dropItems[3][1]=2;
        dropItems[3][2]=1;
    }

    @Override
    protected void localUpdate(){
        // checkAtk is skipped while attackHoldCounter is nonzero, even when the hero is in the
        // area.
        if(checkHeroArea() && attackHoldCounter == 0){
            checkAtk();
        }
        if(!gettingHit && attackHero && !dying) {
            doAttackStyle4();
        }
        // This reads attackHero after the attack step, so what checkAtk and doAttackStyle4 left in
        // it decides whether the slime walks this frame.
        if(!attackHero) {
            moveEnemy();
        }
        doSteps();
    }
}
