/*
 * A short melee hitbox that stays attached to the hero for a fixed number of active frames. The
 * constructor reads damage and reach from the upgrade levels of hero weapon 1, and reads the
 * facing from getLastDir. Each update moves the box to the hero's attack point, re-reads the
 * facing, rebuilds the sprite and hitbox with createRect, counts down duration and runs
 * collision2.
 */
package weapons;

import Engine.Animator;

import java.awt.Point;

public class heroKnifeHit extends WeaponHit  {
	
	private int lenUpgrade;
	
	private static int damageHero[] = {15,20,25,30,35};
	/**
	 * Each value equals its index, so lenUpgrade is simply the range upgrade level, 0 to 4.
	 */
	private static int rangeHero[] = {0,1,2,3,4};
	private static int upgradeLimits[] = {damageHero.length,rangeHero.length,0,0,0};
	
	Point point = new Point();
	
	public heroKnifeHit( int x, int y) {
		super(x,y);
		
		this.wepNum = 1;
		this.imgNum = 4;
		this.enemyHit = true;
		this.active = true;
		
		this.damage = damageHero[Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade1()];
		
		this.speed = 0;
		
		// Counted in frames, and only while active, so an inactive knife does not expire.
		this.duration = 20;
		
		this.lenUpgrade = rangeHero[Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade2()];
		this.direction = Animator.getBoard().getHero().getLastDir();
		
	    createRect();
	    playSound();
	}
	
	public void playSound() {
		if (Animator.playSounds) {
			if (Animator.getBoard().clipKnife.isRunning()) Animator.getBoard().clipKnife.stop();
			Animator.getBoard().clipKnife.setFramePosition(0);
			Animator.getBoard().clipKnife.start();
		}
	}
	
	/**
	 * Each facing picks sprite row 3+lenUpgrade and a box 7+2*lenUpgrade scaled pixels long. For
	 * facings 1 and 4 the offset shrinks by the same amount, so the box extends toward lower y or
	 * lower x; pixMulti 4 and lenUpgrade 2 give rectH 44 and rectSpaceY 24. A facing outside 1..4
	 * keeps the previous sprite and box.
	 */
	private void createRect() {
	  //Sprite location and rectangle sizes grow with the range upgrade
	  int pixMulti = Animator.pixMulti;
	  if (direction == 3) {
		  imgLocation[0] = 0;
		  imgLocation[1] = (3+lenUpgrade)*16;
		  imgLocation[2] = 16;
		  imgLocation[3] = (4+lenUpgrade)*16;
		  
		  rectSpaceX = 7*pixMulti;
		  rectSpaceY = -1*pixMulti;
		  rectW = 2*pixMulti;
		  rectH = (7*pixMulti)+(lenUpgrade*2*pixMulti);
	  }else if (direction == 2) {
		  imgLocation[0] = 48;
		  imgLocation[1] = (3+lenUpgrade)*16;
		  imgLocation[2] = 64;
		  imgLocation[3] = (4+lenUpgrade)*16;
		  
		  rectSpaceX = -1*pixMulti;
		  rectSpaceY = 10*pixMulti;
		  rectH = 2*pixMulti;
		  rectW = (7*pixMulti)+(lenUpgrade*2*pixMulti);
	  }else if (direction == 1) {
		  imgLocation[0] = 16;
		  imgLocation[1] = (3+lenUpgrade)*16;
		  imgLocation[2] = 32;
		  imgLocation[3] = (4+lenUpgrade)*16;
		  
		  
		  rectSpaceX = 7*pixMulti;
		  rectSpaceY = (10*pixMulti)-(lenUpgrade*2*pixMulti);
		  rectW = 2*pixMulti;
		  rectH = (7*pixMulti)+(lenUpgrade*2*pixMulti);
		  
	  }else if (direction == 4) {
		  imgLocation[0] = 32;
		  imgLocation[1] = (3+lenUpgrade)*16;
		  imgLocation[2] = 48;
		  imgLocation[3] = (4+lenUpgrade)*16;
		  
		  rectSpaceX = (10*pixMulti)-(lenUpgrade*2*pixMulti);
		  rectSpaceY = 10*pixMulti;
		  rectW = (7*pixMulti)+(lenUpgrade*2*pixMulti);
		  rectH = 2*pixMulti;  
		  
	 }
	 updateRect(false);
	}
  
	public void update() {
		//Move
		point = Animator.getBoard().getHero().getAtkDir(Animator.getBoard().getHero().getLastDir());
		x = point.x;
		y = point.y;
		
		direction = Animator.getBoard().getHero().getLastDir();
		
		createRect();
		
		if (this.active) duration--;
		if (duration <= 0) {
			remove = true;
		}
		collision2();
	}
	
	/**
	 * These getters return the array objects themselves, so a caller writing into one changes the
	 * table for every later hit.
	 */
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
