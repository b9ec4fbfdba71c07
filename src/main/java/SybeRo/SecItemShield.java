/*
 * Models a directional shield that the hero holds in front of itself. On each update call it first
 * advances the break cooldown or marks the shield active. It then recomputes max HP and regen
 * speed from the hero's shield upgrades and places the sprite, collision rectangles and
 * sprite-sheet cut by the hero's last direction. If the shield is active and selected, it absorbs
 * weapon hits, and last it regenerates. shieldHP links these steps: it picks the image colour,
 * falls with each blocked hit, and at zero starts the cooldown that keeps the shield down.
 */
package SybeRo;

import Engine.Animator;
import Engine.Hero;
import Engine.Sprite;

import java.awt.Rectangle;

import javax.sound.sampled.Clip;

import weapons.WeaponHit;

public class SecItemShield extends Sprite{
	/**
	 * Added to shieldHPBase per level of the first upgrade, so level 3 gives a max of 315 + 3*43 =
	 * 444.
	 */
	private int shieldUpgradeStrengthAmt=43;
	/**
	 * Subtracted from shieldRegenBase per level of the same first upgrade, so level 3 gives 600 -
	 * 150 = 450 calls per HP point.
	 */
	private int shieldUpgradeRegenAmt=50;
	private int shieldHPMax=530;//max shield HP 
	private int shieldHP=315;//sets current HP of shield
	private int shieldHPBase=315;//base max HP
	/**
	 * Divisor turning HP into a colour variant: 315 HP gives 315/45 = 7.
	 */
	private int shieldColorHP=45;//number used to see what picture block is used
	private int shieldRegen=600;//how fast does shield regen
	private int shieldRegenBase=600;//shield regen used with regen upgrade
	/**
	 * Counts update calls toward the next regenerated HP point.
	 */
	private int shieldRegenCounter=0;
	private boolean shieldActive=false;//is the shield up
	/**
	 * Far corner of the drawn shield, set by setXY; it may lie left of or above x,y.
	 */
	private int xend=0;
	private int yend=0;
	/**
	 * Sprite-sheet cut as {startX, startY, endX, endY}, produced by setImages.
	 */
	private int[] imageLocs=new int[4];
	/**
	 * One-shot request, set from outside, to play the raise sound on the next update.
	 */
	private boolean turnedOn=false;
	/**
	 * Stacked collision bands; index 0 is set for any size, and higher indexes are filled only as
	 * the size upgrade grows.
	 */
	private Rectangle[] shieldRects=new Rectangle[5];
	private int pixMulti;
	/**
	 * 0 means the shield is ready; any other value counts up to shieldCooldown while the shield is
	 * down.
	 */
	private int shieldCooldownCounter;
	private int shieldCooldown;
	
	
	public SecItemShield(int x, int y) {
		super(x, y);
		for (int i=0;i<shieldRects.length;i++){
			shieldRects[i]=new Rectangle();
		}
		pixMulti=Animator.pixMulti;
		shieldCooldownCounter=0;
		// 60*60 = 3600 update calls before a broken shield comes back.
		shieldCooldown=60*60;
		this.touchable=false;
		noRect = true;
	}
	
