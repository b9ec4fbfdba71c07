package Engine;

import SybeRo.secItems;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import javax.sound.sampled.Clip;
import javax.swing.JPanel;
import weapons.HeroWeapons;

@SuppressWarnings("serial")
public class Board extends JPanel implements Runnable {

	private Hero hero = new Hero(0, 0);
	
	private int gameSavedTextCounter = -1;
	private int gameMenuTabNum = 1;
	private int gameMenuSlotNumWep = 0;
	private int gameMenuSlotNumItem = 0;
	private int gameMenuUpgradeNumWep = 0;
	private int gameMenuUpgradeNumItems = 0;
	private Clip[][] clipsGameMenu = new Clip[4][2];
	private int[][][][] upgardeAmts;
	private int[][][] upgardeLimits;

	private Point spLnGameMenuMain;
	private Point spHiGameMenuMain;
	private Point spLnGameMenuMainControls;
	private Point spHiGameMenuMainControls;
	private Point spLnGameMenuMainSettings;
	private Point spHiGameMenuMainSettings;
	
	
	private gameMenuObj[] gameMenuObjs;

	

	@SuppressWarnings("unused")
	private class upgradeCost{
		int coin;
		int screw;
		int tech;
		
		public upgradeCost(int coin, int screw, int tech) {
			this.coin = coin;
			this.screw = screw;
			this.tech = tech;
		}
	}
	private upgradeCost[][][] upgradeCostsWep;
	private upgradeCost[][][] upgradeCostsItem;
	

	/**
	 * Rebuilds the menu for the current tab. Tabs 1 and 2 show upgrades, tab 3 shows the controls
	 * page and tab 4 the settings page. Each branch hides everything first and then shows only its
	 * own objects, so nothing from the previous tab stays visible.
	 */
	public void gameMenuUpdate() {
		System.out.println("gameMenuUpdate with gameMenuTabNum " + gameMenuTabNum);
		if(gameMenuTabNum == 1) {
			gameMenuTextSetInvisiable(new Point(4,25), false);
			gameMenuTextSetInvisiable(new Point(29,33), false);
			
			gameMenuSetInvisiable(new Point(1,gameMenuObjs.length-1), false);
			
			gameMenuObjs[57].visiable = true;
			gameMenuObjs[61].visiable = true;
			gameMenuObjs[62].visiable = true;
			gameMenuObjs[64].visiable = true;
	
			gameMenuSetColor();
			
			gameMenuObjs[0].gameMenuSpLn = spLnGameMenuMain;
			gameMenuObjs[0].gameMenuSpHi = spHiGameMenuMain;
			
			gameMenuSetTitleText();
		}else if (gameMenuTabNum == 2) {
			gameMenuTextSetInvisiable(new Point(4,25), false);
			gameMenuTextSetInvisiable(new Point(29,33), false);
			
			gameMenuSetInvisiable(new Point(1,gameMenuObjs.length-1), false);
			
			gameMenuObjs[58].visiable = true;
			gameMenuObjs[60].visiable = true;
			gameMenuObjs[62].visiable = true;
			gameMenuObjs[64].visiable = true;
	
			gameMenuSetColor();
			
			gameMenuObjs[0].gameMenuSpLn = spLnGameMenuMain;
			gameMenuObjs[0].gameMenuSpHi = spHiGameMenuMain;
			
			gameMenuSetTitleText();
		}else if (gameMenuTabNum == 3) {
			
			// Only this tab starts hiding at 0. Object 0 still shows again at the end of the
			// method, like every tab.
			gameMenuSetInvisiable(new Point(0,gameMenuObjs.length-1), false);
			gameMenuTextSetInvisiable(new Point(0,25), false);
			gameMenuTextSetInvisiable(new Point(31,33), false);
			gameMenuObjs[59].visiable = true;
			gameMenuObjs[60].visiable = true;
			gameMenuObjs[61].visiable = true;
			gameMenuObjs[64].visiable = true;
			
			gameMenuObjs[0].gameMenuSpLn = spLnGameMenuMainControls;
			gameMenuObjs[0].gameMenuSpHi = spHiGameMenuMainControls;
			
			gameMenuTextSetInvisiable(new Point(29,30), true);
		}else if (gameMenuTabNum == 4) {
			
			gameMenuTextSetInvisiable(new Point(0,25), false);
			gameMenuTextSetInvisiable(new Point(29,30), false);
			gameMenuSetInvisiable(new Point(1,gameMenuObjs.length-1), false);
			gameMenuObjs[63].visiable = true;
			gameMenuObjs[60].visiable = true;
			gameMenuObjs[61].visiable = true;
			gameMenuObjs[62].visiable = true;
			gameMenuObjs[65].visiable = true;
			gameMenuObjs[66].visiable = true;
			
			gameMenuObjs[0].gameMenuSpLn = spLnGameMenuMainSettings;
			gameMenuObjs[0].gameMenuSpHi = spHiGameMenuMainSettings;
			
			gameMenuTextSetInvisiable(new Point(31,32), true);
			
			System.out.println("gameSavedTextCounter " + gameSavedTextCounter);
			
			// A counter of -1 means the saved message is off. Any value from 0 up keeps text 33
			// visible.
			if (gameSavedTextCounter > -1)
			{
				gameMenuTextSetInvisiable(new Point(33,33), true);
			}else {
				gameMenuTextSetInvisiable(new Point(33,33), false);
			}
			
		}
		
		// Object 0 is the panel whose bounds each tab sets above. It must be visible on every tab.
		gameMenuObjs[0].visiable = true;
	}
	
