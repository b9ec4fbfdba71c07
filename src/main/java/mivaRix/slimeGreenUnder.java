package mivaRix;

import Engine.Animator;

import java.awt.Point;

public class slimeGreenUnder extends Enemies{
    public slimeGreenUnder(int x, int y) {
        super(x, y);
        enemyArraySpot = 15;
        enemyNum = 15;
        enemyType = "slimeGreenUnder";

        rangeDamage = 0;
        physicalDamage = 15;
        // rangeDamage is assigned twice; 30 is the value it holds when the constructor ends, and
        // localUpdate passes that field on.
        rangeDamage = 30;
        attackDuration = 600;

        walkingSpeed = 2 * Animator.scaleSpeed;
        attackSpeedFloat = 3f;
        // String.valueOf(3f) gives "3.0", so makeSpeedArray receives that text rather than a
        // number.
        attackSpeedAry = Animator.makeSpeedArray(String.valueOf(attackSpeedFloat));
        health = 25;
        dropRate =40;

        pauseTimeRange.x = 0;
        pauseTimeRange.y = 1;
        moveTimeRange.x = 60;
        moveTimeRange.y = 500;

        // The move counter and setMoveTime come after the move and pause ranges are set.
        moveCounter = 1;
        setMoveTime();
        dropTimeRange = new Point(200,500);
        // hitInvincible is 5 here, against 40 for the other slimes.
        hitInvincible = 5;

        createRect();

        moveUp = new int[][]{Animator.cutSpriteSheet(3,1,imgSize,false),Animator.cutSpriteSheet(3,2,imgSize,false),Animator.cutSpriteSheet(3,1,imgSize,false),Animator.cutSpriteSheet(3,2,imgSize,false)};
        moveDown = new int[][]{Animator.cutSpriteSheet(2,1,imgSize,false),Animator.cutSpriteSheet(2,2,imgSize,false),Animator.cutSpriteSheet(2,1,imgSize,false),Animator.cutSpriteSheet(2,2,imgSize,false)};
        // Right frames use first argument 1 with false and left the same cells with true, the
        // reverse of the other slimes.
        moveRight = new int[][]{Animator.cutSpriteSheet(1,1,imgSize,false),Animator.cutSpriteSheet(1,2,imgSize,false),Animator.cutSpriteSheet(1,1,imgSize,false), Animator.cutSpriteSheet(1,2,imgSize,false)};
        moveLeft= new int[][]{Animator.cutSpriteSheet(1,1,imgSize,true),Animator.cutSpriteSheet(1,2,imgSize,true),Animator.cutSpriteSheet(1,1,imgSize,true), Animator.cutSpriteSheet(1,2,imgSize,true)};

        setDirDraw();
    }

    //hitbox of enemy that determines how hero can damage
    private void createRect(){
        //horizontal
        rectHorzSpaceX = 0 * pixMulti;
        rectHorzSpaceY = 5 * pixMulti;
        rectHorzW =16 * pixMulti;
        rectHorzH =9 * pixMulti;

        //vertical
        rectVertSpaceX = 0 * pixMulti;
        rectVertSpaceY = 5 * pixMulti;
        rectVertW = 16 * pixMulti;
        rectVertH = 9 * pixMulti;

        updateRect(false);
    }

    @Override
    protected void setDropRatios() {
        dropItems[0][0]=3;
        dropItems[1][0]=3;
        dropItems[2][0]=3;
        dropItems[3][0]=1;
        dropItems[0][1]=1;
        dropItems[0][2]=4;
        dropItems[0][3]=2;
        dropItems[1][1]=1;
        dropItems[1][2]=1;
        dropItems[2][1]=1;
        dropItems[2][2]=3;
        dropItems[2][3]=2;
        dropItems[3][1]=4;
        dropItems[3][2]=1;
    }

    @Override
    protected void localUpdate(){
        moveEnemy();
        if(!isSleeping) {
            doSteps();
        }
        // Runs every frame after moving, even while the enemy is sleeping.
        doAttackStyle7(x,y,rangeDamage,attackDuration,(short)15,1, Animator.getBoard().getClipFart1());
    }
}
