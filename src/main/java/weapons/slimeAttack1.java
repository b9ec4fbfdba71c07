/*
 * Implements an enemy's slime reach attack as hit pieces: a head that shoots out from the source
 * enemy in one of four directions and then pulls back, and neck pieces that fill the gap behind
 * it. The constructor picks each piece's sprite and hitbox from its type and direction. Each
 * update tick moves a head by a step counter, stops it at the reach limit or a map wall, and
 * retracts it. Necks are re-anchored to the enemy every tick and offset by their order toward
 * mainHead. A head that has retracted and waited out the enemy's post-attack pause resets the
 * enemy's attack state and flags itself for removal, and that removal also removes its necks.
 */
package weapons;

import Engine.Animator;
import Engine.MapMain;

import mivaRix.Enemies;

import java.awt.Point;

public class slimeAttack1 extends WeaponHit{

	/**
	 * Piece kind tested in createRect and update; head or neck and blue or red variants get
	 * different hitboxes and behaviour.
	 */
	String type;
	Enemies sourceEnemy;
	/**
	 * Head piece a neck positions itself against; only neck pieces read it.
	 */
	WeaponHit mainHead;
	/**
	 * True while a head is retracting, which makes update count wepAttackCounter down instead of
	 * up.
	 */
	Boolean goingBack = false;
	/**
	 * Position of a neck behind the head, used as a multiple of the neck's width or height.
	 */
	short order = 0;
	/**
	 * Set once the head is back at the enemy; it stops the movement switch and starts the
	 * post-attack countdown.
	 */
	boolean attackCompleted = false;

	public slimeAttack1(int x, int y, int damage, int duration, short direction, Boolean attached,String type,Enemies sourceEnemy, short order, int speed,WeaponHit mainHead, short imgNum) {
		super(x,y);
		this.heroHit = true;
		this.active = true;
		this.fromEnemy = true;
		this.wepNum = 101;
		this.wepType = "slime";
		this.imgNum =imgNum;
		this.damage = damage;
		// Reach limit in pixels used by update; for example, an argument of 4 becomes
		// 2*Animator.scale.
		this.duration = duration*Animator.scale/2;
		this.direction = direction;
		this.type = type;
		this.sourceEnemy = sourceEnemy;
		this.mainHead = mainHead;
		this.speed = speed*Animator.pixMulti;
		this.order = order;
		
		// Must run after type and direction are assigned, because createRect reads both.
		createRect();
		
		// Pieces with any other order stay silent.
		if(order==0) {
			playSound();
		}
		
	}
	
