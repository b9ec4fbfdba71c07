package mivaRix;

import Engine.Animator;
import Engine.Font2;
import Engine.Hero;
import Engine.MapMain;
import Engine.Sprite;

import exceptions.GameException;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

import mapClass.Areas;

import pickups.BulletPickups;
import pickups.Coins;
import pickups.PickUpHealth;

import weapons.AOEelectricHit;
import weapons.WeaponHit;
import weapons.heroGunHit;
import weapons.projectileHit;
import weapons.slime1Stationary;
import weapons.slimeAttack1;

//sprite for movable objects
public class Enemies extends Sprite {

	//class to set distance drom enemy for adding AOE atk points
	private class AOEPoints implements Comparable<AOEPoints>
	{
		Point	spot;
		int		range;
		
		public AOEPoints(Point spot, int range)
		{
			this.spot = spot;
			this.range = range;
		}
		
		public int getRange()
		{
			return this.range;
		}
	
		/**
		 * Sorts ascending, so the closest candidate comes first.
		 */
		@Override
		public int compareTo(AOEPoints comps) {
			return this.range - comps.getRange();
		 
		}
	}
	
	//size of images in pixels
	final protected int imgSize = Animator.imgSize;

	// game objects size
	final protected int gameSize = Animator.gameSize;

	// arrays that hold the info for the enemies
	// Enemy info
	protected int[][] moveUp;
	protected int[][] moveDown;
	protected int[][] moveLeft;
	protected int[][] moveRight;
	protected int[][] death;
	protected int[][] sleepUp;
	protected int[][] sleepDown;
	protected int[][] sleepRight;
	protected int[][] sleepLeft;
	protected int[][] attackUp;
	protected int[][] attackDown;
	protected int[][] attackRight;
	protected int[][] attackLeft;
	protected int[][] attackAlertUp;
	protected int[][] attackAlertDown;
	protected int[][] attackAlertRight;
	protected int[][] attackAlertLeft;

	// steps in here
	protected int enemyStep;

	protected int pixMulti = Animator.pixMulti;

	// size of one map tile
	protected int gameScale = Animator.scale;

	/**
	 * Tiles beyond each screen edge in which the enemy still updates.
	 */
	protected int enemyActiveRange = 3;

	protected String enemyType = "default"; // type of enemy

	protected int enemyNum; // enemy number for making one off enemy object

	protected boolean	canSleep = false;
	protected boolean	isSleeping = false;
	
	protected boolean hasAtkAni = false;
	
	protected boolean	corrected = false;

	// last x,y
	protected int	lastX;
	protected int	lastY;

	// amount to move x,y
	protected int	dx = 0;
	protected int	dy = 0;

	// holds area info
	protected MapMain	mapAreaTL;
	protected MapMain	mapAreaBR;
	protected String	areaName;

	protected Random	rand = new Random();
	
	protected int rangeDamage; //damage from wep at range
	
	protected int physicalDamage; //damage from hitting enemy
	
	protected int projectileRange;
	
	protected int speed;
	/**
	 * -1 means step through walkingSpeedAry instead.
	 */
	protected int walkingSpeed = -1; //speed while walking not attacking
	/**
	 * -1 means step through attackSpeedAry instead.
	 */
	protected int attackSpeed = -1;
	
	protected float attackSpeedFloat;
	protected byte attackSlideDirection = 1;
	
	protected Boolean alwaysStep = false;
	
	protected int attackSpeedCounter = 0;
	protected int[] attackSpeedAry;
	

	protected int chargeSpeed;
	


	//enemy health
	protected int	health;
	
	protected int walkingSpeedCounter = 0;
	protected int[] walkingSpeedAry;
	

	//projection rect x,y,w,h in pixles not in game scale
	protected int[] projectileRect;


	protected int[][] enemyAttackObjRect = new int[4][4];

	protected int attackImageIndex; //holds img spot for projectile or attack object
	
	//enemy direction
	protected short direction;
	protected int totalDirections = 4;


	//enemy steps
	protected short	stepCounter;
	protected short	stepCounterMax = 120;
	protected short	stepCounterInc;

	//check walking pattern
	protected short lastDir; //direction enemy was facing before the last direction change
	protected int moveCounter;
	private MapMain		collidingMapTile;

	//stuff for corner collision
	private MapMain collidingMapTileL1;
	private byte collisionWall =1; //1 = vertical 2 = horz 3 = corner
	/**
	 * checkPathRectCol also treats 3 as never blocked.
	 */
	protected byte collisionType = 0; //0 collide with all map pieces 1 ignore see through pieces 2 no map collision
	
	//enemy slow by attack stuff
	protected int runslow = 0; //runslow = random chance enemy will slow down
	protected int runslowCounter = 0; //counter for runslow timer
	protected int runslowMax= 0; // maximum time enemy runs slow once triggered

	//check too see if enemy needs to stop making sounds
	//set when the enemy gets hit
	protected boolean soundSilence = false;
	//set if you need a pause will set to value to pause enemy set to above
	public int soundSilenceTrigger = 0;
	public int soundSilenceCounter = 0;
	private String[] soundSilenceType =
		{
				"wolf","bat"
		};

	
	//time it takes between moving
	protected int pauseTime = 0;
	protected int moveTime;
	/**
	 * Both ranges hold x inclusive and y exclusive, and y must exceed x.
	 */
	protected Point pauseTimeRange = new Point(0,0);
	protected Point moveTimeRange = new Point(0,0);
	
	//cooldown counter for dropping wep stuff
	protected int dropWepTime;
	protected Point dropTimeRange;
	protected int dropWepCounter = 0;

	//vertical enemy rect
	protected int	rectVertSpaceX, rectVertSpaceY, rectVertX, rectVertY, rectVertW, rectVertH; //use in update to set regular rect stuff

	//horz enemy rect
	protected int	rectHorzSpaceX, rectHorzSpaceY, rectHorzX, rectHorzY, rectHorzW, rectHorzH; //use in update to set regular rect stuff

	//event array name
	protected int	enemyArraySpot;

	//in motion
	protected Boolean	moving = false;

	//enemyactive
	protected Boolean	active = false;

	// if getting hit
	protected Boolean	gettingHit = false;
	private int gettingHitCounter = 0; //counts up after a hit, while > 0 the attack sight range is used
	private int gettingHitCounterMax=250; //max value of gettingHitCounter
	
	// death
	protected Boolean	dying = false;

	// did the last astar search find a path
	protected Boolean	isAstarPath = true;
	
	//is enemy invincible
	protected Boolean	isInvincible = false; //enemy ignores incoming weapon hits

	//is enemy colliding
	protected Boolean	colliding = false; //is enemy colliding in this frame?
	
	//Points of hero
	protected Point	heroPoint;
	protected Point heroRectXYPoint;
	protected int	heroRectH;
	protected int	heroRectW;
	protected int	heroRectXW;
	protected int	heroRectYH;
	
	//Points of enemy
	protected Point enemyPoint = new Point(0,0);
	
	protected	Point	testPoint = new Point(0,0);

	//enemy attack style
	protected int		attackStyle; //which style of attack will enemy use
	protected int		sightRange;
	protected int		sightAttackRange; //sight range used while attacking or after being hit
	protected int		attackNotice; //1=in facing direction 2=square around enemy 3= horz vert notice
	protected int		attackRange = 0;
	
	protected int		attackDuration; //after enemy attacks which is triggered will continue for this amount of time
	protected int		attackIndent; //set endpoints this far away from the center of enemy to body of hero
	
	protected int		attackChargeTime; //Use with attackAOE5 how long will this atk charge


	protected int		attackDirection = 0;

	protected boolean	canStopMidAttack = true; //attack is stopped when enemy gets hit
	
	protected boolean   removeAttackObj = false;


	
	protected boolean	attackFinished = false;
	
	protected int		attackPostPauseCounter = 0;
	protected int		attackPostPauseTrigger = 0;
	
	protected boolean	attackAlertState = false;
	
	public ArrayList<Point> AOEPointsDist= new ArrayList<>();
	
	private ArrayList<AOEPoints>	AOEPointsAry= new ArrayList<>();
	
	//keep track of burning enemies to spread burn
	private ArrayList<cBurnedEnemies<Enemies,Integer>>	BurnedEnemies = new ArrayList<>();
	
	//linear will never change so only make one
	protected Line2D		attackLine = new Line2D.Double();
	
	// attack triggers
	protected Boolean	attackHero = false;
	protected boolean	attacking = false;
	protected boolean	isAttackAlert = false;
	protected boolean	heroGotHit = false;
	protected int		attackPostPause = 0; //pause after attack trigger is pulled can't attack
	protected int attackPostPauseTemp; //attack triger + attackPostPause this is for attackStyle5
	protected int attackHoldCounter = 0; //hold counter after attack is triggers will not trigger for until this counter is at zero
	protected int attackHold; //set to value to hold this value before another attack can be issues
	
	protected Point attackPauseRange = new Point(0, 0);
	protected int attackPause = 0; //how long before attacking?
	protected int attackPauseRangeValue = 0; //holds attack pause num to do stuff while attack pause is happening
	protected Boolean attackPauseFinished = false; //set once the attack pause is over
	protected int   attackCounter = 0;
	protected Point attackPoint = new Point(0, 0);
	/**
	 * Entry 1 may be null when only one spot fits.
	 */
	private Point[] attackPoints = new Point[2]; //added for horz and vertical attack so enemy does not have to completely line up to hero

	protected Point attackPoint2 = new Point(0, 0);

	protected int[][] trajectoryAry;
	protected int trajCounter = 0;
	protected int totTravel = 0;
    protected int chargeRange;
    private ArrayList<Point> astarPath = new ArrayList<Point>();
	
    // burning stuff
	protected Boolean	canBurn = true; // can enemy catch fire?
	protected Boolean	isBurning = false;
	protected int		burnCounter = 0;
	protected int		burnDamage;
	protected int[]		imgFlameLoc = new int[4];
	
	//items to drop
	protected int dropRate; //chance for drop to appear
	/**
	 * Row 0 is coins, row 1 health, rows 2 and up ammo of type row-2. Column 0 is the row's weight
	 * and columns 1-13 weight each amount.
	 */
	protected int [][] dropItems = new int[8][14]; //array to hold pickups
	
	
	// true when the enemy should be removed
	protected Boolean	remove = false;

	protected short		hitDir, colDir;
	protected int		hitCounter = 0;

	// time to knockback enemy
	protected int		hitKnockBack = 7; // amout of ticks enemy will be knockedback
	protected int		hitPause = 50; // pause amount after knockback
	protected int		hitInvincible = 0; // invincible pause
	protected int		invincibleAttackCounter = 0;

	// temp array for gettingHit counter triggers
	ArrayList<Integer>	triggerTemp = new ArrayList<Integer>();

	//use to show dir enemy needs to be drawn in
	protected int[][] dirDraw;

	//burned enemy and cooldown counter before it can be burned again
	private class cBurnedEnemies<E,C>
	{
		private Enemies enemy;
		private int coolDownTimer;
		public cBurnedEnemies(Enemies enemy,int coolDownTimer)
		{
			this.enemy = enemy;
			this.coolDownTimer = coolDownTimer;
		}
	}
	
	
	// constructor
	public Enemies(int x, int y)
	{
		super(x, y);
		// Uses x,y set by super. If no area contains the spawn point, mapAreaTL and mapAreaBR stay
		// null, and checkArea, checkHeroArea and spreadBurn read them without a check.
		setAreaCorners(); // set corners to map for this enemy
		attackLine.setLine(0, 0, 0, 0);
		// Four 16 px frames along row 0. Each entry is x, y, far x, far y, not x, y, width,
		// height.
		death = new int[][]
			{
					{ 0, 0, imgSize, imgSize },
					{ imgSize, 0, imgSize * 2, imgSize },
					{ imgSize * 2, 0, imgSize * 3, imgSize },
					{ imgSize * 3, 0, imgSize * 4, imgSize }
			};
		// Must come before setDropRatios, or the zero fill would wipe the ratios an override has
		// just set.
		setPickupArray();
		// Called from this constructor, so an override runs before the subclass's field
		// initializers and constructor body. It must not depend on subclass fields.
		setDropRatios();
		// totalDirections is still 4 here, because subclass constructors run afterwards, so the
		// first heading is always 1-4.
		direction =(short) (rand.nextInt(totalDirections)+1);

	}

	// override to set the drop rate and drop items
	protected void setDropRatios()
	{

	}

	// this is a place holder until we actually build enemis can override this
	// method later
	protected void localUpdate()
	{
		// to override
	}

	/**
	 * Per-tick update. Movement, AI and collision run only while the enemy is within
	 * enemyActiveRange tiles of the screen and the game is not frozen; with a scale of 48 and
	 * range 3 that is 144 px past each edge. The hit and post-pause counters above the active
	 * block still advance while inactive or frozen.
	 */
	public void update()
	{

		// is enemy active
		if ((! Animator.getBoard().getFreezeGame())	&&							// game is not frozen
				(x > -(Animator.scale * enemyActiveRange))	&&					// and x
				(x < Animator.screenW + Animator.scale * enemyActiveRange)	&&	// and x
				(y > -(Animator.scale * enemyActiveRange))	&& 					// and y
				(y < Animator.screenH + Animator.scale * enemyActiveRange))		// and y
		{
			if (! active)
			{
				active = true;
			}
		}
		else
		{
			if (active)
			{
				active = false;
			}
		}
		
		// Zero means idle. Once started at 1, it counts up to attackPostPauseTrigger and then
		// returns to 0.
		if(attackPostPauseCounter != 0)
		{
			attackPostPauseCounter++;
		}
		if(attackPostPauseCounter == attackPostPauseTrigger)
		{
			attackPostPauseCounter = 0;
		}

		// advanced counter
		if (gettingHitCounter != 0)
		{
			// Set to 1 by a hit. It climbs to 251 and then resets, so the wider attack sight range
			// lasts 250 updates.
			gettingHitCounter++;
		}
		if (gettingHitCounter > gettingHitCounterMax)
		{
			gettingHitCounter = 0;
		}

		// adjust act rect for enemy horz or vert
		
		if ( (direction ==2 ) || (direction ==4) )
		{
			// The hitbox swaps between horizontal and vertical sizes by facing. Diagonals use the
			// vertical one.
			rectSpaceX = rectHorzSpaceX;
			rectSpaceY = rectHorzSpaceY;
			rectW = rectHorzW;
			rectH = rectHorzH;
		}
		else
		{
			rectSpaceX = rectVertSpaceX;
			rectSpaceY = rectVertSpaceY;
			rectW = rectVertW;
			rectH = rectVertH;
		}

		if (active)
		{

			// Applies the dx,dy chosen on the previous tick, before AI and collision choose new
			// ones.
			x += dx;
			y += dy;

			updateRect(false);

			enemyPoint = findCenter(getRect());// get enemy point

			heroPoint = findCenter(Animator.getBoard().getHero().getRect());
			heroRectXYPoint = Animator.getBoard().getHero().getRect().getLocation();
			heroRectH = (int) Animator.getBoard().getHero().getRect().getHeight();
			heroRectW = (int) Animator.getBoard().getHero().getRect().getWidth();
			heroRectXW = Animator.getBoard().getHero().getRectXW();
			heroRectYH = Animator.getBoard().getHero().getRectYH();
			
			// Only advances while active. With attackHold at 0 it is cleared on the same tick it
			// would start.
			if (attackHoldCounter != 0)
			{
				attackHoldCounter++;
			}
			if (attackHoldCounter >= attackHold)
			{
				attackHoldCounter = 0;
			}
// special enemy stuff
			localUpdate();

			// hold old position before you move
			lastX = x;
			// This is the position after this tick's move but before area clamping and wall
			// pushback.
			lastY = y;

			setDirDraw();
			
			// check getting hit stuff
			doGettingHit();
			
			// make sure enemy stays in area
			checkArea();
			
			doBurn();
			
			//collision detection
			collision();

		} // end active

	}

	/**
	 * True when the hero's rect overlaps this enemy's area. BR is the origin of the last tile,
	 * hence + scale to reach its far edge. Leaving the area also ends an attack in progress.
	 */
	protected Boolean checkHeroArea()
	{
		// check hero it to see if in same area
		int xHero = Animator.getBoard().getHero().getRectX();
		int yHero = Animator.getBoard().getHero().getRectY();
		int wHero = Animator.getBoard().getHero().getRectW();
		int hHero = Animator.getBoard().getHero().getRectH();

		if ((yHero + hHero >= mapAreaTL.getY()) 					// bottom of hero
				&& (yHero <= (mapAreaBR.getY() + Animator.scale))				// top of hero
				&& (xHero <= (mapAreaBR.getX() + Animator.scale))				// left of hero
				&& ((xHero + wHero) >= mapAreaTL.getX())					// right of hero
		)
		{
			return true;
		}
		else
		{
			if(attackHero)
			{
				System.out.println("Enemy stop attack 3");
				stopAttack();
			}
			return false;
		}
	}




