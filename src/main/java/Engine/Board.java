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

/**
 * Extending JPanel lets the board take part in Swing painting. Implementing Runnable lets an
 * instance be passed to a Thread as its body.
 */
public class Board extends JPanel implements Runnable {
	/**
	 * At 17 ms per frame the loop runs about 1000 / 17 ≈ 58.8 frames per second, slightly under
	 * 60. Any count measured in frames therefore lasts a little longer in real time than at
	 * exactly 60 fps.
	 */
	private final int DELAY = 17; // 17ms per frame, about 60fps
	private Thread animator; // thread animation
	/**
	 * JPanel is Serializable. A fixed ID keeps the serialized form readable when fields change,
	 * instead of the JVM deriving a new ID from the class shape.
	 */
	private static final long serialVersionUID = 4001245448050791187L;
	
	//variables
	private ArrayList<MapMain> mapMainArrayL1 = new ArrayList<MapMain>();  //for the tile objects in each map
	private ArrayList<MapMain> mapMainArrayL2 = new ArrayList<MapMain>();  //for the tile objects in each map
	private ArrayList<MapMain> mapMainArrayL3 = new ArrayList<MapMain>();  //for the tile objects in each map
	private ArrayList<MapMain> mapMainArrayL4 = new ArrayList<MapMain>();  //for the tile objects in each map
	int mapLen;  //number of maps horizontal
	int mapHight; //number of maps vertical
	
	//map 1 offset point
	private Point map1point = new Point();
	private Point map1pointLast = new Point();
	
	//areas
	private ArrayList<Areas> areas = new ArrayList<Areas>();
	
	//map collision indexes
	private ArrayList<MapMain> mapCollisionDomain = new ArrayList<MapMain>();  //collides with hero
	private ArrayList<MapMain> mapAstarDomain = new ArrayList<MapMain>();
	private ArrayList<MapMain> mapL2AstarDomain = new ArrayList<MapMain>();
	private ArrayList<MapMain> mapL3AstarDomain = new ArrayList<MapMain>();
	
	//heroCollisionDomain
	public ArrayList<MapMain> heroCollisionDomain = new ArrayList<MapMain>(); //collides with hero and bullets
	
	//dropable items
	public ArrayList<Items> itemCollisionDomain = new ArrayList<Items>();
	public ArrayList<Integer> itemCollisionNum = new ArrayList<Integer>(); //for O disappearing items
	public ArrayList<Items> itemsArray = new ArrayList<Items>(); // for menu image display
	
	//Fonts
	public ArrayList<Font2> fontArray = new ArrayList<Font2>();
	public ArrayList<Font2> fontArrayMenu = new ArrayList<Font2>();
	private ArrayList<WeaponHit> weaponHitArray = new ArrayList<WeaponHit>();  // tiles that are tagged d
	
	//enemies
	private ArrayList<Enemies> enemyArray = new ArrayList<Enemies>();  //does not include bosses
		
	//Menu ammoMenu
	private MenuItems[] menuAmmo = new MenuItems[26];
	
		private int counter = 0;
		
		//Hero spawns here
		private Hero hero = new Hero(0, 0);
		private HUD hud;
		private int centerX;  //center screen hero x
		private int centerY; //center screen hero y
		private int mapCornerTL;  //top left corner with 1 map width added to correction for the area out of bounds
		private int mapCornerBR; //bottom right corner with 1 map width added to correction for the area out of bounds
	
		/**
		 * These flags are boxed Boolean, not boolean. A null value compiles here but throws
		 * NullPointerException wherever it is unboxed in a condition, so they must always hold
		 * true or false.
		 */
		private Boolean freezGame = false; //for game initializing by freezing all sound and action
		private Boolean continueGame = false; //first time run or new game or if hero dies
		private Boolean heroDead = false;
		private Boolean inGameMenu = false;  //in-game menu layer
		private Boolean inMenuAmmo = false;
		private int gameOpeningCounter = -1;
		private int gameSavedTextCounter = -1;
		/**
		 * If this counts one step per 17 ms frame, 120 steps is about 2.04 seconds on screen.
		 */
		private int gameSavedTextCounterMax = 120;
		
		private int heroDeadCounter = 0;
		/**
		 * If this counts one step per 17 ms frame, 150 steps is about 2.55 seconds.
		 */
		private int heroDeadCounterMax = 150;
		private int heroDeadMenuSelection = 1;
		private int gameMenuTabNum = 1;
		private int gameMenuSlotNumWep = 0;  //initialize
		private int gameMenuSlotNumItem = 0;
		private int gameMenuUpgradeNumWep = 0;
		private int gameMenuSettingsNum = 0;
		private int gameMenuUpgradeNumItems = 0;
		private int gameMenuBorderLoc = 1;  //0 is slots border, 1 is upgrades border to the right
		private int gameMenuUpgradeMaxWep = 0;  //initialize
		private int gameMenuUpgradeMaxItem = 0;
		private int menuAmmoSlotNum = 8;
		private int menuAmmoPurchaseNum = 1;
		private int menuAmmoAreaNum = 1;
		private boolean menuAmmoCanBuy = false;
		
		private int gameState = 0; //0 = new game opening, 1 game in progress, 2 = game over
		private int introAniCounter = 0;
		private int introAniCounter1 = 200;
		private int introAniCounter2 = 230;
		/**
		 * The index is the popup number minus two: index 0 is text2 and index 2 is text4. A fourth
		 * popup would need a larger array, or it throws ArrayIndexOutOfBoundsException.
		 */
		private Boolean[] textBools = {false, false, false}; // For text popups text2 to 4
		//sounds
	private AudioInputStream audioStream;
	public Clip clipGetMajorItem;
	public Clip clipGameSave;
	public Clip clipGetScrewTech;
	public Clip clipGetHealth;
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
	private Clip[][] clipWaterDropAry;
		private Clip clipSecret;
		/**
		 * The second index selects one of two clips per menu sound, so each of the four actions
		 * has two Clip objects.
		 */
		private Clip[][] clipsGameMenu = new Clip[4][2]; // 0 change tabs, 1 change upgrade, 2 weapon slot, 3 item slot
		