	public void update(){
		// Once a break sets the counter to 1, the shield stays inactive and the counter climbs
		// each call; at 3600 it returns to 0 and plays the raise sound, and the next call
		// reactivates the shield.
		if (shieldCooldownCounter>0){
			shieldActive=false;
			shieldCooldownCounter++;
			if (shieldCooldownCounter>=shieldCooldown){//resets shield cooldown counter and plays sound
				shieldCooldownCounter=0;
				playSounds((byte)1);
			}
		}else{
			shieldActive=true;
			if (turnedOn){//when shield turns on it plays sound
				playSounds((byte)1);
			}
		}
		// Cleared here so that one setTurnedOn(true) plays the sound only once.
		turnedOn=false;
		Hero hero=Animator.getBoard().getHero();//sets shield HP,regen
		// The second upgrade sets size, and the first upgrade sets both strength and regen speed.
		int sizeUpgrade=hero.getMakeSecItems().getHeroSecItemsArray().get(Animator.heroSecItemIndexLocs.get("Shield")).getUpgrade2();
		shieldHPMax=shieldHPBase+(hero.getMakeSecItems().getHeroSecItemsArray().get(Animator.heroSecItemIndexLocs.get("Shield")).getUpgrade1())*shieldUpgradeStrengthAmt;
		shieldRegen=shieldRegenBase-(hero.getMakeSecItems().getHeroSecItemsArray().get(Animator.heroSecItemIndexLocs.get("Shield")).getUpgrade1())*shieldUpgradeRegenAmt;
		// sizeUpgrade 0..5 maps to offsets 5..0, and a smaller offset means a wider shield. For
		// example, sizeUpgrade 2 gives offset 3 and a span of (6 + 2*2) = 10 pixMulti units.
		int xoffset=5-sizeUpgrade;
		int yoffset=5-sizeUpgrade;	
		
		// setXY, setShieldRects and setImages all use the same offsets. setImages reads shieldHP
		// before this call's hits, so the colour lags one update behind damage.
		setXY(hero,xoffset,yoffset);//sets x,y based on direction the hero is facing
		setShieldRects(hero,xoffset,yoffset,sizeUpgrade);
		imageLocs=setImages(hero.getLastDir(),xoffset,yoffset,false);
		// Hits are only blocked while active and while the hero's chosen secondary item is the
		// shield; in all other cases regen still runs below.
		if (shieldActive){
			if (hero.getHeroSec()==Animator.heroSecItemIndexLocs.get("Shield")){
				checkCols();
			}
		}
		// Runs even during cooldown, so HP refills while the shield is down.
		doRegen();
		
	}
	/**
	 * Calls update first so that shieldHPMax reflects the current upgrades before HP is filled;
	 * that call also runs collisions and regen.
	 */
	public void maxOut() {
		System.out.println("shieldHPMax "+shieldHPMax);
		update();
		System.out.println("shieldHPMax2 "+shieldHPMax);
		shieldHP=shieldHPMax;
	}
	/**
	 * 1 plays the raise sound, 2 the break sound, and 3 a hit sound. Hits use two clips: the
	 * second plays when the first is still running, so quick hits overlap. For 3, theClip stays
	 * null and the restart block below is skipped, and any other number does nothing.
	 */
	private void playSounds(byte soundNum){
		Clip theClip = null;
		Clip[] theClipAry=null;
		if (soundNum==1){
			theClip=Animator.getBoard().getClipheroShieldUp();
		}else if (soundNum==2){
			theClip=Animator.getBoard().getClipheroShieldDown();
		}else if (soundNum==3){
			theClipAry = Animator.getBoard().getClipheroShieldHit();
			int clipIndex=0;
			if (theClipAry[0].isRunning() == true){
					clipIndex = 1;
			}
			theClipAry[clipIndex].setFramePosition(0);
			theClipAry[clipIndex].start();
		}
		// A running clip is stopped and rewound so the sound restarts from the beginning.
		if (theClip != null){
			if (theClip.isRunning() == true){
				theClip.stop();
			}
			theClip.setFramePosition(0);
			theClip.start();
		}
	}
	/**
	 * Adds one HP each time the counter reaches shieldRegen and plays the raise sound on reaching
	 * max. At max the counter is held at 0, so the first point after damage takes a full interval.
	 */
	private void doRegen(){
		if (shieldHP<shieldHPMax){
			shieldRegenCounter++;
			if (shieldRegenCounter>=shieldRegen){
				shieldHP++;
				shieldRegenCounter=0;
				if(shieldHP>=shieldHPMax){
					shieldHP=shieldHPMax;
					playSounds((byte)1);
				}
			}
		}else{
			shieldRegenCounter=0;
		}
	}
	/**
	 * Directions 1 and 3 lay the shield out horizontally above or below the hero, and 2 and 4 lay
	 * it out vertically to the right or left. Width along the long side is (6 + 2*sizeUpgrade)
	 * units. For direction 1 with offset 3, x = heroX + 3 units and xend = x + 10 units, while
	 * yend lies 6 units above y. Any other direction leaves the position unchanged.
	 */
	private void setXY(Hero hero,int xoffset,int yoffset) {
		short heroDirection= hero.getLastDir();
		// 5 - offset gives sizeUpgrade back, the number of added units on each side.
		int xwoffset=5-xoffset;
		int yhoffset=5-yoffset;
		if (heroDirection==1){
			this.x=hero.getX()+(xoffset*pixMulti);
			this.y=hero.getY()+(4*pixMulti);
			this.xend=this.x+((6+(xwoffset*2))*pixMulti);
			this.yend=this.y-(6*pixMulti);
		}else if (heroDirection==2){
			this.x=hero.getX()+(12*pixMulti);
			this.y=hero.getY()+(yoffset*pixMulti);
			this.xend=this.x+(6*pixMulti);
			this.yend=this.y+((6+(yhoffset*2))*pixMulti);
		}else if (heroDirection==3){
			this.x=hero.getX()+(xoffset*pixMulti);
			this.y=hero.getY()+(12*pixMulti);
			this.xend=this.x+((6+(xwoffset*2))*pixMulti);
			this.yend=this.y+(6*pixMulti);
		}else if (heroDirection==4){
			this.x=hero.getX()+(4*pixMulti);
			this.y=hero.getY()+(yoffset*pixMulti);
			this.xend=this.x-(6*pixMulti);
			this.yend=this.y+(6+(yhoffset*2))*pixMulti;
		}
	}
	/**
	 * Each size level adds a longer, thinner band one unit nearer the hero, so the blocking area
	 * widens into a curve. Size 0 uses one 6x3 band; any higher size widens band 0 to 8. Size 2
	 * facing 1 gives band 0 at y-2 and band 1 (10 wide) at y-1.
	 */
	private void setShieldRects(Hero hero,int xoffset,int yoffset,int sizeUpgrade) {
		short heroDirection= hero.getLastDir();
		int shieldRectOffset=sizeUpgrade-1;
		if (heroDirection==1){
			if (sizeUpgrade==0) {
				shieldRects[0].setBounds(hero.getX()+(4*pixMulti),hero.getY()+(-2*pixMulti),6*pixMulti,3*pixMulti);
			}
			if (sizeUpgrade>0){
				shieldRects[0].setBounds(hero.getX()+(4*pixMulti),hero.getY()+(-2*pixMulti),8*pixMulti,3*pixMulti);
			}
			if (sizeUpgrade>1){
				shieldRects[1].setBounds(hero.getX()+(3*pixMulti),hero.getY()+(-1*pixMulti),10*pixMulti,2*pixMulti);
			}
			if (sizeUpgrade>2){
				shieldRects[2].setBounds(hero.getX()+(2*pixMulti),hero.getY()+(0*pixMulti),12*pixMulti,2*pixMulti);
			}
			if (sizeUpgrade>3){
				shieldRects[3].setBounds(hero.getX()+(1*pixMulti),hero.getY()+(1*pixMulti),14*pixMulti,2*pixMulti);
			}
			if (sizeUpgrade>4){
				shieldRects[4].setBounds(hero.getX()+(0*pixMulti),hero.getY()+(2*pixMulti),16*pixMulti,2*pixMulti);
			}
		}else if (heroDirection==2){
			if (sizeUpgrade==0) {
				shieldRects[0].setBounds(hero.getX()+(15*pixMulti),hero.getY()+(4*pixMulti),3*pixMulti,6*pixMulti);
			}
			if (sizeUpgrade>0){
				shieldRects[0].setBounds(hero.getX()+(15*pixMulti),hero.getY()+(4*pixMulti),3*pixMulti,8*pixMulti);
			}
			if (sizeUpgrade>1){
				shieldRects[1].setBounds(hero.getX()+(15*pixMulti),hero.getY()+(3*pixMulti),2*pixMulti,10*pixMulti);
			}
			if (sizeUpgrade>2){
				shieldRects[2].setBounds(hero.getX()+(14*pixMulti),hero.getY()+(2*pixMulti),2*pixMulti,12*pixMulti);
			}
			if (sizeUpgrade>3){
				shieldRects[3].setBounds(hero.getX()+(13*pixMulti),hero.getY()+(1*pixMulti),2*pixMulti,14*pixMulti);
			}
			if (sizeUpgrade>4){
				shieldRects[4].setBounds(hero.getX()+(12*pixMulti),hero.getY()+(0*pixMulti),2*pixMulti,16*pixMulti);
			}
		}else if (heroDirection==3){
			if (sizeUpgrade==0) {
				shieldRects[0].setBounds(hero.getX()+(4*pixMulti),hero.getY()+(15*pixMulti),6*pixMulti,3*pixMulti);
			}
			if (sizeUpgrade>0){
				shieldRects[0].setBounds(hero.getX()+(4*pixMulti),hero.getY()+(15*pixMulti),8*pixMulti,3*pixMulti);
			}
			if (sizeUpgrade>1){
				shieldRects[1].setBounds(hero.getX()+(3*pixMulti),hero.getY()+(15*pixMulti),10*pixMulti,2*pixMulti);
			}
			if (sizeUpgrade>2){
				shieldRects[2].setBounds(hero.getX()+(2*pixMulti),hero.getY()+(14*pixMulti),12*pixMulti,2*pixMulti);
			}
			if (sizeUpgrade>3){
				shieldRects[3].setBounds(hero.getX()+(1*pixMulti),hero.getY()+(13*pixMulti),14*pixMulti,2*pixMulti);
			}
			if (sizeUpgrade>4){
				shieldRects[4].setBounds(hero.getX()+(0*pixMulti),hero.getY()+(12*pixMulti),16*pixMulti,2*pixMulti);
			}
		}else if (heroDirection==4){
			if (sizeUpgrade==0) {
				shieldRects[0].setBounds(hero.getX()+(-2*pixMulti),hero.getY()+(4*pixMulti),3*pixMulti,6*pixMulti);
			}
			if (sizeUpgrade>0){
				shieldRects[0].setBounds(hero.getX()+(-2*pixMulti),hero.getY()+(4*pixMulti),3*pixMulti,8*pixMulti);
			}
			if (sizeUpgrade>1){
				shieldRects[1].setBounds(hero.getX()+(-1*pixMulti),hero.getY()+(3*pixMulti),2*pixMulti,10*pixMulti);
			}
			if (sizeUpgrade>2){
				shieldRects[2].setBounds(hero.getX()+(0*pixMulti),hero.getY()+(2*pixMulti),2*pixMulti,12*pixMulti);
			}
			if (sizeUpgrade>3){
				shieldRects[3].setBounds(hero.getX()+(1*pixMulti),hero.getY()+(1*pixMulti),2*pixMulti,14*pixMulti);
			}
			if (sizeUpgrade>4){
				shieldRects[4].setBounds(hero.getX()+(2*pixMulti),hero.getY()+(0*pixMulti),2*pixMulti,16*pixMulti);
			}
		} 
		// Zeroes the bands above the current size: size 2 clears indexes 2 to 4, so bands left
		// from a larger size don't keep blocking. A zero-size Rectangle never intersects.
		for (int i=2;i<=shieldRects.length;i++){
			if (sizeUpgrade<i){
				shieldRects[i-1].setBounds(0, 0, 0, 0);
			}
		}
	}
	/**
	 * The colour variant is shieldHP/45. Horizontal images use row variant*6, cut from xoffset
	 * over (5-xoffset)*2+6 pixels. Vertical images stack three 6-wide columns from x 16 in 16-high
	 * bands. At 315 HP (variant 7) vertical gives xloc 16 + 1*6 = 22 and yloc 2*16 + yoffset, and
	 * horizontal gives yloc 42. forHUD zeroes the offsets for the full 16-wide image.
	 */
	public int[] setImages(short heroDirection,int xoffset,int yoffset,boolean forHUD) {
		int colorOffset=shieldHP/shieldColorHP;
		int yloc=0;
		int xloc=0;
		int xwidth=0;
		int ywidth=0;
		if (forHUD){
			xoffset=0;
			yoffset=0;
		}
		if (heroDirection==1||heroDirection==3){
			yloc=colorOffset*6;
			xloc=xoffset;
			xwidth=xloc+(5-xoffset)*2+6;
			ywidth=yloc+6;
		}
		if (heroDirection==2||heroDirection==4){
			yloc=((colorOffset/3)*16)+yoffset;
			xloc=(colorOffset%3)*6+16;
			xwidth=xloc+6;
			ywidth=yloc+(5-yoffset)*2+6;
		}
		int[] ret={xloc,yloc,xwidth,ywidth};
		return ret;
	}
	
	
	/**
	 * Row 0 is a fixed sheet cut from (28,48) to (34,64). Row 1 holds two 6-by-16-unit screen
	 * rectangles: one from x+9 to x+15, the other listed right-to-left from x+7 to x+1.
	 */
	public static int[][] getPickUpImage(int x,int y){
		int pixMulti=Animator.pixMulti;
		int[][] ret={
				{(1+3*9),(24+2*12),(7+3*9),64},
				{x+(9*pixMulti),y,x+(9*pixMulti)+(6*pixMulti),y+(16*pixMulti),x+(7*pixMulti),y,x+(7*pixMulti)-(6*pixMulti),y+(16*pixMulti)}
		};
		return ret;
	}
	/**
	 * Each shield-blockable hit is removed when it meets any band and costs its damage. break
	 * stops one hit from counting against several bands. HP below 1 clamps to 0, sets the cooldown
	 * to 1 so update starts counting, plays the break sound, and returns, leaving the remaining
	 * hits unchecked.
	 */
	private void checkCols(){
		for (WeaponHit wepHits:Animator.getBoard().getWeaponHitArray()){
			if (wepHits.isShieldBlock()){
				for (int i=0;i<shieldRects.length;i++){
					if (shieldRects[i]!=null){
						if (shieldRects[i].intersects(wepHits.getRect())){
							wepHits.setRemove(true);
							shieldHP=shieldHP-wepHits.getDamage();
							playSounds((byte) 3);
							if (shieldHP<1){
								shieldHP=0;
								shieldCooldownCounter=1;
								playSounds((byte) 2);
								return;
							}
							break ;
						}
					}
				}
			}
		}
	}
	/**
	 * Returns the live array, which is rewritten on each update.
	 */
	public Rectangle[] getShieldRect() {
		return shieldRects;
	}
	public int getXend() {
		return xend;
	}
	public int getYend() {
		return yend;
	}
	public int[] getImageLocs() {
		return imageLocs;
	}
	/**
	 * update overwrites this from the cooldown state on its next call.
	 */
	public void setShieldActive(boolean shieldActive) {
		this.shieldActive = shieldActive;
	}
	public boolean isShieldActive() {
		return shieldActive;
	}
	public int getShieldHP() {
		return shieldHP;
	}
	/**
	 * Not clamped to 0 or shieldHPMax.
	 */
	public void setShieldHP(int shieldHP) {
		this.shieldHP = shieldHP;
	}
	public int getShieldHPBase() {
		return shieldHPBase;
	}
	public void setTurnedOn(boolean turnedOn) {
		this.turnedOn = turnedOn;
	}
	public int getShieldCooldownCounter() {
		return shieldCooldownCounter;
	}
}
