package Engine;
import java.awt.Color;
import java.util.ArrayList;
import javax.sound.sampled.Clip;
import javax.swing.JPanel;

import pickups.BulletPickups;
import weapons.HeroWeapons;

@SuppressWarnings("serial")
public class Board extends JPanel implements Runnable
{

	//Hero Stuff
	private Hero hero = new Hero(0, 0);	//Hero Object created, 0,0 is just a placeholder

	//Menu Ammo Purchase
	private int menuAmmoSlotNum = 8;							// 8 = Shield
	private int menuAmmoPurchaseNum = 1;
	private boolean menuAmmoCanBuy = false;
	
	public Clip clipGetHealth;
	public Clip clipHeroShieldUp;
	
	//Per slot, per purchase option: [amount, cost]
	private int[][][] menuAmmoAmts;
	
	//Menu Ammo Purchase
	private String[][] menuAmmoMakeText()
	{
		// Every branch fills ret[3][0] with one of the colour names listed below.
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
				// Slots are 1-based and slot 0 means no ammo, so the table row is always
				// menuAmmoSlotNum - 1; each row needs at least five purchase options.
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
			boolean doYellow = false;

			int bulletsCur = 0;
			int bulletMax = 0;
			
			// Only slots 1 to 5 are guns with per-weapon bullet counts; 6 is C4, 7 the syringe and
			// 8 the shield.
			if (menuAmmoSlotNum > 0 && menuAmmoSlotNum < 6)
			{
				bulletsCur = hero.getBullet(menuAmmoSlotNum - 1);
				// The capacity of slots 1 to 5 depends on the upgrade level of the weapon at list
				// index slot + 1, so the shown maximum changes as that weapon is upgraded.
				bulletMax = hero.getWeaponMaxAmmo()[menuAmmoSlotNum-1][((HeroWeapons) Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(menuAmmoSlotNum + 1)).getupgarde5()];
			}
			else if (menuAmmoSlotNum == 6)
			{
				bulletsCur = (int) hero.getHeroC4().get("C4Count");
				bulletMax = (int) hero.getHeroC4().get("C4Max");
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
			
			// At or above capacity the item is shown as not needed, whatever money the hero has.
			if (bulletsCur < bulletMax)
			{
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
			if (menuAmmoSlotNum>0)
			{
				ret[0][0] = "You don't have enough money";
				ret[0][1] = "";
				ret[3][0] = "red";
			}
		}
		
		return ret;
	}

	public void menuAmmoPurchaseReplen()
	{
		// For slots 1 to 5 the pickup type is the zero-based slot index.
		int type = menuAmmoSlotNum-1;
		
		// Money is taken before anything is granted, and slot 0 would index row -1 and throw, so
		// callers must only call this for slots 1 to 8.
		hero.setMoney(hero.getMoney()-menuAmmoAmts[menuAmmoSlotNum -1][menuAmmoPurchaseNum][1]);
		
		if (menuAmmoSlotNum < 7)
		{
			//Explosives use pickup type 10
			if (menuAmmoSlotNum == 6)
			{
				type = 10;
			}				

			BulletPickups tempBul = new BulletPickups(0,0,type,menuAmmoAmts[menuAmmoSlotNum -1][menuAmmoPurchaseNum][0], true);
			tempBul.useItem();
		}
		else if (menuAmmoSlotNum == 7)
		{
			hero.getHeroSyringe().refillSyringe(menuAmmoAmts[menuAmmoSlotNum -1][menuAmmoPurchaseNum][0]);
			playSounds(clipGetHealth,null);
		}
		else if (menuAmmoSlotNum ==8) 
		{
			// Shield refills can overshoot and are then cut back to the base HP, e.g. 80 + 50 with
			// a base of 100 leaves 100.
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
		int x, y, length, hight, width;
		float opacity;
		Color color;
		
		public selectionBorder(int x, int y, int length, int hight, int width, float opacity, Color color)
		{
			this.x = x;
			this.y = y;
			this.length = length;
			this.hight = hight;
			this.width = width;
			this.opacity = opacity;
			this.color = color;
		}
	}
	
	//Selection borders Scenes
	public static class selectionBorderHeroDeadRetry
	{
		/**
		 * Fixed screen rectangles shared by all boards; each border class holds position, size,
		 * line width, opacity and colour.
		 */
		static int x = 530;
		static int y = 500;
		static int length = 320;
		static int hight = 100;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.yellow;
	}
	public static class selectionBorderHeroDeadQuit
	{
		static int x = 150;
		static int y = 500;
		static int length = 260;
		static int hight = 100;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.yellow;
	}
	private static class selectionBorderGameMenuTab
	{
		static int x = 124;
		static int y = 0;
		static int length = 248;
		static int hight = 68;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.yellow;
	}
	private static class selectionBorderGameMenuSettings
	{
		static int x = 892;
		static int y = 0;
		static int length = 80;
		static int hight = 68;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.yellow;
	}
	private static class selectionBorderGameMenuSettingsOptions
	{
		static int x = 252;
		static int y = 146;
		static int length = 588;
		static int hight = 88;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.blue;
	}	
	private static class selectionBorderGameMenuSlot
	{
		static int x = 40;
		static int y = 56;
		static int length = 80;
		static int hight = 88;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.yellow;
	}
	private static class selectionBorderGameMenuUpgrade
	{
		static int x = 128;
		static int y = 284;
		static int length = 848;
		static int hight = 64;
		static int width = 5;
		static float opacity = 1f;
		static Color color = Color.yellow;
	}
	private static ArrayList<selectionBorder> selectionBorders = new ArrayList<selectionBorder>();
}
