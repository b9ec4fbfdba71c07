/*
 * Models the player character: it turns keyboard and mouse events into movement flags, attacks,
 * secondary item use and menu navigation, and each frame it applies movement, damage and
 * knockback. Input arrives through mousePressed and keyPressed into inputEventsPress, and through
 * the release handlers into inputEventsRelease. Both branch on the board's game state and on
 * whether the game menu or the ammo menu is open. update() then moves by the dx/dy that checkMove
 * set, runs checkHit and knockback, advances walking and weapon counters in heroStep, fires any
 * queued attack and laser segments, and writes money, screw and tech counts into the board's font
 * lists. Most shared state lives on the Board returned by Animator.getBoard(): the weapon-hit
 * list, font arrays, menu selections, freeze flag and sound clips. When a save exists, the
 * constructor overlays the saved values from LoadGame on the field defaults.
 */
package Engine;

import Menus.MenuItems;

import SybeRo.SecItemC4;
import SybeRo.SecItemHookShot;
import SybeRo.SecItemShield;
import SybeRo.SecItemSyringe;
import SybeRo.makeSecItems;
import SybeRo.secItems;

import mivaRix.Enemies;

import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.sound.sampled.Clip;

import pickups.BulletPickups;
import pickups.Coins;
import pickups.Items;
import pickups.PickUpHealth;

import weapons.MakeWeapons;
import weapons.ShotGunHit;
import weapons.WeaponHit;
import weapons.heroBazookaHit;
import weapons.heroFlameThrowerHit;
import weapons.heroGunHit;
import weapons.heroKnifeHit;
import weapons.heroLaserGun;

public class Hero extends Sprite {
	
	//make a board parameter
	Board board = Animator.getBoard();
	
	/**
	 * Weapon stat objects indexed by weapon slot, with slots 1 to 6 used here. The constructor
	 * restores their upgrade levels from the save, getWeight feeds the speed modifier in
	 * updateWeapon, and getUpgrade5 of slots 2 to 6 picks the magazine size in setBulletsToMax.
	 */
	private MakeWeapons            heroWeapons     = new MakeWeapons();
	/**
	 * Secondary item stat objects. Every lookup in this class finds the slot through
	 * Animator.heroSecItemIndexLocs by name ("C4", "Syringe", "Shield", "Hookshot") rather than by
	 * a fixed number.
	 */
	private makeSecItems           makeSecItems    = new makeSecItems();
	
	/**
	 * One sprite sheet per held weapon. checkGettingMajorItem copies the matching one into image
	 * every frame, and a sheet whose load failed stays null.
	 */
	private Image imgHeroKnife;
	private Image imgHeroGun;
	private Image imgHeroShotgun;
	private Image imgHeroNoWep;
	private Image imgHeroLasergun;
	private Image imgHeroFlamethrower;
	private Image imgHeroBazooka;
	private Image imgHeroShield;
	/**
	 * True while any direction key is held. heroStep only animates walking frames while it is set,
	 * and inputEventsRelease clears it only once no other direction flag remains.
	 */
	private boolean isMoving       = false;
	private int currentHealingItem = -1;
	private int currentCoiningItem = -1;
	/**
	 * dx and dy are the per-frame velocity that update() adds to x and y. lastX and lastY keep the
	 * previous position, so the board's moveChecks runs only on frames where the hero actually
	 * moved.
	 */
	private int dx,dy,lastX,lastY;
	private int transX = 0;
	private int transY = 0;
	private int scale = Animator.scale;
	private int pixMulti = Animator.pixMulti;

	private String area;
	/**
	 * heroWep is the equipped weapon slot, with 0 meaning none. It selects the sprite sheet and
	 * the attack branch, and heroWep - 2 is its index into bullets. heroSec is the selected
	 * secondary slot; 0 means none and disables the secondary key.
	 */
	private short heroWep = 0;
	private short heroSec = 0;
	/**
	 * Centre of the hit rectangle, recomputed at the end of each update(). It stays null until the
	 * first update, so attack and merchant handling in inputEventsPress wait for it.
	 */
	private Point heroPoint;
	
	/**
	 * Feet box used for tile checks. initRects builds it with the hitbox width and a height three
	 * sprite rows shorter, and updateHeroTileRect places it three sprite rows below the hitbox
	 * top. With rectW 8, rectH 11 and pixMulti 4 it is a 32 by 32 box starting 12 pixels under
	 * rect.y.
	 */
	private Rectangle heroTileRect = null;
	private int heroTileRectW       = 8;
	private int heroTileRectH       = 8;
	private int heroTileRectSpaceX = 4;
	private int heroTileRectSpaceY = 7;
	
	/**
	 * Set when the attack input lands on an ammo or health merchant tile. The dialog-confirm
	 * branch of inputEventsPress reads them to open the ammo menu or to heal.
	 */
	private boolean inActiveTileAmmo = false;
	private boolean inActiveTileHealth = false;
	
	/**
	 * Bindings compared against KeyEvent codes. Mouse handlers pass -1 as the key and key handlers
	 * pass -1 as the mouse button, so one event only ever matches bindings of its own kind.
	 */
	private int  keyDown         = KeyEvent.VK_S,
			     keyUp           = KeyEvent.VK_W,
			     keyLeft         = KeyEvent.VK_A,
			     keyRight        = KeyEvent.VK_D,
			     keyAttack       = KeyEvent.VK_SPACE,
			     keyWepMenu      = KeyEvent.VK_Q,
			     keySecItem      = KeyEvent.VK_M,
			     keySecMenu      = KeyEvent.VK_E,
			     keyEsc          = KeyEvent.VK_ESCAPE,
			     keyAdmin1       = KeyEvent.VK_P;
	private int  mouseLeft       = MouseEvent.BUTTON1;
	private int  mouseRight      = MouseEvent.BUTTON3;

	/**
	 * Map transfer data, changed only through accessors here. resetHero reads heroTransferring to
	 * keep the current weapon, secondary item and HP across a transfer.
	 */
	private int heroTransCounter      = 0;
	private Point heroTransTileSource = new Point(0,0);
	private Point heroTransTileDest   = new Point(0,0);
	private int heroCurMap           = 1;
	private int heroSpawnMap         = 1;
	private Boolean heroTransferring = false;
	
	/**
	 * Dialog texts shown in a bordered merchant font box when the attack input is pressed on a
	 * merchant tile. The refused text is used when checkAmmo finds nothing to refill.
	 */
	private String messageBuyAmmo = "Trader88: "
			+ "Looking to buy more ammo, "
			+ "recharge your shield or fill up you syring? "
			+ "You came to the right place!";
	
	private String messageBuyAmmoRefused = "Trader88: "
			+ "You don't got anything that requires ammo "
			+ "or anthing I can refill do you? "
			+ "That sucks becuase I'm in debt and I need money. "
			+ "Come back when you got something for me.";
	
	private String messageHealthRegen = "Mira: Let me heal your wounds.";
	
	/**
	 * One row per ammo weapon in bullets order, from index 0 for weapon slot 2 to index 4 for slot
	 * 6. Each row is indexed by that weapon's upgrade5 level to give the full magazine.
	 */
	private int[][] weaponMaxAmmo = {heroGunHit.getMaxAmmo(),
			ShotGunHit.getMaxAmmo(),
			heroLaserGun.getMaxAmmo(),
			heroFlameThrowerHit.getMaxAmmo(),
			heroBazookaHit.getMaxAmmo()};
	
	/**
	 * Latch set when the secondary key or right button acts and cleared on its release, so holding
	 * the key triggers the item once.
	 */
	private boolean keySecItemPress = false;
	
	/**
	 * Owned weapons by slot, with -1 meaning not owned. The quick menu accepts any slot other than
	 * -1, while checkAmmo and the game menu need a value above 0. Slot 0 holds 0 and stands for
	 * the empty hand.
	 */
	private ArrayList <Integer> heroWeps 
	= new ArrayList <Integer> (
			Arrays.asList(0,-1,2,3,4,-1,6,-1)
			);

	/**
	 * Owned secondary items by slot, with the same -1 rule. update() builds the syringe once slot
	 * 2 is above 0, and updates the shield only while slot 3 equals 3.
	 */
	private ArrayList <Integer> heroSecItems 
	= new ArrayList <Integer> (
			Arrays.asList(0,1,-1,-1,4,-1,-1,-1)
			);
	
	private SecItemShield heroShield;
	/**
	 * Attack gating. willAtk queues an attack from input for the next update(); isAtkPress stays
	 * true from an attack until the button is released; canAtk is the cooldown gate that heroStep
	 * reopens; isAtk marks the attack animation. canAct false stops movement and most input, and
	 * getHit and the hookshot set it.
	 */
	private boolean isAtk = false;
	private boolean isAtkPress = false;
	private boolean canAtk  = true;
	/**
	 * isFontBorder is true while any board font has a border, that is while a dialog is up.
	 * nextFont is that font, whose next words are shown when the player confirms.
	 */
	private boolean isFontBorder = false;
	private boolean weaponAtk = true;
	private Font2 nextFont;
	private boolean willAtk = false;
	private boolean canAct = true;
	
	/**
	 * When set, checkGettingMajorItem shows the no-weapon sheet whatever is equipped.
	 */
	private boolean gettingMajorItem = false;
	/**
	 * Quick menu state. isQuickWep marks the open weapon strip. isQuickWepPress stays true from
	 * the opening press until its key is released, so the same press cannot close it. quickWepX
	 * slides toward quickWepXtarget each frame, and quickWepSlot is the highlighted slot. The Sec
	 * fields mirror this for secondary items.
	 */
	private boolean isQuickWep = false;
	private boolean isQuickWepPress = false;
	private int  quickWepX = 0;
	private int  quickWepXtarget = 0;
	private int quickWepSlot = 0;
	private boolean isQuickSec = false;
	private boolean isQuickSecPress = false;
	private int  quickSecX = 0;
	private int  quickSecXtarget = 0;
	private int quickSecSlot = 0;
	
	
	/**
	 * Each weapon counter serves two phases in heroStep. It counts up to its CounterMax while
	 * isAtk is set (the animation), then keeps counting past its HitAgain or ShotAgain value
	 * before canAtk returns and it resets to 0. For the knife that means 20 frames of swing and a
	 * reset at count 31, so a new knife attack is possible every 31 unfrozen frames.
	 */
	private int  wepCounter = 0;
	private int knifeCounterMax      = 20;
	private int knifeHitAgain        = 30;
	
	
	private int gunCounter      = 0;
	private int gunCounterMax   = 15;
	private int gunShotAgain     = 30;
	
	
	private int shotGunCounter = 0;
	private int shotGunCounterMax = 20;
	private int shotGunShotAgain  = 80;
	
	
	private int laserGunCounter     = 0;
	private int laserGunCounterMax  = 20;
	private int laserGunAgain       = 40;
	/**
	 * laserGunSection is 0 when idle and otherwise the number, 1 to 16, of the next beam segment
	 * to spawn. laserGunSpace carries the leftover distance smaller than one pixMulti step into
	 * the next frame.
	 */
	private short laserGunSection  = 0;
	private int laserGunSpace  = 0;
	/**
	 * Snapshot of facing, start point and held directions taken when the laser is fired, so the
	 * beam keeps its course while the hero moves or turns.
	 */
	private short    laserLastDir;
	private Point laserPoint;
	private Boolean  laserIsUp;
	private Boolean  laserIsDown;
	private Boolean  laserIsRight;
	private Boolean  laserIsLeft;

	
	/**
	 * Frames of continuous flamethrower fire; makeFlameThrowerHit uses it to pace flames and fuel
	 * use.
	 */
	private int flameThrowerCounter = 0;
	
	
	private int bazookaCounter      = 0;
	private int bazookaCounterMax   = 40;
	private int bazookaShotAgain    = 120;
	
	
	/**
	 * Explosion request filled through the setters below. update() passes it to the board's
	 * makeExplosion once and then clears makesExplosion.
	 */
	private int explosionSize;
	private int explosionDamage;
	private int explosionX;
	private int explosionY;
	private int explosionType;
	private Boolean makesExplosion  = false;
	
	
	/**
	 * isMissile is set from outside while a missile can be detonated. An attack press then sets
	 * doExplodeMissile, and explodeMissile flags every weapon hit with number 6 on the next
	 * update().
	 */
	private Boolean isMissile         = false;
	private Boolean doExplodeMissile  = false;
	
	/**
	 * Knockback direction, using the same encoding as lastDir (1 up, 2 right, 3 down, 4 left);
	 * doGettingHit moves the hero along it.
	 */
	private short hitDir;
	private Boolean gettingHit = false;
	private int hitCounter = 0;
	private boolean canKnockBack = true;
	
	/**
	 * Facing: 1 up, 2 right, 3 down, 4 left. It selects the attack point in getAtkDir, and lastDir
	 * - 1 is the attack sprite row.
	 */
	private short lastDir             = 3;
	/**
	 * Starting stats used when no save exists. The constructor overwrites all of these except
	 * HPBase from gameDataHero.
	 */
	private int   maxHP               = 60 ;
	private int   HP                  = 60 ;
	private int   HPBase              = 60;
	private int   money               = 999 ;
	private int   maxMoney            = 999 ;
	private int   screws              = 99;
	private int   tech                = 99;
	private Boolean screwsFirst       = true;
	private Boolean techFirst         = true;
	/**
	 * Ammo for weapon slots 2 to 6, stored at index slot - 2.
	 */
	private int[] bullets = new int[5];
	private boolean hookshotting = false;
	
	/**
	 * Anonymous HashMap subclass whose instance initializer fills in the C4 settings;
	 * serialVersionUID is declared because HashMap is Serializable. It can use pixMulti because
	 * that field is declared, and so initialized, earlier.
	 */
	private HashMap<String, Integer> heroC4 = new HashMap<String , Integer>(){
		private static final long serialVersionUID = 1L;

		{
			put("C4Count", 5);//keep count of how many is stored
			put("C4Max", 5);
			put("C4Base", 5);
			put("C4FieldMax", 3);//up to 3 on the field at a time
			put("C4Timer", 2);//0 = no timer - remote detonator only
			put("C4MenuX", 0);//used to select which menu time 
			// Width of one timer box in the C4 menu: 9 sprite pixels times pixMulti times 2, so 72
			// when pixMulti is 4.
			put("MenuBoxXSize", (16-7) * 1 * pixMulti * 2);
			// Highlighted timer box, 0 to 3. inputEventsRelease maps it to a timer of 1, 2, 5 or 0
			// when the menu closes. It starts at 1, which matches the default timer of 2.
			put("MenuSelection", 1);
		}
	};
	
	private boolean isC4Menu = false;
	
		
	/**
	 * Held direction flags, set on press and cleared on release. Pressing one direction clears its
	 * opposite, so at most one flag per axis is true.
	 */
	private boolean isUp, isDown, isRight, isLeft, positioned = false;
    /**
     * heroSpeed is the base speed in pixels per frame and can be fractional. speedModifier holds
     * the negative weight of the equipped weapon. setHeroSpeed turns their sum into the integer
     * steps of heroSpeedAry, which heroSpeedCounter walks through.
     */
    private float heroSpeed = 4.5f;
    private float speedModifier = 0f;
    private int[] heroSpeedAry;
    private int heroSpeedCounter = 0;
    
    
    
