/*
 * Defines a slow enemy with a charged area attack. The constructor fixes its stats, timing ranges,
 * hit box, sprite frames and per-direction attack rectangles. localUpdate runs on each update and
 * first decides whether the hero has been seen. It then either paths toward a spot within
 * attackRange, or charges in place for attackChargeTime updates, spawns an enemyAttackObj1 on the
 * board and runs doAttackStyle6 until attackFinished is set. playSound plays the alert or attack
 * clip from the board, and setDropRatios fills the dropItems table.
 */
package mivaRix;

import Engine.Animator;

import weapons.enemyAttackObj1;

public class Glork1 extends Enemies {
	
	public Glork1(int x, int y) {
		
		super(x,y);
		enemyArraySpot = 12;
		enemyNum = 12;
		enemyType = "Glork1";
		
		rangeDamage = 30;
		physicalDamage = 60;
		attackRange = 5;
		// Derived from attackRange, so this line has to stay after attackRange is set.
		AOEPointsDist = Animator.makeAOEAtkPointsDist(attackRange);
		// Speeds are whole multiples of Animator.scaleSpeed, so the charge moves five times as
		// fast as the walk (10 against 2) at any scale.
		walkingSpeed = 2 * Animator.scaleSpeed;
		attackSpeed = 5 * Animator.scaleSpeed;
		chargeSpeed = 10 * Animator.scaleSpeed;
		health = 35;
		dropRate = 40;
		canBurn = false;
		canSleep = true;
		hasAtkAni = true;
		
		//frequency elements: need to randomly pause at times and randomly move to spots
		pauseTimeRange.x = 10;
		pauseTimeRange.y = 200;
		moveTimeRange.x = 200;
		moveTimeRange.y = 700;
		attackPauseRange.x = 45;
		attackPauseRange.y = 65;
		// localUpdate holds the Glork still for this many updates: attack counts 1 to 25 charge,
		// and count 26 releases the attack object.
		attackChargeTime = 25;
		attackImageIndex = 12;
		attackPostPauseTrigger = 40;
		attackStyle = 3;
		attackNotice = 1;
		
		//sight elements
		sightRange = 10;
		sightAttackRange = 16;

		hitInvincible = 60;
	
		createRect();
		
		// Each walk cycle is four frames, cells 1, 2, 3, 2, so the middle frame shows twice per
		// loop; right and left cut the same row and differ only in the boolean flag.
		moveUp = new int[][] {
			Animator.cutSpriteSheet(3, 1, imgSize, false), Animator.cutSpriteSheet(3, 2, imgSize, false),
			Animator.cutSpriteSheet(3, 3, imgSize, false), Animator.cutSpriteSheet(3, 2, imgSize, false)
		};
		
		moveDown = new int[][] {
			Animator.cutSpriteSheet(1, 1, imgSize, false), Animator.cutSpriteSheet(1, 2, imgSize, false),
			Animator.cutSpriteSheet(1, 3, imgSize, false), Animator.cutSpriteSheet(1, 2, imgSize, false)
		};
		
		moveRight = new int[][] {
			Animator.cutSpriteSheet(2, 1, imgSize, true), Animator.cutSpriteSheet(2, 2, imgSize, true),
			Animator.cutSpriteSheet(2, 3, imgSize, true), Animator.cutSpriteSheet(2, 2, imgSize, true)
		};
		
		moveLeft = new int[][] {
			Animator.cutSpriteSheet(2, 1, imgSize, false), Animator.cutSpriteSheet(2, 2, imgSize, false),
			Animator.cutSpriteSheet(2, 3, imgSize, false), Animator.cutSpriteSheet(2, 2, imgSize, false)
		};
		
		// Sleeping poses reuse the middle walk frame of each direction.
		sleepUp = new int[][] {
			Animator.cutSpriteSheet(3, 2, imgSize, false)
		};
		
		sleepDown = new int[][] {
			Animator.cutSpriteSheet(1, 2, imgSize, false)
		};
		
		sleepRight = new int[][] {
			Animator.cutSpriteSheet(2, 2, imgSize, true)
		};
		
		sleepLeft = new int[][] {
			Animator.cutSpriteSheet(2, 2, imgSize, false)
		};
		
		// Attack and attack-alert poses share the fourth cell of each row, so the Glork looks the
		// same while charging and striking.
		attackUp = new int[][] {
			Animator.cutSpriteSheet(3, 4, imgSize, false)
		};
		
		attackDown = new int[][] {
			Animator.cutSpriteSheet(1, 4, imgSize, false)
		};
		
		attackRight = new int[][] {
			Animator.cutSpriteSheet(2, 4, imgSize, true)
		};
		
		attackLeft = new int[][] {
			Animator.cutSpriteSheet(2, 4, imgSize, false)
		};
		
		attackAlertUp = new int[][] {
			Animator.cutSpriteSheet(3, 4, imgSize, false)
		};
		
		attackAlertDown = new int[][] {
			Animator.cutSpriteSheet(1, 4, imgSize, false)
		};
		
		attackAlertRight = new int[][] {
			Animator.cutSpriteSheet(2, 4, imgSize, true)
		};
		
		attackAlertLeft = new int[][] {
			Animator.cutSpriteSheet(2, 4, imgSize, false)
		};
		
		// enemyAttackObj1 rectangles. up, down, right, left
		enemyAttackObjRect [0][0] = 0;
		enemyAttackObjRect [0][1] = 12;
		enemyAttackObjRect [0][2] = 16;
		enemyAttackObjRect [0][3] = 4;
		
		enemyAttackObjRect [1][0] = 0;
		enemyAttackObjRect [1][1] = 0;
		enemyAttackObjRect [1][2] = 4;
		enemyAttackObjRect [1][3] = 16;
		
		enemyAttackObjRect [2][0] = 0;
		enemyAttackObjRect [2][1] = 0;
		enemyAttackObjRect [2][2] = 16;
		enemyAttackObjRect [2][3] = 4;
		
		enemyAttackObjRect [3][0] = 12;
		enemyAttackObjRect [3][1] = 0;
		enemyAttackObjRect [3][2] = 4;
		enemyAttackObjRect [3][3] = 16;
		
		setDirDraw();
		
	}
	
