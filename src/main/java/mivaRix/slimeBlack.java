/*
 * Defines a black slime enemy that uses attack style 5. The constructor sets its stats, hold and
 * pause timings, the projectile box, sight ranges and sprite frames. localUpdate calls checkAtk
 * only when the hero area check passes and the attack hold counter is 0. It then runs
 * doAttackStyle5 while attacking, wanders while not attacking, and steps the animation on every
 * tick.
 */
package mivaRix;

import Engine.Animator;

public class slimeBlack extends Enemies {   
    public slimeBlack(int x, int y) {
        super(x, y);
        enemyNum=10;
        enemyArraySpot=10;
        rangeDamage=45;
        physicalDamage=60;
        attackPostPause=25;
        // attackHoldCounter starts at 0, so the first checkAtk call in localUpdate is not blocked.
        attackHold=60;
        attackHoldCounter=0;
        walkingSpeed=3*Animator.scaleSpeed;
        attackSpeed=6*Animator.scaleSpeed;
        health=75;
        dropRate=40;
        corrected = true;
        pauseTimeRange.x=1;
        pauseTimeRange.y=2;
        moveTimeRange.x=50;
        moveTimeRange.y=400;                      
        attackPauseRange.x= 5;
        attackPauseRange.y= 6;
        hitInvincible=40;
        projectileRect= new int[]{6,6,4,4};
        attackImageIndex=10;
        attackStyle = 5;
        attackNotice=2;
        sightRange=18;
        sightAttackRange = 18;
        projectileRange=50;
        enemyType="slimeBlack";        
        createRect();
        // Walk cycles alternate two columns across four entries. Left and right use row 2 in the
        // order column 2 then column 1, and only right is flipped.
        moveUp=new int[][]{Animator.cutSpriteSheet(3, 1,imgSize, false),Animator.cutSpriteSheet(3, 2,imgSize, false),Animator.cutSpriteSheet(3, 1,imgSize, false),Animator.cutSpriteSheet(3, 2,imgSize, false)};
        moveDown=new int[][]{Animator.cutSpriteSheet(1, 1,imgSize, false), Animator.cutSpriteSheet(1, 2,imgSize, false), 
            Animator.cutSpriteSheet(1, 1,imgSize, false), Animator.cutSpriteSheet(1, 2,imgSize, false)};
        moveRight=new int[][]{Animator.cutSpriteSheet(2, 2,imgSize, true),Animator.cutSpriteSheet(2, 1,imgSize, true),
            Animator.cutSpriteSheet(2, 2,imgSize, true),Animator.cutSpriteSheet(2, 1,imgSize, true)};
        moveLeft=new int[][]{Animator.cutSpriteSheet(2, 2,imgSize, false),Animator.cutSpriteSheet(2, 1,imgSize, false),
            Animator.cutSpriteSheet(2, 2,imgSize, false),Animator.cutSpriteSheet(2, 1,imgSize, false)};
        // Attack frames are all taken from row 1, column 4, and alert frames from row 1, column 3,
        // whatever the direction. Only the right-facing versions are flipped.
        attackUp=new int[][]{Animator.cutSpriteSheet(1, 4, imgSize, false)};
        attackDown=new int[][]{Animator.cutSpriteSheet(1, 4, imgSize, false)};
        attackRight=new int[][]{Animator.cutSpriteSheet(1, 4, imgSize, true)};
        attackLeft=new int[][]{Animator.cutSpriteSheet(1, 4, imgSize, false)};
        attackAlertUp=new int[][]{Animator.cutSpriteSheet(1, 3, imgSize, false)};
        attackAlertDown=new int[][]{Animator.cutSpriteSheet(1, 3, imgSize, false)};
        attackAlertRight=new int[][]{Animator.cutSpriteSheet(1, 3, imgSize, true)};
        attackAlertLeft=new int[][]{Animator.cutSpriteSheet(1, 3, imgSize, false)};
        setDirDraw();
    }
    
    private void createRect() {
        rectHorzSpaceX = 3*pixMulti; //how far in from the left the rect starts
        rectHorzSpaceY = 5*pixMulti; //how far down from the top the rect starts
        rectHorzW = 10*pixMulti;
        rectHorzH = 7*pixMulti;
        rectVertSpaceX = 4*pixMulti; //how far in from the left the rect starts
        rectVertSpaceY = 4*pixMulti; //how far down from the top the rect starts
        rectVertW = 8*pixMulti;
        rectVertH = 8*pixMulti;
        updateRect(false);
    }
    
    @Override
    protected void setDropRatios() {
        dropItems[0][0]=3;
        dropItems[1][0]=3;
        dropItems[2][0]= 2; //0 = no item dropped from enemy      
        dropItems[3][0]=1;     
        dropItems[0][1]= 2; //potions  
        dropItems[0][2]= 1; //gold
        dropItems[1][1]= 2; //potions  
        dropItems[1][2]= 3; //gold
        dropItems[1][3]= 3; //gem         
        dropItems[2][1]= 3; //potions  
        dropItems[2][2]= 1; //gold
        dropItems[2][3]= 1; //gem 
        dropItems[3][1]= 1;
    }    
    
    @Override
    protected void localUpdate() {
        // The hero is checked only while attackHoldCounter is 0.
        if(checkHeroArea() && attackHoldCounter==0  ){      
            checkAtk();                 
        }   
        // The attack runs only while attacking and neither being hit nor dying.
        if(!gettingHit && attackHero && !dying){ //attack the hero  
            doAttackStyle5();
        }
        if(!attackHero){ //do not move enemy during attack or when attackAlert is up
            moveEnemy();
        }
        // The animation is stepped on every tick here, without the isSleeping check used in the
        // other enemies.
        doSteps();
    }   
}