	//base check Attack
	protected boolean checkAtk2()
	{
		// Same notice test as checkAtk but without the line of sight check. Only style 3 changes
		// state, through attackDirection and direction.
		Boolean inRange = false;
		// Sight ranges are counted in half tiles: sightRange 6 with scale 48 gives 144 px.
		int localSightRange = sightRange * (Animator.scale / 2);
		if(attackHero || gettingHitCounter > 0)
		{
			localSightRange = sightAttackRange * (Animator.scale / 2);
		}
		switch (attackNotice)
		{
		// Facing box. It reaches localSightRange ahead and is localSightRange wide, centred on the
		// enemy. Diagonals 5 and 8 count as up, 6 and 7 as down.
		case 1:
			switch (direction)
			{
			case 1:
			case 5:
			case 8:
			if
				(
					(heroPoint.y < rect.getY() + rect.getHeight())  && (heroPoint.y > (enemyPoint.y - (localSightRange))) &&
					((heroRectXYPoint.x + heroRectW) > (enemyPoint.x - localSightRange / 2)) && ((heroRectXYPoint.x)	< (enemyPoint.x + (localSightRange / 2)))
				)
				{
					inRange = true;
				}
				break;
			case 2:
			if
				(
					(heroPoint.x > rect.getX()) && (heroPoint.x < (enemyPoint.x + localSightRange)) &&
					((heroRectXYPoint.y)> (enemyPoint.y - (localSightRange / 2))) && ((heroRectXYPoint.y - heroRectH) < (enemyPoint.y + (localSightRange / 2)))
				)
				{
					inRange = true;
				}
				break;
			case 3:
			case 6:
			case 7:
			if
				(
					(heroPoint.y > rect.getY()) && (heroPoint.y < (enemyPoint.y + localSightRange)) &&
					(heroRectXYPoint.x < (enemyPoint.x + (localSightRange / 2)))	&& ((heroRectXYPoint.x + heroRectW) > (enemyPoint.x - (localSightRange / 2)))
				)
				{
					inRange = true;
				}
				break;
			case 4:
			if
				(
					(heroPoint.x < (rect.getX() + rect.getWidth())) && (heroPoint.x > (enemyPoint.x - localSightRange)) &&
					((heroRectXYPoint.y)> (enemyPoint.y - (localSightRange / 2))) && ((heroRectXYPoint.y - heroRectH) < (enemyPoint.y + (localSightRange / 2)))
				)
				{
					inRange = true;
				}
				break;

			default:
				inRange = false;
				break;
			}

			break;

		// Square of side 2 * localSightRange centred on the enemy, regardless of facing.
		case 2:
		if
			(
				(heroPoint.y > (enemyPoint.y - localSightRange)) && (heroPoint.y < (enemyPoint.y + localSightRange)) &&
				(heroPoint.x > (enemyPoint.x - localSightRange)) && (heroPoint.x < (enemyPoint.x + localSightRange))
			)
			{
				inRange = true;
			}
			break;

		// Once alerted, the hero stays in range without re-checking alignment, so stepping off the
		// line does not drop the attack.
		case 3:

			//check vertical first then go to horizontal 
			if (!attackAlertState)
			{
				attackDirection = checkHVAttack(localSightRange); 
				if (attackDirection != 0)
				{
					if((this.direction == 5) || (this.direction == 8))
						{
							attackDirection = 1;
						}
					else if ((this.direction == 6) || (this.direction == 7) ) 
					{ 
							attackDirection = 3;
					}
					else
					{
						direction = (short) attackDirection;						
					}
					inRange = true;
				}
			}
			else
			{
				inRange = true;
			}
			break; //end option 3
			
		default:
			break;
		}
		return inRange;

	}


	/**
	 * Decides whether to start or end an attack. Notice style picks the area test, then a line of
	 * sight from centre to centre confirms it.
	 */
	protected void checkAtk() // call in update
	{

		Boolean			inRange = false;
		int localSightRange = sightRange * (Animator.scale / 2);

		// use the attack sight range while attacking or after getting hit
		if (attackHero || gettingHitCounter > 0 )
		{
			localSightRange = sightAttackRange * (Animator.scale / 2);
		}

		// check one way for dist and again to make sure line of sight is
		// correct
		switch (attackNotice)
		{
		case 1:

			// notice in the direction the enemy is facing
			// this is not a dist check, it is a x,y check
			switch (direction)
			{
			case 1:
			case 5:
			case 8:
		if
			(
				(heroPoint.y < rect.getY() + rect.getHeight())  && (heroPoint.y > (enemyPoint.y - (localSightRange))) &&
				((heroRectXYPoint.x + heroRectW) > (enemyPoint.x - (localSightRange / 2))) && ((heroRectXYPoint.x )	< (enemyPoint.x + (localSightRange / 2)))
			)
			{
				inRange = true;
			}
				break;
			case 2:
		if
			(
				(heroPoint.x > rect.getX()) && (heroPoint.x < (enemyPoint.x + localSightRange)) &&
				((heroRectXYPoint.y) > (enemyPoint.y - (localSightRange / 2))) && ((heroRectXYPoint.y - heroRectH) < (enemyPoint.y + (localSightRange / 2)))
			)
			{
				inRange = true;
			}
				break;
			case 3:
			case 6:
			case 7:
		if
			(
				(heroPoint.y > rect.getY())  && (heroPoint.y < (enemyPoint.y + localSightRange)) &&
				((heroRectXYPoint.x) < (enemyPoint.x + (localSightRange / 2)))	&& ((heroRectXYPoint.x + heroRectW) > (enemyPoint.x - (localSightRange / 2)))
			)
			{
				inRange = true;
			}
				break;
			case 4:
		if 
			(
				(heroPoint.x <(rect.getX() + rect.getWidth())) 	&& (heroPoint.x > (enemyPoint.x - localSightRange)) &&
				((heroRectXYPoint.y) > (enemyPoint.y - (localSightRange / 2))) && ((heroRectXYPoint.y - heroRectH) < (enemyPoint.y + (localSightRange / 2)))
			)
			{
				inRange = true;
			}
				break;

			default:
				inRange = false; 
				break;
			}

			break;

		case 2:
			// notice all around
		if
			(
				(heroPoint.y > (enemyPoint.y - localSightRange)) && (heroPoint.y < (enemyPoint.y + localSightRange)) &&
				(heroPoint.x > (enemyPoint.x - localSightRange)) && (heroPoint.x < (enemyPoint.x + localSightRange))
			)
			{
				inRange = true;
			}
			break;

		case 3:

			//check vertical first then go to horizontal 
			if (!attackAlertState)
			{
				attackDirection = checkHVAttack(localSightRange); 
				if (attackDirection != 0)
				{
					direction = (short) attackDirection;						
					inRange = true;
				}
			}
			else
			{
				inRange = true;
			}
			break; //end option 3
			
		default:
			break;
		}

		if (inRange)
		{
			// check line of sight
			attackLine.setLine(enemyPoint, heroPoint);
			// checkSight only tests walls before the attack starts; once attackHero is set it
			// always reports in sight.
			boolean		inSight = checkSight();
			
			// Starting an attack wakes the enemy and zeroes its motion, so the alert or chase
			// starts from a standstill.
			if ( (! attackHero) && inSight)
			{
				System.out.println("Setting attackHero true 3 " + attackHero);
				attackHero = true;
				// for now always attack in these scenarios
				isSleeping = false;
				attackAlertState = true;
				dx = 0;
				dy = 0;
			}


			//check for hero in same area only times we need
			//to stop an attack while hero is in range
			if ( (attackHero) && (!inSight ) )
			{
				System.out.println("Enemy stop attack 2");
				stopAttack();
			}
			else if ( (attackHero) && (! checkHeroArea() ) )
			{
				System.out.println("Enemy stop attack 2");
				stopAttack();
			}
			attackLine.setLine(0, 0, 0, 0);
		}
        else 
        {
        	if (attackHero)
        	{
    			System.out.println("Enemy stop attack 1");
    			stopAttack();
        	}
        }
	} 

	/**
	 * Returns 1 up, 3 down, 4 left, 2 right, or 0 for none. The hero must straddle the enemy's
	 * centre line, and the gap is measured edge to edge and must be under localSightRange.
	 */
	private int checkHVAttack(int localSightRange)
	{
		int attackDirection = 0;
		//check vertical first then go to horizontal 
		if
		(
			(heroRectXYPoint.x + heroRectW >= enemyPoint.x) && (heroRectXYPoint.x <= enemyPoint.x) 
		)
		{
			//hero is above enemy
				if 
				( 
					(heroRectXYPoint.y + heroRectH) <= rectY )
				{
					if ((rectY - (heroRectXYPoint.y + heroRectH)) < localSightRange)
					{
						attackDirection = 1;
					}
				}
			//hero is below enemy
				if (heroRectXYPoint.y >= (rectY + rectH) )
				{
					if ( ((heroRectXYPoint.y) - (rectY + rectH)) < localSightRange)
					{
						attackDirection = 3;
					}
				}
		}
		// Runs second, so a horizontal match overrides a vertical one.
		if
		(
			(heroRectXYPoint.y + heroRectH >= enemyPoint.y) && (heroRectXYPoint.y <= enemyPoint.y) 
		)
		{
			//hero is left of enemy
				if 
				( 
					(heroRectXYPoint.x + heroRectW) <= rectX )
				{
					if ((rectX - (heroRectXYPoint.x + heroRectW)) < localSightRange)
					{
						attackDirection = 4;
					}
				}
			//hero is right of enemy
				if (heroRectXYPoint.x >= (rectX + rectW) )
				{
					if ( ((heroRectXYPoint.x) - (rectX + rectW)) < localSightRange)
					{
						attackDirection = 2;
					}
				}
		}
		return attackDirection;
	}


	// check line of sight, if true trigger attack
	// should only be triggered by hero in range
	protected boolean checkLineCol(boolean checkSeeThrough, Line2D l2d)
	{
		// True means blocked. With checkSeeThrough set, see-through tiles do not block; tiles with
		// no rect never block.
		if (checkSeeThrough)
		{
			for (MapMain map : Animator.getBoard().getMapCollisionDomain())
			{
				if  (
						(map.getRect() != null ) 					&&
						(l2d.intersects(map.getRect()) ) 	&&
						(! map.getSeeThrough())
			    	)
				{

					return true;

				}
			} // end for getMapCollisionDomain()
		}
		else
		{
			for (MapMain map : Animator.getBoard().getMapCollisionDomain())
			{
				if  (
						(map.getRect() != null ) 					&&
						(l2d.intersects(map.getRect()) ) 
			    	)
				{
					
					return true;

				}
			} // end for getMapCollisionDomain()
		}
		return false; // no map pieces or sprites in the way can attack

	}
	
	
	//check line of sight along attackLine
	protected boolean checkSight()
	{
		// Walls are only checked before the hero is spotted. An enemy already attacking keeps
		// sight through walls.
		Boolean inSight = true;

		if (! attackHero) // char not yet seen check line of sight
		{
			if(checkLineCol(true, attackLine))
			{
				inSight = false;
			}
		} // end not see char 

		return inSight;
	}
	
	// see if a specific attack line will notice hero
	protected boolean checkSight(Line2D attackLine, boolean chkSeeThrough)
	{

		// Same gate on attackHero, so chkCharge passes every corner line while an attack is on.
		Boolean inSight = true;

		if (! attackHero) // char not yet seen check line of sight
		{
			if(checkLineCol(chkSeeThrough, attackLine))
			{
				inSight = false;
			}

		} // end not see char 

		return inSight;

	}

	// see if a specific attack line will notice hero
	protected boolean checkSight2(Line2D attackLine, boolean chkSeeThrough)
	{
		// Ungated version that always tests the line.
		Boolean inSight = true;
		if (checkLineCol(chkSeeThrough, attackLine))
		{
			inSight = false;
		}
		return inSight;
	}

	// stop enemy from following you
	public void stopAttack()
	{
		
		// Full reset of the chase. pauseAttack differs only in keeping attackAlertState set.
		attacking = false;
		isAttackAlert = false;
		attackAlertState = false;
		// attackDirection is 0 unless a style 3 sight check set it; at 0 the facing is kept.
		if (attackDirection != 0) direction = (short) (attackDirection);
		attackPause = 0;
		System.out.println("Setting attackHero false 5 " + attackHero);
		attackHero = false;
		moving = false;
		moveCounter = 0;
		attackCounter = 0;
		invincibleAttackCounter = 0;
		dx = 0;
		dy = 0;
	}

	public void pauseAttack()
	{
		attacking = false;
		isAttackAlert = false;
		// Keeping attackAlertState set makes notice style 3 report the hero in range on the next
		// check.
		attackAlertState = true;
		attackPause = 0;
		System.out.println("Setting attackHero false 6 " + attackHero);
		attackHero = false;
		moving = false;
		moveCounter = 0;
		attackCounter = 0;
		invincibleAttackCounter = 0;
		dx = 0;
		dy = 0;
	}
	
	
	private void stopMidAttack()
	{
		// Ends only the current attack swing. attackHero stays set, so the chase resumes after
		// knockback.
		attacking = false;
		attackCounter = 0;
		attackPause = 0;
	}

	/**
	 * Integer centre: a 16x20 rect at (10,10) gives (18,20).
	 */
	private Point findCenter(Rectangle sprite)
	{
		Point point = new Point(0, 0);

		point.x = (int) (sprite.getX() + (sprite.getWidth() / 2));
		point.y = (int) (sprite.getY() + (sprite.getHeight() / 2));

		return point;

	}
	
	private void setPickupArray() 
	{
		for (int i=0;i<dropItems.length;i++) 
		{
			for (int j=0;j<dropItems[i].length;j++) 
				{
					dropItems[i][j]=0;
				}
		}
	}
	
	//check too see if player is in AOE array otherwise return false
	public boolean atkAOECheck(Point center, Point target, int range, boolean charge) 
	{
		// Tests the target point against a stepped diamond built from half-tile bands. Only ranges
		// 5 and 7 are shaped; any other range returns false.
		int halfscale = gameScale/2;
		Boolean isInRange = false;
		if (range == 5) 
		{
			//now check to see if hero rect is in this array
			//row1
			if (
					(target.x>=center.x-(halfscale*2))&&(target.y>=center.y-(halfscale*5))&&
					(target.x<=center.x+(halfscale*2))&&(target.y<=center.y-(halfscale*4))
				) 
			{
				isInRange = true;
			}
			//row2
			if (
					(target.x>=center.x-(halfscale*3))&&(target.y>=center.y-(halfscale*4))&&
					(target.x<=center.x+(halfscale*3))&&(target.y<=center.y-(halfscale*3))
				) 
			{
				isInRange = true;
			}
			//row3
			if (
					(target.x>=center.x-(halfscale*4))&&(target.y>=center.y-(halfscale*3))&&
					(target.x<=center.x+(halfscale*4))&&(target.y<=center.y-(halfscale*2))
				) 
			{
				isInRange = true;
			}
			//row4
			if (
					(target.x>=center.x-(halfscale*5))&&(target.y>=center.y-(halfscale*2))&&
					(target.x<=center.x+(halfscale*5))&&(target.y<=center.y+(halfscale*2))
				) 
			{
				// Widest band of range 5. With halfscale 24 it spans x plus or minus 120 and y
				// plus or minus 48 around the centre. Band edges are inclusive and shared with the
				// next band.
				isInRange = true;
			}
			//row5
			if (
					(target.x>=center.x-(halfscale*4))&&(target.y>=center.y+(halfscale*2))&&
					(target.x<=center.x+(halfscale*4))&&(target.y<=center.y+(halfscale*3))
				) 
			{
				isInRange = true;
			}
			//row6
			if (
					(target.x>=center.x-(halfscale*3))&&(target.y>=center.y+(halfscale*3))&&
					(target.x<=center.x+(halfscale*3))&&(target.y<=center.y+(halfscale*4))
				) 
			{
				isInRange = true;
			}
			//row7
			if (
					(target.x>=center.x-(halfscale*2))&&(target.y>=center.y+(halfscale*4))&&
					(target.x<=center.x+(halfscale*2))&&(target.y<=center.y+(halfscale*5))
				) 
			{
				isInRange = true;
			}
			
		}
		else if (range == 7) 
		{
			//now check to see if hero rect is in this array
			//row1
			if (
					(target.x>=center.x-(halfscale*2))&&(target.y>=center.y-(halfscale*7))&&
					(target.x<=center.x+(halfscale*2))&&(target.y<=center.y-(halfscale*6))
				) 
			{
				isInRange = true;
			}
			//row2
			if (
					(target.x>=center.x-(halfscale*4))&&(target.y>=center.y-(halfscale*6))&&
					(target.x<=center.x+(halfscale*4))&&(target.y<=center.y-(halfscale*5))
				) 
			{
				isInRange = true;
			}
			//row3
			if (
					(target.x>=center.x-(halfscale*5))&&(target.y>=center.y-(halfscale*5))&&
					(target.x<=center.x+(halfscale*5))&&(target.y<=center.y-(halfscale*4))
				) 
			{
				isInRange = true;
			}
			//row4
			if (
					(target.x>=center.x-(halfscale*6))&&(target.y>=center.y-(halfscale*4))&&
					(target.x<=center.x+(halfscale*6))&&(target.y<=center.y-(halfscale*2))
				) 
			{
				isInRange = true;
			}
			//row5
			if (
					(target.x>=center.x-(halfscale*7))&&(target.y>=center.y-(halfscale*2))&&
					(target.x<=center.x+(halfscale*7))&&(target.y<=center.y+(halfscale*2))
				) 
			{
				isInRange = true;
			}
			//row6
			if (
					(target.x>=center.x-(halfscale*6))&&(target.y>=center.y+(halfscale*2))&&
					(target.x<=center.x+(halfscale*6))&&(target.y<=center.y+(halfscale*4))
				) 
			{
				isInRange = true;
			}
			//row7
			if (
					(target.x>=center.x-(halfscale*5))&&(target.y>=center.y+(halfscale*4))&&
					(target.x<=center.x+(halfscale*5))&&(target.y<=center.y+(halfscale*5))
				) 
			{
				isInRange = true;
			}
			//row8
			if (
					(target.x>=center.x-(halfscale*4))&&(target.y>=center.y+(halfscale*5))&&
					(target.x<=center.x+(halfscale*4))&&(target.y<=center.y+(halfscale*6))
				) 
			{
				isInRange = true;
			}
			//row9
			if (
					(target.x>=center.x-(halfscale*2))&&(target.y>=center.y+(halfscale*6))&&
					(target.x<=center.x+(halfscale*2))&&(target.y<=center.y+(halfscale*7))
				) 
			{
				isInRange = true;
			}
		}
			
		if (isInRange) 
		{
			// A charge attack also needs all four corner lines to be clear, and there every tile,
			// see-through or not, blocks.
			if (charge) 
			{
				Point[] sourcePoints = new Point[4];
				Point[] targetPoints = new Point[4];
				
				//top left
				sourcePoints[0] = rect.getLocation();
				targetPoints[0] = heroRectXYPoint;
				// top right
				sourcePoints[1] = new Point(rectXW, rectY);
				targetPoints[1] = new Point(heroRectXW, (int) heroRectXYPoint.getY());
				//bottom left
				sourcePoints[2] = new Point(rectX, rectYH);
				targetPoints[2] = new Point((int) heroRectXYPoint.getX(), heroRectYH);
				//bottom right
				sourcePoints[3] = new Point(rectXW, rectYH);
				targetPoints[3] = new Point(heroRectXW, heroRectYH);
				
				
				if (!chkCharge(sourcePoints,targetPoints)) 
				{
					isInRange = false;
				}
				
			}
			
			return isInRange;
		}
		else 
		{
			return false;
		}
		
	}


