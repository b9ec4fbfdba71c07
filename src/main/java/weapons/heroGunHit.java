package weapons;

import Engine.Animator;

import javax.sound.sampled.FloatControl;

/**
 * Straight-flying bullet. The two-argument constructor makes the hero's shot and the longer one
 * makes a boss shot. It is removed once it has travelled further than duration or has left the
 * screen.
 */
public class heroGunHit extends WeaponHit{	 
	int distance = 0;
	
	/**
	 * Rows are indexed by upgrade level, taken from getUpgrade1 for damage and getUpgrade2 for
	 * range; a level outside 0..4 throws ArrayIndexOutOfBoundsException.
	 */
	private static int damageHero[] = {9,12,15,18,21};
	private static int rangeHero[] = {32,48,64,80,160};
	private static int maxAmmo[] = {20,30,40,60,90};
	
	/**
	 * Each entry is the length of a table (5 here), or 0 where this weapon has no table for that
	 * slot.
	 */
	private static int upgradeLimits[] = {damageHero.length,rangeHero.length,0,0,maxAmmo.length};
	
	//User handgun
	public heroGunHit( int x, int y) {
		super(x,y);
		
		this.enemyHit = true;
		this.active = true;
		
		this.wepNum = 2;
		this.imgNum = 3;
		
		this.damage = damageHero[Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade1()];
		
		// pixMulti/4 is integer division, so a pixMulti below 4 gives speed 0; with pixMulti 8 the
		// speed is 24 per update.
		this.speed = 12*(Animator.pixMulti/4);
		this.realSpeed = speed;
		
		createRect();
		if (Animator.playSounds) playSound();
		
		// Range is scaled to screen pixels: level 0 with pixMulti 4 gives 32*4 = 128.
		duration = rangeHero[Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade2()]*Animator.pixMulti;
		
		reduceAmmo();
	}
	
	//Boss handgun 
	public heroGunHit( int x, int y, Boolean fromEnemy, int damage, int duration, short dir) {
		super(x,y,fromEnemy);
		
		this.heroHit = true;
		this.active = true;
		
		this.wepNum = 2;
		this.imgNum = 5;
		
		this.damage = damage;
		this.direction = dir;
		
		this.speed = 10*(Animator.pixMulti/4);
		this.realSpeed = speed;
		
		createRect();
		if (Animator.playSounds) playSound();
		// Only enemy shots get shieldBlock; fromEnemy must not be null or unboxing throws.
		if (fromEnemy) this.shieldBlock = true;
		
		// The boss range is scaled twice, 8 then pixMulti: 10 with pixMulti 4 gives 320. Only the
		// field keeps the result.
		duration = duration*8;
		
		this.duration = duration*Animator.pixMulti;
	}
	
	private void playSound() {
		if (Animator.playSounds) {
			if (fromEnemy) {		
				int clipIndex = 0;
				// Two clips alternate so a new shot can start while clip 0 is still playing; both
				// are rewound before the chosen one starts.
				if (Animator.getBoard().getClipEnemyBullet()[0].isRunning()) clipIndex = 1;

				Animator.getBoard().getClipEnemyBullet()[0].setFramePosition(0);
				Animator.getBoard().getClipEnemyBullet()[1].setFramePosition(0);
				FloatControl volumeControl = (FloatControl) Animator.getBoard().getClipEnemyBullet()[clipIndex].getControl(FloatControl.Type.MASTER_GAIN);
				// Enemy shots play at -10 dB master gain; hero shots keep the clip's own gain.
				float volume = -10.0f;
				volumeControl.setValue(volume);
				Animator.getBoard().getClipEnemyBullet()[clipIndex].start();	
			} else {
				int clipIndex = 0;
				if (Animator.getBoard().clipGunshot[0].isRunning()) clipIndex = 1;

				Animator.getBoard().clipGunshot[0].setFramePosition(0);
				Animator.getBoard().clipGunshot[1].setFramePosition(0);
				Animator.getBoard().clipGunshot[clipIndex].start();
			}
		}
	}
	
