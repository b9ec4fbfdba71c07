package weapons;

import Engine.Animator;

/**
 * One laser segment; order 1..3 selects a wider segment. Direction and diagonal flags are copied
 * from the hero's laser state at creation.
 */
public class heroLaserGun extends WeaponHit{	 
	int distance = 0;
	/**
	 * An order outside 1..3 leaves imgLocation and the rect fields as they were before createRect.
	 */
	short order;
	/**
	 * Shared by all segments and exposed by getSpeedFun; speed is speedFun*(pixMulti/4), so 24
	 * with pixMulti 8.
	 */
	private static int speedFun = 12;
	
	private static int damageHero[] = {20,25,30,35,50};
	private static int rangeHero[] = {48,64,80,96,112};
	private static int maxAmmo[] = {10,15,20,25,40};
	
	private static int upgradeLimits[] = {damageHero.length,rangeHero.length,0,0,maxAmmo.length};

	/**
	 * useAmmo must not be null, since it is unboxed; ammo is reduced only when it is true.
	 */
	public heroLaserGun( int x, int y, short order, Boolean useAmmo) {
		super(x,y);
		
		this.order = order;
		
		this.enemyHit = true;
		this.active = true;
		
		this.wepNum = 4;
		this.imgNum = 3;
		
		this.speed = speedFun*(Animator.pixMulti/4);
		this.realSpeed = speed;
		
		// Every segment built from the same hero state shares direction and diagonal flags, so
		// segments of one shot stay aligned.
		this.direction = Animator.getBoard().getHero().getLaserLastDir();
		this.isUp = Animator.getBoard().getHero().getLaserIsUp();
		this.isDown = Animator.getBoard().getHero().getLaserIsDown();
		this.isRight = Animator.getBoard().getHero().getLaserIsRight();
		this.isLeft = Animator.getBoard().getHero().getLaserIsLeft();
		
		this.damage = damageHero[Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade1()];
		
		// Range level 0 with pixMulti 4 gives a travel limit of 48*4 = 192.
		this.duration = rangeHero[Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade2()]*Animator.pixMulti;
		
		createRect();
		
		if (useAmmo) reduceAmmo();
	}
	