	//check line with 4 sources and 4 targets
	private boolean chkCharge(Point[] sourcePoints,Point[] targetPoints) 
	{
		//top left
		attackLine.setLine(sourcePoints[0], targetPoints[0]);
		// Corner lines are tested in the order top left, top right, bottom left, bottom right, and
		// the first blocked one returns. attackLine is shared and only cleared when all four pass.
		if( !checkSight(attackLine,false) ) { return false; }
		// top right
		attackLine.setLine(sourcePoints[1], targetPoints[1]);
		if( !checkSight(attackLine,false) ) { return false; }
		//bottom left
		attackLine.setLine(sourcePoints[2], targetPoints[2]);
		if( !checkSight(attackLine,false) ) { return false; }
		//bottom right
		attackLine.setLine(sourcePoints[3], targetPoints[3]);
		if( !checkSight(attackLine,false)) { return false; }
		else 
		{
			attackLine.setLine(0.0, 0.0, 0.0, 0.0);
			return true;
		}
	}




	// collision detection for enemy
	protected void collision()
	{

		// check for hit by player weapon, only the first weapon hitting the enemy counts
		// check only if enemy is not invincible
		int damageDone = 0;
		String damageStr;

		// A hit sets isInvincible, which blocks every further weapon until doGettingHit ends the
		// invincible step.
		if ( (! isInvincible) && (invincibleAttackCounter == 0) )
		{
			// Only the first overlapping weapon that can hit enemies is applied per tick; break
			// findhit ends the search there.
			findhit:
			for (WeaponHit wepHit : Animator.getBoard().getWeaponHitArray())
			{

				// enemies can be hit by weapon?
				if 	(wepHit.getEnemyHit() )
				{
					// am I hit?
					if (wepHit.getRect().intersects(rect) )
					{
							// enemyType is matched by substring, so any type containing wolf or
							// bat is silenced on any overlapping weapon.
							for(String s: soundSilenceType) 
							{
								if(enemyType.contains(s)) 
								{
									soundSilence = true;
								}
							}
						
						// Weapons 8 and 9 (the bazooka and C4 blasts) take the knockback direction
						// from the overlap rectangle rather than from the weapon's facing.
						if (wepHit.getWepNum() == 8 || wepHit.getWepNum() == 9)
						{
							
							damageDone = wepHit.getDamage();
							health = health - wepHit.getDamage();
							hitDir = getCollisionDir(wepHit.getRect().intersection(rect));
							gettingHit = true;
							gettingHitCounter = 1;
							isInvincible = true;
							if (wepHit.getWepNum() != 8 && wepHit.getWepNum() != 9)
							{
								wepHit.setRemove(true);
							}
							if (health > 0)
							{
								playSounds((short) 1);
							}
							else
							{
								playSounds((short) 2);
							}
						}
						else if 
						(	
								( (wepHit.getWepNum() >= 1) && (wepHit.getWepNum() <= 5) ) ||
								(wepHit.getWepNum() == 201)
						)
						{
							// Weapons 1 to 5 and 201 push along the weapon's own direction.
							// Weapons 1 and 201 stay on the board after hitting; the others are
							// flagged for removal.
							damageDone = wepHit.getDamage();
							health = health - wepHit.getDamage();
							hitDir = wepHit.getDirection();
							gettingHit = true;
							gettingHitCounter = 1;
							isInvincible = true;
							if ( (wepHit.getWepNum() != 1) && (wepHit.getWepNum() != 201) )
							{
								wepHit.setRemove(true);
							}
							if (wepHit.getWepNum() == 201)
							{
								wepHit.setHookShotOut(false);
							}

							if (health > 0)
							{
								playSounds((short) 1);
							}
							else
							{
								playSounds((short) 2);
							}

							// Fire only takes hold if the enemy is not already burning, so a
							// second fire hit does not restart the burn.
							if ( (wepHit.getWepNum() == 5) && (canBurn)
									&& (!isBurning) )
							{
								isBurning = true;
								burnCounter = 0;
								// Integer division: damage 20 gives 3 per burn tick, and damage
								// under 6 gives 0.
								burnDamage = wepHit.getDamage() / 6;
							}
						}
						else if (wepHit.getWepNum() == 6)
						{
							// Weapon 6 deals no damage here and shows no damage text; it only sets
							// off its explosion.
							wepHit.makeExplosion();
						}

						// is enemy facing it's enemy?
						if (gettingHit)
						{
							faceHero();
						}
						if (wepHit.getWepNum() != 6) 
						{
							damageStr = "-" + String.valueOf(damageDone);

							Animator.getBoard().fontArray.add(new Font2(damageStr, "red", this, 90));
						}
						break findhit;
										
					} // end if weaponHit

				} // end enemyHit

			} // end for

		} // end invencible

		// Keys are overlap width plus height. A clash is bumped up by one until free, so two 8x4
		// overlaps are both kept, as 12 and 13.
		Map<Integer, MapMain> treeMap = new TreeMap<Integer, MapMain>();

		int tot = 0;

		colliding = false;

		// check for collision with map
		if (collisionType != 2)
		{
			for (MapMain map : Animator.getBoard().getMapCollisionDomain())
			{

				if (map.getRect() != null)
				{
					if
					(
							( (collisionType == 0) && (map.getRect().intersects(rect)) ) ||
							( (collisionType == 1) && (!map.getSeeThrough()) && (map.getRect().intersects(rect)) )
					)
					{
						Rectangle r = map.getRect().intersection(rect);

						// need unique value as key duplicats won;t be added
						tot = r.height + r.width;

						// add unique value
						while (treeMap.containsKey(tot))
						{
							tot++;
						}
						treeMap.put(tot, map);

					} // end if intersects

				}

			} // end for getMapCollisionDomain()

		}
		

		// do col with map
			doWallCol(treeMap);



		// touching the hero while not attacking starts the post attack pause
		if
		(
				( rect.intersects(Animator.getBoard().getHero().getRect()) ) 	&&
				( ! Animator.getBoard().getHero().getGettingHit() ) 			&&
				( ! attacking )
		)
		{
			// Touching the hero outside an attack starts the post-attack pause counter at 1.
			// update() counts it up to attackPostPauseTrigger.
			attackPostPauseCounter = 1;
		}

	}
		
		/**
		 * Tiles are resolved from the largest overlap to the smallest. The cast needs the map
		 * built in collision() to be a TreeMap.
		 */
		private void doWallCol(Map<Integer, MapMain> treeMap) 
		{

			// resolve the biggest overlaps first
			for (Integer entry : ((TreeMap<Integer, MapMain>) treeMap).descendingKeySet())
			{
				Point point = new Point(0, 0);

				// A returned position that differs from x,y counts as a collision with this tile.
				point = treeMap.get(entry).checkCol4(0, x, y, rectSpaceX, rectSpaceY, rectW, rectH, rect, false);

				if ((point.x != x) || (point.y != y))
				{
					colliding = true;
					collidingMapTile = treeMap.get(entry);
					Rectangle interRect = collidingMapTile.getRect().intersection(rect);

					// The shape of the overlap picks the wall kind for changeDir. 8 wide by 3 tall
					// is a top or bottom wall (2), 3 by 8 a side wall (1), a square a corner (3).
					if (interRect.width > interRect.height)
					{
						//top
						collisionWall = 2;
					}
					else if (interRect.width < interRect.height)
					{
						//side
						collisionWall = 1;
					}
					else
					{
						//corner
						collisionWall = 3;
					}
					
					// slideEnemy reads this tile. It is only set together with colliding, and
					// slideEnemy runs only while colliding.
					collidingMapTileL1 =  Animator.getBoard().getMapFromPoint(new Point(collidingMapTile.getX(),collidingMapTile.getY()));
				}


				// Only a wandering enemy turns. One being knocked back or chasing the hero keeps
				// its direction.
				if
				(
						( (point.x != x) || (point.y != y) ) &&
						( ! gettingHit ) &&
						( ! attackHero )
				)
				{
					changeDir();
				}

				// Position and rect are updated inside the loop, so each later tile is tested
				// against the already corrected position.
				x = point.x;
				y = point.y;

				updateRect(false);

			} // end for map in tree

		}
	
	
	
	// check for burning stuff
	private void doBurn()
	{
		// Burn lasts until burnCounter passes 220, so damage lands at 90 and 180 only: burnDamage
		// 3 costs 6 health in total.
		if (isBurning)
		{
			spreadBurn();
			if(Animator.playSounds) {
				// The burning clip is shared by the board. Any burning enemy restarts it if it
				// finds it stopped, so one enemy's burn ending stops it only until the next
				// burning enemy's tick.
				if(!Animator.getBoard().clipBurning.isRunning()) {
					Animator.getBoard().clipBurning.setLoopPoints(0, -1);
					Animator.getBoard().clipBurning.loop(Clip.LOOP_CONTINUOUSLY);
				}

			}

			burnCounter++;
			
			// burn damage every 90 ticks
			if (burnCounter % 90 == 0)
			{
				health = health - burnDamage;
				String damageStr = "-" + String.valueOf(burnDamage);
				playSounds((short) 1);
				Animator.getBoard().fontArray.add(new Font2(damageStr, "red", this, 90));
			}
			if (burnCounter % 10 == 0)
			{
				// Changes the flame frame every 10 ticks, choosing from frames 1-6.
				flameImgLoc(rand.nextInt(6) + 1);
			}

			if (burnCounter > 220)
			{
				isBurning = false;
				Animator.getBoard().clipBurning.stop();
			}

			// what if we die? need to reset
			if (dying)
			{
				// A dying enemy drops its burn at once so it takes no further burn ticks.
				isBurning = false;
				burnCounter = 0;
				Animator.getBoard().clipBurning.stop();
			}
			
		}
		
		// Expired entries are gathered first and removed after the loop, because removing while
		// iterating the list would throw ConcurrentModificationException.
		ArrayList<cBurnedEnemies<Enemies,Integer>> removeBurned = new ArrayList<cBurnedEnemies<Enemies,Integer>>();
		for(cBurnedEnemies<Enemies,Integer> burnEntry: BurnedEnemies) 
		{
			burnEntry.coolDownTimer++;
			// Cooldown ends after 1201 updates. doBurn runs only while active, so the cooldown
			// pauses off screen.
			if(burnEntry.coolDownTimer>1200) 
			{
				removeBurned.add(burnEntry);
			}
		}
		for(cBurnedEnemies<Enemies,Integer> burnEntry: removeBurned) 
		{
			BurnedEnemies.remove(burnEntry);
		}
		
	}

	// start fire in enemy
	private void spreadBurn()
	{
		for (Enemies enemy : Animator.getBoard().getEnemyArray())
		{
			// Spreads only to other, non-burning enemies in the same area whose rect touches this
			// one.
			if 
			(
					(enemy.mapAreaTL.equals(this.mapAreaTL)) 	&&
					(enemy.rect.intersects(rect)) 				&&
					(!enemy.equals(this)) 						&&
					(!enemy.isBurning)
			)
			{
				// only burn enemies that are not on cooldown
				boolean alreadyBurned = false;
				for(cBurnedEnemies<Enemies,Integer> burnEntry: BurnedEnemies) 
				{
					if(burnEntry.enemy == enemy) 
					{
						alreadyBurned = true;
						break;
					}
				}
				// The cooldown list belongs to this spreader, so a different burning enemy can
				// still reignite a victim on cooldown here.
				if(!alreadyBurned) 
				{
					enemy.setIsBurning(true);
					enemy.setBurnDamage(burnDamage);
					// The victim gets the full burn duration at this enemy's burn damage.
					enemy.burnCounter = 0;
					cBurnedEnemies<Enemies,Integer> burnEntry = new cBurnedEnemies<Enemies,Integer>(enemy,0);
					BurnedEnemies.add(burnEntry);
				}
				
			}
			

		}
	}

	// set flame x,y xw,yh for draw2
	private void flameImgLoc(int i)
	{
		// Frames 1-4 are columns 0-3 of cell row 5, and 5-6 are columns 0-1 of row 6. i=3 gives x
		// 32, y 80, far x 48, far y 96. Other values leave the last frame.
		switch (i)
		{
		case 1:
			imgFlameLoc[0] = imgSize * 0; // x
			imgFlameLoc[1] = imgSize * 5; // y
			imgFlameLoc[2] = imgSize * 1; // xw
			imgFlameLoc[3] = imgSize * 6; // yh
			break;
		case 2:
			imgFlameLoc[0] = imgSize * 1;
			imgFlameLoc[1] = imgSize * 5;
			imgFlameLoc[2] = imgSize * 2;
			imgFlameLoc[3] = imgSize * 6;
			break;
		case 3:
			imgFlameLoc[0] = imgSize * 2;
			imgFlameLoc[1] = imgSize * 5;
			imgFlameLoc[2] = imgSize * 3;
			imgFlameLoc[3] = imgSize * 6;
			break;
		case 4:
			imgFlameLoc[0] = imgSize * 3;
			imgFlameLoc[1] = imgSize * 5;
			imgFlameLoc[2] = imgSize * 4;
			imgFlameLoc[3] = imgSize * 6;
			break;
		case 5:
			imgFlameLoc[0] = imgSize * 0;
			imgFlameLoc[1] = imgSize * 6;
			imgFlameLoc[2] = imgSize * 1;
			imgFlameLoc[3] = imgSize * 7;
			break;
		case 6:
			imgFlameLoc[0] = imgSize * 1;
			imgFlameLoc[1] = imgSize * 6;
			imgFlameLoc[2] = imgSize * 2;
			imgFlameLoc[3] = imgSize * 7;
			break;

		}
	}
	
	//stop enemy movment through map objects
	protected void stopMovement()
	{
		moving = false;
		attackCounter = -1;
		moveCounter = 0;
		dx = 0;
		dy = 0;
	}

