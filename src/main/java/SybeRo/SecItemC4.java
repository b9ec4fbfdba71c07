/*
 * Models a placed charge that counts ticks on each update, blinks and beeps faster as its fuse
 * runs down, and then explodes. It explodes by writing the blast into the inherited
 * explosionSettings and flagging itself for removal. A fuse of 0 makes it a remote charge that
 * only blinks. It is also removed as soon as it lies outside the hero's current area.
 */
package SybeRo;

import Engine.Animator;
import Engine.MapMain;

import javax.sound.sampled.FloatControl;

import weapons.WeaponHit;

public class SecItemC4 extends WeaponHit{

	int damage;
	int explosionSize;
	int timerMaxOG;//in sec
	int timerMax;
	int timerCounter=0;
	int[]timerParts=new int[3];
	FloatControl volumeControl;
	float volume;
	byte showLightCounter=0;
	public SecItemC4(int x, int y,int damage,int explosionSize,int timerMax) {
		super(x,y);
		noRect=true;
		this.damage=damage;
		this.explosionSize=explosionSize+1;
		this.timerMaxOG=timerMax;
		// Seconds become ticks at 60 each, so 5 gives 300. A negative fuse matches neither branch,
		// leaves timerMax at 0 and explodes on the second update.
		if(timerMax>0) {
			this.timerMax=(timerMax*60);
		}else if(timerMax==0){
			hasC4Trigger=true;
			this.timerMax=999;
		}
		imgNum=13;
		this.wepNum=200;
		this.wepType="C4";
	}
	/**
	 * Rewinds the shared beep clip so each blink replays it from the start, at a gain of -20 dB.
	 */
	private void playSound() {
		FloatControl volumeControl=(FloatControl)Animator.getBoard().clipC4Beep.getControl(FloatControl.Type.MASTER_GAIN);
		float volume=-20.0f; 
		Animator.getBoard().clipC4Beep.setFramePosition(0);
		volumeControl.setValue(volume);
		Animator.getBoard().clipC4Beep.start(); 
	}
	@Override
	public void explodeC4() {
		explosionSettings.put("x", x);
		explosionSettings.put("y", y);
		explosionSettings.put("explosionSize", explosionSize);
		explosionSettings.put("damage", damage);
		explosionSettings.put("type", 9);
		this.remove=true;
	}
	@Override
	public void update() {
		// A 2 s fuse (120 ticks) blinks every 60 ticks up to 60, every 20 up to 100, then every
		// 10. Fuse lengths other than 0, 1, 2, 5 and 10 never blink.
		if(timerMaxOG==2) {
			if(timerCounter<=60&&(timerCounter%60)==0) {
				showLight=true;
			}else if(timerCounter>60&&timerCounter<=100&&(timerCounter%20)==0) {
				showLight=true;
			}else if(timerCounter>100&&(timerCounter%10)==0) {
				showLight=true;
			}
		}else if(timerMaxOG==5) {
			if(timerCounter<=(60*3)&&(timerCounter%60)==0) {
				showLight=true;
			}else if(timerCounter>(60*3)&&timerCounter<=(60*3+80)&&(timerCounter%20)==0) {
				showLight=true;
			}else if(timerCounter>(60*3+80)&&(timerCounter%10)==0) {
				showLight=true;
			}
		}else if(timerMaxOG==10) {
			if(timerCounter<=(60*7)&&(timerCounter%60)==0) {
				showLight=true;
			}else if(timerCounter>(60*7)&&timerCounter<=(60*9)&&(timerCounter%20)==0) {
				showLight=true;
			}else if(timerCounter>(60*9)&&(timerCounter%10)==0) {
				showLight=true;
			}
		}else if(timerMaxOG==1) {
			if(timerCounter<=(60*0.5)&&(timerCounter%30)==0) {
				showLight=true;
			}else if(timerCounter>(60*0.5)&&(timerCounter%10)==0) {
				showLight=true;
			}
		}else if(timerMaxOG==0) {
			// remote-triggered charge: blink forever, counter never reaches timerMax
			if((timerCounter%120)==0) {
				showLight=true;
				timerCounter=1;
			}
		}
		// Counts only while the game is unfrozen, and explodes once the counter exceeds timerMax,
		// that is after timerMax+1 counted ticks.
		if(timerCounter<=timerMax) {
			if(!Animator.getBoard().getFreezeGame())
				timerCounter++;
		}else {
			explodeC4();
		}
		// A blink stays lit for six updates; the beep plays only on the first of them and not
		// while the game is frozen.
		if(showLight) {
			showLightCounter++;
			if(showLightCounter==1&&!Animator.getBoard().getFreezeGame())
				playSound();
			if(showLightCounter>5) {
				showLight=false;
				showLightCounter=0;
			}
		}
		MapMain [] mapCorners=Animator.getBoard().getAreaCorners(x, y);
		if(!(Animator.getBoard().checkHeroArea(mapCorners[0], mapCorners[1]))){
			this.remove=true;
		}
	}
}
