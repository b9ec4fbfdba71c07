package Engine;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;
import weapons.ShotGunHit;
import weapons.heroBazookaHit;
import weapons.heroFlameThrowerHit;
import weapons.heroGunHit;
import weapons.heroKnifeHit;
import weapons.heroLaserGun;

/**
 * Game panel that loads every sprite, font and menu layout table at construction and passes
 * keyboard and mouse input to hero. The suppressed warning is the missing serialVersionUID that
 * every Serializable JPanel subclass gets.
 */
@SuppressWarnings("serial")
public class Board extends JPanel implements Runnable {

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

	//upgrade amounts and upgrade limits for weapons [0] and items [1]
	private int[][][][] upgardeAmts;
	private int[][][] upgardeLimits;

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

	private int[][][] menuAmmoAmts;


	//=========================Game menu positions============
	//========================1.Overall positions=============

	//=================game menu main background positon
	private Point posGameMenuMain;
	//=================game menu slot positions
	private Point posGameMenuSlot1;
	private Point posGameMenuSlot2;
	private Point posGameMenuSlot3;
	private Point posGameMenuSlot4;
	private Point posGameMenuSlot5;
	private Point posGameMenuSlot6;
	private Point posGameMenuSlot7;
	private Point posGameMenuSlot8;
	Point[] gameMenuSlotPoints;

	private Point posGameMenuTitle;


	private Point posGameMenuCoinCount;
	private Point posGameMenuCoinCountText;
	private Point posGameMenuScrewCount;
	private Point posGameMenuScrewCountText;
	private Point posGameMenuTechCount;
	private Point posGameMenuTechCountText;

	private Point posGameMenuCoinCost;
	private Point posGameMenuScrewCost;
	private Point posGameMenuTechCost;

	private Point posGameMenuDem;
	private Point posGameMenuSlotDem;
	private Point posGameMenuTitleDem;
	private Point posGameMenuUpgradeDem;
	private Point posGameMenuCostDem;
	private Point posGameMenuIconDem;
	private Point posGameMenuTabDem;
	private Point posGameMenuTabSettingsDem;




	//=================game menu upgrade positions

	private Point posGameMenuUpgrade1;
	private Point posGameMenuUpgrade2;
	private Point posGameMenuUpgrade3;
	private Point posGameMenuUpgrade4;
	private Point posGameMenuUpgrade5;
	Point[] gameMenuUpgradePoints;

	private Point posGameMenuUpgrade1Coin;
	private Point posGameMenuUpgrade2Coin;
	private Point posGameMenuUpgrade3Coin;
	private Point posGameMenuUpgrade4Coin;
	private Point posGameMenuUpgrade5Coin;
	private Point posGameMenuUpgrade1Screw;
	private Point posGameMenuUpgrade2Screw;
	private Point posGameMenuUpgrade3Screw;
	private Point posGameMenuUpgrade4Screw;
	private Point posGameMenuUpgrade5Screw;
	private Point posGameMenuUpgrade1Tech;
	private Point posGameMenuUpgrade2Tech;
	private Point posGameMenuUpgrade3Tech;
	private Point posGameMenuUpgrade4Tech;
	private Point posGameMenuUpgrade5Tech;

	//=================tab positions
	private Point posGameMenuText1;
	private Point posGameMenuText2;
	private Point posGameMenuTab1Text;
	private Point posGameMenuTab2Text;
	private Point posGameMenuTab3Text;
	private Point posGameMenuTab1;
	private Point posGameMenuTab2;
	private Point posGameMenuTab3;
	private Point posGameMenuTabSettings;

	//==============game menu selected positions
	private Point posGameMenuTitleText;
	private Point posGameMenuUpgrade1Text;
	private Point posGameMenuUpgrade2Text;
	private Point posGameMenuUpgrade3Text;
	private Point posGameMenuUpgrade4Text;
	private Point posGameMenuUpgrade5Text;


	//================game menu upgrade text positions
	private Point posGameMenuUpgrade1CoinText;
	private Point posGameMenuUpgrade2CoinText;
	private Point posGameMenuUpgrade3CoinText;

