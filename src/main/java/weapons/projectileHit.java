/*
 * An enemy projectile that steps through a repeating ten-step offset table. It is removed when it
 * hits the map, leaves the map bounds or uses up its travel budget. On each active frame,
 * localUpdate sets dx and dy from the table, adds their absolute values to totTravel, and compares
 * that total with duration.
 */
package weapons;

import Engine.Animator;
import Engine.MapMain;

import java.awt.Point;

public class projectileHit extends WeaponHit{	 

	private int[][] trajectoryAry;
	int trajCounter = 0;
	
	int totTravel = 0;

	public projectileHit( int x, int y, int damage, short imgNum, int[][] trajectoryAry, int duration, int[] projectileSize) {
		super(x,y);
		
		heroHit = true;
		this.active = true;
		
		fromEnemy = true;
		
		wepNum = 102;
		wepType = "slime";
		this.imgNum = imgNum;
		this.damage = damage;
		
		this.speed = this.speed * Animator.pixMulti;
		this.realSpeed = speed;
		
		this.trajectoryAry = trajectoryAry;
		// The budget is in the same units as totTravel. With scale 32, duration 10 gives 160; a
		// step of (3,-2) adds 5 per frame, so removal comes on the 33rd active frame.
		this.duration = duration*(Animator.scale/2);
		
		//x,y,w,h:
		this.projectileSize = projectileSize;
		
		this.shieldBlock = true;
		
		createRect();
		if (Animator.playSounds) playSound();
		
		
	}
	
	private void createRect() {
		int pixMulti = Animator.pixMulti;
		int imgSize = Animator.imgSize;
		  
		  //Image sizes and rectangle sizes
  		  rectSpaceX = projectileSize[0]*pixMulti;
  		  rectSpaceY = projectileSize[1]*pixMulti;
  		  rectW = projectileSize[2]*pixMulti;
  		  rectH = projectileSize[3]*pixMulti;
  		
		  this.imgLocation = Animator.cutSpriteSheet(1,5,imgSize,false);
		  
		  updateRect(false);
	}
  
	public void localUpdate() {
		if (this.active) {
			dx = trajectoryAry[0][trajCounter];
			dy = trajectoryAry[1][trajCounter];
			
			totTravel = totTravel + Math.abs(trajectoryAry[0][trajCounter]);
			totTravel = totTravel + Math.abs(trajectoryAry[1][trajCounter]);
			
			trajCounter++;
			
			// The index wraps after 9, so both rows of trajectoryAry need at least ten entries.
			if (trajCounter >= 10) trajCounter = 0;
			
		} else {
			dx = 0;
			dy = 0;
		}
		
		MapMain checkMapCol = this.collision();
		if (checkMapCol != null || Animator.isPointOutofBound(x,y)) { // map edges
			remove = true;
		}
		
		// Uses the rectangle as it was before this frame's updateRect call.
		Point rectCent = new Point(Animator.findCenter(getRect()));
		if (Animator.isPointOutofBound(rectCent.x, rectCent.y)) { // map edges
			remove = true;
		}
		
		//Create rect
		updateRect(false);
		
		if (totTravel > duration) {
			remove = true;
		}
	}
	
	private void playSound() {
		if (Animator.getBoard().getClipWepSlimeAttack1().isRunning()) {
		    Animator.getBoard().getClipWepSlimeAttack1().stop();
		}
		Animator.getBoard().getClipWepSlimeAttack1().setFramePosition(0);
		Animator.getBoard().getClipWepSlimeAttack1().start();
	}
  
}
