/*
 * Configures a wolf enemy's stats, timing ranges, hitbox and walking animation frames, then on
 * each update decides whether to attack or wander. The attack state turns on only when the hero is
 * in range and a clear sight line exists. It turns off when sight is lost, when the range check
 * fails, or when the post-attack pause counter reaches 2.
 */
package mivaRix;

import Engine.Animator;

public class BrownWolf extends Enemies {
	
	public BrownWolf(int x, int y) {	
		super(x, y);
		enemyArraySpot = 1;
		enemyNum = 1;	
		enemyType = "wolfBrown";
		rangeDamage = 0;
		physicalDamage = 9;
		walkingSpeed = 2 * Animator.scaleSpeed;
		attackSpeedFloat = 3.5f;
		// The speed array is built from the float's string form, so 3.5f is passed as "3.5".
		attackSpeedAry = Animator.makeSpeedArray(attackSpeedFloat + "");
		health = 15;
		dropRate = 40;
		pauseTimeRange.x = 5;
		pauseTimeRange.y = 300;
		moveTimeRange.x = 60;
		moveTimeRange.y = 500;
		attackPauseRange.x = 30;
		attackPauseRange.y = 60;
		hitInvincible = 5;
		attackStyle = 1;
		attackNotice = 1;
		sightRange = 8;
		// Astar4 sizes its grid from this value, so 12 gives a 25 by 25 tile grid around the hero.
		sightAttackRange = 12;
		soundSilenceTrigger = 60;
		attackPostPauseTrigger = 40;
		runslow = 20;
		runslowCounter = 0;
		runslowMax = 5;
		createRect();
		// Each row is one frame; rows one and three are equal, so the four-frame cycle shows that
		// frame every other step.
		moveUp = new int[][] {{ 0, 32, 16, 48},
				 {16, 32, 32, 48},
				 { 0, 32, 16, 48},
				 {32, 32, 48, 48}};
		moveDown = new int[][] {{ 0, 16, 16, 32},
				{16, 16, 32, 32},
				{ 0, 16, 16, 32},
				{32, 16, 48, 32}};
		moveRight = new int[][] {{ 0,  0, 16, 16},
				{16,  0, 32, 16},
				{ 0,  0, 16, 16},
				{32,  0, 48, 16}};
		moveLeft = new int[][] {{16,  0,  0, 16},
				{32,  0, 16, 16},
				{16,  0,  0, 16},
				{48,  0, 32, 16}};
		setDirDraw();
	}
	
	private void createRect() {
		rectHorzSpaceX = (1 * pixMulti);
		rectHorzSpaceY = (4 * pixMulti);				//hitbox offsets and sizes for the horizontal and vertical sprites
		rectHorzW = (14 * pixMulti);
		rectHorzH = (10 * pixMulti);
		rectVertSpaceX = (3 * pixMulti);
		rectVertSpaceY = (3 * pixMulti);
		rectVertW = (9 * pixMulti);
		rectVertH = (12 * pixMulti);
		updateRect(false);
	}
	
	@Override
	protected void setDropRatios() {
		dropItems[0][0] = 3;
		dropItems[1][0] = 3;
		dropItems[2][0] = 3;
		dropItems[3][0] = 1;
		dropItems[0][1] = 2;
		dropItems[0][2] = 3;
		dropItems[0][3] = 1;
		dropItems[1][1] = 4;
		dropItems[1][2] = 1;
		dropItems[2][1] = 3;
		dropItems[2][2] = 3;
		dropItems[2][3] = 1;
		dropItems[3][1] = 6;
		dropItems[3][2] = 1;
	}
	
	@Override
	protected void localUpdate() {
			 if (!gettingHit && checkHeroArea()) {
					if (checkAtk2()) {
						attackLine.setLine(enemyPoint, heroPoint);
						boolean inSight = checkSight(attackLine, true);
						attackLine.setLine(0, 0, 0, 0);
						
						// Entering attack also wakes the enemy and zeroes its movement, so it
						// stops in place before attacking.
						if (!attackHero && inSight) { 	
							attackHero = true;
							isSleeping = false;
							attackAlertState = true;
							dy = 0;
							dx = 0;
						}
						
						if (attackHero && !inSight) {		//turn of the attack trigger if we go behind a wall
							stopAttack(); 
						}	
					} else if (attackHero) {
						stopAttack();
					}
					
				}
			if (attackPostPauseCounter == 2) {		//stops the move and attack sounds at the same time near the end of attackPost
				stopAttack();
				faceHero();
				soundSilenceCounter = 1;
			}
				
			if (attackPostPauseCounter == 0 && !gettingHit && attackHero  && !dying ) {
				attacking();
			}
			
			if (!attackHero) {
				moveEnemy();
			} 
		
		if (!isSleeping){
			doSteps();
		} 
		// Once set to 1, the counter climbs by one per update and wraps to 0 at
		// soundSilenceTrigger, so with 60 it runs for 59 updates.
		if (soundSilenceCounter != 0) {
			soundSilenceCounter ++;
		}
		if (soundSilenceCounter >= soundSilenceTrigger) {
			soundSilenceCounter = 0;
		}
	}

}