	/**
	 * Sets one hit box for every direction: the horizontal and vertical values match, giving a 12
	 * by 15 box offset by 2 and 1, each scaled by pixMulti, and updateRect(false) then applies
	 * them.
	 */
	private void createRect() {
		rectHorzSpaceX = 2 * pixMulti;
		rectHorzSpaceY = 1 * pixMulti;
		rectHorzW = 12 * pixMulti;
		rectHorzH = 15 * pixMulti;
		
		rectVertSpaceX = 2 * pixMulti;
		rectVertSpaceY = 1 * pixMulti;
		rectVertW = 12 * pixMulti;
		rectVertH = 15 * pixMulti;
		
		updateRect(false);
	}
	
	/**
	 * Sets column 0 of rows 0 to 5, then three of columns 1 to 4 in each row; cells not named here
	 * keep their earlier values.
	 */
	protected void setDropRatios() {
		dropItems[0][0] = 2;
		dropItems[1][0] = 2;
		dropItems[2][0] = 1;
		dropItems[3][0] = 2;
		dropItems[4][0] = 2;
		dropItems[5][0] = 1;
		
		dropItems[0][2] = 2;
		dropItems[0][3] = 3;
		dropItems[0][4] = 1;	
		
		dropItems[1][2] = 2;
		dropItems[1][3] = 3;
		dropItems[1][4] = 1;
		
		dropItems[2][2] = 1;
		dropItems[2][3] = 2;
		dropItems[2][4] = 3;	
		
		dropItems[3][1] = 2;	
		dropItems[3][2] = 3;
		dropItems[3][3] = 2;
		
		dropItems[4][1] = 2;
		dropItems[4][2] = 3;
		dropItems[4][3] = 2;	
		
		dropItems[5][1] = 3;
		dropItems[5][2] = 1;
		dropItems[5][3] = 1;
	}
	
	/**
	 * soundNum 1 plays the alert clip and 2 plays the attack clip; any other number plays nothing.
	 * Each clip is stopped if running and rewound to frame 0 before start, so a repeat call
	 * restarts it from the beginning.
	 */
	public void playSound (int soundNum) {
		// No sound plays at all while Animator.playSounds is false.
		if (Animator.playSounds) {
			if (soundNum == 1) {
				if (Animator.getBoard().getClipGlorkAlert().isRunning() == true) {
					Animator.getBoard().getClipGlorkAlert().stop();
				}
				Animator.getBoard().getClipGlorkAlert().setFramePosition(0);
				Animator.getBoard().getClipGlorkAlert().start();
			} 
			else if (soundNum == 2) {
				if (Animator.getBoard().getClipGlorkAttack().isRunning() == true) {
					Animator.getBoard().getClipGlorkAttack().stop();
				}
				Animator.getBoard().getClipGlorkAttack().setFramePosition(0);
				Animator.getBoard().getClipGlorkAttack().start();
			}
		}
	}
	