	/**
	 * Chooses the sprite cell and the hitbox offset and size, in sprite pixels times pixMulti.
	 * RIGHT reuses the LEFT cell mirrored through reverse. An unmatched type or direction keeps
	 * cell (0,0) and leaves the rect fields as they were.
	 */
	private void createRect() {
		int pixMulti = Animator.pixMulti;
		int imgSize = Animator.imgSize;
		Point spriteLoc = new Point(0,0);
		Boolean reverse = false;
		
		if(type == "slimeBlueHead") {
			switch (direction) {
				
			case 1://UP
				spriteLoc = new Point(3,5);
				this.rectSpaceX = 5*pixMulti;
				this.rectSpaceY = 2*pixMulti;
				this.rectW = 6*pixMulti;
				this.rectH = 2*pixMulti;
				
				break;
			case 2://RIGHT
				spriteLoc = new Point(2,5);
				reverse = true;
				this.rectSpaceX = 0*pixMulti;
				this.rectSpaceY = 6*pixMulti;
				this.rectW = 5*pixMulti;
				this.rectH = 3*pixMulti;
				
				break;		
			case 3://DOWN
				spriteLoc = new Point(1,5);
				this.rectSpaceX = 5*pixMulti;
				this.rectSpaceY = 12*pixMulti;
				this.rectW = 6*pixMulti;
				this.rectH = 2*pixMulti;
				
				break;
			case 4://LEFT
				spriteLoc = new Point(2,5);
				this.rectSpaceX = 11*pixMulti;
				this.rectSpaceY = 6*pixMulti;
				this.rectW = 5*pixMulti;
				this.rectH = 3*pixMulti;
				
				break;
			}
		}else if(type == "slimeRedHead") {
			switch (direction) {
			
			case 1://UP
				spriteLoc = new Point(3,5);
				this.rectSpaceX = 4*pixMulti;
				this.rectSpaceY = 0*pixMulti;
				this.rectW = 8*pixMulti;
				this.rectH = 3*pixMulti;
				break;
			case 2://RIGHT
				spriteLoc = new Point(2,5);
				reverse = true;
				this.rectSpaceX = 0*pixMulti;
				this.rectSpaceY = 7*pixMulti;
				this.rectW = 7*pixMulti;
				this.rectH = 5*pixMulti;
				break;		
			case 3://DOWN
				spriteLoc = new Point(1,5);
				this.rectSpaceX = 4*pixMulti;
				this.rectSpaceY = 13*pixMulti;
				this.rectW = 8*pixMulti;
				this.rectH = 3*pixMulti;
				break;
			case 4://LEFT
				spriteLoc = new Point(2,5);
				this.rectSpaceX = 9*pixMulti;
				this.rectSpaceY = 7*pixMulti;
				this.rectW = 7*pixMulti;
				this.rectH = 5*pixMulti;
				break;
				
			}
		}		
		
		if(type == "slimeBlueNeck") {
			switch (direction) {
			
			case 1://UP
				spriteLoc = new Point(3,6);
				this.rectSpaceX = 6*pixMulti;
				this.rectSpaceY = 4*pixMulti;
				this.rectW = 4*pixMulti;
				this.rectH = 8*pixMulti;
				break;
			case 2://RIGHT
				spriteLoc = new Point(2,6);
				reverse = true;
				this.rectSpaceX = 8*pixMulti;
				this.rectSpaceY = 6*pixMulti;
				this.rectW = 8*pixMulti;
				this.rectH = 3*pixMulti;
				break;		
			case 3://DOWN
				spriteLoc = new Point(1,6);
				this.rectSpaceX = 6*pixMulti;
				this.rectSpaceY = 4*pixMulti;
				this.rectW = 4*pixMulti;
				this.rectH = 8*pixMulti;
				break;
			case 4://LEFT
				spriteLoc = new Point(2,6);
				this.rectSpaceX = 0*pixMulti;
				this.rectSpaceY = 6*pixMulti;
				this.rectW = 8*pixMulti;
				this.rectH = 3*pixMulti;
				break;
				
			}
		}else if(type == "slimeRedNeck") {
			switch (direction) {
			
			case 1://UP
				spriteLoc = new Point(3,6);
				this.rectSpaceX = 6*pixMulti;
				this.rectSpaceY = 4*pixMulti;
				this.rectW = 4*pixMulti;
				this.rectH = 8*pixMulti;
				break;
			case 2://RIGHT
				spriteLoc = new Point(2,6);
				reverse = true;
				this.rectSpaceX = 8*pixMulti;
				this.rectSpaceY = 6*pixMulti;
				this.rectW = 8*pixMulti;
				this.rectH = 3*pixMulti;
				break;		
			case 3://DOWN
				spriteLoc = new Point(1,6);
				this.rectSpaceX = 6*pixMulti;
				this.rectSpaceY = 4*pixMulti;
				this.rectW = 4*pixMulti;
				this.rectH = 8*pixMulti;
			
				break;
			case 4://LEFT
				spriteLoc = new Point(2,6);
				this.rectSpaceX = 0*pixMulti;
				this.rectSpaceY = 6*pixMulti;
				this.rectW = 8*pixMulti;
				this.rectH = 3*pixMulti;
				break;
				
				}
		}
		
		this.imgLocation = Animator.cutSpriteSheet(spriteLoc.x,spriteLoc.y , imgSize, reverse);
		this.updateRect(false);
	}
	
	
	@Override
	public void update() {
		if(active) {
			// Record which axis was placed through rectX or rectY rather than x or y; both flags
			// are handed to updateRect.
			boolean byXRect = false;
			boolean byYRect = false;
			
			//head movement direction and distance
			if(type.contains("slime")&& type.contains("Head")) 
			{
				// Each tick the head is placed out from the enemy's facing edge by
				// speed*wepAttackCounter. For example, facing UP with enemy rectY 100, rectH 12,
				// speed 4 and counter 3, rectY = 100-12-12 = 76. Once the far edge passes duration
				// beyond that edge it is clamped there and goingBack starts. The attack completes
				// when the head's near edge re-enters the enemy rect.
				if(!attackCompleted) {
					switch (direction) {
						case 1://UP
									
									byYRect = true;
									this.x = sourceEnemy.getX();			
									this.rectY = sourceEnemy.getRectY()-rectH-(speed*wepAttackCounter);
									this.updateRect(byXRect,byYRect);
									if(this.rectY < sourceEnemy.getRectY()-duration) {
										this.rectY = sourceEnemy.getRectY()-duration;
										goingBack = true;
									}
									if(goingBack && this.rectYH >sourceEnemy.getRectY()) {
										attackCompleted = true;
										goingBack = false;
									}																			
								break;
						case 2://RIGHT
									byXRect = true;
									this.rectX = sourceEnemy.getRectXW()+(speed*wepAttackCounter);			
									this.y = sourceEnemy.getY();
									this.updateRect(byXRect,byYRect);
									// Reach is measured to the head's far edge, so the clamp puts
									// rectX at duration minus rectW past the enemy's right edge.
									if(this.rectXW >sourceEnemy.getRectXW()+duration) {
										this.rectX = sourceEnemy.getRectXW()+(duration-this.rectW);
										goingBack = true;
									}
									if(goingBack && this.rectX <sourceEnemy.getRectXW()) {
										attackCompleted = true;
										goingBack = false;
									}
								
								
								break;
						case 3://DOWN
									byYRect = true;
									this.x = sourceEnemy.getX();		
									this.rectY = sourceEnemy.getRectYH()+(speed*wepAttackCounter);
									this.updateRect(byXRect,byYRect);
									if(this.rectYH >sourceEnemy.getRectYH()+duration) {
										this.rectY = sourceEnemy.getRectYH()+(duration-this.rectH);
										goingBack = true;
									}
									if(goingBack && this.rectY <sourceEnemy.getRectYH()) {
										attackCompleted = true;
										goingBack = false;
									}
								
								
								break;
						case 4://LEFT
								
								this.rectX = sourceEnemy.getRectX()-rectW-(speed*wepAttackCounter);		
								this.y = sourceEnemy.getY();
								byXRect = true;
								this.updateRect(byXRect,byYRect);
								if(this.rectX <sourceEnemy.getRectX()-duration) {
									this.rectX = sourceEnemy.getRectX()-duration;
									goingBack = true;
								}
								if(goingBack && this.rectXW >sourceEnemy.getRectX()) {
									attackCompleted = true;
									goingBack = false;
								}
									
								break;
					}
					
				
				}
				
				
				//check for collision with main map
				MapMain	checkMapCol = this.collision();
				// Hitting a map tile while extending starts the retraction and puts the head flush
				// against the tile's near side.
				if(checkMapCol != null && !goingBack)
				{
					goingBack = true;
					
					switch (direction) {
						case 1: //UP
							this.rectY = checkMapCol.getRectYH();
							
							break;
						case 2: //RIGHT
							this.rectX = checkMapCol.getRectX()-rectW;
							
							break;
						case 3: //DOWN
							this.rectY = checkMapCol.getRectY()-rectH;
							
							break;
						case 4: //LEFT
							this.rectX = checkMapCol.getRectXW();
							break;
					}
				}
			
			
				// The counter rises while extending and again after completion, when it counts the
				// pause. It falls while retracting, which is what runs the position formulas in
				// reverse.
				if(!goingBack) {
					wepAttackCounter++;
				}else {
					wepAttackCounter--;
				}
				
				if(attackCompleted) {
					//head location to boss rect
					if(direction == 2) {
						// RIGHT and LEFT shift x by Animator.scale minus rectW in opposite
						// directions; UP and DOWN use the enemy's x directly.
						this.x = sourceEnemy.getX()+Animator.scale-this.rectW;
					}else if(direction ==4) {
						this.x = sourceEnemy.getX()-Animator.scale+this.rectW;
					}else {
						this.x = sourceEnemy.getX();
					}
					
					this.y = sourceEnemy.getY();
					this.updateRect(false);
					sourceEnemy.setIsAttackAlert(true);
				}
				
				
				// The pause is counted up from whatever value the counter held at completion.
				if(attackCompleted && wepAttackCounter >= sourceEnemy.getAttackPostPause()) {
					System.out.println("removing slime attack "+type+" order = "+order);
					sourceEnemy.setAttacking(false);
					sourceEnemy.stopAttack();
					// Flagging the head also makes every neck that points to it remove itself on
					// its next update.
					this.remove = true;
					sourceEnemy.setAttackPause(0);
					
				}
			}
			
			if(type.contains("slime")&& type.contains("Neck")) 
			{
				int headX = mainHead.getRectX();
				int headXW = mainHead.getRectXW();
				int headY = mainHead.getRectY();
				int headYH = mainHead.getRectYH();
				
				// The neck is reset onto the enemy each tick and is only offset once the head is
				// far enough out; until then it stays hidden at the enemy.
				this.x = sourceEnemy.getX();
				this.y = sourceEnemy.getY();
				this.updateRect(false);
				
				switch (direction) {
				
					case 1: //UP
							// UP and LEFT add (order-1) neck sizes to the head's near edge, while
							// RIGHT and DOWN subtract order sizes. In every direction the order 1
							// neck touches the head and higher orders stack back toward the enemy.
							if(headYH < sourceEnemy.getRectY()-rectH*(order-1)) {
								this.rectY = headYH+(order-1)*rectH;
							}

			
							break;
					case 2: //RIGHT
							// For example, order 2 with rectW 8 moves only once headX exceeds the
							// enemy's rectXW plus 8, and then rectX = headX - 16.
							if(headX > sourceEnemy.getRectXW()+rectW*(order-1)) {
								this.rectX = headX-(order)*rectW;
							}
							break;		
					case 3: //DOWN
							if(headY > sourceEnemy.getRectYH()+rectH*(order-1)) {
								this.rectY = headY-(order)*rectH;
							}
							break;
					case 4: //LEFT
							if(headXW < sourceEnemy.getRectX()-rectW*(order-1)) {
								this.rectX = headXW+(order-1)*rectW;
							}
							break;
						
				}
				
				//remove if mainHead is removed
				if (mainHead == null || mainHead.remove) {
					
					this.remove = true;
				}
				this.updateRect(true);
			}
			
			
			this.updateRect(byXRect,byYRect);
			// Copies the enemy's hit counter every tick.
			this.getHitCounter = sourceEnemy.getHitCounter();
		}
	}
		
	
	/**
	 * Stops the clip if it is playing and rewinds it to frame 0 before starting, so each new
	 * attack plays the sound from the beginning.
	 */
	private void playSound() {
		if(Animator.getBoard().getClipWepSlimeAttack1().isRunning()) {
		Animator.getBoard().getClipWepSlimeAttack1().stop();
		}
		Animator.getBoard().getClipWepSlimeAttack1().setFramePosition(0);
		Animator.getBoard().getClipWepSlimeAttack1().start();
	}

}