	private void createRect() {
		int pixMulti = Animator.pixMulti;
		
		int yspace = 8;
		// Enemy shots place the horizontal hitbox one pixel higher than hero shots.
		if (fromEnemy) yspace = 7;
		
		switch (direction) {
		  	case 1:
		  		//-----Ajust sprite to screen:
				//Sprite location
				imgLocation[0] = 0;
				imgLocation[1] = 0;
				imgLocation[2] = 16;
				imgLocation[3] = 16;
				
				//Image sizes and rectangle sizes
		  		rectSpaceX = 7*pixMulti;
				rectSpaceY = 13*pixMulti;
				rectW = 2*pixMulti;
				rectH = 3*pixMulti; 
		  		
		  	break;
		  	
		  	case 2:	  
		  		//-----Ajust sprite to screen:
				//Sprite location
				imgLocation[0] = 32;
				imgLocation[1] = 0;
				imgLocation[2] = 48;
				imgLocation[3] = 16;
				
				//Image sizes and rectangle sizes
		  		rectSpaceX = 0*pixMulti;
				rectSpaceY =  yspace*pixMulti;
				rectW = 3*pixMulti;
				rectH = 2*pixMulti; 
			break;
		  
		  	case 3:
		  		//-----Ajust sprite to screen:
				//Sprite location
		  		imgLocation[0] = 16;
				imgLocation[1] = 0;
		  		imgLocation[2] = 32;
				imgLocation[3] = 16;
				
				//Image sizes and rectangle sizes
		  		rectSpaceX = 7*pixMulti;
				rectSpaceY = 0*pixMulti;
				rectW = 2*pixMulti;
				rectH = 3*pixMulti; 
		  		
			break;
		  
		  	case 4:
		  		//-----Ajust sprite to screen:
				//Sprite location
				imgLocation[0] = 48;
				imgLocation[1] = 0;
				imgLocation[2] = 64;
				imgLocation[3] = 16;
				
				//Image sizes and rectangle sizes
				rectSpaceX = 13*pixMulti;
				rectSpaceY =  yspace*pixMulti;
				rectW = 3*pixMulti;
				rectH = 2*pixMulti;
				
			break;
		}
		
		updateRect(false);
	}
  
	public void update() {
		//Move
		
		if (!active) speed = 0;
		else speed = realSpeed;
		
		// Diagonal movement applies only to hero shots; enemy shots always move along direction.
		if (!fromEnemy  && isUp && isRight) {
			 y = y - speed;
			 x = x + speed;
		} else if (!fromEnemy  && isUp && isLeft) {
			 y = y - speed;
			 x = x - speed;
		} else if (!fromEnemy  && isDown && isLeft) {
			 y = y + speed;
			 x = x - speed;
		} else if (!fromEnemy  && isDown && isRight) {
			 y = y + speed;
			 x = x + speed;
		} else {	
			switch (direction) {
				case 1: y = y - speed; break;
				
				case 2: x = x + speed; break;
				
				case 3: y = y + speed; break; 
				
				case 4: x = x  - speed; break;
			}	
		}
		
		
		// A diagonal step adds speed once even though both axes move by speed.
		distance = distance + speed;
		// The top edge has no scale margin, unlike the other three edges.
		if (distance > this.duration || x > Animator.screenW+Animator.scale || x < -Animator.scale|| y > Animator.screenH+Animator.scale || y < 0) {
			remove = true;
		}
		
		//Create rect
		updateRect(false);
		
		// Collision runs after updateRect so it tests the new position.
		collision2();
		
	}
	
	/**
	 * These getters return the live static arrays, so writing into them changes every later shot.
	 */
	public static int[] getMaxAmmo() {
		return maxAmmo;
	}
	
	public static int[] getUpgradelimits() {
		return upgradeLimits;
	}
	
	public static int[] getDamageHero() {
		return damageHero;
	}
	
	public static int[] getRangeHero() {
		return rangeHero;
	}
  
}
