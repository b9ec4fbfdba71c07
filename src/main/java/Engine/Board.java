/*
 * Runs the game's main panel. A thread started in addNotify calls step() and then repaint() about
 * every 17 ms, and paintComponent draws whatever gameState selects: the intro, the controls text,
 * play, or the death screen. During play, setScale loads the current map over the first two steps.
 * Each later step updates the hud, hero, enemies, weapon hits, items, fonts and tiles, while
 * moveChecks rebuilds the collision lists, resolves tile collisions and scrolls the world so the
 * hero stays centred inside the current area. The game menu and the ammo menu freeze play and are
 * drawn from fixed index tables (gameMenuObjs, fontArrayMenu, menuAmmo) that their update methods
 * switch on and off. The key and mouse handlers and each step lock the board, so input never lands
 * in the middle of a step.
 */
package Engine;

import Menus.MenuItems;
import mivaRix.Enemies;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.swing.JPanel;
import mapClass.Areas;
import pickups.Items;
import weapons.WeaponHit;
import java.awt.Color;
import pickups.BulletPickups;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import javax.imageio.ImageIO;
import weapons.ShotGunHit;
import weapons.heroBazookaHit;
import weapons.heroFlameThrowerHit;
import weapons.heroGunHit;
import weapons.heroKnifeHit;
import weapons.heroLaserGun;
import java.util.HashMap;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import SybeRo.SecItemShield;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Rectangle;
import SybeRo.SecItemSyringe;
import exceptions.GameException;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import mapClass.MakeMaps;
import SybeRo.SecItemHookShot;
import java.util.Iterator;
import javax.swing.JOptionPane;
import weapons.Explosion;

/**
 * Extending JPanel lets the board take part in Swing painting. Implementing Runnable lets an
 * instance be passed to a Thread as its body.
 *
 * Game panel that loads every sprite, font and menu layout table at construction and passes
 * keyboard and mouse input to hero. The suppressed warning is the missing serialVersionUID that
 * every Serializable JPanel subclass gets.
 *
 * Sound clip fields and the loadSounds method, which opens each audio resource and groups
 * the clips into arrays.
 *
 * Panel that paints the map layers, tile shadows, the game menu and the ammo menu.
 *
 * Panel that paints the game view; this part draws the heads-up display. Tile positions are
 * multiples of Animator.scale, and sprite detail offsets are multiples of Animator.pixMulti.
 *
 * Runs the game step by step; the gameState field chooses which lists are updated on each step.
 *
 * Game panel that owns the map layers, hero, enemies, items, weapon hits, floating fonts and sound
 * clips. It also runs the frame loop on its own thread through run(). The list getters hand out
 * the live lists, so callers change the board's state directly.
 */
@SuppressWarnings("serial")
public class Board extends JPanel implements Runnable {
	private final int DELAY = 17; // 17ms per frame, about 60fps
	/**
	 * Created and started in addNotify, so the loop begins only when Swing attaches the panel to a
	 * displayable window.
	 */
	private Thread animator; // thread animation
	private static final long serialVersionUID = 4001245448050791187L;
	
	//variables
	//map layers
	private ArrayList<MapMain> mapMainArrayL1 = new ArrayList<MapMain>();  //for the tile objects in each map
	private ArrayList<MapMain> mapMainArrayL2 = new ArrayList<MapMain>();  //for the tile objects in each map
	/**
	 * Layer 3 tiles. mapCornerTL and mapCornerBR are indexes into this list, so this layer sets
	 * the bounds that checkMapCorners and checkHeroTransRect clamp the scroll to.
	 */
	private ArrayList<MapMain> mapMainArrayL3 = new ArrayList<MapMain>();  //for the tile objects in each map
	// Map Arraylist
	private ArrayList<MapMain> mapMainArrayL4 = new ArrayList<MapMain>();  //for the tile objects in each map
	/**
	 * Tiles per row of mapMainArrayL1. getMapTileRelation adds mapLen*tiley to a list index to
	 * step whole rows up or down, so this value must match the row width the map loader uses.
	 */
	int mapLen;  //number of maps horizontal
	int mapHeight; //number of maps vertical
	
	//map 1 offset point
	private Point map1point = new Point();
	/**
	 * map1point follows the screen position of the first layer-1 tile after every moveMap. This
	 * copy is refreshed only by adjustPos, so after scrolling the two differ by the total move
	 * since the last adjustPos.
	 */
	private Point map1pointLast = new Point();
	
	//areas
	private ArrayList<Areas> areas = new ArrayList<Areas>();
	
	//map collision indexes
	// map tiles with collision rectangles in and around the camera view
	private ArrayList<MapMain> mapCollisionDomain = new ArrayList<MapMain>();  //collides with hero
	// array of visible map tiles---basically the camera view of the game+ a few
	private ArrayList<MapMain> mapAstarDomain = new ArrayList<MapMain>();
	/**
	 * Layer 2 tiles within seven tiles of the screen, refilled on every moveChecks. isRectInTile
	 * searches this list and the layer 3 list by map point to find blocking rects that sit above a
	 * floor tile.
	 */
	private ArrayList<MapMain> mapL2AstarDomain = new ArrayList<MapMain>();
	/**
	 * Layer 3 counterpart of mapL2AstarDomain. checkHeroTransferTile also scans it for transfer
	 * tiles.
	 */
	private ArrayList<MapMain> mapL3AstarDomain = new ArrayList<MapMain>();
	
	//heroCollisionDomain
	// array of map tiles touching the hero
	public ArrayList<MapMain> heroCollisionDomain = new ArrayList<MapMain>(); //collides with hero and bullets
	
	//dropable items
	// array of items around the hero, and their index numbers of the itemsArray
	public ArrayList<Items> itemCollisionDomain = new ArrayList<Items>();
	/**
	 * Parallel to itemCollisionDomain: entry k is the itemsArray index of
	 * itemCollisionDomain.get(k). The indexes hold only until step() next removes an item from
	 * itemsArray, because removal shifts every later index down by one.
	 */
	public ArrayList<Integer> itemCollisionNum = new ArrayList<Integer>(); //for O disappearing items
	// array of all items on map
	public ArrayList<Items> itemsArray = new ArrayList<Items>(); // for menu image display
	
	//Fonts
	public ArrayList<Font2> fontArray = new ArrayList<Font2>();
	/**
	 * Game menu text slots, filled by setGameMenuFonts in a fixed order from 0 to 33.
	 * gameMenuUpdate, gameMenuSetColor and updateGameMenuItems address the entries by those
	 * numbers, so inserting a font changes what every later index means.
	 */
	public ArrayList<Font2> fontArrayMenu = new ArrayList<Font2>();
	/**
	 * Live attacks, explosions and thrown items. step() updates and prunes this list while
	 * iterating it, so explosions and hookshot pieces produced during that loop are collected
	 * first and added afterwards. paintWeaponHit draws it in two passes split by isOnTop.
	 */
	private ArrayList<WeaponHit> weaponHitArray = new ArrayList<WeaponHit>();  // tiles that are tagged d
	
	//enemies
	private ArrayList<Enemies> enemyArray = new ArrayList<Enemies>();  //does not include bosses
		
	//Menu ammoMenu
	/**
     * Fixed layout of 26 entries. 0-7 are single items, 8-12 are purchase rows, 13-17 are the
     * right column, and 18-25 are the left column of owned weapons and items.
     */
	// Menu Items
	/**
	 * Menu Ammo
	 */
	private MenuItems[] menuAmmo = new MenuItems[26];
	//holds the items drawn on the ammo menu
	
		private int counter = 0;
		
		//Hero spawns here
		//Hero Stuff
		//Hero Object created, 0,0 is just a placeholder
		// Hero stats
		private Hero hero = new Hero(0, 0);
		/**
		 * Built in setScale on every map load, so it is null until the first step of play.
		 * paintHUD and step() use it only after counter passes 1.
		 */
		private HUD hud;
		//center of screen, where the hero is kept while the map moves
		private int centerX;  //center screen hero x
		/**
		 * centerX and centerY are set in setScale when counter is 1, to the screen spot that
		 * centres a one-tile sprite. findCenterPoint subtracts the hero position from them to get
		 * each frame's scroll. With screenW 1024 and scale 64, centerX is 512 - 32 = 480.
		 */
		private int centerY; //center screen hero y
		/**
     * Both are indexes into mapMainArrayL3. They must point at existing tiles before any move code
     * runs, or the get() calls throw.
     */
		// indexes of the top left and bottom right tiles of the map
		private int mapCornerTL;  //top left corner with 1 map width added to correction for the area out of bounds
		/**
		 * Both corner indexes come from findCurrentCorners, which uses indexOf on mapMainArrayL3.
		 * indexOf returns -1 for a corner tile that is not in that list.
		 */
		private int mapCornerBR; //bottom right corner with 1 map width added to correction for the area out of bounds
	
		/**
		 * These flags are boxed Boolean, not boolean. A null value compiles here but throws
		 * NullPointerException wherever it is unboxed in a condition, so they must always hold
		 * true or false.
		 */
		//freezes the game updates
		private Boolean freezeGame = false; //for game initializing by freezing all sound and action
		/**
		 * A one-shot signal. When step() sees it set, it clears it, clears freezeGame and
		 * reactivates the hero and every weapon hit. paintGameOpening, unsetGameMenu and
		 * unsetMenuAmmo raise it.
		 */
		private Boolean continueGame = false; //first time run or new game or if hero dies
		//these used for Hero dead menu
		private Boolean heroDead = false;
		/**
		 * While set, step() updates only the menu fonts, and paintComponent draws the game menu on
		 * top of the play view. It is tested before inMenuAmmo in both places, so it wins if both
		 * are set.
		 */
		private Boolean inGameMenu = false;  //in-game menu layer
		/*
	 * Menu items
	 */
		private Boolean inMenuAmmo = false;
		//counter of the game opening sequence
		private int gameOpeningCounter = -1;
		/**
		 * -1 means the 'Game Saved!' notice is off. Setting 0 makes step() call gameMenuUpdate,
		 * which shows menu font 33 while the settings tab is open. The counter then rises by one
		 * per step, and once it passes 120 it returns to -1 and another gameMenuUpdate hides the
		 * text. That is 121 steps, about two seconds at 17 ms each.
		 */
		private int gameSavedTextCounter = -1;
		private int gameSavedTextCounterMax = 120;
		
		/**
		 * 0 means no death fade. step() sets it to 1 when heroDead is raised and adds one each
		 * step after that. paintHeroDeath uses counter/150 as the opacity of a red cover, and once
		 * the count passes 150 the board switches to gameState 3.
		 */
		private int heroDeadCounter = 0;
		private int heroDeadCounterMax = 150;
		/**
		 * On the death screen, 1 selects Retry and 2 selects Quit. makeSelectionBorder stores its
		 * type argument here while gameState is 3.
		 */
		private int heroDeadMenuSelection = 1;
		// Menu Tab Number (1 = Weapons, 2 = SecItems)
		private int gameMenuTabNum = 1;
		/**
		 * Index into the hero's weapon list. 0 means no weapon is selected, and
		 * gameMenuSetSlotsWeapons replaces 0 with the first owned weapon. gameMenuTabNum also
		 * takes 3 (the controls page) and 4 (the settings page) in gameMenuUpdate.
		 */
		private int gameMenuSlotNumWep = 0;  //initialize
		/**
		 * Item counterpart of gameMenuSlotNumWep, filled the same way by gameMenuSetSlotsItems.
		 */
		private int gameMenuSlotNumItem = 0;
		/**
		 * The selected upgrade row on the weapons tab, counted from 1. The purchase and message
		 * code subtract one and remap rows that skip stats the weapon lacks.
		 */
		private int gameMenuUpgradeNumWep = 0;
		/**
		 * The selected row on the settings tab. makeSelectionBorder draws the blue border 150
		 * pixels lower for each row after the first.
		 */
		private int gameMenuSettingsNum = 0;
		private int gameMenuUpgradeNumItems = 0;
		//current location of selection border in the menu
		private int gameMenuBorderLoc = 1;  //0 is slots border, 1 is upgrades border to the right
		/**
		 * Set by gameMenuSetColor to the number of upgrade rows it drew for the selected weapon,
		 * which is the count of that weapon's nonzero limits.
		 */
		private int gameMenuUpgradeMaxWep = 0;  //initialize
		private int gameMenuUpgradeMaxItem = 0;
		/**
     * Slots 1-5 are weapons, 6-7 are secondary items, and 8 takes the shield branch. Slot 0 shows
     * only the description text.
     */
		//Menu Ammo Purchase
		// 8 = Shield
		// Menu ammo slot change, default 8
		private int menuAmmoSlotNum = 8;
		//which slot is selected [0..8]
		private int menuAmmoPurchaseNum = 1;
		//which purchase row is selected
		private int menuAmmoAreaNum = 1;
		//which area is selected  [1(weapon pick) 2(ammo pick) 3(purchase)] 
		private boolean menuAmmoCanBuy = false;
		
		// 0 is story, 1 is map, 2 is controls, 3 is death screen
		//game state
		private int gameState = 0;
		/**
		 * paintIntro shows the first intro picture for counts 0 to 199 and the second for 200 to
		 * 230, then wraps to 0. The pair therefore cycles every 231 painted frames.
		 */
		private int introAniCounter = 0;
		private int introAniSwitchAt = 200;
		private int introAniCounterMax = 230;
		/**
		 * One flag per text screen: 0 for the title, 1 for the controls page, 2 for the death
		 * screen. step() builds a screen's fonts only while its flag is false, and resetTextBools
		 * clears the other flags so that returning to a screen builds it again.
		 */
		private Boolean[] textBools = {false, false, false};
		//sounds
	private AudioInputStream audioStream;
	/**
	 * Single clips are restarted from the start by playSounds, which cuts off any play still in
	 * progress.
	 */
	public Clip clipGetMajorItem;
	// declares Clip objecets for sound effects
	public Clip clipGameSave;
	public Clip clipGetScrewTech;
	public Clip clipGetHealth;
	/**
	 * Two-element arrays hold two clips of the same file, so playSounds can start the second copy
	 * while the first is still playing.
	 */
	public Clip[] clipGetCoin = new Clip[2];
	public Clip[] clipGunshot = new Clip[2];
	public Clip clipKnife;
	public Clip clipShotGun;
	public Clip clipLaserGun;
	public Clip clipFlameThrower;
	public Clip clipBazooka;
	public Clip clipBombExplode;
	public Clip clipGunClick;
	public Clip clipGunReload;
	public Clip clipC4Beep;
	public Clip clipQuickMenuUp;
	public Clip clipQuickMenuDown;
	public Clip[] clipQuickMenuSwitch = new Clip[2];
	public Clip clipMessage;
	public Clip clipHeroShieldDown;
	public Clip[] clipHeroShieldHit = new Clip[2];
	public Clip clipHeroShieldUp;
	public Clip clipBurning;
	private Clip clipHeroHit;
	private Clip clipHeroDeath;
	private Clip clipEnemyHit;
	private Clip[] clipEnemyBullet = new Clip[2];
	private Clip clipEnemyKill;
	private Clip clipEnemyChargeWep;
	private Clip clipRobotAlert;
	private Clip clipDogGrowl;
	private Clip clipDogBark;
	private Clip clipWepElecCharge;
		private Clip clipWepElecAttack;
		private Clip clipWepSlimeAttackAlert1;
		private Clip clipWepSlimeAttack1;
		private Clip clipGlorkAlert;
		private Clip clipGlorkAttack;
	private Clip clipManHuh;
	private Clip clipManGrunt1;
	private Clip clipManLaugh1;
	private Clip clipBat1;
	private Clip clipFart1;
	private Clip clipHookshotChain;
	private Clip clipHookshotHooked;
	private Clip clipWaterfall;
	private Clip clipFountain;
	private Clip clipLava1;
	private Clip[] clipRockBreak = new Clip[2];
	private Clip[] clipWaterDrop1 = new Clip[2];
	private Clip[] clipWaterDrop2 = new Clip[2];
	private Clip[] clipWaterDrop3 = new Clip[2];
	private Clip[] clipWaterDrop4 = new Clip[2];
	private Clip[] clipWaterDrop5 = new Clip[2];
	private Clip[] clipWaterDrop6 = new Clip[2];
	/**
	 * Built in loadSounds from the six water drop pairs, giving [sound][copy] for
	 * getClipWaterDropAry.
	 */
	private Clip[][] clipWaterDropAry;
		private Clip clipSecret;
		/**
		 * Each row is a pair for playSounds. gameMenuPurchaseUpgrade plays row 3 after a
		 * successful purchase.
		 */
		private Clip[][] clipsGameMenu = new Clip[4][2]; // 0 change tabs, 1 change upgrade, 2 weapon slot, 3 item slot
		
	// Images
	private BufferedImage imgMapMain;
	/**
	 * Map tile sheets are collected into imgMapsAry, where a tile's getImgNum selects one.
	 */
	private BufferedImage imgMapCave;
	private BufferedImage imgMapDungeon;
	private Image imgMilitaryItems;
	private Image imgSecItems;
	private Image imgCoins;
	private Image imgHealth;
	private Image imgHealthUpgrades;
	private Image imgIntro;
	private Image imgIntro2;
	// Game menu image file
	private Image imgGameMenu;
	private Image imgMenuAmmo;
	private Image imgBullets;
	private Image imgEnemyBullets;
	private Image imgEnemyAOE4;
	private Image heroKnife;
	private Image enemyDeath;
	private Image enemyBrownWolf;
	private Image enemyRedWolf;
	private Image enemyGrayWolf;
	private Image enemyBat1;
	private Image enemyRobot1;
	private Image enemyRobotElec;
	private Image enemySlimeBlue;
	private Image enemySlimeRed;
	private Image enemySlimeGreen;
	private Image manCharge;
	private Image enemySlimeYellow;
	private Image enemySlimeBlack;
	private Image enemySlimeSilver;
	private Image enemyGlork1;
	private Image enemySlimeGreenUnder;
	/**
	 * Fonts images
	 */
	private Image fontsBlack;
	private Image fontsBlue;
	private Image fontsGreen;
	private Image fontsLightGreen;
	private Image fontsRed;
	private Image fontsYellow;
	private Image fontsWhite;
	// File image array;
	private Image[] imgMapsAry;
	/**
	 * Built in the constructor in a fixed order. Painters pick sheets by position: images[2] is
	 * the weapon sheet used in the menus and HUD, images[3] the bullet sheet that also supplies
	 * the burning overlay, and images[13] the secondary items sheet. Reordering the constructor's
	 * list changes what every index draws.
	 */
	private Image[] images;
	/**
	 * Indexed by each enemy's getEnemyArraySpot. Index 0 is the death sheet, and the others follow
	 * the order of the constructor's list.
	 */
	private Image[] enemyImages;
	/**
	 * 0 and 1 are the two intro pictures paintIntro alternates between; 2 and 3 are the game menu
	 * and ammo menu sheets.
	 */
	private Image[] menuPics;	
	//upgrade amounts and upgrade limits for weapons [0] and items [1]
	// upgrade tables
	private int[][][][] upgradeAmts;
	/**
	 * upgradeAmts is indexed [type-1][slot][upgrade][level] and upgradeLimits
	 * [type-1][slot][upgrade]. A level counts as maxed once it reaches its limit, and a limit of 0
	 * hides that upgrade row in gameMenuSetColor.
	 */
	private int[][][] upgradeLimits;
	/**
	 * clipsAll, clipsAllArray and clipsAllArray2 exist for clearSounds, which stops every running
	 * clip listed in them. A clip left out of all three keeps playing across a map load.
	 */
	private Clip[] clipsAll;
	private Clip[][] clipsAllArray;
	private Clip[][][] clipsAllArray2;
	/**
	 * Font2 takes its words as a String array, so each text is wrapped in a one-element array.
	 */
	private String[] intro1_1;
	private String[] intro1_2;
	private String[] intro2_1;
	private String[] intro2_2;
	private String[] intro2_3;
	private String[] intro2_4;
	private String[] intro2_mouse;
	private String[] heroDead1_1;
	private String[] heroDead1_2;
	private String[] heroDead1_3;
	private String[] heroDead1_4;
	private String[] heroDead1_5;
	//Per slot, per purchase option: [amount, cost]
	private int [][][] menuAmmoAmts;	
	
	//Points
		//=========================Game menu positions============
		//========================1.Overall positions=============
		//=================game menu main background positon
		private Point posGameMenuMain;	
		//=================game menu slot positions
		// game menu
		private Point posGameMenuSlot1, posGameMenuSlot2, posGameMenuSlot3, posGameMenuSlot4, posGameMenuSlot5, posGameMenuSlot6, posGameMenuSlot7, posGameMenuSlot8;
		/**
		 * Eight slot box corners spaced 84 pixels apart from y 60, which is the same step
		 * makeSelectionBorder uses to move the slot border.
		 */
		Point[] gameMenuSlotPoints; //same for Items and Upgrades, array of 8 row points
		private Point posGameMenuTitle; //uses for 00 not selected or battle instructions
		private Point posGameMenuCoinCount, posGameMenuCoinCountText;
		private Point posGameMenuScrewCount, posGameMenuScrewCountText;
		private Point posGameMenuTechCount, posGameMenuTechCountText;
		private Point posGameMenuCoinCost, posGameMenuScrewCost, posGameMenuTechCost;
		// Menu position of the gameMenuPic Icon
		private Point posGameMenuDem, posGameMenuSlotDem, posGameMenuTitleDem, posGameMenuUpgradeDem, posGameMenuCostDem, posGameMenuIconDem;
		private Point posGameMenuTabDem, posGameMenuTabSettingsDem; //tabs for menu changing, scr width to 1/4 of scr width * tab 1 to 4 then up to 1/4
		//=================game menu upgrade positions
		private Point posGameMenuUpgrade1, posGameMenuUpgrade2, posGameMenuUpgrade3, posGameMenuUpgrade4, posGameMenuUpgrade5;
		/**
		 * Five upgrade row corners spaced 76 pixels apart from y 288, which is the step
		 * makeSelectionBorder uses to move the upgrade border.
		 */
		Point[] gameMenuUpgradePoints;
		private Point posGameMenuUpgrade1Coin, posGameMenuUpgrade2Coin, posGameMenuUpgrade3Coin, posGameMenuUpgrade4Coin, posGameMenuUpgrade5Coin;
		private Point posGameMenuUpgrade1Screw, posGameMenuUpgrade2Screw, posGameMenuUpgrade3Screw, posGameMenuUpgrade4Screw, posGameMenuUpgrade5Screw;
		private Point posGameMenuUpgrade1Tech, posGameMenuUpgrade2Tech, posGameMenuUpgrade3Tech, posGameMenuUpgrade4Tech, posGameMenuUpgrade5Tech;
		//=================tab positions
		private Point posGameMenuText1, posGameMenuText2, posGameMenuTab1Text, posGameMenuTab2Text, posGameMenuTab3Text;
		/**
		 * The tabs sit at x 128, 384, 640 and 896, 256 apart. makeSelectionBorder moves the tab
		 * border by the same 256 per tab.
		 */
		private Point posGameMenuTab1, posGameMenuTab2, posGameMenuTab3, posGameMenuTabSettings; //image is double size
		//==============game menu selected positions
		private Point posGameMenuTitleText;
		private Point posGameMenuUpgrade1Text, posGameMenuUpgrade2Text, posGameMenuUpgrade3Text, posGameMenuUpgrade4Text, posGameMenuUpgrade5Text;
		//================game menu upgrade text positions
		private Point posGameMenuUpgrade1CoinText, posGameMenuUpgrade2CoinText, posGameMenuUpgrade3CoinText, posGameMenuUpgrade4CoinText, posGameMenuUpgrade5CoinText;
		private Point posGameMenuUpgrade1ScrewText, posGameMenuUpgrade2ScrewText, posGameMenuUpgrade3ScrewText, posGameMenuUpgrade4ScrewText, posGameMenuUpgrade5ScrewText;
		private Point posGameMenuUpgrade1TechText, posGameMenuUpgrade2TechText, posGameMenuUpgrade3TechText, posGameMenuUpgrade4TechText, posGameMenuUpgrade5TechText;
		//Settings Menu tab
		private Point posGameMenuControlsText;
		//end Settings Menu tab
		private Point posGameMenuTitleGreenDem;
		private Point posGameMenuSave, posGameMenuSaveQuit, posGameMenuSaveText, posGameMenuSaveQuitText;
		
		private Point posGameMenuGameSavedText;
		
		//Sprites
		private Point spLnGameMenuMain, spHiGameMenuMain; //default WxL = 16x24
		private Point spLnGameMenuMainControls, spHiGameMenuMainControls;
		private Point spLnGameMenuMainSettings, spHiGameMenuMainSettings;//default WxL = 24x32
		private Point spLnGameMenuTabSettings, spHiGameMenuTabSettings; //default WxL = 24x32
		private Point spLnGameMenuTab, spHiGameMenuTab, spLnGameMenuTabCmd, spHiGameMenuTabCmd; //default WxL = 56x48
		private Point spLnGameMenuSlot, spHiGameMenuSlot; // default WxL = 72x24
		private Point spLnGameMenuCostYellow, spHiGameMenuCostYellow, spLnGameMenuCostRed, spHiGameMenuCostRed;
		private Point spLnGameMenuTextYellow, spHiGameMenuTextYellow;
		private Point spLnGameMenuTextRed, spHiGameMenuTextRed;
		private Point spLnGameMenuTitleYellow, spHiGameMenuTitleYellow, spLnGameMenuOptionGreen, spHiGameMenuOptionGreen;
		private Point spLnGameMenuTitleRed, spHiGameMenuTitleRed; // default WxL = 9x24
		private Point spLnGameMenuCoin, spHiGameMenuCoin, spLnGameMenuScrew, spHiGameMenuScrew, spLnGameMenuTech, spHiGameMenuTech;
		private Point posGameMenuUpgrade1CoinTextBase, posGameMenuUpgrade2CoinTextBase, posGameMenuUpgrade3CoinTextBase, posGameMenuUpgrade4CoinTextBase;
		private Point posGameMenuUpgrade5CoinTextBase;
		private Point posGameMenuUpgrade1ScrewTextBase, posGameMenuUpgrade2ScrewTextBase, posGameMenuUpgrade3ScrewTextBase, posGameMenuUpgrade4ScrewTextBase;
		private Point posGameMenuUpgrade5ScrewTextBase;
		private Point posGameMenuUpgrade1TechTextBase, posGameMenuUpgrade2TechTextBase, posGameMenuUpgrade3TechTextBase, posGameMenuUpgrade4TechTextBase, posGameMenuUpgrade5TechTextBase;
		/**
		 * Base points for menu fonts 9 to 23: coin text rows 1 to 5 are entries 0 to 4, screw 5 to
		 * 9, tech 10 to 14. updateGameMenuItems indexes this by font index minus 9, so the order
		 * must match setGameMenuFonts.
		 */
		private Point[] gameMenuCostsBasePos; // for the shaking text 			
		
		/**
		 * Non-static inner class, so every instance keeps a reference to its Board. visible
		 * starts false, so an object built here is hidden until something sets it. The name
		 * argument is not stored in any field.
		 */
		// Stats for the gameMenu
		private class gameMenuObj {
        /**
         * gameMenuXY is the screen corner. gameMenuDem is the size in sprite pixels, which
         * paintGameMenu multiplies by pixMulti. gameMenuSpLn holds the source x from and to, and
         * gameMenuSpHi the source y from and to. The main panel's (0,216) and (13,190) therefore
         * cut source x 0 to 216 and y 13 to 190.
         */
        Point gameMenuXY, gameMenuDem, gameMenuSpLn, gameMenuSpHi;
        /**
         * Entries start hidden and are painted only after visible is set.
         */
        Boolean visible = false;

        /**
         * The Point arguments are stored by reference, so several entries share one Point object.
         * gameMenuUpdate changes entry 0's sprite by assigning other Points to it.
         */
        public gameMenuObj(String name, Point gameMenuXY, Point gameMenuDem, Point gameMenuSpLn, Point gameMenuSpHi) {
            this.gameMenuXY = gameMenuXY;
            this.gameMenuDem = gameMenuDem;
            this.gameMenuSpLn = gameMenuSpLn;
            this.gameMenuSpHi = gameMenuSpHi;
        }
    }
		
		// GameMenu inventory data
		private gameMenuObj[] gameMenuObjs;
				
		/**
		 * One price in the three currencies, compared with hero.getMoney, getScrews and getTech.
		 */
		private class upgradeCost {
			int coin, screw, tech;
			
			public upgradeCost(int coin, int screw, int tech) {
				this.coin = coin;
				this.screw = screw;
				this.tech = tech;
			}
		}
		/**
		 * Indexed [slot][upgrade][current stored level]: the entry at the current level is the
		 * price of the next level. Weapon rows line up with upgradeAmts[0], and empty rows stand
		 * for stats a weapon lacks.
		 */
		private upgradeCost[][][] upgradeCostsWep;
		private upgradeCost[][][] upgradeCostsItem;
    