	/**
	 * Each case rewinds its shared clip to frame 0 and restarts it, so repeated triggers restart
	 * the sound rather than layering it. Nothing plays unless Animator.playSounds is set; unknown
	 * numbers are ignored.
	 */
	protected void playSounds(short num)
	{
		if(Animator.playSounds) {
			switch (num)
			{
			case 1:
				if (Animator.getBoard().getClipEnemyHit().isRunning())
				{
					Animator.getBoard().getClipEnemyHit().stop();
				}
				Animator.getBoard().getClipEnemyHit().setFramePosition(0);
				Animator.getBoard().getClipEnemyHit().start();
				break;
			case 2:
				if (Animator.getBoard().getClipEnemyKill().isRunning())
				{
					Animator.getBoard().getClipEnemyKill().stop();
				}
				Animator.getBoard().getClipEnemyKill().setFramePosition(0);
				Animator.getBoard().getClipEnemyKill().start();
				break;
			case 3:
				if (Animator.getBoard().getClipDogGrowl().isRunning())
				{
					Animator.getBoard().getClipDogGrowl().stop();
				}
				Animator.getBoard().getClipDogGrowl().setFramePosition(0);
				Animator.getBoard().getClipDogGrowl().start();
				break;
			case 4:
				if (Animator.getBoard().getClipDogBark().isRunning())
				{
					Animator.getBoard().getClipDogBark().stop();
				}
				// A bark also cuts off a running growl.
				if (Animator.getBoard().getClipDogGrowl().isRunning())
				{
					Animator.getBoard().getClipDogGrowl().stop();
				}
				Animator.getBoard().getClipDogBark().setFramePosition(0);
				Animator.getBoard().getClipDogBark().start();
				break;
			case 5:
				if (Animator.getBoard().getClipRobotAlert().isRunning())
				{
					Animator.getBoard().getClipRobotAlert().stop();
				}
				Animator.getBoard().getClipRobotAlert().setFramePosition(0);
				Animator.getBoard().getClipRobotAlert().start();
				break;
			case 6:
				if (Animator.getBoard().getClipEnemyChargeWep().isRunning())
				{
					Animator.getBoard().getClipEnemyChargeWep().stop();
				}
				// Gain is set to -10 dB every time before the clip restarts.
				FloatControl volumeControl = (FloatControl) Animator.getBoard().getClipEnemyChargeWep().getControl(FloatControl.Type.MASTER_GAIN);	
				volumeControl.setValue(-10f); 
				Animator.getBoard().getClipEnemyChargeWep().setFramePosition(0);
				Animator.getBoard().getClipEnemyChargeWep().start();
				break;
	
			case 7:
				if (Animator.getBoard().getClipWepSlimeAttackAlert1().isRunning())
				{
					Animator.getBoard().getClipWepSlimeAttackAlert1().stop();
				}
				Animator.getBoard().getClipWepSlimeAttackAlert1().setFramePosition(0);
				Animator.getBoard().getClipWepSlimeAttackAlert1().start();
				break;
	
				
			case 8:
				if (Animator.getBoard().getClipBat1().isRunning())
				{
					Animator.getBoard().getClipBat1().stop();
				}
				Animator.getBoard().getClipBat1().setFramePosition(0);
				Animator.getBoard().getClipBat1().start();
				break;
	
			}
		}
		
	}

	/**
	 * Stops shared board clips for every enemy, not only this one, and does so whether or not
	 * sound is enabled. doDeath calls it on every death tick.
	 */
	private void stopSounds()
	{
		Animator.getBoard().getClipDogGrowl().stop();
		Animator.getBoard().getClipDogBark().stop();
		Animator.getBoard().getClipWepElecCharge().stop();
		Animator.getBoard().getClipWepElecAttack().stop();
		Animator.getBoard().getClipRobotAlert().stop();
		Animator.getBoard().getClipWepSlimeAttack1().stop();
		Animator.getBoard().getClipWepSlimeAttackAlert1().stop();
	}

	/**
	 * The first area containing x,y wins. The test uses BR's origin, not its far edge.
	 */
	private void setAreaCorners()
	{
		for (Areas area : Animator.getBoard().getAreas())
		{
			if 	(
					(x	>= area.getMapTL().getX())	&&
					(x	<= area.getMapBR().getX())	&&
					(y	>= area.getMapTL().getY())	&&
					(y	<= area.getMapBR().getY() )
				)
			{
				mapAreaTL	= area.getMapTL();
				mapAreaBR	= area.getMapBR();
				areaName	= area.getAreaName();
				break;
			}
		}
	}

	/**
	 * Cardinal directions reverse, unless the previous turn was already the reverse; then one of
	 * the other three is drawn at random, so two enemies do not bounce between each other forever.
	 * Diagonals reflect off the wall kind in collisionWall, and lastDir is left alone.
	 */
	private void changeDir()
	{
		switch (direction)
		{
			case 1:				
				if (lastDir != 3)
				{
					lastDir = direction;
					direction = 3;					
				}
				else
				{
					anotherDirection();
				}
				break;
			case 2:				
				if (lastDir != 4)
				{
					lastDir = direction;
					direction = 4;										
				}
				else
				{
					anotherDirection();
				}
				break;
			case 3:				
				if (lastDir != 1)
				{
					lastDir = direction;
					direction = 1;
				}
				else
				{
					anotherDirection();
				}
				break;
			case 4:				
				if (lastDir != 2)
				{
					lastDir = direction;
					direction = 2;
				}
				else
				{
					anotherDirection();
				}
				break;
			// Up-right (5): a side wall gives up-left (8), a top wall gives down-right (6), a
			// corner sends it back down-left (7).
			case 5:
				if(collisionWall==1) 
				{
					direction = 8;
				}
				else if(collisionWall==2) 
				{
					direction = 6;
				}
				else if(collisionWall==3) 
				{
					direction = 7;
				}
				break;
				
			case 6:
				if(collisionWall==1) 
				{
					direction = 7;
				}
				else if(collisionWall==2) 
				{
					direction = 5;
				}
				else if(collisionWall==3) 
				{
					direction = 8;
				}
				break;

			case 7:
				if(collisionWall==1) 
				{
					direction = 6;
				}
				else if(collisionWall==2) 
				{
					direction = 8;
				}
				else if(collisionWall==3) 
				{
					direction = 5;
				}
				break;

			case 8:
				if(collisionWall==1) 
				{
					direction = 5;
				}
				else if(collisionWall==2) 
				{
					direction = 7;
				}
				else if(collisionWall==3) 
				{
					direction = 6;
				}
				break;
			default:
				break;
		}
		
		// The new velocity comes from doSteps on a later tick.
		dx=0;
		dy=0;
	}

	private void checkArea()
	{
		// Nothing is clamped until the board counter passes 1.
		if (Animator.getBoard().getCounter() > 1)
		{
			int	scale	= Animator.scale;
			int tlX		= mapAreaTL.getX();
			int tlY		= mapAreaTL.getY();
			int brX		= mapAreaBR.getX();
			int brY		= mapAreaBR.getY();

			// The right edge allows the whole last tile. brX 480, scale 48, rectW 20 and
			// rectSpaceX 6 clamp x to 502, so the rect ends at 528.
			if (rectX + rectW > brX + scale )
			{
				x = brX + scale - (rectW + rectSpaceX);
				// collisionWall is set before changeDir so a diagonal reflects off the right axis.
				collisionWall = 1;
				if (! gettingHit)
				{
					changeDir();
				}
			}
			if (rectX < tlX)
			{
				x = tlX - rectSpaceX;
				collisionWall = 1;
				if (! gettingHit)
				{
					changeDir();
				}
			}
			if (rectY + rectH > brY + scale )
			{
				y = brY + scale - (rectSpaceY + rectH);
				collisionWall = 2;
				if (! gettingHit)
				{
					changeDir();
				}
			}
			if (rectY < tlY)
			{
				y = tlY - rectSpaceY;
				collisionWall = 2;
				if (! gettingHit)
				{
					changeDir();
				}
			}
		}
		updateRect(false);
	}

	private void anotherDirection()
	{

		//if you two are bumping you need to go two different ways for one to get out of the way
		//pick one of the other three directions at random
		int[] dirs = new int[3];
		// Only changeDir's cardinal cases call this, so exactly one of 1-4 is skipped and three
		// fill dirs.
		int indexSpot = 0;
		for(int i=1;i<=4;i++) 
		{
			if(direction!=i) 
			{
				dirs[indexSpot]=i;
				indexSpot++;
			}
		}
		lastDir = direction;
		direction = (short)dirs[rand.nextInt(3)];

		
	}

	/**
	 * Sprite priority: alert, then attack, then sleep, then walking. A direction outside 1-8 keeps
	 * the previous dirDraw.
	 */
	protected void setDirDraw()
	{
		if (isAttackAlert)
		{
			setAttackAlertDraw();
		}
		else if (attacking)
		{
			setAttackDraw();
		}
		else if(isSleeping) 
		{
			setSleepDraw();
		}
		else
		{
			switch (direction)
			{
				case 1:
				case 5:
				case 8:
					dirDraw = moveUp;
					break;
				case 2:
					dirDraw = moveRight;
					break;
				case 3:				
				case 6:
				case 7:
					dirDraw = moveDown;
					break;
				case 4:
					dirDraw = moveLeft;
					break;
			}
		}

	}
	
	protected void setSleepDraw()
	{
		// Sleep, attack and alert poses always show frame 0.
		enemyStep = 0;	
		
		switch (direction)
		{
			case 1:
			case 5:
			case 8:
				dirDraw = sleepUp;
				break;
			case 2:
				dirDraw = sleepRight;
				break;
			case 3:				
			case 6:
			case 7:
				dirDraw = sleepDown;
				break;
			case 4:
				dirDraw = sleepLeft;
				break;
		}
	}

	protected void setAttackDraw()
	{

		enemyStep = 0;
		
		switch (direction)
		{
			case 1:
			case 5:
			case 8:
				dirDraw = attackUp;
				break;
			case 2:
				dirDraw = attackRight;
				break;
			case 3:				
			case 6:
			case 7:
				dirDraw = attackDown;
				break;
			case 4:
				dirDraw = attackLeft;
				break;
			default:
				break;
		}

	}

	protected void setAttackAlertDraw()
	{

		enemyStep = 0;
		
		switch (direction)
		{
			case 1:
			case 5:
			case 8:
				dirDraw = attackAlertUp;
				break;
			case 2:
				dirDraw = attackAlertRight;
				break;
			case 3:				
			case 6:
			case 7:
				dirDraw = attackAlertDown;
				break;
			case 4:
				dirDraw = attackAlertLeft;
				break;
		}

	}

	// do settings for steps in enemy image
	protected void doSteps()
	{
		// check if moving if so calc step
		if ((moving) && (!gettingHit))
		{

			// While attacking, dx and dy come from the attack routines; only the animation rate is
			// set here.
			if (!attackHero)
			{
				if (walkingSpeed != -1) //if walking speed is set always walk at this speed
				{
					speed = walkingSpeed;
				}
				else	//else walk at a different speed each time
				{
					//use walk speed here!
					speed = walkingSpeedAry[walkingSpeedCounter];
				    // walkingSpeedAry is stepped once per moving tick, so speed changes every
				    // tick. It must not be empty when walkingSpeed is -1.
				    walkingSpeedCounter++;
				    if (walkingSpeedCounter>=walkingSpeedAry.length) 
				    {
				    	walkingSpeedCounter=0;
				    }
				}
				
				switch (direction)
				{
					case 1:
						dy = -speed;
						break;
					case 2:
						dx = speed;
						break;
					case 3:
						dy = speed;
						break;
					case 4:
						dx = -speed;
						break;
					case 5:
						dx = speed;
						dy = -speed;
						break;
					case 6:
						dx = speed;
						dy = speed;
						break;
					case 7:
						dx = -speed;
						dy = speed;
						break;
					case 8:
						dx = -speed;
						dy = -speed;
						break;
					default:
						// A wandering enemy must face 1-8: 5 up-right, 6 down-right, 7 down-left,
						// 8 up-left.
						throw new GameException("Enemies: Unknown enemy direction " + direction);
				}

			}

			// The frame rate follows speed. Attack style 1 uses attackSpeedFloat truncated
			// instead.
			stepCounterInc = (short)	(speed);

			// modify speed when hero spoted and attacking
			if (attackHero)
			{
				if(attackStyle==1) 
				{
					stepCounterInc = (short)	(int)(attackSpeedFloat);
				}
			}
			doStepCounters();
		}
		else //not moving or getting hit
		{
			// alwaysStep keeps animating in place while holding still.
			if (alwaysStep )
			{
				doStepCounters();
				dx = 0;
				dy = 0;
			}
			else
			{
				// Not touched while dying, so the frame doDeath chose survives.
				if ( ! dying )
				{
					enemyStep = 0;
				}
				
				stepCounter = 0;
				dx = 0;
				dy = 0;
			}
		}

	}


	/**
	 * stepCounterMax 120 gives thresholds 30, 60 and 90. Values 1-30 show frame 3, 31-60 frame 2,
	 * 61-90 frame 1, 91-120 frame 0, so frames play 3,2,1,0. Past 120 the counter wraps to 0,
	 * which keeps the last frame for one tick.
	 */
	private void doStepCounters()
	{
		// add step counter to make enemy look like it is moving
		// this is on a 0,1,2,3 system
		stepCounter += stepCounterInc;
		if (stepCounter > stepCounterMax)
		{
			stepCounter = 0;
		}
		if (stepCounter > (stepCounterMax / 4) * 3)
		{
			enemyStep = 0;
		}
		else if (stepCounter > (stepCounterMax / 4) * 2)
		{
			enemyStep = 1;
		}
		else if (stepCounter > stepCounterMax / 4)
		{
			enemyStep = 2;
		}
		else if (stepCounter > 0)
		{
			enemyStep = 3;
		}
	}


	protected void doGettingHit()
	{
		if (health > 0)
		{
			// do stuff getting hit
			// don't do stuff if still invincible!

			if (isInvincible)
			{
				// do stuff if first record in
				if (hitCounter == 0)
				{
					// The first tick of a hit can cancel the current swing without ending the
					// chase.
					if (canStopMidAttack) 
					{
						stopMidAttack();
					}
					
					//0 = hit counter value for hit knockback
					//1 = hit pause
					//2 = hit invicible
					triggerTemp.clear();
					// Step thresholds are cumulative. With hitKnockBack 7, hitPause 50 and
					// hitInvincible 0 they are 7, 57 and 57, so the pause end and the
					// invincibility end fall on the same tick.
					triggerTemp.add(hitKnockBack);
					triggerTemp.add(hitKnockBack + hitPause);
					triggerTemp.add(hitKnockBack + hitPause + hitInvincible);
					// soundSilenceCounter at 1 stops attacking() from choosing a new pause.
					soundSilenceCounter = 1;
				}

				// count up to see what to do.
				hitCounter++;

				// step 1 knock back
				if (hitCounter < triggerTemp.get(0))
				{

					// Knockback runs while hitCounter is 1 to 6 (strict less than 7), pushing 10 *
					// gameSize per tick in hitDir.
					switch (hitDir)
					{
						case 1:
							y -=  (10 * gameSize);
							break;
						case 2:
							x +=  (10 * gameSize);
							break;
						case 3:
							y +=  (10 * gameSize);
							break;
						case 4:
							x -=  (10 * gameSize);
							break;
					}

				}

				// step 2 Enemy pause
				if (hitCounter == triggerTemp.get(1))
				{
					gettingHit = false;

					// return enemy to correct direction
					if ( (hitDir + 2) < 5 )
					{
						// Turns to the opposite of hitDir (1 and 3 swap, 2 and 4 swap), so the
						// enemy faces back along the push.
						direction = (short) (hitDir + 2);
					}
					else
					{
						direction = (short) (hitDir - 2);
					}


				}

				// step 3 enemy invicible
				if (hitCounter == triggerTemp.get(2))
				{
					// Clearing isInvincible here is what lets collision() accept the next weapon
					// hit.
					hitCounter = 0;
					isInvincible = false;
				}
			} // if isInvencible
		}
		else
		{
			doDeath();
		}

	}

	//general stuff in death
	protected void doDeath()
	{
		moving = false;
		dying = true;
		dirDraw = death;
		enemyArraySpot = 0;

		// hitCounter is not reset when health reaches zero, so the death frames count on from
		// wherever the knockback count stood. From 1, frames are 0 for 1-10, 1 for 11-20, 2 for
		// 21-30 and 3 for 31-40.
		if (hitCounter > 30)
		{
			enemyStep = 3;
		}
		else if (hitCounter > 20)
		{
			enemyStep = 2;
		}
		else if (hitCounter > 10)
		{
			enemyStep = 1;
		}
		else if (hitCounter > 0)
		{
			enemyStep = 0;

		}

		// death animation done, drop item and remove
		hitCounter++;
		// On the 41st count the drop is rolled and the enemy is flagged for removal.
		if (hitCounter > 40)
		{
			findDrop();
			remove = true;
		}
		stopSounds();
	}

	//find what enemy drops
	//pass dropItems numbers to pickups
	protected void findDrop() 
	{
		
		//find items
		int itemTot = 0;
		int itemSelect = 0;
		int amtSelect = 0;
		///////find if in drop chance
		if (rand.nextInt(100)<dropRate) 
		{
			//find which type dropped
				//get total
				for(int i=0;i<dropItems.length;i++) 
				{
					//first two are always added
					//ammo only added if hero has weapon
					if( (i<2) || (Animator.getBoard().getHero().getHeroWeps().get(i) != -1) ) 
					{
						// Column 0 of each dropItems row is that item's weight. Rows 0 (coins) and
						// 1 (health) always count; an ammo row counts only when the hero's weapon
						// slot with the same index is not -1.
						itemTot = itemTot + dropItems[i][0];
					}

				}
				//select type
				itemSelect = rand.nextInt(itemTot);
				// The roll is taken over the eligible total, and Random.nextInt throws unless that
				// total is above zero. Weights 5, 3 and 2 give a total of 10: 0-4 picks row 0, 5-7
				// row 1, 8-9 row 2.
				itemTot=0;
				for(int i=0;i<dropItems.length;i++) 
				{
					// Rows with weight 0 or an ineligible weapon add nothing to the running total,
					// so the roll can never land on them.
					if(dropItems[i][0]>=1) 
					{
						//first two are always added
						//ammo only added if hero has weapon
						if( (i<2) || (Animator.getBoard().getHero().getHeroWeps().get(i) != -1) ) 
						{
							itemTot = itemTot + dropItems[i][0];
						}

						if(itemSelect<itemTot) 
						{
							itemSelect = i;
							break;
						}
					}

				}
			//select amount
				//get total
				itemTot = 0;
				// Columns 1-13 are weights for the amount index. The chosen column number, not its
				// weight, goes to dropItem.
				for(int i=1;i<dropItems[itemSelect].length;i++) 
				{
					itemTot += dropItems[itemSelect][i];
				}
				//select amount
				amtSelect = rand.nextInt(itemTot);
				// Column weights 6 and 4 give a roll of 0-9: 0-5 picks column 1, 6-9 picks column
				// 2.
				itemTot =0;
				for(int i=1;i<dropItems[itemSelect].length;i++) 
				{
					if(dropItems[itemSelect][i]>=1) 
					{
						itemTot += dropItems[itemSelect][i];
						if(amtSelect<itemTot) 
						{
							amtSelect = i;
							break;
						}
					}
				}
				
			//pass back to base to add too board
			dropItem(itemSelect,amtSelect);
		}
	}