	private void createRect() {
	  int pixMulti = Animator.pixMulti;
		
	  
	  // Across the travel axis the widths are 2, 4 and 6 for orders 1 to 3, with offsets 7, 6 and
	  // 5, so each segment stays centred on pixel 8: order 3 with pixMulti 4 spans 20 to 44.
	  switch (direction) {
	  	case 1:	  	
		  	if (order == 1) {
			  	//-----Ajust sprite to screen:
				//Sprite location
				imgLocation[0] = 0;
				imgLocation[1] = 32;
				imgLocation[2] = 16;
				imgLocation[3] = 48;
				
				//Image sizes and rectangle sizes
				rectSpaceX = 7*pixMulti;
			    rectSpaceY = 15*pixMulti;
			    rectW = 2*pixMulti;
			    // Along the travel axis every segment is one pixel thick.
			    rectH = 1*pixMulti; 
		  	} else if (order == 2) {
		  		//-----Ajust sprite to screen:
				//Sprite location
		  		imgLocation[0] = 0;
				imgLocation[1] = 48;
				imgLocation[2] = 16;
				imgLocation[3] = 64;
				
				//Image sizes and rectangle sizes
	  			rectSpaceX = 6*pixMulti;
		  		rectSpaceY = 15*pixMulti;
		  		rectW = 4*pixMulti;
		  		rectH = 1*pixMulti;
		  	} else if (order == 3) {
		  		//-----Ajust sprite to screen:
				//Sprite location
		  		imgLocation[0] = 0;
				imgLocation[1] = 64;
				imgLocation[2] = 16;
				imgLocation[3] = 80;
				
				//Image sizes and rectangle sizes
	  			rectSpaceX = 5*pixMulti;
		  		rectSpaceY = 15*pixMulti;
		  		rectW = 6*pixMulti;
		  		rectH = 1*pixMulti;
		  	}
		  break;
		  	
		  case 2:	  	
			  	if (order == 1) {
				  	//-----Ajust sprite to screen:
					//Sprite location
					imgLocation[0] = 16;
					imgLocation[1] = 32;
					imgLocation[2] = 32;
					imgLocation[3] = 48;
					
					//Image sizes and rectangle sizes
					rectSpaceX = 0*pixMulti;
				    rectSpaceY = 7*pixMulti;
				    rectW = 1*pixMulti;
				    rectH = 2*pixMulti; 
			  	} else if (order == 2) {
			  		//-----Ajust sprite to screen:
					//Sprite location
			  		imgLocation[0] = 16;
					imgLocation[1] = 48;
					imgLocation[2] = 32;
					imgLocation[3] = 64;
					
					//Image sizes and rectangle sizes
		  			rectSpaceX = 0*pixMulti;
			  		rectSpaceY = 6*pixMulti;
			  		rectW = 1*pixMulti;
			  		rectH = 4*pixMulti;
			  	} else if (order == 3) {
			  		//-----Ajust sprite to screen:
					//Sprite location
			  		imgLocation[0] = 16;
					imgLocation[1] = 64;
					imgLocation[2] = 32;
					imgLocation[3] = 80;
					
					//Image sizes and rectangle sizes
		  			rectSpaceX = 0*pixMulti;
			  		rectSpaceY = 5*pixMulti;
			  		rectW = 1*pixMulti;
			  		rectH = 6*pixMulti;
			  	}
				break;
		  
		  case 3:
			  	if (order == 1) {
				  	//-----Ajust sprite to screen:
					//Sprite location
					imgLocation[0] = 32;
					imgLocation[1] = 32;
					imgLocation[2] = 48;
					imgLocation[3] = 48;
					
					//Image sizes and rectangle sizes
					rectSpaceX = 7*pixMulti;
				    rectSpaceY = 0*pixMulti;
				    rectW = 2*pixMulti;
				    rectH = 1*pixMulti; 
			  	} else if (order == 2) {
			  		//-----Ajust sprite to screen:
					//Sprite location
			  		imgLocation[0] = 32;
					imgLocation[1] = 48;
					imgLocation[2] = 48;
					imgLocation[3] = 64;
					
					//Image sizes and rectangle sizes
		  			rectSpaceX = 6*pixMulti;
			  		rectSpaceY = 0*pixMulti;
			  		rectW = 4*pixMulti;
			  		rectH = 1*pixMulti;
			  	} else if (order == 3) {
			  		//-----Ajust sprite to screen:
					//Sprite location
			  		imgLocation[0] = 32;
					imgLocation[1] = 64;
					imgLocation[2] = 48;
					imgLocation[3] = 80;
					
					//Image sizes and rectangle sizes
		  			rectSpaceX = 5*pixMulti;
			  		rectSpaceY = 0*pixMulti;
			  		rectW = 6*pixMulti;
			  		rectH = 1*pixMulti;
			  	}
			  break;
		  
		  case 4:
			  	if (order == 1) {
				  	//-----Ajust sprite to screen:
					//Sprite location
					imgLocation[0] = 48;
					imgLocation[1] = 32;
					imgLocation[2] = 64;
					imgLocation[3] = 48;
					
					//Image sizes and rectangle sizes
					rectSpaceX = 15*pixMulti;
				    rectSpaceY = 7*pixMulti;
				    rectW = 1*pixMulti;
				    rectH = 2*pixMulti; 
			  	} else if (order == 2) {
			  		//-----Ajust sprite to screen:
					//Sprite location
			  		imgLocation[0] = 48;
					imgLocation[1] = 48;
					imgLocation[2] = 64;
					imgLocation[3] = 64;
					
					//Image sizes and rectangle sizes
		  			rectSpaceX = 15*pixMulti;
			  		rectSpaceY = 6*pixMulti;
			  		rectW = 1*pixMulti;
			  		rectH = 4*pixMulti;
			  	} else if (order == 3) {
			  		//-----Ajust sprite to screen:
					//Sprite location
			  		imgLocation[0] = 48;
					imgLocation[1] = 64;
					imgLocation[2] = 64;
					imgLocation[3] = 80;
					
					//Image sizes and rectangle sizes
		  			rectSpaceX = 15*pixMulti;
			  		rectSpaceY = 5*pixMulti;
			  		rectW = 1*pixMulti;
			  		rectH = 6*pixMulti;
			  	}
			break;
	  
	  }
	  
	  
	  //Create rect
	  updateRect(false);
	  
	}
  
	public void update() {
		//Move
		if (!active) speed = 0;
		else speed = this.realSpeed;
		
		// Unlike heroGunHit, diagonal flags are honoured here without any fromEnemy check.
		if (isUp && isRight) {
			 y = y - speed;
			 x = x + speed;
		} else if (isUp && isLeft) {
			 y = y - speed;
			 x = x - speed;
		} else if (isDown && isLeft) {
			 y = y + speed;
			 x = x - speed;
		} else if (isDown && isRight) {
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
		
		
		distance = distance + speed;
		// The top edge has no scale margin, unlike the other three edges.
		if (distance > this.duration || x > Animator.screenW+Animator.scale || x < -Animator.scale|| y > Animator.screenH+Animator.scale || y < 0) {
			remove = true;
		}
		
		//Create rect
		updateRect(false);
		
		collision2();
		
	}
	
	public static int getSpeedFun() {
		return speedFun;
	}
	
	/**
	 * These getters return the live static arrays, not copies.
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
