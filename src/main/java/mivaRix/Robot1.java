/*
 * Defines a ranged robot enemy. The constructor sets its stats, projectile range, timing ranges, a
 * single hit box and explicit frames for walking, sleeping, attacking and alert. While not being
 * hit, localUpdate starts or drops the attack from sight and area checks. It then either fires
 * through attack3bullet when checkHeroAcross2_2 reports the hero across, or looks for a firing
 * spot with findAttackSpot4 and follows its path after an alert phase.
 */
package mivaRix;

import Engine.Animator;

public class Robot1 extends Enemies {
	
	/**
	 * Holds the last checkHeroAcross2_2 result, refreshed on each update while the robot is
	 * attacking the hero.
	 */
	private boolean heroAcross = false;
	
	public Robot1(int x, int y) {
		super(x,y);
		enemyArraySpot = 4;
		enemyNum = 4;
		enemyType = "Robot1";
		attackIndent = 0 * Animator.pixMulti;
		rangeDamage = 15;
		projectileRange = 48;
		physicalDamage = 24;
		walkingSpeed = 2 * Animator.scaleSpeed;
		attackSpeed = 5 * Animator.scaleSpeed;
		health = 24;
		dropRate = 40;
		corrected = true;
		canBurn = false;
		canSleep = true;
		hasAtkAni = true;
		
		pauseTimeRange.x = 50;
		pauseTimeRange.y = 500;
		moveTimeRange.x = 60;
		moveTimeRange.y = 500;
		attackPauseRange.x = 5;
		attackPauseRange.y = 30;
				
		attackStyle = 2;
		attackNotice = 2;
		
		sightRange = 12;
		sightAttackRange = 18;
		
		hitInvincible = 20;
		
		createRect();
		
		// Each left frame is the right frame with its two x values swapped, and the walk cycle
		// shows the first frame between each of the other two.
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
		
		sleepUp = new int[][] {
			{32,48,48,64}
		};
		
		sleepDown = new int[][] {
			{16,48,32,64}
		};
		
		sleepRight = new int[][] {
			{0,48,16,64}
		};
		
		sleepLeft = new int[][] {
			{16,48,0,64}
		};
		
		attackUp = new int[][] {
			{32,64,48,80}
		};
		
		attackDown = new int[][] {
			{16,64,32,80}
		};
		
		attackRight = new int[][] {
			{0,64,16,80}
		};
		
		attackLeft = new int[][] {
			{16,64,0,80}
		};
		
		attackAlertUp = new int[][] {
			{32,80,48,96}
		};
		
		attackAlertDown = new int[][] {
			{16,80,32,96}
		};
		
		attackAlertRight = new int[][] {
			{0,80,16,96}
		};
		
		attackAlertLeft = new int[][] {
			{16,80,0,96}
		};
		
		
		setDirDraw();

	}

	/**
	 * Both boxes are 14 by 16 with no vertical offset, so the hit box is the same for every
	 * facing.
	 */
	private void createRect(){
		
		rectHorzSpaceX = 1 * pixMulti;
		rectHorzSpaceY = 0 * pixMulti;
		rectHorzW = 14 * pixMulti;
		rectHorzH = 16 * pixMulti;
		
		rectVertSpaceX = 1 * pixMulti;
		rectVertSpaceY = 0 * pixMulti;
		rectVertW = 14 * pixMulti;
		rectVertH = 16 * pixMulti;
		
		updateRect(false);
	}
	
	protected void setDropRatios() {
		dropItems[0][0] = 2;
		dropItems[1][0] = 2;
		dropItems[2][0] = 2;
		dropItems[3][0] = 1;
		
		dropItems[0][2] = 2;
		dropItems[0][3] = 3;
		dropItems[0][4] = 1;
		
		dropItems[1][2] = 2;
		dropItems[1][3] = 3;
		dropItems[1][4] = 1;
				
		dropItems[2][2] = 2;
		dropItems[2][3] = 3;
		dropItems[2][4] = 1;
				
		dropItems[3][1] = 1;
		dropItems[3][2] = 3;
		dropItems[3][3] = 3;
				
	}

	protected void localUpdate() {
		//hitevent how enemies react after getting hit
		
		if (gettingHit == false) {
			if (checkHeroArea() == true) {
				if (checkAtk2 () == true)  {
					attackLine.setLine(enemyPoint, heroPoint);
					boolean inSight = checkSight (attackLine, true);
					if (attackHero == false && inSight == true) {
						attackHero = true;
						isSleeping = false;
						attackAlertState = true;
						dx = 0;
						dy = 0;
					}
					// attackLine stays set through this check and is cleared only afterward.
					if ( (attackHero == true && inSight == false) ||
						(attackHero == true && checkHeroArea()== false)) {
						stopAttack();
					}
					attackLine.setLine(0,0,0,0);
				}
				else {
					if (attackHero == true) {
						stopAttack();
						System.out.println("stop attack 2 robot1");
					}
				}
			}
			else {
				if (attackHero == true) {
					stopAttack();
					System.out.println("stop attack 1 robot1");
				}
			}
			
			
			if (attackHero == true && dying == false) {
				
				heroAcross = checkHeroAcross2_2();
				// faceHero runs only on the update that switches attacking on, so the robot keeps
				// that facing while it fires.
				if (heroAcross == true) {
					if (attacking == false) {
						faceHero();
					}
					attacking = true;
				}
				
				if (attacking == true) {
					attack3bullet();
					if (isAttackAlert == true) {
						isAttackAlert = false;
					}
				}
				else {
					
					Astar4 astar = findAttackSpot4();
					
					// With no attack spot the attack ends and the method returns at once, so
					// moveEnemy and doSteps are skipped for this update.
					if (astar == null) {
						isAttackAlert = false;
						attackHero = false;
						attackCounter = 0;
						attackPause = 0;
						System.out.println("1 attackPause = " + attackPause);
						return;
					}
					else {
						if (astar.isPath() == true) {
							// attackAlert runs while attackPause is below 29; from 29 on, the
							// robot follows the path through followAstar2.
							if (attackPause < 29) {
								attackAlert();
							}
							else {
								followAstar2 (astar, 2);
							}
						}
						else {
							// A spot with no path ends the attack like a null spot, but without
							// the early return, and it also clears isAstarPath.
							isAttackAlert = false;
							attackHero = false;
							attackCounter = 0;
							attackPause = 0;
							System.out.println("6.2 attackPause = " + attackPause);
							isAstarPath = false;
						}
					}
				}
			}
		}
		
		if (attackHero == false) {
			moveEnemy();	
		}
		if (isSleeping == false) {
			doSteps();
		}
		
		
	}
	
}