	private int gameMenuUpgradeMaxWep = 0;
	private int gameMenuUpgradeMaxItem = 0;
	
	/**
	 * Fills one text row per upgrade of the selected slot. Only valid on tab 1 or 2, because the
	 * cost table and the index arrays exist only for those tabs.
	 */
	public void gameMenuSetColor() {
		
		int tempSlotNum = 1;
		// Each pair holds a starting text index, the first for tab 1 and the second for tab 2.
		int[] upgradeTextField = {11,6};
		int[] upgradeCoin = {34,19};
		int[] upgradeScrew = {39,24};
		int[] upgradeTech = {44,29};
		
		int upgradeCoinText = 9;
		int upgardeScrewText = 14;
		int upgardeTechText = 19;
		int upgardeText = 4;

		String gameMenuTextColorCoin;
		String gameMenuTextColorScrew;
		String gameMenuTextColorTech;
		
		upgradeCost[][][] upgardeCostsFun = null;
						
		int currentUpgradeLevel = 0;
		
		if(gameMenuTabNum == 1) {
			gameMenuSetSlotsWeapons();
			gameMenuObjs[1].visiable = true;
			tempSlotNum = gameMenuSlotNumWep;
			System.out.println("tempSlotNum " + tempSlotNum);
			upgardeCostsFun = upgradeCostsWep;
		}else if (gameMenuTabNum == 2){
			gameMenuSetSlotsItems();
			gameMenuObjs[2].visiable = true;
			tempSlotNum = gameMenuSlotNumItem;
			upgardeCostsFun = upgradeCostsItem;
		}
		
		int upgardeNum = 0;
		int upgardeCount = 0;
		
		// A limit of 0 means the slot has no such upgrade, so no row is drawn for it. upgardeNum
		// still counts every upgrade, but the row indices advance only for shown ones. For
		// example, limits {3,0,2} put upgrade 0 on row 0 and upgrade 2 on row 1.
		for(int upgaradeLevel : upgardeLimits[gameMenuTabNum - 1][tempSlotNum]) 
		{
			
			if (upgaradeLevel > 0) {

				upgardeCount ++;
				
				currentUpgradeLevel = getUpgradeLevel(gameMenuTabNum,tempSlotNum,upgardeNum);
				
				gameMenuTextColorCoin = "lightgreen";
				gameMenuTextColorScrew = "lightgreen";
				gameMenuTextColorTech = "lightgreen";

				if (gameMenuTabNum == 2) {gameMenuTextColorTech = "green";gameMenuTextColorScrew = "green";gameMenuTextColorCoin = "green";}
				
				System.out.println("gameMenuSetgameMenuTabNum stuff " + tempSlotNum + " " + upgardeNum +  " " + currentUpgradeLevel);
				
				String[] upgardeTextPrint = makeGameMenuText(gameMenuTabNum,tempSlotNum,upgardeNum,currentUpgradeLevel + 1);

				updateGameMenuItems(upgardeText, upgradeTextField[gameMenuTabNum-1], new String[] {upgardeTextPrint[0]}, null);
				
				// Levels run from 0 to limit-1. With a limit of 4, level 3 is the top, so it shows
				// "M","A","X" in place of a cost.
				if(currentUpgradeLevel + 1 >= upgardeLimits[gameMenuTabNum-1][tempSlotNum][upgardeNum]) {
					updateGameMenuItems(upgradeCoinText, upgradeCoin[gameMenuTabNum-1], new String[] {"M"}, gameMenuTextColorCoin);
					updateGameMenuItems(upgardeScrewText, upgradeScrew[gameMenuTabNum-1], new String[] {"A"}, gameMenuTextColorScrew);
					updateGameMenuItems(upgardeTechText, upgradeTech[gameMenuTabNum-1], new String[] {"X"}, gameMenuTextColorTech);
					
				}else {

					// Costs are indexed [slot][upgrade][current level], so this is the price of
					// the next level.
					upgradeCost upgardeCostsFun2 = upgardeCostsFun[tempSlotNum][upgardeNum][currentUpgradeLevel];

					if(hero.getMoney() < upgardeCostsFun2.coin) {gameMenuTextColorCoin = "black";}
					if(hero.getScrews() < upgardeCostsFun2.screw) {gameMenuTextColorScrew = "black";}
					if(hero.getTech() < upgardeCostsFun2.tech) {gameMenuTextColorTech = "black";}

					updateGameMenuItems(upgradeCoinText, upgradeCoin[gameMenuTabNum-1], new String[] {"" + upgardeCostsFun2.coin}, gameMenuTextColorCoin);
					updateGameMenuItems(upgardeScrewText, upgradeScrew[gameMenuTabNum-1], new String[] {"" + upgardeCostsFun2.screw}, gameMenuTextColorScrew);
					updateGameMenuItems(upgardeTechText, upgradeTech[gameMenuTabNum-1], new String[] {"" + upgardeCostsFun2.tech}, gameMenuTextColorTech);
				}
				
				upgradeTextField[gameMenuTabNum-1]++;
				upgradeCoin[gameMenuTabNum-1]++;
				upgradeScrew[gameMenuTabNum-1]++;
				upgradeTech[gameMenuTabNum-1]++;
				upgradeCoinText ++;
				upgardeScrewText ++;
				upgardeTechText ++;
				upgardeText ++;
			}
			
			upgardeNum ++;
		}
		
		// Slot 0 stays selected only when the hero owns no weapon in slot 1 or above.
		if(gameMenuTabNum == 1) {
			if(tempSlotNum == 0) {
				updateGameMenuItems(24, -1, new String[] {"Go find your combat knife!"}, "white");
			}
		}
		

		gameMenuSetInvisiable(new Point(3,5), true);
		gameMenuSetInvisiable(new Point(16,18), true);

		
		// Records how many rows were drawn for this tab.
		if(gameMenuTabNum == 1) {
			gameMenuUpgradeMaxWep = upgardeCount;
		}else if (gameMenuTabNum == 2) {
			gameMenuUpgradeMaxItem = upgardeCount;
		}
	}
	