    /**
     * heroStepCounter grows by the current speed each frame and wraps past heroStepCounterMax.
     * heroStep is the resulting sprite row in dirDraw: 0 to 2 when walking, lastDir - 1 when
     * attacking.
     */
    private int heroStepCounter = 0,
    		    heroStepCounterMax = 150,
    		    heroStep = 0,
    		    heroStepCounterInc;
	protected Image image;
	private SecItemSyringe heroSyringe;

	
	/**
	 * Builds the hero in a fixed order: rectangles, images, shield and full magazines come first,
	 * so the save data read afterwards can overwrite shield HP and bullets.
	 */
	public Hero(int x, int y) {
		super(x, y);

		// initRects sets x and y to 0, replacing the coordinates just passed to super.
		initRects();
		touchable = true;
		loadImage();
		setWeapons();
		setShield();
		// A divisor of 1 with single false fills every magazine to its current maximum.
		setBulletsToMax(1,false);
		LoadGame.LoadGame1();
		gameDataHero = LoadGame.getGameDataHero();
		// A null gameDataHero[0] means there is no save. Layout: 0-7 HP, money, screws, tech and
		// the two first-time flags; 8 C4 count; 9 syringe heal, applied in update() once the
		// syringe exists; 10 shield HP; 11-15 bullets; 16-23 weapon slots; 24-31 secondary slots;
		// 32-62 upgrade levels; 63 current map.
		if(gameDataHero != null && gameDataHero[0] != null) {
			maxHP                     = (int) gameDataHero[0];
			HP                        = (int) gameDataHero[1];
			maxMoney                  = (int) gameDataHero[2];
			money                     = (int) gameDataHero[3];
			screws                    = (int) gameDataHero[4];
			tech                      = (int) gameDataHero[5];
			screwsFirst               = (Boolean) gameDataHero[6];
			techFirst                 = (Boolean) gameDataHero[7];
			heroC4.put("C4Count",     (int) gameDataHero[8]);
			heroShield.setShieldHP(   (int) gameDataHero[10]);
			bullets[0]                = (int) gameDataHero[11];
			bullets[1]                = (int) gameDataHero[12];
			bullets[2]                = (int) gameDataHero[13];
			bullets[3]                = (int) gameDataHero[14];
			bullets[4]                = (int) gameDataHero[15];
			heroWeps.set(0,           (int) gameDataHero[16]);
			heroWeps.set(1,           (int) gameDataHero[17]);
			heroWeps.set(2,           (int) gameDataHero[18]);
			heroWeps.set(3,           (int) gameDataHero[19]);
			heroWeps.set(4,           (int) gameDataHero[20]);
			heroWeps.set(5,           (int) gameDataHero[21]);
			heroWeps.set(6,           (int) gameDataHero[22]);
			heroWeps.set(7,           (int) gameDataHero[23]);
			heroSecItems.set(0,       (int) gameDataHero[24]);
			heroSecItems.set(1,       (int) gameDataHero[25]);
			heroSecItems.set(2,       (int) gameDataHero[26]);
			heroSecItems.set(3,       (int) gameDataHero[27]);
			heroSecItems.set(4,       (int) gameDataHero[28]);
			heroSecItems.set(5,       (int) gameDataHero[29]);
			heroSecItems.set(6,       (int) gameDataHero[30]);
			heroSecItems.set(7,       (int) gameDataHero[31]);
			// Each upgrade level is tied to its weapon slot and upgrade number only by its
			// position in gameDataHero, so adding or removing an entry shifts every later one.
			heroWeapons.getHeroWeaponsArray().get(1).setUpgrade1((int) gameDataHero[32]);
			heroWeapons.getHeroWeaponsArray().get(1).setUpgrade2((int) gameDataHero[33]);
			heroWeapons.getHeroWeaponsArray().get(2).setUpgrade1((int) gameDataHero[34]);
			heroWeapons.getHeroWeaponsArray().get(2).setUpgrade2((int) gameDataHero[35]);
			heroWeapons.getHeroWeaponsArray().get(2).setUpgrade5((int) gameDataHero[36]);
			heroWeapons.getHeroWeaponsArray().get(3).setUpgrade1((int) gameDataHero[37]);
			heroWeapons.getHeroWeaponsArray().get(3).setUpgrade2((int) gameDataHero[38]);
			heroWeapons.getHeroWeaponsArray().get(3).setUpgrade4((int) gameDataHero[39]);
			heroWeapons.getHeroWeaponsArray().get(3).setUpgrade5((int) gameDataHero[40]);
			heroWeapons.getHeroWeaponsArray().get(4).setUpgrade1((int) gameDataHero[41]);
			heroWeapons.getHeroWeaponsArray().get(4).setUpgrade2((int) gameDataHero[42]);
			heroWeapons.getHeroWeaponsArray().get(4).setUpgrade5((int) gameDataHero[43]);
			heroWeapons.getHeroWeaponsArray().get(5).setUpgrade1((int) gameDataHero[44]);
			heroWeapons.getHeroWeaponsArray().get(5).setUpgrade2((int) gameDataHero[45]);
			heroWeapons.getHeroWeaponsArray().get(5).setUpgrade3((int) gameDataHero[46]);
			heroWeapons.getHeroWeaponsArray().get(5).setUpgrade5((int) gameDataHero[47]);
			heroWeapons.getHeroWeaponsArray().get(6).setUpgrade1((int) gameDataHero[48]);
			heroWeapons.getHeroWeaponsArray().get(6).setUpgrade2((int) gameDataHero[49]);
			heroWeapons.getHeroWeaponsArray().get(6).setUpgrade3((int) gameDataHero[50]);
			heroWeapons.getHeroWeaponsArray().get(6).setUpgrade4((int) gameDataHero[51]);
			heroWeapons.getHeroWeaponsArray().get(6).setUpgrade5((int) gameDataHero[52]);
			makeSecItems.getHeroSecItemsArray().get(1).setUpgrade1((int) gameDataHero[53]);
			makeSecItems.getHeroSecItemsArray().get(1).setUpgrade2((int) gameDataHero[54]);
			makeSecItems.getHeroSecItemsArray().get(1).setUpgrade3((int) gameDataHero[55]);
			makeSecItems.getHeroSecItemsArray().get(1).setUpgrade4((int) gameDataHero[56]);
			makeSecItems.getHeroSecItemsArray().get(2).setUpgrade1((int) gameDataHero[57]);
			makeSecItems.getHeroSecItemsArray().get(2).setUpgrade2((int) gameDataHero[58]);
			makeSecItems.getHeroSecItemsArray().get(3).setUpgrade1((int) gameDataHero[59]);
			makeSecItems.getHeroSecItemsArray().get(3).setUpgrade2((int) gameDataHero[60]);
			makeSecItems.getHeroSecItemsArray().get(3).setUpgrade3((int) gameDataHero[61]);
			makeSecItems.getHeroSecItemsArray().get(4).setUpgrade1((int) gameDataHero[62]);
			heroCurMap                = (int) gameDataHero[63];
		}
		
	}

	
	
	/**
	 * Kept after construction because update() reads index 9 for the syringe, and only once
	 * heroSecItems has caused the syringe to exist.
	 */
	private Object[] gameDataHero;
	
	/**
	 * Source rectangles {x1, y1, x2, y2} on the sprite sheet, in sheet pixels, with three walking
	 * frames per direction. Left frames are the right frames with x1 and x2 swapped, which mirrors
	 * them when drawn.
	 */
	final int[][] heroMoveUp = {{0, 16, 16, 32},
			{16, 16, 32, 32}, {48, 16, 64, 32}};
	final int[][] heroMoveDown = {{0, 0, 16, 16},
			{16, 0, 32, 16}, {48, 0, 64, 16}};
	final int[][] heroMoveRight = {{0, 32, 16, 48},
			{16, 32, 32, 48}, {48, 32, 64, 48}};
	final int[][] heroMoveLeft = {{16, 32, 0, 48},
			{32, 32, 16, 48}, {64, 32, 48, 48}};
	final int[][] heroGetItem = {{32, 0, 48, 16},
			{32, 0, 48, 16}, {32, 0, 48, 16}};
	/**
	 * Attack frames with four rows, one per facing, chosen as lastDir - 1. The fourth row is the
	 * second row mirrored, for facing left.
	 */
	final int[][] heroGunSpot = {{32, 16, 48, 32},
			{32, 32, 48, 48}, {32, 0, 48, 16}, {48,32,32,48}};
	final int[][] heroKnifeAry = {{32, 32, 48, 48},
			{32, 16, 48, 32},{32, 0, 48, 16},{48,16,32,32}};

	/**
	 * Current frame table; heroStep picks which of its rows is drawn.
	 */
	private int[][] dirDraw = heroMoveDown;