	protected void localUpdate() {
		
		//hitevent how enemies react after getting hit
		if (gettingHit == false) {
			if (checkHeroArea() == true) {
				if (checkAtk2 () == true) {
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
				}
				else {
					// Failing checkAtk2 cancels only during the charge, while isAttackAlert is
					// true; once the object has spawned, the attack runs to its end.
					if (attackHero ==true && isAttackAlert == true) {
						stopAttack();
						System.out.println("stopattack 1");
					}
				}
				
			}
		}
		
		// The attack runs only while no post-attack pause is active. Once attacking is true the
		// range check is skipped, so a hero who leaves attackRange mid-charge does not stop it.
		if (attackPostPauseCounter == 0 && attackHero == true && dying == false && gettingHit == false) {
			if (atkAOECheck(enemyPoint.getLocation(), gridAttackPoint(heroPoint.getLocation()), attackRange, true) == true
				|| attacking == true) {
				attacking = true;
				attackCounter++;
				//charge time until attack is unleashed
				if (attackCounter <= attackChargeTime) {
					System.out.println("attackCounter <= attackChargeTime");
					
					// True only on the first charge update (counter 1): the Glork faces the hero
					// and fixes the trajectory at chargeSpeed, so the charge aims at where the
					// hero stood at that moment.
					if (attackCounter-1 == 0) {
						removeAttackObj = false;
						System.out.println("removeAttackObj " + removeAttackObj);
						
						isAttackAlert = true;
						faceHero();
						trajectoryAry = Animator.findTrajectoryInt(enemyPoint, heroPoint, chargeSpeed);
						trajCounter = 0;
						totTravel = 0;
					}
					
					dx = 0;
					dy = 0;
				}
				//charge time is over
				else if (attackCounter > attackChargeTime) {
					
					// isAttackAlert is still true from the first charge update, so this block runs
					// once, on count 26. It spawns the object, plays clip 2, resets hitCounter and
					// makes the Glork vulnerable; after the increment below,
					// invincibleAttackCounter is 2.
					if (isAttackAlert == true) {
						isAttackAlert = false;
					
						System.out.println("making attack Object");
						
						//add a weapon attack object to the board
						Animator.getBoard().getWeaponHitArray().add(
							new enemyAttackObj1(getX(), getY(), rangeDamage, (short) attackImageIndex, 1, enemyAttackObjRect, this)
						);
						
						playSound (2);
						
						hitCounter = 0;
						isInvincible = false;
						
						invincibleAttackCounter = 1;
					}
					
					invincibleAttackCounter++;
					System.out.println("invincibleAttackCounter " + invincibleAttackCounter + " and hitCounter = " + hitCounter);
					
					doAttackStyle6();
					
					// Ends the attack. A nonzero attackPostPauseCounter blocks a new attack above,
					// and removeAttackObj flips back from the false it got at the start of the
					// charge.
					if (attackFinished == true) {
						stopAttack();
						attackFinished = false;
						attackPostPauseCounter = 1;
						removeAttackObj = true;
						faceHero();
					}
				}
				
			}
			else {
				// The hero is out of range and no attack is under way: a null spot drops the
				// attack entirely, otherwise doAttackStyle3 moves the Glork toward the spot.
				Astar4 astar = getAOEAttackSpot (heroPoint.getLocation(), true);
				if (astar == null) {
					isAttackAlert = false;
					attackHero = false;
					attackCounter = 0;
					attackPause = 0;
				}
				else {
					doAttackStyle3(astar, 1 , 2);
				}
			}
		}
		else if (attackPostPauseCounter > 0) {	
			faceHero();
		}
		
		if (attackHero == false) {
			moveEnemy();	
		}
		// doSteps runs only for an awake Glork that is not charging or striking.
		if (isSleeping == false && attacking == false) {
			doSteps();
		}
	}

}
