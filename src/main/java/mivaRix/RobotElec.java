package mivaRix;

import Engine.Animator;

/**
 * Enemy that attacks with a short-range area blast. It paths to a spot within attackRange of the
 * hero and does not move on its own while attackHero is set.
 */
public class RobotElec extends Enemies {
    
    public RobotElec(int x, int y) {
        super(x, y);
        enemyArraySpot = 5;
        enemyNum = 5;
        rangeDamage=30;
        physicalDamage=21;
        projectileRange=16;
        attackRange=7;
        // AOEPointsDist is built from attackRange, so attackRange must be set first. Changing
        // attackRange later does not rebuild these points.
        AOEPointsDist=Animator.makeAOEAtkPointsDist(attackRange);
        walkingSpeed=2*Animator.scaleSpeed;
        attackSpeed=5*Animator.scaleSpeed;
        health=45;
        dropRate=40;
        corrected = true;
        canBurn=false;
        canSleep = true;
        hasAtkAni=true;
        pauseTimeRange.x=10;
        pauseTimeRange.y=200;
        moveTimeRange.x=200;
        moveTimeRange.y=700;                      
        attackPauseRange.x= 15;
        attackPauseRange.y= 20;
        attackChargeTime = 40;
        attackStyle = 3; //short range AOE
        attackNotice=2;
        sightRange=10;
        sightAttackRange = 19;
        attackDuration=100;
        createRect();
        // Each frame is four coordinates on the sheet, each 16 pixels wide. The first frame
        // repeats at index 2, so the walk cycle is a, b, a, c.
        moveUp=new int[][]{{0,32,16,48},{16,32,32,48},{0,32,16,48},{32,32,48,48}};
        moveDown=new int[][]{{0,16,16,32},{16,16,32,32},{0,16,16,32},{32,16,48,32}};
        moveRight=new int[][]{{0,0,16,16},{16,0,32,16},{0,0,16,16},{32,0,48,16}};
        // Each left frame is the matching right frame with its two x values swapped, e.g.
        // {16,0,0,16} against {0,0,16,16}. Keep that order when editing.
        moveLeft=new int[][]{{16,0,0,16},{32,0,16,16},{16,0,0,16},{48,0,32,16}};
        sleepUp=new int[][]{{32,48,48,64}};
        sleepDown=new int[][]{{16,48,32,64}};
        sleepRight=new int[][]{{0,48,16,64}};
        sleepLeft=new int[][]{{16,48,0,64}};
        attackUp=new int[][]{{32,64,48,80}};
        attackDown=new int[][]{{16,64,32,80}};
        attackRight=new int[][]{{0,64,16,80}};
        attackLeft=new int[][]{{16,64,0,80}};
        attackAlertUp=new int[][]{{32,80,48,96}};
        attackAlertDown=new int[][]{{16,80,32,96}};
        attackAlertRight=new int[][]{{0,80,16,96}};
        attackAlertLeft=new int[][]{{16,80,0,96}};
        // Runs after every frame array is assigned, so all directions exist when it is called.
        setDirDraw();       
    }
    
    private void createRect() {
        rectHorzSpaceX = 1*pixMulti; //how far in from the left the rect starts
        rectHorzSpaceY = 0*pixMulti; //how far down from the top the rect starts
        rectHorzW = 14*pixMulti;
        rectHorzH = 16*pixMulti;
        rectVertSpaceX = 1*pixMulti; //how far in from the left the rect starts
        rectVertSpaceY = 0*pixMulti; //how far down from the top the rect starts
        rectVertW = 14*pixMulti;
        rectVertH = 16*pixMulti;
        updateRect(false);
    }
    
    @Override
    protected void setDropRatios() {
        dropItems[0][0]=2;
        dropItems[1][0]=2;
        dropItems[2][0]= 1; //0 = no item dropped from enemy      
        dropItems[3][0]=2;
        dropItems[4][0]=2;
        dropItems[5][0]=1;
        dropItems[0][2]= 2; //potions  
        dropItems[0][3]= 3; //gold
        dropItems[0][4]= 1; //gem 
        dropItems[1][2]= 2; //potions  
        dropItems[1][3]= 3; //gold
        dropItems[1][4]= 1; //gem         
        dropItems[2][2]= 1; //potions  
        dropItems[2][3]= 2; //gold
        dropItems[2][4]= 3; //gem
        dropItems[3][1]= 2; //potions  
        dropItems[3][2]= 3; //gold
        dropItems[3][3]= 2; //gem
        dropItems[4][1]= 2; //potions  
        dropItems[4][2]= 3; //gold
        dropItems[4][3]= 2; //gem 
        dropItems[5][1]= 3; //potions  
        dropItems[5][2]= 1; //gold
        dropItems[5][3]= 1; //gem    
    }    
    
    @Override
    protected void localUpdate() {
       if(!gettingHit && checkHeroArea() ){ //check for hero    
            if(checkAtk2()){ //if atk line can be shot        
                attackLine.setLine(enemyPoint,heroPoint);
                boolean inSight=checkSight(attackLine,true);        
                // The line is reset to zero length right after the sight check, so it never
                // carries a stale line into the next check.
                attackLine.setLine(0,0,0,0);                
                if(!attackHero && inSight){
                    attackHero = true;
                    isSleeping=false;
                    attackAlertState=true;
                    dx=0;
                    dy=0;               
                }
                if((attackHero && !inSight) || (attackHero && !checkHeroArea() ) ){
                    stopAttack();
                }
            }
            else{ //ranged
                if(attackHero){
                    stopAttack();
                }
            }
        }   
        if(attackHero && !dying && !gettingHit){  
            // The hero must be within attackRange of the grid attack point before the blast
            // starts. Once attacking is true, this branch keeps blasting even if the hero steps
            // out of range.
            if(!atkAOECheck(enemyPoint.getLocation(),gridAttackPoint(heroPoint.getLocation()),attackRange,false) && !attacking){ //hero is out of range of attacking        
                Astar4 astar=getAOEAttackSpot(heroPoint.getLocation(),false);
                // Null means no reachable attack spot. Pursuit is dropped and the attack counters
                // reset so the enemy goes back to wandering.
                if(astar==null){ //can not move to attack
                    isAttackAlert=false;
                    attackHero = false;
                    attackCounter=0;
                    attackPause=0;
                }
                else{
                    followAstar(astar);
                }                    
            }
            else{//hero in range, set up the attack
                attacking=true;
                if(isAttackAlert){
                    isAttackAlert=false;
                }
                attackAOE5();
            }
        }
        if(!attackHero){ //do not move enemy during attack or when attackAlert is up
            moveEnemy();
        }
        if(!isSleeping){ //if sleeping, stop moving and animate
            doSteps();
        }   
    }       
}