	/**
	 * Shows the selected upgrade's description and either its status or the currencies the hero
	 * lacks. Menu upgrade numbers are 1-based, hence the -1 on every table index.
	 */
	public void setGameMenuMessageBoxes() {
		int tempSlotNum = -1;
		int tempUpgradeNum = -1;
		int tempUpgradeNumReal = -1;
		int messageBoxText1 = 24;
		int messageBoxText2 = 25;
		String messageBox2 = "Space Bar or LMB to upgrade";
		String messageBox2Color = "green";
		upgradeCost[][][] upgardeCostsFun = null;
		
		if(gameMenuTabNum == 1) {
			tempSlotNum = gameMenuSlotNumWep;
			tempUpgradeNum = gameMenuUpgradeNumWep;
			upgardeCostsFun = upgradeCostsWep;
			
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
			upgardeCostsFun = upgradeCostsItem;
			tempUpgradeNumReal = tempUpgradeNum;
		}
		
		int currentUpgradeLevel = getUpgradeLevel(gameMenuTabNum,tempSlotNum,tempUpgradeNumReal-1);

		System.out.println("gameMenuTabNum " + gameMenuTabNum + " tempSlotNum " + tempSlotNum + " tempUpgradeNum " + tempUpgradeNum + " currentUpgradeLevel " + currentUpgradeLevel);
		
		String[] upgardeTextPrint = makeGameMenuText(gameMenuTabNum,tempSlotNum,tempUpgradeNumReal-1,currentUpgradeLevel + 1);
		
		
		if(currentUpgradeLevel + 1 >= upgardeLimits[gameMenuTabNum-1][tempSlotNum][tempUpgradeNumReal-1]) 
		{
			messageBox2 = "Maxed!";
			messageBox2Color = "green";
		}
		
		// This bound check keeps the cost lookup inside the array once the top level is reached.
		boolean tempBool = currentUpgradeLevel < upgardeCostsFun[tempSlotNum][tempUpgradeNumReal-1].length;
		if(tempBool) 
		{
			upgradeCost upgardeCostsFun2 = upgardeCostsFun[tempSlotNum][tempUpgradeNumReal-1][currentUpgradeLevel];
			
			ArrayList<String> missing = new ArrayList<>();
			if(hero.getMoney() < upgardeCostsFun2.coin) 
			{
				missing.add("Coins");
			}
			if(hero.getScrews() < upgardeCostsFun2.screw) 
			{
				missing.add("Screws");
			}
			if(hero.getTech() < upgardeCostsFun2.tech) 
			{
				missing.add("Tech");
			}
			
			if(missing.size() > 0) 
			{
				String joined = String.join(",", missing);
				messageBox2 = "Not enough " + joined;
				messageBox2Color = "red";	
			}
		}
		
		updateGameMenuItems(messageBoxText2, -1, new String[] {messageBox2}, messageBox2Color);
		updateGameMenuItems(messageBoxText1, -1, new String[] {upgardeTextPrint[1]}, "white");
	}
	