	public Board() {
		// Each image loads in its own try, so an IOException leaves only that field null and
		// loading goes on. A path missing from the classpath makes getResource return null, and
		// ImageIO.read throws IllegalArgumentException for a null input, which is not caught here.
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

		// Setting the field to null first means it stays null when the read below throws.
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

		// These arrays take the field values as they are now, so they must be built after all
		// loads. A failed load puts null in its slot, and reassigning a field later leaves the
		// array as it was. Elements are positional, so inserting one shifts every later index.
		imgMapsAry=new Image[] {imgMapMain,imgMapCave,imgMapDungeon};//MapTiles
		// The slime and glork images sit at the same indices in both images and enemyImages: 6 to
		// 12 and 15.
		images=new Image[] {imgHealth,imgCoins,imgMilitaryItems,imgBullets,heroKnife,imgEnemyBullets,enemySlimeBlue,enemySlimeRed,
				enemySlimeGreen,enemySlimeYellow,enemySlimeBlack,enemySlimeSilver,enemyGlork1,imgSecItems,imgHealthUpgrades,enemySlimeGreenUnder};
		enemyImages=new Image[] {enemyDeath,enemyBrownWolf,enemyRedWolf,enemyGrayWolf,enemyRobot1,
				enemyRobotElec,enemySlimeBlue,enemySlimeRed,enemySlimeGreen,enemySlimeYellow,
				enemySlimeBlack,enemySlimeSilver,enemyGlork1,manCharge,enemyBat1,enemySlimeGreenUnder};
		menuPics=new Image[] {imgIntro, imgIntro2, imgGameMenu,imgMenuAmmo};

		// Index [0] holds weapons and [1] items, and each entry is a list of stat rows. Weapon
		// stat slots are damage, range, weight, spread or explosion size, then max ammo, with new
		// int[0] where a weapon lacks that stat. The gun, for one, has neither weight nor spread.
		// Entry 0 of both groups is an empty placeholder. Item row [1][4] scales with
		// Animator.scale; a scale of 2 would give 6, 8, 10 and 12.
		upgardeAmts=new int[][][][] {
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
		// upgardeAmts[1] rows. Adding or removing a value there changes the limit without an edit
		// here; upgardeAmts[1][2][0] has eight values, so its limit is 8. This must run after
		// upgardeAmts is built.
		upgardeLimits=new int[][][] {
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
				{upgardeAmts[1][1][0].length,
				upgardeAmts[1][1][1].length,
				upgardeAmts[1][1][2].length,
				upgardeAmts[1][1][3].length},
				{upgardeAmts[1][2][0].length,
				upgardeAmts[1][2][1].length},
				{upgardeAmts[1][3][0].length,
				upgardeAmts[1][3][1].length,
				upgardeAmts[1][3][2].length},
				{upgardeAmts[1][4][0].length},

			}
		};

		intro1_1=new String[]{"ISLE 031"};
		intro1_2=new String[]{"Press Space Bar"};
		intro2_1=new String[]{"This is a demo for my hobby project. Hope to one day finish it. This demo will not save when you exit!"};
		intro2_2=new String[]{"Controls:"};
		// Each control entry is padded with spaces to 33 characters, e.g. "Esc - game menu
		// open/close" is 26 characters plus 7 spaces. Editing an entry changes where every
		// following one starts.
		intro2_3=new String[]{"W - up                           S - down                         A - left                         D - right                        Space Bar/LMB - weapon/select    M/RMB - secondary item           Q - weapon menu open/close       E - item menu open/close         Esc - game menu open/close       "};
		intro2_4=new String[]{"Press space bar to start"};
		intro2_mouse=new String[]{"NOTE: The mouse is only used as an alternate way to use the weapons and secondary items. It does NOTHING else."};
		heroDead1_1=new String[]{"YOU DIED"};
		heroDead1_2=new String[]{"Quit"};
		heroDead1_3=new String[]{"Retry"};
		heroDead1_4=new String[]{"Game saved! Retry"};
		heroDead1_5=new String[]{"Game saved! Quit"};

		// Eight groups of five pairs. Within a group the second value keeps a fixed ratio to the
		// first: 0.6 in group 0 ({90,54}), 1.6 in group 3 ({50,80}), one fifth in group 6
		// ({360,72}) and one tenth in group 7 ({500,50}).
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

		posGameMenuMain=new Point(116,56);

		posGameMenuSlot1=new Point(44,60);
		posGameMenuSlot2=new Point(44,144);
		posGameMenuSlot3=new Point(44,228);
		posGameMenuSlot4=new Point(44,312);
		posGameMenuSlot5=new Point(44,396);
		posGameMenuSlot6=new Point(44,480);
		posGameMenuSlot7=new Point(44,564);
		posGameMenuSlot8=new Point(44,648);

		// Slots sit 84 px apart vertically, from y 60 to 648; index 0 is slot 1.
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

		// Dem points hold a width and height, matched against the sprite ranges set further down.
		posGameMenuDem=new Point(216,177);
		posGameMenuSlotDem=new Point(18,20);
		posGameMenuTitleDem=new Point(179,20);
		posGameMenuUpgradeDem=new Point(139,14);
		posGameMenuCostDem=new Point(18,14);
		posGameMenuIconDem=new Point(16,16);
		posGameMenuTabDem=new Point(60,15);
		posGameMenuTabSettingsDem=new Point(18,15);


		posGameMenuUpgrade1=new Point(132,288);
		posGameMenuUpgrade2=new Point(132,364);
		posGameMenuUpgrade3=new Point(132,440);
		posGameMenuUpgrade4=new Point(132,516);
		posGameMenuUpgrade5=new Point(132,592);

		// Upgrade rows sit 76 px apart, y 288 to 592. Their label text starts 24 right and 12
		// down, so (132,288) gives (156,300).
		gameMenuUpgradePoints=new Point[] {
			posGameMenuUpgrade1,
			posGameMenuUpgrade2,
			posGameMenuUpgrade3,
			posGameMenuUpgrade4,
			posGameMenuUpgrade5
		};

		// Coin, screw and tech columns sit 92 px apart (716, 808, 900) at the row heights of
		// gameMenuUpgradePoints. Their cost text sits 8 right and 12 down from each icon:
		// 716+8=724 and 288+12=300.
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

		posGameMenuTab1Text=new Point(149,20);
		posGameMenuTab2Text=new Point(435,20);
		posGameMenuTab3Text=new Point(648,20);

		// Tabs start 256 px apart at x 128, 384, 640 and 896, all at y 4.
		posGameMenuTab1=new Point(128,4);
		posGameMenuTab2=new Point(384,4);
		posGameMenuTab3=new Point(640,4);
		posGameMenuTabSettings=new Point(896,4);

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


		// These repeat the *Text positions above value for value but are separate Point objects.
		// Point is mutable, so changing one of the *Text points leaves these base copies
		// unchanged.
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

		// Order is five coin, five screw, then five tech points, so index = column*5 + row; tech
		// row 3 is 2*5+2 = 12.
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

		// Red and Yellow entries share position and size and differ only in sprite range. The Back
		// variants are 2 px shorter in both size and sprite y range (15 to 13, 415 to 413), so
		// they leave off the bottom two rows of the tab.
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

		// Rows line up by index with upgardeAmts[1], just as the weapon cost rows above line up
		// with upgardeAmts[0]. An empty row stands where a stat has no upgrade. Most rows hold one
		// cost fewer than the matching amounts, e.g. [3][0] has five costs against six amounts.
		// Entries 5 to 9 are all empty, while upgardeAmts[1] ends at index 4.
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

		// Runs last, after every image and table above is in place.
		initBoard();
	}
	/**
	 * A Swing key listener only gets events while the component has focus, hence setFocusable.
	 * With setIgnoreRepaint the panel skips paint requests from the system, so what shows depends
	 * on the game's own drawing.
	 */
	private void initBoard() {
		setPreferredSize(new Dimension(Animator.screenW, Animator.screenH));
		addKeyListener(new TAdapter());
		addMouseListener(new MAdapter());
		setFocusable(true);
		setBackground(Color.black);
		setDoubleBuffered(true);
		setLayout(new FlowLayout());
		setIgnoreRepaint(true);

		loadSounds();

		findCurrentCorners();
	}

	  /**
	   * Runs on the Swing event thread and forwards straight to hero, which has to be non-null
	   * once the panel can receive key events.
	   */
	  private class TAdapter extends KeyAdapter {
			@Override
			public void keyReleased(KeyEvent e) {
			    hero.keyReleased(e);
			}
			@Override
			public void keyPressed(KeyEvent e) {
			    hero.keyPressed(e);
			}
		}

		/**
		 * Only press and release are forwarded; clicks, movement and drags do nothing here.
		 */
		private class MAdapter extends MouseAdapter {
			@Override
			public void mousePressed(MouseEvent e) {
			    hero.mousePressed(e);
			}
			@Override
			public void mouseReleased(MouseEvent e) {
			    hero.mouseReleased(e);
			}
		}

}