	private void dropItem(int item, int amt) 
	{
		// amt is a 1-based column, hence amt-1 into the Animator amount tables.
		if(item==0) 
		{
			amt = Animator.itemCoinAmts[amt-1]; //coins are in different array
		}
		else if(item==1) 
		{
			amt = Animator.itemAmts[amt-1]*3; //health is multiplied by X
		}
		else 
		{
			amt = Animator.itemAmts[amt-1];  //other ammo is in normal array
		}

		
		switch(item) 
		{
		case 0:
			Animator.getBoard().itemsArray.add(new Coins(x, y,amt));
			break;
		case 1:
			Animator.getBoard().itemsArray.add(new PickUpHealth(x, y, amt));
			break;
		default:
			// Rows 2 and up are ammo, and the bullet type is the row minus 2, so row 3 drops type
			// 1.
			Animator.getBoard().itemsArray.add(new BulletPickups(x, y, (item-2), amt, false));
			break;
		}
	}

	// move enemy settings
	// call in update
	protected void moveEnemy()
	{
		// enemy pauses, then moves in a random direction, then pauses again
		// pause and move ticks are picked from pauseTimeRange and moveTimeRange
		if (!moving && (moveCounter == 0)) 
		{
			// The pause falls within x inclusive to y exclusive, and Random.nextInt needs y
			// greater than x: a range of (60,120) gives 60-119.
			pauseTime = rand.nextInt(pauseTimeRange.y - pauseTimeRange.x);
		        pauseTime += pauseTimeRange.x;
			
			// The walk length is drawn at the start of the pause, not when walking begins.
			setMoveTime();
		}
		
		// Pauses over 200 ticks let a sleeper nod off after 30 ticks and wake when under 30
		// remain. A 300-tick pause sleeps from about tick 31 to 270.
		if(!moving && canSleep && pauseTime>200 && (moveCounter>30)) 
		{
			isSleeping = true;
		}
		
		if(isSleeping && (pauseTime-moveCounter) <30) 
		{
			isSleeping = false;
		}
		
		moveCounter++;
		if (!moving) //paused you need to go
		{
			if (moveCounter >= pauseTime)
			{
				//pause is over pick a random direction
				if(enemyNum == 15) 
				{
					System.out.println("moving enemy");
				}
				lastDir = direction;
				// The new heading draws from 1 to totalDirections, so diagonals appear only when a
				// subclass raises it to 8.
				direction = (short) (rand.nextInt(totalDirections)+1);
			    moveCounter = 0;
				moving = true;			    					
				isSleeping = false;
			}			
		}
		// Once moveCounter passes moveTime the enemy stops, and with moveCounter back at 0 the
		// next call draws fresh times.
		if(moving&&moveCounter>moveTime) 
		{
			//stopwalking need to pause
			
			if(enemyNum == 15) 
			{
				System.out.println("stopping enemy");
			}
			moving = false;
			moveCounter=0;
		}
	}

	
	protected void setMoveTime()
	{
		moveTime = rand.nextInt(moveTimeRange.y - moveTimeRange.x);
        moveTime += moveTimeRange.x;
	}

	/**
	 * Alert hop over 29 ticks. From attackPause 0-4 it moves up 6 * gameSize per tick, 5-9 down,
	 * 10-14 holds, 15-19 up, 20-24 down. Each bounce returns to the start height.
	 */
	protected void attackAlert()
	{
		faceHero();
		int gameSize = Animator.gameSize;
		
		//bounce the enemy up and down twice before attacking

		//play sound at the start of each bounce
		if ( (attackPause == 0) ||
		 	 (attackPause == 15) 
		)
		{
			playSounds((short) 5);
		}

		if 	(
				(attackPause>=0) 	&&  	//0-4
				(attackPause<=4)
			)
		{
			//move up 
			y = y - (6 * gameSize);
			isAttackAlert = true;
		}
		
		if 	(
				(attackPause>=5) 	&&  	//-5-9
				(attackPause<=9)
			)
		{
			//move down 
			y = y + (6 * gameSize);
			isAttackAlert = true;
		}
		if 	(
				(attackPause>=10) 	&&  	//10-14
				(attackPause<=14)
			)
		{
			isAttackAlert = false;
		}
		if 	(
				(attackPause>=15) 	&&  	//15-19
				(attackPause<=19)
			)
		{
			//move up 
			y = y - (6 * gameSize);
			isAttackAlert = true;
		}
		if 	(
				(attackPause>=20) 	&&  	//20-24
				(attackPause<=24)
			)
		{
			//move down 
			y = y + (6 * gameSize);
			isAttackAlert = true;
		}
		
		//keep counter limited here to control hero follow!
		if(attackPause < 29 ) 
		{
			// Capped at 29, which followAstar reads as the end of the alert.
			attackPause++;
		}
		if(attackPause >= 29 ) 
		{
			isAttackAlert = false;
		}
		
		updateRect(false);

		
	}
	
	protected void setAttackSpeed()
	{
		//pick speed from array 
		if(attackSpeed==-1) 
		{
			 // attackSpeed -1 cycles attackSpeedAry each call, and the array must not be empty
			 // then.
			 speed = attackSpeedAry[attackSpeedCounter];
			 attackSpeedCounter++;
			 if(attackSpeedCounter>=attackSpeedAry.length) 
			 {
				 attackSpeedCounter = 0;
			 }
		}
		else
		{
			speed = attackSpeed;
		}

	}

	// chase the hero, call in update
	protected void attacking()
	{
		setAttackSpeed();
		
		// runslow is read only when runslowMax is above 0, so nextInt never sees a zero bound from
		// an unused setting. runslow 50 gives a 2% chance per tick.
		if ( (runslowMax>0) && (runslowCounter==0) && (rand.nextInt(runslow)==runslow-1) )
		{
			runslowCounter=1;
		}
		if(runslowCounter>0) 
		{
			runslowCounter++;
			// The slow spell lasts until the counter passes runslowMax.
			speed = attackSpeed-1;
		}
		if(runslowCounter>runslowMax) 
		{
			runslowCounter=0;
		}
			
			
		float distance = Animator.findDistance(enemyPoint, heroPoint);
		float distX = (heroPoint.x - enemyPoint.x) / distance;
		float distY = (heroPoint.y - enemyPoint.y) / distance;

		// Faces the axis with the larger share of the unit vector; a tie faces sideways.
		if (distX > 0)
		{
			direction = 2;
		}
		else
		{
			direction = 4;
		}

		if ( (distY > 0) && (Math.abs(distY) > Math.abs(distX)) )
		{
			direction = 3;
		}
		else if ( (distY < 0) && (Math.abs(distY) > Math.abs(distX)) )
		{
			direction = 1;
		}

		// stop/slow
		if (attackCounter == 0 && soundSilenceCounter==0) 
		{
			// A new pause is drawn only at the start of a cycle and only when no hit is being
			// processed.
			attackPause = rand.nextInt(attackPauseRange.y - attackPauseRange.x);
			attackPause += attackPauseRange.x;

			if ( (enemyNum == 1) || (enemyNum == 2) )
			{
				// dog growl and stand still
				playSounds((short) 3);
			}
			else if 
			(
				enemyNum == 14
			)
			{
				playSounds((short) 8);
			}
		}

		// pause before attack is actually on
		// will stay on here until pause value is red
		if (attackCounter == attackPause)
		{
			// Reaching the pause advances the counter past it, so the bark plays once and the
			// chase starts.
			if ( (enemyNum == 1) || (enemyNum == 2) )
			{
				playSounds((short) 4);
			}

			attackCounter++;
		}


		// past pause move enemy
		if (attackCounter < attackPause)
		{
			attackCounter++;
			moving = false;

		}
		else
		{
			moving = true;
			switch (attackStyle)
			{
				// basic charge
				case 1:
					// need x,y distance
					dx = (int) (distX * attackSpeedFloat);
					// The unit vector is scaled by attackSpeedFloat and truncated. An offset of
					// (30,40) is distance 50, giving (0.6,0.8); at speed 5 that moves dx 3, dy 4.
					dy = (int) (distY * attackSpeedFloat);
					break;
			}
		}

		slideEnemy();

	}
	
	//point one tile away from the enemy in the given direction
	public Point getAtkDir(short lastDir)
	{
		// Measured from the top-left x,y, not the centre. Diagonals group with up or down.
		int scale = Animator.scale;
		Point point = new Point(x,y);
		switch (lastDir)
		{
			case 1:
			case 5:
			case 8:
				point.y = y - scale;
				break;
			case 2:
				point.x = x + scale;
				break;
			case 3:
			case 6:
			case 7:
				point.y = y + scale;
				break;
			case 4:
				point.x = x - scale;
				break;
		}
		return point;
	}

	// find best place to fire from
	// done when hero is in attack range but not in line of sight
	protected Astar4 findAttackSpot4()
	{
		// Searches for a firing spot lined up with the hero. It steps a candidate half a tile at a
		// time along one axis, turns back once if it passes the hero, switches axis once, and
		// returns null when the second axis also runs out. The loop exits only by returning.
		boolean horz = true;
		boolean plus = false;
		Hero	hero = Animator.getBoard().getHero();
		


		// determine if horz or vert
		if (Math.abs(heroPoint.y - enemyPoint.y) > Math.abs(heroPoint.x - enemyPoint.x))
		{
			// Lines up on the axis with the smaller separation.
			horz = false;
		}
		
		//original x or original y +/-
		//determines direction to start checking points
		plus = setAttackDirections(horz);

		Boolean atkPtReachable = true;

		Point[] tempAttackPoints = new Point[2];
		tempAttackPoints[0] = new Point( attackPoints[0] );
		if (attackPoints[1] != null) tempAttackPoints[1] = new Point( attackPoints[1] );

		int APindex = 0;
		boolean switchPoint = false;
		boolean	tryOther = true;
		boolean	reversed = false;
		while (true)
		{
			// Rejected if the enemy rect there hits a tile, the point lies on a tile, it is within
			// half a tile of the hero's tile box, it is out of range or out of the area, or A*
			// found no route to it.
			if	(	// no rects
					(checkPathRectCol( makePointRect(tempAttackPoints[APindex], (int) rect.getWidth(),(int) rect.getHeight() ) )) 			|| 
					(Animator.getBoard().isRectInTile( Animator.getBoard().getMapFromPoint(tempAttackPoints[APindex]) )) || 
					// over lapping hero
					(
						(tempAttackPoints[APindex].x > (hero.getX() - (Animator.scale / 2))) 						&& (tempAttackPoints[APindex].x < (hero.getX() + Animator.scale + (Animator.scale / 2)) ) &&
						(tempAttackPoints[APindex].y > (hero.getY() - (Animator.scale / 2))) 						&& (tempAttackPoints[APindex].y < (hero.getY() + Animator.scale + (Animator.scale / 2)) )
					) ||
					//too far from hero or outside area
					(checkAttackPoint(tempAttackPoints[APindex])) ||
					//atkPoint unreacable
					(!atkPtReachable)
				)
			{
				atkPtReachable = true;
				// Alternates between the two candidates from checkAttackPointStraight, once the
				// second has been set.
				if(switchPoint && tempAttackPoints[1] != null) 
				{
					APindex = 1;
				}
				else 
				{
					APindex = 0;
				}
				switchPoint = !switchPoint;

				if (horz) // move re/left if horz
				{
					if (plus)
					{
						tempAttackPoints[APindex].x += Animator.scale / 2;
					}
					else
					{
						tempAttackPoints[APindex].x -= Animator.scale / 2;
					}

				}
				else // move up/down if vert
				{
					if (plus)
					{
						tempAttackPoints[APindex].y += Animator.scale / 2;
					}
					else
					{
						tempAttackPoints[APindex].y -= Animator.scale / 2;
					}
				}

				// checks
				// --------------
				//
				if  (
						plus &&
						!reversed &&
						(
							( horz && (tempAttackPoints[APindex].x > hero.getX()) )	||
							( !horz && (tempAttackPoints[APindex].y > hero.getY()) )
						)
					)
				{
					// Passing the hero flips the direction and restarts from the original
					// candidate. This happens only once before reversed blocks it.
					plus = false;
					reversed = true;
					tempAttackPoints[APindex] = attackPoints[APindex];
				}
				else if 
				(
						!plus &&
						!reversed &&
						(
							( horz && (tempAttackPoints[APindex].x < (hero.getX() + Animator.scale)) ) 	||
							( !horz && (tempAttackPoints[APindex].y < (hero.getY() + Animator.scale)) )
						)
					)
				{
					plus = true;
					reversed = true;
					tempAttackPoints[APindex] = attackPoints[APindex];
					continue;
				}

				if
				(
						reversed &&
						tryOther &&
						(checkAttackPoint(tempAttackPoints[APindex]))
					)
				{
					// After reversing, running out of range tries the other axis once.
					tryOther = false;
					horz = !horz;
					reversed = false;

					plus = setAttackDirections(horz);
					tempAttackPoints[APindex] = attackPoints[APindex];

				}
				else if
				(
						reversed &&
						!tryOther &&
						(checkAttackPoint(tempAttackPoints[APindex]))
					)
				{
					return null;
				}

				// checks end
				// --------------
			}
			else // spot good to good maybe
			{
					// asta path
					attackPoint = tempAttackPoints[APindex];
					
					Astar4 astar;
					astar = new Astar4(findClosestTile(), Animator.getBoard().getMapFromPoint(attackPoint), this, false);
					// An unreachable point is marked so the next pass rejects it and steps on.
					atkPtReachable = astar.isPath();
					if (atkPtReachable)
					{
						return astar;
					}

			}
		}

	}

	/**
	 * Snaps the point to the nearest of nine half-tile points of its tile, and moves the caller's
	 * Point in place. With scale 48 the quarter is 12, so a tile at (96,48) takes (130,62) to
	 * (120,72). Row 3 and column 3 snap to the next tile's origin.
	 */
	public Point gridAttackPoint(Point OGAttackPoint)
	{
		MapMain map = Animator.getBoard().getMapFromPoint(OGAttackPoint);
		int mapx = map.getX(); 
		int mapy = map.getY();

		// attackPoint now needs to be gridified for the map
		// scale into 4 and put in correct section
		//col 1 2 3
		int section = Animator.scale / 4;

		if (OGAttackPoint.x < mapx + section) // col 1
		{
			if (OGAttackPoint.y < mapy + section) // row 1
			{
				OGAttackPoint.setLocation(mapx, mapy);
				return OGAttackPoint;
			}
			else if (OGAttackPoint.y < mapy + (section * 3)) // row 2
			{
				OGAttackPoint.setLocation(mapx, mapy + (section * 2));
				return OGAttackPoint;
			}
			else // row 3
			{
				OGAttackPoint.setLocation(mapx, mapy + (section * 4));
				return OGAttackPoint;
			}
		}
		else if (OGAttackPoint.x < mapx + (section * 3)) // col 2
		{
			if (OGAttackPoint.y < mapy + section) // row 1
			{
				OGAttackPoint.setLocation(mapx + (section * 2),mapy );
				return OGAttackPoint;
			}
			else if (OGAttackPoint.y < mapy + (section * 3)) // row 2
			{
				OGAttackPoint.setLocation(mapx + (section * 2),mapy + (section * 2) );
				return OGAttackPoint;
			}
			else // row 3
			{
				OGAttackPoint.setLocation(mapx + (section * 2),mapy + (section * 4) );
				return OGAttackPoint;
			}
		}
		else // col 3
		{
			if (OGAttackPoint.y < mapy + section) // row 1
			{
				OGAttackPoint.setLocation(mapx + (section * 4),mapy );
				return OGAttackPoint;
			}
			else if (OGAttackPoint.y < mapy + (section * 3)) // row 2
			{
				OGAttackPoint.setLocation(mapx + (section * 4),mapy + (section * 2));
				return OGAttackPoint;
			}
			else // row 3
			{
				OGAttackPoint.setLocation(mapx + (section * 4),mapy + (section * 4));
				return OGAttackPoint;
			}
		}

	}
	
