package Engine;

import Menus.MenuItems;
import java.awt.Image;
import java.awt.Point;
import javax.swing.JPanel;

public class Board extends JPanel implements Runnable {

	/*
	 * Menu items
	 */
	private Boolean inMenuAmmo = false;
	/**
	 * Starts at -1. Only a setter is offered and the field is private, so only code in this class
	 * reads it.
	 */
	private int gameSavedTextCounter = -1;
	/**
	 * The tab number and the border location start at 1, while the slot, upgrade and settings
	 * indexes start at 0.
	 */
	private int gameMenuTabNum = 1;
	private int gameMenuSlotNumWep = 0;
	private int gameMenuSlotNumItem = 0;
	private int gameMenuUpgradeNumWep = 0;
	private int gameMenuSettingsNum = 0;
	private int gameMenuUpgradeNumItems = 0;
	private int gameMenuBorderLoc = 1;
	private int gameMenuUpgradeMaxWep = 0;
	private int gameMenuUpgradeMaxItem = 0;

	/**
	 * Menu Ammo
	 */
	private MenuItems[] menuAmmo = new MenuItems[26];
	/**
	 * The ammo menu starts on slot 8, purchase 1 and area 1.
	 */
	private int menuAmmoSlotNum = 8;
	private int menuAmmoPurchaseNum = 1;
	private int menuAmmoAreaNum = 1;
	private boolean menuAmmoCanBuy = false;

	/**
	 * Fonts images
	 */
	private Image fontsBlack;
	/**
	 * None of the font images has an initializer, so each getter returns null until this class
	 * loads it.
	 */
	private Image fontsBlue;
	private Image fontsGreen;
	private Image fontsLightGreen;
	private Image fontsRed;
	private Image fontsYellow;
	private Image fontsWhite;

	// upgrade tables
	private int[][][][] upgardeAmts;
	private int[][][] upgardeLimits;

	// game menu
	private Point posGameMenuSlot1;
	private Point posGameMenuSlot2;
	private Point posGameMenuSlot3;
	private Point posGameMenuSlot4;
	private Point posGameMenuSlot5;
	private Point posGameMenuSlot6;
	private Point posGameMenuSlot7;
	private Point posGameMenuSlot8;
	Point[] gameMenuSlotPoints;
	private Point posGameMenuSlotDem;
	private Point posGameMenuUpgradeDem;
	private Point posGameMenuTabDem;
	private Point posGameMenuTabSettingsDem;
	private Point posGameMenuUpgrade1;
	private Point posGameMenuUpgrade2;
	private Point posGameMenuUpgrade3;
	private Point posGameMenuUpgrade4;
	private Point posGameMenuUpgrade5;
	Point[] gameMenuUpgradePoints;
	private Point posGameMenuTab1;
	private Point posGameMenuTab2;
	private Point posGameMenuTab3;
	private Point posGameMenuTabSettings;
	private Point posGameMenuTitleGreenDem;
	private Point posGameMenuSave;
	private Point posGameMenuSaveQuit;

	/**
	 * The parameter is a boxed Boolean, so null can be stored. Callers should pass true or false,
	 * because unboxing null throws.
	 */
	public void setInMenuAmmo(Boolean inMenuAmmo) {
		this.inMenuAmmo = inMenuAmmo;
	}

	public int getGameMenuTabNum() {
		return gameMenuTabNum;
	}

	/**
	 * Like the other setters here, this stores the value as given with no range check.
	 */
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

	/**
	 * Returns the array itself, not a copy, so writing into it changes the limits this board
	 * keeps. There is no initializer and no setter, so it is null until code in this class assigns
	 * it.
	 */
	public int[][][] getUpgradeLimits() {
		return upgardeLimits;
	}

	/**
	 * Returns the live four-level table by reference, as with the limits. It is also null until
	 * this class assigns it.
	 */
	public int[][][][] getUpgradeAmts() {
		return upgardeAmts;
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

	/**
	 * Returns the same 26-slot array the board holds, so callers fill and change slots in place.
	 * Slots start as null.
	 */
	public MenuItems[] getMenuAmmo() {
		return menuAmmo;
	}

	public void setGameSavedTextCounter(int gameSavedTextCounter) {
		this.gameSavedTextCounter = gameSavedTextCounter;
	}

	/**
	 * Point is mutable, so changing the x or y of any returned position moves it for every user of
	 * this board.
	 */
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

	/**
	 * Returns the stored array itself. It has no initializer, so it is null until assigned.
	 */
	public Point[] getGameMenuSlotPoints() {
		return gameMenuSlotPoints;
	}

	public Point[] getGameMenuUpgradePoints() {
		return gameMenuUpgradePoints;
	}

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