	/**
	 * Buys the next level of the selected upgrade only if the hero can pay all three costs. It
	 * uses the same row-to-upgrade mapping as the message box.
	 */
	public void gameMenuPurchaseUpgrade() {
		int tempSlotNum = -1;
		int tempUpgradeNum = -1;
		int tempUpgradeNumReal = -1;
		
		upgradeCost[][][] upgardeCostsFun = null;
		
		if(gameMenuTabNum == 1) {
			tempSlotNum = gameMenuSlotNumWep;
			tempUpgradeNum = gameMenuUpgradeNumWep;
			upgardeCostsFun = upgradeCostsWep;
			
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
			upgardeCostsFun = upgradeCostsItem;
			tempUpgradeNumReal = tempUpgradeNum;
		}
		
		int currentUpgradeLevel = getUpgradeLevel(gameMenuTabNum,tempSlotNum,tempUpgradeNumReal-1);
		
		// Same top-level rule as the menu. With a limit of 4, purchases are allowed from levels 0,
		// 1 and 2.
		if(currentUpgradeLevel < upgardeLimits[gameMenuTabNum-1][tempSlotNum][tempUpgradeNumReal-1] - 1) {
			
			upgradeCost upgardeCostsFun2 = upgardeCostsFun[tempSlotNum][tempUpgradeNumReal-1][currentUpgradeLevel];
			
			if(hero.getMoney() >= upgardeCostsFun2.coin && 
				hero.getScrews() >= upgardeCostsFun2.screw && 
				hero.getTech() >= upgardeCostsFun2.tech) 
			{
				// Payment is taken before the level is raised, and both happen only after all
				// three checks pass.
				hero.setMoney(hero.getMoney() - upgardeCostsFun2.coin);
				hero.setScrews(hero.getScrews() - upgardeCostsFun2.screw);
				hero.setTech(hero.getTech() - upgardeCostsFun2.tech);
				
				if (gameMenuTabNum == 1) {
					if (tempUpgradeNumReal == 1) {((HeroWeapons)hero.getHeroWeapons().getHeroWeaponsArray().get(tempSlotNum)).setUpgrade1(currentUpgradeLevel+1);} 
					else if (tempUpgradeNumReal == 2) {((HeroWeapons)hero.getHeroWeapons().getHeroWeaponsArray().get(tempSlotNum)).setUpgrade2(currentUpgradeLevel+1);}
					else if (tempUpgradeNumReal == 3) {((HeroWeapons)hero.getHeroWeapons().getHeroWeaponsArray().get(tempSlotNum)).setUpgrade3(currentUpgradeLevel+1);
																// Upgrade 3 changes the weapon itself, so the hero's
																// active weapon is refreshed.
																hero.updateWeapon();
																					}
					else if (tempUpgradeNumReal == 4) {((HeroWeapons)hero.getHeroWeapons().getHeroWeaponsArray().get(tempSlotNum)).setUpgrade4(currentUpgradeLevel+1);}
					else if (tempUpgradeNumReal == 5) {((HeroWeapons)hero.getHeroWeapons().getHeroWeaponsArray().get(tempSlotNum)).setUpgrade5(currentUpgradeLevel+1);
														
															System.out.println("setBulletsToMax " + tempSlotNum);
															// Upgrade 5 refills that slot's ammo to its new
															// maximum.
															hero.setBulletsToMax(tempSlotNum, true);
														}
				}else if (gameMenuTabNum == 2) {
					if (tempUpgradeNumReal == 1) {((secItems)hero.getMakeSecItems().getHeroSecItemsArray().get(tempSlotNum)).setUpgrade1(currentUpgradeLevel+1);
					// Upgrade 1 on item slot 3 fills the shield, and on slot 2 it refills the
					// syringe.
					if (tempSlotNum == 3) 
					{hero.getHeroShield().maxOut();}else if (tempSlotNum == 2) {hero.getHeroSyringe().refillSyringe(-1);}
					} 
					else if (tempUpgradeNumReal == 2) {((secItems)hero.getMakeSecItems().getHeroSecItemsArray().get(tempSlotNum)).setUpgrade2(currentUpgradeLevel+1);}
					else if (tempUpgradeNumReal == 3) {((secItems)hero.getMakeSecItems().getHeroSecItemsArray().get(tempSlotNum)).setUpgrade3(currentUpgradeLevel+1); 
					if (tempSlotNum == 1) {gameMenuUpgradeC4Max();}
					}
					else if (tempUpgradeNumReal == 4) {((secItems)hero.getMakeSecItems().getHeroSecItemsArray().get(tempSlotNum)).setUpgrade4(currentUpgradeLevel+1);}
				}
				// The redraw comes after the purchase, so the new level, costs and counters appear
				// at once.
				gameMenuUpdate();
				setGameMenuMessageBoxes();
				
				updateGameMenuItems(0, -1, new String[] {"x" + hero.getMoney()}, "black");
				updateGameMenuItems(1, -1, new String[] {"x" + hero.getScrews()}, "black");
				updateGameMenuItems(2, -1, new String[] {"x" + hero.getTech()}, "black");
				
				// Plays the sound clips in row 3 of the menu clips.
				playSounds(null, clipsGameMenu[3]);
			}
		}
	}