	private boolean setAttackDirections(Boolean horz)
	{
		// The base point keeps the enemy's coordinate on one axis and takes the hero's on the
		// other.
		attackPoint = setAttackPointAcross3(horz);

		attackPoint = gridAttackPoint(attackPoint);
		
		// go strate from hero
		checkAttackPointStraight(horz);
		
		testPoint = attackPoint;

		// True when the hero lies further in the positive direction, so the search adds.
		if (
				(horz)  && (heroPoint.x > this.attackPoint.x) ||
				(!horz) && (heroPoint.y > this.attackPoint.y)
			)
		{
			return true;
		}
		else
		{
			return false;
		}
		
		
	}
	
	// returns true if the point can not be used
	private boolean checkAttackPoint(Point point)
	{
		// True means reject. Range is sightAttackRange full tiles per axis, unlike the half tiles
		// of the sight checks: 5 at scale 48 allows 240 px.
		int range = sightAttackRange * Animator.scale;
		// too far from hero
		if 	(
				!(
					(Math.abs(point.x - heroPoint.x) <= range)	&& 
					(Math.abs(point.y - heroPoint.y) <= range)
				)
			)
		{
			return true;
		}

		// check position is legal
		if (
				(point.x > Animator.screenW)							||
				(point.x < 0)											||
				(point.y > Animator.screenH)							||
				(point.y < 0)											||
				//enemy rect at the point has to stay in the area
			 	((point.x + (rect.getWidth() / 2)) > (mapAreaBR.getX() + (Animator.scale / 2)))	||
			 	((point.x - (rect.getWidth() / 2)) < mapAreaTL.getX())						    ||
				((point.y + (rect.getHeight() / 2)) > (mapAreaBR.getY() + (Animator.scale / 2)))||
				((point.y - (rect.getHeight() / 2)) < mapAreaTL.getY() )
			)
		{
			// The enemy rect centred on the point must stay within the area, with half a tile of
			// slack past BR's origin.
			return true;
		}

	// all checks passed, point can be used
	return false;

}






/**
 * Fills attackPoints with up to two firing spots inside the hero's span on the cross axis. If none
 * fits, attackPoints[0] stays (0,0) and [1] null.
 */
private void checkAttackPointStraight(boolean horz)
{
	Hero hero = Animator.getBoard().getHero();
	
	//grid the attack points
	int scale = Animator.scale / 2;
	int neg = 1; 
	int indent1 = 0, indent2 = 0;

	attackPoints[0] = new Point (0,0);
	attackPoints[1] = null;
	
	//find atk rect for side of hero hit
	if (horz)
	{
		// The span shrinks by attackIndent on a side when the enemy centre lies within
		// attackIndent of that hero edge or past it.
		if (enemyPoint.y > (hero.getRectYH() - attackIndent))
		{
			indent2 = attackIndent;
		}
		if (enemyPoint.y < (hero.getRectY() + attackIndent))
		{
			indent1 = attackIndent;
		}

		if (
				(attackPoint.y >= hero.getRectY() + indent1) &&
				(attackPoint.y <= hero.getRectYH() - indent2)
			)
		{
			attackPoints[0].setLocation(attackPoint);
			
			// When the base fits, [1] is a half-tile neighbour; if both neighbours fit, the +1
			// side wins.
			for (int i = -1; i<2;i++) 
			{
				if 
				(
						i != 0 &&
						(attackPoint.y + (scale * i) >= hero.getRectY() + indent1) 	&&
					 	(attackPoint.y + (scale * i) <= hero.getRectYH() - indent2) 
				)
				{
					attackPoints[1] = new Point(attackPoint.x,attackPoint.y + (scale * i));
				}
			}
			
			return;
		}
		

		if (attackPoint.y > hero.getRectYH())
		{
			neg = -1;
		}
		// Otherwise it steps one and two half tiles toward the hero. For a hero at y 100-148 and
		// base 90: 114 goes to [0], 138 to [1].
		for (int i =1;i <=2;i++) 
		{
			if 
			(
				( (attackPoint.y + (scale * i * neg)) >= hero.getRectY() + indent1) 	&&
			 	( (attackPoint.y + (scale * i * neg)) <= hero.getRectYH() - indent2) 
			)
			{
				if (i==1) 
				{
					attackPoints[0].setLocation(attackPoint.x,attackPoint.y + (scale * i * neg));
				}
				else 
				{
					attackPoints[1] = new Point(attackPoint.x,attackPoint.y + (scale * i * neg));
				}
			}
		}

	}
	else
	{
		if (enemyPoint.x > (hero.getRectXW() - attackIndent))
		{
			indent2 = attackIndent;
		}
		if (enemyPoint.x < (hero.getRectX() + attackIndent))
		{
			indent1 = attackIndent;
		}
		if (
				(attackPoint.x >= hero.getRectX() + indent1) &&
				(attackPoint.x <= hero.getRectXW() - indent2)
			)
		{
			attackPoints[0].setLocation(attackPoint);
			
			for (int i = -1; i<2;i++) 
			{
				if 
				(
						i != 0 &&
						(attackPoint.x + (scale * i) >= hero.getRectX() + indent1) 	&& 
						(attackPoint.x + (scale * i) <= hero.getRectXW() - indent2)
				)
				{
					attackPoints[1] = new Point((attackPoint.x + (scale * i)),attackPoint.y);
				}
			}
			
                    
			return;
		}

		if (attackPoint.x > (hero.getRectX() + hero.getRectW()))
		{
			neg = -1;
		}
		for (int i = 1;i <=2;i++) 
		{
			if 
			(
				( (attackPoint.x + (scale * i * neg)) >= hero.getRectX() + indent1)	&&
				( (attackPoint.x + (scale * i * neg)) <= hero.getRectXW() - indent2)
			)
			{
				if (i==1) 
				{
					attackPoints[0].setLocation((attackPoint.x + (scale * i * neg)), attackPoint.y);
				}
				else 
				{
					attackPoints[1] = new Point((attackPoint.x + (scale * i * neg)), attackPoint.y);
				}
			}
		}
		

		}

	}

	private Point setAttackPointAcross3(boolean horz)
	{
		// original x or y but hero other
		if (horz) 
		{
			return new Point( enemyPoint.x, heroPoint.y );	
		}
		else
		{
			return new Point( heroPoint.x, enemyPoint.y );	
		}

	}
	
	/**
	 * Rect centred on the point. Odd sizes round the offset down, so width 15 starts 7 left.
	 */
	private Rectangle makePointRect(Point point, int width, int height)
	{
		return new Rectangle(point.x - width / 2, point.y - height / 2,width,height);
	}

	
	
	
	// return were enemy is standing in tile
	// points 1-9 on a tick tack toe numpad board
	private byte findRectLocationInMapTile(Point map, Point[] points)
	{
		// Numpad position of the enemy rect against tile map: 5 fully inside, 8 poking out the
		// top, 7 top-left, and so on. Corners are TL, TR, BL, BR in that order.
		byte location = 5;
		int minx = map.x;
		int maxx = map.x + Animator.scale;
		int miny = map.y;
		int maxy = map.y + Animator.scale;

		// check corners
		if (points[0].x < minx && points[0].y < miny)
		{
			// NW
			location = 7;
		}
		if (points[1].x > maxx && points[1].y < miny)
		{
			// NE
			location = 9;
		}
		if (points[2].x < minx && points[2].y > maxy)
		{
			// SW
			location = 1;
		}
		if (points[3].x > maxx && points[3].y > maxy)
		{
			// SE
			location = 3;
		}
		// Edge results are written after the corners and override them.
		if (points[0].x >= minx && points[1].x <= maxx)
		{
			// top middle
			if (points[0].y < miny)
			{
				location = 8;
			}

			// bottom middle
			if (points[2].y > maxy)
			{
				location = 2;
			}
		}

		if (points[0].y >= miny && points[2].y <= maxy)
		{
			// left side
			if (points[0].x < minx)
			{
				location = 4;
			}

			// right side
			if (points[1].x > maxx)
			{
				location = 6;
			}
		}

		return location;
	}

	/**
	 * Picks the open tile (no collision rect) with the most overlap, scored as overlap width plus
	 * height. Strict greater keeps the first of equals. Returns null if none overlaps.
	 */
	private MapMain findClosestTile()
	{

		int size = 0;
		int sizeTemp = 0;
		MapMain mapTile = null;

		for (MapMain map : Animator.getBoard().getMapMainArrayL1())
		{
			sizeTemp = 0;
			// entire vert or horz has to match or you checked to much
			if 
			(
					(
							(
									(map.getX() <= rect.getX()) 		&&
									((map.getX() + Animator.scale) > rect.getX())
							)																						|| //through x
							(
									( map.getX() <= rect.getX() + rect.getWidth() )						&&
									( (map.getX() + Animator.scale) > (rect.getX() + rect.getWidth()) )
							)																						|| //through x + w
							(
									( map.getX() <= rect.getX() )										&&
									( (map.getX() + Animator.scale) > (rect.getX() + rect.getWidth()) ) 
							)																						//midle
					) 																							&&
					(
									(
											(map.getY() <= rect.getY()) 		&&
											((map.getY() + Animator.scale) > rect.getY())
									)																					|| //through y
									(
											( map.getY() <= rect.getY() + rect.getHeight() )					&&
											( (map.getY() + Animator.scale) > (rect.getY() + rect.getHeight()) )
									)																					|| //through y + h
									(
											( map.getY() <= rect.getY() )										&&
											( (map.getY() + Animator.scale) > (rect.getY() + rect.getHeight()) ) 
									)																					//midle
					) 																							&&
					(map.getRect() == null) 
			)
			{
				// xy
				if ((map.getX() <= rect.getX()) && ((map.getX() + Animator.scale) > rect.getX()))
				{
					sizeTemp =(int) (sizeTemp + ((map.getX() + Animator.scale - 1) - rect.getX()) );
				}
				else if (( map.getX() <= rect.getX() + rect.getWidth() ) && ((map.getX() + Animator.scale) > (rect.getX() + rect.getWidth())))
				{
					sizeTemp = (int) (sizeTemp + ((rect.getX() + rect.getWidth()) - map.getX()));
				}
				else if (( map.getX() <= rect.getX() )	&& ((map.getX() + Animator.scale ) > (rect.getX() + rect.getWidth()) ))
				{
					sizeTemp =(int) (sizeTemp + rect.getWidth() );

				}
				if ((map.getY() <= rect.getY()) && ((map.getY() + Animator.scale) > rect.getY()))
				{
					sizeTemp = (int) (sizeTemp + ((map.getY() + Animator.scale - 1) - rect.getY()));
				}
				else if (( map.getY() <= rect.getY() + rect.getHeight() ) && ((map.getY() + Animator.scale) > (rect.getY() + rect.getHeight())))
				{
					sizeTemp = (int) (sizeTemp + ((rect.getY() + rect.getHeight()) - map.getY()));
				}
				else if (( map.getY() <= rect.getY() )	&& ((map.getY() + Animator.scale ) > (rect.getY() + rect.getHeight()) ))
				{
					sizeTemp = (int) (sizeTemp + rect.getHeight() );

				}

				if (sizeTemp > size)
				{
					size = sizeTemp;
					mapTile = map;
				}

			}
		} // end for

		return mapTile;
	}

	private boolean checkPathRectCol(Rectangle rect)
	{
		// path should not hit rect at all this is for checking
		// enemies will
		// not get stuck or stand on map
		if (collisionType != 3)
		{
			// True means blocked. Type 0 collides with every tile and 1 ignores see-through ones;
			// types 2 and 3 never block.
			for (MapMain map : Animator.getBoard().getMapCollisionDomain())
			{
				if 
				(
					(map.getRect() != null)						&&
					(
						((collisionType == 0) && (map.getRect().intersects(rect)) ) ||
						(
							(collisionType == 1)					&&
				    		(!map.getSeeThrough())					&&
				    		(map.getRect().intersects(rect))
						)
					)
				)
				{
					return true;
				}
			}
		} // end for getMapCollisionDomain()

		return false; // no map pieces or sprites in the way can attack

	}

	/**
	 * Runs the alert hop first, then follows the path. On no path it drops the attack but leaves
	 * attackAlertState set.
	 */
	protected void followAstar(Astar4 astar)
	{
		if (astar.isPath())
		{
			isAstarPath = true;
			
			if(attackPause<29) 
			{
				attackAlert();
			}
			else 
			{
				// get path and move to hero
				setAttackSpeed();
				faceHero();
				dy = 0;
				dx = 0;
				moving = true;
				// Index 0 of the path is the tile the enemy starts in.
				astarPath = astar.getPathToEnd();

				// tileLoc is where the enemy sits against its current tile, and nextLoc is the
				// numpad step toward the next.
				byte tileLoc = findRectLocationInMapTile(astarPath.get(0),Animator.getBoard().getRectCorners(rect));

				// if astarPath.size() > 1 then get NumPad # of move again
				byte nextLoc = 0;
				if (astarPath.size() > 1)
				{
					// get numPad of enemy to next tile
					nextLoc = this.getAttackNextTile();
				}

				// More than two tiles left means moving tile by tile; otherwise it closes in on
				// attackPoint.
				if (astarPath.size() > 2)
				{
					this.moveAttackPath(tileLoc, nextLoc);
				}
				else
				{
					this.moveAttackPathFinal(tileLoc, nextLoc);
				}
			}
			
			
		}
		else
		{

			isAttackAlert = false;
			System.out.println("Setting attackHero false 1 " + attackHero);
			attackHero = false;
			attackCounter = 0;
			attackPause = 0;
			System.out.println("6 attackPause = " + attackPause);

			isAstarPath = false;
		}
	}

	/**
	 * Same as followAstar but with no alert; minPathSize sets when the final approach begins.
	 */
	protected void followAstar2(Astar4 astar, int minPathSize)
	{
		if (astar.isPath())
		{
			isAstarPath = true;
			setAttackSpeed();
			faceHero();
			dy = 0;
			dx = 0;
			moving = true;
			astarPath = astar.getPathToEnd();
			Point[] rectPoints = Animator.getBoard().getRectCorners(rect);
			byte tileLoc = findRectLocationInMapTile(astarPath.get(0), rectPoints);

			// if astarPath.size() > 1 then get NumPad # of move again
			byte nextLoc = 0;
			if (astarPath.size() > 1)
			{
				// get numPad of enemy to next tile
				nextLoc = this.getAttackNextTile();
			}
			if (astarPath.size() > minPathSize)
			{
				this.moveAttackPath(tileLoc, nextLoc);
			}
			else
			{
				this.moveAttackPathFinal(tileLoc, nextLoc);
			}
		}
		else
		{
			isAttackAlert = false;

			System.out.println("Setting attackHero false 2 " + attackHero);
			attackHero = false;
			attackCounter = 0;
			attackPause = 0;

			isAstarPath = false;
		}
	}

	// very basic type of attack where enemy is standing and shooting
	// hero in direction and at same position enemy shoot at hero always
	// otherwise move to an attack spot
	protected void doAttackStyle2()
	{
		// Read as (not hit and lined up) or already attacking, so an attack under way keeps
		// firing.
		if ( (!gettingHit) && (checkHeroAcross2())||(attacking) )
		{
			
			setAttackDraw();
			attack3bullet();
		}
		else
		{
			Astar4 astar = findAttackSpot4();
			if (astar == null) // no path
			{

				// No firing spot ends the attack without stopAttack, so direction and movement
				// stay as they are.
				isAttackAlert = false;
				attackHero = false;
				attackCounter = 0;
				attackPause = 0;
				return;
			}

			// get path and move to hero
			followAstar(astar);
		}

	}


	// same as doAttackStyle2 but lining up with the hero does not face the hero
	protected void doAttackStyle2_2()
	{
		// checkHeroAcross2_2 neither sets attacking nor turns the enemy, so attack3bullet only
		// counts once attacking is set elsewhere.
		if ((!gettingHit) && (checkHeroAcross2_2()) || (attacking))
		{
			
			setAttackDraw();
			attack3bullet();
		}
		else
		{
			Astar4 astar = findAttackSpot4();
			if (astar == null) // no path
			{

				isAttackAlert = false;
				attackHero = false;
				attackCounter = 0;
				attackPause = 0;
				return;
			}

			// get path and move to hero
			followAstar(astar);
		}

	}

	//alert for the attack pause, then follow the astar path
	protected void doAttackStyle3(Astar4 astar, int soundNum, int astarMin)
	{

		// if astar has a tile to go to, go there
		if (astar.isPath())
		{
			// Sound and pause length are chosen only while attackPause is 0.
			if (attackPause == 0)
			{
				if(soundNum != -1) 
				{
					playSound(soundNum);
				}
				
				// pause before attacking
				attackPauseRangeValue = rand.nextInt(attackPauseRange.y - attackPauseRange.x);
				attackPauseRangeValue += attackPauseRange.x;
			} // only run attack pause if!

			// With a pause of 25, attackPause counts 0-23 while alerting, then at 24 it jumps to
			// 25 and the chase starts on that tick.
			if (attackPause == attackPauseRangeValue - 1)
			{
				attackPauseFinished = true;
				attackPause++;
			}

			// increse attack ause for counting
			if (attackPause < attackPauseRangeValue)
			{
				attackPause++;
				isAttackAlert = true;
				faceHero();
			}
			else
			{
				// stop and go after hero
				followAstar2(astar, astarMin);	
				
				isAttackAlert = false;

			}

		}
		else
		{
			// Losing the path ends any attack state.
			if( attacking || isAttackAlert || attackAlertState || attackHero )
			{
				System.out.println("Enemy stop attack 5");
				stopAttack();
			}
		}

	}

