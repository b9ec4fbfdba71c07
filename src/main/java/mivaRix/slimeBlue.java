/*
 * Sets up a blue slime enemy on top of Enemies: the constructor fills in its combat, timing and
 * sight numbers, builds its two hitboxes and cuts its walking, attack and alert frames from the
 * sprite sheet. Each frame, localUpdate may call checkAtk while the hold counter is zero, runs
 * attack style 4 while attackHero is set and the slime is neither being hit nor dying, walks it
 * when attackHero is clear, and always ends with doSteps.
 */
package mivaRix;

import Engine.Animator;

public class slimeBlue extends Enemies{
    public slimeBlue(int x, int y) {
        super(x, y);
        enemyNum = 6;
        enemyArraySpot = 6;
        rangeDamage = 15;
        physicalDamage = 15;
        // Both speeds are scaled by Animator.scaleSpeed, so the attack speed is twice the walking
        // speed, 4 against 2 units.
        walkingSpeed = 2 * Animator.scaleSpeed;
        attackSpeed = 4 * Animator.scaleSpeed;
        health = 15;
        dropRate =40;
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
        sightRange = 4;
        sightAttackRange = 4;
        projectileRange = 4;

        canStopMidAttack = false;
        enemyType = "slimeBlue";
        canSleep = false;

        // The hitbox is built before the frame arrays, and setDirDraw runs last, once every array
        // is assigned.
        createRect();

        moveUp = new int[][]{Animator.cutSpriteSheet(3,1,imgSize,false),Animator.cutSpriteSheet(3,2,imgSize,false),Animator.cutSpriteSheet(3,1,imgSize,false),Animator.cutSpriteSheet(3,2,imgSize,false)};
        moveDown = new int[][]{Animator.cutSpriteSheet(1,1,imgSize,false),Animator.cutSpriteSheet(1,2,imgSize,false),Animator.cutSpriteSheet(1,1,imgSize,false),Animator.cutSpriteSheet(1,2,imgSize,false)};
        // Right and left take the same cells (2,2) and (2,1) and differ only in the last argument,
        // true here and false for left.
        moveRight = new int[][]{Animator.cutSpriteSheet(2,2,imgSize,true),Animator.cutSpriteSheet(2,1,imgSize,true),Animator.cutSpriteSheet(2,2,imgSize,true), Animator.cutSpriteSheet(2,1,imgSize,true)};
        moveLeft= new int[][]{Animator.cutSpriteSheet(2,2,imgSize,false),Animator.cutSpriteSheet(2,1,imgSize,false),Animator.cutSpriteSheet(2,2,imgSize,false), Animator.cutSpriteSheet(2,1,imgSize,false)};
        // Each attack and alert pose is a single frame with second argument 4 for attack and 3 for
        // alert, reusing the first argument of the matching walk direction.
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
        rectHorzSpaceX = 3 * pixMulti;
        // Every horizontal value is sprite pixels times pixMulti; with pixMulti 3 the box would
        // sit 9 right and 15 down, 30 wide and 21 high.
        rectHorzSpaceY = 5 * pixMulti;
        rectHorzW =10 * pixMulti;
        rectHorzH =7 * pixMulti;

        //vertical
        rectVertSpaceX = 4 * pixMulti;
        rectVertSpaceY = 4 * pixMulti;
        rectVertW = 8 * pixMulti;
        rectVertH = 8 * pixMulti;

        // Called only after all eight hitbox fields hold their scaled values.
        updateRect(false);
    }

    @Override
    protected void setDropRatios() {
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
        // checkAtk is skipped while attackHoldCounter is nonzero, even when the hero is in the
        // area.
        if(checkHeroArea() && attackHoldCounter == 0){
            checkAtk();
        }
        if(!gettingHit && attackHero && !dying) {
            doAttackStyle4();
        }
        // This reads attackHero after checkAtk and the attack step have run, so whatever they left
        // in it decides whether the slime walks this frame.
        if(!attackHero) {
            moveEnemy();
        }
        doSteps();
    }
}
