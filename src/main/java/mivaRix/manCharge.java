/*
 * Defines a charging enemy. It looks for the hero only when not attacking. It needs both line of
 * sight and an Astar4 path to one of the hero's tiles before it starts an attack. While attacking,
 * it searches for a path again each tick and hands it to doAttackStyle3, with sounds at the start
 * of a charge, at charge release and on a hit. Touching the hero sets a post-attack pause, during
 * which it only faces the hero. The sayHuh flag and the astar field carry state from one tick to
 * the next.
 */
package mivaRix;

import Engine.Animator;
import Engine.MapMain;

import java.util.LinkedList;

public class manCharge extends Enemies {
    /**
     * Gates the opening sound of a charge. It is set true while wandering or after losing the
     * hero, and false after being hit or after hitting the hero, so those charges start without
     * the sound.
     */
    private Boolean sayHuh =true;
    /**
     * Holds the most recent path search. Both search loops in localUpdate overwrite it.
     */
    Astar4 astar=null;
    public manCharge(int x, int y) {
        super(x, y);
        enemyArraySpot = 13;
        enemyNum = 13;
        enemyType="manCharge";
        physicalDamage=20;
        walkingSpeed=2*Animator.scaleSpeed;
        attackSpeedFloat=3.4F;
        attackSpeedAry=Animator.makeSpeedArray(String.valueOf(attackSpeedFloat));
        health=15;
        dropRate=40;
        canBurn=true;//can burn
        canSleep = true;
        pauseTimeRange.x=10;
        pauseTimeRange.y=200;
        moveTimeRange.x=200;
        moveTimeRange.y=700;                      
        attackPauseRange.x= 45;
        attackPauseRange.y= 60;
        attackPostPauseTrigger=60;
        attackChargeTime=40;
        attackStyle = 3;
        attackNotice=1;
        sightRange=10;
        sightAttackRange = 16;
        createRect();
        moveUp=new int[][]{Animator.cutSpriteSheet(3, 1, imgSize, false), Animator.cutSpriteSheet(3, 2, imgSize, false), 
            Animator.cutSpriteSheet(3, 1, imgSize, false), Animator.cutSpriteSheet(3, 3, imgSize, false)};
        moveDown=new int[][]{Animator.cutSpriteSheet(1, 1, imgSize, false), Animator.cutSpriteSheet(1, 2, imgSize, false), 
            Animator.cutSpriteSheet(1, 1, imgSize, false), Animator.cutSpriteSheet(1, 3, imgSize, false)};
        // Right is drawn from the flipped row-2 frames and left from the unflipped ones. Column 3
        // gives the second step frame.
        moveRight=new int[][]{Animator.cutSpriteSheet(2, 1, imgSize, true), Animator.cutSpriteSheet(2, 2, imgSize, true), 
            Animator.cutSpriteSheet(2, 1, imgSize, true), Animator.cutSpriteSheet(2, 3, imgSize, true)};
        moveLeft=new int[][]{Animator.cutSpriteSheet(2, 1, imgSize, false), Animator.cutSpriteSheet(2, 2, imgSize, false), 
            Animator.cutSpriteSheet(2, 1, imgSize, false), Animator.cutSpriteSheet(2, 3, imgSize, false)};
        // Sleep frames reuse the first walk frame of each direction, and alert frames come from
        // column 4.
        sleepUp=new int[][]{Animator.cutSpriteSheet(3, 1, imgSize, false)};
        sleepDown=new int[][]{Animator.cutSpriteSheet(1, 1, imgSize, false)};
        sleepRight=new int[][]{Animator.cutSpriteSheet(2, 1, imgSize, true)};
        sleepLeft=new int[][]{Animator.cutSpriteSheet(2, 1, imgSize, false)};
        attackAlertUp=new int[][]{Animator.cutSpriteSheet(3, 4, imgSize, false)};
        attackAlertDown=new int[][]{Animator.cutSpriteSheet(1, 4, imgSize, false)};
        attackAlertRight=new int[][]{Animator.cutSpriteSheet(2, 4, imgSize, true)};
        attackAlertLeft=new int[][]{Animator.cutSpriteSheet(2, 4, imgSize, false)};
        setDirDraw();
    }
    
    private void createRect() {
        rectHorzSpaceX = 3*pixMulti; //how far in from the left the rect starts
        rectHorzSpaceY = 0*pixMulti; //how far down from the top the rect starts
        rectHorzW = 10*pixMulti;
        rectHorzH = 16*pixMulti;
        rectVertSpaceX = 3*pixMulti; //how far in from the left the rect starts
        rectVertSpaceY = 0*pixMulti; //how far down from the top the rect starts
        rectVertW = 10*pixMulti;
        rectVertH = 16*pixMulti;
        updateRect(false);
    }
    
    @Override
    protected void setDropRatios() {
        dropItems[0][0]=2;
        dropItems[1][0]=1;
        dropItems[2][0]= 1; //0 = no item dropped from enemy      
        dropItems[3][0]=1;
        dropItems[0][1]= 1; //potions  
        dropItems[0][2]= 3; //gold
        dropItems[0][3]= 1; //gem 
        dropItems[1][1]= 1; //potions  
        dropItems[1][2]= 3; //gold
        dropItems[1][3]= 4; //gem 
        dropItems[1][4]= 1;
        dropItems[2][1]= 1; //potions  
        dropItems[2][2]= 3; //gold
        dropItems[2][3]= 2; //gem 
        dropItems[3][1]= 3; //potions  
        dropItems[3][2]= 2; //gold
        dropItems[3][3]= 1; //gem         
    }    
    
