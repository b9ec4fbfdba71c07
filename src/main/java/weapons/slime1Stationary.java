/*
 * A stationary enemy hazard that plays a three-frame animation cut from sprite sheet column 4,
 * rows 1 to 3. It is removed after duration calls to localUpdate, and from flashPoint on each call
 * also increments getHitCounter.
 */
package weapons;

import Engine.Animator;

import java.awt.Point;

public class slime1Stationary extends WeaponHit{	 
	private int durationCounter = 0;
	
	public slime1Stationary( int x, int y, int damage, int duration, short imgNum) {
		super(x,y);
		
		this.duration = duration;
		// Flashing starts at 90% of the lifetime, with integer division: duration 95 gives 9*9 =
		// 81.
		this.flashPoint = (this.duration/10)*9;
		
		heroHit = true;
		this.active = true;
		
		fromEnemy = true;
		
		wepNum = 103;
		this.imgNum = imgNum;
		this.damage = damage;
		
		this.hitAnimated = true;
		// createRect passes hitAniPause, hitAniSpeed and hitAniType to AnimationItems, so they
		// must be set before it runs.
		hitAniPause = 30;
		hitAniSpeed = 10;
		hitAniType = 2;
		
		createRect();
		
	}
	
	private void createRect() {
		  int pixMulti = Animator.pixMulti;
		  int imgSize = Animator.imgSize;
		  
		  Point spriteLoc[] = new Point[] {new Point(4,1),new Point(4,2),new Point(4,3)};
		  
		  //Image sizes and rectangle sizes
  		  rectSpaceX = 1*pixMulti;
  		  rectSpaceY = 6*pixMulti;
  		  rectW = 14*pixMulti;
  		  rectH = 9*pixMulti;
  		
  		  for (Point loc : spriteLoc) {
  			  this.imgLocations.add(Animator.cutSpriteSheet(loc.x,loc.y,imgSize,false));
  		  }
		  
		  this.imgLocation = imgLocations.get(0);
		  this.aniItem = new Animator.AnimationItems(hitAniPause,hitAniSpeed,hitAniType,imgLocations);
		  
		  updateRect(false);
	}
  
	public void localUpdate() {
		durationCounter++;
		// Counts every call whether or not the hazard is active, so a duration of 0 or 1 removes
		// it on the first update.
		if (durationCounter >= duration) remove = true;
		
		if (durationCounter >= flashPoint) {
			getHitCounter++;
		}
	}
}