	// Images
	private BufferedImage imgMapMain;
	private BufferedImage imgMapCave;
	private BufferedImage imgMapDungeon;
	private Image imgMilitaryItems;
	private Image imgSecItems;
	private Image imgCoins;
	private Image imgHealth;
	private Image imgHealthUpgrades;
	private Image imgIntro;
	private Image imgIntro2;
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
	private Image fontsBlack;
	private Image fontsBlue;
	private Image fontsGreen;
	private Image fontsLightGreen;
	private Image fontsRed;
	private Image fontsYellow;
	private Image fontsWhite;
	private Image[] imgMapsAry;
	private Image[] images;
	private Image[] enemyImages;
	private Image[] menuPics;	
	private int[][][][] upgardeAmts;
	private int[][][] upgardeLimits;
	private Clip[] clipsAll;
	private Clip[][] clipsAllArray;
	private Clip[][][] clipsAllArray2;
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
	private int [][][] menuAmmoAmts;	
	
	//Points
		private Point posGameMenuMain;	
		private Point posGameMenuSlot1, posGameMenuSlot2, posGameMenuSlot3, posGameMenuSlot4, posGameMenuSlot5, posGameMenuSlot6, posGameMenuSlot7, posGameMenuSlot8;
		/**
		 * Eight rows match the eight posGameMenuSlot points declared above. Items and upgrades
		 * share the same rows, so changing the row count affects both.
		 */
		Point[] gameMenuSlotPoints; //same for Items and Upgrades, array of 8 row points
		private Point posGameMenuTitle; //uses for 00 not selected or battle instructions
		private Point posGameMenuCoinCount, posGameMenuCoinCountText;
		private Point posGameMenuScrewCount, posGameMenuScrewCountText;
		private Point posGameMenuTechCount, posGameMenuTechCountText;
		private Point posGameMenuCoinCost, posGameMenuScrewCost, posGameMenuTechCost;
		private Point posGameMenuDem, posGameMenuSlotDem, posGameMenuTitleDem, posGameMenuUpgradeDem, posGameMenuCostDem, posGameMenuIconDem;
		private Point posGameMenuTabDem, posGameMenuTabSettingsDem; //tabs for menu changing, scr width to 1/4 of scr width * tab 1 to 4 then up to 1/4
		private Point posGameMenuUpgrade1, posGameMenuUpgrade2, posGameMenuUpgrade3, posGameMenuUpgrade4, posGameMenuUpgrade5;
		Point[] gameMenuUpgradePoints;
		private Point posGameMenuUpgrade1Coin, posGameMenuUpgrade2Coin, posGameMenuUpgrade3Coin, posGameMenuUpgrade4Coin, posGameMenuUpgrade5Coin;
		private Point posGameMenuUpgrade1Screw, posGameMenuUpgrade2Screw, posGameMenuUpgrade3Screw, posGameMenuUpgrade4Screw, posGameMenuUpgrade5Screw;
		private Point posGameMenuUpgrade1Tech, posGameMenuUpgrade2Tech, posGameMenuUpgrade3Tech, posGameMenuUpgrade4Tech, posGameMenuUpgrade5Tech;
		private Point posGameMenuText1, posGameMenuText2, posGameMenuTab1Text, posGameMenuTab2Text, posGameMenuTab3Text;
		private Point posGameMenuTab1, posGameMenuTab2, posGameMenuTab3, posGameMenuTabSettings; //image is double size
		private Point posGameMenuTitleText;
		private Point posGameMenuUpgrade1Text, posGameMenuUpgrade2Text, posGameMenuUpgrade3Text, posGameMenuUpgrade4Text, posGameMenuUpgrade5Text;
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
		 * The TextBase points sit beside the matching Text points. This gives a fixed reference
		 * position separate from the one that is drawn and moved.
		 */
		private Point[] gameMenuCostsBasePos; // for the shaking text 			
		
		/**
		 * Non-static inner class, so every instance keeps a reference to its Board. visiable
		 * starts false, so an object built here is hidden until something sets it. The name
		 * argument is not stored in any field.
		 */
		private class gameMenuObj {
			Point gameMenuXY, gameMenuDem, gameMenuSpLn, gameMenuSpHi;
			Boolean visiable = false;
			public gameMenuObj(String name, Point gameMenuXY, Point gameMenuDem, Point gameMenuSpLn, Point gameMenuSpHi) {
				this.gameMenuXY = gameMenuXY;
				this.gameMenuDem = gameMenuDem;
				this.gameMenuSpLn = gameMenuSpLn;
				this.gameMenuSpHi = gameMenuSpHi;
			}
		}
		
		private gameMenuObj[] gameMenuObjs;
				
		/**
		 * Holds one price in the three currencies the menu counts: coins, screws and tech. Also
		 * non-static, so it can only be created through a Board instance. The fields are not
		 * final, so a cost can still change after it is built.
		 */
		private class upgradeCost {
			int coin, screw, tech;
			
			public upgradeCost(int coin, int screw, int tech) {
				this.coin = coin;
				this.screw = screw;
				this.tech = tech;
			}
		}
		private upgradeCost[][][] upgradeCostsWep;
		private upgradeCost[][][] upgradeCostsItem;
	
	}