    @Override
    public void playSound(int soundNum) {
        if(Animator.playSounds){
            if(soundNum==1){
                if(Animator.getBoard().getClipManHuh().isRunning()) {
                    Animator.getBoard().getClipManHuh().stop();
                }
                Animator.getBoard().getClipManHuh().setFramePosition(0);
                Animator.getBoard().getClipManHuh().start();
            }
            else if(soundNum==2){
                if(Animator.getBoard().getClipManGrunt1().isRunning()) {
                    Animator.getBoard().getClipManGrunt1().stop();
                }
                Animator.getBoard().getClipManGrunt1().setFramePosition(0);
                Animator.getBoard().getClipManGrunt1().start();
            }
            else if(soundNum==3){
                if(Animator.getBoard().getClipManLaugh1().isRunning()) {
                    Animator.getBoard().getClipManLaugh1().stop();
                }
                Animator.getBoard().getClipManLaugh1().setFramePosition(0);
                Animator.getBoard().getClipManLaugh1().start();
            } 
        }
    }    
    
    @Override
    protected void localUpdate() {
        // The hero is only looked for while the enemy is not already attacking.
        if(!attackHero && !gettingHit && checkHeroArea() ){ //check for hero    
            if(checkAtk2()){ //if atk line can be shot  
                // Each hero tile is tried in turn from the tile closest to the enemy, and the loop
                // stops at the first tile with a path.
                LinkedList<MapMain>heroMapTile=Animator.getBoard().getHeroTiles(enemyPoint);  
                MapMain enemyTile=getFindClosestTile();
                for(MapMain tempMap: heroMapTile){                        
                    astar = new Astar4(enemyTile,tempMap,this,false);
                    if (astar.isPath()==true){
                       break;
                    }
                }
                isAstarPath=astar.isPath();
                attackLine.setLine(enemyPoint,heroPoint);
                boolean inSight=checkSight(attackLine,true);                   
                attackLine.setLine(0,0,0,0);                
                if(inSight && isAstarPath){//hero has come into sight and we can get to him
                    attackHero = true;
                    isSleeping=false;
                    attackAlertState=true;
                    dx=0;
                    dy=0; 
                }
            }
            else{ //ranged
                // Moving out of charge range clears an alert as well as an attack, and re-arms the
                // opening sound.
                if(attackHero || isAttackAlert){
                    stopAttack();
                    sayHuh=true;
                }
            }
        }
        else if(gettingHit){
            // Being hit sets the pause value to 2 and attackPause to one below it, which is 1. It
            // also mutes the next opening sound.
            attackPauseRangeValue=2;
            attackPause=attackPauseRangeValue-1;
            sayHuh=false;
        }
        // The path is searched again every tick of the charge because the hero's tiles change as
        // the hero moves.
        if(attackPostPauseCounter==0 && attackHero && !dying && !gettingHit){ //charge at the hero
            LinkedList<MapMain>heroMapTile=Animator.getBoard().getHeroTiles(enemyPoint);  
            MapMain enemyTile=getFindClosestTile();
            for(MapMain tempMap: heroMapTile){                        
                astar = new Astar4(enemyTile,tempMap,this,false);
                if (astar.isPath()==true){
                   break;
                }
            }
            attackPoint = heroPoint;
            // The opening sound plays only while attackCounter is still 0.
            if(attackCounter==0 && sayHuh){
                playSound(1);
            }
            attackCounter++;
            if(attackCounter>10){
                attackCounter=1;
            }            
            Boolean startAstar=true;
            // attackPauseFinished is used up once. At that moment, sight is checked with
            // checkSight2: losing the hero cancels the charge and skips doAttackStyle3 for this
            // tick, and otherwise sound 2 plays.
            if(attackPauseFinished){
                attackPauseFinished=false;
                attackLine.setLine(enemyPoint,heroPoint);
                boolean inSight=checkSight2(attackLine,true);                
                attackLine.setLine(0,0,0,0);                
                if(!inSight){ //lost line of sight while charging up
                    stopAttack();
                    startAstar=false;
                }
                else{
                    playSound(2);
                }
            }
            if(startAstar){
                doAttackStyle3(astar, -1, 1);
            }
        }    
        else if(attackPostPauseCounter>0){
            // During the post-attack pause the enemy stays still and keeps turning toward the
            // hero.
            faceHero();
            dx=0;
            dy=0;
        }
        // Wandering also re-arms the opening sound for the next charge.
        if(!attackHero && !gettingHit){ //do not move enemy during attack or when attackAlert is up
            moveEnemy();
            sayHuh=true;
        }
        // The animation is not stepped while attacking, as well as while sleeping.
        if(!isSleeping && !attacking){ //if sleeping, stop moving and animate                
            doSteps();
        }
        if(heroGotHit){ //hit the hero during charge, pause
            heroGotHit=false;
            playSound(3); 
            attackPostPauseCounter=1;
            stopAttack();
            sayHuh=false;
        }        
    }   
}