	//alert hero and then shoot the slime head and neck at the hero
	protected void doAttackStyle4()
	{
		
		//triger attack
		if(attackCounter == 0) 
		{
			// attackCounter is never reset here, so the shot fires once per reset from outside.
			attackPause = rand.nextInt(attackPauseRange.y - attackPauseRange.x);
			attackPause += attackPauseRange.x;
			playSounds((short) 7);
		}
		
		//still alerting
		if(attackCounter < attackPause ) 
		{
			isAttackAlert = true;
		}
		
		//stop alerting and fire
		if(attackCounter == attackPause) 
		{
			isAttackAlert = false;
			attacking = true;
			System.out.println("Setting attackHero true 1 " + attackHero);
			attackHero = true;
			
			String slimeHeadName, slimeNeckName;
			short imgNum;
			if(enemyType == "slimeBlue") 
			{
				slimeHeadName = "slimeBlueHead";
				slimeNeckName = "slimeBlueNeck";
				imgNum = 6;
			}
			else if (enemyType == "slimeRed")
			{
				slimeHeadName = "slimeRedHead";
				slimeNeckName = "slimeRedNeck";
				imgNum = 7;
			}
			else 
			{
				slimeHeadName = "default";
				slimeNeckName = "default";
				imgNum = -1;
			}
			
			
			//add head to board
			WeaponHit slimeHit =  new slimeAttack1(getX(),getY(),rangeDamage,projectileRange,direction,true,slimeHeadName, this, (short)0, 4,null,imgNum);
			Animator.getBoard().getWeaponHitArray().add(slimeHit);
			// projectileRange 3 adds the head plus four neck pieces indexed 1-4, each linked to
			// the head.
			for(int i=1;i<=projectileRange+1;i++) 
			{	
				//add neck pieces linked to the head
				Animator.getBoard().getWeaponHitArray().add(new slimeAttack1(getX(),getY(),rangeDamage,projectileRange,direction,true,slimeNeckName, this, (short)i, 4,slimeHit,imgNum));
			}
		
		}
		
		attackCounter++;
		
	}

	//alert hero and then a trajectory from source to hero
	protected void doAttackStyle5()
	{
		
		//triger attack
		if(attackCounter == 0) 
		{
			attackPause = rand.nextInt(attackPauseRange.y - attackPauseRange.x);
			attackPause += attackPauseRange.x;
			isAttackAlert = true;
			playSounds((short) 7);
		}
		else if(attackCounter < attackPause ) 
		{
			//still alerting
			isAttackAlert = true;
		}
		else if(attackCounter == attackPause) 
		{
			
			//stop alerting and fire
			int[][] trajectory = Animator.findTrajectoryInt(enemyPoint, heroPoint, attackSpeed);
			Animator.getBoard().getWeaponHitArray().add(new projectileHit(getX(),getY(),rangeDamage,(short) attackImageIndex,trajectory,projectileRange, projectileRect ));
			isAttackAlert = false;
			attacking = true;
			System.out.println("Setting attackHero true 2 " + attackHero);
			attackHero = true;
			// Marks the tick at which the attack ends: pause 30 and attackPostPause 60 fire at 30
			// and stop at 90.
			attackPostPauseTemp = (attackPostPause+attackCounter);
		}
		else if(attackCounter >= attackPostPauseTemp) 
		{
			//pause short when hit
			attackHoldCounter = 1;
			System.out.println("Enemy stop attack 4");
			stopAttack();
			// stopAttack zeroes the counter, and this decrement plus the increment below leave it
			// at 0 for the next cycle.
			attackCounter--;
		}
		
		attackCounter++;


	}
	
	protected void doAttackStyle6()
	{

		// trajectoryAry row 0 is dx and row 1 is dy, and it needs at least 10 columns since the
		// index wraps at 10.
		dx = trajectoryAry[0][trajCounter];
		dy = trajectoryAry[1][trajCounter];
		
		totTravel = totTravel + Math.abs(trajectoryAry[0][trajCounter]);
		totTravel = totTravel + Math.abs(trajectoryAry[1][trajCounter]);
		
		trajCounter++;
		if(trajCounter>=10)
		{
			trajCounter = 0;
		}
		
		// Ends after Manhattan travel passes about attackRange tiles: 3 at scale 48 allows 144 px.
		// totTravel is not reset here.
		if ( totTravel > attackRange*2*(Animator.scale/2)  )
		{
			attackFinished = true;
		}


	}
	
	//drops weapons over and over on hits
	// pass location to drop all wep type x,y, sound and image
	protected void doAttackStyle7(int x,int y, int damage, int duration, short imgNum, int wepType, Clip sound)
	{
		// dropTimeRange must be set and y must exceed x. A time of 100 drops when the counter
		// passes 100, then resets to 0 so the next call draws a new time.
		if(dropWepCounter == 0) 
		{
			dropWepTime = rand.nextInt(dropTimeRange.y - dropTimeRange.x);
			dropWepTime += dropTimeRange.x;
			dropWepCounter = 1;
		}
		else if(dropWepCounter>0) 
		{
			if(dropWepCounter>dropWepTime) 
			{
				dropWepCounter=0;
				//drop wep
				WeaponHit tempWep = null;
				switch(wepType) 
				{
				case 1:
					tempWep = new slime1Stationary(x,y,damage,duration, imgNum);
					Animator.getBoard().getWeaponHitArray().add(tempWep);
					break;
				default:
					// Only wepType 1 is known; any other throws.
					throw new GameException("Enemies doAttackStyle7 : No wepType found for " + wepType);
				}
				//play sound
				if(sound!=null) 
				{
					Animator.getBoard().playSounds(sound, null);
				}
			}
			else 
			{
				dropWepCounter++;
			}
		}
	}
	
	//find best place to range attack AOE from
	protected Astar4 getAOEAttackSpot(Point target, boolean charge)
    {
    		Point tempPoint = new Point(0, 0);
    		Astar4 astar = null;
    		Boolean atkPtReachable = true;
    		
    		// grid target point
    		target = gridAttackPoint(target);
    		
    		// Candidates are the snapped target plus each offset in AOEPointsDist.
    		AOEPointsAry.clear();
    		for (int i=0; i < AOEPointsDist.size(); i++)
    		{
    			tempPoint.setLocation(target.x+ AOEPointsDist.get(i).x, target.y+ AOEPointsDist.get(i).y);
    			// getLocation returns a new Point, so each entry keeps its own coordinates while
    			// tempPoint is reused. Distance times 1000 keeps fractions in the int ordering:
    			// 2.5 px becomes 2500.
    			AOEPointsAry.add(new AOEPoints(tempPoint.getLocation(), (int)(Animator.findDistance(tempPoint, enemyPoint)*1000)));
    		}
    		
    		// closest points first
    		Collections.sort(AOEPointsAry);
    		
    		while(true)
    		{
    			// Rejected candidates are dropped from the front until one passes or the list is
    			// empty, which returns null.
    			if
			(
				(AOEPointsAry.size() > 0) &&
				(
					//too far from hero or outside area
					(checkAttackPoint(AOEPointsAry.get(0).spot) 		 ) 																||
					//to close to rect
					(checkPathRectCol( makePointRect(AOEPointsAry.get(0).spot, (int) rect.getWidth(),(int) rect.getHeight() ) ) )			|| 
					//on top of map piece
					(Animator.getBoard().isRectInTile( Animator.getBoard().getMapFromPoint(AOEPointsAry.get(0).spot) ))				|| 
					//path is not reachable
					!atkPtReachable
				)
			)
    			{
    				atkPtReachable = true;
    				AOEPointsAry.remove(0);
    			}
    			else
    			{
    				if (AOEPointsAry.size()<1)
    				{
    					return null;
    				}
    				// A* is run only on the nearest candidate that passes the static checks. If it
    				// is unreachable, the next pass drops it.
    				astar = new Astar4(findClosestTile(), Animator.getBoard().getMapFromPoint(AOEPointsAry.get(0).spot), this, false);
    				atkPtReachable = astar.isPath();
    				
    				if (charge && atkPtReachable)
            		{
            			Point[] sourcePoints = new Point[4];
            			Point[] targetPoints = new Point[4];
            			
		                //top left
		                sourcePoints[0] = rect.getLocation();
		                targetPoints[0] = heroRectXYPoint;
		                // top right
		                sourcePoints[1] = new Point(rectXW, rectY);
		                targetPoints[1] = new Point(heroRectXW, (int) heroRectXYPoint.getY());
		                //bottom left
		                sourcePoints[2] = new Point(rectX, rectYH);
		                targetPoints[2] = new Point((int) heroRectXYPoint.getX(), heroRectYH);
		                //bottom right
		                sourcePoints[3] = new Point(rectXW, rectYH);
		                targetPoints[3] = new Point(heroRectXW, heroRectYH);
		                
		                
		                atkPtReachable = chkCharge(sourcePoints,targetPoints);
            		}
    				
    				if (atkPtReachable)
        			{
    					attackPoint = AOEPointsAry.get(0).spot;
    					return astar;
        			}
    			}
    		}
    }
	
	/**
	 * Lined up when the enemy centre falls within the hero's span shrunk by attackIndent on each
	 * side. Hero x 100-132 with indent 6 accepts centre x 106-126. Diagonals use the x span.
	 */
	private boolean checkHeroAcross2()
	{
		int heroX = Animator.getBoard().getHero().getRectX();
		int heroY = Animator.getBoard().getHero().getRectY();
		int heroXW = Animator.getBoard().getHero().getRectXW();
		int heroYH = Animator.getBoard().getHero().getRectYH();
		
		//attack if enemy is lined up with hero in the direction it is facing
		if 	
			(
				((direction == 1)||(direction == 3)|| (direction == 5)|| (direction == 6)|| (direction == 7)|| (direction == 8)) &&
				(
					(enemyPoint.x >= (heroX+attackIndent)) && 
					(enemyPoint.x <= (heroXW-attackIndent))
				)
			) 			

		{
			// Turns to the hero only when the attack first starts.
			if(!attacking) 
			{
				faceHero();
			}
			attacking=true;
			
			return true;
			
		}  
		else if  
		(
				((direction == 2 ) || (direction == 4) )&&
				(
					(enemyPoint.y >= heroY + attackIndent) && 
					(enemyPoint.y <= heroYH - attackIndent)
				)
		)
		{
			if(!attacking) 
			{
				faceHero();
			}
			attacking=true;
			
			return true;
		}
		else
		{

		return false;
		}			
}

	
	//just check hero in line, does no set attacking to true
	protected boolean checkHeroAcross2_2()
	{
		int heroX = Animator.getBoard().getHero().getRectX();
		int heroY = Animator.getBoard().getHero().getRectY();
		int heroXW = Animator.getBoard().getHero().getRectXW();
		int heroYH = Animator.getBoard().getHero().getRectYH();
		
		if 	
			(
				((direction == 1)||(direction == 3) || (direction == 5)|| (direction == 6)|| (direction == 7)|| (direction == 8)
						) &&
				(
					(enemyPoint.x >= (heroX+attackIndent)) && 
					(enemyPoint.x <= (heroXW-attackIndent))
				)
			) 			

		{
			return true;
			
		}  
		else if  
		(
				((direction == 2 ) || (direction == 4) )&&
				(
					(enemyPoint.y >= heroY + attackIndent) && 
					(enemyPoint.y <= heroYH - attackIndent)
				)
		)
		{
			return true;
		}
		else
		{

		return false;
		}			
}
	
	
	
	
	/**
	 * Cycle of 100 ticks: shots at counts 40, 60 and 80 give three bullets, then the attack ends.
	 */
	protected void attack3bullet()
	{		
		dy = 0;
		dx = 0;
		
		if (attackCounter == 0) 
		{
			playSounds( (short)6 );
		}

			if (attacking && !gettingHit)
			{
				attackCounter++;
				if ( (attackCounter % 20 == 0) && (attackCounter >= 40) && (attackCounter <= 80) )
				{
					// fire from one tile away in the facing direction
					Point bulletPoint = getAtkDir(this.direction);
					// The bullet starts one tile out from the top-left in the facing direction.
					Animator.getBoard().getWeaponHitArray().add(new heroGunHit(bulletPoint.x,bulletPoint.y, true, rangeDamage, projectileRange, this.direction) );
				}

				if (attackCounter > 100)
				{
					attackCounter = 0;
					attacking = false;

				}
			}

		}

	


	// AOE attack vigorous so enemy can track hero
	protected void attackAOE5()
	{
		dy = 0;
		dx = 0;
		
		if (attackCounter == 0) 
		{
			playSounds( (short)6 );
		}

		if (attacking && !gettingHit)
		{
			attackCounter++;
					
			// The hit spawns only if attackChargeTime is reached before the counter passes
			// attackDuration.
			if (attackCounter == attackChargeTime)
			{
				Point AOECenterPoint = enemyPoint.getLocation();

				Animator.getBoard().getWeaponHitArray().add(new AOEelectricHit((int) AOECenterPoint.getX(), (int) AOECenterPoint.getY(), rangeDamage,
						 attackDuration , attackRange , attackChargeTime , enemyPoint.getLocation(), this));			

			}

			if (attackCounter > attackDuration)
			{
				attackCounter = 0;
				attacking = false;
			}
		}

	}


	/**
	 * Moves mapPoint one tile in numpad direction and tests that tile. It changes the Point passed
	 * in, so callers pass getLocation copies.
	 */
	private Boolean checkRectAstarNeighbor(Point mapPoint, byte direction)
	{

		if ( (direction == 7) || (direction == 8) || (direction == 9) )
		{
			mapPoint.y = mapPoint.y - Animator.scale;
		}
		if ( (direction == 1) || (direction == 2) || (direction == 3) )
		{
			mapPoint.y = mapPoint.y + Animator.scale;
		}
		if ( (direction == 1) || (direction == 4) || (direction == 7) )
		{
			mapPoint.x = mapPoint.x - Animator.scale;
		}
		if ( (direction == 9) || (direction == 6) || (direction == 3) )
		{
			mapPoint.x = mapPoint.x + Animator.scale;
		}

		return Animator.getBoard().isRectInTile( Animator.getBoard().getMapFromPoint(mapPoint));

	}

