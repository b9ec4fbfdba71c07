/*
 * Sets up the yellow slime enemy: the constructor fills inherited stats, timing ranges, hit boxes
 * and sprite frames, then calls setDirDraw. Each update, localUpdate runs checkAtk when
 * checkHeroArea is true and attackHoldCounter is zero, runs attack style 5 while attacking, moves
 * only when not attacking, and always ends with doSteps.
 */
package mivaRix;

import Engine.Animator;

public class slimeYellow extends Enemies {

	public slimeYellow(int x, int y) {
		super(x, y);
		
		enemyNum = 9;
		enemyArraySpot = 9;
		
		// Range damage is 24 and physical damage 36.
		rangeDamage = 12*2;
		physicalDamage = 12*3;
		
		attackPostPause = 40;
		attackHold = 100;
		attackHoldCounter = 0;
		
		// Both speeds scale with Animator.scaleSpeed.
		walkingSpeed = 2*Animator.scaleSpeed;
		attackSpeed = 5*Animator.scaleSpeed;
		
		health = 50;
		dropRate = 40;
		
		pauseTimeRange.x = 1;
		pauseTimeRange.y = 2;
		moveTimeRange.x = 50;
		moveTimeRange.y = 400;
		attackPauseRange.x = 15;
		attackPauseRange.y = 25;
		hitInvincible = 20*2;
		
		// Integer division gives {5, 5, 6, 6}.
		projectileRect = new int[] {10/2,10/2,12/2,12/2};
		
		attackImageIndex = 9;
		attackStyle = 5;
		attackNotice = 2;
		
		sightRange = 12;
		sightAttackRange = 12;
		projectileRange = 30;
		
		enemyType = "slimeYellow";
		
		createRect();
		
		moveUp = new int[][] {
			Animator.cutSpriteSheet(3, 1, imgSize, false),
			Animator.cutSpriteSheet(3, 2, imgSize, false),
			Animator.cutSpriteSheet(3, 1, imgSize, false),
			Animator.cutSpriteSheet(3, 2, imgSize, false)
		};
		
		moveDown = new int[][] {
			Animator.cutSpriteSheet(1, 1, imgSize, false),
			Animator.cutSpriteSheet(1, 2, imgSize, false),
			Animator.cutSpriteSheet(1, 1, imgSize, false),
			Animator.cutSpriteSheet(1, 2, imgSize, false)
		};
		
		
		// Uses the moveLeft cells but passes true as the last argument; the attack and alert right
		// frames do the same.
		moveRight = new int[][] {
			Animator.cutSpriteSheet(2, 2, imgSize, true),
			Animator.cutSpriteSheet(2, 1, imgSize, true),
			Animator.cutSpriteSheet(2, 2, imgSize, true),
			Animator.cutSpriteSheet(2, 1, imgSize, true)
		};
		
		moveLeft = new int[][] {
			Animator.cutSpriteSheet(2, 2, imgSize, false),
			Animator.cutSpriteSheet(2, 1, imgSize, false),
			Animator.cutSpriteSheet(2, 2, imgSize, false),
			Animator.cutSpriteSheet(2, 1, imgSize, false)
		};
		
		attackUp = new int[][] {
			Animator.cutSpriteSheet(1, 4, imgSize, false)
		};
		
		attackDown = new int[][] {
			Animator.cutSpriteSheet(1, 4, imgSize, false)
		};
		
		attackRight = new int[][] {
			Animator.cutSpriteSheet(1, 4, imgSize, true)
		};
		
		attackLeft = new int[][] {
			Animator.cutSpriteSheet(1, 4, imgSize, false)
		};
		
		attackAlertUp = new int[][] {
			Animator.cutSpriteSheet(1, 3, imgSize, false)
		};
		
		attackAlertDown = new int[][] {
			Animator.cutSpriteSheet(1, 3, imgSize, false)
		};
		
		attackAlertRight = new int[][] {
			Animator.cutSpriteSheet(1, 3, imgSize, true)
		};
		
		attackAlertLeft = new int[][] {
			Animator.cutSpriteSheet(1, 3, imgSize, false)
		};
		
		
		// Runs after every frame array is assigned.
		setDirDraw();
		
	}
	
	private void createRect() {
		
		// Box sizes scale with pixMulti; with pixMulti 2, rectHorzW is 24 and rectHorzH 20.
		rectHorzSpaceX = (2*pixMulti);
		rectHorzSpaceY = 3*pixMulti;
		rectHorzW = 12*pixMulti;
		rectHorzH = 10*pixMulti;
		
		rectVertSpaceX = (2*pixMulti);
		rectVertSpaceY = (4*pixMulti);
		rectVertW = (10*pixMulti);
		rectVertH = (8*pixMulti);
		
		updateRect(false);
		
	}

	@Override
	protected void setDropRatios() {
		//this is where you set the drop rates
		dropItems[0][0] = 3;
		dropItems[1][0] = 3;
		dropItems[2][0] = 2;
		dropItems[3][0] = 1;
		
		// Beyond column 0, row 0 fills columns 1 and 2, rows 1 and 2 fill columns 1 to 3, and row
		// 3 fills column 1.
		dropItems[0][1] = 2;
		dropItems[0][2] = 1;
		
		dropItems[1][1] = 2;
		dropItems[1][2] = 3;
		dropItems[1][3] = 3;
		
		dropItems[2][1] = 3;
		dropItems[2][2] = 1;
		dropItems[2][3] = 1;
		
		dropItems[3][1] = 1;
		
	}

	@Override
	protected void localUpdate() {

		if(checkHeroArea() && attackHoldCounter == 0) {
			checkAtk();
		}
		// Attack style 5 is skipped while gettingHit or dying.
		if(!gettingHit && attackHero && !dying) {
			doAttackStyle5();
		}
		
		if(!attackHero) {
			moveEnemy();
		}
		
		// doSteps runs every update, whether moving or attacking.
		doSteps();
	}

}
