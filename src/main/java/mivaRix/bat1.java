/*
 * Defines a bat enemy on top of the inherited Enemies behaviour. The constructor sets its stats,
 * timing ranges, eight-direction movement and sprite frames. setDropRatios fills the dropItems
 * table. localUpdate runs once per tick in a fixed order: it checks whether the hero is seen, then
 * handles the pause after an attack, then attacks, then wanders when it is not attacking, then
 * steps the animation, and last advances a counter that limits how often a sound can play.
 */
package mivaRix;

import Engine.Animator;

public class bat1 extends Enemies {
    public bat1(int x, int y) {
        super(x, y);
        enemyArraySpot = 14;
        enemyNum = 14;
        enemyType="bat1";
        rangeDamage=0;
        physicalDamage=6;
        walkingSpeed=2*Animator.scaleSpeed;
        attackSpeedFloat=3.5F;
        // attackSpeedAry is built from the string form of attackSpeedFloat, so 3.5F is passed as
        // "3.5"; change both together.
        attackSpeedAry=Animator.makeSpeedArray(String.valueOf(attackSpeedFloat));
        health=9;
        dropRate=40;
        pauseTimeRange.x=5;
        pauseTimeRange.y=300;
        moveTimeRange.x=60;
        moveTimeRange.y=500;
        attackPauseRange.x=10;
        attackPauseRange.y=11;        
        moveCounter=1;
        setMoveTime();
        totalDirections=8;
        collisionType=1;
        alwaysStep=true;
        hitInvincible=5;
        attackStyle = 1;
        attackNotice=1;
        sightRange=8;
        sightAttackRange = 12;
        soundSilenceTrigger=60;
        attackPostPauseTrigger=40;
        runslow=20;
        runslowCounter=0;
        runslowMax=5;
        createRect();
        // Each walk cycle alternates columns 1 and 2 of a single row across four entries: row 3
        // for up, row 2 for down and row 1 for right.
        moveUp=new int[][]{Animator.cutSpriteSheet(3, 1, imgSize, false), Animator.cutSpriteSheet(3, 2, imgSize, false), 
            Animator.cutSpriteSheet(3, 1, imgSize, false), Animator.cutSpriteSheet(3, 2, imgSize, false)};
        moveDown=new int[][]{Animator.cutSpriteSheet(2, 1, imgSize, false), Animator.cutSpriteSheet(2, 2, imgSize, false), 
            Animator.cutSpriteSheet(2, 1, imgSize, false), Animator.cutSpriteSheet(2, 2, imgSize, false)};
        moveRight=new int[][]{Animator.cutSpriteSheet(1, 1, imgSize, false), Animator.cutSpriteSheet(1, 2, imgSize, false), 
            Animator.cutSpriteSheet(1, 1, imgSize, false), Animator.cutSpriteSheet(1, 2, imgSize, false)};
        // Left uses the same row-1 frames as right, with the flip flag set to true.
        moveLeft=new int[][]{Animator.cutSpriteSheet(1, 1, imgSize, true), Animator.cutSpriteSheet(1, 2, imgSize, true), 
            Animator.cutSpriteSheet(1, 1, imgSize, true), Animator.cutSpriteSheet(1, 2, imgSize, true)};
        // Called after every frame array is assigned.
        setDirDraw();
    }
    
    private void createRect() {
        rectHorzSpaceX = 2*pixMulti; //how far in from the left the rect starts
        rectHorzSpaceY = 2*pixMulti; //how far down from the top the rect starts
        rectHorzW = 10*pixMulti;
        rectHorzH = 10*pixMulti;
        rectVertSpaceX = 2*pixMulti; //how far in from the left the rect starts
        rectVertSpaceY = 1*pixMulti; //how far down from the top the rect starts
        rectVertW = 14*pixMulti;
        rectVertH = 10*pixMulti;
        updateRect(false);
    }
    
    @Override
    protected void setDropRatios() {
        dropItems[0][0]= 3;
        dropItems[1][0]= 3;
        dropItems[2][0]= 3;
        dropItems[3][0]= 1;
        dropItems[0][1]= 1;
        dropItems[0][2]= 4;
        dropItems[0][3]= 2;
        dropItems[1][1]= 1;
        dropItems[1][2]= 1;
        dropItems[2][1]= 1;
        dropItems[2][2]= 3;
        dropItems[2][3]= 2;
        dropItems[3][1]= 4;
        dropItems[3][2]= 1;
    }    
    
    @Override
    protected void localUpdate() {
        if(!gettingHit && checkHeroArea() ){ //check for hero    
            if(checkAtk2()){ //if atk line can be shot  
                attackLine.setLine(enemyPoint,heroPoint);
                // The line from enemy to hero is tested and then zeroed at once, so the shared
                // attackLine holds no segment after the check.
                boolean inSight=checkSight(attackLine,true);          
                attackLine.setLine(0,0,0,0);                
                // Runs only when the bat first sees the hero. It wakes the bat, stops its motion
                // and plays sound 3 once for that sighting.
                if(!attackHero && inSight){
                    attackHero = true;
                    isSleeping=false;
                    attackAlertState=true;
                    dx=0;
                    dy=0; 
                    playSound(3); 
                }
                // Losing sight while already attacking ends the attack. A bat that is not
                // attacking is left alone.
                if(attackHero && !inSight){
                    stopAttack();
                }
            }
            else{ //ranged
                if(attackHero){
                    stopAttack();
                }
            }
        }
        // The value 2 stands for the post-attack pause. The bat drops the attack, turns toward the
        // hero and starts the sound-silence count at 1.
        if(attackPostPauseCounter==2){ //pause after the attack, stop and turn to the hero
            stopAttack();
            faceHero();
            soundSilenceCounter=1;
        }
        // The attack runs only when no post-attack pause is in progress.
        if(attackPostPauseCounter==0 && !gettingHit && attackHero && !dying){
            attacking();
        }
        if(!attackHero){ //do not move enemy during attack or when attackAlert is up
            moveEnemy();
        }
        if(!isSleeping){ //if sleeping, stop moving and animate                
            doSteps();
        }
        // Once started, the counter goes up by one each tick. With soundSilenceTrigger at 60, it
        // goes 2, 3 … 60 and is reset to 0 on the 59th tick, counting the tick that set it to 1.
        if(soundSilenceCounter!=0){
             soundSilenceCounter++;
        }
        if(soundSilenceCounter>=soundSilenceTrigger){
            soundSilenceCounter=0;
        }
    }   
}