	/**
	 * Moves along a path of three or more tiles. When the path turns soon and the enemy already
	 * pokes out toward the turn with no blocked tile beside the first two, it heads straight
	 * across. Otherwise it steps toward the next tile while sliding the cross axis to line up with
	 * it.
	 */
	private void moveAttackPath(byte tileLoc, byte nextLoc)
	{
		byte direction = -1;
		Boolean goDirect = false;
		if (astarPath.size() > 2)
		{
	
			// Left and up steps are negative.
			byte neg = 1;
			if (
				nextLoc == 4 || nextLoc == 8 // left is neg up is neg
			)
			{
				neg = -1;
			}

			if ( (nextLoc == 6) || (nextLoc == 4) )
			{
				// The first change along the path after index 1 gives the turn: 8 up or 2 down.
				for (int i=2;i<astarPath.size();i++)
				{
					if (astarPath.get(i).y < astarPath.get(0).y)
					{
						direction = 8;
						break;
					}
					else if (astarPath.get(i).y > astarPath.get(0).y)
					{
						direction = 2;
						break;
					}
				}
				
				Boolean foundRect = false; 
				if 
				(
					(tileLoc == 7 || tileLoc == 8 || tileLoc == 9) &&
					(direction == 8)
				)
				{
					for (int i=0;i<2;i++) 
					{
						if ( checkRectAstarNeighbor(astarPath.get(i).getLocation(),direction) ) 
						{		
							foundRect = true;
							break;
						}
					}
					if (!foundRect) 
					{
						dx = speed * neg;
						goDirect = true;
					}
				}
				else if 
				(
					(tileLoc == 1 || tileLoc == 2 || tileLoc == 3) &&
					(direction == 2)
				)
				{
			

					for (int i=0;i<2;i++) 
					{
						if ( checkRectAstarNeighbor(astarPath.get(i).getLocation(),direction) ) 
						{
							foundRect = true;
							break;
						}
					}
					if (!foundRect) 
					{
						dx = speed * neg;
						goDirect = true;
					}
				}

			}
			else if ( (nextLoc == 8) || (nextLoc == 2) )
			{

				for (int i=2;i<astarPath.size();i++)
				{
					if (astarPath.get(i).x < astarPath.get(0).x)
					{
						direction = 4;
						break;
					}
					else if (astarPath.get(i).x > astarPath.get(0).x)
					{
						direction = 6;
						break;
					}
				}
				
				Boolean foundRect = false; 
				if 
				(
					(tileLoc == 1 || tileLoc == 4 || tileLoc == 7) &&
					(direction == 4)
				)
				{
					for (int i=0;i<2;i++) 
					{
						if ( checkRectAstarNeighbor(astarPath.get(i).getLocation(),direction) ) 
						{
							foundRect = true;
							break;
						}
					}
					if (!foundRect) 
					{
						dy = speed * neg;
						goDirect = true;
					}
				}
				else if 
				(
					(tileLoc == 3 || tileLoc == 6 || tileLoc == 9) &&
					(direction == 6)
				)
				{
					for (int i=0;i<2;i++) 
					{
						if ( checkRectAstarNeighbor(astarPath.get(i).getLocation(),direction) ) 
						{
							foundRect = true;
							break;
						}
					}
					if (!foundRect) 
					{
						dy = speed * neg;
						goDirect = true;
					}
				}
			}


		}

		if (!goDirect)
		{

			int minx = astarPath.get(1).x;
			int maxx = astarPath.get(1).x + Animator.scale;
			int miny = astarPath.get(1).y;
			int maxy = astarPath.get(1).y + Animator.scale;

			// move toward the next tile
			if (nextLoc == 8) // up
			{
				dy = -speed;
			}
			else if (nextLoc == 6) // right
			{
				dx = speed;
			}
			else if (nextLoc == 4) // left
			{
				dx = -speed;
			}
			else if (nextLoc == 2) // down
			{
				dy = speed;
			}
			else if (nextLoc == 7) // topleft
			{
				dy = -speed;
				dx = -speed;
			}
			else if (nextLoc == 9) // topright
			{
				dy = -speed;
				dx = speed;
			}
			else if (nextLoc == 1) // bottomleft
			{
				dy = speed;
				dx = -speed;
			}
			else if (nextLoc == 3) // bottomright
			{
				dy = speed;
				dx = speed;
			}

			// *****************check others now if x or y match we set it there
			// and check to make sure rect is in bounds

			if ( (nextLoc == 8) || (nextLoc == 2) ) // up or down
			{
				// Moving vertically while poking out left or right slides back toward the next
				// tile's column, clamped so the rect stops at its edge.
				if 
				(
					tileLoc == 7 ||
					tileLoc == 4 ||
					tileLoc == 1 
				)
				{							
					dx = speed;
					if (rect.getX() + dx > minx)
					{
						dx = (int) (minx - rect.getX());
					}
				}
				else if 
				(
					tileLoc == 9 ||
					tileLoc == 6 ||
					tileLoc == 3
				)
				{
					dx = -speed;
					if (rect.getX() + rect.getWidth() + dx < maxx)
					{
						dx = (int) (maxx - (rect.getX() + rect.getWidth()));
					}

				}
			} // end y match
			else if ( (nextLoc == 6) || (nextLoc == 4) ) // left or right
			{
				if 
				(
						tileLoc == 7 ||
						tileLoc == 8 ||
						tileLoc == 9 
				)
				{
					dy = speed;
					if (rect.getY() + dy > miny)
					{
						dy = (int) (miny - rect.getY());
					}
				}
				else if 
				(
						tileLoc == 1 ||
						tileLoc == 2 ||
						tileLoc == 3
				)
				{
					dy = -speed;
					if (rect.getY() + rect.getHeight() + dy < maxy)
					{
						dy = (int) (maxy - (rect.getY() + rect.getHeight()));				
					}
				}
			}
		} // end go direct
	}

	/**
	 * Final approach. A single-tile path heads straight at attackPoint. Otherwise, poking out
	 * beside a blocked neighbour of the next tile hands over to moveAttackPath's alignment first.
	 */
	private void moveAttackPathFinal(byte tileLoc, byte nextLoc)
	{
		Boolean goDirect = true;
		Point testRect = new Point(0,0);

		if(astarPath.size()!=1) 
		{
			//check only if above or below dir
			if ( (nextLoc == 8) || (nextLoc == 2) )
			{
				if ( 
						( tileLoc == 9 ) ||
						( tileLoc == 6 ) ||
						( tileLoc == 3 )
				)
				{
					
					testRect.setLocation(astarPath.get(1).x + Animator.scale,astarPath.get(1).y);
					if(Animator.getBoard().isRectInTile( Animator.getBoard().getMapFromPoint(testRect.getLocation())))
					{
						moveAttackPath(tileLoc, nextLoc);
						goDirect = false;
					}
				}
				if ( 
						( tileLoc == 7 ) ||
						( tileLoc == 4 ) ||
						( tileLoc == 1 )
				)
				{
					testRect.setLocation(astarPath.get(1).x - Animator.scale,astarPath.get(1).y);
					if(Animator.getBoard().isRectInTile( Animator.getBoard().getMapFromPoint(testRect.getLocation())))
					{
						moveAttackPath(tileLoc, nextLoc);
						goDirect = false;
					}
				}
			}
			//check only if left or right dir
			else if ( (nextLoc == 4) || (nextLoc == 6) )
			{
				if ( 
						( tileLoc == 7 ) ||
						( tileLoc == 8 ) ||
						( tileLoc == 9 )
				)
				{
					testRect.setLocation(astarPath.get(1).x,astarPath.get(1).y - Animator.scale);
					if(Animator.getBoard().isRectInTile( Animator.getBoard().getMapFromPoint(testRect.getLocation())))
					{
						moveAttackPath(tileLoc, nextLoc);
						goDirect = false;
					}
				}
				if ( 
						( tileLoc == 1 ) ||
						( tileLoc == 2 ) ||
						( tileLoc == 3 )
				)
				{
					testRect.setLocation(astarPath.get(1).x,astarPath.get(1).y + Animator.scale);
					if(Animator.getBoard().isRectInTile( Animator.getBoard().getMapFromPoint(testRect.getLocation())))
					{
						moveAttackPath(tileLoc, nextLoc);
						goDirect = false;
					}
				}
			}
		}
		if (goDirect)
		{
			if (attackPoint.x > enemyPoint.x) // go right
			{
				dx = speed;
				// Clamped so the step never overshoots: target x 200, centre 197 and speed 5 give
				// dx 3.
				if (dx + enemyPoint.x > attackPoint.x)
				{
					dx = attackPoint.x - enemyPoint.x;
				}
			}
			else if (attackPoint.x < enemyPoint.x) // go left
			{
				dx = -speed;
				if (dx + enemyPoint.x < attackPoint.x)
				{
					dx = attackPoint.x - enemyPoint.x;
				}
			}
			// ///////////////////////
			if (attackPoint.y > enemyPoint.y) // go down
			{
				dy = speed;
				if (dy + enemyPoint.y > attackPoint.y)
				{
					dy = attackPoint.y - enemyPoint.y;
				}
			}
			else if (attackPoint.y < enemyPoint.y) // go up
			{
				dy = -speed;
				if (dy + enemyPoint.y < attackPoint.y)
				{
					dy = attackPoint.y - enemyPoint.y;
				}
			}

		}

	}


	/**
	 * Numpad step from tile 0 to tile 1. When the path turns and the corner tile is open, it aims
	 * at tile 2 instead, which gives a diagonal. Returns -1 if the compared tiles are equal, and
	 * needs at least two tiles.
	 */
	private byte getAttackNextTile()
	{
		byte nextLoc = -1; // valid numbers 1-9

		Boolean checkAdjTile = false;
		Point checkTileRect = new Point(0, 0);

		Point tile1 = null;
		Point tile2 = null;

		if (astarPath.size() > 2)
		{
			// check down
			if ( (astarPath.get(0).y < astarPath.get(2).y) && (astarPath.get(0).x != astarPath.get(1).x) )
			{
				// Going down over two steps with a sideways first step checks the tile directly
				// below tile 0.
				checkTileRect.x = astarPath.get(0).x;
				checkTileRect.y = astarPath.get(0).y + Animator.scale;
				checkAdjTile = true;
			}
			// check left
			else if ( (astarPath.get(0).x > astarPath.get(2).x) && (astarPath.get(0).y != astarPath.get(1).y) )
			{
				checkTileRect.x = astarPath.get(0).x - Animator.scale;
				checkTileRect.y = astarPath.get(0).y;
				checkAdjTile = true;
			}
			// check up
			else if ( (astarPath.get(0).y > astarPath.get(2).y) && (astarPath.get(0).x != astarPath.get(1).x) )
			{
				checkTileRect.x = astarPath.get(0).x;
				checkTileRect.y = astarPath.get(0).y - Animator.scale;
				checkAdjTile = true;

			}
			// check right
			else if ( (astarPath.get(0).x < astarPath.get(2).x) && (astarPath.get(0).y != astarPath.get(1).y) )
			{
				checkTileRect.x = astarPath.get(0).x + Animator.scale;
				checkTileRect.y = astarPath.get(0).y;
				checkAdjTile = true;
			}

			if ( checkAdjTile && !Animator.getBoard().isRectInTile(Animator.getBoard().getMapFromPoint(checkTileRect.getLocation())) )
			{
				tile1 = astarPath.get(0);
				tile2 = astarPath.get(2);
			}
			else
			{
				tile1 = astarPath.get(0);
				tile2 = astarPath.get(1);
			}
		}
		else
		{
			tile1 = astarPath.get(0);
			tile2 = astarPath.get(1);

		}

		// numpad directions
		// 7 8 9
		// 4 5 6
		// 1 2 3
		if ( tile1.x != tile2.x && tile1.y != tile2.y )
		{
			// down right
			if ( (tile1.x < tile2.x) && (tile1.y < tile2.y) )
			{
				nextLoc = 3;
			}
			// down left
			if ( (tile1.x > tile2.x) && (tile1.y < tile2.y) )
			{
				nextLoc = 1;
			}
			// up right
			if ( (tile1.x < tile2.x) && (tile1.y > tile2.y) )
			{
				nextLoc = 9;
			}
			// up left
			if ( (tile1.x > tile2.x) && (tile1.y > tile2.y) )
			{
				nextLoc = 7;
			}
		}
		else
		{
			if (tile1.x < tile2.x) // go right
			{
				nextLoc = 6;
			}
			if (tile1.x > tile2.x) // go left
			{
				nextLoc = 4;
			}
			// ///////////////////////
			if (tile1.y < tile2.y) // go down
			{
				nextLoc = 2;
			}
			if (tile1.y > tile2.y) // go up
			{
				nextLoc = 8;
			}

		}

		return nextLoc;

	}

	/**
	 * A tie between the axes faces sideways, and a hero exactly on the centre gives 2.
	 */
	protected void faceHero()
	{
		// face hero
		if (heroPoint.x < enemyPoint.x)
		{
			direction = 4;
		}
		else
		{
			direction = 2;
		}
		if (Math.abs(heroPoint.y - enemyPoint.y) > Math.abs(heroPoint.x - enemyPoint.x))
		{
			if (heroPoint.y < enemyPoint.y)
			{
				direction = 1;
			}
			else
			{
				direction = 3;
			}
		}
	}

	// slide along the wall the enemy is colliding with to get around it

	private void slideEnemy()
	{
		// While blocked during a chase, moves along the wall at half attack speed (5.0 becomes 2).
		if (colliding && !gettingHit)
		{
 
			// up / down left/right i attack
			if ( (direction == 1 || direction == 3) && heroPoint.x > enemyPoint.x )
			{
				dx = (int) (attackSpeedFloat / 2);
				if (dx + enemyPoint.x > heroPoint.x)
				{
					dx = heroPoint.x - enemyPoint.x;
				}
			}
			else if ( (direction == 1 || direction == 3) && heroPoint.x < enemyPoint.x )
			{
				dx = -(int) (attackSpeedFloat / 2);
				if (dx + enemyPoint.x < heroPoint.x)
				{
					dx = heroPoint.x - enemyPoint.x;
				}
			}
			// left/right i attack
			else if ( (direction == 2 || direction == 4) && heroPoint.y > enemyPoint.y )
			{
				dy = (int) (attackSpeedFloat / 2);
				if (dy + enemyPoint.y > heroPoint.y)
				{
					dy = heroPoint.y - enemyPoint.y;
				}
			}
			else if ( (direction == 2 || direction == 4) && heroPoint.y < enemyPoint.y )
			{
				dy = -(int) (attackSpeedFloat / 2);
				if (dy + enemyPoint.y < heroPoint.y)
				{
					dy = heroPoint.y - enemyPoint.y;
				}
			}

			// I am up or down, check collision move left or right?
			if (direction == 1 || direction == 3)
			{
				boolean rightFree = false;
				boolean leftFree = false;

				// shooting up or down and hero between enemy and wall
				if ( (heroRectXYPoint.x < (collidingMapTileL1.getX() + Animator.scale)) && (heroRectXW > collidingMapTileL1.getX()) )
				{
					// When the hero's rect spans the wall tile's column, the free neighbour tiles
					// decide the side, overriding the step toward the hero.
					if ( !Animator.getBoard().isRectInTile( Animator.getBoard().getMapTileRelation(collidingMapTileL1, 1, 0)) )
					{
						rightFree = true;
					}
					if ( !Animator.getBoard().isRectInTile( Animator.getBoard().getMapTileRelation(collidingMapTileL1, -1, 0)) )
					{
						leftFree = true;
					}
				}

				if ( rightFree && !leftFree )
				{
					dx = (int) (attackSpeedFloat / 2);
				}
				else if (!rightFree && leftFree)
				{
					dx = -(int) (attackSpeedFloat / 2);
				}
				else if ( rightFree && leftFree )
				{
					// With both sides free it goes to the side of the wall tile's middle the enemy
					// is already on.
					if (enemyPoint.x > (collidingMapTileL1.getX() + (Animator.scale / 2)))
					{
						dx = (int) (attackSpeedFloat / 2);
					}
					else
					{
						dx = -(int) (attackSpeedFloat / 2);
					}

				}

			}

			if (direction == 2 || direction == 4)
			{
				boolean upFree = false;
				boolean downFree = false;

				// shooting left or right and hero between enemy and wall
				if ( (heroRectXYPoint.y < collidingMapTileL1.getY() + Animator.scale) 
						&& (heroRectYH > collidingMapTileL1.getY()) )
				{

					if ( !Animator.getBoard().isRectInTile( Animator.getBoard().getMapTileRelation(collidingMapTileL1, 0, -1)) )
					{
						upFree = true;
					}
					if ( !Animator.getBoard().isRectInTile( Animator.getBoard().getMapTileRelation(collidingMapTileL1, 0, 1)) )
					{
						downFree = true;
					}

				}

				if ( upFree && !downFree )
				{
					dy = -(int) (attackSpeedFloat / 2);
				}
				else if (!upFree && downFree)
				{
					dy = (int) (attackSpeedFloat / 2);
				}
				else if ( upFree && downFree )
				{
					if (enemyPoint.y > (collidingMapTileL1.getY() + (Animator.scale / 2)))
					{
						dy = (int) (attackSpeedFloat / 2);
					}
					else
					{
						dy = -(int) (attackSpeedFloat / 2);
					}
				}

			}
		}
		// end slide

	}

	// getters
	public int[][] getDirDraw()
	{
		return dirDraw;
	}

	public int getEnemyStep()
	{
		return enemyStep;
	}

	public void setEnemyStep(int enemyStep)
	{
		this.enemyStep = enemyStep;
	}

	public short getDirection()
	{
		return direction;
	}

	public int getEnemyArraySpot()
	{
		return enemyArraySpot;
	}

	public int getHitCounter()
	{
		return hitCounter;
	}

	public int getRangeDamage()
	{
		return rangeDamage;
	}

	public int getPhysicalDamage()
	{
		return physicalDamage;
	}

	public Boolean getGettingHit()
	{
		return gettingHit;
	}

	public Boolean getRemove()
	{
		return remove;
	}

	public int getHealth()
	{
		return health;

	}

	/**
	 * Returns the shared line that the checks keep overwriting.
	 */
	public Line2D getAttackLine()
	{
		return attackLine;
	}

	public Boolean getIsBurning()
	{
		return isBurning;
	}

	public void setIsBurning(Boolean isBurning)
	{
		this.isBurning = isBurning;
	}

	public void setBurnDamage(int burnDamage)
	{
		this.burnDamage = burnDamage;
	}

	public int[] getImgFlameLoc()
	{
		return imgFlameLoc;
	}

	public void setMapAreaTL(MapMain mapAreaTL)
	{
		this.mapAreaTL = mapAreaTL;
	}

	public Point getHeroPoint()
	{
		return heroPoint;
	}

	public int getInvincibleAttackCounter()
	{
		return invincibleAttackCounter;
	}

	public void setAttackHero(Boolean attackHero)
	{
		this.attackHero = attackHero;
	}

	public void setAttacking(Boolean attacking)
	{
		this.attacking = attacking;
	}

	public Point getEnemyPoint()
	{
		return enemyPoint;
	}

	public int getAttackPostPause()
	{
		return attackPostPause;
	}

	public void setIsAttackAlert(Boolean isAttackAlert)
	{
		this.isAttackAlert = isAttackAlert;
	}

	public void setAttackPause(int attackPause)
	{
		this.attackPause = attackPause;
		System.out.println("4 attackPause = " + attackPause);
	}
	
	public boolean getRemoveAttackObj()
	{
		return removeAttackObj;
	}

	public void setHeroGotHit(Boolean heroGotHit)
	{
		this.heroGotHit = heroGotHit;
	}

	public MapMain getFindClosestTile()
	{
		return findClosestTile();
	}
	
	/**
	 * doAttackStyle3 calls this with any soundNum except -1.
	 */
	public void playSound(int soundNum) 
	{
		// override to play an enemy specific sound
	}


}           // end Enemies class