    /**
     * Builds the two menu lines for one upgrade: [0] is the title with the level, [1] the current
     * value and, unless maxed, the next one. upgradeLevel counts from 1, and callers pass the
     * stored level plus one. Values are shown per stat, some plus one and syringe heal as (v+1)*25
     * percent. Example: item slot 2, upgrade 0, level 1 reads 0 and 1, giving 'Heal: 25% Next
     * Level: 50%'.
     */
    private String[] makeGameMenuText(int type, int slot, int upgradeNum, int upgradeLevel){
	String[] temptext = {"", ""};
	System.out.println("makeGameMenuText stuff "+type+ " "+slot+" "
	+upgradeNum+" "+upgradeLevel);

	// upgradeLevel must be at least 1, because it indexes level-1. Both tables are indexed
	// [type-1][slot][upgradeNum].
	int amt1 = upgradeAmts[type-1][slot][upgradeNum][upgradeLevel-1];
	int amt2 = 0;
	boolean maxed = false;
	System.out.println("upgradeLevel and upgardeLimits "
	+upgradeLimits[type-1][slot][upgradeNum]);
	
	// When maxed, no next value is read. This also keeps the read at index upgradeLevel inside its
	// row, since a row's limit equals its length for items.
	if (upgradeLevel >= upgradeLimits[type-1][slot][upgradeNum])
	    maxed = true;
	else {	    
	    amt2 =upgradeAmts[type-1][slot][upgradeNum][upgradeLevel];

	}

	// The slot 1 weapon's range is shown one higher than its table value. amt2 is raised even when
	// maxed, where it is not printed.
	if (type == 1 && slot == 1 && upgradeNum == 1) {
	    amt1++;
	    amt2++;
	    
	}

	// Weapon text is chosen by upgradeNum alone, except for 3, which reads Spread on slot 3 and
	// Boom! Size elsewhere.
	if (type == 1) {
	    if (upgradeNum == 0) {
		temptext[0] = "Damage Lv "+upgradeLevel;
		if (!maxed){
		    temptext[1] ="Damage: "+amt1+"  Next Level: "+amt2; 
		}
		else{
		    temptext[1] ="Damage: "+amt1; 
		}
	    }
	    else if (upgradeNum == 1) {
		temptext[0] = "Range Lv "+upgradeLevel;
		if (!maxed){
		    temptext[1] ="Range: "+amt1+"  Next Level: "+amt2; 
		}
		else{
		    temptext[1] ="Range: "+amt1; 
		}
	    }
	    else if (upgradeNum == 2) {
		temptext[0] = "Weight Lv "+upgradeLevel;
		if (!maxed){
		    temptext[1] ="Weight: "+amt1+"  Next Level: "+amt2; 
		}
		else{
		    temptext[1] ="Weight: "+amt1; 
		}
	    }
	    else if (upgradeNum == 3 && slot != 3) {
		// Boom! Size shows one more than its table value, so a stored 1 reads as 2.
		amt1 = amt1+1;
		amt2= amt2+1;
		temptext[0] = "Boom! Size  Lv "+upgradeLevel;
		if (!maxed){
		    temptext[1] ="Boom! Size : "+amt1+"  Next Level: "+amt2; 
		}
		else{
		    temptext[1] ="Boom! Size : "+amt1; 
		}
	    }
	    else if (upgradeNum == 3 && slot == 3) {
		temptext[0] = "Spread Lv "+upgradeLevel;
		if (!maxed){
		    temptext[1] ="Spread : "+amt1+"  Next Level: "+amt2;
		}
		else{
		    temptext[1] ="Spread : "+amt1; 
		}
	    }
	    else if (upgradeNum == 4) {
		temptext[0] = "Max Ammo Lv "+upgradeLevel;
		if (!maxed){
		    temptext[1] ="Max Ammo: "+amt1+"  Next Level: "+amt2; 
		}
		else{
		    temptext[1] ="Max Ammo: "+amt1; 
		}
	    }


	}
	else if (type == 2) {
	    // Item text depends on slot and upgradeNum together. A pair not listed here, such as slot
	    // 4 upgrade 1, leaves both lines empty.
	    if (slot == 1) {
		if (upgradeNum == 0){
		    temptext[0] = "Damage Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] ="Damage: "+amt1+"   Next Level: "+amt2;
		    }
		    else{
			temptext[1] ="Damage: "+amt1; 
		    }
		}
		else if (upgradeNum == 1){
		    amt1= amt1+1;
		    amt2= amt2+1;
		    temptext[0] = "Boom! Size Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] ="Boom! Size: "+amt1+"   Next Level: "+amt2; 
		    }
		    else{
			temptext[1] ="Boom! Size: "+amt1; 
		    }
		}
		else if (upgradeNum == 2){
		    temptext[0] = "Max Ammo Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] ="Max Ammo: "+amt1+"   Next Level: "+amt2; 
		    }
		    else{
			temptext[1] ="Max Ammo: "+amt1; 
		    }
		}
		else if (upgradeNum == 3) {
		    // The timer row names timers instead of numbers. With a table value of 0 the second
		    // line reads 'Timer 2s:Next Lv: 1s', and each higher value lists one more timer. Only
		    // the value-3 case fills the maxed text.
		    String words = "Timer 2s";
		    String words2 = "1s";
		    if (amt1 == 1){
			words = "Timer 2/1s";
			words2 = "5s"; 
		    }
		    else if (amt1 == 2){
			words = "Timer 2/1/5s";
			words2 = "Trigger!"; 
		    }
		    else if (amt1 == 3){
			words = "Timer 2s,1s,5s,Tigger";
			temptext[1] = ""+words; 
		    }
		    temptext[0] = "Timer Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] =words+":"+"Next Lv: "+words2;
		    }
		    
		}
	    }
	    else if (slot == 2) {
		if (upgradeNum == 0){
		    // Heal values are stored as steps from 0. Step 3 shows (3+1)*25 = 100%, and the top
		    // step 7 shows 200%.
		    amt1= (amt1+1)*25;
		    amt2= (amt2+1)*25;
		    temptext[0] = "Heal Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] ="Heal: "+amt1+"% Next Level: "+amt2+"%";
		    }
		    else{
			temptext[1] ="Heal: "+amt1+"%";
		    }
		}
		else if (upgradeNum == 1){
		    // Smart Heal is an on/off row. Its values {0,1} give it limit 2, so one purchase turns
		    // it on; both states show the same second line.
		    if (amt1 == 0){
			temptext[0] = "Smart Heal Off";
			temptext[1] ="Max out, save the rest!";
		    }
		    else {
			temptext[0] = "Smart Heal On";
			temptext[1] ="Max out, save the rest!";
		    }	
		}
	    }
	    else if (slot == 3) {
		if (upgradeNum == 0) {
		    temptext[0] = "Strength Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] ="Strength: "+amt1+" Next Level: "+amt2;
		    }
		    else{
			temptext[1] ="Strength: "+amt1; 
		    }
		}
		else if (upgradeNum == 1) {
		    // Shield size is shown one higher than its table value, like Boom! Size.
		    amt1= amt1+1;
		    amt2= amt2+1;
		    temptext[0] = "Shield Size Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] ="Shield Size: "+amt1+" Next Level: "+amt2;
		    }
		    else{
			temptext[1] ="Shield Size: "+amt1; 
		    }
		}
		else if (upgradeNum == 2) {
		    temptext[0] = "Recharge Rate Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] ="Recharge Rate:"+amt1+" Next Level: "+amt2; 
		    }
		    else{
			temptext[1] ="Recharge Rate:"+amt1; 
		    }
		}
	    }
	    else if (slot == 4) {
		if (upgradeNum == 0) {
		    temptext[0] = "Range Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] ="Range: "+amt1+" Next Level: "+amt2; 
		    }
		    else{
			temptext[1] ="Range: "+amt1; 
		    }
		}
	    }

	}

	System.out.println("makeGameMenuText temptext "+temptext[0]+" : "+temptext[1]);

	return temptext;

    }
    
       
    /**
     * Rebuilds all 26 menuAmmo entries from the current slot, purchase row and area and from the
     * hero's stock and money, then redraws the selection border. paintMenuAmmo draws only what is
     * stored here, so this must run after any of those change. Every entry is a new MenuItems on
     * each call.
     */
    public void menuAmmoUpdate(){
	System.out.println("menuAmmoUpdate");
	String temp = null;
	Image imgTile = null;
	menuAmmoCanBuy = false;
	// Animator.getSpriteLoc and the weapon name list are indexed one higher than weapon slots 1 to
	// 5, so the temporary slot adds one there. Slot 0 and slots 6 to 8 keep their own number.
	int menuAmmoSlotNumTemp = menuAmmoSlotNum;
	if (menuAmmoSlotNum > 0 && menuAmmoSlotNum < 6)
	    menuAmmoSlotNumTemp = menuAmmoSlotNum+1;
    
    
	// Must run before the entries below, because they read its status text and colour. It also
	// clears menuAmmoCanBuy and may set it again.
	String[][] menuText = menuAmmoMakeText();
	
	// Entry 0 is the menu background from imgMenuAmmo, with no border, icon or text.
	int[] menuObject = {116, 32,0,0,216,177};
	int[] selectionBoarder = null;
	
	int[] icon = null;
	Font2 menuFont = null;
	menuAmmo[0] = new MenuItems(imgMenuAmmo, null, menuObject,
	   selectionBoarder, icon, menuFont);
	
	
	// Entry 1 shows the selected item's icon and name. Slot 0 leaves both null. Slot 8 gets a name
	// but no icon, because paintMenuAmmo draws the shield over entry 1 itself.
	menuObject = new int[]{132, 60,3,227,176,247};
	
	selectionBoarder = null;
	if (menuAmmoSlotNum > 0 && menuAmmoSlotNum < 6){
	    int[] slotSpriteLoc = Animator.getSpriteLoc(1, menuAmmoSlotNumTemp);
	    icon = new int[]{164,68, slotSpriteLoc[0],
		slotSpriteLoc[1],
		slotSpriteLoc[2],
		slotSpriteLoc[3]};
	    temp = Animator.getWeaponNames()[menuAmmoSlotNum+1];
	    imgTile = imgMilitaryItems;
	}
	else if (menuAmmoSlotNum > 5 && menuAmmoSlotNum < 8){
	    // Secondary items 6 and 7 use sprite group 3 and name index slot-5, so 6 becomes 1 and 7
	    // becomes 2.
	    int[] slotSpriteLoc = Animator.getSpriteLoc(3, menuAmmoSlotNumTemp-5);
	    icon = new int[]{164,68,
		slotSpriteLoc[0],
		slotSpriteLoc[1],
		slotSpriteLoc[2],
		slotSpriteLoc[3]};
	    temp = Animator.heroSecItemIndexLocsKeyByValue(menuAmmoSlotNum-5);
		imgTile = imgSecItems;
	}
	else if (menuAmmoSlotNum == 8){	   
	    // The shield in slot 8 follows the same slot-5 rule and takes name index 3.
	    temp = Animator.heroSecItemIndexLocsKeyByValue(menuAmmoSlotNum-5);
	}
	// Font2 is given the name as a one-element array; with slot 0 that element is null.
	menuFont  = new Font2(240, 84, 1000, new String[]{temp}, "black", true, 1);
	menuAmmo[1] = new MenuItems(imgMenuAmmo, imgTile, menuObject,
	   selectionBoarder, icon, menuFont);
	
	// Entry 2 carries a border array, and menuAmmoUpdate outlines it when menuAmmoAreaNum is 3.
	menuObject = new int[]{844, 64,84,187,113,204};
	
	selectionBoarder = new int[]{840, 60,124,76,5};
	
	icon = null;
	menuFont = null;
	menuAmmo[2] = new MenuItems(imgMenuAmmo, null, menuObject,
	   selectionBoarder, icon, menuFont);
	
	
	
	//money display
	menuObject = null;
	
	// Entry 3 shows a coin icon from imgMenuAmmo and the hero's money as 'x' followed by the
	// count.
	selectionBoarder = null;
	
	icon = new int[]{220,180,4,192,17,205};
	
	temp = "x"+hero.getMoney();
	menuFont = new Font2(280, 192, 100, new String[]{temp}, "black", true, 1);
	menuAmmo[3] = new MenuItems(null, imgMenuAmmo, menuObject,
	   selectionBoarder, icon, menuFont);
	   
	// Entry 4 repeats the selected item's icon and shows current stock over maximum. tempSpriteLoc
	// starts as the weapon lookup and is replaced only for slots 6 and 7; imgTile stays null for
	// slots 0 and 8.
	menuObject = null;
	
	selectionBoarder = null;
	
	int[] tempSpriteLoc = Animator.getSpriteLoc(2, menuAmmoSlotNumTemp);
	if (menuAmmoSlotNum > 0 && menuAmmoSlotNum < 6){
	    imgTile = imgMilitaryItems;
	}
	else if (menuAmmoSlotNum > 5 && menuAmmoSlotNum < 8){
	    tempSpriteLoc = Animator.getSpriteLoc(3,
		   menuAmmoSlotNum-5);
	    imgTile = imgSecItems;
	  
	}
	icon = new int[]{524,172,tempSpriteLoc[0],tempSpriteLoc[1],
		tempSpriteLoc[2],tempSpriteLoc[3]};
	
	//current and maximum amount of the selected item
	if (menuAmmoSlotNum > 0 && menuAmmoSlotNum < 6){
	    // The weapons list is offset by two from the slot index. The max ammo column is chosen by
	    // the weapon's upgrade5 level.
	    temp = ("x"+hero.getBullet(menuAmmoSlotNum-1))+"/"+ hero.getWeaponMaxAmmo()[menuAmmoSlotNum-1][Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(menuAmmoSlotNum-1+2).getUpgrade5()];
	}
	else if (menuAmmoSlotNum == 6){
	    // C4 stock and maximum are keys in the hero's C4 map. C4Max is set from the third C4
	    // upgrade level in the constructor and in gameMenuUpgradeC4Max.
	    temp = ("x"+hero.getHeroC4().get("C4Count"))+"/"+hero.getHeroC4().get("C4Max");
	}
	else if (menuAmmoSlotNum == 7)
	    temp = ("x"+hero.getHeroSyringe().getRemainingHeal())+"/"+hero.getHeroSyringe().getMaxHeal();
	else {
	    // Any slot outside 1 to 7, slot 0 included, falls through to the shield's figures.
	    temp = ("x" + hero.getHeroShield().getShieldHP())+"/"+hero.getHeroShield().getShieldHPBase();
	}
	
	menuFont = new Font2(596, 192, 100, new String[]{temp}, "black", true, 1);
	menuAmmo[4] = new MenuItems(null, imgTile, menuObject,
	   selectionBoarder, icon, menuFont);
	   
	// Entry 5 draws the same icon sprite numbers as entry 3 at another spot, with no text.
	menuObject = null;
	
	selectionBoarder = null;
	
	icon = new int[]{892, 176,4,192,17,205};
	
	menuFont = null;
	menuAmmo[5] = new MenuItems(null, imgMenuAmmo, menuObject,
	   selectionBoarder, icon, menuFont);
	   
	   

	
	menuObject = null;
	
	selectionBoarder = null;
		
	icon = null;
	if (menuAmmoAreaNum == 2 || menuAmmoSlotNum == 0)
	    temp = menuText[0][0];
	else 
	    temp = "";
	menuFont = new Font2(136, 648, 1000, new String[]{temp}, menuText[3][0], true, 1);
	menuAmmo[6] = new MenuItems(null, imgMenuAmmo, menuObject,
	   selectionBoarder, icon, menuFont);
	   
	menuObject = null;
	
	selectionBoarder = null;
		
	icon = null;
	if (menuAmmoAreaNum == 2 || menuAmmoSlotNum == 0)	
	    temp = menuText[0][1];
	else 
	    temp = "";
	menuFont = new Font2(136, 692, 1000, new String[]{temp}, "white", true, 1);
	menuAmmo[7] = new MenuItems(null, imgMenuAmmo, menuObject,
	   selectionBoarder, icon, menuFont);	   
	
	//purchase rows
	Point baseXY =new Point(136,256);
	// Entries 8 to 12 are the five purchase rows. Each row's second coordinate is 76 more than the
	// last, so entry 10 sits at 256 + 2*76 = 408. Each row carries a border array so
	// makeSelectionBorder can outline it, plus an icon and a '+amount' text.
	Point baseXYFont = new Point(236,276);
	int spacer = 76;
	for (int i = 8;i < 13;i++){
	    menuObject = new int[]{baseXY.x, baseXY.y+((i-8)*spacer),3,208,178,224};
	    selectionBoarder = new int[]{baseXY.x-4, baseXY.y+((i-8)*spacer)-4,840,72,5};
	    Point baseXYIcon =new Point(168,256);
	    icon = null;
	    // Slot 8 leaves the icon null here; paintMenuAmmo draws the shield over purchase rows
	    // itself.
	    if (menuAmmoSlotNum > 0 && menuAmmoSlotNum < 6){
		imgTile = imgMilitaryItems;
		tempSpriteLoc = Animator.getSpriteLoc(2, menuAmmoSlotNum+1);
		icon = new int[]{baseXYIcon.x, baseXYIcon.y+((i-8)*spacer),tempSpriteLoc[0],tempSpriteLoc[1],
		tempSpriteLoc[2],tempSpriteLoc[3]};
	    }
	    else if (menuAmmoSlotNum > 5 && menuAmmoSlotNum < 8){
		imgTile = imgSecItems;
		tempSpriteLoc = Animator.getSpriteLoc(3,
		   menuAmmoSlotNum-5);
		icon = new int[]{baseXYIcon.x, baseXYIcon.y+((i-8)*spacer),tempSpriteLoc[0],tempSpriteLoc[1],
		tempSpriteLoc[2],tempSpriteLoc[3]};
	    }
	    // With slot 0, menuAmmoMakeText filled no amounts, so the rows get no text.
	    if (menuAmmoSlotNum > 0){
		temp = (menuText[1][i-8]);	    
		menuFont = new Font2(baseXYFont.x, baseXYFont.y+((i-8)*spacer), 100,
		       new String[]{temp}, "black", true, 1);
	    }
	    else{
		menuFont = null;
	    }  
	    menuAmmo[i] = new MenuItems(imgMenuAmmo, imgTile, menuObject,
		selectionBoarder, icon, menuFont);    
	} 

	//right column
	baseXY = new Point(868,260);
	// Entries 13 to 17 show each purchase row's cost, level with rows 8 to 12.
	baseXYFont = new Point(876,274);
	spacer = 76;
	for (int i = 13; i < 18;i++){
	    menuObject = new int[]{baseXY.x, baseXY.y+((i-13)*spacer),55,190,80,204};
	    selectionBoarder = null;
	    icon = null;
	    if (menuAmmoSlotNum > 0){
		// temp is the cost, for example '54' for slot 1 option 4. At 14 pixels per missing
		// character, a two-digit cost starts at 876 + 14 = 890.
		temp = (menuText[2][i-13]);	    
		//right-align the text for up to three characters
		menuFont = new Font2(baseXYFont.x+(3-temp.length())*14, baseXYFont.y+((i-13)*spacer), 100,
		       new String[]{temp}, "black", true, 1);
	    }
	    else{
		menuFont = null;
	    }  
	    menuAmmo[i] = new MenuItems(imgMenuAmmo, null, menuObject,
		selectionBoarder, icon, menuFont);    
	}
	
	//left column of owned weapons and items
	baseXY = new Point(44,40);
	// Entries 18 to 25 list what the hero owns: 18 to 22 are weapon list positions 2 to 6, and 23
	// to 25 are secondary items 1 to 3. Each row is 84 pixels lower; unowned rows get all-null
	// parts and draw nothing.
	Point baseXYIcon =new Point(baseXY.x+8,baseXY.y+8);
	spacer = 84;
	for (int i = 18; i < 5+20+1;i++){
	    
	    // An entry counts as owned here when its list value is above 0.
	    if ((i < 23 && (hero.getHeroWeps().get(i-16) > 0)) || 
		(i >= 23 && (hero.getHeroSecItems().get(i-22) > 0))       ){
		menuObject = new int[]{baseXY.x, baseXY.y+((i-18)*spacer),116,183,134,203};
		selectionBoarder = new int[]{baseXY.x-4, baseXY.y-4+((i-18)*spacer),80,88,5};
		menuFont = null;
		if (i < 23){
		    imgTile = imgMilitaryItems;
		    tempSpriteLoc = Animator.getSpriteLoc(2, i-16);
		    icon = new int[]{baseXYIcon.x, baseXYIcon.y+((i-18)*spacer),tempSpriteLoc[0],tempSpriteLoc[1],
		    tempSpriteLoc[2],tempSpriteLoc[3]};
		}
		else if (i != 23 && i != 24){
		    // Entry 25, the shield, has no sprite looked up; paintMenuAmmo draws the shield at
		    // position 25.
		    imgTile = null;
		}
		else {
		    imgTile = imgSecItems;
		    tempSpriteLoc = Animator.getSpriteLoc(3,
		       i-22);
		    icon = new int[]{baseXYIcon.x, baseXYIcon.y+((i-18)*spacer),tempSpriteLoc[0],tempSpriteLoc[1],
		    tempSpriteLoc[2],tempSpriteLoc[3]};
		}
	    }
	    else{
		menuObject = null;
		selectionBoarder = null;
		icon = null;
		menuFont = null;
	    }  
	    menuAmmo[i] = new MenuItems(imgMenuAmmo, imgTile, menuObject,
		selectionBoarder, icon, menuFont);    
	}
	

	
	// Area 1 outlines left-column entry slot+17, so slot 1 is entry 18 and slot 8 is entry 25.
	// Area 2 outlines purchase entry row+8, and area 3 outlines entry 2. Area 0, left by
	// setMenuAmmo when nothing is owned, draws no border.
	if (menuAmmoAreaNum == 1)
	    makeSelectionBorder(menuAmmoSlotNum + 17);
	else if (menuAmmoAreaNum == 2)
	    makeSelectionBorder(menuAmmoPurchaseNum + 8);
	else if (menuAmmoAreaNum == 3)
	    makeSelectionBorder(2);
	
    }
	
	//Menu Ammo Purchase
	private String[][] menuAmmoMakeText()
	{
		// Returns the ammo menu's text: amounts and costs for the selected slot's five options,
		// plus a status message and colour for the selected option. Slot 0 gets a white 'no ammo'
		// message and leaves amounts and costs null. menuAmmoCanBuy is set true only on the green
		// path.
		String[][] ret = new String[4][];	//Return string
		ret[0] = new String[2];		//Status message lines: purchase hint or why it is unavailable
		ret[1] = new String[5];		//Purchase amount; for syringes it is HP replenished
		ret[2] = new String[5];			//Purchase cost
		ret[3] = new String[1];		//Color  white ; green ; yellow ; red
		
		//Update arrays to show right numbers
		if (menuAmmoSlotNum > 0)
		{
			for (int i=0; i<5; i++)
			{
				// Row slot-1 of menuAmmoAmts belongs to the slot, and column 0 is the amount,
				// column 1 the cost.
				ret[1][i] = "+" + menuAmmoAmts[menuAmmoSlotNum-1][i][0];
				ret[2][i] = "" + menuAmmoAmts[menuAmmoSlotNum-1][i][1];				
			}
		}

								
		if (menuAmmoSlotNum == 0)
		{
			ret[0][0] = "You don't have any ammo";
			ret[0][1] = "Go find your hand gun!";				
			ret[3][0] = "white";		
		}
		else if (hero.getMoney() >= menuAmmoAmts[menuAmmoSlotNum -1][menuAmmoPurchaseNum][1])
		{
			// The option is affordable. Stock against the maximum now decides between green and
			// yellow.
			boolean doYellow = false;

			int bulletsCur = 0;
			int bulletMax = 0;
			
			if (menuAmmoSlotNum > 0 && menuAmmoSlotNum < 6)
			{
				bulletsCur = hero.getBullet(menuAmmoSlotNum - 1);
				// The weapon list index here is slot+1, the same position menuAmmoUpdate reaches
				// as slot-1+2.
				bulletMax = hero.getWeaponMaxAmmo()[menuAmmoSlotNum-1][Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(menuAmmoSlotNum + 1).getUpgrade5()];
			}
			else if (menuAmmoSlotNum == 6)
			{
				bulletsCur = hero.getHeroC4().get("C4Count");
				bulletMax = hero.getHeroC4().get("C4Max");
			}
			else if (menuAmmoSlotNum == 7)
			{
				bulletsCur = hero.getHeroSyringe().getRemainingHeal();
				bulletMax = hero.getHeroSyringe().getMaxHeal();
			}
			else if (menuAmmoSlotNum ==8) 
			{
				bulletsCur = hero.getHeroShield().getShieldHP();
				bulletMax = hero.getHeroShield().getShieldHPBase();
			}			
			
			if (bulletsCur < bulletMax)
			{
				// Buying is allowed when stock is below the maximum and either option 0 is
				// selected or the previous option's amount still fits. Example: slot 1 with 20 of
				// 40 rounds and option 2 selected checks option 1's amount of 10; 10 + 20 = 30 <
				// 40, so the result is green.
				if  (menuAmmoPurchaseNum == 0 || (menuAmmoPurchaseNum > 0 && menuAmmoAmts[menuAmmoSlotNum - 1][menuAmmoPurchaseNum - 1][0] + bulletsCur < bulletMax))
				{
					ret[0][0] = "Space Bar or LMB to purchase";
					ret[0][1] = "";
					ret[3][0] = "green";
					//trigger variable to say can buy
					menuAmmoCanBuy = true;


				}
				else
				{
					doYellow = true;
				}

			}
			else
			{
				doYellow = true;
			}
			
			if (doYellow)
			{
				ret[0][0] = "You don't need this";
				ret[0][1] = "";
				ret[3][0] = "yellow";
			}
			
		}
		else
		{
			// Without enough money the message is red, whatever the stock.
			if (menuAmmoSlotNum>0)
			{
				ret[0][0] = "You don't have enough money";
				ret[0][1] = "";
				ret[3][0] = "red";
			}
		}
		
		return ret;
	}

	/**
	 * Charges the selected option's cost and adds its amount to the selected slot. Money and stock
	 * limits are checked only in menuAmmoMakeText through menuAmmoCanBuy; this method deducts and
	 * adds without testing them.
	 */
	public void menuAmmoPurchaseReplen()
	{
		// For weapon slots 1 to 5 the pickup type is one below the slot number; C4 in slot 6 uses
		// type 10.
		int type = menuAmmoSlotNum-1;
		
		hero.setMoney(hero.getMoney()-menuAmmoAmts[menuAmmoSlotNum -1][menuAmmoPurchaseNum][1]);
		
		if (menuAmmoSlotNum < 7)
		{
			//Explosives use pickup type 10
			if (menuAmmoSlotNum == 6)
			{
				type = 10;
			}				

			// The pickup is never added to itemsArray; useItem is called on it directly.
			BulletPickups tempBul = new BulletPickups(0,0,type,menuAmmoAmts[menuAmmoSlotNum -1][menuAmmoPurchaseNum][0], true);
			tempBul.useItem();
		}
		else if (menuAmmoSlotNum == 7)
		{
			// The syringe receives the purchase amount. The upgrade path in
			// gameMenuPurchaseUpgrade passes -1 instead.
			hero.getHeroSyringe().refillSyringe(menuAmmoAmts[menuAmmoSlotNum -1][menuAmmoPurchaseNum][0]);
			playSounds(clipGetHealth,null);
		}
		else if (menuAmmoSlotNum ==8) 
		{
			// Shield HP is raised and then capped at the base value, so 450 of 500 HP plus a
			// 100-point purchase ends at 500.
			hero.getHeroShield().setShieldHP(hero.getHeroShield().getShieldHP()+menuAmmoAmts[menuAmmoSlotNum-1][menuAmmoPurchaseNum][0]);
			if (hero.getHeroShield().getShieldHP() > hero.getHeroShield().getShieldHPBase()) 
			{
				hero.getHeroShield().setShieldHP(hero.getHeroShield().getShieldHPBase());	
			}      
			playSounds(clipHeroShieldUp, null);
		}
	}
	
	//Selection borders Template
	private class selectionBorder
	{
		/**
		 * x and y are the top-left corner, and length and height are the width and height given to
		 * drawRect. width is the stroke thickness and opacity the alpha, both applied by
		 * paintSelectionBorder.
		 */
		int x, y, length, height, width;
		float opacity;
		Color color;
		
		public selectionBorder(int x, int y, int length, int height, int width, float opacity, Color color)
		{
			this.x = x;
			this.y = y;
			this.length = length;
			this.height = height;
			this.width = width;
			this.opacity = opacity;
			this.color = color;
		}
	}
	
	//Selection borders Scenes
	public static class selectionBorderHeroDeadRetry
	{
		/**
		 * The templates below are fixed values. makeSelectionBorder copies them into a new
		 * selectionBorder each time, so editing one changes every later border of that kind.
		 */
		static int x = 530;
		static int y = 500;
		static int length = 320;
		static int height = 100;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.yellow;
	}
	public static class selectionBorderHeroDeadQuit
	{
		/**
		 * Same size as Retry at the left option's position.
		 */
		static int x = 150;
		static int y = 500;
		static int length = 260;
		static int height = 100;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.yellow;
	}
	private static class selectionBorderGameMenuTab
	{
		/**
		 * makeSelectionBorder adds 256 per tab, so the border x is 124, 380 or 636, each 4 pixels
		 * left of a tab.
		 */
		static int x = 124;
		static int y = 0;
		static int length = 248;
		static int height = 68;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.yellow;
	}
	private static class selectionBorderGameMenuSettings
	{
		/**
		 * Used instead of the tab border when gameMenuTabNum is 4.
		 */
		static int x = 892;
		static int y = 0;
		static int length = 80;
		static int height = 68;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.yellow;
	}
	private static class selectionBorderGameMenuSettingsOptions
	{
		/**
		 * Moved 150 pixels per settings row, the same gap as the two save options at y 150 and
		 * 300.
		 */
		static int x = 252;
		static int y = 146;
		static int length = 588;
		static int height = 88;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.blue;
	}	
	private static class selectionBorderGameMenuSlot
	{
		/**
		 * Moved 84 pixels per slot, matching the slot box spacing from y 60.
		 */
		static int x = 40;
		static int y = 56;
		static int length = 80;
		static int height = 88;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.yellow;
	}
	private static class selectionBorderGameMenuUpgrade
	{
		/**
		 * Moved 76 pixels per row, matching the upgrade row spacing from y 288.
		 */
		static int x = 128;
		static int y = 284;
		static int length = 848;
		static int height = 64;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.yellow;
	}
	/**
	 * Static, so every Board shares one list. makeSelectionBorder clears and refills it, and
	 * paintSelectionBorder draws every entry.
	 */
	private static ArrayList<selectionBorder> selectionBorders = new ArrayList<selectionBorder>();

	/**
	 * Loads every image from the classpath, then builds the lookup arrays, upgrade tables, texts,
	 * menu layout and costs, and finally calls initBoard. A failed read prints its stack trace and
	 * leaves the field null. A missing resource gives getResource null, which ImageIO.read rejects
	 * with IllegalArgumentException, so construction stops there.
	 */
	public Board() {
		try {imgMapMain = ImageIO.read(getClass().getClassLoader().getResource("MapTiles/MainSet5.gif"));} catch (IOException e) {e.printStackTrace();}
		try {imgMapCave=ImageIO.read(getClass().getClassLoader().getResource("MapTiles/cave.gif"));} catch (IOException e) {e.printStackTrace();}
		try {imgMapDungeon=ImageIO.read(getClass().getClassLoader().getResource("MapTiles/RogueDungeon.gif"));} catch (IOException e) {e.printStackTrace();}
		try {imgMilitaryItems=ImageIO.read(getClass().getClassLoader().getResource("Items/MilitarySark.png"));} catch (IOException e) {e.printStackTrace();}
		try {imgSecItems=ImageIO.read(getClass().getClassLoader().getResource("SecondaryItems/secondary_items.png"));} catch (IOException e) {e.printStackTrace();}
		try {imgCoins=ImageIO.read(getClass().getClassLoader().getResource("Items/Coins4.png"));} catch (IOException e) {e.printStackTrace();}
		try {imgHealth=ImageIO.read(getClass().getClassLoader().getResource("Items/healthItems2.png"));} catch (IOException e) {e.printStackTrace();}
		try {imgHealthUpgrades=ImageIO.read(getClass().getClassLoader().getResource("Items/healthUpgrades.gif"));} catch (IOException e) {e.printStackTrace();}

		try {imgIntro=ImageIO.read(getClass().getClassLoader().getResource("picsMenu/intro.png"));} catch (IOException e) {e.printStackTrace();}
		try {imgIntro2=ImageIO.read(getClass().getClassLoader().getResource("picsMenu/intro2.png"));} catch (IOException e) {e.printStackTrace();}
		try {imgGameMenu=ImageIO.read(getClass().getClassLoader().getResource("picsMenu/gameMenu.gif"));} catch (IOException e) {e.printStackTrace();}
		try {imgMenuAmmo=ImageIO.read(getClass().getClassLoader().getResource("picsMenu/menuAmmo.gif"));} catch (IOException e) {e.printStackTrace();}
		try {imgBullets=ImageIO.read(getClass().getClassLoader().getResource("bullets/bulletsSark.png"));} catch (IOException e) {e.printStackTrace();}
		try {imgEnemyBullets=ImageIO.read(getClass().getClassLoader().getResource("bullets/enemyBullets.png"));} catch (IOException e) {e.printStackTrace();}
		try {imgEnemyAOE4=ImageIO.read(getClass().getClassLoader().getResource("bullets/lightning_attack_40x40.png"));} catch (IOException e) {e.printStackTrace();}


		try {heroKnife=ImageIO.read(getClass().getClassLoader().getResource("Hero/hero_knife4.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemyDeath=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/enemyDeath.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemyBrownWolf=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/brownWolf2.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemyRedWolf=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/redWolf.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemyGrayWolf=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/redWolf.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemyBat1=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/bat1.gif"));} catch (IOException e) {e.printStackTrace();}
		try {enemyRobot1=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/robot1.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemyRobotElec=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/robotElec.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemySlimeBlue=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/blueSlime.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemySlimeRed=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/redSlime.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemySlimeGreen=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/greenSlime.png"));} catch (IOException e) {e.printStackTrace();}
		try {manCharge=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/manCharge.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemySlimeYellow=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/slimeYellow.png"));} catch (IOException e) {e.printStackTrace();}

		try {enemySlimeBlack=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/slimeBlack.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemySlimeSilver=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/slimeSilver.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemyGlork1=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/gork1.png"));} catch (IOException e) {e.printStackTrace();}
		try {enemySlimeGreenUnder=ImageIO.read(getClass().getClassLoader().getResource("enemiesPics/slimeGreenUnder.gif"));} catch (IOException e) {e.printStackTrace();}

		// Each font field is reset to null right before its read, so a failed read leaves it null.
		fontsBlack=null;
		try {fontsBlack = ImageIO.read(getClass().getClassLoader().getResource("fonts/pixel_font_0_black.png"));} catch (IOException e) {e.printStackTrace();}
		fontsBlue=null;
		try {fontsBlue = ImageIO.read(getClass().getClassLoader().getResource("fonts/pixel_font_0_blue.png"));} catch (IOException e) {e.printStackTrace();}
		fontsGreen=null;
		try {fontsGreen = ImageIO.read(getClass().getClassLoader().getResource("fonts/pixel_font_0_green.gif"));} catch (IOException e) {e.printStackTrace();}
		fontsLightGreen=null;
		try {fontsLightGreen = ImageIO.read(getClass().getClassLoader().getResource("fonts/pixel_font_0_lightgreen.gif"));} catch (IOException e) {e.printStackTrace();}
		fontsRed=null;
		try {fontsRed = ImageIO.read(getClass().getClassLoader().getResource("fonts/pixel_font_0_red.png"));} catch (IOException e) {e.printStackTrace();}
		fontsYellow=null;
		try {fontsYellow = ImageIO.read(getClass().getClassLoader().getResource("fonts/pixel_font_0_yellow.png"));} catch (IOException e) {e.printStackTrace();}
		fontsWhite=null;
		try {fontsWhite = ImageIO.read(getClass().getClassLoader().getResource("fonts/pixel_font_0_white.png"));} catch (IOException e) {e.printStackTrace();}

		// A tile's getImgNum indexes this array: 0 main set, 1 cave, 2 dungeon.
		imgMapsAry=new Image[] {imgMapMain,imgMapCave,imgMapDungeon};//MapTiles
		images=new Image[] {imgHealth,imgCoins,imgMilitaryItems,imgBullets,heroKnife,imgEnemyBullets,enemySlimeBlue,enemySlimeRed,
				enemySlimeGreen,enemySlimeYellow,enemySlimeBlack,enemySlimeSilver,enemyGlork1,imgSecItems,imgHealthUpgrades,enemySlimeGreenUnder};
		enemyImages=new Image[] {enemyDeath,enemyBrownWolf,enemyRedWolf,enemyGrayWolf,enemyRobot1,
				enemyRobotElec,enemySlimeBlue,enemySlimeRed,enemySlimeGreen,enemySlimeYellow,
				enemySlimeBlack,enemySlimeSilver,enemyGlork1,manCharge,enemyBat1,enemySlimeGreenUnder};
		// paintIntro uses 0 and 1; 2 and 3 are the game and ammo menu sheets.
		menuPics=new Image[] {imgIntro, imgIntro2, imgGameMenu,imgMenuAmmo};

		// Weapon rows list the five stats in the order the menu text uses them: damage, range,
		// weight, boom or spread, max ammo. A weapon without a stat has an empty array there. Slot
		// 0 of both types is a placeholder. Item rows are literal per-level values.
		upgradeAmts=new int[][][][] {
			{
				new int [][] {new int[0]},
				{heroKnifeHit.getDamageHero(),heroKnifeHit.getRangeHero()},
				{heroGunHit.getDamageHero(),heroGunHit.getRangeHero(),new int[0],new int[0],heroGunHit.getMaxAmmo()},
				{ShotGunHit.getDamageHero(),ShotGunHit.getRangeHero(),new int[0],ShotGunHit.getSpreadHero(),ShotGunHit.getMaxAmmo()},
				{heroLaserGun.getDamageHero(),heroLaserGun.getRangeHero(),new int[0],new int[0],heroLaserGun.getMaxAmmo()},
				{heroFlameThrowerHit.getDamageHero(),heroFlameThrowerHit.getRangeHero(),heroFlameThrowerHit.getWeightHero(),new int[0],heroFlameThrowerHit.getMaxAmmo()},
				{heroBazookaHit.getDamageHero(),heroBazookaHit.getRangeHero(),heroBazookaHit.getWeightHero(),heroBazookaHit.getExplosionSizeHero(),heroBazookaHit.getMaxAmmo()},
			},
			{
				{new int[0]},
				{new int[] {25,30,35,45,60},new int[]{0,1,2,3},new int[]{5,8,11,14,18},new int[] {0,1,2,3}},
				{new int[]{0,1,2,3,4,5,6,7},new int[]{0,1}},
				{new int[] {0,1,2,3,4,5},new int[] {0,1,2,3,4,5},new int[] {0,1,2,3,4}},
				{new int[] {3*Animator.scale,4*Animator.scale,5*Animator.scale,6*Animator.scale}},
			}
		};
		// Weapon limits come from the weapon classes, but item limits are the lengths of the
		// upgradeAmts[1] rows. Adding or removing a value there changes the limit without an edit
		// here; upgradeAmts[1][2][0] has eight values, so its limit is 8. This must run after
		// upgradeAmts is built.
		upgradeLimits=new int[][][] {
			{
				new int[5],
				heroKnifeHit.getUpgradelimits(),
				heroGunHit.getUpgradelimits(),
				ShotGunHit.getUpgradelimits(),
				heroLaserGun.getUpgradelimits(),
				heroFlameThrowerHit.getUpgradelimits(),
				heroBazookaHit.getUpgradelimits(),
			},
			{
				new int[5],
				{upgradeAmts[1][1][0].length,
				upgradeAmts[1][1][1].length,
				upgradeAmts[1][1][2].length,
				upgradeAmts[1][1][3].length},
				{upgradeAmts[1][2][0].length,
				upgradeAmts[1][2][1].length},
				{upgradeAmts[1][3][0].length,
				upgradeAmts[1][3][1].length,
				upgradeAmts[1][3][2].length},
				{upgradeAmts[1][4][0].length},

			}
		};
		// A loaded save restores the C4 upgrade level; the C4 maximum that level buys is set here.
		hero.getHeroC4().put("C4Max", upgradeAmts[1][1][2][hero.getMakeSecItems().getHeroSecItemsArray().get(1).getUpgrade3()]);

		// intro2_3 is a single string with spaces between the controls. It appears on the controls
		// screen and again as menu font 29.
		intro1_1=new String[]{"ISLE 031"};
		intro1_2=new String[]{"Press Space Bar"};
		intro2_1=new String[]{"This is a demo for my hobby project. Hope to one day finish it. This demo will not save when you exit!"};
		intro2_2=new String[]{"Controls:"};
		intro2_3=new String[]{"W - up                           S - down                         A - left                         D - right                        Space Bar/LMB - weapon/select    M/RMB - secondary item           Q - weapon menu open/close       E - item menu open/close         Esc - game menu open/close       "};
		intro2_4=new String[]{"Press space bar to start"};
		intro2_mouse=new String[]{"NOTE: The mouse is only used as an alternate way to use the weapons and secondary items. It does NOTHING else."};
		// heroDead1_4 and heroDead1_5 replace font 3 of the death screen when makeSelectionBorder
		// moves between Retry (1) and Quit (2).
		heroDead1_1=new String[]{"YOU DIED"};
		heroDead1_2=new String[]{"Quit"};
		heroDead1_3=new String[]{"Retry"};
		heroDead1_4=new String[]{"Game saved! Retry"};
		heroDead1_5=new String[]{"Game saved! Quit"};

		// Row k belongs to ammo slot k+1, so row 7 is the shield in slot 8. Each row has five
		// [amount, cost] options matching purchase rows 8 to 12; slot 1 option 2, for example,
		// costs 15 coins for 25 rounds.
		menuAmmoAmts=new int[][][] {
			{
				{5,3},
				{10,6},
				{25,15},
				{50,30},
				{90,54},
			},
			{
				{5,5},
				{10,10},
				{20,20},
				{40,40},
				{60,60},
			},
			{
				{2,4},
				{5,10},
				{10,20},
				{20,40},
				{40,80},
			},
			{
				{5,8},
				{10,16},
				{20,32},
				{30,48},
				{50,80},
			},
			{
				{1,4},
				{2,8},
				{5,20},
				{10,40},
				{20,80},
			},
			{
				{1,2},
				{3,6},
				{6,12},
				{12,24},
				{20,40},
			},
			{
				{10,2},
				{50,10},
				{100,20},
				{200,40},
				{360,72},
			},
			{
				{10,1},
				{50,5},
				{100,10},
				{250,25},
				{500,50},
			}
		};

		// Screen corner of the main menu panel; entry 0 of gameMenuObjs is drawn from here.
		posGameMenuMain=new Point(116,56);

		posGameMenuSlot1=new Point(44,60);
		posGameMenuSlot2=new Point(44,144);
		posGameMenuSlot3=new Point(44,228);
		posGameMenuSlot4=new Point(44,312);
		posGameMenuSlot5=new Point(44,396);
		posGameMenuSlot6=new Point(44,480);
		posGameMenuSlot7=new Point(44,564);
		posGameMenuSlot8=new Point(44,648);

		// Same order as gameMenuObjs 49 to 56, the slot boxes.
		gameMenuSlotPoints=new Point[] {
			posGameMenuSlot1,
			posGameMenuSlot2,
			posGameMenuSlot3,
			posGameMenuSlot4,
			posGameMenuSlot5,
			posGameMenuSlot6,
			posGameMenuSlot7,
			posGameMenuSlot8
		};

		// Title, currency count and cost icon positions; the Text variants are where fontArrayMenu
		// 0 to 2 start.
		posGameMenuTitle=new Point(192,80);
		posGameMenuCoinCount=new Point(136,200);
		posGameMenuCoinCountText=new Point(200,220);
		posGameMenuScrewCount=new Point(316,200);
		posGameMenuScrewCountText=new Point(380,220);
		posGameMenuTechCount=new Point(500,200);
		posGameMenuTechCountText=new Point(568,220);


		posGameMenuCoinCost=new Point(720,200);
		posGameMenuScrewCost=new Point(812,200);
		posGameMenuTechCost=new Point(904,200);

		// Sizes in sprite pixels, scaled by pixMulti when painted.
		posGameMenuDem=new Point(216,177);
		posGameMenuSlotDem=new Point(18,20);
		posGameMenuTitleDem=new Point(179,20);
		posGameMenuUpgradeDem=new Point(139,14);
		posGameMenuCostDem=new Point(18,14);
		posGameMenuIconDem=new Point(16,16);
		posGameMenuTabDem=new Point(60,15);
		posGameMenuTabSettingsDem=new Point(18,15);


		// Upgrade rows, 76 pixels apart.
		posGameMenuUpgrade1=new Point(132,288);
		posGameMenuUpgrade2=new Point(132,364);
		posGameMenuUpgrade3=new Point(132,440);
		posGameMenuUpgrade4=new Point(132,516);
		posGameMenuUpgrade5=new Point(132,592);

		gameMenuUpgradePoints=new Point[] {
			posGameMenuUpgrade1,
			posGameMenuUpgrade2,
			posGameMenuUpgrade3,
			posGameMenuUpgrade4,
			posGameMenuUpgrade5
		};

		// Cost boxes share the row y values, with coin, screw and tech columns 92 pixels apart.
		posGameMenuUpgrade1Coin=new Point(716,288);
		posGameMenuUpgrade2Coin=new Point(716,364);
		posGameMenuUpgrade3Coin=new Point(716,440);
		posGameMenuUpgrade4Coin=new Point(716,516);
		posGameMenuUpgrade5Coin=new Point(716,592);

		posGameMenuUpgrade1Screw=new Point(808,288);
		posGameMenuUpgrade2Screw=new Point(808,364);
		posGameMenuUpgrade3Screw=new Point(808,440);
		posGameMenuUpgrade4Screw=new Point(808,516);
		posGameMenuUpgrade5Screw=new Point(808,592);

		posGameMenuUpgrade1Tech=new Point(900,288);
		posGameMenuUpgrade2Tech=new Point(900,364);
		posGameMenuUpgrade3Tech=new Point(900,440);
		posGameMenuUpgrade4Tech=new Point(900,516);
		posGameMenuUpgrade5Tech=new Point(900,592);


		posGameMenuText1=new Point(136,668);
		posGameMenuText2=new Point(136,712);

		// Tab label points used by fontArrayMenu 26 to 28.
		posGameMenuTab1Text=new Point(149,20);
		posGameMenuTab2Text=new Point(435,20);
		posGameMenuTab3Text=new Point(648,20);

		posGameMenuTab1=new Point(128,4);
		posGameMenuTab2=new Point(384,4);
		posGameMenuTab3=new Point(640,4);
		posGameMenuTabSettings=new Point(896,4);

		// Text points are offset into their boxes; fontArrayMenu 3 to 23 are built from them.
		posGameMenuTitleText=new Point(220,104);

		posGameMenuUpgrade1Text=new Point(156,300);
		posGameMenuUpgrade2Text=new Point(156,376);
		posGameMenuUpgrade3Text=new Point(156,452);
		posGameMenuUpgrade4Text=new Point(156,528);
		posGameMenuUpgrade5Text=new Point(156,604);


		posGameMenuUpgrade1CoinText=new Point(724,300);
		posGameMenuUpgrade2CoinText=new Point(724,376);
		posGameMenuUpgrade3CoinText=new Point(724,452);
		posGameMenuUpgrade4CoinText=new Point(724,528);
		posGameMenuUpgrade5CoinText=new Point(724,604);
		
		posGameMenuUpgrade1ScrewText=new Point(816,300);
		posGameMenuUpgrade2ScrewText=new Point(816,376);
		posGameMenuUpgrade3ScrewText=new Point(816,452);
		posGameMenuUpgrade4ScrewText=new Point(816,528);
		posGameMenuUpgrade5ScrewText=new Point(816,604);
		
		posGameMenuUpgrade1TechText=new Point(908,300);
		posGameMenuUpgrade2TechText=new Point(908,376);
		posGameMenuUpgrade3TechText=new Point(908,452);
		posGameMenuUpgrade4TechText=new Point(908,528);
		posGameMenuUpgrade5TechText=new Point(908,604);

		posGameMenuControlsText=new Point(136,34);

		posGameMenuTitleGreenDem=new Point(145,20);
		posGameMenuSave=new Point(256,150);
		posGameMenuSaveQuit=new Point(256,300);
		posGameMenuSaveText=new Point(450,164);
		posGameMenuSaveQuitText=new Point(280,314);
		posGameMenuGameSavedText=new Point(280,650);
		//below is sprite positions

		spLnGameMenuMain=new Point(0,216);
		// Each spLn/spHi pair is one source rectangle: spLn holds the x from and to, spHi the y
		// from and to.
		spHiGameMenuMain=new Point(13,190);
		spLnGameMenuMainControls=new Point(0,216);
		spHiGameMenuMainControls=new Point(213,390);

		spLnGameMenuMainSettings=new Point(0,216);
		spHiGameMenuMainSettings=new Point(573,750);

		spLnGameMenuTabSettings=new Point(170,188);
		spHiGameMenuTabSettings=new Point(400,415);

		spLnGameMenuTab=new Point(0,60);
		spHiGameMenuTab=new Point(400,415);
		spLnGameMenuTabCmd=new Point(145,205);
		spHiGameMenuTabCmd=new Point(424,439);

		spLnGameMenuSlot=new Point(65,83);
		spHiGameMenuSlot=new Point(400,420);

		spLnGameMenuCostYellow=new Point(85,103);
		spHiGameMenuCostYellow=new Point(400,414);

		spLnGameMenuCostRed=new Point(105,123);
		spHiGameMenuCostRed=new Point(400,414);

		spLnGameMenuTextYellow=new Point(0,141);
		spHiGameMenuTextYellow=new Point(425,439);
		spLnGameMenuTextRed=new Point(0,141);
		spHiGameMenuTextRed=new Point(440,454);

		spLnGameMenuTitleYellow=new Point(0,179);
		spHiGameMenuTitleYellow=new Point(460,480);

		spLnGameMenuOptionGreen=new Point(75,220);
		spHiGameMenuOptionGreen=new Point(510,530);
		spLnGameMenuTitleRed=new Point(0,179);
		spHiGameMenuTitleRed=new Point(485,505);

		spLnGameMenuCoin=new Point(0,16);
		spHiGameMenuCoin=new Point(540,556);
		spLnGameMenuScrew=new Point(16,32);
		spHiGameMenuScrew=new Point(540,556);
		spLnGameMenuTech=new Point(32,48);
		spHiGameMenuTech=new Point(540,556);


		// Distinct copies of the cost text points that are never moved. updateGameMenuItems places
		// the live fonts relative to these whenever a cost changes width.
		posGameMenuUpgrade1CoinTextBase=new Point(724,300);
		posGameMenuUpgrade2CoinTextBase=new Point(724,376);
		posGameMenuUpgrade3CoinTextBase=new Point(724,452);
		posGameMenuUpgrade4CoinTextBase=new Point(724,528);
		posGameMenuUpgrade5CoinTextBase=new Point(724,604);

		posGameMenuUpgrade1ScrewTextBase=new Point(816,300);
		posGameMenuUpgrade2ScrewTextBase=new Point(816,376);
		posGameMenuUpgrade3ScrewTextBase=new Point(816,452);
		posGameMenuUpgrade4ScrewTextBase=new Point(816,528);
		posGameMenuUpgrade5ScrewTextBase=new Point(816,604);

		posGameMenuUpgrade1TechTextBase=new Point(908,300);
		posGameMenuUpgrade2TechTextBase=new Point(908,376);
		posGameMenuUpgrade3TechTextBase=new Point(908,452);
		posGameMenuUpgrade4TechTextBase=new Point(908,528);
		posGameMenuUpgrade5TechTextBase=new Point(908,604);

		// Order: five coin, five screw, five tech, matching fonts 9 to 23.
		gameMenuCostsBasePos=new Point[]{
				posGameMenuUpgrade1CoinTextBase,
				posGameMenuUpgrade2CoinTextBase,
				posGameMenuUpgrade3CoinTextBase,
				posGameMenuUpgrade4CoinTextBase,
				posGameMenuUpgrade5CoinTextBase,

				posGameMenuUpgrade1ScrewTextBase,
				posGameMenuUpgrade2ScrewTextBase,
				posGameMenuUpgrade3ScrewTextBase,
				posGameMenuUpgrade4ScrewTextBase,
				posGameMenuUpgrade5ScrewTextBase,

				posGameMenuUpgrade1TechTextBase,
				posGameMenuUpgrade2TechTextBase,
				posGameMenuUpgrade3TechTextBase,
				posGameMenuUpgrade4TechTextBase,
				posGameMenuUpgrade5TechTextBase
		};

		// The position in this array is what identifies an entry: 0 main panel, 1 and 2 titles, 3
		// to 5 currency icons, 6 to 10 and 11 to 15 upgrade rows, 16 to 18 cost icons, 19 to 33
		// and 34 to 48 cost boxes by currency and row, 49 to 56 slot boxes, 57 to 59 tabs, 60 to
		// 62 tab backs, 63 and 64 the settings tab and its back, 65 and 66 save options.
		gameMenuObjs=new gameMenuObj[]{

				new gameMenuObj("GameMenuMain",posGameMenuMain,posGameMenuDem,spLnGameMenuMain,spHiGameMenuMain),

				new gameMenuObj("GameMenuTitleRed",posGameMenuTitle,posGameMenuTitleDem,spLnGameMenuTitleRed,spHiGameMenuTitleRed),
				new gameMenuObj("GameMenuTitleYellow",posGameMenuTitle,posGameMenuTitleDem,spLnGameMenuTitleYellow,spHiGameMenuTitleYellow),

				new gameMenuObj("GameMenuCoinCount",posGameMenuCoinCount,posGameMenuIconDem,spLnGameMenuCoin,spHiGameMenuCoin),
				new gameMenuObj("GameMenuScrewCount",posGameMenuScrewCount,posGameMenuIconDem,spLnGameMenuScrew,spHiGameMenuScrew),
				new gameMenuObj("GameMenuTechCount",posGameMenuTechCount,posGameMenuIconDem,spLnGameMenuTech,spHiGameMenuTech),

				new gameMenuObj("GameMenuUpgrade1Yellow",posGameMenuUpgrade1,posGameMenuUpgradeDem,spLnGameMenuTextYellow,spHiGameMenuTextYellow),
				new gameMenuObj("GameMenuUpgrade2Yellow",posGameMenuUpgrade2,posGameMenuUpgradeDem,spLnGameMenuTextYellow,spHiGameMenuTextYellow),
				new gameMenuObj("GameMenuUpgrade3Yellow",posGameMenuUpgrade3,posGameMenuUpgradeDem,spLnGameMenuTextYellow,spHiGameMenuTextYellow),
				new gameMenuObj("GameMenuUpgrade4Yellow",posGameMenuUpgrade4,posGameMenuUpgradeDem,spLnGameMenuTextYellow,spHiGameMenuTextYellow),
				new gameMenuObj("GameMenuUpgrade5Yellow",posGameMenuUpgrade5,posGameMenuUpgradeDem,spLnGameMenuTextYellow,spHiGameMenuTextYellow),
				
				new gameMenuObj("GameMenuUpgrade1Red",posGameMenuUpgrade1,posGameMenuUpgradeDem,spLnGameMenuTextRed,spHiGameMenuTextRed),
				new gameMenuObj("GameMenuUpgrade2Red",posGameMenuUpgrade2,posGameMenuUpgradeDem,spLnGameMenuTextRed,spHiGameMenuTextRed),
				new gameMenuObj("GameMenuUpgrade3Red",posGameMenuUpgrade3,posGameMenuUpgradeDem,spLnGameMenuTextRed,spHiGameMenuTextRed),
				new gameMenuObj("GameMenuUpgrade4Red",posGameMenuUpgrade4,posGameMenuUpgradeDem,spLnGameMenuTextRed,spHiGameMenuTextRed),
				new gameMenuObj("GameMenuUpgrade5Red",posGameMenuUpgrade5,posGameMenuUpgradeDem,spLnGameMenuTextRed,spHiGameMenuTextRed),

				new gameMenuObj("GameMenuCoinCost",posGameMenuCoinCost,posGameMenuIconDem,spLnGameMenuCoin,spHiGameMenuCoin),
				new gameMenuObj("GameMenuScrewCost",posGameMenuScrewCost,posGameMenuIconDem,spLnGameMenuScrew,spHiGameMenuScrew),
				new gameMenuObj("GameMenuTechCost",posGameMenuTechCost,posGameMenuIconDem,spLnGameMenuTech,spHiGameMenuTech),

				new gameMenuObj("GameMenuUpgrade1CoinYellow",posGameMenuUpgrade1Coin,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),
				new gameMenuObj("GameMenuUpgrade2CoinYellow",posGameMenuUpgrade2Coin,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),
				new gameMenuObj("GameMenuUpgrade3CoinYellow",posGameMenuUpgrade3Coin,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),
				new gameMenuObj("GameMenuUpgrade4CoinYellow",posGameMenuUpgrade4Coin,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),
				new gameMenuObj("GameMenuUpgrade5CoinYellow",posGameMenuUpgrade5Coin,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),

				new gameMenuObj("GameMenuUpgrade1ScrewYellow",posGameMenuUpgrade1Screw,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),
				new gameMenuObj("GameMenuUpgrade2ScrewYellow",posGameMenuUpgrade2Screw,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),
				new gameMenuObj("GameMenuUpgrade3ScrewYellow",posGameMenuUpgrade3Screw,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),
				new gameMenuObj("GameMenuUpgrade4ScrewYellow",posGameMenuUpgrade4Screw,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),
				new gameMenuObj("GameMenuUpgrade5ScrewYellow",posGameMenuUpgrade5Screw,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),

				new gameMenuObj("GameMenuUpgrade1TechYellow",posGameMenuUpgrade1Tech,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),
				new gameMenuObj("GameMenuUpgrade2TechYellow",posGameMenuUpgrade2Tech,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),
				new gameMenuObj("GameMenuUpgrade3TechYellow",posGameMenuUpgrade3Tech,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),
				new gameMenuObj("GameMenuUpgrade4TechYellow",posGameMenuUpgrade4Tech,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),
				new gameMenuObj("GameMenuUpgrade5TechYellow",posGameMenuUpgrade5Tech,posGameMenuCostDem,spLnGameMenuCostYellow,spHiGameMenuCostYellow),


				new gameMenuObj("GameMenuUpgrade1CoinRed",posGameMenuUpgrade1Coin,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),
				new gameMenuObj("GameMenuUpgrade2CoinRed",posGameMenuUpgrade2Coin,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),
				new gameMenuObj("GameMenuUpgrade3CoinRed",posGameMenuUpgrade3Coin,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),
				new gameMenuObj("GameMenuUpgrade4CoinRed",posGameMenuUpgrade4Coin,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),
				new gameMenuObj("GameMenuUpgrade5CoinRed",posGameMenuUpgrade5Coin,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),

				new gameMenuObj("GameMenuUpgrade1ScrewRed",posGameMenuUpgrade1Screw,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),
				new gameMenuObj("GameMenuUpgrade2ScrewRed",posGameMenuUpgrade2Screw,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),
				new gameMenuObj("GameMenuUpgrade3ScrewRed",posGameMenuUpgrade3Screw,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),
				new gameMenuObj("GameMenuUpgrade4ScrewRed",posGameMenuUpgrade4Screw,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),
				new gameMenuObj("GameMenuUpgrade5ScrewRed",posGameMenuUpgrade5Screw,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),


				new gameMenuObj("GameMenuUpgrade1TechRed",posGameMenuUpgrade1Tech,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),
				new gameMenuObj("GameMenuUpgrade2TechRed",posGameMenuUpgrade2Tech,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),
				new gameMenuObj("GameMenuUpgrade3TechRed",posGameMenuUpgrade3Tech,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),
				new gameMenuObj("GameMenuUpgrade4TechRed",posGameMenuUpgrade4Tech,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),
				new gameMenuObj("GameMenuUpgrade5TechRed",posGameMenuUpgrade5Tech,posGameMenuCostDem,spLnGameMenuCostRed,spHiGameMenuCostRed),

				new gameMenuObj("GameMenuSlot1",posGameMenuSlot1,posGameMenuSlotDem,spLnGameMenuSlot,spHiGameMenuSlot),
				new gameMenuObj("GameMenuSlot2",posGameMenuSlot2,posGameMenuSlotDem,spLnGameMenuSlot,spHiGameMenuSlot),
				new gameMenuObj("GameMenuSlot3",posGameMenuSlot3,posGameMenuSlotDem,spLnGameMenuSlot,spHiGameMenuSlot),
				new gameMenuObj("GameMenuSlot4",posGameMenuSlot4,posGameMenuSlotDem,spLnGameMenuSlot,spHiGameMenuSlot),
				new gameMenuObj("GameMenuSlot5",posGameMenuSlot5,posGameMenuSlotDem,spLnGameMenuSlot,spHiGameMenuSlot),
				new gameMenuObj("GameMenuSlot6",posGameMenuSlot6,posGameMenuSlotDem,spLnGameMenuSlot,spHiGameMenuSlot),
				new gameMenuObj("GameMenuSlot7",posGameMenuSlot7,posGameMenuSlotDem,spLnGameMenuSlot,spHiGameMenuSlot),
				new gameMenuObj("GameMenuSlot8",posGameMenuSlot8,posGameMenuSlotDem,spLnGameMenuSlot,spHiGameMenuSlot),

				new gameMenuObj("GameMenuTab1",posGameMenuTab1,posGameMenuTabDem,spLnGameMenuTab,spHiGameMenuTab),
				new gameMenuObj("GameMenuTab2",posGameMenuTab2,posGameMenuTabDem,spLnGameMenuTab,spHiGameMenuTab),
				new gameMenuObj("GameMenuTab3",posGameMenuTab3,posGameMenuTabDem,spLnGameMenuTabCmd,spHiGameMenuTabCmd),

				new gameMenuObj("GameMenuTab1Back",posGameMenuTab1,new Point(posGameMenuTabDem.x,posGameMenuTabDem.y-2),spLnGameMenuTab,new Point(spHiGameMenuTab.x,spHiGameMenuTab.y-2)),
				new gameMenuObj("GameMenuTab2Back",posGameMenuTab2,new Point(posGameMenuTabDem.x,posGameMenuTabDem.y-2),spLnGameMenuTab,new Point(spHiGameMenuTab.x,spHiGameMenuTab.y-2)),
				new gameMenuObj("GameMenuTab3Back",posGameMenuTab3,new Point(posGameMenuTabDem.x,posGameMenuTabDem.y-2),spLnGameMenuTabCmd,new Point(spHiGameMenuTabCmd.x,spHiGameMenuTabCmd.y-2)),

				new gameMenuObj("GameMenuTabSettings",posGameMenuTabSettings,posGameMenuTabSettingsDem,spLnGameMenuTabSettings,spHiGameMenuTabSettings),
				new gameMenuObj("GameMenuTabSettingsBack",posGameMenuTabSettings,new Point(posGameMenuTabSettingsDem.x,posGameMenuTabSettingsDem.y-2),spLnGameMenuTabSettings,new Point(spHiGameMenuTab.x,spHiGameMenuTab.y-2)),

				new gameMenuObj("GameMenuSave",posGameMenuSave,posGameMenuTitleGreenDem,spLnGameMenuOptionGreen,spHiGameMenuOptionGreen),
				new gameMenuObj("GameMenuSaveQuit",posGameMenuSaveQuit,posGameMenuTitleGreenDem,spLnGameMenuOptionGreen,spHiGameMenuOptionGreen)
		};

		//coin, screw and tech cost of each upgrade level
		upgradeCostsWep=new upgradeCost[][][] {
			{new upgradeCost[0]},	//no upgrade
			{	//melee
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(12,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				new upgradeCost[0],
				new upgradeCost[0],
				new upgradeCost[0]
			},
			{	//gun
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				new upgradeCost[0],
				new upgradeCost[0],
				{new upgradeCost(20,0,0),new upgradeCost(25,2,0),new upgradeCost(30,3,1),new upgradeCost(30,3,1)}
			},
			{	//shotgun
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				new upgradeCost[0],
				{new upgradeCost(20,0,0),new upgradeCost(25,2,0),new upgradeCost(30,3,1),new upgradeCost(30,3,1)},
				{new upgradeCost(20,0,0),new upgradeCost(25,2,0),new upgradeCost(30,3,1),new upgradeCost(30,3,1)}
			},
			{	//laserGun
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				new upgradeCost[0],
				new upgradeCost[0],
				{new upgradeCost(20,0,0),new upgradeCost(25,2,0),new upgradeCost(30,3,1),new upgradeCost(30,3,1)}
			},
			{	//flamethrower
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(20,0,0),new upgradeCost(30,2,2)},
				new upgradeCost[0],
				{new upgradeCost(20,0,0),new upgradeCost(25,2,0),new upgradeCost(30,3,1),new upgradeCost(30,3,1)}
			},
			{	//bazooka
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(20,0,0),new upgradeCost(25,2,0),new upgradeCost(30,3,1),new upgradeCost(30,3,1)},
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(20,0,0),new upgradeCost(25,2,0),new upgradeCost(30,3,1),new upgradeCost(30,3,1)}
			}
		};

		// Rows line up by index with upgradeAmts[1], just as the weapon cost rows above line up
		// with upgradeAmts[0]. An empty row stands where a stat has no upgrade. Most rows hold one
		// cost fewer than the matching amounts, e.g. [3][0] has five costs against six amounts.
		// Entries 5 to 9 are all empty, while upgradeAmts[1] ends at index 4.
		upgradeCostsItem=new upgradeCost[][][] {
			{new upgradeCost[0]},
			{
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(15,0,0),new upgradeCost(20,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(15,0,0),new upgradeCost(20,2,0),new upgradeCost(30,3,1)}
			},
			{
				{new upgradeCost(10,0,0),new upgradeCost(12,0,0),new upgradeCost(18,0,0),new upgradeCost(20,1,0),
						new upgradeCost(20,2,0),new upgradeCost(25,1,1),new upgradeCost(30,2,1)},
				{new upgradeCost(40,2,3)},
				new upgradeCost[0],
				new upgradeCost[0]
			},
			{
				{new upgradeCost(15,0,0),new upgradeCost(20,0,0),new upgradeCost(25,1,0),new upgradeCost(25,2,1),new upgradeCost(30,3,2)},
				{new upgradeCost(15,0,0),new upgradeCost(20,0,0),new upgradeCost(25,1,0),new upgradeCost(25,2,1),new upgradeCost(25,2,1)},
				{new upgradeCost(20,0,0),new upgradeCost(25,2,0),new upgradeCost(30,3,1),new upgradeCost(35,3,2)},
				new upgradeCost[0]
			},
			{
				{new upgradeCost(20,0,0),new upgradeCost(25,2,0),new upgradeCost(35,4,0)},
				new upgradeCost[0],
				new upgradeCost[0],
				new upgradeCost[0]
			},
			{new upgradeCost[0]},
			{new upgradeCost[0]},
			{new upgradeCost[0]},
			{new upgradeCost[0]},
			{new upgradeCost[0]}
		};

		// Runs last because findCurrentCorners reads hero and areas. At construction areas is
		// still empty, so no corners are set yet.
		initBoard();
	}
	/**
	 * Sets the panel properties, attaches the input adapters and loads the sounds.
	 */
	private void initBoard() {
		setPreferredSize(new Dimension(Animator.screenW, Animator.screenH));
		addKeyListener(new TAdapter());
		addMouseListener(new MAdapter());
		// Key events reach only a focused component, so the panel must be focusable for TAdapter
		// to receive them.
		setFocusable(true);
		setBackground(Color.black);
		setDoubleBuffered(true);
		setLayout(new FlowLayout());
		// Swing then ignores paint requests from the operating system; the loop's own repaint
		// calls still paint.
		setIgnoreRepaint(true);

		loadSounds();

		findCurrentCorners();
	}

	  /**
	   * Runs on the Swing event thread and forwards straight to hero, which has to be non-null
	   * once the panel can receive key events.
	   */
	  //Key Adapters for key inputs
	  private class TAdapter extends KeyAdapter {
			@Override
			public void keyReleased(KeyEvent e) {
			    synchronized(Board.this) {hero.keyReleased(e);}
			}
			@Override
			public void keyPressed(KeyEvent e) {
			    synchronized(Board.this) {hero.keyPressed(e);}
			}
		}
	  //end key actions

		/**
		 * Only press and release are forwarded; clicks, movement and drags do nothing here.
		 */
		//Mouse Adapters
		private class MAdapter extends MouseAdapter {
			@Override
			public void mousePressed(MouseEvent e) {
			    synchronized(Board.this) {hero.mousePressed(e);}
			}
			@Override
			public void mouseReleased(MouseEvent e) {
			    synchronized(Board.this) {hero.mouseReleased(e);}
			}
		}
		//end Mouse Adapter

    private void loadSounds()
    {
        // Opens one clip per file, and two clips of one file for sounds that may overlap.
        // Everything is in a single try, so a missing file or any other failure prints the message
        // and leaves that clip and every later one unset. The grouping arrays at the end are then
        // not built.
        try
        {
            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/GetMajorItem.wav"));
            clipGetMajorItem = javax.sound.sampled.AudioSystem.getClip();
            clipGetMajorItem.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameSave.wav"));
            clipGameSave = javax.sound.sampled.AudioSystem.getClip();
            clipGameSave.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/getScrewTech.wav"));
            clipGetScrewTech = javax.sound.sampled.AudioSystem.getClip();
            clipGetScrewTech.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/getHealth.wav"));
            clipGetHealth = javax.sound.sampled.AudioSystem.getClip();
            clipGetHealth.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/coin7.wav"));
            // Each copy of a paired sound needs its own stream, so the same file is read again for
            // index 1.
            clipGetCoin[0] = javax.sound.sampled.AudioSystem.getClip();
            clipGetCoin[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/coin7.wav"));
            clipGetCoin[1] = javax.sound.sampled.AudioSystem.getClip();
            clipGetCoin[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/soundPistol.wav"));
            clipGunshot[0] = javax.sound.sampled.AudioSystem.getClip();
            clipGunshot[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/soundPistol.wav"));
            clipGunshot[1] = javax.sound.sampled.AudioSystem.getClip();
            clipGunshot[1].open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/knifeHit.wav"));
            clipKnife = javax.sound.sampled.AudioSystem.getClip();
            clipKnife.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/shotty2.wav"));
            clipShotGun = javax.sound.sampled.AudioSystem.getClip();
            clipShotGun.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/laserGunShot.wav"));
            clipLaserGun = javax.sound.sampled.AudioSystem.getClip();
            clipLaserGun.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/flameThrower2.wav"));
            clipFlameThrower = javax.sound.sampled.AudioSystem.getClip();
            clipFlameThrower.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/bazooka.wav"));
            clipBazooka = javax.sound.sampled.AudioSystem.getClip();
            clipBazooka.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/bombexplosion.wav"));
            clipBombExplode = javax.sound.sampled.AudioSystem.getClip();
            clipBombExplode.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/gunClick.wav"));
            clipGunClick = javax.sound.sampled.AudioSystem.getClip();
            clipGunClick.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/reload.wav"));
            clipGunReload = javax.sound.sampled.AudioSystem.getClip();
            clipGunReload.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/C4Beep.wav"));
            clipC4Beep = javax.sound.sampled.AudioSystem.getClip();
            clipC4Beep.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/quickMenuUp.wav"));
            clipQuickMenuUp = javax.sound.sampled.AudioSystem.getClip();
            clipQuickMenuUp.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/quickMenuDown.wav"));
            clipQuickMenuDown = javax.sound.sampled.AudioSystem.getClip();
            clipQuickMenuDown.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/quickMenuSwitch.wav"));
            clipQuickMenuSwitch[0] = javax.sound.sampled.AudioSystem.getClip();
            clipQuickMenuSwitch[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/quickMenuSwitch.wav"));
            clipQuickMenuSwitch[1] = javax.sound.sampled.AudioSystem.getClip();
            clipQuickMenuSwitch[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/message.wav"));
            clipMessage = javax.sound.sampled.AudioSystem.getClip();
            clipMessage.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/burning.wav"));
            clipBurning = javax.sound.sampled.AudioSystem.getClip();
            clipBurning.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/heroHit.wav"));
            clipHeroHit = javax.sound.sampled.AudioSystem.getClip();
            clipHeroHit.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/heroDeath.wav"));
            clipHeroDeath = javax.sound.sampled.AudioSystem.getClip();
            clipHeroDeath.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/hookshotChain.wav"));
            clipHookshotChain = javax.sound.sampled.AudioSystem.getClip();
            clipHookshotChain.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/hookshotHooked.wav"));
            clipHookshotHooked = javax.sound.sampled.AudioSystem.getClip();
            clipHookshotHooked.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/shieldDown.wav"));
            clipHeroShieldDown = javax.sound.sampled.AudioSystem.getClip();
            clipHeroShieldDown.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/shieldHit.wav"));
            clipHeroShieldHit[0] = javax.sound.sampled.AudioSystem.getClip();
            clipHeroShieldHit[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/shieldHit.wav"));
            clipHeroShieldHit[1] = javax.sound.sampled.AudioSystem.getClip();
            clipHeroShieldHit[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/shieldUp.wav"));
            clipHeroShieldUp = javax.sound.sampled.AudioSystem.getClip();
            clipHeroShieldUp.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/enemyHit.wav"));
            clipEnemyHit = javax.sound.sampled.AudioSystem.getClip();
            clipEnemyHit.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/enemyKill.wav"));
            clipEnemyKill = javax.sound.sampled.AudioSystem.getClip();
            clipEnemyKill.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/robotAlert.wav"));
            clipRobotAlert = javax.sound.sampled.AudioSystem.getClip();
            clipRobotAlert.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/enemyBullet.wav"));
            clipEnemyBullet[0] = javax.sound.sampled.AudioSystem.getClip();
            clipEnemyBullet[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/enemyBullet.wav"));
            clipEnemyBullet[1] = javax.sound.sampled.AudioSystem.getClip();
            clipEnemyBullet[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/chargeWep.wav"));
            clipEnemyChargeWep = javax.sound.sampled.AudioSystem.getClip();
            clipEnemyChargeWep.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/wepElecAttack.wav"));
            clipWepElecAttack = javax.sound.sampled.AudioSystem.getClip();
            clipWepElecAttack.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/wepElecCharge.wav"));
            clipWepElecCharge = javax.sound.sampled.AudioSystem.getClip();
            clipWepElecCharge.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/SlimeAttack1.wav"));
            clipWepSlimeAttack1 = javax.sound.sampled.AudioSystem.getClip();
            clipWepSlimeAttack1.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/SlimeAttackAlert1.wav"));
            clipWepSlimeAttackAlert1 = javax.sound.sampled.AudioSystem.getClip();
            clipWepSlimeAttackAlert1.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/dogGrowl.wav"));
            clipDogGrowl = javax.sound.sampled.AudioSystem.getClip();
            clipDogGrowl.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/dogBark.wav"));
            clipDogBark = javax.sound.sampled.AudioSystem.getClip();
            clipDogBark.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/glorkAlert.wav"));
            clipGlorkAlert = javax.sound.sampled.AudioSystem.getClip();
            clipGlorkAlert.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/glorkAttack.wav"));
            clipGlorkAttack = javax.sound.sampled.AudioSystem.getClip();
            clipGlorkAttack.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/enemy/manHuh.wav"));
            clipManHuh = javax.sound.sampled.AudioSystem.getClip();
            clipManHuh.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/manGrunt1.wav"));
            clipManGrunt1 = javax.sound.sampled.AudioSystem.getClip();
            clipManGrunt1.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/manLaugh1.wav"));
            clipManLaugh1 = javax.sound.sampled.AudioSystem.getClip();
            clipManLaugh1.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/enemy/bat1.wav"));
            clipBat1 = javax.sound.sampled.AudioSystem.getClip();
            clipBat1.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/enemy/fart1.wav"));
            clipFart1 = javax.sound.sampled.AudioSystem.getClip();
            clipFart1.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterfall.wav"));
            clipWaterfall = javax.sound.sampled.AudioSystem.getClip();
            clipWaterfall.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/tiles/fountain.wav"));
            clipFountain = javax.sound.sampled.AudioSystem.getClip();
            clipFountain.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/tiles/lava1.wav"));
            clipLava1 = javax.sound.sampled.AudioSystem.getClip();
            clipLava1.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/tiles/secret.wav"));
            clipSecret = javax.sound.sampled.AudioSystem.getClip();
            clipSecret.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop1.wav"));
            clipWaterDrop1[0] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop1[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop1.wav"));
            clipWaterDrop1[1] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop1[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop2.wav"));
            clipWaterDrop2[0] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop2[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop2.wav"));
            clipWaterDrop2[1] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop2[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop3.wav"));
            clipWaterDrop3[0] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop3[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop3.wav"));
            clipWaterDrop3[1] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop3[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop4.wav"));
            clipWaterDrop4[0] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop4[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop4.wav"));
            clipWaterDrop4[1] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop4[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop5.wav"));
            clipWaterDrop5[0] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop5[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop5.wav"));
            clipWaterDrop5[1] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop5[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop6.wav"));
            clipWaterDrop6[0] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop6[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop6.wav"));
            clipWaterDrop6[1] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop6[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/rockBreak.wav"));
            clipRockBreak[0] = javax.sound.sampled.AudioSystem.getClip();
            clipRockBreak[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/rockBreak.wav"));
            clipRockBreak[1] = javax.sound.sampled.AudioSystem.getClip();
            clipRockBreak[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuOpen.wav"));
            clipsGameMenu[0][0] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[0][0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuOpen.wav"));
            clipsGameMenu[0][1] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[0][1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuClose.wav"));
            clipsGameMenu[1][0] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[1][0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuClose.wav"));
            clipsGameMenu[1][1] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[1][1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuMove.wav"));
            clipsGameMenu[2][0] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[2][0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuMove.wav"));
            clipsGameMenu[2][1] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[2][1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuUpgrade.wav"));
            clipsGameMenu[3][0] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[3][0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuUpgrade.wav"));
            clipsGameMenu[3][1] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[3][1].open(audioStream);

            audioStream.close();

            // Grouped so that getClipWaterDropAry hands out one pair per drop sound.
            clipWaterDropAry = new javax.sound.sampled.Clip[][]
                    {clipWaterDrop1, clipWaterDrop2, clipWaterDrop3, clipWaterDrop4,
                            clipWaterDrop5, clipWaterDrop6};

            // Flat list of single clips for clearSounds.
            clipsAll = new javax.sound.sampled.Clip[]
                    {
                            clipBazooka, clipBombExplode, clipBurning, clipC4Beep,
                            clipDogBark, clipDogGrowl, clipEnemyChargeWep, clipEnemyHit,
                            clipEnemyKill, clipFlameThrower, clipGetHealth, clipGetMajorItem,
                            clipGlorkAlert, clipGlorkAttack, clipGunClick, clipGunReload,
                            clipHeroHit, clipHeroShieldDown, clipHeroShieldUp,
                            clipHookshotChain, clipHookshotHooked, clipKnife, clipLaserGun,
                            clipManGrunt1, clipManHuh, clipManLaugh1, clipMessage,
                            clipQuickMenuDown, clipQuickMenuUp, clipRobotAlert,
                            clipShotGun, clipWaterfall, clipWepElecAttack, clipWepElecCharge,
                            clipWepSlimeAttack1, clipWepSlimeAttackAlert1, clipGetScrewTech,
                            clipFountain, clipGameSave, clipSecret, clipLava1,
                            clipBat1, clipFart1
                    };

            // Every two-copy pair, for clearSounds.
            clipsAllArray = new javax.sound.sampled.Clip[][]
                    {
                            clipEnemyBullet, clipGetCoin, clipGunshot,
                            clipHeroShieldHit, clipQuickMenuSwitch, clipRockBreak,
                            clipWaterDrop1, clipWaterDrop2, clipWaterDrop3,
                            clipWaterDrop4, clipWaterDrop5, clipWaterDrop6
                    };

            // The menu pairs as one more level, so clearSounds reaches all of clipsGameMenu.
            clipsAllArray2 = new javax.sound.sampled.Clip[][][]
                    {
                            clipsGameMenu
                    };
        } catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }
	

	/**
	 * Rebuilds game menu visibility for gameMenuTabNum. Tabs 1 and 2 hide everything but the main
	 * panel, show the open tab's front sprite and the other tabs' backs, then fill the rows and
	 * the title. Tab 3 swaps entry 0 to the controls page and shows fonts 29 and 30. Tab 4 swaps
	 * to the settings page, shows the save options and fonts 31 and 32, and shows font 33 only
	 * while gameSavedTextCounter runs.
	 */
	public void gameMenuUpdate() {
		System.out.println("gameMenuUpdate with gameMenuTabNum " + gameMenuTabNum);
		if(gameMenuTabNum == 1) {
			// Fonts 4 to 25 are the upgrade rows, costs and message lines, and 29 to 33 the
			// controls and save texts. Both ranges are hidden before the tab's own content is
			// shown.
			gameMenuTextSetVisible(new Point(4,25), false);
			gameMenuTextSetVisible(new Point(29,33), false);
			
			// Both set-visible helpers include the end of their range, so this clears entries 1 to
			// 66 and leaves the main panel's flag unchanged.
			gameMenuSetVisible(new Point(1,gameMenuObjs.length-1), false);
			
			// 57 is tab 1's front sprite; 61, 62 and 64 are the backs of tab 2, tab 3 and the
			// settings tab. The backs are two sprite pixels shorter than the fronts.
			gameMenuObjs[57].visible = true;
			gameMenuObjs[61].visible = true;
			gameMenuObjs[62].visible = true;
			gameMenuObjs[64].visible = true;
	
			gameMenuSetColor();
			
			// Tabs 3 and 4 point entry 0 at other sprite ranges, so tabs 1 and 2 must restore the
			// main panel ranges.
			gameMenuObjs[0].gameMenuSpLn = spLnGameMenuMain;
			gameMenuObjs[0].gameMenuSpHi = spHiGameMenuMain;
			
			gameMenuSetTitleText();
		}else if (gameMenuTabNum == 2) {
			gameMenuTextSetVisible(new Point(4,25), false);
			gameMenuTextSetVisible(new Point(29,33), false);
			
			gameMenuSetVisible(new Point(1,gameMenuObjs.length-1), false);
			
			// Tab 2 shows its own front sprite 58 and the backs of tabs 1 and 3 and of the
			// settings tab.
			gameMenuObjs[58].visible = true;
			gameMenuObjs[60].visible = true;
			gameMenuObjs[62].visible = true;
			gameMenuObjs[64].visible = true;
	
			gameMenuSetColor();
			
			gameMenuObjs[0].gameMenuSpLn = spLnGameMenuMain;
			gameMenuObjs[0].gameMenuSpHi = spHiGameMenuMain;
			
			gameMenuSetTitleText();
		}else if (gameMenuTabNum == 3) {
			
			// This range starts at 0, which is why entry 0 is switched back on at the end of the
			// method.
			gameMenuSetVisible(new Point(0,gameMenuObjs.length-1), false);
			// Tab 3 also hides fonts 0 to 3, the currency counts and the title.
			gameMenuTextSetVisible(new Point(0,25), false);
			gameMenuTextSetVisible(new Point(31,33), false);
			gameMenuObjs[59].visible = true;
			gameMenuObjs[60].visible = true;
			gameMenuObjs[61].visible = true;
			gameMenuObjs[64].visible = true;
			
			gameMenuObjs[0].gameMenuSpLn = spLnGameMenuMainControls;
			gameMenuObjs[0].gameMenuSpHi = spHiGameMenuMainControls;
			
			// Fonts 29 and 30 hold the controls list and the mouse note.
			gameMenuTextSetVisible(new Point(29,30), true);
		}else if (gameMenuTabNum == 4) {
			
			gameMenuTextSetVisible(new Point(0,25), false);
			gameMenuTextSetVisible(new Point(29,30), false);
			gameMenuSetVisible(new Point(1,gameMenuObjs.length-1), false);
			// The settings front sprite, the three tab backs and the two save option boxes.
			gameMenuObjs[63].visible = true;
			gameMenuObjs[60].visible = true;
			gameMenuObjs[61].visible = true;
			gameMenuObjs[62].visible = true;
			gameMenuObjs[65].visible = true;
			gameMenuObjs[66].visible = true;
			
			gameMenuObjs[0].gameMenuSpLn = spLnGameMenuMainSettings;
			gameMenuObjs[0].gameMenuSpHi = spHiGameMenuMainSettings;
			
			// Fonts 31 and 32 are the SAVE and SAVE & QUIT labels.
			gameMenuTextSetVisible(new Point(31,32), true);
			
			System.out.println("gameSavedTextCounter " + gameSavedTextCounter);
			
			// Font 33 is the 'Game Saved!' notice, shown for as long as step() keeps the counter
			// running.
			if (gameSavedTextCounter > -1)
			{
				gameMenuTextSetVisible(new Point(33,33), true);
			}else {
				gameMenuTextSetVisible(new Point(33,33), false);
			}
			
		}
		
		gameMenuObjs[0].visible = true;
	}
	
	/**
	 * Fills the upgrade rows for the selected weapon or item. For each upgrade with a nonzero
	 * limit, it writes the title to the next text font and the next level's coin, screw and tech
	 * cost to the next cost fonts, turning a currency black when the hero is short, or writes M,
	 * A, X when maxed. Weapons use the red-named entries 11 to 15 and 34 to 48, items the
	 * yellow-named 6 to 10 and 19 to 33.
	 */
	public void gameMenuSetColor() {
		
		int tempSlotNum = 1;
		// Each pair is {weapons, items}: the starting gameMenuObjs index of the row sprite and of
		// the coin, screw and tech boxes. Every shown upgrade moves all four starts and the four
		// font indexes on by one.
		int[] upgradeTextField = {11,6};
		int[] upgradeCoin = {34,19};
		int[] upgradeScrew = {39,24};
		int[] upgradeTech = {44,29};
		
		// Font indexes of the first row's coin, screw and tech cost texts and of its title,
		// matching setGameMenuFonts.
		int upgradeCoinText = 9;
		int upgradeScrewText = 14;
		int upgradeTechText = 19;
		int upgradeText = 4;

		String gameMenuTextColorCoin;
		String gameMenuTextColorScrew;
		String gameMenuTextColorTech;
		
		// Only tabs 1 and 2 call this method, and each of them sets a cost table.
		upgradeCost[][][] upgradeCosts = null;
						
		int currentUpgradeLevel = 0;
		
		if(gameMenuTabNum == 1) {
			// This may turn a weapon slot of 0 into the first owned weapon, so tempSlotNum is read
			// only afterwards.
			gameMenuSetSlotsWeapons();
			gameMenuObjs[1].visible = true;
			tempSlotNum = gameMenuSlotNumWep;
			System.out.println("tempSlotNum " + tempSlotNum);
			upgradeCosts = upgradeCostsWep;
		}else if (gameMenuTabNum == 2){
			gameMenuSetSlotsItems();
			gameMenuObjs[2].visible = true;
			tempSlotNum = gameMenuSlotNumItem;
			upgradeCosts = upgradeCostsItem;
		}
		
		int upgradeNum = 0;
		int upgradeCount = 0;
		
		// A limit of 0 means the slot has no such upgrade, so no row is drawn for it. upgradeNum
		// still counts every upgrade, but the row indices advance only for shown ones. For
		// example, limits {3,0,2} put upgrade 0 on row 0 and upgrade 2 on row 1.
		for(int upgradeLimit : upgradeLimits[gameMenuTabNum - 1][tempSlotNum]) 
		{
			
			if (upgradeLimit > 0) {

				upgradeCount ++;
				
				currentUpgradeLevel = getUpgradeLevel(gameMenuTabNum,tempSlotNum,upgradeNum);
				
				gameMenuTextColorCoin = "lightgreen";
				gameMenuTextColorScrew = "lightgreen";
				gameMenuTextColorTech = "lightgreen";

				// Item costs start green and weapon costs light green; a shortfall turns that
				// currency black below.
				if (gameMenuTabNum == 2) {gameMenuTextColorTech = "green";gameMenuTextColorScrew = "green";gameMenuTextColorCoin = "green";}
				
				System.out.println("gameMenuSetgameMenuTabNum stuff " + tempSlotNum + " " + upgradeNum +  " " + currentUpgradeLevel);
				
				// Stored levels count from 0 while the text counts from 1, hence the +1.
				String[] upgradeTextPrint = makeGameMenuText(gameMenuTabNum,tempSlotNum,upgradeNum,currentUpgradeLevel + 1);

				updateGameMenuItems(upgradeText, upgradeTextField[gameMenuTabNum-1], new String[] {upgradeTextPrint[0]}, null);
				
				// Maxed when the next level number would reach the limit. With limit 4 and stored
				// level 3, 3+1 >= 4, so M, A and X replace the costs.
				if(currentUpgradeLevel + 1 >= upgradeLimits[gameMenuTabNum-1][tempSlotNum][upgradeNum]) {
					updateGameMenuItems(upgradeCoinText, upgradeCoin[gameMenuTabNum-1], new String[] {"M"}, gameMenuTextColorCoin);
					updateGameMenuItems(upgradeScrewText, upgradeScrew[gameMenuTabNum-1], new String[] {"A"}, gameMenuTextColorScrew);
					updateGameMenuItems(upgradeTechText, upgradeTech[gameMenuTabNum-1], new String[] {"X"}, gameMenuTextColorTech);
					
				}else {

					// The next level's price sits at the current stored level, so level 0 buys
					// entry 0.
					upgradeCost nextLevelCost = upgradeCosts[tempSlotNum][upgradeNum][currentUpgradeLevel];

					if(hero.getMoney() < nextLevelCost.coin) {gameMenuTextColorCoin = "black";}
					if(hero.getScrews() < nextLevelCost.screw) {gameMenuTextColorScrew = "black";}
					if(hero.getTech() < nextLevelCost.tech) {gameMenuTextColorTech = "black";}

					updateGameMenuItems(upgradeCoinText, upgradeCoin[gameMenuTabNum-1], new String[] {"" + nextLevelCost.coin}, gameMenuTextColorCoin);
					updateGameMenuItems(upgradeScrewText, upgradeScrew[gameMenuTabNum-1], new String[] {"" + nextLevelCost.screw}, gameMenuTextColorScrew);
					updateGameMenuItems(upgradeTechText, upgradeTech[gameMenuTabNum-1], new String[] {"" + nextLevelCost.tech}, gameMenuTextColorTech);
				}
				
				// Only shown upgrades advance the indexes, so rows stay packed with no gaps.
				upgradeTextField[gameMenuTabNum-1]++;
				upgradeCoin[gameMenuTabNum-1]++;
				upgradeScrew[gameMenuTabNum-1]++;
				upgradeTech[gameMenuTabNum-1]++;
				upgradeCoinText ++;
				upgradeScrewText ++;
				upgradeTechText ++;
				upgradeText ++;
			}
			
			upgradeNum ++;
		}
		
		// Weapon slot 0 means no weapon is owned, and font 24 then carries a hint instead of an
		// upgrade description.
		if(gameMenuTabNum == 1) {
			if(tempSlotNum == 0) {
				updateGameMenuItems(24, -1, new String[] {"Go find your combat knife!"}, "white");
			}
		}
		

		// Shows the three currency icons (3 to 5) and the three cost column icons (16 to 18).
		gameMenuSetVisible(new Point(3,5), true);
		gameMenuSetVisible(new Point(16,18), true);

		
		// The row count for the current tab, readable through the getters.
		if(gameMenuTabNum == 1) {
			gameMenuUpgradeMaxWep = upgradeCount;
		}else if (gameMenuTabNum == 2) {
			gameMenuUpgradeMaxItem = upgradeCount;
		}
	}
	
	/**
	 * Writes the two message lines for the selected upgrade row. Font 24 gets the stat line from
	 * makeGameMenuText, and font 25 gets an upgrade prompt, 'Maxed!', or 'Not enough' with the
	 * short currencies in red. Rows are numbered from 1, so tempUpgradeNumReal-1 is the 0-based
	 * upgrade index.
	 */
	public void setGameMenuMessageBoxes() {
		int tempSlotNum = -1;
		int tempUpgradeNum = -1;
		int tempUpgradeNumReal = -1;
		int messageBoxText1 = 24;
		int messageBoxText2 = 25;
		String messageBox2 = "Space Bar or LMB to upgrade";
		String messageBox2Color = "green";
		upgradeCost[][][] upgradeCosts = null;
		
		if(gameMenuTabNum == 1) {
			tempSlotNum = gameMenuSlotNumWep;
			tempUpgradeNum = gameMenuUpgradeNumWep;
			upgradeCosts = upgradeCostsWep;
			
			// the visible menu row skips upgrades some weapons lack, so map it to the real upgrade number
			if((tempSlotNum == 2 || tempSlotNum == 4) && tempUpgradeNum == 3) {
				// Slots 2 and 4 have empty weight and spread rows in upgradeAmts, so their third
				// shown row is upgrade 5, max ammo. Slot 3 lacks only weight, and slot 5 lacks
				// only spread.
				tempUpgradeNumReal = 5;
			}else if (tempSlotNum == 3 && tempUpgradeNum == 3) {
				tempUpgradeNumReal = 4;
			}else if (tempSlotNum == 3 && tempUpgradeNum == 4) {
				tempUpgradeNumReal = 5;
			}else if(tempSlotNum == 5 && tempUpgradeNum == 4) {
				tempUpgradeNumReal = 5;
			}else {
				tempUpgradeNumReal = tempUpgradeNum;
			}
		}else if(gameMenuTabNum == 2) {
			tempSlotNum = gameMenuSlotNumItem;
			tempUpgradeNum = gameMenuUpgradeNumItems;
			upgradeCosts = upgradeCostsItem;
			tempUpgradeNumReal = tempUpgradeNum;
		}
		
		// getUpgradeLevel takes a 0-based upgrade index, and the result is the 0-based stored
		// level.
		int currentUpgradeLevel = getUpgradeLevel(gameMenuTabNum,tempSlotNum,tempUpgradeNumReal-1);

		System.out.println("gameMenuTabNum " + gameMenuTabNum + " tempSlotNum " + tempSlotNum + " tempUpgradeNum " + tempUpgradeNum + " currentUpgradeLevel " + currentUpgradeLevel);
		
		String[] upgradeTextPrint = makeGameMenuText(gameMenuTabNum,tempSlotNum,tempUpgradeNumReal-1,currentUpgradeLevel + 1);
		
		
		if(currentUpgradeLevel + 1 >= upgradeLimits[gameMenuTabNum-1][tempSlotNum][tempUpgradeNumReal-1]) 
		{
			messageBox2 = "Maxed!";
			messageBox2Color = "green";
		}
		
		// A price exists while the level is below the cost row's length. Then every short currency
		// is listed: 10 coins against a price of 15, with enough screws and tech, gives 'Not
		// enough Coins'.
		if(currentUpgradeLevel < upgradeCosts[tempSlotNum][tempUpgradeNumReal-1].length) 
		{
			upgradeCost nextLevelCost = upgradeCosts[tempSlotNum][tempUpgradeNumReal-1][currentUpgradeLevel];
			
			ArrayList<String> missing = new ArrayList<>();
			if(hero.getMoney() < nextLevelCost.coin) 
			{
				missing.add("Coins");
			}
			if(hero.getScrews() < nextLevelCost.screw) 
			{
				missing.add("Screws");
			}
			if(hero.getTech() < nextLevelCost.tech) 
			{
				missing.add("Tech");
			}
			
			if(missing.size() > 0) 
			{
				// With coins and tech short, the text becomes 'Not enough Coins,Tech'.
				String joined = String.join(",", missing);
				messageBox2 = "Not enough " + joined;
				messageBox2Color = "red";	
			}
		}
		
		// Font 25 is written before font 24, and both are switched on by updateGameMenuItems.
		updateGameMenuItems(messageBoxText2, -1, new String[] {messageBox2}, messageBox2Color);
		updateGameMenuItems(messageBoxText1, -1, new String[] {upgradeTextPrint[1]}, "white");
	}
	
	/**
	 * Buys the next level of the selected upgrade when it is below the limit and the hero has
	 * every currency. It deducts the price, raises the stored level on the weapon or item, and
	 * applies any follow-up for that upgrade. It then refreshes the menu, the message lines and
	 * the currency counts and plays the upgrade sound. When maxed or short of any currency,
	 * nothing changes.
	 */
	public void gameMenuPurchaseUpgrade() {
		int tempSlotNum = -1;
		int tempUpgradeNum = -1;
		int tempUpgradeNumReal = -1;
		
		upgradeCost[][][] upgradeCosts = null;
		
		if(gameMenuTabNum == 1) {
			tempSlotNum = gameMenuSlotNumWep;
			tempUpgradeNum = gameMenuUpgradeNumWep;
			upgradeCosts = upgradeCostsWep;
			
			// the visible menu row skips upgrades some weapons lack, so map it to the real upgrade number
			if((tempSlotNum == 2 || tempSlotNum == 4) && tempUpgradeNum == 3) {
				tempUpgradeNumReal = 5;
			}else if (tempSlotNum == 3 && tempUpgradeNum == 3) {
				tempUpgradeNumReal = 4;
			}else if (tempSlotNum == 3 && tempUpgradeNum == 4) {
				tempUpgradeNumReal = 5;
			}else if(tempSlotNum == 5 && tempUpgradeNum == 4) {
				tempUpgradeNumReal = 5;
			}else {
				tempUpgradeNumReal = tempUpgradeNum;
			}
		}else if(gameMenuTabNum == 2) {
			tempSlotNum = gameMenuSlotNumItem;
			tempUpgradeNum = gameMenuUpgradeNumItems;
			upgradeCosts = upgradeCostsItem;
			tempUpgradeNumReal = tempUpgradeNum;
		}
		
		int currentUpgradeLevel = getUpgradeLevel(gameMenuTabNum,tempSlotNum,tempUpgradeNumReal-1);
		
		// Below limit-1 means the purchase cannot pass the maxed level. With limit 4, stored
		// levels 0 to 2 can buy, and the last purchase ends at 3, the level gameMenuSetColor shows
		// as maxed.
		if(currentUpgradeLevel < upgradeLimits[gameMenuTabNum-1][tempSlotNum][tempUpgradeNumReal-1] - 1) {
			
			upgradeCost nextLevelCost = upgradeCosts[tempSlotNum][tempUpgradeNumReal-1][currentUpgradeLevel];
			
			// All three currencies must cover the price; there is no partial purchase.
			if(hero.getMoney() >= nextLevelCost.coin && 
				hero.getScrews() >= nextLevelCost.screw && 
				hero.getTech() >= nextLevelCost.tech) 
			{
				hero.setMoney(hero.getMoney() - nextLevelCost.coin);
				hero.setScrews(hero.getScrews() - nextLevelCost.screw);
				hero.setTech(hero.getTech() - nextLevelCost.tech);
				
				if (gameMenuTabNum == 1) {
					// The setter number is the 1-based real upgrade: 1 damage, 2 range, 3 weight,
					// 4 boom or spread, 5 max ammo.
					if (tempUpgradeNumReal == 1) {hero.getHeroWeapons().getHeroWeaponsArray().get(tempSlotNum).setUpgrade1(currentUpgradeLevel+1);} 
					else if (tempUpgradeNumReal == 2) {hero.getHeroWeapons().getHeroWeaponsArray().get(tempSlotNum).setUpgrade2(currentUpgradeLevel+1);}
					else if (tempUpgradeNumReal == 3) {hero.getHeroWeapons().getHeroWeaponsArray().get(tempSlotNum).setUpgrade3(currentUpgradeLevel+1);
																// After the third upgrade the hero's weapon is
																// refreshed through updateWeapon.
																hero.updateWeapon();
																					}
					else if (tempUpgradeNumReal == 4) {hero.getHeroWeapons().getHeroWeaponsArray().get(tempSlotNum).setUpgrade4(currentUpgradeLevel+1);}
					else if (tempUpgradeNumReal == 5) {hero.getHeroWeapons().getHeroWeaponsArray().get(tempSlotNum).setUpgrade5(currentUpgradeLevel+1);
														
															System.out.println("setBulletsToMax " + tempSlotNum);
															// A fifth-upgrade purchase also calls
															// setBulletsToMax for this slot.
															hero.setBulletsToMax(tempSlotNum, true);
														}
				}else if (gameMenuTabNum == 2) {
					if (tempUpgradeNumReal == 1) {hero.getMakeSecItems().getHeroSecItemsArray().get(tempSlotNum).setUpgrade1(currentUpgradeLevel+1);
					// Raising upgrade 1 of item slot 3 calls maxOut on the shield; raising it on
					// slot 2 calls refillSyringe(-1).
					if (tempSlotNum == 3) 
					{hero.getHeroShield().maxOut();}else if (tempSlotNum == 2) {hero.getHeroSyringe().refillSyringe(-1);}
					} 
					else if (tempUpgradeNumReal == 2) {hero.getMakeSecItems().getHeroSecItemsArray().get(tempSlotNum).setUpgrade2(currentUpgradeLevel+1);}
					else if (tempUpgradeNumReal == 3) {hero.getMakeSecItems().getHeroSecItemsArray().get(tempSlotNum).setUpgrade3(currentUpgradeLevel+1); 
					// The third upgrade of item 1 changes the C4 table level, so C4Max and C4Count
					// are both reset from the table.
					if (tempSlotNum == 1) {gameMenuUpgradeC4Max();}
					}
					else if (tempUpgradeNumReal == 4) {hero.getMakeSecItems().getHeroSecItemsArray().get(tempSlotNum).setUpgrade4(currentUpgradeLevel+1);}
				}
				// Redraws the rows for the new level, then the message lines, then the currency
				// counts in fonts 0 to 2.
				gameMenuUpdate();
				setGameMenuMessageBoxes();
				
				updateGameMenuItems(0, -1, new String[] {"x" + hero.getMoney()}, "black");
				updateGameMenuItems(1, -1, new String[] {"x" + hero.getScrews()}, "black");
				updateGameMenuItems(2, -1, new String[] {"x" + hero.getTech()}, "black");
				
				// A null single clip makes playSounds use the pair, switching copies if one is
				// still playing.
				playSounds(null, clipsGameMenu[3]);
			}
		}
	}

	/**
	 * Sets both the C4 maximum and the current count to the table value at item 1's third upgrade
	 * level. Level 2 of {5,8,11,14,18} gives 11 charges.
	 */
	private void gameMenuUpgradeC4Max() {
		HashMap<String,Integer> tempHash = hero.getHeroC4();
		tempHash.put("C4Max", upgradeAmts[1][1][2][hero.getMakeSecItems().getHeroSecItemsArray().get(1).getUpgrade3()]);
		tempHash.put("C4Count", upgradeAmts[1][1][2][hero.getMakeSecItems().getHeroSecItemsArray().get(1).getUpgrade3()]);
		hero.setHeroC4(tempHash);
	}
	
	private void gameMenuSetSlotsWeapons() {
		// Starts at list index 1 and shows slot box 48+i for every weapon entry at 0 or above.
		// When no slot is selected, the first such weapon becomes the selection. The first weapon
		// shown is therefore box 49.
		for (int i = 1; i < hero.getHeroWeps().size(); i++) {

				if(hero.getHeroWeps().get(i) >= 0) {
					if (gameMenuSlotNumWep == 0) {gameMenuSlotNumWep = i;}
					gameMenuObjs[48+i].visible = true;
				}
		}
	}
	
	private void gameMenuSetSlotsItems() {
		// Same rule for secondary items, using the same slot boxes.
		for (int i = 1; i < hero.getHeroSecItems().size(); i++) {
				
				if(hero.getHeroSecItems().get(i) >= 0) {
					if (gameMenuSlotNumItem == 0) {gameMenuSlotNumItem = i;}
					gameMenuObjs[48+i].visible = true;
				}
		}
	}
	
	/**
	 * True when any secondary item entry after index 0 is 0 or more, the same ownership test
	 * gameMenuSetSlotsItems uses.
	 */
	public boolean checkHeroItems() {
		for (int i = 1; i < hero.getHeroSecItems().size(); i++) {
			if(hero.getHeroSecItems().get(i) >= 0) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Weapon counterpart of checkHeroItems.
	 */
	public boolean checkHeroWeps() {
		for (int i = 1; i < hero.getHeroWeps().size(); i++) {
			if(hero.getHeroWeps().get(i) >= 0) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Both ends are included, so new Point(3,5) covers entries 3, 4 and 5.
	 */
	private void gameMenuSetVisible(Point arrayRange, Boolean visible) {
		for (int i = arrayRange.x; i <= arrayRange.y; i++) {
			gameMenuObjs[i].visible = visible;
		}
	}

    /**
     * Both ends are included. fontArrayMenu must already hold the 34 fonts from setGameMenuFonts,
     * or get throws.
     */
    private void gameMenuTextSetVisible(Point arrayRange, Boolean visible) {
        for (int i = arrayRange.x; i <= arrayRange.y; i++) {
            fontArrayMenu.get(i).setVisible(visible);
        }
    }

    /**
     * Writes the title into font 3: the weapon or item name, or a 'No Weapons' or 'No Items' text
     * for slot 0. It also shows fonts 0 to 3 and hides the controls text.
     */
    private void gameMenuSetTitleText() {
        String tempStr = null;

        if (gameMenuTabNum == 1) {
            if (gameMenuSlotNumWep == 0) {
                tempStr = "No Weapons";
            } else {
                tempStr = Animator.getWeaponNames()[gameMenuSlotNumWep];
            }
        } else if (gameMenuTabNum == 2) {
            if (gameMenuSlotNumItem == 0) {
                tempStr = "No Items";
            } else {
                tempStr = Animator.heroSecItemIndexLocsKeyByValue(gameMenuSlotNumItem);
            }
        }


        gameMenuTextSetVisible(new Point(0, 3), true);
        gameMenuTextSetVisible(new Point(29, 30), false);
        fontArrayMenu.get(3).setWords(new String[]{tempStr});
        System.out.println("gameMenuSlotNum = " + gameMenuSlotNumWep);
        System.out.println("gameMenuSetText " + fontArrayMenu.get(3).getWords()[0]);
    }

    /**
     * Shows a font with the given words and colour, using black when the colour is null. Unless
     * gameMenuObjIndex is -1, it also switches on that gameMenuObjs entry. Cost fonts 9 to 23 are
     * also sized and placed from their base points by value: M, A, X or one digit move 12 right,
     * two digits sit on the base, and three or more use size 2, moved 6 left and 4 down.
     */
    private void updateGameMenuItems(int fontArrayMenuIndex, int gameMenuObjIndex, String[] strAry, String color) {


        fontArrayMenu.get(fontArrayMenuIndex).setVisible(true);
        fontArrayMenu.get(fontArrayMenuIndex).setWords(strAry);

        if (fontArrayMenuIndex >= 9 && fontArrayMenuIndex <= 23) {
            // Cost strings other than M, A and X are parsed as integers, so any other text sent to
            // fonts 9 to 23 throws NumberFormatException.
            if (strAry[0] != "M" && strAry[0] != "A" && strAry[0] != "X" && Integer.parseInt(strAry[0]) >= 10) {
                if (Integer.parseInt(strAry[0]) > 99) {
                    System.out.println("setting font size smaller");

                    fontArrayMenu.get(fontArrayMenuIndex).setFontSize(2);
                    fontArrayMenu.get(fontArrayMenuIndex).x = gameMenuCostsBasePos[fontArrayMenuIndex - 9].x - 6;
                    fontArrayMenu.get(fontArrayMenuIndex).y = gameMenuCostsBasePos[fontArrayMenuIndex - 9].y + 4;
                    fontArrayMenu.get(fontArrayMenuIndex).init();
                } else {
                    fontArrayMenu.get(fontArrayMenuIndex).setFontSize(1);
                    fontArrayMenu.get(fontArrayMenuIndex).x = gameMenuCostsBasePos[fontArrayMenuIndex - 9].x;
                    fontArrayMenu.get(fontArrayMenuIndex).y = gameMenuCostsBasePos[fontArrayMenuIndex - 9].y;
                    fontArrayMenu.get(fontArrayMenuIndex).init();
                }
            } else {
                fontArrayMenu.get(fontArrayMenuIndex).setFontSize(1);
                fontArrayMenu.get(fontArrayMenuIndex).x = gameMenuCostsBasePos[fontArrayMenuIndex - 9].x + 12;
                fontArrayMenu.get(fontArrayMenuIndex).y = gameMenuCostsBasePos[fontArrayMenuIndex - 9].y;
                fontArrayMenu.get(fontArrayMenuIndex).init();
            }
        }

        if (color != null) {
            fontArrayMenu.get(fontArrayMenuIndex).setColor(color);
        } else {
            fontArrayMenu.get(fontArrayMenuIndex).setColor("black");
        }

        // -1 means no menu sprite goes with this text.
        if (gameMenuObjIndex != -1) {
            gameMenuObjs[gameMenuObjIndex].visible = true;
        }
        System.out.println("fontArrayMenuIndex = " + fontArrayMenuIndex + " XY " + fontArrayMenu.get(fontArrayMenuIndex).x + " " + fontArrayMenu.get(fontArrayMenuIndex).y + " " + fontArrayMenu.get(fontArrayMenuIndex).getWords()[0]);
    }

    /**
     * Returns the stored 0-based level of upgrade upgradeType on the given slot, with 0 to 4 for
     * weapons and 0 to 3 for items. Any other type or upgrade index returns 0.
     */
    private int getUpgradeLevel(int type, int slot, int upgradeType) {
        int ret = 0;
        if (type == 1) {
            if (upgradeType == 0) {
                ret = hero.getHeroWeapons().getHeroWeaponsArray().get(slot).getUpgrade1();
            } else if (upgradeType == 1) {
                ret = hero.getHeroWeapons().getHeroWeaponsArray().get(slot).getUpgrade2();
            } else if (upgradeType == 2) {
                ret = hero.getHeroWeapons().getHeroWeaponsArray().get(slot).getUpgrade3();
            } else if (upgradeType == 3) {
                ret = hero.getHeroWeapons().getHeroWeaponsArray().get(slot).getUpgrade4();
            } else if (upgradeType == 4) {
                ret = hero.getHeroWeapons().getHeroWeaponsArray().get(slot).getUpgrade5();
            }
        } else if (type == 2) {
            if (upgradeType == 0) {
                ret = hero.getMakeSecItems().getHeroSecItemsArray().get(slot).getUpgrade1();
            } else if (upgradeType == 1) {
                ret = hero.getMakeSecItems().getHeroSecItemsArray().get(slot).getUpgrade2();
            } else if (upgradeType == 2) {
                ret = hero.getMakeSecItems().getHeroSecItemsArray().get(slot).getUpgrade3();
            } else if (upgradeType == 3) {
                ret = hero.getMakeSecItems().getHeroSecItemsArray().get(slot).getUpgrade4();
            }
        }

        return ret;
    }

    // Rebuilds the selection border for the current screen; type picks which element is highlighted.
    public void makeSelectionBorder(int type) {
        // Cleared first, so at most one border exists afterwards. States other than 1 and 3, and
        // types with no case, leave none.
        selectionBorders.clear();
        if (gameState == 3) {
            // On the death screen, font 3 is replaced at the same index so its text matches the
            // choice: 1 Retry, 2 Quit.
            heroDeadMenuSelection = type;
            if (type == 1) {
                fontArray.remove(3);
                fontArray.add(3, new Font2(260, 680, 1000, heroDead1_4, "black", true, 1));
                selectionBorders.add(new selectionBorder(selectionBorderHeroDeadRetry.x, selectionBorderHeroDeadRetry.y, selectionBorderHeroDeadRetry.length, selectionBorderHeroDeadRetry.height, selectionBorderHeroDeadRetry.width, selectionBorderHeroDeadRetry.opacity, selectionBorderHeroDeadRetry.color));
            } else if (type == 2) {
                fontArray.remove(3);
                fontArray.add(3, new Font2(260, 680, 1000, heroDead1_5, "black", true, 1));
                selectionBorders.add(new selectionBorder(selectionBorderHeroDeadQuit.x, selectionBorderHeroDeadQuit.y, selectionBorderHeroDeadQuit.length, selectionBorderHeroDeadQuit.height, selectionBorderHeroDeadQuit.width, selectionBorderHeroDeadQuit.opacity, selectionBorderHeroDeadQuit.color));
            }
        } else if (gameState == 1) {
            if (inGameMenu) {
                // Tab 1 uses the weapon selection and tab 2 the item selection; tab 4 uses the
                // settings row as its row, and tab 3 keeps the weapon values.
                int tempSlot = gameMenuSlotNumWep;
                int tempUpgrade = gameMenuUpgradeNumWep;
                if (gameMenuTabNum == 2) {
                    tempSlot = gameMenuSlotNumItem;
                    tempUpgrade = gameMenuUpgradeNumItems;
                } else if (gameMenuTabNum == 4) {
                    tempUpgrade = gameMenuSettingsNum;
                }

                // Type 1 outlines the tab bar, 2 the selected slot, 3 and 4 the selected upgrade
                // row, 5 the selected settings option.
                if (type == 1) {
                    if (gameMenuTabNum == 4) {
                        selectionBorders.add(new selectionBorder(selectionBorderGameMenuSettings.x, selectionBorderGameMenuSettings.y, selectionBorderGameMenuSettings.length, selectionBorderGameMenuSettings.height, selectionBorderGameMenuSettings.width, selectionBorderGameMenuSettings.opacity, selectionBorderGameMenuSettings.color));
                    } else {
                        // Tab 3's border lands at 124 + 2*256 = 636, around the third tab at 640.
                        selectionBorders.add(new selectionBorder(selectionBorderGameMenuTab.x + ((gameMenuTabNum - 1) * 256), selectionBorderGameMenuTab.y, selectionBorderGameMenuTab.length, selectionBorderGameMenuTab.height, selectionBorderGameMenuTab.width, selectionBorderGameMenuTab.opacity, selectionBorderGameMenuTab.color));
                    }

                } else if (type == 2) {
                    // Slot 1 sits at the template's y of 56, and each later slot adds 84.
                    selectionBorders.add(new selectionBorder(selectionBorderGameMenuSlot.x, selectionBorderGameMenuSlot.y + ((tempSlot - 1) * 84), selectionBorderGameMenuSlot.length, selectionBorderGameMenuSlot.height, selectionBorderGameMenuSlot.width, selectionBorderGameMenuSlot.opacity, selectionBorderGameMenuSlot.color));

                } else if (type == 3) {
                    selectionBorders.add(new selectionBorder(selectionBorderGameMenuUpgrade.x, selectionBorderGameMenuUpgrade.y + ((tempUpgrade - 1) * 76), selectionBorderGameMenuUpgrade.length, selectionBorderGameMenuUpgrade.height, selectionBorderGameMenuUpgrade.width, selectionBorderGameMenuUpgrade.opacity, selectionBorderGameMenuUpgrade.color));
                } else if (type == 4) {
                    selectionBorders.add(new selectionBorder(selectionBorderGameMenuUpgrade.x, selectionBorderGameMenuUpgrade.y + ((tempUpgrade - 1) * 76), selectionBorderGameMenuUpgrade.length, selectionBorderGameMenuUpgrade.height, selectionBorderGameMenuUpgrade.width, selectionBorderGameMenuUpgrade.opacity, selectionBorderGameMenuUpgrade.color));
                } else if (type == 5) {
                    System.out.println("Moving down from setting tab in game menu: gameMenuSettingsNum = " + gameMenuSettingsNum);
                    selectionBorders.add(new selectionBorder(selectionBorderGameMenuSettingsOptions.x, selectionBorderGameMenuSettingsOptions.y + ((tempUpgrade - 1) * 150), selectionBorderGameMenuSettingsOptions.length, selectionBorderGameMenuSettingsOptions.height, selectionBorderGameMenuSettingsOptions.width, selectionBorderGameMenuSettingsOptions.opacity, selectionBorderGameMenuSettingsOptions.color));
                }
            } else if (inMenuAmmo) {
                if (menuAmmoSlotNum > 0) {
                    // Copies the border stored in menuAmmo[type], so type must name an entry that
                    // menuAmmoUpdate built with a border array: 2, 8 to 12, or an owned row from
                    // 18 to 25.
                    selectionBorders.add(new selectionBorder(menuAmmo[type].getSelectionBorder().x, menuAmmo[type].getSelectionBorder().y, menuAmmo[type].getSelectionBorder().length, menuAmmo[type].getSelectionBorder().height, menuAmmo[type].getSelectionBorder().width, menuAmmo[type].getSelectionBorder().opacity, menuAmmo[type].getSelectionBorder().color));
                }
            }
        }

    }

    /**
     * Finds an area whose corner tiles enclose the hero rect, allowing a full tile past the
     * bottom-right tile's corner, and stores the area name and both corners' layer-3 indexes. If
     * several areas match, the last one wins; if none matches, the old corners stay.
     */
    private void findCurrentCorners() {
            for (Areas areaAry : areas) {
                if (hero.getRectX() >= areaAry.getMapTL().getX() &&
                        hero.getRectY() >= areaAry.getMapTL().getY() &&
                        (hero.getRectX() + hero.getRectW()) <= areaAry.getMapBR().getX() + Animator.scale &&
                        (hero.getRectY() + hero.getRectH()) <= areaAry.getMapBR().getY() + Animator.scale) {
                    hero.setArea(areaAry.getAreaName());
                    mapCornerTL = mapMainArrayL3.indexOf(areaAry.getMapTL());
                    mapCornerBR = mapMainArrayL3.indexOf(areaAry.getMapBR());
                }
            }
    }

    /**
     * Searches again only once the hero rect lies wholly outside the current area, so a hero
     * straddling an edge keeps the old corners.
     */
    private void checkNewCornersRect() {
        if (hero.getRectX() >= mapMainArrayL3.get(mapCornerBR).getX() + Animator.scale ||
                (hero.getRectX() + hero.getRectW()) <= mapMainArrayL3.get(mapCornerTL).getX() ||
                hero.getRectY() >= mapMainArrayL3.get(mapCornerBR).getY() + Animator.scale  ||
                (hero.getRectY() +  hero.getRectH()) <= mapMainArrayL3.get(mapCornerTL).getY()) {
            findCurrentCorners();
        }
    }

    /**
     * When the layer-1 map is narrower or shorter than the screen, shifts every tile, item, enemy
     * and the hero so the map sits centred. The first and last layer-1 tiles are taken as the
     * map's corners. Subtracting a negative half shortfall moves things right or down: a map 640
     * wide on a 1024 screen gives (640-1024)/2 = -192.
     */
    private void adjustPos() {
        int moveX = 0, moveY =0;
        if (mapMainArrayL1.get(mapMainArrayL1.size() - 1).getX() + Animator.scale - mapMainArrayL1.get(0).getX() < Animator.screenW) {
            moveX = (mapMainArrayL1.get(mapMainArrayL1.size() - 1).getX() + Animator.scale) - mapMainArrayL1.get(0).getX();
            moveX = (moveX - Animator.screenW)/2;
        }
        // Vertically one tile is added to the height before halving and one more tile is
        // subtracted after.
        if (mapMainArrayL1.get(mapMainArrayL1.size() - 1).getY() + Animator.scale - mapMainArrayL1.get(0).getY() < Animator.screenH) {
            moveY = (mapMainArrayL1.get(mapMainArrayL1.size() - 1).getY() + (Animator.scale * 2)) - mapMainArrayL1.get(0).getY() ;
            moveY = (moveY - Animator.screenH)/2 - Animator.scale;
        }
        for (int i = 0; i < mapMainArrayL1.size(); i++) {
            mapMainArrayL1.get(i).setX(mapMainArrayL1.get(i).getX() - moveX);
            mapMainArrayL1.get(i).setY(mapMainArrayL1.get(i).getY() - moveY);
        }
        for (int i = 0; i < mapMainArrayL2.size(); i++) {
            mapMainArrayL2.get(i).setX(mapMainArrayL2.get(i).getX() - moveX);
            mapMainArrayL2.get(i).setY(mapMainArrayL2.get(i).getY() - moveY);
        }
        for (int i = 0; i < mapMainArrayL3.size(); i++) {
            mapMainArrayL3.get(i).setX(mapMainArrayL3.get(i).getX() - moveX);
            mapMainArrayL3.get(i).setY(mapMainArrayL3.get(i).getY() - moveY);
        }
        for (int i = 0; i < itemsArray.size(); i++) {
            itemsArray.get(i).setX(itemsArray.get(i).getX() - moveX);
            itemsArray.get(i).setY(itemsArray.get(i).getY() - moveY);
        }
        for (int i = 0; i < enemyArray.size(); i++) {
            enemyArray.get(i).setX(enemyArray.get(i).getX() - moveX);
            enemyArray.get(i).setY(enemyArray.get(i).getY() - moveY);
        }
        hero.setX(hero.getX() - moveX);
        hero.setY(hero.getY() - moveY);
        // Both points take the first tile's new place.
        map1point.x = mapMainArrayL1.get(0).getX();
        map1point.y = mapMainArrayL1.get(0).getY();
        map1pointLast.x = mapMainArrayL1.get(0).getX();
        map1pointLast.y = mapMainArrayL1.get(0).getY();

    }



    /**
     * Swing calls this when the panel gets its native peer; super must run first. Each call starts
     * a new thread running run().
     */
    public void addNotify() {
        super.addNotify();
        animator = new Thread(this);
        animator.start();
    }

    /**
     * Draws by gameState: 0 is the intro picture and title text, 2 the controls text, 3 the red
     * death screen with its border, and 1 play. Play is painted only after counter passes 1, when
     * setScale has loaded the map and scaled it to pixels. The order runs bottom to top, ending
     * with the HUD, the death fade, any open menu, the opening wipe and the transfer fade.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (gameState == 0) {
            paintIntro(g);
            paintFont2(g, false, 1);

        } else if (gameState == 2) {
            paintFont2(g, false, 1);
        } else if (gameState == 3) {
            paintBackgroundRed(g);
            paintFont2(g, false, 1);
            paintSelectionBorder(g);
        } else if (gameState == 1) {
            if (counter > 1) {
                // Layer 4 is rebuilt on every paint: the three layer painters queue tiles here for
                // paintMapL4 to draw over the sprites.
                mapMainArrayL4.clear();
                paintMapL1(g);
                paintMapL2(g);
                paintMapL3(g);
                paintItems(g);
                paintWeaponHit(g, false);
                paintEnemies(g);
                paintHero(g);
                paintMapL4(g);
                paintWeaponHit(g, true);
                // Fonts whose getOnScreen is true are drawn under the HUD.
                paintFont2(g, true, 1);
                paintHUD(g);
                paintHeroDeath(g);
                if (inGameMenu) {
                    paintGameMenu(g);
                    paintFont2(g, false, 2);
                    paintSelectionBorder(g);
                } else if (inMenuAmmo) {
                    paintMenuAmmo(g);
                    paintFont2(g, false, 3);
                    paintSelectionBorder(g);
                } else {
                    // Fonts whose getOnScreen is false are drawn only when no menu is open; each
                    // menu draws its own font list instead.
                    paintFont2(g, false, 1);
                }

                // The wipe counter advances inside paintGameOpening, so the wipe speed follows how
                // often painting happens.
                if (gameOpeningCounter > -1) {
                    paintGameOpening(g);
                }

                if (hero.getHeroTransCounter() > 0) {
                    paintHeroTrans(g);
                }
            }
        }
        // Flushes buffered drawing to the screen so each frame appears promptly.
        Toolkit.getDefaultToolkit().sync();
    }

    /**
     * Two black panels cover the screen to the left and right of x 512, and the gap grows 5 pixels
     * per paint. Once it passes 512 the counter returns to -1 and continueGame unfreezes play.
     * Starting from 0 that takes 103 paints.
     */
    private void paintGameOpening(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setColor(Color.BLACK);
        g2d.fillRect(0, 0, 512 - gameOpeningCounter, 768);
        g2d.fillRect(512 + gameOpeningCounter, 0, 1024, 768);

        gameOpeningCounter = gameOpeningCounter + 5;
        if (gameOpeningCounter > 512) {
            gameOpeningCounter = -1;
            continueGame = true;

        }
    }

	/**
	 * The counter advances in paint rather than in step, so the switch timing follows the repaint
	 * rate.
	 */
	private void paintIntro(Graphics g) {

		Graphics2D g2d = (Graphics2D) g;

		if (introAniCounter < introAniSwitchAt) {
			g2d.drawImage(menuPics[0], 0, 96, 1024, 576, this);

		} else if (introAniCounter >= introAniSwitchAt) {
			g2d.drawImage(menuPics[1], 0, 96, 1024, 576, this);
		}
		introAniCounter++;
		if (introAniCounter > introAniCounterMax) {
			introAniCounter = 0;
		}
	}

	/**
	 * An enemy blinks while hit or attack-invincible: it is skipped when either counter is odd,
	 * but always drawn once its health is below 1. The sprite comes from enemyImages by
	 * getEnemyArraySpot, and the source rect for the current step from getDirDraw. A burning enemy
	 * gets a flame from the bullet sheet on top.
	 */
	private void paintEnemies(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		int x = 0;
		int y = 0;

		for (Enemies enemy : enemyArray) {

			x = enemy.getX();
			y = enemy.getY();
			int dir = enemy.getEnemyStep();
			if (enemy.getHitCounter() % 2 == 0 && enemy.getInvincibleAttackCounter() % 2 == 0 || enemy.getHealth() < 1) {
				if(enemy.getInvincibleAttackCounter() > 0) {System.out.println("enemy invincbale  attack counter "+enemy.getInvincibleAttackCounter());}
				g2d.drawImage(enemyImages[enemy.getEnemyArraySpot()], x, y, Animator.scale + x, Animator.scale + y,
						enemy.getDirDraw()[dir][0], enemy.getDirDraw()[dir][1], enemy.getDirDraw()[dir][2],
						enemy.getDirDraw()[dir][3], this);
			}

			if (enemy.getIsBurning()) {
				g2d.drawImage(images[3], x, y, Animator.scale + x, Animator.scale + y, enemy.getImgFlameLoc()[0],
						enemy.getImgFlameLoc()[1], enemy.getImgFlameLoc()[2], enemy.getImgFlameLoc()[3], this);
			}
		}
	}

	/**
	 * The hero flickers by being skipped on odd hit counter values. The shield is drawn only while
	 * it is the selected secondary item and active, at its own coordinates.
	 */
	private void paintHero(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		int x = 0;
		int y = 0;

		x = hero.getX();
		y = hero.getY();
		int dir = hero.getHeroStep();
		if (hero.getHitCounter() % 2 == 0) {
			g2d.drawImage(hero.getImage(), x, y, Animator.scale + x, Animator.scale + y, hero.getDirDraw()[dir][0],
					hero.getDirDraw()[dir][1], hero.getDirDraw()[dir][2], hero.getDirDraw()[dir][3], this);
		}

		// PAINT SHIELD
		// check if hero has shield on and if it active
		if ((hero.getHeroSec() == Animator.heroSecItemIndexLocs.get("Shield")) && hero.getHeroShield().isShieldActive()) {
			// draws shield imgaes
			g2d.drawImage(hero.getImgHeroShield(), hero.getHeroShield().getX(), hero.getHeroShield().getY(), hero.getHeroShield().getXend(),
					hero.getHeroShield().getYend(), hero.getHeroShield().getImageLocs()[0], hero.getHeroShield().getImageLocs()[1],
					hero.getHeroShield().getImageLocs()[2], hero.getHeroShield().getImageLocs()[3], this);
		}
	}

	/**
	 * Called twice per paint. With onTop false it draws every hit; with onTop true it redraws only
	 * hits marked on top, after layer 4. wepNum 100 is drawn as four images from imgEnemyAOE4
	 * sized by getAOERange, 200 as the C4 sprite plus its light, and anything else as a one-tile
	 * sprite that blinks on odd hit counts.
	 */
	private void paintWeaponHit(Graphics g, boolean onTop) {
		Graphics2D g2d = (Graphics2D) g;

		for (WeaponHit wep : weaponHitArray) {

			// when painting the top pass only weapons marked on top are drawn
			if (onTop && !wep.isOnTop()) {
				continue;
			}

			if (wep.getWepNum() == 100) {

				// top left
				g2d.drawImage(imgEnemyAOE4, wep.getX(), wep.getY(), wep.getX() + ((Animator.scale / 2) * wep.getAOERange()),
						wep.getY() + ((Animator.scale / 2) * wep.getAOERange()), wep.getImgLocation()[0], wep.getImgLocation()[1],
						wep.getImgLocation()[2], wep.getImgLocation()[3], this);

				// top right
				g2d.drawImage(imgEnemyAOE4, wep.getX() + (((Animator.scale / 2) * wep.getAOERange()) * 2), wep.getY(),
						wep.getX() + ((Animator.scale / 2) * wep.getAOERange()), wep.getY() + ((Animator.scale / 2) * wep.getAOERange()),
						wep.getImgLocation()[0], wep.getImgLocation()[1], wep.getImgLocation()[2], wep.getImgLocation()[3],
						this);

				// bottom left
				g2d.drawImage(imgEnemyAOE4, wep.getX(), wep.getY() + (((Animator.scale / 2) * wep.getAOERange()) * 2),
						wep.getX() + ((Animator.scale / 2) * wep.getAOERange()), wep.getY() + ((Animator.scale / 2) * wep.getAOERange()),
						wep.getImgLocation()[0], wep.getImgLocation()[1], wep.getImgLocation()[2], wep.getImgLocation()[3],
						this);

				// bottom right
				g2d.drawImage(imgEnemyAOE4, wep.getX() + (((Animator.scale / 2) * wep.getAOERange()) * 2),
						wep.getY() + (((Animator.scale / 2) * wep.getAOERange()) * 2),
						wep.getX() + ((Animator.scale / 2) * wep.getAOERange()), wep.getY() + ((Animator.scale / 2) * wep.getAOERange()),
						wep.getImgLocation()[0], wep.getImgLocation()[1], wep.getImgLocation()[2], wep.getImgLocation()[3],
						this);
			} else if (wep.getWepNum() == 200) {
				// The C4 rect comes from the secondary item sprite table at C4's index. Positions
				// 0 to 3 give the body, and positions 4 to 7 are used when isShowLight is set.
				int getSecSpriteLocationIndex = Animator.heroSecItemIndexLocs.get("C4");
				g2d.drawImage(images[wep.getImgNum()], wep.getX(), wep.getY(), wep.getX() + Animator.scale,
						wep.getY() + Animator.scale,
						hero.getMakeSecItems().getSecSpriteLocation()
								.get(getSecSpriteLocationIndex)[0],
						hero.getMakeSecItems().getSecSpriteLocation()
								.get(getSecSpriteLocationIndex)[1],
						hero.getMakeSecItems().getSecSpriteLocation()
								.get(getSecSpriteLocationIndex)[2],
						hero.getMakeSecItems().getSecSpriteLocation()
								.get(getSecSpriteLocationIndex)[3],
						this);
				if (wep.isShowLight()) {
					g2d.drawImage(images[wep.getImgNum()], wep.getX(), wep.getY(), wep.getX() + Animator.scale,
							wep.getY() + Animator.scale,
							hero.getMakeSecItems().getSecSpriteLocation()
									.get(getSecSpriteLocationIndex)[4],
							hero.getMakeSecItems().getSecSpriteLocation()
									.get(getSecSpriteLocationIndex)[5],
							hero.getMakeSecItems().getSecSpriteLocation()
									.get(getSecSpriteLocationIndex)[6],
							hero.getMakeSecItems().getSecSpriteLocation()
									.get(getSecSpriteLocationIndex)[7],
							this);
				}
			} else {
				// Skipping odd hit counter values makes a hit that was struck blink.
				if (wep.getHitCounter() % 2 == 0) {
					// regular weapons flip here
					g2d.drawImage(images[wep.getImgNum()], wep.getX(), wep.getY(), wep.getX() + Animator.scale,
							wep.getY() + Animator.scale, wep.getImgLocation()[0], wep.getImgLocation()[1],
							wep.getImgLocation()[2], wep.getImgLocation()[3], this);
				}
			}
		}
	}

	/**
	 * Outlines the collision rectangles of the hero, the shield parts, map tiles with rects,
	 * items, weapon hits and enemies. It also draws each enemy's attack line when both of its x
	 * ends are nonzero.
	 */
	private void paintHeroRects(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		// RECTANGLE DRAWING HEROS
		g2d.drawRect((int) hero.rect.getX(), (int) hero.rect.getY(), (int) hero.rect.getWidth(),
				(int) hero.rect.getHeight());
		// RECTANGLE DRAWING HERO SHIELD
		for (Rectangle shieldRect : hero.getHeroShield().getShieldRect()) {
			if (shieldRect != null) {
				g2d.drawRect((int) shieldRect.getX(), (int) shieldRect.getY(), (int) shieldRect.getWidth(),
						(int) shieldRect.getHeight());
			}
		}

		// RECTANGLE DRAWING MAPS
		for (MapMain map : mapMainArrayL1) {
			if (!map.isNoRect()) {
				g2d.drawRect((int) map.rect.getX(), (int) map.rect.getY(), (int) map.rect.getWidth(),
						(int) map.rect.getHeight());
			}
		}
		for (MapMain map : mapMainArrayL2) {
			if (!map.isNoRect()) {
				g2d.drawRect((int) map.rect.getX(), (int) map.rect.getY(), (int) map.rect.getWidth(),
						(int) map.rect.getHeight());
			}
		}

		for (MapMain map : mapMainArrayL3) {
			if (!map.isNoRect()) {
				g2d.drawRect((int) map.rect.getX(), (int) map.rect.getY(), (int) map.rect.getWidth(),
						(int) map.rect.getHeight());
			}
		}
		// RECTANGLE DRAWING ITEMS
		for (int i = 0; i < itemsArray.size(); i++) {
			g2d.drawRect((int) itemsArray.get(i).getRect().getX(), (int) itemsArray.get(i).getRect().getY(),
					(int) itemsArray.get(i).getRect().getWidth(), (int) itemsArray.get(i).getRect().getHeight());
		}
		// RECTANGLE DRAWING weapon Hit
		for (int i = 0; i < weaponHitArray.size(); i++) {
			g2d.drawRect((int) weaponHitArray.get(i).getRect().getX(), (int) weaponHitArray.get(i).getRect().getY(),
					(int) weaponHitArray.get(i).getRect().getWidth(), (int) weaponHitArray.get(i).getRect().getHeight());
		}
		// RECTANGLE DRAWING enemies
		for (Enemies enemy : enemyArray) {
			g2d.drawRect((int) enemy.getRect().getX(), (int) enemy.getRect().getY(), (int) enemy.getRect().getWidth(),
					(int) enemy.getRect().getHeight());

			if (enemy.getAttackLine().getX1() != 0 && enemy.getAttackLine().getX2() != 0) {
				g2d.drawLine((int) enemy.getAttackLine().getX1(), (int) enemy.getAttackLine().getY1(),
						(int) enemy.getAttackLine().getX2(), (int) enemy.getAttackLine().getY2());
			}
		}

		// enemies weapons
		for (WeaponHit wep : weaponHitArray) {
			g2d.drawRect((int) wep.getRect().getX(), (int) wep.getRect().getY(), (int) wep.getRect().getWidth(),
					(int) wep.getRect().getHeight());
		}
	}

	/**
	 * Draws fonts letter by letter from a sprite sheet. Each paint letter gives a screen x and y
	 * and a source x and y; the source is getLetWOG by getLetHOG and the screen size getLetWpaint
	 * by getLetHpaint. fontType picks the list: 1 the main fonts, 2 the game menu, 3 the visible
	 * fonts of the ammo menu entries. Only fonts whose getOnScreen equals the argument are drawn.
	 */
	private void paintFont2(Graphics g, Boolean getOnScreen, int fontType) {
		Graphics2D g2d = (Graphics2D) g;
		ArrayList<Font2> fontList = new ArrayList<>();

		// control which font array is used
		if (fontType == 1) { // regular fonts
			fontList = fontArray;
		} else if (fontType == 2) { // menu fonts
			fontList = fontArrayMenu;
		} else if (fontType == 3) {
			// ammo menu fonts
			for (MenuItems m : menuAmmo) {
				// Ammo menu entries can have a null font, such as the purchase rows for slot 0, so
				// those are skipped.
				if (m.getMenuFont() != null) {
					if (m.getMenuFont().getVisible()) {
						fontList.add(m.getMenuFont());
					}
				}
			}
		}

		for (Font2 font2 : fontList) {

			if (font2.getOnScreen() == getOnScreen) {

				// A bordered font first draws its border image across the full screen width, 80
				// scaled pixels high.
				if(font2.getBorder()){
					Image imgBorder = font2.getImgBorder();
					g2d.drawImage(imgBorder, 0, 0, Animator.screenW, 80 * Animator.pixMulti, this);
				}

				Image img = font2.getImage();

				for (int j = 0; j < font2.getPaintLetters().size(); j++) {

					// arrow flashing code remove arrows if
					// flashing
					// set
					Boolean isArrow = false;

					int x = font2.getPaintLetters().get(j)[0];
					int y = font2.getPaintLetters().get(j)[1];

					int xPaint = font2.getLetWpaint();
					int yPaint = font2.getLetHpaint();

					int imgX = font2.getPaintLetters().get(j)[2];
					int imgY = font2.getPaintLetters().get(j)[3];

					int imgXW = font2.getLetWOG();
					int imgYH = font2.getLetHOG();

					// The sheet cell at column 4, row 10 is flagged as the arrow. Outside the game
					// menu it is drawn only while getArrowCounter is below 60, which makes it
					// blink.
					if (imgX == (4 * imgXW) && imgY == (10 * imgYH)) {
						isArrow = true;
					}

					// dont paint font if not visible
					if (font2.getVisible()) {
						if (fontType == 2 || !isArrow) {
							g2d.drawImage(img, x, y, x + xPaint, y + yPaint, imgX, imgY, imgX + imgXW,
									imgY + imgYH, this);
						} else if (isArrow && font2.getArrowCounter() < 60) {
							g2d.drawImage(img, x, y, x + xPaint, y + yPaint, imgX, imgY, imgX + imgXW,
									imgY + imgYH, this);
						}
					}
				}
			}
		}
	}

	/**
	 * Shield pickups are drawn as two halves from the hero's shield image, at the spots
	 * SecItemShield.getPickUpImage returns. Other items come from images by getImageNum, and an
	 * item whose expTimer is 10 or less blinks by drawing only on even expCounter values.
	 */
	private void paintItems(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		int x = 0;
		int y = 0;

		for (int i = 0; i < itemsArray.size(); i++) {

			if (itemsArray.get(i).isVisible()) {
				x = itemsArray.get(i).getX();
				y = itemsArray.get(i).getY();

				if (itemsArray.get(i).isShield()) {
					int[][] shieldSpots = SecItemShield.getPickUpImage(x, y);

					g2d.drawImage(Animator.getBoard().getHero().getImgHeroShield(), shieldSpots[1][0],
							shieldSpots[1][1], shieldSpots[1][2], shieldSpots[1][3], shieldSpots[0][0],
							shieldSpots[0][1], shieldSpots[0][2], shieldSpots[0][3], this);

					g2d.drawImage(Animator.getBoard().getHero().getImgHeroShield(), shieldSpots[1][4],
							shieldSpots[1][5], shieldSpots[1][6], shieldSpots[1][7], shieldSpots[0][0],
							shieldSpots[0][1], shieldSpots[0][2], shieldSpots[0][3], this);
				} else {

					int expTimer = itemsArray.get(i).getExpTimer();
					int expCounter = itemsArray.get(i).getExpCounter();
					int[] itemSpot = itemsArray.get(i).getImageLoc();

					// items flash before explode so paint only paint every
					// second frame
					if (expTimer > 10 || expCounter % 2 == 0) {
						g2d.drawImage(images[itemsArray.get(i).getImageNum()], x, y, Animator.scale + x,
								Animator.scale + y, itemSpot[0], itemSpot[1], itemSpot[2],
								itemSpot[3], this);
					}
				}
			}
		}
	}

	/**
	 * The opacity heroDeadCounter/150 rises as the counter climbs, so the red cover grows stronger
	 * over 150 steps. The composite stays on g, so whatever is drawn after it in the same paint
	 * uses that alpha.
	 */
	private void paintHeroDeath(Graphics g) {
		if (heroDeadCounter > 0) {
			Graphics2D g2d = (Graphics2D) g;

			float opacity = (float) heroDeadCounter / (float) heroDeadCounterMax;

			AlphaComposite alpha = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity);
			g2d.setComposite(alpha);

			// Paint Red BackGround that fades out
			g2d.setColor(Color.RED);
			g2d.fillRect(0, 0, 1024, 768);
		}
	}

	/**
	 * Fades to black while the hero is being transferred. The opacity is 0.007 per count, and the
	 * counter rises once per paint until it reaches 1 at count 143 (143*0.007 = 1.001).
	 * transferHeroToMap then saves and resets counter to reload, and it sets the hero counter to 0
	 * so the fade stops.
	 */
	private void paintHeroTrans(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		float opacity = hero.getHeroTransCounter() * .007f;

		if (opacity >= 1f) {
			opacity = 1f;
		} else {
			hero.setHeroTransCounter(hero.getHeroTransCounter() + 1);
		}

		AlphaComposite alpha = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity);
		g2d.setComposite(alpha);

		// Paint black background that fades in
		g2d.setColor(Color.BLACK);
		g2d.fillRect(0, 0, 1024, 768);

		if (opacity >= 1f) {
			transferHeroToMap();
		}
	}

	/**
	 * Draws the solid red background of the death screen at full opacity.
	 */
	private void paintBackgroundRed(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		float opacity = 1f;
		AlphaComposite alpha = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity);
		g2d.setComposite(alpha);

		// Paint Red BackGround
		g2d.setColor(Color.RED);
		g2d.fillRect(0, 0, 1024, 768);
	}

	/**
	 * Each border sets its own alpha, stroke width and colour before drawRect, and these settings
	 * stay on g afterwards.
	 */
	private void paintSelectionBorder(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		for (int i = 0; i < selectionBorders.size(); i++) {
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, selectionBorders.get(i).opacity));
			g2d.setStroke(new BasicStroke(selectionBorders.get(i).width));
			g2d.setColor(selectionBorders.get(i).color);

			g2d.drawRect(selectionBorders.get(i).x, selectionBorders.get(i).y,
					selectionBorders.get(i).length, selectionBorders.get(i).height);
		}
	}

	/**
	 * Draws visible layer-1 tiles, each covering tileSizeX by tileSizeY tiles from its source
	 * rect: a 2x1 tile at x 100 with scale 64 spans x 100 to 228. Shadows and layer-4 queuing do
	 * not depend on isOnScreen here, unlike in paintMapL3.
	 */
	private void paintMapL1(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		for (int i = 0; i < mapMainArrayL1.size(); i++) {

			Image mapImg = imgMapsAry[mapMainArrayL1.get(i).getImgNum()];
			int tileSizeX = mapMainArrayL1.get(i).getTileSizeX();
			int tileSizeY = mapMainArrayL1.get(i).getTileSizeY();

			if (mapMainArrayL1.get(i).isOnScreen()) {
				int x = mapMainArrayL1.get(i).getX();
				int y = mapMainArrayL1.get(i).getY();
				int[] mapSpot = mapMainArrayL1.get(i).getTile();

				g2d.drawImage(mapImg, x, y, Animator.scale + (x + ((tileSizeX - 1) * Animator.scale)),
						Animator.scale + (y + ((tileSizeY - 1) * Animator.scale)), mapSpot[0], mapSpot[1],
						mapSpot[2], mapSpot[3], this);
			}

			// draw wall shadows on layer1
			if (mapMainArrayL1.get(i).isHasShadow()) {
				paintShadows(g, mapMainArrayL1.get(i));
			}

			// tile floor objects get drawn first
			// then put layer4 stuff in draw list to be drawn last

			if (mapMainArrayL1.get(i).getLayer4() || mapMainArrayL1.get(i).isHasLv4()) {
				mapMainArrayL4.add(mapMainArrayL1.get(i));
			}
		}
	}

	/**
	 * Same steps as paintMapL1, for layer 2.
	 */
	private void paintMapL2(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		for (int i = 0; i < mapMainArrayL2.size(); i++) {

			Image mapImg = imgMapsAry[mapMainArrayL2.get(i).getImgNum()];
			int tileSizeX = mapMainArrayL2.get(i).getTileSizeX();
			int tileSizeY = mapMainArrayL2.get(i).getTileSizeY();

			if (mapMainArrayL2.get(i).isOnScreen()) {
				int x = mapMainArrayL2.get(i).getX();
				int y = mapMainArrayL2.get(i).getY();
				int[] mapSpot = mapMainArrayL2.get(i).getTile();

				g2d.drawImage(mapImg, x, y, Animator.scale + (x + ((tileSizeX - 1) * Animator.scale)),
						Animator.scale + (y + ((tileSizeY - 1) * Animator.scale)), mapSpot[0], mapSpot[1],
						mapSpot[2], mapSpot[3], this);
			}

			// draw wall shadows on layer 2
			if (mapMainArrayL2.get(i).isHasShadow()) {
				paintShadows(g, mapMainArrayL2.get(i));
			}

			// store tiles in draw list for later
			if (mapMainArrayL2.get(i).getLayer4() || mapMainArrayL2.get(i).isHasLv4()) {
				mapMainArrayL4.add(mapMainArrayL2.get(i));
			}
		}
	}

	/**
	 * Only on-screen tiles are handled. Layer-4 and shadow-only tiles skip the normal draw: the
	 * first are drawn later by paintMapL4, and the second show only their shadow.
	 */
	private void paintMapL3(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		for (MapMain map : mapMainArrayL3) {

			Image mapImg = imgMapsAry[map.getImgNum()];
			int tileSizeX = map.getTileSizeX();
			int tileSizeY = map.getTileSizeY();

			if (map.isOnScreen()) {

				if (!map.getLayer4() && !map.isShadowOnly()) {
					int x = map.getX();
					int y = map.getY();
					int[] mapSpot = map.getTile();

					g2d.drawImage(mapImg, x, y, Animator.scale + (x + ((tileSizeX - 1) * Animator.scale)),
							Animator.scale + (y + ((tileSizeY - 1) * Animator.scale)), mapSpot[0], mapSpot[1],
							mapSpot[2], mapSpot[3], this);
				}

				// draw wall shadows on layer 3
				if (map.isHasShadow()) {
					paintShadows(g, map);
				}

				// store tiles in draw list for later
				if (map.getLayer4() || map.isHasLv4()) {
					mapMainArrayL4.add(map);
				}
			}
		}
	}

    // Paint map shadows
    private void paintShadows(Graphics g, MapMain map) {
        // Draws the tile's shadow sprite, always one tile in size, at 60% opacity, then restores
        // full opacity so later drawing is opaque.
        Graphics2D g2d = (Graphics2D) g;
        int x = map.getX();
        int y = map.getY();

        // Set图片透明度, 0-1 表示由透明（0）着色到不透明（1），数值大则颜色重
        int[] mapSpot = map.getTileTypeShadow();
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.6f));
        Image mapImg = imgMapsAry[map.getImgNum()];
        g2d.drawImage(mapImg, x, y, x+Animator.scale, y+Animator.scale, mapSpot[0], mapSpot[1], mapSpot[2], mapSpot[3],
                this);
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
    }

    // Paint 4th Level map
    private void paintMapL4(Graphics g) {
        // Tiles with their own layer-4 sprite (isHasLv4) draw that overlay; the others redraw
        // their normal sprite. Every overlay is one tile in size, whatever the tile's size fields
        // say.
        int[] mapSpot;
        Graphics2D g2d = (Graphics2D) g;

        for (MapMain map : mapMainArrayL4) {
            Image mapImg = imgMapsAry[map.getImgNum()];
            int x = map.getX();
            int y = map.getY();

            mapSpot = null;
            if (map.isHasLv4()) {
                mapSpot = map.getTileTypeLv4();
            } else {
                mapSpot = map.getTile();
            }
            g2d.drawImage(mapImg, x, y, x+Animator.scale, y+Animator.scale, mapSpot[0], mapSpot[1], mapSpot[2], mapSpot[3],
                    this);
        }
    }

    // Paint GameMenu
    private void paintGameMenu(Graphics g) {
        // Draws every visible gameMenuObj from imgGameMenu, then the icons inside the slot boxes.
        // Tab 1 draws weapons from images[2]. Tab 2 draws items from images[13], the shield as two
        // mirrored halves, and the syringe with its blue and red fill overlays. Slot box i is
        // entry 48+i, with the icon offset one sprite pixel right and two down.
        Graphics2D g2d = (Graphics2D) g;
        int pixMulti = Animator.pixMulti;

        // Paint the GameMenu stats board
        for (gameMenuObj gmo: gameMenuObjs) {
            if (gmo.visible) {
                g2d.drawImage(imgGameMenu, gmo.gameMenuXY.x, gmo.gameMenuXY.y, gmo.gameMenuDem.x * pixMulti+gmo.gameMenuXY.x,
                        gmo.gameMenuDem.y * pixMulti+gmo.gameMenuXY.y,
                        gmo.gameMenuSpLn.x, gmo.gameMenuSpHi.x, gmo.gameMenuSpLn.y, gmo.gameMenuSpHi.y, this);
            }
        }

        // Paint the Sub-menu stuff
        if (gameMenuTabNum == 1) {
            // Weapons
            for (int i = 1; i < hero.getHeroWeps().size(); i++) {
                // Entry i-1+49 is the slot box for list index i, the one gameMenuSetSlotsWeapons
                // switches on.
                int xloc = gameMenuObjs[i-1+49].gameMenuXY.x + 1*Animator.pixMulti;
                int yloc = gameMenuObjs[i-1+49].gameMenuXY.y + 2*Animator.pixMulti;

                // Paint weapon pic
                if (hero.getHeroWeps().get(i) >= 0) {
                    g2d.drawImage(images[2],
                            xloc, yloc,
                            xloc+posGameMenuIconDem.x*Animator.pixMulti, yloc+posGameMenuIconDem.y*Animator.pixMulti,
                            hero.getHeroWeapons().getWepSpriteLocation().get(hero.getHeroWeps().get(i))[0],
                            hero.getHeroWeapons().getWepSpriteLocation().get(hero.getHeroWeps().get(i))[1],
                            hero.getHeroWeapons().getWepSpriteLocation().get(hero.getHeroWeps().get(i))[2],
                            hero.getHeroWeapons().getWepSpriteLocation().get(hero.getHeroWeps().get(i))[3],
                            this);
                }
            }
        } else if (gameMenuTabNum == 2) {
            // SecItems
            SecItemSyringe syring = null;
            pixMulti = Animator.pixMulti;
            for (int i = 1; i < hero.getHeroSecItems().size(); i++) {
                int xloc = gameMenuObjs[i-1+49].gameMenuXY.x + 1*Animator.pixMulti;
                int yloc = gameMenuObjs[i-1+49].gameMenuXY.y + 2*Animator.pixMulti;

                // Paint Hero Shield/Sword
                if (hero.getHeroSecItems().get(i) == Animator.heroSecItemIndexLocs.get("Shield")) {
                    int[] shieldSprite  = hero.getHeroShield().setImages((short)2, 0, 0, true);
                    g2d.drawImage(hero.getImgHeroShield(),
                            xloc+9*pixMulti, yloc,
                            xloc+9*pixMulti+6*pixMulti, yloc+16*pixMulti,
                            shieldSprite[0], shieldSprite[1],
                            shieldSprite[2], shieldSprite[3],
                            this);
                    // The right edge lies left of the left edge (xloc+7*pixMulti down to
                    // xloc+1*pixMulti), so drawImage flips the sprite horizontally. This mirror of
                    // the half drawn at 9..15 completes the shield.
                    g2d.drawImage(hero.getImgHeroShield(),
                            xloc+7*pixMulti, yloc,
                            xloc+7*pixMulti-6*pixMulti, yloc+16*pixMulti,
                            shieldSprite[0], shieldSprite[1],
                            shieldSprite[2], shieldSprite[3],
                            this);

                } else if (hero.getHeroSecItems().get(i) >= 0) {
                    g2d.drawImage(images[13],
                            xloc, yloc,
                            xloc+posGameMenuIconDem.x*Animator.pixMulti, yloc+posGameMenuIconDem.y*Animator.pixMulti,
                            hero.getMakeSecItems().getSecSpriteLocation().get(hero.getHeroSecItems().get(i))[0],
                            hero.getMakeSecItems().getSecSpriteLocation().get(hero.getHeroSecItems().get(i))[1],
                            hero.getMakeSecItems().getSecSpriteLocation().get(hero.getHeroSecItems().get(i))[2],
                            hero.getMakeSecItems().getSecSpriteLocation().get(hero.getHeroSecItems().get(i))[3],
                            this);
                }

                // Paint Syringe bottle
                if (hero.getHeroSecItems().get(i) == Animator.heroSecItemIndexLocs.get("Syringe")) {
                    syring = hero.getHeroSyringe();
                    if (syring != null) {
                        // A 0 in the first position means no fill of that colour. Otherwise the
                        // four indexes pick the fill rect out of sprite entry 2 of the secondary
                        // item table.
                        if (syring.getFillPaintBlueIndex()[0] > 0) {
                            g2d.drawImage(images[13],
                                    xloc, yloc,
                                    xloc+posGameMenuIconDem.x*Animator.pixMulti, yloc+posGameMenuIconDem.y*Animator.pixMulti,
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[0]],
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[1]],
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[2]],
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[3]],
                                    this);
                        }
                        if (syring.getFillPaintRedIndex()[0] > 0) {
                            g2d.drawImage(images[13],
                                    xloc, yloc,
                                    xloc+posGameMenuIconDem.x*Animator.pixMulti, yloc+posGameMenuIconDem.y*Animator.pixMulti,
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[0]],
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[1]],
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[2]],
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[3]],
                                    this);
                        }
                    }
                }
            }
        }
    }

    // Paint Menu Ammo
    private void paintMenuAmmo(Graphics g) {

        // Draws the 26 menuAmmo entries in order, each with its background and icon. The local
        // counter, which hides the field of the same name, is the entry's position and is used to
        // add overlays the icons cannot show. The syringe fill and two-half shield go on
        // left-column entries 24 and 25, and on purchase rows, entry 1 and entry 4 when slot 7 or
        // 8 is selected.
        SecItemSyringe syring = null;
        int counter = 0, pixMulti;
        Graphics2D g2d = (Graphics2D) g;
        for (MenuItems menuObjs: menuAmmo) {
            if (menuObjs.getMenuObject() != null) {
                // spriteEndX and spriteEndY are end coordinates, not sizes. The drawn width is
                // (spriteEndX-spriteX)*pixMulti, so a sprite from 16 to 32 at pixMulti 3 is 48
                // pixels wide.
                g2d.drawImage(menuObjs.getImgFile(), menuObjs.getMenuObject().x, menuObjs.getMenuObject().y,
                        menuObjs.getMenuObject().x + ((menuObjs.getMenuObject().spriteEndX-menuObjs.getMenuObject().spriteX)*Animator.pixMulti),
                        menuObjs.getMenuObject().y + ((menuObjs.getMenuObject().spriteEndY-menuObjs.getMenuObject().spriteY)*Animator.pixMulti),
                        menuObjs.getMenuObject().spriteX, menuObjs.getMenuObject().spriteY,
                        menuObjs.getMenuObject().spriteEndX, menuObjs.getMenuObject().spriteEndY, this);
            }
            if (menuObjs.getIcon() != null) {
                g2d.drawImage(menuObjs.getIcon().imgFileIcon, menuObjs.getIcon().x, menuObjs.getIcon().y,
                        menuObjs.getIcon().x + ((menuObjs.getIcon().spriteEndX-menuObjs.getIcon().spriteX)*Animator.pixMulti),
                        menuObjs.getIcon().y + ((menuObjs.getIcon().spriteEndY-menuObjs.getIcon().spriteY)*Animator.pixMulti),
                        menuObjs.getIcon().spriteX, menuObjs.getIcon().spriteY,
                        menuObjs.getIcon().spriteEndX, menuObjs.getIcon().spriteEndY, this);
            }

            // Syringe icon
            if ((counter == 24 && menuObjs.getMenuObject() != null) ||
                    (counter >= 8 && counter < 13 && menuAmmoSlotNum == 7) ||
                    (counter == 1 && menuAmmoSlotNum == 7) ||
                    (counter == 4 && menuAmmoSlotNum == 7) ) {

                // The syringe overlay reuses the entry's icon rect. For slot 7, entries 1, 4 and 8
                // to 12 all have icons, as does an owned entry 24.
                syring = hero.getHeroSyringe();
                if (syring != null) {
                    if (syring.getFillPaintBlueIndex()[0] > 0) {
                        g2d.drawImage(images[13],
                                menuObjs.getIcon().x, menuObjs.getIcon().y,
                                menuObjs.getIcon().x + ((menuObjs.getIcon().spriteEndX-menuObjs.getIcon().spriteX)*Animator.pixMulti),
                                menuObjs.getIcon().y + ((menuObjs.getIcon().spriteEndY-menuObjs.getIcon().spriteY)*Animator.pixMulti),
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[0]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[1]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[2]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[3]],
                                this);
                    }
                    if (syring.getFillPaintRedIndex()[0] > 0) {
                        g2d.drawImage(images[13],
                                menuObjs.getIcon().x, menuObjs.getIcon().y,
                                menuObjs.getIcon().x + ((menuObjs.getIcon().spriteEndX-menuObjs.getIcon().spriteX)*Animator.pixMulti),
                                menuObjs.getIcon().y + ((menuObjs.getIcon().spriteEndY-menuObjs.getIcon().spriteY)*Animator.pixMulti),
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[0]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[1]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[2]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[3]],
                                this);
                    }
                }
            }
            // Shield icon
            if ((counter == 25 && menuObjs.getMenuObject() != null) ||
                    (counter >= 8 && counter < 13 && menuAmmoSlotNum == 8) ||
                    (counter == 1 && menuAmmoSlotNum == 8) ||
                    (counter == 4 && menuAmmoSlotNum == 8) ) {

                int xLoc = 0, yLoc = 0;
                pixMulti = Animator.pixMulti;
                // Left-column and purchase-row shields are placed from the entry's background,
                // entry 1 is shifted 32 right, and entry 4, which has no background, uses its icon
                // spot.
                if (counter == 25) {
                    xLoc = menuObjs.getMenuObject().x + 8;
                    yLoc = menuObjs.getMenuObject().y + 8;
                } else if (counter >= 8 && counter < 13) {
                    xLoc = menuObjs.getMenuObject().x + 32;
                    yLoc = menuObjs.getMenuObject().y;
                } else if (counter == 1) {
                    xLoc = menuObjs.getMenuObject().x + 32;
                    yLoc = menuObjs.getMenuObject().y + 8;
                } else if (counter == 4) {
                    xLoc = menuObjs.getIcon().x;
                    yLoc = menuObjs.getIcon().y;
                }

                int[] shieldSprite  = hero.getHeroShield().setImages((short)2, 0, 0, true);
                g2d.drawImage(hero.getImgHeroShield(),
                        xLoc+9*pixMulti, yLoc,
                        xLoc+9*pixMulti+6*pixMulti, yLoc+16*pixMulti,
                        shieldSprite[0], shieldSprite[1],
                        shieldSprite[2], shieldSprite[3],
                        this);
                // Mirrored half of the shield
                g2d.drawImage(hero.getImgHeroShield(),
                        xLoc+7*pixMulti, yLoc,
                        xLoc+7*pixMulti-6*pixMulti, yLoc+16*pixMulti,
                        shieldSprite[0], shieldSprite[1],
                        shieldSprite[2], shieldSprite[3],
                        this);
            }
            // Done with painting element #, move on to next element
            counter++;
        }
    }

    /**
     * Draws the top bar; then, unless the game menu is open, the quick weapon and secondary rows,
     * the C4 choice boxes, health, and the current weapon and secondary item. Health uses a pip
     * for each 3 HP and a container for each 15 HP. Max HP sets the empty containers and HP the
     * filled ones, both laid out leftward from the right edge of the screen.
     */
    private void paintHUD(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;

        int pixMulti = Animator.pixMulti;
        // Get Hero Info for Health
        int maxHP = hero.getMaxHP();
        int HP = hero.getHP();

        // for positioning
        int HPRight = Animator.screenW;
        int x = hud.getX();
        int y = hud.getY();

        // The screen spot that centres a one-tile sprite, used as the anchor for the quick rows
        // and the C4 boxes.
        int screenWidthCenter = (Animator.screenW / 2) - (Animator.scale / 2);
        int screenHeightCenter = (Animator.screenH / 2) - (Animator.scale / 2);
        // HUD background bar
        g2d.drawImage(hud.getImage(), x, y, ((x + 16 * Animator.scale)), (y + Animator.scale), this);

        if (!inGameMenu) {
            // Top Left Down Wepon Slot 1 -- back ground
            g2d.drawImage(hud.getImage(), 0, hud.getQuickWepY(), ((x + 16 * Animator.scale)), (y + Animator.scale), this);

            g2d.drawImage(this.hud.getHUDitems(), screenWidthCenter, this.hud.getQuickWepY(),
                    screenWidthCenter + Animator.scale, this.hud.getQuickWepY() + Animator.scale,
                    this.hud.getHUDwepSlot2()[0], this.hud.getHUDwepSlot2()[1],
                    this.hud.getHUDwepSlot2()[2], this.hud.getHUDwepSlot2()[3],
                    this);

            // now for the quick weapons
            int wepx = screenWidthCenter + hero.getQuickWepX();
            // Each weapon is placed 1.5 tiles past the last, by its position in the list as found
            // with indexOf.
            for (Integer weps : hero.getHeroWeps()) { // iter over the hero's weapons

                // get the locs of the specific weapon in the array/list
                int wepx2 = wepx + (Animator.scale + (Animator.scale / 2)) * hero.getHeroWeps().indexOf(weps);

                // Draw weapon (if have it) in quick wep menu
                if (weps >= 0) {
                    g2d.drawImage(images[2], wepx2, this.hud.getQuickWepY(), wepx2 + Animator.scale, this.hud.getQuickWepY() + Animator.scale,
                            hero.getHeroWeapons().getWepSpriteLocation().get(weps)[0],
                            hero.getHeroWeapons().getWepSpriteLocation().get(weps)[1],
                            hero.getHeroWeapons().getWepSpriteLocation().get(weps)[2],
                            hero.getHeroWeapons().getWepSpriteLocation().get(weps)[3],
                            this);
                }
            }

            // Top Left Down Wepon Slot And Frame
            g2d.drawImage(hud.getImage(), 0, hud.getQuickSecY(), ((x + 16 * Animator.scale)), (y + Animator.scale), this);

            g2d.drawImage(hud.getHUDitems(), screenWidthCenter, this.hud.getQuickSecY(),
                    screenWidthCenter + Animator.scale, this.hud.getQuickSecY() + Animator.scale,
                    this.hud.getHUDwepSlot()[0], this.hud.getHUDwepSlot()[1],
                    this.hud.getHUDwepSlot()[2], this.hud.getHUDwepSlot()[3],
                    this);

            // now for the quick secondary items
            int secx = screenWidthCenter + hero.getQuickSecX();
            // Secondary items use the same spacing; the shield is drawn as two halves instead of
            // one sprite.
            for (Integer secs : hero.getHeroSecItems()) { // iter over the hero's secondary items
                Image useImg = null;
                if (secs == Animator.heroSecItemIndexLocs.get("Shield")) {
                    useImg = hero.getImgHeroShield();
                } else {
                    useImg = images[13];
                }
                // get the locs of the specific secondary in the array/list
                int secx2 = secx + (Animator.scale + (Animator.scale / 2)) * hero.getHeroSecItems().indexOf(secs);

                if ((secs >= 0) && !(secs == Animator.heroSecItemIndexLocs.get("Shield"))) {
                    g2d.drawImage(useImg, secx2, this.hud.getQuickSecY(), secx2 + Animator.scale, this.hud.getQuickSecY() + Animator.scale,
                            hero.getMakeSecItems().getSecSpriteLocation().get(secs)[0],
                            hero.getMakeSecItems().getSecSpriteLocation().get(secs)[1],
                            hero.getMakeSecItems().getSecSpriteLocation().get(secs)[2],
                            hero.getMakeSecItems().getSecSpriteLocation().get(secs)[3],
                            this);
                    if (secs == 2) { // if Syringe
                        SecItemSyringe syring = hero.getHeroSyringe();
                        if (syring != null) {
                            if (syring.getFillPaintBlueIndex()[0] > 0) {
                                g2d.drawImage(images[13], secx2, this.hud.getQuickSecY(), secx2 + Animator.scale, this.hud.getQuickSecY() + Animator.scale,
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[0]],
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[1]],
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[2]],
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[3]],
                                        this);
                            }
                            if (syring.getFillPaintRedIndex()[0] > 0) {
                                g2d.drawImage(images[13], secx2, this.hud.getQuickSecY(), secx2 + Animator.scale, this.hud.getQuickSecY() + Animator.scale,
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[0]],
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[1]],
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[2]],
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[3]],
                                        this);
                            }
                        }
                    }
                } else if (secs == Animator.heroSecItemIndexLocs.get("Shield")) {
                    int[] shieldSprite = hero.getHeroShield().setImages((short) 2, 0, 0, true);
                    g2d.drawImage(hero.getImgHeroShield(), secx2 + (9 * pixMulti), this.hud.getQuickSecY(), secx2 + (9 * pixMulti) + (6 * pixMulti), this.hud.getQuickSecY() + (16 * pixMulti),
                            shieldSprite[0],
                            shieldSprite[1],
                            shieldSprite[2],
                            shieldSprite[3],
                            this);
                    // mirrored second half of the shield
                    g2d.drawImage(hero.getImgHeroShield(), secx2 + (7 * pixMulti), this.hud.getQuickSecY(), secx2 + (7 * pixMulti) - (6 * pixMulti), this.hud.getQuickSecY() + (16 * pixMulti),
                            shieldSprite[0],
                            shieldSprite[1],
                            shieldSprite[2],
                            shieldSprite[3],
                            this);

                }

            }

            // draw C4 menu if selected
            if (hero.isC4Menu()) {
                // One box per level of the C4 item's fourth upgrade plus one, so level 2 shows
                // three boxes centred on the screen. The yellow outline marks MenuSelection, and
                // its x is written back into the C4 map as C4MenuX.
                int C4Upgrade = hero.getMakeSecItems().getHeroSecItemsArray().
                        get(Animator.heroSecItemIndexLocs.get("C4")).getUpgrade4() + 1;
                int boxSizeX = hero.getHeroC4().get("MenuBoxXSize");
                int boxSizeY = (11 * pixMulti) * 2; //Height of a box for C4 menu
                int totX = boxSizeX * C4Upgrade;
                int startX = screenWidthCenter - totX / 2;
                int startY = screenHeightCenter - boxSizeY / 2;
                hero.getHeroC4().put("C4MenuX", (startX + hero.getHeroC4().get("MenuSelection") * boxSizeX));
                g2d.setColor(Color.BLACK);
                for (int i = 0; i < C4Upgrade; i++) {
                    g2d.fillRect(startX, startY, boxSizeX, boxSizeY);
                    startX = startX + boxSizeX;
                }
                g2d.setColor(Color.YELLOW);

                g2d.setStroke(new BasicStroke(10));
                g2d.drawRect(hero.getHeroC4().get("C4MenuX"), startY, boxSizeX, boxSizeY);
            }
            //Lets do Health Containers
            int containers5 = maxHP / 15; // dived by 15 number of 3 sets max will get
            // With maxHP 40, 40/15 gives 2 full containers and (40%15)/3 = 3 leftover pips.
            int container = (maxHP % 15) / 3;
            int containersYpos = 2;
            int containersXreset = 0;
            int maxContainerLine = 12;

            int health5 = HP / 15; // dived by 15 number of 3 sets max will get
            int health1 = (HP % 15) / 3;
            int healthYpos = 2;
            int healthXreset = 0;

            // Full containers sit 6 scaled pixels apart, leftward from the right edge. After 12 in
            // a row, the rest move to a second row 9 scaled pixels down.
            for (int i = 6; i <= (containers5 * 6); i += 6) {
                if (i > 6 * maxContainerLine) {
                    containersYpos = 9;
                    containersXreset = 6 * maxContainerLine;
                }
                g2d.drawImage(this.hud.getImgHealthContainers(),
                        HPRight - ((i - containersXreset) * pixMulti) - pixMulti, containersYpos * pixMulti,
                        (HPRight - ((i - containersXreset) * pixMulti) - pixMulti) + (5 * pixMulti),
                        ((containersYpos * pixMulti) + (5 * pixMulti)),
                        this.hud.getHudHealth()[4][0],
                        this.hud.getHudHealth()[4][1],
                        this.hud.getHudHealth()[4][2],
                        this.hud.getHudHealth()[4][3],
                        this);
            }
            // The partial container is container pixels wide and uses sprite container-1, so 3
            // leftover pips take the third partial sprite.
            if (container > 0) {
                if (containers5 >= maxContainerLine) {
                    containersYpos = 9;
                    containers5 = containers5 - maxContainerLine;
                }
                g2d.drawImage(this.hud.getImgHealthContainers(),
                        HPRight - ((2 + (containers5 * 6) + container) * pixMulti), containersYpos * pixMulti,
                        (HPRight - ((2 + (containers5 * 6) + container) * pixMulti)) + (container * pixMulti),
                        ((containersYpos * pixMulti) + (5 * pixMulti)),
                        this.hud.getHudHealth()[container - 1][0],
                        this.hud.getHudHealth()[container - 1][1],
                        this.hud.getHudHealth()[container - 1][2],
                        this.hud.getHudHealth()[container - 1][3],
                        this);
            }

            // The same layout is repeated with HP, drawing filled health over the empty
            // containers.
            for (int i = 6; i <= (health5 * 6); i += 6) {
                if (i > 6 * maxContainerLine) {
                    healthYpos = 9;
                    healthXreset = 6 * maxContainerLine;
                }
                g2d.drawImage(this.hud.getImgHealth(),
                        HPRight - ((i - healthXreset) * pixMulti) - pixMulti, healthYpos * pixMulti,
                        (HPRight - ((i - healthXreset) * pixMulti) - pixMulti) + (5 * pixMulti),
                        ((healthYpos * pixMulti) + (5 * pixMulti)),
                        this.hud.getHudHealth2()[4][0],
                        this.hud.getHudHealth2()[4][1],
                        this.hud.getHudHealth2()[4][2],
                        this.hud.getHudHealth2()[4][3],
                        this);
            }
            if (health1 > 0) {
                if (health5 >= maxContainerLine) {
                    healthYpos = 9;
                    health5 = health5 - maxContainerLine;
                }
                g2d.drawImage(this.hud.getImgHealth(),
                        HPRight - ((2 + (health5 * 6) + health1) * pixMulti), healthYpos * pixMulti,
                        (HPRight - ((2 + (health5 * 6) + health1) * pixMulti)) + (health1 * pixMulti),
                        ((healthYpos * pixMulti) + (5 * pixMulti)),
                        this.hud.getHudHealth2()[health1 - 1][0],
                        this.hud.getHudHealth2()[health1 - 1][1],
                        this.hud.getHudHealth2()[health1 - 1][2],
                        this.hud.getHudHealth2()[health1 - 1][3],
                        this);
            }
            // Draw coin draw
            g2d.drawImage(this.hud.getHUDitems(), HPRight - (127 * pixMulti), 0,
                    (HPRight - (127 * pixMulti)) + (16 * pixMulti), (16 * pixMulti),
                    this.hud.getHUDcoin()[0], this.hud.getHUDcoin()[1], this.hud.getHUDcoin()[2], this.hud.getHUDcoin()[3],
                    this);

            // Draw item draw - Weapon
            g2d.drawImage(this.hud.getHUDitems(), HPRight - (143 * pixMulti), 0,
                    (HPRight - (143 * pixMulti)) + (16 * pixMulti), (16 * pixMulti),
                    this.hud.getHUDwepSlot2()[0], this.hud.getHUDwepSlot2()[1], this.hud.getHUDwepSlot2()[2], this.hud.getHUDwepSlot2()[3],
                    this);

            // Draw item draw - sec
            g2d.drawImage(this.hud.getHUDitems(), HPRight - (161 * pixMulti), 0,
                    (HPRight - (161 * pixMulti)) + (16 * pixMulti), (16 * pixMulti),
                    this.hud.getHUDwepSlot()[0], this.hud.getHUDwepSlot()[1], this.hud.getHUDwepSlot()[2], this.hud.getHUDwepSlot()[3],
                    this);

            // Draw weapon item
            if (hero.getHeroWep() > 0) {
                // A weapon number of 0 or less leaves the weapon frame empty.
                int wepNum = hero.getHeroWep();
                g2d.drawImage(images[2], HPRight - (143 * pixMulti), 0, (HPRight - (143 * pixMulti)) + (16 * pixMulti), (16 * pixMulti),
                        hero.getHeroWeapons().getWepSpriteLocation().get(wepNum)[0],
                        hero.getHeroWeapons().getWepSpriteLocation().get(wepNum)[1],
                        hero.getHeroWeapons().getWepSpriteLocation().get(wepNum)[2],
                        hero.getHeroWeapons().getWepSpriteLocation().get(wepNum)[3],
                        this);
            }

            if (this.hud.getShowBullet()) {
                // Draw bullet
                g2d.drawImage(images[2], 48 * pixMulti, 0, 64 * pixMulti, 16 * pixMulti,
                        this.hud.getImgBulletLoc()[0], this.hud.getImgBulletLoc()[1],
                        this.hud.getImgBulletLoc()[2], this.hud.getImgBulletLoc()[3], this);
            }

            // A secondary number of 0 or less leaves the secondary frame empty.
            if (hero.getHeroSec() > 0) {
                //for Sec 
                int secs = hero.getHeroSec();
                int secNum = hero.getHeroSec();
                if (!(secs == Animator.heroSecItemIndexLocs.get("Shield"))) {
                    g2d.drawImage(images[13], (95 * pixMulti), 0, (95 * pixMulti) + (16 * pixMulti), (16 * pixMulti),
                            hero.getMakeSecItems().getSecSpriteLocation().get(secNum)[0],
                            hero.getMakeSecItems().getSecSpriteLocation().get(secNum)[1],
                            hero.getMakeSecItems().getSecSpriteLocation().get(secNum)[2],
                            hero.getMakeSecItems().getSecSpriteLocation().get(secNum)[3],
                            this);
                } else { // it is shield so draw a pair!
                    int[] shieldSprite = hero.getHeroShield().setImages((short) 2, 0, 0, true);
                    g2d.drawImage(hero.getImgHeroShield(), (104 * pixMulti), 0, (104 * pixMulti) + (6 * pixMulti), (16 * pixMulti),
                            shieldSprite[0],
                            shieldSprite[1],
                            shieldSprite[2],
                            shieldSprite[3],
                            this);
                    // mirrored second half of the shield
                    g2d.drawImage(hero.getImgHeroShield(), (102 * pixMulti), 0, (102 * pixMulti) - (6 * pixMulti), (16 * pixMulti),
                            shieldSprite[0],
                            shieldSprite[1],
                            shieldSprite[2],
                            shieldSprite[3],
                            this);

                }
                // Secondary item 2 is the syringe here, as in the quick row; its fill overlays go
                // on top of the base sprite.
                if (secs == 2) { // if Syringe
                    SecItemSyringe syring = hero.getHeroSyringe();
                    if (syring.getFillPaintBlueIndex()[0] > 0) {
                        g2d.drawImage(images[13], (95 * pixMulti), 0, (95 * pixMulti) + (16 * pixMulti), (16 * pixMulti),
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[0]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[1]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[2]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[3]],
                                this);
                    }
                    if (syring.getFillPaintRedIndex()[0] > 0) {
                        g2d.drawImage(images[13], (95 * pixMulti), 0, (95 * pixMulti) + (16 * pixMulti), (16 * pixMulti),
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[0]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[1]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[2]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[3]],
                                this);
                    }
                }
            }
            // The selected item shown at the far left while the HUD flag is set.
            if (this.hud.isShowSecItem()) {
                // draw the selected secondary item
                int secs = hero.getHeroSec();
                if (!(secs == Animator.heroSecItemIndexLocs.get("Shield"))) {
                    g2d.drawImage(images[13], (2 * pixMulti), 0, (18 * pixMulti), (16 * pixMulti),
                            this.hud.getImgSecItemLoc()[0], this.hud.getImgSecItemLoc()[1],
                            this.hud.getImgSecItemLoc()[2], this.hud.getImgSecItemLoc()[3],
                            this);
                } else {
                    int[] shieldSprite = hero.getHeroShield().setImages((short) 2, 0, 0, true);
                    g2d.drawImage(hero.getImgHeroShield(), (9 * pixMulti), 0, (9 * pixMulti) + (6 * pixMulti), (16 * pixMulti),
                            shieldSprite[0],
                            shieldSprite[1],
                            shieldSprite[2],
                            shieldSprite[3],
                            this);
                    // mirrored second half of the shield
                    g2d.drawImage(hero.getImgHeroShield(), (7 * pixMulti), 0, (7 * pixMulti) - (6 * pixMulti), (16 * pixMulti),
                            shieldSprite[0],
                            shieldSprite[1],
                            shieldSprite[2],
                            shieldSprite[3],
                            this);

                }
                if (secs == 2) { // if Syringe
                    SecItemSyringe syring = hero.getHeroSyringe();
                    if (syring.getFillPaintBlueIndex()[0] > 0) {
                        g2d.drawImage(images[13], (2 * pixMulti), 0, (18 * pixMulti), (16 * pixMulti),
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[0]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[1]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[2]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[3]],
                                this);
                    }
                    if (syring.getFillPaintRedIndex()[0] > 0) {
                        g2d.drawImage(images[13], (2 * pixMulti), 0, (18 * pixMulti), (16 * pixMulti),
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[0]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[1]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[2]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[3]],
                                this);
                    }
                }
            }
        }
    }
    
    /**
     * Does nothing while Animator.playSounds is off. A single clip is rewound and started again,
     * cutting off any play in progress. When it is null, soundclips must hold the two-copy pair.
     */
    public void playSounds(Clip soundclip, Clip[] soundclips) {
        if (Animator.playSounds) {
            if (soundclip != null) {
                soundclip.setFramePosition(0);
                soundclip.setFramePosition(0);
                soundclip.start();
            } else { // alternate between the two clips
                int clipIndex = 0;
                // If clip 0 is still playing, clip 1 is started. Only the clip that starts is
                // rewound, so a running one plays on to its end.
                if (soundclips[0].isRunning()) {
                    clipIndex = 1;
                }
                soundclips[clipIndex].setFramePosition(0);
                soundclips[clipIndex].start();
            }
        }
    }

	/**
	 * 
	 * array of corner points of the rectangle. natural order
	 * top-left top-right bottom-left bottom-right
	 * 
	 */
	public Point[] getRectCorners(Rectangle rect) {

		// The right and bottom corners lie at x+width and y+height, one past the last pixel inside
		// the rectangle.
		Point[] point = new Point[4];
		for (int i = 0; i < 4; i++) {
			point[i] = new Point();
		}

		point[0].setLocation(rect.getX(), rect.getY());
		point[1].setLocation(rect.getX() + rect.getWidth(), rect.getY());
		point[2].setLocation(rect.getX(), rect.getY() + rect.getHeight());
		point[3].setLocation(rect.getX() + rect.getWidth(), rect.getY() + rect.getHeight());
		return point;
	}

	/**
	 * Static. Halves the width and height in double and then truncates, so a rect at x 10 with
	 * width 5 gives a centre x of (int)12.5 = 12.
	 */
	public static Point findCenter(Rectangle sprite) {
		Point point = new Point(0, 0);
		point.x = (int) (sprite.getX() + sprite.getWidth() / 2.0);
		point.y = (int) (sprite.getY() + sprite.getHeight() / 2.0);
		return point;
	}

	public Point findMapTileCenter(int x, int y) {

		// The centre of a one-tile square whose top-left corner is (x, y).
		return new Point(x + Animator.scale / 2, y + Animator.scale / 2);
	}

	/*
	 * is the Map tile has a Collision Domain, or not?
	 */
	public boolean isRectInTile(MapMain map) {

		// The tile's own rect counts first. Otherwise layer 2 and layer 3 tiles at the same map
		// point are checked, but only those inside the domains makeCollisionDomain last built.
		if ((map.rect != null ) ) return true;
		

		for (MapMain mapl2 : mapL2AstarDomain) {
			if (mapl2.getMapPoint().equals(map.getMapPoint())) {
				if ((mapl2.getRect() != null ) )	 return true;
				}
			
		}
		
		for (MapMain mapl3 : mapL3AstarDomain) {
			if (mapl3.getMapPoint().equals(map.getMapPoint())) {
				if ((mapl3.getRect() != null ) )	return true;
			}
		}

		return false;
	}
	
	/*
	 * is the Map tile at the given map point has a Collision Domain, or not?
	 */
	public boolean isRectInTile(Point map) {

		
	
		// Unlike the MapMain overload, this one never looks at a layer-1 tile's own rect.
		for (MapMain mapl2 : mapL2AstarDomain) {
			if (mapl2.getMapPoint().equals(map)) {
				if ((mapl2.getRect() != null ) )	 return true;
				}
			
		}
		
		for (MapMain mapl3 : mapL3AstarDomain) {
			if (mapl3.getMapPoint().equals(map)) {
				if ((mapl3.getRect() != null ) )	return true;
			}
		}

		return false;
	}
	

	/*
	 * returns the layer 1 map tile of mapAstarDomain that holds the given pixel point, or null.
	 */
	public MapMain getMapFromPoint(Point point) {
		// Bounds are half-open, so a point on a tile's right or bottom edge belongs to the next
		// tile. Only tiles in mapAstarDomain are searched.
		for (MapMain map : mapAstarDomain) {

			if (point.x >= map.getX() && point.x < map.getX() + Animator.scale && point.y >= map.getY()
					&& point.y < (map.getY() + Animator.scale)
					 ) {
				return map;
				
			}
		}
		return null;
	}
	
	/*
	 * gets the map tiles of the hero point and the hero rect corners. The first one is the tile of the hero point,
	 * the others are sorted from closer to farther from the enemy point.
	 */
	public LinkedList< MapMain> getHeroTiles(Point enemyPoint) {
		
		// Entry 0 is the tile under the hero point. The four rect corner tiles are then placed by
		// insertion sort on Manhattan distance from enemyPoint to each tile's x and y, nearest
		// first, with equal distances after earlier ones; distances 3, 1, 2 end up as 1, 2, 3. A
		// corner outside mapAstarDomain gives null, and reading its x then throws.
		LinkedList< MapMain> tempAry = new LinkedList<>();
		MapMain[] tempAry2 = new MapMain[5];
		tempAry2[0] = getMapFromPoint(hero.getHeroPoint());
		tempAry2[1] = getMapFromPoint(hero.getRect().getLocation());
		tempAry2[2] = getMapFromPoint(new Point(hero.getRectXW(), hero.getRectY()));
		tempAry2[3] = getMapFromPoint(new Point(hero.getRectX(), hero.getRectYH()));
		tempAry2[4] = getMapFromPoint(new Point(hero.getRectXW(), hero.getRectYH()));
		
		
		// arrange the tile locations from closer to enemy
		
		tempAry.add(0, tempAry2[0]);
		
		
		for (int i = 1; i<5; i++) {
			int index = 1;
			int distance = Math.abs(enemyPoint.x - tempAry2[i].x) + Math.abs(enemyPoint.y - tempAry2[i].y);
			
			for (int i2 = 1; i2 < tempAry.size(); i2++) {
				
				int distance2 = Math.abs(enemyPoint.x - tempAry.get(i2).x) + Math.abs(enemyPoint.y - tempAry.get(i2).y);
				if (distance < distance2) break;
				index++;
			}
			tempAry.add(index, tempAry2[i]);
		}	
			
		return tempAry;
	}

	/*
	 * relative tile is just next map tile. could be up, down, or side map tile.
	 */
	public MapMain getMapTileRelation(MapMain givenMapTile, int tilex, int tiley) {
		// Moves in list order by tiley rows of mapLen and tilex columns: with mapLen 20, one right
		// and one down from index 45 is 45+20+1 = 66. Only the list bounds are checked, not row
		// edges, so tilex -1 from a row's first tile returns the previous row's last tile.
		int mapIndex = mapMainArrayL1.indexOf(givenMapTile);
		int newIndex = mapIndex + (mapLen * tiley) + tilex;

		if (newIndex < 0 || newIndex >= mapMainArrayL1.size())
			return null;// if index out of range
		return mapMainArrayL1.get(newIndex);
	}

	/**
	 * is the given point strictly inside the map tile
	 * 
	 */
	public boolean checkPointIfInMapTile(MapMain mapTile, Point checkPoint) {
		if ((checkPoint.x > mapTile.getX()) && (checkPoint.x < mapTile.getX() + Animator.scale)
				&& (checkPoint.y > mapTile.getY()) && (checkPoint.y < mapTile.getY() + Animator.scale)) {
			return true;
		}
		return false;
	}

	/**
	 * True when the hero rect overlaps or touches the area running from mapAreaTL's corner to one
	 * tile past mapAreaBR's. Touching edges count.
	 */
	public Boolean checkHeroArea(MapMain mapAreaTL, MapMain mapAreaBR) {

		int xHero = hero.getRectX();
		int yHero = hero.getRectY();
		int wHero = hero.getRectW();
		int hHero = hero.getRectH();

		if ((yHero + hHero >= mapAreaTL.getY()) && yHero <= mapAreaBR.getY() + Animator.scale
				&& xHero <= mapAreaBR.getX() + Animator.scale && xHero + wHero >= mapAreaTL.getX()) {
			return true;
		}

		return false;

	}

	/**
	 * if given point is in any areas of current map, then get the top-left and
	 * bottom-right corners of the area that is intersected. Gives first
	 * encountered corner from areas data. Else, gives empty 2 length MapMain
	 * array.
	 */

	public MapMain[] getAreaCorners(int xpos, int ypos) {
		// Bounds are inclusive but use the corner tiles' top-left points, so a point inside the
		// bottom-right tile but past its top-left corner does not match.
		MapMain[] retMaps = new MapMain[2];
		for (Areas area : Animator.getBoard().getAreas()) {
			if (xpos >= area.getMapTL().getX() && xpos <= area.getMapBR().getX()
					&& ypos >= area.getMapTL().getY() && ypos <= area.getMapBR().getY()) {
				retMaps[0] = area.getMapTL();
				retMaps[1] = area.getMapBR();
				break;
			}
		}
		return retMaps;
	}

	/**
	 * Opens the game menu and freezes play; step() then updates only the menu fonts. The border
	 * starts on the tab bar.
	 */
	public void setGameMenu() {

		inGameMenu = true;
		freezeGame = true;
		gameMenuUpdate();
		makeSelectionBorder(1);
		gameMenuBorderLoc = 1;
	}
	
	/**
	 * On the next step, continueGame clears freezeGame and reactivates the hero and weapon hits.
	 */
	public void unsetGameMenu() {
		inGameMenu = false;
		// freezeGame is left set; only continueGame is raised here.
		continueGame = true;
	}
	/**
	 * Opens the ammo menu frozen. It selects the first owned weapon at list positions 2 to 6
	 * (slots 1 to 5), or else the first owned secondary item 1 to 3 (slots 6 to 8). With nothing
	 * owned, slot and area stay 0, so no border is drawn and the status reads that there is no
	 * ammo.
	 */
	public void setMenuAmmo(){
		inMenuAmmo = true;
		freezeGame = true;	
		selectionBorders.clear();
		menuAmmoPurchaseNum = 0;
		menuAmmoSlotNum=0;
		menuAmmoAreaNum=0;
		
		// select the first weapon the hero has, else the first secondary item
		for(int i=2;i<7;i++) {
			if(hero.getHeroWeps().get(i) > 0 ) {
				menuAmmoSlotNum=i-1;
				menuAmmoAreaNum=1;
				break;
			}
		}
		if(menuAmmoSlotNum==0) {
			for(int i=1;i<4;i++) {
				if(hero.getHeroSecItems().get(i) > 0 ) {
					menuAmmoSlotNum=i+5;
					menuAmmoAreaNum=1;
					break;
				}
			}		
		}
		
		menuAmmoUpdate();
	}
	
	/**
	 * Closes the ammo menu; the next step unfreezes play through continueGame.
	 */
	public void unsetMenuAmmo() {
		inMenuAmmo = false;
		continueGame = true;
	}

	/**
	 * refills the A* domains of the three map layers with the tiles in and around the screen,
	 * the collision domain with those that have a collision rect, and the item domain with the
	 * items near the hero.
	 */
	private void makeCollisionDomain() {
		mapCollisionDomain.clear();
		heroCollisionDomain.clear();
		mapAstarDomain.clear();
		mapL2AstarDomain.clear();
		mapL3AstarDomain.clear();
			// The hero's screen position is read once and used as the centre of the item search
			// below.
			int heroX = hero.getX();
			int heroY = hero.getY();

			for (int ii = 1; ii <= 3; ii++) {
				ArrayList<MapMain> checkCols;
				if (ii == 1)
					checkCols = mapMainArrayL1;
				else if (ii == 2)
					checkCols = mapMainArrayL2;
				else
					checkCols = mapMainArrayL3;

				for (int i = 0; i < checkCols.size(); i++) {
					int mapX = checkCols.get(i).getX();
					int mapY = checkCols.get(i).getY();
					Boolean noRect = checkCols.get(i).isNoRect();

					// the screen plus 7 tiles on every side
					if (mapX > -Animator.scale * 7 && mapX < Animator.screenW + Animator.scale * 7 && mapY > -Animator.scale * 7
							&& mapY < Animator.screenH + Animator.scale * 7) {

						if (ii == 1)
							mapAstarDomain.add(checkCols.get(i));
						if (ii == 2) {
							mapL2AstarDomain.add(checkCols.get(i));
						}
						if (ii == 3) {
							mapL3AstarDomain.add(checkCols.get(i));
						}
							// A tile with a rect and no noRect flag enters the collision list from
							// whichever layer it comes.
							if (noRect == false && checkCols.get(i).getRect() != null ) {
								mapCollisionDomain.add(checkCols.get(i));

							}
						
					}
				}
			}
		

		// finds items within two tiles from hero
		itemCollisionDomain.clear();
		itemCollisionNum.clear();
		for (int i = 0; i < itemsArray.size(); i++) {
			int mapX = itemsArray.get(i).getX();
			int mapY = itemsArray.get(i).getY();
			// Items within two tiles on each axis, which is a square four tiles wide.
			if (Math.abs(heroX - mapX) <= Animator.scale * 2 && Math.abs(heroY - mapY) <= Animator.scale * 2) {
				itemCollisionDomain.add(itemsArray.get(i));
				itemCollisionNum.add(i);
			}
		}
	}

	/**
	 * heroCollisionDomain Array refills with the tiles of mapCollisionDomain touching the hero, ordered from the
	 * largest intersection of hero.rect and mapTile.rect to the smallest.
	 */
	private void makeHeroCollisionDomain() {
		Map<Integer, MapMain> map = new TreeMap<Integer, MapMain>();
		int tot=0;
		for (MapMain tempMap : mapCollisionDomain) {
			int rectTouching=0;
			Boolean touching=false;
			//rect intersect first
			if(tempMap.touchable==true && tempMap.getRect().intersects(hero.getRect())) {
				touching=true;
			}
			
			//else check whether the rects touch at their edges
			else if (tempMap.touchable==true) {
				// Animator.rectTouching gives 0 when the rects are apart and 1 to 4 for a touching
				// side, which selects how the hero rect is adjusted below.
				rectTouching = Animator.rectTouching(hero.getRect(), tempMap.getRect());
				if (rectTouching > 0 ) touching = true; 
			}

			if (touching) {
				
				//hero rect is grown by one scaled pixel towards the touching side
				Rectangle tempRect= new Rectangle(hero.rect);
				if (rectTouching==1) {
					tempRect.y += Animator.pixMulti;
				}
				else if(rectTouching==3) {
					tempRect.height += Animator.pixMulti;
				}
				else if (rectTouching==2) {
					tempRect.width += Animator.pixMulti;
				}
				else if(rectTouching==4) {
					tempRect.x += Animator.pixMulti;
				}
					
				Rectangle r=tempMap.getRect().intersection(tempRect);	
				// The rank is the overlap's height plus width, so a 10 by 4 overlap ranks 14.
				tot=r.height+r.width;
				
				// keys must be unique
				while(map.containsKey(tot)) {tot+=1;}
				
				// On a tie the later tile's key is raised by one, so it comes before the earlier
				// tile in the descending order.
				map.put(tot, tempMap);
			}
		}
		
		// Descending keys put the largest overlap first, and moveChecks runs checkCol4 on the
		// tiles in this order.
		for (Integer entry : ((TreeMap<Integer, MapMain>) map).descendingKeySet()) {
			heroCollisionDomain.add(map.get(entry));
		}
		
		map.clear();
	}

	/**
	 * finds the transfer tile the hero is standing in and sets the destination map and point
	 * on the hero. Throws if the transfer tile has no entry in the transfer tiles array.
	 */
	private void checkHeroTransferTile() {

		ArrayList<MapMain> mapDomain = new ArrayList<>();
		mapDomain.addAll(mapAstarDomain);
		mapDomain.addAll(mapL2AstarDomain);
		mapDomain.addAll(mapL3AstarDomain);
		
		for (MapMain tempMap : mapDomain) {
			
			// Tiles whose secret tag is 't' are transfer tiles, and the whole hero rect must lie
			// inside one of them.
			if (tempMap.getSecret().equals("t")) {
				if (hero.rectX >= tempMap.getX() && hero.rectXW <= tempMap.getX() + Animator.scale && hero.rectY >= tempMap.getY()
						&& hero.rectYH <= tempMap.getY() + Animator.scale) {
					System.out.println("hero in transfer tile " + tempMap.getTileTag());
					
					Boolean foundTile=false;
					for (Animator.transferTile transTile : Animator.getTransferTiles()) {
						// A transfer is matched by the current map number and the tile's map grid
						// point. The hero's current map becomes the destination before the fade
						// starts, and a spawn transfer also moves the respawn map.
						if (hero.getHeroCurMap() == transTile.mapNumSource
								&& tempMap.getMapXY().equals(transTile.mapPointSource)) {
							hero.setHeroTransTileDest(transTile.mapPointDest);
							hero.setHeroCurMap(transTile.mapNumDest);
							if(transTile.isSpawn) {
								hero.setHeroSpawnMap(transTile.mapNumDest);
							}
							// Counter 1 starts paintHeroTrans's fade, and play stays frozen
							// meanwhile.
							hero.setHeroTransCounter(1);
							hero.setHeroTransferring(true);
							freezeGame=true;
							System.out.println("Found destination map " + hero.getHeroCurMap()
									+ " destination point " + hero.getHeroTransTileDest());
							foundTile=true;
							break;
						}
					}
					
					if(foundTile==false) {
						throw new GameException("No tile found in TransferTiles array for: " + tempMap.getTileTag() + " on map " + hero.getHeroCurMap()
									+ " source transfer Point " + tempMap.getMapXY());

					}
												
					
				}
			}
		
		}

	}
	
	/*
	 * on the first call loads the map and sets up hud and fonts; on the second call sets the screen center and positions.
	 */
	private void setScale() {

		// Counter 0: clear everything, load the map the hero is moving to or else the spawn map,
		// build the HUD and fonts, and start the opening wipe frozen. Counter 1: the loaded
		// positions, still in tile units, are scaled to pixels by setPositions. From 2 on nothing
		// happens here, and play updating and painting begin.
		if (counter<1) {
			clearArrays();

			if (hero.getHeroTransferring()) {
				MakeMaps.loadMap(hero.getHeroCurMap());
			} else {
				MakeMaps.loadMap(hero.getHeroSpawnMap());
			}

			hero.setHeroTransferring(false);
			// The HUD is replaced on every load, so HUD state does not carry across maps.
			hud = new HUD(0,0);
			setGameScreenFonts();
			setGameMenuFonts();
			resetTextBools(-1);
			gameOpeningCounter=0;
			freezeGame=true;
		}


		if (counter<=1) {
			if (counter==1) {
				centerX = Animator.screenW / 2 - Animator.scale / 2;
				centerY = Animator.screenH / 2 - Animator.scale / 2;
				setPositions();
				// Sounds from the previous map are stopped once the new one is placed.
				clearSounds();
			}
			counter++;
		}
	}

	/**
	 * Fonts 0 to 2 of the main list are fixed top-bar counters that start as 'x'. moveMap starts
	 * its loop at index 2, so 0 and 1 never move with the map.
	 */
	private void setGameScreenFonts() {
		String[] wordx = { "x" };
		fontArray.add(0, new Font2((145 * Animator.pixMulti), 4 * Animator.pixMulti, 192,
				wordx, "white", true)); 
		fontArray.add(1, new Font2((65 * Animator.pixMulti), 4 * Animator.pixMulti, 192,
				wordx, "white", true));
		fontArray.add(2, new Font2((19 * Animator.pixMulti), 4 * Animator.pixMulti, 192,
				wordx, "white", true));

	}

    private void setGameMenuFonts(){
        // Fixed indexes: 0 to 2 currency counts, 3 title, 4 to 8 upgrade titles, 9 to 13 coin, 14
        // to 18 screw and 19 to 23 tech costs, 24 and 25 message lines, 26 to 28 tab labels, 29
        // and 30 controls text, 31 to 33 save options and the saved notice. The list is cleared
        // first in clearArrays, so each add lands at its index.
        fontArrayMenu.add(0, new Font2(posGameMenuCoinCountText.x, posGameMenuCoinCountText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(1, new Font2(posGameMenuScrewCountText.x, posGameMenuScrewCountText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(2, new Font2(posGameMenuTechCountText.x, posGameMenuTechCountText.y, 300, new String[]{""}, "black", true));

        fontArrayMenu.add(3, new Font2(posGameMenuTitleText.x, posGameMenuTitleText.y, 300, new String[]{""}, "black", true));

        fontArrayMenu.add(4, new Font2(posGameMenuUpgrade1Text.x, posGameMenuUpgrade1Text.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(5, new Font2(posGameMenuUpgrade2Text.x, posGameMenuUpgrade2Text.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(6, new Font2(posGameMenuUpgrade3Text.x, posGameMenuUpgrade3Text.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(7, new Font2(posGameMenuUpgrade4Text.x, posGameMenuUpgrade4Text.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(8, new Font2(posGameMenuUpgrade5Text.x, posGameMenuUpgrade5Text.y, 300, new String[]{""}, "black", true));
        
        fontArrayMenu.add(9, new Font2(posGameMenuUpgrade1CoinText.x, posGameMenuUpgrade1CoinText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(10, new Font2(posGameMenuUpgrade2CoinText.x, posGameMenuUpgrade2CoinText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(11, new Font2(posGameMenuUpgrade3CoinText.x, posGameMenuUpgrade3CoinText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(12, new Font2(posGameMenuUpgrade4CoinText.x, posGameMenuUpgrade4CoinText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(13, new Font2(posGameMenuUpgrade5CoinText.x, posGameMenuUpgrade5CoinText.y, 300, new String[]{""}, "black", true));

        fontArrayMenu.add(14, new Font2(posGameMenuUpgrade1ScrewText.x, posGameMenuUpgrade1ScrewText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(15, new Font2(posGameMenuUpgrade2ScrewText.x, posGameMenuUpgrade2ScrewText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(16, new Font2(posGameMenuUpgrade3ScrewText.x, posGameMenuUpgrade3ScrewText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(17, new Font2(posGameMenuUpgrade4ScrewText.x, posGameMenuUpgrade4ScrewText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(18, new Font2(posGameMenuUpgrade5ScrewText.x, posGameMenuUpgrade5ScrewText.y, 300, new String[]{""}, "black", true));

        fontArrayMenu.add(19, new Font2(posGameMenuUpgrade1TechText.x, posGameMenuUpgrade1TechText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(20, new Font2(posGameMenuUpgrade2TechText.x, posGameMenuUpgrade2TechText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(21, new Font2(posGameMenuUpgrade3TechText.x, posGameMenuUpgrade3TechText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(22, new Font2(posGameMenuUpgrade4TechText.x, posGameMenuUpgrade4TechText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(23, new Font2(posGameMenuUpgrade5TechText.x, posGameMenuUpgrade5TechText.y, 300, new String[]{""}, "black", true));

        fontArrayMenu.add(24, new Font2(posGameMenuText1.x, posGameMenuText1.y, 300, new String[]{""}, "white", true));
        fontArrayMenu.add(25, new Font2(posGameMenuText2.x, posGameMenuText2.y, 300, new String[]{""}, "white", true));
        
        fontArrayMenu.add(26, new Font2(posGameMenuTab1Text.x, posGameMenuTab1Text.y, 300, new String[]{"Weaopns"}, "red", true));
        fontArrayMenu.add(27, new Font2(posGameMenuTab2Text.x, posGameMenuTab2Text.y, 300, new String[]{"Items"}, "yellow", true));
        fontArrayMenu.add(28, new Font2(posGameMenuTab3Text.x, posGameMenuTab3Text.y, 300, new String[]{"Controls"}, "white", true));

        fontArrayMenu.add(29, new Font2(posGameMenuControlsText.x, posGameMenuControlsText.y + 50, 240, intro2_3, "white", true, 1));
        fontArrayMenu.add(30, new Font2(posGameMenuControlsText.x, posGameMenuControlsText.y + 400, 220, intro2_mouse, "white", true, 2));

        fontArrayMenu.add(31, new Font2(posGameMenuSaveText.x, posGameMenuSaveText.y, 100, new String[]{"SAVE"}, "black", true, -1));
        fontArrayMenu.add(32, new Font2(posGameMenuSaveQuitText.x, posGameMenuSaveQuitText.y, 200, new String[]{"SAVE & QUIT"}, "black", true, -1));
        fontArrayMenu.add(33, new Font2(posGameMenuGameSavedText.x, posGameMenuGameSavedText.y, 200, new String[]{"Game Saved!"}, "black", true, -1));
    }
    /**
     * Empties every per-map list and the shared border list, resets the hero and its rects and the
     * tile sound distances, and clears freezeGame. setScale loads the new map afterwards.
     */
    private void clearArrays() {
        System.out.println("clearing arrays in board");
        mapMainArrayL1.clear();
        mapMainArrayL2.clear();
        mapMainArrayL3.clear();
        areas.clear();

        mapCollisionDomain.clear();
        mapAstarDomain.clear();
        mapL2AstarDomain.clear();
        mapL3AstarDomain.clear();
        heroCollisionDomain.clear();
        itemCollisionDomain.clear();
        itemCollisionNum.clear();
        itemsArray.clear();
        fontArray.clear();
        fontArrayMenu.clear();
        weaponHitArray.clear();
        enemyArray.clear();
        selectionBorders.clear();

        hero.resetHero();
        hero.initRects();

        MapMain.getHeroDistanceTileSound().clear();

        freezeGame = false;
    }
    /**
     * Stops every running clip in the three grouping arrays. A stopped clip keeps its frame
     * position, which is why playSounds rewinds before starting.
     */
    private void clearSounds(){
        for(int i = 0; i < clipsAll.length; i++){
            if(clipsAll[i].isRunning()){
                clipsAll[i].stop();
            }
        }
        for(int i = 0; i < clipsAllArray.length; i++){
            for(int i2 = 0; i2 < clipsAllArray[i].length; i2++){
                if(clipsAllArray[i][i2].isRunning()){
                    clipsAllArray[i][i2].stop();
                }
            }
        }
        for(int i = 0; i < clipsAllArray2.length; i++){
            for(int i2 = 0; i2 < clipsAllArray2[i].length; i2++){
                for(int i3 = 0; i3 < clipsAllArray2[i][i2].length; i3++){
                    if(clipsAllArray2[i][i2][i3].isRunning()){
                        clipsAllArray2[i][i2][i3].stop();
                    }
                }
            }
        }
    }
    /**
     * Loaded coordinates are in tiles, and each is multiplied by scale once, so a second call on
     * the same load would scale them again. Then the area corners are found, a small map is
     * centred, and a full moveChecks scrolls to the hero.
     */
    private void setPositions(){
        hero.setScalers();
        hero.setX(hero.getX() * Animator.scale);
        hero.setY(hero.getY() * Animator.scale);

        for(MapMain map: mapMainArrayL1){
            map.setScalers();
            map.setX(map.getX() * Animator.scale);
            map.setY(map.getY() * Animator.scale);
        }
        for(MapMain map: mapMainArrayL2){
            map.setScalers();
            map.setX(map.getX() * Animator.scale);
            map.setY(map.getY() * Animator.scale);
        }
        for(MapMain map: mapMainArrayL3){
            map.setScalers();
            map.setX(map.getX() * Animator.scale);
            map.setY(map.getY() * Animator.scale);
        }
        for(Enemies enemy: enemyArray){
            enemy.setScalers();
            enemy.setX(enemy.getX() * Animator.scale);
            enemy.setY(enemy.getY() * Animator.scale);
        }
        for(Items item: itemsArray){
            item.setX(item.getX() * Animator.scale);
            item.setY(item.getY() * Animator.scale);
        }
        findCurrentCorners();
        adjustPos();
        moveChecks(true);
    }
    /**
     * -1 matches no index, so every flag is cleared.
     */
    private void resetTextBools(int exception){
        for(int i = 0; i < textBools.length; i++){
            if(i != exception){
                textBools[i] = false;
            }
        }
    }
    /**
     * Saves, then sets counter 0 so the next step reloads through setScale using the hero's
     * destination map, and ends the fade.
     */
    private void transferHeroToMap(){
        SaveGame.SaveGame1(false);
        Animator.getBoard().setCounter(0);
        Animator.getBoard().setGameState(1);
        hero.setHeroTransCounter(0);
    }
    /**
     * Advances one frame by gameState. States 0 and 2 build their screen text once and then update
     * fonts, dropping those marked for removal; state 3 only updates fonts. State 1 runs setScale,
     * then the death sequence and the freeze and continue flags, then either the menu fonts or the
     * full update of hud, hero, enemies, hits, items, fonts and tiles. The saved-notice counter
     * runs in every state.
     */
    private void step(){
        boolean doCol = false;
        if(gameState == 0){
            if(!textBools[0]){
                fontArray.clear();
                fontArray.add(0, new Font2(135, 690, 300, intro1_2, "white", true, -1));
                fontArray.add(1, new Font2(300, 20, 192, intro1_1, "red", true, -1));
                textBools[0] = true;

                resetTextBools(0);
            }
            // Removal goes through the iterator, which is the only way to delete from a list while
            // iterating it.
            Iterator<Font2> itr = fontArray.iterator();
            while(itr.hasNext()){
                Font2 prev = itr.next();
                prev.update();
                if(prev.getRemove()){
                    itr.remove();
                }
            }
        }else if(gameState == 2){
            if(!textBools[1]){
                fontArray.clear();
                fontArray.add(0, new Font2(20, 20, 250, intro2_1, "white", true, 1));                
                fontArray.add(1, new Font2(20, 200, 1000, intro2_2, "white", true, 1));
                fontArray.add(2, new Font2(40, 250, 240, intro2_3, "white", true, 1));
                
                fontArray.add(3, new Font2(10, 600, 250, intro2_mouse, "white", true, 2));
                fontArray.add(4, new Font2(180, 700, 1000, intro2_4, "red", true, 1));
                
                textBools[1] = true;
                
                resetTextBools(1);
            }
            Iterator<Font2> itr = fontArray.iterator();
            while(itr.hasNext()){
                Font2 prev = itr.next();
                prev.update();
                if(prev.getRemove()){
                    itr.remove();
                }
            }                
        }else if(gameState == 3){
            Iterator<Font2> itr = fontArray.iterator();
            while(itr.hasNext()){
                Font2 prev = itr.next();
                prev.update();
                if(prev.getRemove()){
                    itr.remove();
                }
            }
        }else if(gameState == 1){
            setScale();
            // Past 150 steps of fade, the board switches to the death screen with its text and
            // Retry selected.
            if(heroDeadCounter > 0){
                heroDeadCounter++;
                if(heroDeadCounter > heroDeadCounterMax){
                    fontArray.clear();
                    gameState = 3;
                    heroDeadCounter = 0;

                    fontArray.clear();
                    fontArray.add(0, new Font2(115, 250, 1000, heroDead1_1, "black", true, -2));
                    fontArray.add(1, new Font2(180, 520, 1000, heroDead1_2, "black", true, -1));
                    fontArray.add(2, new Font2(570, 520, 1000, heroDead1_3, "black", true, -1));
                    fontArray.add(3, new Font2(60, 680, 1000, heroDead1_4, "black", true, 1));
                    textBools[2] = true;

                    makeSelectionBorder(1);
                    hero.setHeroStep(0);
                }
            }
            // Raised through setHeroDead. Sounds stop, the game saves, play freezes, the hero's
            // map returns to the spawn map and the fade starts.
            if(heroDead){
                System.out.println("clearing all sounds");
                clearSounds();
                SaveGame.SaveGame1(false);
                freezeGame = true;
                hero.setHeroCurMap(hero.getHeroSpawnMap());
                heroDeadCounter = 1;
                heroDead = false;
            }
            // A frozen game disables the hero's actions and every weapon hit; enemies and hits are
            // also skipped further down.
            if(freezeGame){
                hero.setCanAct(false);

                Iterator<WeaponHit> itr = weaponHitArray.iterator();
                while(itr.hasNext()){
                    itr.next().setActive(false);
                }
            }
            // Checked after freezeGame, so a step with both flags set ends unfrozen.
            if(continueGame){
                continueGame = false;
                freezeGame = false;
                hero.setCanAct(true);

                Iterator<WeaponHit> itr = weaponHitArray.iterator();
                while(itr.hasNext()){
                    itr.next().setActive(true);
                }
            }
            if(counter > 1 && gameState == 1){
                // The game menu pauses everything except its own fonts.
                if(inGameMenu){
                    Iterator<Font2> itr1 = fontArrayMenu.iterator();
                    while(itr1.hasNext()){
                        Font2 prev = itr1.next();
                        prev.update();
                        if(prev.getRemove()){
                            itr1.remove();
                        }
                    }
                    
                }else{
                    // Only enemies and weapon hits stop while frozen; the hud, hero, items, fonts
                    // and tiles still update.
                    hud.update();
                    hero.update();
                    if(!freezeGame){
                        Iterator<Enemies> itr = enemyArray.iterator();
                        while(itr.hasNext()){
                            Enemies prev = itr.next();
                            prev.update();
                            if(prev.getRemove()){
                                itr.remove();
                            }
                        }
                        // explosions and the next hookshot piece are collected here and created after the loop,
                        // so weaponHitArray is not changed while it is being iterated
                        ArrayList<HashMap<String,Integer>> explosionList = new ArrayList<>();
                        WeaponHit hookshotHead = null;
                        byte chainPiece = -1;
                        Iterator<WeaponHit> itr1 = weaponHitArray.iterator();
                        while(itr1.hasNext()){
                            WeaponHit prev = itr1.next();
                            prev.update();
                            if(prev.getExplosionSettings().size() > 0){
                                explosionList.add(prev.getExplosionSettings());
                            }if(prev.hookshotChainLinkPiece.hookshotHead != null){
                                hookshotHead = prev.hookshotChainLinkPiece.hookshotHead;
                                chainPiece = prev.hookshotChainLinkPiece.chainPiece;
                                prev.hookshotChainLinkPiece.hookshotHead = null;
                            }if(prev.isRemove()){
                                itr1.remove();
                            }
                        }
                        // Explosions are created after the loop ends, so they first update on the
                        // next step.
                        for(HashMap<String,Integer> ht : explosionList){
                            makeExplosion(ht.get("x"), ht.get("y"), ht.get("explosionSize"), ht.get("damage"), ht.get("type"));
                        }
                        if(hookshotHead != null){
                            // The piece goes through the board's getter, which returns this same
                            // weaponHitArray.
                            Animator.getBoard().getWeaponHitArray().add(new SecItemHookShot(0, 0, hookshotHead, chainPiece));
                        }
                    }
                    Iterator<Items> itr2 = itemsArray.iterator();
                    while(itr2.hasNext()){
                        Items prev = itr2.next();
                        prev.update();
                        if(prev.isRemove()){
                            itr2.remove();
                        }
                    }

                    Iterator<Font2> itr3 = fontArray.iterator();
                    while(itr3.hasNext()){
                        Font2 prev = itr3.next();
                        prev.update();
                        if(prev.getRemove()){
                            itr3.remove();
                        }
                    }
                    Iterator<Font2> itr4 = fontArrayMenu.iterator();
                    while(itr4.hasNext()){
                        Font2 prev = itr4.next();
                        prev.update();
                        if(prev.getRemove()){
                            itr4.remove();
                        }
                    }
                    
                    for(MapMain map: mapMainArrayL1){
                        map.update();
                    }
                    for(MapMain map: mapMainArrayL2){
                        map.update();
                    }
                    for(MapMain map: mapMainArrayL3){
                        map.update();
                    }
                }
            }
        }
        // Advanced on every step in any state; see the field's comment for the timing.
        if(gameSavedTextCounter > -1){
            if(gameSavedTextCounter == 0){
                gameMenuUpdate();
            }
            gameSavedTextCounter++;
        }
        if(gameSavedTextCounter > gameSavedTextCounterMax){
            gameSavedTextCounter = -1;
            gameMenuUpdate();
        }
    }


    /**
     * Runs after movement. It rebuilds the collision lists, resolves the hero against touching
     * tiles and checks transfer tiles. It then scrolls every object so the hero is centred,
     * clamped to the current area and adjusted when the hero crosses an area edge, and finally
     * updates the area corners.
     */
    public void moveChecks(boolean fullmapCheck){

        makeCollisionDomain();

        //hero collision domain, used to check collisions with hero (items, objects and map)
        makeHeroCollisionDomain();

        //check hero collision with transfer tiles (transfers between maps/rooms)
        checkHeroTransferTile();

        //check the MapMain objects (map tiles, blocks etc.) for collisions
        for(MapMain mapCol : heroCollisionDomain){ //check all current objects in collision domain
            // Each touching tile resolves its own collision with the hero and is also told how
            // many tiles touch.
            mapCol.checkCol4(heroCollisionDomain.size(), hero.getX(), hero.getY(), hero.getRectSpaceX(),
                    hero.getRectSpaceY(), hero.getRectW(), hero.getRectH(), hero.getRect(), true);
        }

        //calculate the centered point for the map to move to
        Point point = new Point(findCenterPoint());

        //check to see if that point will take the corner points out of bounds
        point = checkMapCorners(point);

        // adjust the move when the hero rect crosses an edge of the map
        point = checkHeroTransRect(point);

        //move the map to the point required
        moveMap(point.x, point.y);

        checkNewCornersRect();
    }//end moveChecks

    private Point checkHeroTransRect(Point point){

        int scale = Animator.scale;
        // Integer ratios of usable screen size to hero rect size. A hero rect width or height of 0
        // throws ArithmeticException. The height leaves out one scale row, the status bar that
        // checkMapCorners keeps above the map. With screenH 608, scale 32 and rectH 64, HRatio is
        // 9. A hero rect fully across an edge then shifts the map by 64*9 = 576 = screenH-scale.
        int Wratio = Animator.screenW/hero.getRectW();
        int HRatio = (Animator.screenH-scale)/hero.getRectH();
        // Corner positions are read before the scroll, so the edges are where the tiles sit this
        // step.
        int tlx = mapMainArrayL3.get(mapCornerTL).getX();
        int tly = mapMainArrayL3.get(mapCornerTL).getY();
        int brx = mapMainArrayL3.get(mapCornerBR).getX();
        int bry = mapMainArrayL3.get(mapCornerBR).getY();

        // right side of the hero rect is past the right edge of the map
        if(hero.getRectX()+hero.getRectW() > brx+scale){
            // Example: screenW 1024, right edge brx+scale at 1000, and a 48-wide hero rect 10 past
            // it, so Wratio is 21. point.x = -10*21 - (1000-1024) = -186, which moves the right
            // edge to 814.
            point.x = ((brx+scale)-(hero.getRectX()+hero.getRectW()))*Wratio - (brx+scale-Animator.screenW);
            // keep the right map edge from going left of the screen
            if(point.x+(brx+scale) < 0){
                // Pins the new right edge at exactly 0.
                point.x = point.x - (point.x+(brx+scale));
            }
        }
        // left side of the hero rect is past the left edge of the map
        else  if(hero.getRectX() < tlx){
            // The new left edge lands at tlx + point.x, which is the overlap times Wratio: 10
            // pixels of overlap with Wratio 21 puts it at 210.
            point.x = (tlx - hero.getRectX()) * Wratio - tlx;
            // keep the left map edge from going right of the screen
            if(point.x+tlx > Animator.screenW){
                point.x = point.x - (point.x+tlx-Animator.screenW);
            }
        }

        // bottom of the hero rect is past the bottom edge of the map
        if(hero.getRectY()+hero.getRectH() > bry+scale){
            System.out.println("adjusting down");
            // The new bottom map edge lands at screenH minus the overlap times HRatio.
            point.y = ((bry+scale)-(hero.getRectY()+hero.getRectH()))*HRatio - (bry+scale-Animator.screenH);
            // hero is fully below the edge, move the edge up to the status bar
            if(hero.getRectY() >= bry+scale && bry+scale>scale){
                point.y = scale - (bry+scale);
            }
        }
        // top of the hero rect is past the top edge of the map
        else  if(hero.getRectY() < tly){
            System.out.println("adjusting up");
            // The new top map edge lands at scale plus the overlap times HRatio.
            point.y = (tly - hero.getRectY()) * HRatio - (tly-scale); // Y scroll amount
            // hero is fully above the edge, move the edge down to the screen bottom
            if(hero.getRectY()+hero.getRectH() <= tly && tly < Animator.screenH){
                point.y = Animator.screenH-tly;
            }
        }

        return point;
    }


    /**
     * Shifts everything that lives in map coordinates by (x, y), including weapon hits and fonts
     * from index 2 that move with the map. The screen stays fixed and the world moves. map1point
     * follows the first layer-1 tile.
     */
    private void moveMap(int x, int y){
        hero.setX(hero.getX() + x);
        hero.setY(hero.getY() + y);

        for(MapMain l1map : mapMainArrayL1){
            l1map.setX(l1map.getX() + x);
            l1map.setY(l1map.getY() + y);
        }

        for(MapMain l2map : mapMainArrayL2){
            l2map.setX(l2map.getX() + x);
            l2map.setY(l2map.getY() + y);
        }

        for(MapMain l3map : mapMainArrayL3){
            l3map.setX(l3map.getX() + x);
            l3map.setY(l3map.getY() + y);
        }

        for(Items item : itemsArray){
            item.setX(item.getX() + x);
            item.setY(item.getY() + y);
        }

        for(Enemies enemy : enemyArray){
            enemy.setX(enemy.getX() + x);
            enemy.setY(enemy.getY() + y);
        }

        for(WeaponHit weps : weaponHitArray){
            weps.setX(weps.getX() + x);
            weps.setY(weps.getY() + y);
        }

        //floating fonts will move with map
        for(int i = 2; i < fontArray.size(); i++){
            if(fontArray.get(i).getMoveWithMap()){
                fontArray.get(i).x = fontArray.get(i).x + x;
                fontArray.get(i).y = fontArray.get(i).y + y;
            }
        }//end fontArray for loop

        map1point.x = mapMainArrayL1.get(0).getX();
        map1point.y = mapMainArrayL1.get(0).getY();
    }

    /**
     * The scroll that would put the hero at (centerX, centerY): a hero at 500 with centerX 480
     * gives -20.
     */
    private Point findCenterPoint(){
        Point point = new Point();
        point.x = centerX - hero.getX();
        point.y = centerY - hero.getY();

        return point;
    }



    // is map inside bounds when moved the way passed in the move point?
    private Point checkMapCorners(Point point){
        //Check Left
        if((mapMainArrayL3.get(mapCornerTL).getX() + point.x) > 0){
            // The left edge may not go right of 0: with the edge at -30 and a point.x of 50,
            // point.x becomes 30, stopping it at 0.
            point.x = 0 - mapMainArrayL3.get(mapCornerTL).getX();
        }
        //Check Right
        if((mapMainArrayL3.get(mapCornerBR).getX() + point.x + Animator.scale) < Animator.screenW){
            // The right check runs after the left one, so for an area narrower than the screen the
            // right edge decides.
            point.x = Animator.screenW - mapMainArrayL3.get(mapCornerBR).getX() - Animator.scale;
        }

        //checks Top
        if((mapMainArrayL3.get(mapCornerTL).getY() + point.y) > Animator.scale){
            // The top edge is held at y = scale, one tile row below the screen top.
            point.y = Animator.scale - mapMainArrayL3.get(mapCornerTL).getY();
        }
        //checks Bottom
        if((mapMainArrayL3.get(mapCornerBR).getY() + point.y + Animator.scale) < Animator.screenH){
            point.y = Animator.screenH - mapMainArrayL3.get(mapCornerBR).getY() - Animator.scale;
        }

        return point;
    }

    /* Game loop:
        runs a step of the game logic and repaints, then sleeps
        the rest of a 17 ms frame.
    */
    @Override
    public void run() {
        long beforeTime, timeDiff, sleepFPS, sleepTime;

        // The frame budget in nanoseconds; the sleep is whatever is left after the step and the
        // repaint request. repaint only queues painting on the event thread, so painting time is
        // not counted here.
        sleepFPS = 17000000L;
        beforeTime = System.nanoTime();

        while(true){
            // execute the game logic, moves every object once. Key and mouse handlers run on the
            // event thread and change the same lists, so they wait for the step to end.
            synchronized(this) {step();}

            // render game to screen
            repaint(0, 0, Animator.screenW, Animator.screenH);

            // check the speed of compleating a game loop
            timeDiff = System.nanoTime() - beforeTime;
            sleepTime = sleepFPS - timeDiff;

            // A step that overran gets no sleep, and the lost time is not made up later.
            if(sleepTime < 0){
                sleepTime = 0;
            }

            try{
                // setting some sleep so that the speed is overall constant
                long sleepMs = sleepTime/1000000;
                // Thread.sleep takes milliseconds plus a 0 to 999999 nanosecond part, so the
                // remainder is split that way.
                int extraNs = (int)(sleepTime%1000000);
                if(sleepMs > 0 || extraNs > 0){
                    Thread.sleep(sleepMs, extraNs);
                }
            }
            catch(InterruptedException ex){
                String msg = String.format("Thread interrupted: %s", ex.getMessage());

                // An interrupt shows a dialog from the loop thread, and the loop carries on.
                JOptionPane.showMessageDialog(this, msg, "Error",
                        JOptionPane.ERROR_MESSAGE);
            }

            // Taken after the sleep, so each frame's budget starts fresh.
            beforeTime = System.nanoTime();
        }
    }

    /**
     * Adds a pattern of Explosion hits around (x, y). Size 1 is one hit. Size 2 is four hits half
     * a tile below, above, left and right. Size 3 is a centre with eight around it. Size 4 is a
     * centre plus sixteen. Only the first hit of each pattern gets true as its fourth argument,
     * and other sizes add nothing.
     */
    public void makeExplosion(int explosionX, int explosionY, int explosionSize, int explosionDamage, int explosionType){
        System.out.println("EXPLOSION type "+explosionType);
        int scale = Animator.scale, scaleHalf = Animator.scale/2, x = explosionX, y = explosionY;

        switch(explosionSize){
            case 4:
                getWeaponHitArray().add(new Explosion(x, y, explosionDamage, true, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scaleHalf, y+scaleHalf, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scaleHalf, y-scaleHalf, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf, y+scaleHalf, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf, y-scaleHalf, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scaleHalf*3, y, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf*3, y, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x, y+scaleHalf*3, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x, y-scaleHalf*3, explosionDamage, false, explosionType, explosionSize));

                getWeaponHitArray().add(new Explosion(x+scaleHalf*1, y+scaleHalf*2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf*1, y+scaleHalf*2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scaleHalf*1, y-scaleHalf*2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf*1, y-scaleHalf*2, explosionDamage, false, explosionType, explosionSize));

                getWeaponHitArray().add(new Explosion(x+scaleHalf*2, y+scaleHalf*1, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf*2, y+scaleHalf*1, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scaleHalf*2, y-scaleHalf*1, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf*2, y-scaleHalf*1, explosionDamage, false, explosionType, explosionSize));

                break;
            // Centre, four hits one tile away in straight lines, and four half a tile away on the
            // diagonals.
            case 3:
                getWeaponHitArray().add(new Explosion(x, y, explosionDamage, true, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x, y+scale, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x, y-scale, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scale, y, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scale, y, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scale/2, y+scale/2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scale/2, y-scale/2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scale/2, y+scale/2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scale/2, y-scale/2, explosionDamage, false, explosionType, explosionSize));
                break;
            // The first, true, hit is the lower one.
            case 2:
                getWeaponHitArray().add(new Explosion(x, y+scale/2, explosionDamage, true, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x, y-scale/2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scale/2, y, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scale/2, y, explosionDamage, false, explosionType, explosionSize));
                break;
            case 1:
                getWeaponHitArray().add(new Explosion(x, y, explosionDamage, true, explosionType, explosionSize));
                break;
        }
    }

    public Hero getHero() { return hero; }

    public HUD getHUD() { return hud; }

    public Boolean getFreezeGame() {
        return freezeGame;
    }

    public void setFreezeGame(Boolean freezeGame) {
        this.freezeGame = freezeGame;
    }

    public Boolean getContinueGame() {
        return continueGame;
    }

    public void setContinueGame(Boolean continueGame) {
        this.continueGame = continueGame;
    }

    //enemy things
    public ArrayList<Enemies> getEnemyArray() { return enemyArray; }
    public void addEnemyArray(Enemies enemy) { enemyArray.add(enemy); }



    // weapon hit things
    public ArrayList<WeaponHit> getWeaponHitArray() {
        return weaponHitArray;
    }

    /**
     * Replaces the list object, so references handed out earlier keep pointing at the old list.
     */
    public void setWeaponHitArray(ArrayList<WeaponHit> weaponHitArray) {
        this.weaponHitArray = weaponHitArray;
    }

    public ArrayList<MapMain> getMapCollisionDomain() {
        return mapCollisionDomain;
    }

    public int getMapCornerTL() { return mapCornerTL; }

    public int getMapCornerBR() { return mapCornerBR; }

    public ArrayList<MapMain> getMapMainArrayL1() { return mapMainArrayL1; }

    public ArrayList<MapMain> getMapMainArrayL2() { return mapMainArrayL2; }

    public ArrayList<MapMain> getMapMainArrayL3() { return mapMainArrayL3; }

    //items
    public ArrayList<Items> getItemsArray() { return itemsArray; }

    //areas
    public ArrayList<Areas> getAreas() { return areas; }

    /**
     * Replaces the list object; findCurrentCorners reads whichever list is set when it runs.
     */
    public void setAreas(ArrayList<Areas> areas) { this.areas = areas; }

    //counter
    public int getCounter() {
        return counter;
    }

    /**
     * Setting 0 makes the next step reload the map through setScale, as transferHeroToMap does.
     */
    public void setCounter(int counter) {
        this.counter = counter;
    }

    //sounds
    public Clip getClipHeroHit() {return clipHeroHit;}
    public Clip getClipHookshotChain(){ return  clipHookshotChain;}
    public Clip getClipHookshotHooked(){ return  clipHookshotHooked;}
    public Clip getClipEnemyHit(){ return clipEnemyHit;}
    public Clip getClipEnemyKill(){return clipEnemyKill;}
    //angry dog
    public Clip getClipDogGrowl() {return clipDogGrowl;}
    public Clip getClipDogBark() {return clipDogBark;}
    //glork
    public Clip getClipGlorkAlert(){return clipGlorkAlert;}
    public Clip getClipGlorkAttack(){return clipGlorkAttack;}
    //man
    public Clip getClipManHuh(){return clipManHuh;}
    public Clip getClipManGrunt1(){return clipManGrunt1;}
    public Clip getClipManLaugh1(){return clipManLaugh1;}
    public Clip[] getClipEnemyBullet(){return clipEnemyBullet;}
    public Clip getClipEnemyChargeWep(){return clipEnemyChargeWep;}
    public void setClipEnemyChargeWep(Clip clip){clipEnemyChargeWep = clip;}
    public Clip getClipRobotAlert(){return clipRobotAlert;}
    public Clip getClipWepElecAttack(){return clipWepElecAttack;}
    public Clip getClipWepElecCharge(){return clipWepElecCharge;}
    //slime
    public Clip getClipWepSlimeAttack1(){return clipWepSlimeAttack1;}
    public Clip getClipWepSlimeAttackAlert1(){return clipWepSlimeAttackAlert1;}
    public Clip getClipBat1(){return clipBat1;}
    public Clip getClipFart1(){return clipFart1;}
    //hero shield
    public Clip getClipheroShieldDown(){return clipHeroShieldDown;}
    public Clip[] getClipheroShieldHit(){return clipHeroShieldHit;}
    public Clip getClipheroShieldUp(){return clipHeroShieldUp;}
    //environment
    public Clip getClipWaterfall(){return clipWaterfall;}
    public Clip getClipFountain(){return clipFountain;}
    public Clip getCliplava1(){return clipLava1;}
    public Clip getClipSecret(){return clipSecret;}
    //hero death
    public Clip getClipHeroDeath(){return clipHeroDeath;}
    public Clip getClipGameSave() {return clipGameSave;}
    //array for same sound effects
    public Clip[] getCliprockBreak(){return clipRockBreak;}
    public Clip[][] getClipWaterDropAry(){return clipWaterDropAry; }
    // game and main menu
    public Clip[][] getClipsGameMenu(){ return clipsGameMenu;}

    //map stuff
    public int getMapLen() { return mapLen; }
    /**
     * Must match the row width of mapMainArrayL1 for getMapTileRelation to step rows correctly.
     */
    public void setMapLen(int len) { mapLen = len; }

    public int getMapHeight() { return mapHeight; }
    public void setMapHeight(int height) { mapHeight = height; }

    public ArrayList<MapMain> getMapAstarDomain(){return mapAstarDomain;}

    public int getGameState(){return gameState;}
    public void setGameState(int gs){gameState = gs;}

    //main menu things
    public Boolean getHeroDead(){return heroDead;}
    /**
     * step() acts on true once and then sets it back to false.
     */
    public void setHeroDead(Boolean b){heroDead = b;}

    public int getHeroDeadCounter(){return heroDeadCounter;}
    public int getHeroDeadMenuSelection(){return heroDeadMenuSelection;}
    public void setHeroDeadMenuSelection(int selection){heroDeadMenuSelection = selection;}

    //in-game menu
    public Boolean getInGameMenu() {return inGameMenu; }
    public void setInGameMenu(Boolean ig) {inGameMenu = ig;}
    //used to check if player is in ammo menu
    public Boolean getInMenuAmmo(){return inMenuAmmo;}

	public void setInMenuAmmo(Boolean inMenuAmmo) {
		this.inMenuAmmo = inMenuAmmo;
	}

	public int getGameMenuTabNum() {
		return gameMenuTabNum;
	}

	public void setGameMenuTabNum(int gameMenuTabNum) {
		this.gameMenuTabNum = gameMenuTabNum;
	}

	public int getGameMenuSlotNumWep() {
		return gameMenuSlotNumWep;
	}

	public void setGameMenuSlotNumWep(int gameMenuSlotNum) {
		this.gameMenuSlotNumWep = gameMenuSlotNum;
	}

	public int getGameMenuSlotNumItem() {
		return gameMenuSlotNumItem;
	}

	public void setGameMenuSlotNumItem(int gameMenuSlotNumItem) {
		this.gameMenuSlotNumItem = gameMenuSlotNumItem;
	}

	public int getGameMenuUpgradeNumWep() {
		return gameMenuUpgradeNumWep;
	}

	public void setGameMenuUpgradeNumWep(int gameMenuUpgradeNumWep) {
		this.gameMenuUpgradeNumWep = gameMenuUpgradeNumWep;
	}

	public int getGameMenuSettingsNum() {
		return gameMenuSettingsNum;
	}

	public void setGameMenuSettingsNum(int gameMenuSettingsNum) {
		this.gameMenuSettingsNum = gameMenuSettingsNum;
	}

	public int getGameMenuUpgradeNumItems() {
		return gameMenuUpgradeNumItems;
	}

	public void setGameMenuUpgradeNumItems(int gameMenuUpgradeNumItems) {
		this.gameMenuUpgradeNumItems = gameMenuUpgradeNumItems;
	}

	public int getGameMenuBorderLoc() {
		return gameMenuBorderLoc;
	}

	public void setGameMenuBorderLoc(int gameMenuBorderLoc) {
		this.gameMenuBorderLoc = gameMenuBorderLoc;
	}

	public int[][][] getUpgradeLimits() {
		return upgradeLimits;
	}

	public int[][][][] getUpgradeAmts() {
		return upgradeAmts;
	}

	public int getGameMenuUpgradeMaxWep() {
		return gameMenuUpgradeMaxWep;
	}

	public int getGameMenuUpgradeMaxItem() {
		return gameMenuUpgradeMaxItem;
	}

	public void setGameMenuUpgradeMaxWep(int gameMenuUpgradeMaxWep) {
		this.gameMenuUpgradeMaxWep = gameMenuUpgradeMaxWep;
	}

	public void setGameMenuUpgradeMaxItem(int gameMenuUpgradeMaxItem) {
		this.gameMenuUpgradeMaxItem = gameMenuUpgradeMaxItem;
	}

	public int getMenuAmmoSlotNum() {
		return menuAmmoSlotNum;
	}

	public void setMenuAmmoSlotNum(int menuAmmoSlotNum) {
		this.menuAmmoSlotNum = menuAmmoSlotNum;
	}

	public int getMenuAmmoPurchaseNum() {
		return menuAmmoPurchaseNum;
	}

	public void setMenuAmmoPurchaseNum(int menuAmmoPurchaseNum) {
		this.menuAmmoPurchaseNum = menuAmmoPurchaseNum;
	}

	public int getMenuAmmoAreaNum() {
		return menuAmmoAreaNum;
	}

	public void setMenuAmmoAreaNum(int menuAmmoAreaNum) {
		this.menuAmmoAreaNum = menuAmmoAreaNum;
	}

	public boolean isMenuAmmoCanBuy() {
		return menuAmmoCanBuy;
	}

	public void setMenuAmmoCanBuy(boolean menuAmmoCanBuy) {
		this.menuAmmoCanBuy = menuAmmoCanBuy;
	}

	public MenuItems[] getMenuAmmo() {
		return menuAmmo;
	}

	public void setGameSavedTextCounter(int gameSavedTextCounter) {
		// 0 starts the 'Game Saved!' notice, which step() runs for about 120 steps; -1 ends it,
		// though the text stays shown until the next gameMenuUpdate.
		this.gameSavedTextCounter = gameSavedTextCounter;
	}

	public Point getPosGameMenuTitleGreenDem() {
		return posGameMenuTitleGreenDem;
	}

	public Point getPosGameMenuSave() {
		return posGameMenuSave;
	}

	public Point getPosGameMenuSaveQuit() {
		return posGameMenuSaveQuit;
	}

	public Point getPosGameMenuSlot1() {
		return posGameMenuSlot1;
	}

	public Point getPosGameMenuSlot2() {
		return posGameMenuSlot2;
	}

	public Point getPosGameMenuSlot3() {
		return posGameMenuSlot3;
	}

	public Point getPosGameMenuSlot4() {
		return posGameMenuSlot4;
	}

	public Point getPosGameMenuSlot5() {
		return posGameMenuSlot5;
	}

	public Point getPosGameMenuSlot6() {
		return posGameMenuSlot6;
	}

	public Point getPosGameMenuSlot7() {
		return posGameMenuSlot7;
	}

	public Point getPosGameMenuSlot8() {
		return posGameMenuSlot8;
	}

	public Point getPosGameMenuSlotDem() {
		return posGameMenuSlotDem;
	}

	public Point getPosGameMenuUpgradeDem() {
		return posGameMenuUpgradeDem;
	}

	public Point getPosGameMenuTabDem() {
		return posGameMenuTabDem;
	}

	public Point getPosGameMenuTabSettingsDem() {
		return posGameMenuTabSettingsDem;
	}

	public Point getPosGameMenuUpgrade1() {
		return posGameMenuUpgrade1;
	}

	public Point getPosGameMenuUpgrade2() {
		return posGameMenuUpgrade2;
	}

	public Point getPosGameMenuUpgrade3() {
		return posGameMenuUpgrade3;
	}

	public Point getPosGameMenuUpgrade4() {
		return posGameMenuUpgrade4;
	}

	public Point getPosGameMenuUpgrade5() {
		return posGameMenuUpgrade5;
	}

	public Point getPosGameMenuTab1() {
		return posGameMenuTab1;
	}

	public Point getPosGameMenuTab2() {
		return posGameMenuTab2;
	}

	public Point getPosGameMenuTab3() {
		return posGameMenuTab3;
	}

	public Point getPosGameMenuTabSettings() {
		return posGameMenuTabSettings;
	}

	public Point[] getGameMenuSlotPoints() {
		return gameMenuSlotPoints;
	}

	public Point[] getGameMenuUpgradePoints() {
		return gameMenuUpgradePoints;
	}

	/**
	 * Colour font sheets loaded in the constructor; each is null if its read failed.
	 */
	public Image getFontsBlack() {
		return fontsBlack;
	}

	public Image getFontsBlue() {
		return fontsBlue;
	}

	public Image getFontsGreen() {
		return fontsGreen;
	}

	public Image getFontsLightGreen() {
		return fontsLightGreen;
	}

	public Image getFontsRed() {
		return fontsRed;
	}

	public Image getFontsYellow() {
		return fontsYellow;
	}

	public Image getFontsWhite() {
		return fontsWhite;
	}
}