	/**
	 * Reports whether the merchant has anything to refill: any owned weapon from slot 2 up, or any
	 * secondary item in slots 1 to 3. Weapon slot 1 is not checked, and attack() lets it fire
	 * without bullets.
	 */
	private boolean checkAmmo() {
		for(int i = 2; i < heroWeps.size(); i++) {
			if(heroWeps.get(i) > 0) {
				return true;
			}
		}
		
		for(int i = 1; i <= 3; i++) {
			if(heroSecItems.get(i) > 0) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * With single false, amt is a divisor applied to every magazine; a maximum of 25 with amt 2
	 * gives 12 by integer division. With single true, amt is instead a weapon slot from 2 to 6 and
	 * only that magazine is filled completely, so amt 3 fills bullets[1] using the slot 3 upgrade5
	 * level.
	 */
	public void setBulletsToMax(int amt, boolean single) {
		if(!single) {
			for(int i = 0; i < bullets.length; i++) {
				bullets[i] = weaponMaxAmmo[i][heroWeapons.getHeroWeaponsArray().get(i + 2).getUpgrade5()]/amt;
			}
		}
		else {
			System.out.println("setting bullets type " + amt);
			bullets[amt - 2] = weaponMaxAmmo[amt - 2][heroWeapons.getHeroWeaponsArray().get(amt).getUpgrade5()];
		}
	}
	
	/**
	 * Resets position and sizes the hitbox in sprite pixels: 8 wide and 11 high, offset 4 from the
	 * sprite corner. x and y become 0, and rect stays empty until updateRect places it.
	 */
	public void initRects() {
		x = 0;
		y = 0;		
		rect.setBounds(0,0,0,0);
		rectSpaceX = 4;
		rectSpaceY = 4;
		rectW 	= 8;
		rectH 	= 11;
		heroTileRect = new Rectangle(0,0,rectW*Animator.pixMulti,(rectH-3)*Animator.pixMulti);
		
	}
	
	/**
	 * Keeps the feet box in step with rect, so it must run after updateRect. update() calls the
	 * pair again after knockback for that reason.
	 */
	public void updateHeroTileRect() {
		heroTileRect.x = rect.x;
		heroTileRect.y = rect.y + 3*Animator.pixMulti;
	}
	
	/**
	 * Reads every sheet from the classpath. An IOException is printed and leaves that sheet null.
	 * The hero starts out drawn with the no-weapon sheet.
	 */
	private void loadImage() {
		Image heroIcon = null;
		try {
            heroIcon = ImageIO.read(getClass().getClassLoader().getResource("Hero/hero_sark.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		imgHeroNoWep = heroIcon;
		heroIcon = null;
		try {
            heroIcon = ImageIO.read(getClass().getClassLoader().getResource("Hero/hero_knife4.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		imgHeroKnife = heroIcon;
		
		try {
            imgHeroGun = ImageIO.read(getClass().getClassLoader().getResource("Hero/hero_gun.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
            imgHeroShotgun = ImageIO.read(getClass().getClassLoader().getResource("Hero/hero_shotgun.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
            imgHeroLasergun = ImageIO.read(getClass().getClassLoader().getResource("Hero/hero_laser.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
            imgHeroFlamethrower = ImageIO.read(getClass().getClassLoader().getResource("Hero/hero_flamethrower.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
            imgHeroBazooka = ImageIO.read(getClass().getClassLoader().getResource("Hero/hero_bazooka.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
            imgHeroShield = ImageIO.read(getClass().getClassLoader().getResource("SecondaryItems/secondary_items_shield.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		image = imgHeroNoWep;
	}
	

	/**
	 * Picks the sprite sheet each frame: the no-weapon sheet while a major item is being received,
	 * otherwise the sheet for heroWep 1 to 6, and the no-weapon sheet for 0 or any other value.
	 */
	private void checkGettingMajorItem() {
		if(gettingMajorItem) {
			image = imgHeroNoWep;
		}
		else if (heroWep == 1) {
			image = imgHeroKnife;
		}
		else if (heroWep == 2) {
			image = imgHeroGun;
		}
		else if (heroWep == 3) {
			image = imgHeroShotgun;
		}
		else if (heroWep == 4) {
			image = imgHeroLasergun;
		}
		else if (heroWep == 5) {
			image = imgHeroFlamethrower;
		}
		else if (heroWep == 6) {
			image = imgHeroBazooka;
		}
		else {
			image = imgHeroNoWep;
		}

	}
	

	//=========================================================================
	public void update() {

		// While canAct is false, for example during knockback, velocity is zeroed so held keys do
		// not move the hero.
		if(canAct) checkMove();
		if((!canAct)) stopAllMove();
		x += dx;
		y += dy;
		updateRect(false);
		updateHeroTileRect();
		
		checkHit();
		if(gettingHit) doGettingHit();
		// The board's move checks run only when the position changed since the previous frame.
		if(lastX != x || lastY != y) Animator.getBoard().moveChecks(true);
		lastX = x;
		lastY = y;
		
		updateRect(false);
		updateHeroTileRect();
		heroStep();
		setWepQuickX();
		setSecQuickX();
		checkGettingMajorItem();
		// Input sets willAtk and it is consumed here, so the weapon hit is created during the
		// frame update.
		if(willAtk) {
			attack();
			willAtk = false;
		}
		// A laser in progress keeps spawning segments each frame until makeLaser resets
		// laserGunSection to 0.
		if(laserGunSection > 0) { makeLaser();}
		if(makesExplosion) {
			Animator.getBoard().makeExplosion(
					explosionX,explosionY,explosionSize,explosionDamage,explosionType);
			makesExplosion = false;
		}
		if(heroSecItems.get(3) == 3) heroShield.update();
		explodeMissile();
		// HUD counters are rebuilt every frame as strings such as "x999" and written to fixed
		// slots of the board's font lists.
		String[] wordMoney = { "x" + money};
		String[] wordScrew = { "x" + screws};
		String[] wordTech  = { "x" + tech};
		Animator.getBoard().fontArray.get(0).setWords(wordMoney);
		Animator.getBoard().fontArrayMenu.get(0).setWords(wordMoney);
		Animator.getBoard().fontArrayMenu.get(1).setWords(wordScrew);
		Animator.getBoard().fontArrayMenu.get(2).setWords(wordTech);
		isFontBorder = fontBorder();
		
		
		heroPoint = Board.findCenter(getRect());
		// The syringe is created lazily on the first frame that slot 2 is owned. The heal left
		// over from the save then replaces its starting amount.
		if(heroSecItems.get(2) > 0 && heroSyringe == null) {
			makeSecItemSyringe(1);
			if(gameDataHero[0] != null)
			heroSyringe.setRemainingHeal((int) gameDataHero[9]);
			
		}
		 
	}

	//=========================================================================
	public int makeSecItemSyringe(int type) {
		int syringeHealUpgrade = makeSecItems.getHeroSecItemsArray().get(
				Animator.heroSecItemIndexLocs.get("Syringe").intValue()).getUpgrade1() + 1;
		int syringeMaxHeal = (maxHP * 25 * syringeHealUpgrade) / 100;
		if(type == 1) {
			heroSyringe = new SecItemSyringe(syringeMaxHeal);
		}
		
		return syringeMaxHeal;
	}
	
	/**
	 * Handles the C4 key. If a placed C4 with a trigger is found, it is detonated instead of
	 * placing another. Otherwise a new charge is placed when the field holds fewer than C4FieldMax
	 * and C4Count is above 0. With a timer upgrade, placing is deferred: the game freezes, a timer
	 * menu appears, and inputEventsRelease places the charge when the key is released.
	 */
	private void makeSecItemC4() {
		secItems C4Stats = makeSecItems.getHeroSecItemsArray().get(Animator.heroSecItemIndexLocs.get("C4").intValue());
		boolean canC4 = true;
		boolean playOutOfAmmoSound = true;
		int C4FieldCount = 0;
	
		// Weapon number 200 marks a placed C4. With C4FieldMax 3, the third one found raises the
		// count to 3 and blocks placement.
		for(WeaponHit wepHits : Animator.getBoard().getWeaponHitArray()) {
			if(wepHits.getWepNum() == 200) {
				C4FieldCount++;
				if(C4FieldCount >= heroC4.get("C4FieldMax")) {
					canC4 = false;
				}
				// A detonation consumes the press, so the out-of-ammo click is suppressed even if
				// no charges are left.
				if(wepHits.isHasC4Trigger()) {
					wepHits.explodeC4();
					canC4 = false;
					playOutOfAmmoSound = false;
				}
			}
		}
		
		if(heroC4.get("C4Count") > 0) {
			if(canC4) {
				// upgrade4 is the number of extra timer choices: 1 shows "1" and "2", and 3 shows
				// all four labels, the last being the remote trigger. Labels go into the board's
				// font list, and inputEventsRelease later removes fonts marked for removal.
				if(C4Stats.getUpgrade4() > 0) {
					canC4 = false;
					isC4Menu = true;
					Animator.getBoard().setFreezeGame(true);
					String[] timerMenuNums = {"1", "2", "5","T"};
					int screenWidthCenter = Animator.screenW/2 - Animator.scale/2;
					int screenHeightCenter = Animator.screenH/2 - Animator.scale/2;
					int boxSizeX = heroC4.get("MenuBoxXSize");
					int boxSizeY = (16-5) * pixMulti*2;
					// Boxes are centred on screen. With a box width of 72 and upgrade4 at 2, three
					// boxes span 216 pixels and the first starts 108 pixels left of centre.
					int totX = boxSizeX*(C4Stats.getUpgrade4()+1);
					int startX = screenWidthCenter - totX/2;
					int startY = screenHeightCenter - boxSizeY/2;
					
					for( int i = 0; i < C4Stats.getUpgrade4() + 1; i++) {
						Animator.getBoard().fontArray.add(
								new Font2(
										startX + pixMulti*2, 
										startY + 2*pixMulti*2, 
										new String[] {timerMenuNums[i]},
										"white", 
										true
										)
								);
						startX += boxSizeX;
					}
				}
				if(canC4) {
					// Damage comes from the board's upgrade table for C4, indexed by the damage
					// upgrade level. upgrade2 and the current timer are passed to the charge as
					// well.
					int C4Damage = Animator.getBoard().getUpgradeAmts()[1][1][0][C4Stats.getUpgrade1()];
					Animator.getBoard().getWeaponHitArray().add(new SecItemC4(x,y,C4Damage,C4Stats.getUpgrade2(),heroC4.get("C4Timer")));
					heroC4.put("C4Count", heroC4.get("C4Count")-1);
				}
				
			}
		}
		else {
			if(playOutOfAmmoSound) noBullets();
		}
	}
	//=========================================================================
	private Boolean fontBorder() {
		for(Font2 font : Animator.getBoard().fontArray) {
			if(font.getBorder()) {
				nextFont = font;
				return true;
			}
		}
		
		return false;
	}
	
	
	
	//=========================================================================
	private void getHit(int damage) {
		if(Animator.getBoard().getHeroDeadCounter() <= 0 ) {
			System.out.println("taking damage");
			gettingHit = true;
			canAct     = false;
			dx = 0;
			dy = 0;
			HP -= damage; 
			String damageStr = "-" + String.valueOf(damage);
			Animator.getBoard().fontArray.add(
					new Font2(damageStr,"red",this,90));
			if(HP < 1) {
				if(Animator.heroImmortal) {
					HP = 0;
					playSounds((short) 4);
				}
				else {
					HP = 0;
					Animator.getBoard().setHeroDead(true);
				
					playSounds((short) 5);
				}	
			}
			else {
				playSounds((short) 4);
			}
		}
		
		
	}
	
	
	//=========================================================================
	private void checkHit() {
		if(!gettingHit && Animator.getBoard().getCounter() > 1) {
			for(Enemies enemy: Animator.getBoard().getEnemyArray()) {
				if(Animator.getBoard().getHeroDeadCounter() == 0) {
					if(!enemy.getGettingHit() && enemy.getRect().intersects(rect)) {
						hitDir = getCollisionDir(enemy.getRect().intersection(rect));
						getHit(enemy.getPhysicalDamage());
						enemy.setHeroGotHit(true);
					}					
				}
			}
		}//count greater 1 if
		if(!gettingHit) {
			for (WeaponHit wp : Animator.getBoard().getWeaponHitArray()) {
				// Area damage pushes the hero along the larger axis of the offset from the blast
				// centre. With the hero at (100, 100) and the blast at (90, 60), xdelta 10 and
				// ydelta 40 give hitDir 3, down and away. Equal deltas fall into the horizontal
				// branch.
				if(wp.getAOERange() > 0) {
					if(Animator.getEnemies().atkAOECheck(wp.getAOEPoint(), Animator.getEnemies().gridAttackPoint(heroPoint), wp.getAOERange(), false)) {
						int xdelta = heroPoint.x - wp.getAOEPoint().x;
						int ydelta = heroPoint.y - wp.getAOEPoint().y;
						if(Math.abs(xdelta) < Math.abs(ydelta)) {
							if(ydelta > 0) {
								hitDir = 3;
							}
							else {
								hitDir = 1;
							}
						}
						else {
							if(xdelta > 0) {
								hitDir = 2;
							}
							else {
								hitDir = 4;
							}
						}
						getHit(wp.getDamage());
					}
				}
				// Direct hits push along the weapon's own direction, except weapon number 8, which
				// uses the overlap the way enemy contact does.
				if (wp.getHeroHit() && wp.getRect().intersects(rect)) {
					if(wp.getWepNum() != 8) {
						hitDir = wp.getDirection();							
					}
					else if (wp.getWepNum() == 8){
						hitDir = getCollisionDir(wp.getRect().intersection(rect));	
					}
				getHit(wp.getDamage());
				}
			}
		}
	}
	
	
	//=========================================================================
	private void doGettingHit() {
		if(hitCounter < 10 && canKnockBack) {
			switch(hitDir) {
			case 1:
				y -= 10;
				break;
			case 2:
				x += 10;
				break;
			case 3:
				y += 10;
				break;
			case 4:
				x -= 10;
				break;
			}
		}
		
		if(hitCounter == 10 && canKnockBack) {
			canAct = true;
		}
		hitCounter++;
		if(hitCounter > 60) {
			gettingHit = false;
			hitCounter = 0;
		}
		
	}

	//=========================================================================
	private void setWepQuickX() {
		if(quickWepX < quickWepXtarget)
			quickWepX += 8*(Animator.pixMulti/4);
		else if (quickWepX > quickWepXtarget)
			quickWepX -= 8*(Animator.pixMulti/4);
	}
	
	//=========================================================================
	private void setSecQuickX() {
		if(quickSecX < quickSecXtarget)
			quickSecX += 8*(Animator.pixMulti/4);
		else if(quickSecX > quickSecXtarget)
			quickSecX -= 8*(Animator.pixMulti/4);
	}	
		
	//=========================================================================
	public void updateWeapon() {
		int heroWeightUpgrade = 0;
		// Only slots 5 and 6 have weight upgrades; the level comes from upgrade3 of the slot being
		// equipped.
		if(quickWepSlot == 5) {
			heroWeightUpgrade = heroFlameThrowerHit.weightHero[heroWeapons.getHeroWeaponsArray().get(quickWepSlot).getUpgrade3()];
		}
		else if (quickWepSlot == 6) {
			heroWeightUpgrade = heroBazookaHit.weightHero[heroWeapons.getHeroWeaponsArray().get(quickWepSlot).getUpgrade3()];
		}
		if(heroWep > 0) 
		updateSpeedModifier(heroWeapons.getHeroWeaponsArray().get(heroWep).getWeight() - heroWeightUpgrade*0.5f, true);
		heroWep = 0;
			if(heroWeps.get(quickWepSlot) != -1) {
				heroWep = (short) quickWepSlot;
				
				updateSpeedModifier(
						heroWeapons.getHeroWeaponsArray().get(heroWep).getWeight() - heroWeightUpgrade*0.5f,
						false);				
			}
	}

	//=========================================================================
	public void updateSecItem() {
		heroSec = 0;
			if(heroSecItems.get(quickSecSlot) != -1) {
				heroSec = (short) quickSecSlot;
				if(heroSec == Animator.heroSecItemIndexLocs.get("Shield").intValue()) {
					heroShield.setTurnedOn(true);
				}
			}
	}	
		
	
	//=========================================================================
	private void updateSpeedModifier(float speedMod, Boolean reset) {
		// reset true resets the modifier to 0 whatever speedMod is; reset false subtracts speedMod.
		// Swapping weapons relies on this pair.
		if(reset) speedModifier = 0f;
		else speedModifier -= speedMod; 
		
	}

	//=========================================================================
	private void stopAllMove() {
		dx = 0;
		dy = 0;
		
		
	}

	//=========================================================================
	private void setWeapons() {

	
	}
	
	//=========================================================================
	private void setShield() {
		heroShield = new SecItemShield(x,y);
	}

	
	//=========================================================================
	
	public void checkHP() {
		if(HP > maxHP) {
			HP = maxHP;
		}
	}

	
	//=========================================================================
	public void checkMoney() {
		if(money > maxMoney) {
			money = maxMoney;
		}
	}
	
	//=========================================================================
	private void checkMove() {
		int speed = setHeroSpeed(false);
		if (isLeft) {
			dirDraw = heroMoveLeft;
			lastDir = 4;
			dx = -speed;
		}

		if (isRight) {
			dirDraw = heroMoveRight;
			lastDir = 2;
			dx = speed;
		}

		if (isDown) {
			dirDraw = heroMoveDown;
			lastDir = 3;
			dy = speed;
		}

		if (isUp) {
			dirDraw = heroMoveUp;
			lastDir = 1;
			dy = -speed;
		}
		if (isAtk) {
			dx = 0;
			dy = 0;

			switch (heroWep) {
			case 1:
				dirDraw = heroKnifeAry;
				heroStep = lastDir - 1;
				break;
			case 2:
				dirDraw = heroGunSpot;
				heroStep = lastDir - 1;
				break;
			case 3:
				dirDraw = heroGunSpot;
				heroStep = lastDir - 1;
				break;
			case 4:
				dirDraw = heroGunSpot;
				heroStep = lastDir - 1;
				break;
			case 5:
				dirDraw = heroGunSpot;
				heroStep = lastDir - 1;
				break;
			case 6:
				dirDraw = heroGunSpot;
				heroStep = lastDir - 1;
				break;
			}
		}

	}

	// Settings row 2: saves, closes the game menu and returns to the title as the death menu's Quit does.
	private void saveAndQuit() {
		SaveGame.SaveGame1(true);
		Animator.getBoard().setInGameMenu(false);
		// The counter is reset and fonts are cleared so the next screen starts without leftover
		// text.
		Animator.getBoard().setCounter(0);
		Animator.getBoard().setGameState(0);
		Animator.getBoard().fontArray.clear();
	}

	/**
	 * Central press handler for keys and mouse, with the unused input passed as -1. It branches on
	 * the board's game state: 3 is the death menu and 1 is play, where the game menu, the ammo
	 * menu and normal play each have their own branch. Only the first matching state branch runs
	 * for one event.
	 */
	private void inputEventsPress(int mouse, int key, Point mousePos) {
		// States 0 and 2 each advance one step on attack or left click: 0 goes to 2, then 2 goes
		// to 1.
		if(Animator.getBoard().getGameState() == 0) {
			if(key == keyAttack || mouse == mouseLeft)
			Animator.getBoard().setGameState(2);
		}
		else if(Animator.getBoard().getGameState() == 2) {
			if(key == keyAttack || mouse == mouseLeft)
				Animator.getBoard().setGameState(1);
		}
		else if(Animator.getBoard().getGameState() == 3) {
			if(key == keyLeft && 
					Animator.getBoard().getHeroDeadMenuSelection() == 1) {
				
				Animator.getBoard().setHeroDeadMenuSelection(2);
				Animator.getBoard().makeSelectionBorder(2);
			}
			if(key == keyRight && 
				Animator.getBoard().getHeroDeadMenuSelection() == 2) {
				Animator.getBoard().setHeroDeadMenuSelection(1);
				Animator.getBoard().makeSelectionBorder(1);
				
			}
			if(key == keyAttack) {
				if(Animator.getBoard().getHeroDeadMenuSelection() == 1) {
					Animator.getBoard().setCounter(0);
					Animator.getBoard().setGameState(1);
				}
				else if(Animator.getBoard().getHeroDeadMenuSelection() == 2) {
					Animator.getBoard().setCounter(0);
					Animator.getBoard().setGameState(0);
					Animator.getBoard().fontArray.clear();
					System.out.println("hero counter " + Animator.getBoard().getCounter());
					
					
				}
				
			}
			if(mouse == mouseLeft) {
				// The bounds tests are joined with non-short-circuit & since each part is a plain
				// comparison. The point must lie inside the rectangle or on its edge.
				if (mousePos.x >= Board.selectionBorderHeroDeadQuit.x
					& mousePos.y >= Board.selectionBorderHeroDeadQuit.y
					&     (       mousePos.x <= 
							Board.selectionBorderHeroDeadQuit.x 
							+ Board.selectionBorderHeroDeadQuit.length)
					&     (       mousePos.y <= 
							Board.selectionBorderHeroDeadQuit.y 
							+ Board.selectionBorderHeroDeadQuit.height  ) ) {
					Animator.getBoard().setHeroDeadMenuSelection(2);
					Animator.getBoard().makeSelectionBorder(2);
					Animator.getBoard().setCounter(0);
					Animator.getBoard().setGameState(0);
					Animator.getBoard().fontArray.clear();
					
				}
				if (mousePos.x >= Board.selectionBorderHeroDeadRetry.x
						& mousePos.y >= Board.selectionBorderHeroDeadRetry.y
						&     (       mousePos.x <= 
								Board.selectionBorderHeroDeadRetry.x 
								+ Board.selectionBorderHeroDeadRetry.length)
						&     (       mousePos.y <= 
								Board.selectionBorderHeroDeadRetry.y 
								+ Board.selectionBorderHeroDeadRetry.height  ) ) {
					Animator.getBoard().setHeroDeadMenuSelection(1);
					Animator.getBoard().makeSelectionBorder(1);
					Animator.getBoard().setCounter(0);
					Animator.getBoard().setGameState(1);
				}
			}
			
		}
		else if(Animator.getBoard().getGameState() == 1) {
			// Game menu navigation. The border location says where the selection is: 1 the tab
			// row, 2 the slot list, 3 the upgrade list, 4 the settings rows. Tab 1 lists weapons,
			// tab 2 secondary items and tab 4 settings, and every move plays the same menu sound.
			if(Animator.getBoard().getInGameMenu()) {
				if( key == keyEsc) {
					Animator.getBoard().unsetGameMenu();
					Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[1]);
					Animator.getBoard().setGameMenuUpgradeNumItems(0);
					Animator.getBoard().setGameMenuUpgradeNumWep(0);
				}
				System.out.println("Animator.getBoard().getGameMenuBorderLoc() " + Animator.getBoard().getGameMenuBorderLoc());
				// Tab row: left walks the tabs down to 1, and from tab 1 drops into the weapon
				// list if any weapon is owned; right walks up to tab 4. Down from tab 1 or 2 goes
				// straight to the first upgrade row when something is owned, and down from tab 4
				// goes to settings row 1.
				if(Animator.getBoard().getGameMenuBorderLoc() == 1) {
					if(key == keyLeft) {
						if(Animator.getBoard().getGameMenuTabNum() > 1) {
							Animator.getBoard().setGameMenuTabNum(Animator.getBoard().getGameMenuTabNum()-1);
							Animator.getBoard().gameMenuUpdate();
							Animator.getBoard().makeSelectionBorder(1);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
						}
						else if (Animator.getBoard().getGameMenuTabNum() == 1 &&
								Animator.getBoard().checkHeroWeps()) {
							Animator.getBoard().makeSelectionBorder(2);
							Animator.getBoard().setGameMenuBorderLoc(2);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
						}
					}
					if(key == keyRight) {
						System.out.println("tab right Animator.getBoard().getGameMenuUpgradeNumItems() =" 
						+ Animator.getBoard().getGameMenuUpgradeNumItems());
						if(Animator.getBoard().getGameMenuTabNum() < 4) {
							Animator.getBoard().setGameMenuTabNum(Animator.getBoard().getGameMenuTabNum()+1);
							Animator.getBoard().gameMenuUpdate();
							Animator.getBoard().makeSelectionBorder(1);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
						}
						System.out.println("tab2 right Animator.getBoard().getGameMenuUpgradeNumItems() =" 
						+ Animator.getBoard().getGameMenuUpgradeNumItems());
					}
					if(key == keyDown) {
						if(Animator.getBoard().getGameMenuTabNum() < 3 && 
								((Animator.getBoard().getGameMenuTabNum() == 1 && Animator.getBoard().checkHeroWeps()) ||
								(Animator.getBoard().getGameMenuTabNum() == 2 && Animator.getBoard().checkHeroItems()))) {
							if(Animator.getBoard().getGameMenuTabNum() == 1) 
								Animator.getBoard().setGameMenuUpgradeNumWep(1);
							else 
								Animator.getBoard().setGameMenuUpgradeNumItems(1);
							Animator.getBoard().makeSelectionBorder(3);
							Animator.getBoard().setGameMenuBorderLoc(3);
							Animator.getBoard().setGameMenuMessageBoxes();
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
						}
						else if(key == keyDown && Animator.getBoard().getGameMenuTabNum() == 4) {
							Animator.getBoard().setGameMenuSettingsNum(1);
							Animator.getBoard().makeSelectionBorder(5);
							Animator.getBoard().setGameMenuBorderLoc(4);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
						}
					}
				}//loc 1
				else if (Animator.getBoard().getGameMenuBorderLoc() == 2) {
					// Weapon list: down moves to the next owned slot after the current one, and
					// stays put if there is none. Up returns to the tab row when already on the
					// lowest owned slot; otherwise it moves to the previous owned slot. With slots
					// 2, 3, 4 and 6 owned, down from 3 selects 4, up from 3 selects 2, and up from
					// 2 goes to the tabs.
					if(Animator.getBoard().getGameMenuTabNum() == 1) {
						if(key == keyDown) {
							for(int i = Animator.getBoard().getGameMenuSlotNumWep()+1; i < heroWeps.size(); i++) {
								if(heroWeps.get(i) > 0) {
									Animator.getBoard().setGameMenuSlotNumWep(i);
									Animator.getBoard().gameMenuUpdate();
									Animator.getBoard().makeSelectionBorder(2);
									Animator.getBoard().setGameMenuUpgradeNumWep(1);
									Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
									break;
								}
								
							}
							
						}
						if(key == keyUp) {
							int minWep = 0;
							for(int i = 1; i < heroWeps.size(); i++) {
								if(heroWeps.get(i) > 0) {
									minWep = i;
									break;
								}
							}
							if(Animator.getBoard().getGameMenuSlotNumWep() <= minWep) {
								Animator.getBoard().makeSelectionBorder(1);
								System.out.println("going up in gamemenu slot");
								Animator.getBoard().setGameMenuBorderLoc(1);
								Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
								Animator.getBoard().setGameMenuUpgradeNumWep(0);
							}
							for(int i = Animator.getBoard().getGameMenuSlotNumWep()-1; i >= 1; i--) {
								if(heroWeps.get(i) > 0) {
									Animator.getBoard().setGameMenuSlotNumWep(i);
									Animator.getBoard().gameMenuUpdate();
									Animator.getBoard().makeSelectionBorder(2);
									Animator.getBoard().setGameMenuUpgradeNumWep(0);
									Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
									break;
								}	
							}
							
						}
						// Right opens the upgrade list of the selected slot at row 1.
						if(key == keyRight) {
							Animator.getBoard().setGameMenuUpgradeNumWep(1);
							Animator.getBoard().makeSelectionBorder(3);
							Animator.getBoard().setGameMenuBorderLoc(3);
							Animator.getBoard().setGameMenuMessageBoxes();
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
							
						}
					}//getGameMenuTabNum() 1
					else if(Animator.getBoard().getGameMenuTabNum() == 2) {
						if(key == keyDown) {
							for(int i = Animator.getBoard().getGameMenuSlotNumItem()+1; i < heroSecItems.size(); i++) {
								if(heroSecItems.get(i) > 0) {
									Animator.getBoard().setGameMenuSlotNumItem(i);
									Animator.getBoard().gameMenuUpdate();
									Animator.getBoard().makeSelectionBorder(2);
									Animator.getBoard().setGameMenuUpgradeNumItems(1);
									Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
									break;
								}
							}
							
						}
						else if(key == keyUp) {
							int minItem = 0;
							for(int i = 1; i < heroSecItems.size(); i++) {
								if(heroSecItems.get(i) > 0) {
									minItem = i;
									break;
								}
							}
							if(Animator.getBoard().getGameMenuSlotNumItem() <= minItem) {
								Animator.getBoard().makeSelectionBorder(1);
								Animator.getBoard().setGameMenuBorderLoc(1);
								Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
								Animator.getBoard().setGameMenuUpgradeNumItems(0);
								Animator.getBoard().setGameMenuUpgradeNumWep(0);
							}
							for(int i = Animator.getBoard().getGameMenuSlotNumItem()-1; i >= 1; i--) {
								if(heroSecItems.get(i) > 0) {
									Animator.getBoard().setGameMenuSlotNumItem(i);
									Animator.getBoard().gameMenuUpdate();
									Animator.getBoard().makeSelectionBorder(2);
									Animator.getBoard().setGameMenuUpgradeNumItems(0);
									Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
									break;
								}	
							}	
						}
						else if(key == keyRight) {
							Animator.getBoard().setGameMenuUpgradeNumItems(1);
							Animator.getBoard().makeSelectionBorder(3);
							Animator.getBoard().setGameMenuBorderLoc(3);
							Animator.getBoard().setGameMenuMessageBoxes();
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
						}
					}//getGameMenuTabNum() 2
				}
				else if (Animator.getBoard().getGameMenuBorderLoc() == 3) {
					if(key == keyDown) {
						if(Animator.getBoard().getGameMenuTabNum() == 1) {
							if(Animator.getBoard().getGameMenuUpgradeNumWep() < Animator.getBoard().getGameMenuUpgradeMaxWep()) {
								Animator.getBoard().setGameMenuUpgradeNumWep(Animator.getBoard().getGameMenuUpgradeNumWep()+1);
								Animator.getBoard().makeSelectionBorder(3);
								Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
								Animator.getBoard().setGameMenuMessageBoxes();
							}
						}
						else if(Animator.getBoard().getGameMenuTabNum() == 2) {
							if(Animator.getBoard().getGameMenuUpgradeNumItems() < Animator.getBoard().getGameMenuUpgradeMaxItem()) {
								Animator.getBoard().setGameMenuUpgradeNumItems(Animator.getBoard().getGameMenuUpgradeNumItems()+1);
								Animator.getBoard().makeSelectionBorder(3);
								Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
								Animator.getBoard().setGameMenuMessageBoxes();
							}
						}
					}
					else if (key == keyUp) {
						if(Animator.getBoard().getGameMenuTabNum() == 1) {
							if(Animator.getBoard().getGameMenuUpgradeNumWep() > 1) {
								Animator.getBoard().setGameMenuUpgradeNumWep(Animator.getBoard().getGameMenuUpgradeNumWep()-1);
								Animator.getBoard().makeSelectionBorder(3);
								Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
								Animator.getBoard().setGameMenuMessageBoxes();
							}
							else if(Animator.getBoard().getGameMenuUpgradeNumWep() == 1) {
								Animator.getBoard().makeSelectionBorder(1);
								Animator.getBoard().setGameMenuBorderLoc(1);
								Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
								Animator.getBoard().setGameMenuMessageBoxes();
								Animator.getBoard().setGameMenuUpgradeNumItems(0);
								Animator.getBoard().setGameMenuUpgradeNumWep(0);
							}
						}
						else if(Animator.getBoard().getGameMenuTabNum() == 2) {
							if(Animator.getBoard().getGameMenuUpgradeNumItems() > 1) {
								Animator.getBoard().setGameMenuUpgradeNumItems(Animator.getBoard().getGameMenuUpgradeNumItems()-1);
								Animator.getBoard().makeSelectionBorder(3);
								Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
								Animator.getBoard().setGameMenuMessageBoxes();
							}
							else if(Animator.getBoard().getGameMenuUpgradeNumItems() == 1) {
								Animator.getBoard().makeSelectionBorder(1);
								Animator.getBoard().setGameMenuBorderLoc(1);
								Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
								Animator.getBoard().setGameMenuMessageBoxes();
								Animator.getBoard().setGameMenuUpgradeNumItems(0);
							}
						}
					}
					else if(key == keyLeft) {
						
						Animator.getBoard().makeSelectionBorder(2);
						Animator.getBoard().setGameMenuBorderLoc(2);
						Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
						Animator.getBoard().setGameMenuUpgradeNumItems(0);
						Animator.getBoard().setGameMenuUpgradeNumWep(0);
					}
					else if(key == keyAttack) {
						Animator.getBoard().gameMenuPurchaseUpgrade();
					}
				}//getGameMenuBorderLoc() 3
				else if (Animator.getBoard().getGameMenuBorderLoc() == 4) {
					if(key == keyUp) {
						if(Animator.getBoard().getGameMenuSettingsNum() > 1) {
							Animator.getBoard().setGameMenuSettingsNum(Animator.getBoard().getGameMenuSettingsNum()-1);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
							Animator.getBoard().makeSelectionBorder(5);
						}
						else if(Animator.getBoard().getGameMenuSettingsNum() == 1) {
							Animator.getBoard().makeSelectionBorder(1);
							Animator.getBoard().setGameMenuBorderLoc(1);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
						}
					}
					else if(key == keyDown) {
						if(Animator.getBoard().getGameMenuSettingsNum() < 2) {
							Animator.getBoard().setGameMenuSettingsNum(Animator.getBoard().getGameMenuSettingsNum()+1);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
							Animator.getBoard().makeSelectionBorder(5);
						}
					}
					else if(key == keyAttack) {
						// Settings row 1 saves; row 2 saves and quits to the title.
						if(Animator.getBoard().getGameMenuSettingsNum() == 1)
							SaveGame.SaveGame1(true);
						else if(Animator.getBoard().getGameMenuSettingsNum() == 2)
							saveAndQuit();
					}
				}//getGameMenuBorderLoc() 4
				
				// Mouse in the game menu: each area is tested against board positions, with sizes
				// given in sprite pixels and scaled by pixMulti. Clicking a tab that is already
				// active, with the border on the tab row, does nothing, so the sound does not
				// replay.
				if(mouse == mouseLeft) {
					if (mousePos.x >= Animator.getBoard().getPosGameMenuTab1().x
						& mousePos.y >= Animator.getBoard().getPosGameMenuTab1().y
						&     (       mousePos.x <= 
								Animator.getBoard().getPosGameMenuTab1().x 
								+ Animator.getBoard().getPosGameMenuTabDem().x*pixMulti )
						&     (       mousePos.y <= 
								Animator.getBoard().getPosGameMenuTab1().y 
								+ Animator.getBoard().getPosGameMenuTabDem().y*pixMulti  ) ) {
						if(Animator.getBoard().getGameMenuTabNum() != 1 ||
								Animator.getBoard().getGameMenuBorderLoc() != 1) {
							Animator.getBoard().setGameMenuBorderLoc(1);
							Animator.getBoard().setGameMenuTabNum(1);
							Animator.getBoard().gameMenuUpdate();
							Animator.getBoard().makeSelectionBorder(1);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
							Animator.getBoard().setGameMenuUpgradeNumItems(0);
							Animator.getBoard().setGameMenuUpgradeNumWep(0);
						}
					}

					if (mousePos.x >= Animator.getBoard().getPosGameMenuTab2().x
						& mousePos.y >= Animator.getBoard().getPosGameMenuTab2().y
						&     (       mousePos.x <= 
								Animator.getBoard().getPosGameMenuTab2().x 
								+ Animator.getBoard().getPosGameMenuTabDem().x*pixMulti)
						&     (       mousePos.y <= 
								Animator.getBoard().getPosGameMenuTab2().y 
								+ Animator.getBoard().getPosGameMenuTabDem().y*pixMulti  ) ) {
						if(Animator.getBoard().getGameMenuTabNum() != 2 ||
								Animator.getBoard().getGameMenuBorderLoc() != 1) {
							Animator.getBoard().setGameMenuBorderLoc(1);
							Animator.getBoard().setGameMenuTabNum(2);
							Animator.getBoard().gameMenuUpdate();
							Animator.getBoard().makeSelectionBorder(1);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
							Animator.getBoard().setGameMenuUpgradeNumItems(0);
							Animator.getBoard().setGameMenuUpgradeNumWep(0);
						}
					}
					if (mousePos.x >= Animator.getBoard().getPosGameMenuTab3().x
							& mousePos.y >= Animator.getBoard().getPosGameMenuTab3().y
							&     (       mousePos.x <= 
									Animator.getBoard().getPosGameMenuTab3().x 
									+ Animator.getBoard().getPosGameMenuTabDem().x*pixMulti)
							&     (       mousePos.y <= 
									Animator.getBoard().getPosGameMenuTab3().y 
									+ Animator.getBoard().getPosGameMenuTabDem().y*pixMulti  ) ) {
							if(Animator.getBoard().getGameMenuTabNum() != 3 ) {
								Animator.getBoard().setGameMenuBorderLoc(1);
								Animator.getBoard().setGameMenuTabNum(3);
								Animator.getBoard().gameMenuUpdate();
								Animator.getBoard().makeSelectionBorder(1);
								Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);	
								Animator.getBoard().setGameMenuUpgradeNumItems(0);
								Animator.getBoard().setGameMenuUpgradeNumWep(0);
							}
					}
					
					if (mousePos.x >= Animator.getBoard().getPosGameMenuTabSettings().x
							& mousePos.y >= Animator.getBoard().getPosGameMenuTabSettings().y
							&     (       mousePos.x <= 
									Animator.getBoard().getPosGameMenuTabSettings().x 
									+ Animator.getBoard().getPosGameMenuTabSettingsDem().x*pixMulti)
							&     (       mousePos.y <= 
									Animator.getBoard().getPosGameMenuTabSettings().y 
									+ Animator.getBoard().getPosGameMenuTabSettingsDem().y*pixMulti  ) ) {
							if(Animator.getBoard().getGameMenuTabNum() != 4 ) {
								Animator.getBoard().setGameMenuBorderLoc(1);
								Animator.getBoard().setGameMenuTabNum(4);
								Animator.getBoard().gameMenuUpdate();
								Animator.getBoard().makeSelectionBorder(1);
								Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
								Animator.getBoard().setGameMenuUpgradeNumItems(0);
								Animator.getBoard().setGameMenuUpgradeNumWep(0);
							}
					}
					
					
					if(Animator.getBoard().getGameMenuTabNum() == 4 && 
							(mousePos.x >= Animator.getBoard().getPosGameMenuSave().x
							& mousePos.y >= Animator.getBoard().getPosGameMenuSave().y
							&     (       mousePos.x <= 
									Animator.getBoard().getPosGameMenuSave().x
									+ Animator.getBoard().getPosGameMenuTitleGreenDem().x*pixMulti   )
							&     (       mousePos.y <= 
									Animator.getBoard().getPosGameMenuSave().y
									+ Animator.getBoard().getPosGameMenuTitleGreenDem().y*pixMulti   ))) {
							
								System.out.println("clicked on save");
								Animator.getBoard().setGameMenuSettingsNum(1);
								Animator.getBoard().makeSelectionBorder(5);
								SaveGame.SaveGame1(true);
					}
					
					if(Animator.getBoard().getGameMenuTabNum() == 4 && 
							(mousePos.x >= Animator.getBoard().getPosGameMenuSaveQuit().x
							& mousePos.y >= Animator.getBoard().getPosGameMenuSaveQuit().y
							&     (       mousePos.x <= 
									Animator.getBoard().getPosGameMenuSaveQuit().x
									+ Animator.getBoard().getPosGameMenuTitleGreenDem().x*pixMulti   )
							&     (       mousePos.y <= 
									Animator.getBoard().getPosGameMenuSaveQuit().y
									+ Animator.getBoard().getPosGameMenuTitleGreenDem().y*pixMulti   ))) {
							
								System.out.println("clicked on save & quit");
								saveAndQuit();
					}
					
					
					// Weapon tab clicks: slot box i is weapon slot i + 1 and reacts only if that
					// slot is owned. The first click selects an upgrade row that exists but is not
					// selected; clicking the selected row buys it.
					if(Animator.getBoard().getGameMenuTabNum() == 1) {
						for(int i = 0; i < Animator.getBoard().getGameMenuSlotPoints().length; i++) {
							if (mousePos.x >= Animator.getBoard().getGameMenuSlotPoints()[i].x
									& mousePos.y >= Animator.getBoard().getGameMenuSlotPoints()[i].y
									&     (       mousePos.x <= 
											Animator.getBoard().getGameMenuSlotPoints()[i].x 
											+ Animator.getBoard().getPosGameMenuSlotDem().x*pixMulti)
									&     (       mousePos.y <= 
											Animator.getBoard().getGameMenuSlotPoints()[i].y 
											+ Animator.getBoard().getPosGameMenuSlotDem().y*pixMulti  ) 
									&& Animator.getBoard().getHero().heroWeps.get(i +1) > 0) {
									Animator.getBoard().setGameMenuBorderLoc(2);
									Animator.getBoard().setGameMenuSlotNumWep(i + 1);
									Animator.getBoard().gameMenuUpdate();
									Animator.getBoard().makeSelectionBorder(2);
									Animator.getBoard().setGameMenuUpgradeNumWep(1);
									Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
									Animator.getBoard().setGameMenuUpgradeNumItems(0);
									Animator.getBoard().setGameMenuUpgradeNumWep(0);
								}
						}
						for(int i = 0; i < Animator.getBoard().getGameMenuUpgradePoints().length; i++) {
							if (mousePos.x >= Animator.getBoard().getGameMenuUpgradePoints()[i].x
									& mousePos.y >= Animator.getBoard().getGameMenuUpgradePoints()[i].y
									&     (       mousePos.x <= 
											Animator.getBoard().getGameMenuUpgradePoints()[i].x 
											+ Animator.getBoard().getPosGameMenuUpgradeDem().x*pixMulti)
									&     (       mousePos.y <= 
											Animator.getBoard().getGameMenuUpgradePoints()[i].y 
											+ Animator.getBoard().getPosGameMenuUpgradeDem().y*pixMulti  )) {
									if(Animator.getBoard().getGameMenuUpgradeNumWep() != i+1
											&& i < Animator.getBoard().getGameMenuUpgradeMaxWep()) {
										Animator.getBoard().setGameMenuBorderLoc(3);
										Animator.getBoard().setGameMenuUpgradeNumWep(i+1);
										Animator.getBoard().makeSelectionBorder(3);
										Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
										Animator.getBoard().setGameMenuMessageBoxes();									
									}
									else if(Animator.getBoard().getGameMenuUpgradeNumWep() ==i+1) {
										Animator.getBoard().gameMenuPurchaseUpgrade();
									}
								}
						}
					}//GameMenuTabNum() 1
					
					// Secondary item tab clicks, handled like the weapon tab but on heroSecItems.
					if(Animator.getBoard().getGameMenuTabNum() == 2) {
						for(int i = 0; i < Animator.getBoard().getGameMenuSlotPoints().length; i++) {
							if (mousePos.x >= Animator.getBoard().getGameMenuSlotPoints()[i].x
									& mousePos.y >= Animator.getBoard().getGameMenuSlotPoints()[i].y
									&     (       mousePos.x <= 
											Animator.getBoard().getGameMenuSlotPoints()[i].x 
											+ Animator.getBoard().getPosGameMenuSlotDem().x*pixMulti)
									&     (       mousePos.y <= 
											Animator.getBoard().getGameMenuSlotPoints()[i].y 
											+ Animator.getBoard().getPosGameMenuSlotDem().y*pixMulti  )
									&& Animator.getBoard().getHero().heroSecItems.get(i +1) > 0) {
									Animator.getBoard().setGameMenuBorderLoc(2);
									Animator.getBoard().setGameMenuSlotNumItem(i + 1);
									Animator.getBoard().gameMenuUpdate();
									Animator.getBoard().makeSelectionBorder(2);
									Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
									Animator.getBoard().setGameMenuUpgradeNumItems(0);
									Animator.getBoard().setGameMenuUpgradeNumWep(0);
								}
						}
						for(int i = 0; i < Animator.getBoard().getGameMenuUpgradePoints().length; i++) {
							if (mousePos.x >= Animator.getBoard().getGameMenuUpgradePoints()[i].x
									& mousePos.y >= Animator.getBoard().getGameMenuUpgradePoints()[i].y
									&     (       mousePos.x <= 
											Animator.getBoard().getGameMenuUpgradePoints()[i].x 
											+ Animator.getBoard().getPosGameMenuUpgradeDem().x*pixMulti)
									&     (       mousePos.y <= 
											Animator.getBoard().getGameMenuUpgradePoints()[i].y 
											+ Animator.getBoard().getPosGameMenuUpgradeDem().y*pixMulti  )) {
									if(Animator.getBoard().getGameMenuUpgradeNumItems() != i+1
											&& i < Animator.getBoard().getGameMenuUpgradeMaxItem()) {
										Animator.getBoard().setGameMenuBorderLoc(3);
										Animator.getBoard().setGameMenuUpgradeNumItems(i+1);
										Animator.getBoard().makeSelectionBorder(3);
										Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
										Animator.getBoard().setGameMenuMessageBoxes();									
									}
									else if(Animator.getBoard().getGameMenuUpgradeNumItems() ==i+1) {
										Animator.getBoard().gameMenuPurchaseUpgrade();
									}
								}
						}
						
					}//GameMenuTabNum() 2
				}//mouse left
			}//Animator.getBoard().getInGameMenu()
			else if(Animator.getBoard().getInMenuAmmo()) {
				// The admin key that opens this menu from normal play also closes it.
				if (key == keyAdmin1) {
					Animator.getBoard().unsetMenuAmmo();
				}
				if(key == keyDown) {
					if(Animator.getBoard().getMenuAmmoAreaNum() == 1) {
						// Scans forward from the current slot for the next owned item. For
						// example, from slot 2 with weapon slot 4 missing, it lands on slot 4 if
						// weapon slot 5 is owned.
						for(int i = Animator.getBoard().getMenuAmmoSlotNum()+1; i < 9; i++) {
							if(i < 6 && Animator.getBoard().getHero().getHeroWeps().get(i+1) > 0) {
								Animator.getBoard().setMenuAmmoSlotNum(i);
								Animator.getBoard().setMenuAmmoPurchaseNum(0);
								break;
							}
							else if (i >= 6 && Animator.getBoard().getHero().getHeroSecItems().get(i - 5) > 0) {
								Animator.getBoard().setMenuAmmoSlotNum(i);
								Animator.getBoard().setMenuAmmoPurchaseNum(0);
								break;
							}
						}
						Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
					}//MenuAmmoAreaNum == 1
					else if(Animator.getBoard().getMenuAmmoAreaNum() == 2) {
						// Purchase options run from 0 to 4. Up from option 0 moves to the exit
						// area, and down from the exit returns to option 0.
						if(Animator.getBoard().getMenuAmmoPurchaseNum()+1 <= 4) {
							Animator.getBoard().setMenuAmmoPurchaseNum(Animator.getBoard().getMenuAmmoPurchaseNum()+1);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
						}
					}//MenuAmmoAreaNum == 2
					else if(Animator.getBoard().getMenuAmmoAreaNum() == 3) {
							Animator.getBoard().setMenuAmmoAreaNum(2);
							Animator.getBoard().setMenuAmmoPurchaseNum(0);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
					}//MenuAmmoAreaNum == 3
					Animator.getBoard().menuAmmoUpdate();
				}//key down
				else if (key == keyUp) {
					if(Animator.getBoard().getMenuAmmoAreaNum() == 1) {
						for(int i = Animator.getBoard().getMenuAmmoSlotNum()-1; i > 0; i--) {
							if(i < 6 && Animator.getBoard().getHero().getHeroWeps().get(i+1) > 0) {
								Animator.getBoard().setMenuAmmoSlotNum(i);
								Animator.getBoard().setMenuAmmoPurchaseNum(0);
								break;
							}
							else if (i >= 6 && Animator.getBoard().getHero().getHeroSecItems().get(i - 5) > 0) {
								Animator.getBoard().setMenuAmmoSlotNum(i);
								Animator.getBoard().setMenuAmmoPurchaseNum(0);
								break;
							}
						}
						Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
					}//MenuAmmoAreaNum == 1
					else if(Animator.getBoard().getMenuAmmoAreaNum() == 2) {
						if(Animator.getBoard().getMenuAmmoPurchaseNum()-1 >= 0) {
							Animator.getBoard().setMenuAmmoPurchaseNum(Animator.getBoard().getMenuAmmoPurchaseNum()-1);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
						}
						else if(Animator.getBoard().getMenuAmmoPurchaseNum() == 0) {
							Animator.getBoard().setMenuAmmoAreaNum(3);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
						}
					}//MenuAmmoAreaNum == 2
					Animator.getBoard().menuAmmoUpdate();
				}//key up
				else if (key == keyLeft) {
					if(Animator.getBoard().getMenuAmmoAreaNum() == 2) {
							Animator.getBoard().setMenuAmmoAreaNum(1);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
					}
					Animator.getBoard().menuAmmoUpdate();
				}//key left
				else if (key == keyRight) {
					if(Animator.getBoard().getMenuAmmoAreaNum() == 1) {
							Animator.getBoard().setMenuAmmoAreaNum(2);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
					}
					Animator.getBoard().menuAmmoUpdate();
				}
				else if (key == keyAttack) {
					// Attack buys in the purchase area, but only when the board says the purchase
					// is affordable. In the exit area it closes the menu.
					if(Animator.getBoard().isMenuAmmoCanBuy() && Animator.getBoard().getMenuAmmoAreaNum() == 2) {
						Animator.getBoard().menuAmmoPurchaseReplen();
						Animator.getBoard().menuAmmoUpdate();
					}
					else if (Animator.getBoard().getMenuAmmoAreaNum() == 3) {
						Animator.getBoard().unsetMenuAmmo();
					}
				}
				else if(key == keyEsc) {
					Animator.getBoard().unsetMenuAmmo();
				}
				// Mouse in the ammo menu: menu entries 18 to 25 are the item column (entry 18 is
				// slot 1), and entries 8 to 12 are the purchase options 0 to 4. Each entry's box
				// extends from its position by its sprite size times pixMulti.
				if(mouse == mouseLeft ){
					int menuObjLngth   = 0;
					int menuObjectHeight = 0;
					int menuObjX = 0;
					int menuObjY = 0;
					for( int i = 18; i < 26; i++) {
						if(Animator.getBoard().getMenuAmmo()[i].getMenuObject() != null) {
							MenuItems menuObj = Animator.getBoard().getMenuAmmo()[i];
							menuObjX = menuObj.getMenuObject().x;
							menuObjY = menuObj.getMenuObject().y;
							menuObjLngth = menuObj.getMenuObject().x + 
									(menuObj.getMenuObject().spriteEndX 
											- menuObj.getMenuObject().spriteX) * pixMulti;
							menuObjectHeight = menuObj.getMenuObject().y + 
									(menuObj.getMenuObject().spriteEndY  
											- menuObj.getMenuObject().spriteY)*Animator.pixMulti;
						}
						
						if ( (Animator.getBoard().getMenuAmmo()[i].getMenuObject() != null  ) && 
								(mousePos.x >= menuObjX
								& mousePos.y >= menuObjY
								&     (       mousePos.x <= 
										menuObjLngth)
								&     (       mousePos.y <= 
										menuObjectHeight)
								)	) {
							System.out.println("getMenuObject not null inside " + i);
							Animator.getBoard().setMenuAmmoAreaNum(1);
							Animator.getBoard().setMenuAmmoSlotNum(i-17);
							Animator.getBoard().setMenuAmmoPurchaseNum(0);
							Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
							Animator.getBoard().menuAmmoUpdate();
						}
					}
					for( int i = 8; i < 13; i++) {
						if(Animator.getBoard().getMenuAmmo()[i].getMenuObject() != null) {
							MenuItems menuObj = Animator.getBoard().getMenuAmmo()[i];
							menuObjX = menuObj.getMenuObject().x;
							menuObjY = menuObj.getMenuObject().y;
							menuObjLngth = menuObj.getMenuObject().x + 
									(menuObj.getMenuObject().spriteEndX 
											- menuObj.getMenuObject().spriteX) * pixMulti;
							menuObjectHeight = menuObj.getMenuObject().y + 
									(menuObj.getMenuObject().spriteEndY  
											- menuObj.getMenuObject().spriteY)*Animator.pixMulti;
						}
						
						if (( Animator.getBoard().getMenuAmmo()[i].getMenuObject() != null ) && (mousePos.x >= menuObjX
								& mousePos.y >= menuObjY
								&     (       mousePos.x <= 
										menuObjLngth)
								&     (       mousePos.y <= 
										menuObjectHeight)
								)
								) {
							// The first click on a purchase option selects it; a click on the
							// already selected option buys it when affordable.
							if(
								Animator.getBoard().getMenuAmmoAreaNum() == 2 &&
								Animator.getBoard().getMenuAmmoPurchaseNum() == (i - 8)) {
								 if (
									Animator.getBoard().getMenuAmmoAreaNum() == 2 &&
									Animator.getBoard().getMenuAmmoPurchaseNum() == (i - 8) &&
									Animator.getBoard().isMenuAmmoCanBuy()
									) {
									Animator.getBoard().menuAmmoPurchaseReplen();
									Animator.getBoard().menuAmmoUpdate();
								}
							}
							else {
								System.out.println("getMenuObject not null inside " + i);
								Animator.getBoard().setMenuAmmoAreaNum(2);
								Animator.getBoard().setMenuAmmoPurchaseNum(i - 8);
								Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[2]);
								Animator.getBoard().menuAmmoUpdate();
							}
						}
					}
					
						// A click inside the box of menu entry 2 closes the ammo menu.
						MenuItems menuObj = Animator.getBoard().getMenuAmmo()[2];
						menuObjX = menuObj.getMenuObject().x;
						menuObjY = menuObj.getMenuObject().y;
						menuObjLngth = menuObj.getMenuObject().x + 
								(menuObj.getMenuObject().spriteEndX 
										- menuObj.getMenuObject().spriteX) * pixMulti;
						menuObjectHeight = menuObj.getMenuObject().y + 
								(menuObj.getMenuObject().spriteEndY  
										- menuObj.getMenuObject().spriteY)*Animator.pixMulti;
					
					if ( (mousePos.x >= menuObjX
							& mousePos.y >= menuObjY
							&     (       mousePos.x <= 
									menuObjLngth)
							&     (       mousePos.y <= 
									menuObjectHeight)
								)	) Animator.getBoard().unsetMenuAmmo();
					}
			}//Animator.getBoard().getInMenuAmmo()
			else {
				if (key == keyLeft) {
					isLeft   = true;
					isRight  = false;
					isMoving = true;
				}
				if (key == keyRight) {
					isRight  = true;
					isLeft   = false;
					isMoving = true;
				}
				if (key == keyDown) {
					isDown   = true;
					isUp     = false;
					isMoving = true;
				}
				if (key == keyUp) {
					isUp     = true;
					isDown   = false;
					isMoving = true;
				}
				// The actions below need control and a computed heroPoint, so they are ignored
				// during knockback, during the hookshot and before the first update().
				if(canAct && heroPoint != null) {
					if (key == keyAttack || mouse == mouseLeft) {
						
						// The attack input first checks the merchant tiles: standing on one while
						// facing up opens its dialog instead of attacking. An ammo tile offers a
						// sale, and sets inActiveTileAmmo, only when checkAmmo finds something to
						// refill. An ammo tile takes precedence over a health tile.
						String ammoMessage = messageBuyAmmoRefused;
						//box for activetile
						boolean inAmmo = false;
						boolean inHealth = false;
						for(MapMain map : MapMain.getActivetileAmmo()) {			
						if(Animator.getBoard().checkPointIfInMapTile(map, heroPoint)
								&& lastDir == 1) {
							inAmmo = true;
								if(checkAmmo()) {
									inActiveTileAmmo = true;
									ammoMessage = messageBuyAmmo;
								}
								
							}
						}
						for(MapMain map : MapMain.getActivetileHealth()) {			
							if(Animator.getBoard().checkPointIfInMapTile(map, heroPoint)
									&& lastDir == 1) {
								inHealth = true;
								inActiveTileHealth = true;
									
								}
						}
						if(inAmmo) {
							Animator.getBoard().fontArray.add(
									new Font2(
											5*Animator.pixMulti,
											4*Animator.pixMulti,
											246,
											new String[] {ammoMessage},
											"white",
											true, //border
											true //for merchant
									));
						}
						else if(inHealth) {
								Animator.getBoard().fontArray.add(
										new Font2(
												5*Animator.pixMulti,
												4*Animator.pixMulti,
												246,
												new String[] {messageHealthRegen},
												"white",
												true, //border
												true //for merchant
										));
						}
						else {
							// Queues the attack unless the attack input is still held from the
							// previous one. The laser's direction and origin are captured now.
							if(!isAtkPress) willAtk = true;
							if(heroWep == 4) {
								laserLastDir = lastDir;
								laserPoint = getAtkDir(lastDir);
								laserIsUp    = isUp;
								laserIsDown  = isDown;
								laserIsRight = isRight;
								laserIsLeft  = isLeft;	
							}
						}
					}//key attack
					// Uses the selected secondary item once per press. The hookshot needs control
					// and a ready attack, and it takes both away, along with knockback, until
					// other code restores them. The press latch is set even when nothing was used.
					if ((key == keySecItem || mouse == mouseRight)
							&& heroSec != 0 &&
							!keySecItemPress) {
						if(heroSec == Animator.heroSecItemIndexLocs.get("C4").intValue()) {
							makeSecItemC4();
						}
						else if(heroSec == Animator.heroSecItemIndexLocs.get("Syringe").intValue()) {
							heroSyringe.useSecItem();
						}
						else if (heroSec == Animator.heroSecItemIndexLocs.get("Hookshot").intValue()
								&& canAct && canAtk) {
							Animator.getBoard().getWeaponHitArray().add(new SecItemHookShot(0,0));
							canAct = false;
							canAtk = false;
							canKnockBack = false;
						}
						else if (canAct && canAtk) {
							System.out.println("ERROR - no secondary item for " + heroSec);
						}
							
						//deactivate so no double press
						keySecItemPress = true;
					}
					// Opens the quick weapon strip and freezes the game, unless the secondary
					// strip is open, the attack input is held or the attack is on cooldown.
					if (key == keyWepMenu && 
							!isQuickSec && 
							!isAtkPress &&
							canAtk) {
						isQuickWep = true;
						isQuickWepPress = true;
						playSounds((short) 1);
						//freze game
						Animator.getBoard().setFreezeGame(true);
						
					}
					if (key == keySecMenu && !isQuickWep && !isAtkPress &&
							canAtk) {
						isQuickSec = true;
						isQuickSecPress = true;
						playSounds((short) 1);
						//freze game
						Animator.getBoard().setFreezeGame(true);
					}
					// While a missile can be detonated, the attack input also requests the
					// detonation that explodeMissile carries out.
					if(isMissile && 
					(key == keyAttack || mouse == mouseLeft)) doExplodeMissile = true;
					if(key == keyEsc) {
						Animator.getBoard().setGameMenu();
						Animator.getBoard().playSounds(null, Animator.getBoard().getClipsGameMenu()[0]);
					}
					if(key == keyAdmin1) Animator.getBoard().setMenuAmmo();
					
				}//heroCanAct		
				// Closing a quick strip works even without control, but needs the opening key to
				// have been released first. It resumes the game and returns control.
				if ((key == keyAttack || mouse == mouseLeft || key == keyWepMenu) 
					&& isQuickWep && !isQuickWepPress) {
					Animator.getBoard().setContinueGame(true);
					isQuickWep = false;
					canAct = true;
					playSounds((short) 2);
				}
				if ((key == keySecItem || key == keySecMenu || mouse == mouseRight)   && 
						isQuickSec && 
						!isQuickSecPress) {
					Animator.getBoard().setContinueGame(true);
					isQuickSec = false;
					canAct = true;
					playSounds((short) 2);
				}
				
				// In the C4 timer menu, left and right move the selection between 0 and the C4
				// upgrade4 level, shifting the highlight by one box width. Going from 1 to 2 with
				// a 72-pixel box moves C4MenuX by 72.
				if(isC4Menu) {
					if(key == keyLeft && heroC4.get("MenuSelection") > 0) {
						heroC4.put("MenuSelection", (heroC4.get("MenuSelection") - 1));
						heroC4.put("C4MenuX", (heroC4.get("C4MenuX") - heroC4.get("MenuBoxXSize")));
						playSounds((short) 3);
					}
					if(key == keyRight && heroC4.get("MenuSelection") < 
							makeSecItems.getHeroSecItemsArray().get(Animator.heroSecItemIndexLocs.get("C4").intValue()).getUpgrade4()) {
						heroC4.put("MenuSelection", (heroC4.get("MenuSelection") + 1));
						heroC4.put("C4MenuX", (heroC4.get("C4MenuX") + heroC4.get("MenuBoxXSize")));
						playSounds((short) 3);
					}
				}
				
				// Quick weapon strip: moves between slot 0 and the highest slot not holding -1,
				// equipping each slot at once. The strip target is -(1.5 * scale) per slot, so
				// slot 3 with scale 64 gives -288.
				if(isQuickWep && !isQuickSec) {
					int maxWep = getHighestWep();
					if (key == keyRight) {
						if(quickWepSlot < maxWep)  {
							quickWepSlot += 1;
							updateWeapon();
							quickWepXtarget = -(Animator.scale + Animator.scale/2)*quickWepSlot;
							playSounds((short) 3);
						}
					} 
					else {
						if(key == keyLeft && quickWepSlot > 0) {
							quickWepSlot -= 1;
							updateWeapon();
							quickWepXtarget = -(Animator.scale + Animator.scale/2)*quickWepSlot;
							playSounds((short) 3);
						}
					}
				}
				// Quick secondary strip, following the same rules through updateSecItem.
				if(isQuickSec && !isQuickWep) {
					int maxSec = getHighestSec();
					if (key == keyRight)  {
						if(quickSecSlot < maxSec) {
							quickSecSlot += 1;
							updateSecItem();
							quickSecXtarget = -(Animator.scale + Animator.scale/2)*quickSecSlot;
							playSounds((short) 3);
						}
					}
					else if(key == keyLeft && quickSecSlot > 0) {
						quickSecSlot -= 1;
						updateSecItem();
						quickSecXtarget = -(Animator.scale + Animator.scale/2)*quickSecSlot;
						playSounds((short) 3);
					}
				}
				
				// While a dialog is shown, confirming pages it. A pending health tile visit first
				// heals by adding a PickUpHealth worth maxHP to the board and using it. A pending
				// ammo tile opens the ammo menu after paging.
				if(isFontBorder) {
					if (
						(
						key == keySecItem ||
						(key == keyAttack ||
						mouse == mouseLeft ||
						mouse == mouseRight) 
						)
						){
						if(inActiveTileHealth) {
							inActiveTileHealth = false;
									PickUpHealth tempHeal = new PickUpHealth(this.maxHP);
			 						Animator.getBoard().itemsArray.add(tempHeal);
			 						tempHeal.useItem();
			 						
			 					}
						nextFont.setNextWords(true);
						
						if (inActiveTileAmmo) {
							Animator.getBoard().setMenuAmmo();
						}
						
					}
				}
			}//else not in menu
		}//else if
	}

	/**
	 * Release handler. In play outside the game menu it stops movement on the released axis, ends
	 * the attack and secondary latches, and arms the quick strips for closing. Admin keys act on
	 * release in any state.
	 */
	private void inputEventsRelease(int mouse, int key, Point mousePos) {
		if(Animator.getBoard().getGameState() == 1 && !Animator.getBoard().getInGameMenu()) {
			// Releasing one direction zeroes only its axis, and isMoving stays true while another
			// direction is held; releasing left while holding up keeps the hero walking up.
			if (key == keyLeft) {
				dx = 0;
				if(!isRight && !isUp && !isDown)
				isMoving = false;
				isLeft = false;
			}
			if (key == keyRight) {
				dx = 0;
				if(!isLeft && !isUp && !isDown)
				isMoving = false;
				isRight = false;
			}
			if (key == keyDown) {
				dy = 0;
				if(!isRight && !isUp && !isLeft)
				isMoving = false;
				isDown = false;
			}
			if (key == keyUp) {
				dy = 0;
				if(!isRight && !isLeft && !isDown)
				isMoving = false;
				isUp = false;
			}
			if(key == keyAttack || mouse == mouseLeft) {
				isAtkPress = false;
			}
			if(key == keySecItem || mouse == mouseRight) {
				keySecItemPress = false;
				// Closing the C4 timer menu resumes the game and removes fonts marked for removal.
				// It turns the selection into a timer (0 to 1, 1 to 2, 2 to 5, and 3 to 0 for the
				// remote trigger) and places the charge that makeSecItemC4 deferred.
				if(isC4Menu) {
					isC4Menu = false;
					Animator.getBoard().setContinueGame(true);
					for(Font2 font2 : Animator.getBoard().fontArray) {
							if(font2.isWillRemove()) font2.removeText();
					}
					switch(heroC4.get("MenuSelection")) {
						case 0:
							heroC4.put("C4Timer",1);
						break;
						case 1:
							heroC4.put("C4Timer",2);
						break;
						case 2:
							heroC4.put("C4Timer",5);
						break;
						case 3:
							heroC4.put("C4Timer",0);
						break;
						default:
							System.out.println("ERROR: No C4 timer for " + heroC4.get("MenuSelection"));
					}
					
					secItems C4Stats = makeSecItems.getHeroSecItemsArray().get(Animator.heroSecItemIndexLocs.get("C4").intValue());
					int C4Damage = Animator.getBoard().getUpgradeAmts()[1][1][0][C4Stats.getUpgrade1()];
					Animator.getBoard().getWeaponHitArray().add(new SecItemC4(x,y,C4Damage,C4Stats.getUpgrade2(),heroC4.get("C4Timer")));
					heroC4.put("C4Count", heroC4.get("C4Count")-1);
				}
			}
			// Releasing the key that opened a quick strip lets the next press close it.
			if(isQuickWep && key == keyWepMenu) isQuickWepPress = false;
			if(isQuickSec && key == keySecMenu) isQuickSecPress = false;
		}
		// Admin commands: speed changes in 0.1 steps within bounds, diagnostic prints, pickups
		// spawned 64 pixels right of and below the hero, HP and maxHP edits, and direct stepping
		// of heroWep. VK_C is handled twice: it raises maxHP by 3 up to 360 and also spawns a
		// small health pickup.
		if(Animator.adminCommands) {
			if (key == KeyEvent.VK_O) {
				if(heroSpeed < 10.0f) heroSpeed += .1f;
				System.out.println("heroSpeed = " + heroSpeed);
			}
			if (key == KeyEvent.VK_P) {
				if(heroSpeed > 0.2f) heroSpeed -= .1f;
				System.out.println("heroSpeed = " + heroSpeed);
			}
			if (key == KeyEvent.VK_I) {
				System.out.println("l1 = " + Animator.getBoard().getMapMainArrayL1().size());
				System.out.println("l2 = " + Animator.getBoard().getMapMainArrayL2().size());
				System.out.println("l3 = " + Animator.getBoard().getMapMainArrayL3().size());
				System.out.println("items = " + Animator.getBoard().itemsArray.size());
				System.out.println("ltems collision domain = " + Animator.getBoard().itemCollisionDomain.size());
				System.out.println("ltems collision nums = " + Animator.getBoard().itemCollisionNum.size());
				System.out.println("collsiion domain = " + Animator.getBoard().getMapCollisionDomain().size());
				System.out.println("font array size = " + Animator.getBoard().fontArray.size());
				System.out.println("Weapon hit array = " + Animator.getBoard().getWeaponHitArray().size());
				System.out.println("enemy array = " + Animator.getBoard().getEnemyArray().size());
				System.out.println("hero wep = " + heroWeps.get(1));
				System.out.println("her holding sec item = " + heroSec);
				System.out.println(Animator.getBoard().getMapLen() + " " + Animator.getBoard().getMapHeight());
				MapMain currentMap = Animator.getBoard().getMapFromPoint(Board.findCenter(rect));
				System.out.println("maplen = " + Animator.getBoard().mapLen + " maphight = " + Animator.getBoard().mapHeight + 
						"target maptile = " + 
				Animator.getBoard().getMapMainArrayL1().indexOf(Animator.getBoard().getMapTileRelation(currentMap, 1, 1)) );
				System.out.println("shieldCooldownCounter " + heroShield.getShieldCooldownCounter());
				

			}
			if (key == KeyEvent.VK_C) {
				maxHP += 3;
				if(maxHP > 360) maxHP = 360;
				System.out.println("maxHP = " + maxHP);
			}

			if (key == KeyEvent.VK_Z) {
				HP = 0;
				System.out.println("HP = " + HP);
			}
			if (key == KeyEvent.VK_X) {
				maxHP = 360;
				System.out.println("maxHP = " + maxHP);
			}
			
			if (key == KeyEvent.VK_0) {

				Animator.getBoard().itemsArray.add(
						new BulletPickups(x + 64,y+64,0,30, false));
	
			}
			
			if (key == KeyEvent.VK_C) {
				Items h1 = new PickUpHealth(3);
				h1.updateRect();
				Animator.getBoard().itemsArray.add(h1);
				
			}
			if (key == KeyEvent.VK_V) {
				Items h1 = new PickUpHealth(x + 64,y+64,9);
				h1.updateRect();
				Animator.getBoard().itemsArray.add(h1);	
			}
			if (key == KeyEvent.VK_K) {
				Items h1 = new PickUpHealth(x + 64,y+64,15);
				h1.updateRect();
				Animator.getBoard().itemsArray.add(h1);	
			}
			if (key == KeyEvent.VK_G) {
				Items h1 = new PickUpHealth(x + 64,y+64,60);
				h1.updateRect();
				Animator.getBoard().itemsArray.add(h1);	
			}
			if (key == KeyEvent.VK_H) {
				Items h1 = new PickUpHealth(x + 64,y+64,75);
				h1.updateRect();
				Animator.getBoard().itemsArray.add(h1);	
			}
			if (key == KeyEvent.VK_J) {
				Items h1 = new PickUpHealth(x + 64,y+64,90);
				h1.updateRect();
				Animator.getBoard().itemsArray.add(h1);	
			}
			if (key == KeyEvent.VK_T) {
				Animator.getBoard().itemsArray.add(
						new Coins(x + 64,y+64,1));
			}
			if (key == KeyEvent.VK_Y) {
				Animator.getBoard().itemsArray.add(
						new Coins(x + 64,y+64,5));
			}
			if (key == KeyEvent.VK_U) {
				Animator.getBoard().itemsArray.add(
						new Coins(x + 64,y+64,10));
			}
			if (key == KeyEvent.VK_B) {
				Animator.getBoard().setCounter(0);
			}
			if(key == KeyEvent.VK_1) {
				System.out.println(
						Animator.screenW + " " + Animator.screenH);
				System.out.println(
						Animator.scale + " " + Animator.pixMulti);
			}
			if(key == KeyEvent.VK_2) {
				System.out.println("Animator.pixMulti = " + Animator.pixMulti);
				System.out.println("Animator.scale  = " + Animator.scale);
				System.out.println("Animator.imageSize = " + Animator.imgSize);
			}
			if(key == KeyEvent.VK_4) {
				heroWep++;
				System.out.println("heroWep = " + heroWep);
			}
			if(key == KeyEvent.VK_5) {
				heroWep--;
				System.out.println("heroWep = " + heroWep);
			}
			if(key == KeyEvent.VK_6) {
				Animator.getBoard().getMapMainArrayL1().get(0).getX();
				System.out.println("tile 0X = " + Animator.getBoard().getMapMainArrayL1().get(0).getX());
				System.out.println("tile 1X = " + Animator.getBoard().getMapMainArrayL1().get(1).getX());
				System.out.println("tile 0Y = " + Animator.getBoard().getMapMainArrayL1().get(0).getY());
				System.out.println("tile 1Y = " + Animator.getBoard().getMapMainArrayL1().get(1).getY());
				System.out.println("hero x = " + x + " hero y = " + y + " rectX " + rect.x + " rectY " + rect.y 
						+ " tileRectX " + heroTileRect.x + " tileRectY " + heroTileRect.y);
				System.out.println("enemy locaiton = " 
						+ Animator.getBoard().getEnemyArray().get(0).getX() + " " + Animator.getBoard().getEnemyArray().get(0).getY());
				System.out.println("tile X " 
						+ Animator.getBoard().getMapMainArrayL2().get(
								Animator.getBoard().getMapMainArrayL2().size()-1).getX());
				System.out.println("tile Y " 
						+ Animator.getBoard().getMapMainArrayL2().get(
								Animator.getBoard().getMapMainArrayL2().size()-1).getY());
			}
			if(key == KeyEvent.VK_7) {
				System.out.println("Animator  = " + Animator.ex.getSize());
				Animator.ex.setSize(2080, 1614);
			}
		}//adminCommands
		
	}

	/**
	 * Mouse events carry -1 as the key, so no key binding matches.
	 */
	public void mousePressed(MouseEvent e) {

		int mouse = e.getButton();
		Point mousePos = new Point(e.getX(),e.getY());
		
        System.out.println("Mouse press POS = " + mousePos);
		inputEventsPress(mouse, -1, mousePos);

	}

	public void mouseReleased(MouseEvent e) {
		int mouse = e.getButton();
		Point mousePos = new Point(e.getX(),e.getY());
        System.out.println("Mouse release POS = " + mousePos);
		inputEventsRelease(mouse, -1, mousePos);

	}

	/**
	 * Key events carry -1 as the mouse button and (-1, -1) as the position. No bounds test uses
	 * that position, since those tests run only for mouseLeft.
	 */
	public void keyPressed(KeyEvent e) {

		int key = e.getKeyCode();
		inputEventsPress(-1, key, new Point(-1,-1));
		
	}

	public void keyReleased(KeyEvent e) {

		int key = e.getKeyCode();
		
		inputEventsRelease(-1, key, new Point(-1,-1));

	}


	/**
	 * Starts an attack with the equipped weapon if the attack input was released since the last
	 * one and the cooldown is over. The knife needs no ammo; other weapons need bullets at heroWep
	 * - 2. Without ammo it clicks and leaves canAtk true so a new press can try again, but
	 * isAtkPress stays set until release.
	 */
	private void attack() {
		if (!isAtkPress && canAtk && heroWep != 0) {
			isAtk = true;
			canAtk = false;
			isAtkPress = true;
			Point point = getAtkDir(lastDir);
			if(heroWep == 1 ||
					(heroWep > 1 && bullets[heroWep - 2] > 0)) {
				switch (heroWep) {
				case 1:
					Animator.getBoard().getWeaponHitArray().add(
							new heroKnifeHit(point.x, point.y));
					break;
				case 2:
					Animator.getBoard().getWeaponHitArray().add(
							new heroGunHit(point.x, point.y));
					break;
				case 3:
					// The pellet count comes from the shotgun spread table at its upgrade4 level,
					// and each pellet is given the total and its own index.
					int buck = ShotGunHit.spreadHero[heroWeapons.getHeroWeaponsArray().get(heroWep).getUpgrade4()];
					for(int i = 1; i <= buck; i++) {
						Animator.getBoard().getWeaponHitArray().add(
								new ShotGunHit(point.x, point.y,buck,i));
					}
					break;
				// The laser only starts here; makeLaser spawns its segments over the following
				// frames. The flamethrower in slot 5 creates nothing here, since heroStep fires it
				// while the input is held.
				case 4:
					laserGunSection = 1;
					break;
				case 6:
					Animator.getBoard().getWeaponHitArray().add(
							new heroBazookaHit(point.x, point.y));
					break;
				}
			} else {
				noBullets();
				isAtk = false;
				canAtk = true;
			}
		}
	}
	
	/**
	 * Restarts the empty-click clip from the beginning, even if it is still playing.
	 */
	private void noBullets() {
		if (Animator.getBoard().clipGunClick.isRunning())
			Animator.getBoard().clipGunClick.stop();
		Animator.getBoard().clipGunClick.setFramePosition(0);
		Animator.getBoard().clipGunClick.start();
	}
	
	/**
	 * Sets the explode flag on every weapon hit with number 6, once per request.
	 */
	private void explodeMissile() {
		if(doExplodeMissile) {
			doExplodeMissile = false;
			for(WeaponHit missile :Animator.getBoard().getWeaponHitArray()) {
				if (missile.getWepNum() == 6) {
					missile.setInitExplode(true);
				}
			}
			
		}
	}

	/**
	 * Spawns the laser beam a few segments per frame and pauses while the game is frozen. Each
	 * frame the beam advances getSpeedFun pixels, making one segment per pixMulti pixels and
	 * carrying the remainder in laserGunSpace; speed 10 with pixMulti 4 gives 2 segments and 2
	 * left over. Segment 1 plays the sound and uses ammo. Segments 1 and 16 are part 1, 2 and 15
	 * are part 2, and the rest are part 3. After segment 16 the laser stops.
	 */
	private void makeLaser() {
		if (!Animator.getBoard().getFreezeGame()) {
			Point point = laserPoint;
			if (Animator.playSounds && laserGunSection == 1) {
				if (Animator.getBoard().clipLaserGun.isRunning())
					Animator.getBoard().clipLaserGun.stop();
				Animator.getBoard().clipLaserGun.setFramePosition(0);
				Animator.getBoard().clipLaserGun.start();
			}
			
			int makeLasers = (heroLaserGun.getSpeedFun()+laserGunSpace)/pixMulti;
			laserGunSpace = (heroLaserGun.getSpeedFun()+laserGunSpace) % pixMulti;

			for(int i = 0; i < makeLasers; i++) {
				
	
				boolean useAmmo = false;
				if(laserGunSection == 1) useAmmo =true;
				int laserSpaceX = 0;
				int laserSpaceY = 0;
				switch(laserLastDir) {
					case 1: 
						// Segments created earlier in the frame are placed further along the
						// facing. With 2 segments, 2 pixels carried and pixMulti 4, the offsets
						// are 6 and then 2.
						laserSpaceY = -((pixMulti)*(makeLasers - i - 1) + laserGunSpace);
						break;
					case 2:
						laserSpaceX = (pixMulti)*(makeLasers - i - 1) +  laserGunSpace;
						break;
					case 3:
						laserSpaceY = (pixMulti)*(makeLasers - i - 1) + laserGunSpace;
						break;
					case 4:
						laserSpaceX = -((pixMulti)*(makeLasers - i - 1) + laserGunSpace);
						break;
				}
				short laserPart = 3;
				if (laserGunSection == 1 || laserGunSection == 16) laserPart = 1;
				else if (laserGunSection == 2 || laserGunSection == 15) laserPart = 2; 
				Animator.getBoard().getWeaponHitArray().add(
						new heroLaserGun(point.x + laserSpaceX, point.y + laserSpaceY, laserPart, Boolean.valueOf(useAmmo)) );
	
				if (laserGunSection >= 16) {
					laserGunSection = 0;
					laserGunSpace = 0;
					break;
				}
				else laserGunSection++;
			}
		}
	}
	/**
	 * Called every frame the flamethrower is held with fuel. It makes a new flame every 5th frame
	 * and uses one unit of fuel every 30th, both on frame 0, so 60 frames of fire make 12 flames
	 * and use 2 units. The counter wraps at 32000 to stay small.
	 */
	private void makeFlameThrowerHit() {
			Point point = getAtkDir(lastDir);
			if(flameThrowerCounter % 5 == 0)
			Animator.getBoard().getWeaponHitArray().add(
					new heroFlameThrowerHit(point.x, point.y));
			if(flameThrowerCounter % 30 == 0)bullets[3]--;
			if(flameThrowerCounter > 32000) flameThrowerCounter = 0;
			flameThrowerCounter++;
			
	
	}
	
	
	/**
	 * Returns the point one scale unit ahead of the hero's position in the given facing, or the
	 * position itself for an unknown facing.
	 */
	public Point getAtkDir(short lastDir) {
		Point point = new Point(x, y);
		switch (lastDir) {
		case 1:
			point.y = y - scale;
			break;
		case 2:
			point.x = x + scale;
			break;
		case 3:
			point.y = y + scale;
			break;
		case 4:
			point.x = x - scale;
			break;
		}
		return point;
	}
	
	/**
	 * Plays a hero or menu sound when sounds are enabled, restarting its clip from the beginning:
	 * 1 quick menu open, 2 close, 3 switch, 4 hit, 5 death, 6 save. The switch sound alternates
	 * between two clips so quick repeated switches can overlap.
	 */
	public void playSounds(short soundNum) {
		if (Animator.playSounds) {
			switch (soundNum) {
			case 1:
				if (Animator.getBoard().clipQuickMenuUp.isRunning()) Animator.getBoard().clipQuickMenuUp.stop();
				Animator.getBoard().clipQuickMenuUp.setFramePosition(0);
				Animator.getBoard().clipQuickMenuUp.start();
				break;
			case 2:
				if (Animator.getBoard().clipQuickMenuDown.isRunning()) Animator.getBoard().clipQuickMenuDown.stop();
				Animator.getBoard().clipQuickMenuDown.setFramePosition(0);
				Animator.getBoard().clipQuickMenuDown.start();
				break;
			case 3:
				int clipIndex = 0;
				if (Animator.getBoard().clipQuickMenuSwitch[0].isRunning()) {
					clipIndex = 1;
				}
				Animator.getBoard().clipQuickMenuSwitch[0].setFramePosition(0);
				Animator.getBoard().clipQuickMenuSwitch[1].setFramePosition(0);
				Animator.getBoard().clipQuickMenuSwitch[clipIndex].start();
				break;
			case 4:
				if (Animator.getBoard().getClipHeroHit().isRunning()) Animator.getBoard().getClipHeroHit().stop();
				Animator.getBoard().getClipHeroHit().setFramePosition(0);
				Animator.getBoard().getClipHeroHit().start();
				break;
			case 5:
				if (Animator.getBoard().getClipHeroDeath().isRunning()) Animator.getBoard().getClipHeroDeath().stop();
				Animator.getBoard().getClipHeroDeath().setFramePosition(0);
				Animator.getBoard().getClipHeroDeath().start();
				break;
			case 6:
				if (Animator.getBoard().getClipGameSave().isRunning()) Animator.getBoard().getClipGameSave().stop();
				Animator.getBoard().getClipGameSave().setFramePosition(0);
				Animator.getBoard().getClipGameSave().start();
				break;	
			}
		}
	}
	
	/**
	 * Highest weapon slot not holding -1, or 0 when there is none; it bounds the quick strip.
	 */
	private int getHighestWep() {
		int max = 0;
		for(int i = 0; i < this.heroWeps.size(); i++) {
			if(heroWeps.get(i) != -1) max = i;
		} 
		return max;
	}
	
	private int getHighestSec() {
		int max = 0;
		for(int i = 0; i < this.heroSecItems.size(); i++) {
			if(heroSecItems.get(i) != -1) max = i;
		} 
		return max;
	}
	
	/**
	 * Rounds heroSpeed + speedModifier to one decimal (4.5 - 1.25 gives 3.3) and returns the next
	 * integer step of the array that Animator.makeSpeedArray builds for it. With forStep true it
	 * reads without advancing, so heroStep does not consume the step that checkMove uses.
	 */
	private int setHeroSpeed(boolean forStep) {
		float totalSpeed = (float) Math.round(
				(heroSpeed + speedModifier)*10)/10;
		heroSpeedAry = Animator.makeSpeedArray(String.valueOf(totalSpeed));
		
		int retInt = heroSpeedAry[heroSpeedCounter];
		if(!forStep) 
		heroSpeedCounter++;
		if(heroSpeedCounter >= heroSpeedAry.length) heroSpeedCounter = 0;
		return retInt;
	}
	
	/**
	 * Advances the walk cycle and the weapon phases each frame. The walk counter grows by the
	 * current speed and wraps past 150. Below speed 1.5 the cycle is shortened, to 100 at speed
	 * 1.0. The weapon part first ends the attack animation and then counts down the cooldown.
	 */
	private void heroStep() {
		int currentSpeed = setHeroSpeed(true);
		heroStepCounterInc = currentSpeed;
		heroStepCounterMax = 150;
		heroStepCounter += heroStepCounterInc;
		if(heroSpeed < 1.5f) {
			heroStepCounterInc = 2;
			heroStepCounterMax = 150 - (Math.round((1.5f - heroSpeed)*100));
		}
		
		if(heroStepCounter > heroStepCounterMax) heroStepCounter = 0;
		//attack step
		if(isAtk &&
				!Animator.getBoard().getFreezeGame()
		) {
			// Attack phase: each weapon ends its animation when its counter reaches its
			// CounterMax, and frozen frames do not count.
			switch(heroWep) {
			case 1:
				wepCounter++;
				if(wepCounter == knifeCounterMax) {
					isAtk = false;
					resetDirDraw();
				}
				break;
				//end case 1
			case 2:
				gunCounter++;
				if(gunCounter == gunCounterMax) {
					isAtk = false;
					resetDirDraw();
				}
				break;
				//end case 2
			case 3:
				shotGunCounter++;
				if(shotGunCounter == shotGunCounterMax) {
					isAtk = false;
					resetDirDraw();
				}
				break;
				//end of case 3
			case 4:
				laserGunCounter++;
				if(laserGunCounter == laserGunCounterMax) {
					isAtk = false;
					resetDirDraw();
				}
				break;
				//end of case 4
			case 5:
				// The flamethrower keeps firing, with its sound looping, while the attack input is
				// held and fuel remains. Running dry clicks and stops the attack; releasing stops
				// the sound and restores the walk sprite. It needs no cooldown, so canAtk returns
				// at once.
				if(isAtkPress && bullets[3] > 0 ){
					if(Animator.playSounds && !Animator.getBoard().clipFlameThrower.isRunning()) {
						
						Animator.getBoard().clipFlameThrower.setLoopPoints(0, -1);
						Animator.getBoard().clipFlameThrower.loop(Clip.LOOP_CONTINUOUSLY);
					}
					
					
					
					makeFlameThrowerHit();
				}
				else if (bullets[3] < 1 ){
					noBullets();
					isAtk = false;
					canAtk = true;
					Animator.getBoard().clipFlameThrower.stop();
					flameThrowerCounter = 0;
				}
				else {
				Animator.getBoard().clipFlameThrower.stop();
				resetDirDraw();
				isAtk = false;
				canAtk = true;
				}
				break;
			case 6:
				bazookaCounter++;
				if(bazookaCounter == bazookaCounterMax) {
					isAtk = false;
					resetDirDraw();
				}
				break;
				//end of case 6
			}//end switch
		}//end if
		// Cooldown phase, skipped while weaponAtk is false or the game is frozen. Once the counter
		// passes the weapon's HitAgain or ShotAgain value, it resets and attacks are allowed
		// again.
		if(!isAtk && !canAtk && weaponAtk && !Animator.getBoard().getFreezeGame()) {
			switch(heroWep) {
			case 1:
				wepCounter++;
				if(wepCounter > knifeHitAgain) {
					wepCounter = 0;
					canAtk = true;
				}
				break;
				//end case 1
			case 2:
				gunCounter++;
				if(gunCounter > gunShotAgain) {
					gunCounter = 0;
					canAtk = true;
				}
				break;
				//end case 2
			case 3:
				shotGunCounter++;
				if(shotGunCounter > shotGunShotAgain) {
					shotGunCounter = 0;
					canAtk = true;
				}
				break;
				//end of case 3
			case 4:
				laserGunCounter++;
				if(laserGunCounter > laserGunAgain) {
					laserGunCounter = 0;
					canAtk = true;
				}
				break;
				//end of case 4			
			case 6:
				bazookaCounter++;
				if(bazookaCounter > bazookaShotAgain) {
					bazookaCounter = 0;
					canAtk = true;
				}
				break;
				//end of case 6
			}//end switch
		}//end if
		
		// Walking frames are chosen by quarter of the cycle. With a maximum of 150 the limits are
		// 111, 74 and 37 by integer division, giving frames 2, 0, 1 and 0 from the top. Standing
		// still shows frame 0.
		if(!isAtk && !Animator.getBoard().getFreezeGame()) {
			if (isMoving && canAct) {

				if (heroStepCounter > heroStepCounterMax/4*3) {
					heroStep = 2;
				} else if (heroStepCounter > heroStepCounterMax/4*2) {
					heroStep = 0;
				} else if (heroStepCounter > heroStepCounterMax/4) {
					heroStep = 1;
				} else if (heroStepCounter > 0) {
					heroStep = 0;
				}
			} else {
				heroStep = 0;
			}
		}//end if
	}

	/**
	 * Returns to the walking frames of the current facing after an attack.
	 */
	private void resetDirDraw() {
		heroStep = 0;
		if (lastDir == 1) dirDraw = heroMoveUp;
		else if (lastDir == 2) dirDraw = heroMoveRight;
		else if (lastDir == 3) dirDraw = heroMoveDown;
		else if (lastDir == 4) dirDraw = heroMoveLeft;
	}
	
	/**
	 * Clears combat, attack and hit state. Unless the hero is moving between maps, it also
	 * unequips the weapon and secondary item, closes the quick strips, removes the weight modifier
	 * and restores full HP. The static lists of merchant tiles are emptied.
	 */
	public void resetHero() {
		isAtk        = false;
		isAtkPress   = false;
		canAtk       = true;
		isFontBorder = false;
		weaponAtk    = true;
		willAtk      = false;
		canAct       = true;
		
		gettingMajorItem    = false;
		
		wepCounter          = 0;
		gunCounter          = 0;
		shotGunCounter      = 0;
		laserGunCounter     = 0;
		laserGunSection     = 0;
		laserGunSpace       = 0;
		flameThrowerCounter = 0;
		bazookaCounter      = 0;
		makesExplosion      = false;
		isMissile           = false;
		doExplodeMissile    = false;
		gettingHit          = false;
		hitCounter          = 0;
		canKnockBack         = true;
		
		
		if(!heroTransferring) {
			dirDraw             = heroMoveDown;
			heroStep            = 0;
			heroWep             = 0;
			heroSec             = 0;
			speedModifier       = 0f;
			isQuickWep          = false;
			isQuickSecPress     = false;
			quickWepX           = 0;
			quickWepXtarget     = 0;
			quickWepSlot        = 0;
			isQuickSec          = false;
			isQuickSecPress     = false;
			quickSecX           = 0;
			quickSecXtarget     = 0;
			quickSecSlot        = 0;
			HP = maxHP;
		}//hero transferring
		
		MapMain.getActivetileAmmo().clear();
		MapMain.getActivetileHealth().clear();
		
	}
	
	public boolean isPositioned() {
		return positioned;
	}

	public void setPositioned(boolean positioned) {
		this.positioned = positioned;
	}

	public int[][] getHeroKnifeAry() {
		return heroKnifeAry;
	}

	public short getLastDir() {
		return lastDir;
	}

	public boolean isAtk() {
		return isAtk;
	}

	public void setAtk(boolean isAtk) {
		this.isAtk = isAtk;
	}

	public short getHeroWep() {
		return heroWep;
	}
	
	public short getHeroSec() {
		return heroSec;
	}

	public void setHeroWep(short heroWep) {
		this.heroWep = heroWep;
	}

	public int getHeroStep() {
		return heroStep;
	}

	public void setHeroStep(int heroStep) {
		this.heroStep = heroStep;
	}

	public int[][] getDirDraw() {
		return dirDraw;
	}

	public void setDirDraw(int[][] dirDraw) {
		this.dirDraw = dirDraw;
	}

	public int[][] getHeroGetItem() {
		return heroGetItem;
	}

	public int[][] getHeroMoveDown() {
		return heroMoveDown;
	}

	public boolean isUp() {
		return isUp;
	}

	public boolean isDown() {
		return isDown;
	}

	public boolean isRight() {
		return isRight;
	}

	public boolean isLeft() {
		return isLeft;
	}

	public int getDx() {
		return dx;
	}

	public void setDx(int dx) {
		this.dx = dx;
	}

	public int getDy() {
		return dy;
	}

	public void setDy(int dy) {
		this.dy = dy;
	}

	public int getMaxHP() {
		return maxHP;
	}

	public void setMaxHP(int maxHP) {
		this.maxHP = maxHP;
	}
	
	public int getHPBase() {
		return this.HPBase;
	}

	public int getHP() {
		return HP;
	}

	public void setHP(int hP) {
		HP = hP;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public int getMaxMoney() {
		return maxMoney;
	}

	public void setMaxMoney(int maxMoney) {
		this.maxMoney = maxMoney;
	}

	public int getCurrentHealingItem() {
		return currentHealingItem;
	}

	public void setCurrentHealingItem(int currentHealingItem) {
		this.currentHealingItem = currentHealingItem;
	}

	public int getCurrentCoiningItem() {
		return currentCoiningItem;
	}

	public void setCurrentCoiningItem(int currentCoiningItem) {
		this.currentCoiningItem = currentCoiningItem;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setCanAct(boolean canAct) {
		this.canAct = canAct;
	}

	public boolean isQuickWep() {
		return isQuickWep;
	}

	public boolean isQuickSec() {
		return isQuickSec;
	}

	public int getQuickWepX() {
		return quickWepX;
	}

	public int getQuickSecX() {
		return quickSecX;
	}

	public ArrayList <Integer> getHeroWeps() {
		return heroWeps;
	}
	
	public ArrayList <Integer> getHeroSecItems() {
		return heroSecItems;
	}

	public boolean isGettingMajorItem() {
		return gettingMajorItem;
	}

	public void setGettingMajorItem(boolean gettingMajorItem) {
		this.gettingMajorItem = gettingMajorItem;
	}

	public Image getImage() {
		return image;
	}
	
	public int getLastX() {
		return lastX;
	}

	public int getLastY() {
		return lastY;
	}

	public void setLastX(int lastX) {
		this.lastX = lastX;
	}

	public void setLastY(int lastY) {
		this.lastY = lastY;
	}

	public int getTransX() {
		return transX;
	}

	public void setTransX(int transX) {
		this.transX = transX;
	}

	public int getTransY() {
		return transY;
	}

	public void setTransY(int transY) {
		this.transY = transY;
	}

	public short getLaserLastDir() {
		return laserLastDir;
	}

	public Boolean getLaserIsUp() {
		return laserIsUp;
	}

	public Boolean getLaserIsDown() {
		return laserIsDown;
	}

	public Boolean getLaserIsRight() {
		return laserIsRight;
	}

	public Boolean getLaserIsLeft() {
		return laserIsLeft;
	}

	public void setExplosionSize(int explosionSize) {
		this.explosionSize = explosionSize;
	}

	public void setExplosionDamage(int explosionDamage) {
		this.explosionDamage = explosionDamage;
	}

	public void setExplosionX(int explosionX) {
		this.explosionX = explosionX;
	}

	public void setExplosionY(int explosionY) {
		this.explosionY = explosionY;
	}

	public void setExplosionType(int explosionType) {
		this.explosionType = explosionType;
	}

	public void setMakesExplosion(Boolean makesExplosion) {
		this.makesExplosion = makesExplosion;
	}

	/**
	 * Ammo by bullets index, which is the weapon slot minus 2.
	 */
	public int getBullet(int i) {
		return bullets[i];
	}
	/**
	 * Returns the array itself, so callers change the hero's ammo directly.
	 */
	public int[] getBullets() {
		return bullets;
	}

	public void setBullets(int i, int count) {
		this.bullets[i] = count;
	}

	public int getHitCounter() {
		return hitCounter;
	}

	public void setIsMissile(Boolean isMissile) {
		this.isMissile = isMissile;
	}

	public Boolean getGettingHit() {
		return gettingHit;
	}

	/**
	 * Returns the hero's own rectangle object.
	 */
	@Override
	public Rectangle getRect() {
		return rect;
	}

	public MakeWeapons getHeroWeapons() {
		return heroWeapons;
	}

	public makeSecItems getMakeSecItems() {
		return makeSecItems;
	}


	public SecItemSyringe getHeroSyringe() {
		return heroSyringe;
	}


	public boolean isC4Menu() {
		return isC4Menu;
	}


	public HashMap<String, Integer> getHeroC4() {
		return heroC4;
	}


	/**
	 * Replaces the whole C4 settings map; the new map must hold every key this class reads, since
	 * the lookups unbox the values.
	 */
	public void setHeroC4(HashMap<String, Integer> heroC4) {
		this.heroC4 = heroC4;
	}



	public Image getImgHeroShield() {
		return imgHeroShield;
	}
	
	public SecItemShield getHeroShield() {
		return heroShield;
	}



	public boolean isCanKnockBack() {
		return canKnockBack;
	}



	public void setCanKnockBack(boolean canKnockBack) {
		this.canKnockBack = canKnockBack;
	}



	public void setCanAtk(boolean canAtk) {
		this.canAtk = canAtk;
	}



	public boolean isHookshotting() {
		return hookshotting;
	}



	public void setHookshotting(boolean hookshotting) {
		this.hookshotting = hookshotting;
	}



	public void setWeaponAtk(boolean weaponAtk) {
		this.weaponAtk = weaponAtk;
	}

	public Point getHeroPoint() {
		return this.heroPoint;
	}

	public int getScrews() {
		return screws;
	}

	public void setScrews(int screws) {
		this.screws = screws;
	}

	public int getTech() {
		return tech;
	}

	public void setTech(int tech) {
		this.tech = tech;
	}

	public Boolean getScrewsFirst() {
		return screwsFirst;
	}

	public void setScrewsFirst(Boolean screwsFirst) {
		this.screwsFirst = screwsFirst;
	}

	public Boolean getTechFirst() {
		return techFirst;
	}

	public void setTechFirst(Boolean techFirst) {
		this.techFirst = techFirst;
	}

	public int[][] getWeaponMaxAmmo() {
		return weaponMaxAmmo;
	}

	public boolean isInActiveTileAmmo() {
		return inActiveTileAmmo;
	}

	public void setInActiveTileAmmo(boolean inActiveTileAmmo) {
		this.inActiveTileAmmo = inActiveTileAmmo;
	}

	public int getHeroTransCounter() {
		return heroTransCounter;
	}

	public void setHeroTransCounter(int heroTransCounter) {
		this.heroTransCounter = heroTransCounter;
	}

	public Point getHeroTransTileSource() {
		return heroTransTileSource;
	}

	public void setHeroTransTileSource(Point heroTransTileSource) {
		this.heroTransTileSource = heroTransTileSource;
	}

	public Point getHeroTransTileDest() {
		return heroTransTileDest;
	}

	public void setHeroTransTileDest(Point heroTransTileDest) {
		this.heroTransTileDest = heroTransTileDest;
	}

	public int getHeroCurMap() {
		return heroCurMap;
	}

	public void setHeroCurMap(int heroCurMap) {
		this.heroCurMap = heroCurMap;
	}

	public int getHeroSpawnMap() {
		return heroSpawnMap;
	}

	public void setHeroSpawnMap(int heroSpawnMap) {
		this.heroSpawnMap = heroSpawnMap;
	}

	public Boolean getHeroTransferring() {
		return heroTransferring;
	}

	public void setHeroTransferring(Boolean heroTransferring) {
		this.heroTransferring = heroTransferring;
	}

	public Rectangle getHeroTileRect() {
		return heroTileRect;
	}

	public int getHeroTileRectW() {
		return heroTileRectW;
	}

	public int getHeroTileRectH() {
		return heroTileRectH;
	}

	public int getHeroTileRectSpaceX() {
		return heroTileRectSpaceX;
	}

	public int getHeroTileRectSpaceY() {
		return heroTileRectSpaceY;
	}
	
}
