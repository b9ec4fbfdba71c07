/*
 * Defines a fast melee wolf that deals no ranged damage. The constructor sets its stats,
 * fractional speeds through Animator.makeSpeedArray, timing ranges, hit boxes and walk frames.
 * localUpdate decides on each update whether to start, continue or stop chasing the hero, and
 * hands the attack itself to attacking().
 */
package mivaRix;

import Engine.Animator;

public class RedWolf  extends Enemies {

public RedWolf(int x, int y) {
		
		super(x,y);
		enemyArraySpot = 2;
		enemyNum = 2;
		enemyType = "wolfRed";
		
		rangeDamage = 0;
		physicalDamage = 15;
		// Speeds are given as strings so makeSpeedArray can take fractions; attackSpeedFloat keeps
		// the float next to its array.
		walkingSpeedAry = Animator.makeSpeedArray("2.3");
		attackSpeedFloat = 3.7f;
		attackSpeedAry = Animator.makeSpeedArray(String.valueOf(attackSpeedFloat));
		health = 24;
		dropRate = 40;
		corrected = true;
		//frequency elements: need to randomly pause at times and randomly move to spots
		pauseTimeRange.x = 5;
		pauseTimeRange.y = 300;
		moveTimeRange.x = 60;
		moveTimeRange.y = 500;
		attackPauseRange.x = 30;
		attackPauseRange.y = 60;
		
		
		hitInvincible = 5;
		
		attackStyle = 1;
		attackNotice = 1;
		
		//sight elements
		sightRange = 8;
		sightAttackRange = 12;
		
		soundSilenceTrigger = 60;
		attackPostPauseTrigger = 40;
		
		runslow = 20;
		runslowCounter = 0;
		runslowMax = 5;
		
		createRect();
		
		// Frames are explicit four-value cells cycling a, b, a, c; each left frame repeats the
		// right one with its two x values swapped.
		moveUp = new int[][] {
			{0,32,16,48},{16,32,32,48},{0,32,16,48},{32,32,48,48}
		};
		
		moveDown = new int[][] {
			{0,16,16,32},{16,16,32,32},{0,16,16,32},{32,16,48,32}
		};
		
		moveRight = new int[][] {
			{0,0,16,16},{16,0,32,16},{0,0,16,16},{32,0,48,16}
		};
		
		moveLeft = new int[][] {
			{16,0,0,16},{32,0,16,16},{16,0,0,16},{48,0,32,16}
		};
		
		setDirDraw();	
	}
	
	/**
	 * The boxes differ by facing: 14 by 10 sideways and 9 by 12 up or down, before pixMulti
	 * scaling.
	 */
	private void createRect(){
		
		rectHorzSpaceX = 1 * pixMulti;
		rectHorzSpaceY = 4 * pixMulti;
		rectHorzW = 14 * pixMulti;
		rectHorzH = 10 * pixMulti;
		
		rectVertSpaceX = 3 * pixMulti;
		rectVertSpaceY = 3 * pixMulti;
		rectVertW = 9 * pixMulti;
		rectVertH = 12 * pixMulti;
		
		updateRect(false);
	}
	
	protected void setDropRatios() {
		dropItems[0][0] = 2;
		dropItems[1][0] = 2;
		dropItems[2][0] = 2;
		dropItems[3][0] = 1;
				
		dropItems[0][1] = 2;		
		dropItems[0][2] = 1;		
		
		dropItems[1][1] = 2;
		dropItems[1][2] = 3;		
		dropItems[1][3] = 3;
		
		dropItems[2][1] = 1;
		dropItems[2][2] = 2;	
		dropItems[2][3] = 2;
				
		dropItems[3][1] = 2;		
		dropItems[3][2] = 1;		
	}

	protected void localUpdate() {
		
		//hitevent how enemies react after getting hit
		if (gettingHit == false) {
			
			if (checkHeroArea() == true) {
				if (checkAtk2() == true)  {
					attackLine.setLine(enemyPoint, heroPoint);
					boolean inSight = checkSight (attackLine, true);
					attackLine.setLine(0,0,0,0);
					if (attackHero == false && inSight == true) {
						attackHero = true;
						isSleeping = false;
						attackAlertState = true;
						dx = 0;
						dy = 0;
					}
					// Once attacking, losing sight or failing checkAtk2 stops the attack.
					if (attackHero == true && inSight == false) { 
						stopAttack();
					}
				}
				else {
					if (attackHero == true) {
						stopAttack();
					}
				}
			}
			
		}
		
		// On the second post-pause update the attack ends and the silence counter starts.
		if (attackPostPauseCounter == 2) {
			stopAttack();
			faceHero();
			soundSilenceCounter = 1;
		}
		
		
		if (attackPostPauseCounter == 0 && gettingHit == false && attackHero == true && dying == false) {
			attacking();	
		}
		if (attackHero == false) {
			moveEnemy();	
		}
		if (isSleeping == false) {
			doSteps();
		}
		
		// A nonzero counter rises each update and resets at soundSilenceTrigger: set to 1 above,
		// it is 2 by the end of that update and returns to 0 58 updates later.
		if (soundSilenceCounter != 0) {
			soundSilenceCounter++;
		}
		if (soundSilenceCounter >= soundSilenceTrigger) {
			soundSilenceCounter = 0;
		}
	}

	
}