	/**
	 * Sets both the C4 maximum and the current count to the amount for the new upgrade-3 level.
	 * The index [1][1][2] means tab 2, slot 1, zero-based upgrade 2.
	 */
	private void gameMenuUpgradeC4Max() {
		HashMap<String,Integer> tempHash = hero.getHeroC4();
		tempHash.put("C4Max", upgardeAmts[1][1][2][((secItems)hero.getMakeSecItems().getHeroSecItemsArray().get(1)).getUpgrade3()]);
		tempHash.put("C4Count", upgardeAmts[1][1][2][((secItems)hero.getMakeSecItems().getHeroSecItemsArray().get(1)).getUpgrade3()]);
		hero.setHeroC4(tempHash);
	}
	
	/**
	 * Shows the button for each owned weapon slot. A negative entry means that slot is not owned.
	 * Slot 0 is never listed, and 0 in gameMenuSlotNumWep means no slot is selected yet, so the
	 * first owned slot becomes the selection.
	 */
	private void gameMenuSetSlotsWeapons() {
		for (int i = 1; i < hero.getHeroWeps().size(); i++) {

				if(hero.getHeroWeps().get(i) >= 0) {
					if (gameMenuSlotNumWep == 0) {gameMenuSlotNumWep = i;}
					gameMenuObjs[48+i].visiable = true;
				}
		}
	}
	
	/**
	 * Same rule as for weapons, applied to item slots.
	 */
	private void gameMenuSetSlotsItems() {
		for (int i = 1; i < hero.getHeroSecItems().size(); i++) {
				
				if(hero.getHeroSecItems().get(i) >= 0) {
					if (gameMenuSlotNumItem == 0) {gameMenuSlotNumItem = i;}
					gameMenuObjs[48+i].visiable = true;
				}
		}
	}
	
	/**
	 * True if any item slot from 1 up is owned. Slot 0 is never counted.
	 */
	public boolean checkHeroItems() {
		for (int i = 1; i < hero.getHeroSecItems().size(); i++) {
			if(hero.getHeroSecItems().get(i) >= 0) {
				return true;
			}
		}
		return false;
	}
	
	public boolean checkHeroWeps() {
		for (int i = 1; i < hero.getHeroWeps().size(); i++) {
			if(hero.getHeroWeps().get(i) >= 0) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The range is inclusive at both ends.
	 */
	private void gameMenuSetInvisiable(Point arrayRange, Boolean visiable) {
		for (int i = arrayRange.x; i <= arrayRange.y; i++) {
			gameMenuObjs[i].visiable = visiable;
		}
	}
	
}
