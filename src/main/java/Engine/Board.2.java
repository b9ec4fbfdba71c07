package Engine;

import Menus.MenuItems;
import java.awt.Image;
import java.awt.Point;
import javax.swing.JPanel;
import weapons.HeroWeapons;

public class Board extends JPanel implements Runnable {

    /**
     * Fixed layout of 26 entries. 0-7 are single items, 8-12 are purchase rows, 13-17 are the
     * right column, and 18-25 are the left column of owned weapons and items.
     */
    private MenuItems[] menuAmmo = new MenuItems[5+20+1];
    //holds the items drawn on the ammo menu
    private Hero hero = new Hero(0, 0);
    
    /**
     * Slots 1-5 are weapons, 6-7 are secondary items, and 8 takes the shield branch. Slot 0 shows
     * only the description text.
     */
    private int menuAmmoSlotNum = 8;
    //which slot is selected [0..8]
    private int menuAmmoPurchaseNum = 0+1;
    //which purchase row is selected
    private int menuAmmoAreaNum = 1;
    //which area is selected  [1(weapon pick) 2(ammo pick) 3(purchase)] 
    private boolean menuAmmoCanBuy = false;
    
    private Image imgMilitaryItems, imgSecItems, imgMenuAmmo;
    
    private int[][][][] upgardeAmts;
    private int[][][] upgardeLimits;
    
    private String[] makeGameMenuText(int type, int slot, int upgardeNum, int upgradeLevel){
	String[] temptext = {"", ""};
	System.out.println("makeGameMenuText stuff "+type+ " "+slot+" "
	+upgardeNum+" "+upgradeLevel);

	// upgradeLevel must be at least 1, because it indexes level-1. Both tables are indexed
	// [type-1][slot][upgardeNum].
	int amt1 = upgardeAmts[type-1][slot][upgardeNum][upgradeLevel-1];
	int amt2 = 0;
	boolean maxed = false;
	System.out.println("upgradeLevel and upgardeLimits "
	+upgardeLimits[type-1][slot][upgardeNum]);
	
	// At the limit, the next level is not read, so amt2 stays 0 and only the current value is
	// shown.
	if (upgradeLevel >= upgardeLimits[type-1][slot][upgardeNum])
	    maxed = true;
	else {	    
	    amt2 =upgardeAmts[type-1][slot][upgardeNum][upgradeLevel];

	}

	// This row adds one to the stored value even when maxed. For example, a stored 3 displays as
	// 4.
	if (type == 1 && slot == 1 && upgardeNum == 1) {
	    amt1++;
	    amt2++;
	    
	}

	if (type == 1) {
	    if (upgardeNum == 0) {
		temptext[0] = "Damage Lv "+upgradeLevel;
		if (!maxed){
		    temptext[1] ="Damage: "+amt1+"  Next Level: "+amt2; 
		}
		else{
		    temptext[1] ="Damage: "+amt1; 
		}
	    }
	    else if (upgardeNum == 1) {
		temptext[0] = "Range Lv "+upgradeLevel;
		if (!maxed){
		    temptext[1] ="Range: "+amt1+"  Next Level: "+amt2; 
		}
		else{
		    temptext[1] ="Range: "+amt1; 
		}
	    }
	    else if (upgardeNum == 2) {
		temptext[0] = "Weight Lv "+upgradeLevel;
		if (!maxed){
		    temptext[1] ="Weight: "+amt1+"  Next Level: "+amt2; 
		}
		else{
		    temptext[1] ="Weight: "+amt1; 
		}
	    }
	    else if (upgardeNum == 3 && slot != 3) {
		// Boom size is shown one higher than stored, so a stored 0 reads as 1.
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
	    else if (upgardeNum == 3 && slot == 3) {
		temptext[0] = "Spread Lv "+upgradeLevel;
		if (!maxed){
		    temptext[1] ="Spread : "+amt1+"  Next Level: "+amt2;
		}
		else{
		    temptext[1] ="Spread : "+amt1; 
		}
	    }
	    else if (upgardeNum == 4) {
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
	    if (slot == 1) {
		if (upgardeNum == 0){
		    temptext[0] = "Damage Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] ="Damage: "+amt1+"   Next Level: "+amt2;
		    }
		    else{
			temptext[1] ="Damage: "+amt1; 
		    }
		}
		else if (upgardeNum == 1){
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
		else if (upgardeNum == 2){
		    temptext[0] = "Max Ammo Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] ="Max Ammo: "+amt1+"   Next Level: "+amt2; 
		    }
		    else{
			temptext[1] ="Max Ammo: "+amt1; 
		    }
		}
		else if (upgardeNum == 3) {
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
		    // When not maxed, the line below overwrites the detail line. When maxed, only the amt1
		    // == 3 branch sets it.
		    temptext[0] = "Timer Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] =words+":"+"Next Lv: "+words2;
		    }
		    
		}
	    }
	    else if (slot == 2) {
		if (upgardeNum == 0){
		    // Converts the stored level to a percent. For example, 0 gives 25%, 1 gives 50%, and 3
		    // gives 100%.
		    amt1= (amt1+1)*25;
		    amt2= (amt2+1)*25;
		    temptext[0] = "Heal Lv "+upgradeLevel;
		    temptext[1] ="Heal: "+amt1+"% Next Level: "+amt2+"%";
		}
		else if (upgardeNum == 1){
		    // A stored value of 0 means the feature is off. Any other value means it is on.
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
		if (upgardeNum == 0) {
		    temptext[0] = "Strength Lv "+upgradeLevel;
		    if (!maxed){
			temptext[1] ="Strength: "+amt1+" Next Level: "+amt2;
		    }
		    else{
			temptext[1] ="Strength: "+amt1; 
		    }
		}
		else if (upgardeNum == 1) {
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
		else if (upgardeNum == 2) {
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
		if (upgardeNum == 0) {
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
    
       
    public void menuAmmoUpdate(){
	System.out.println("menuAmmoUpdate");
	String temp = null;
	Image imgTile = null;
	// The buy flag is cleared on every rebuild.
	menuAmmoCanBuy = false;
	// Weapon sprites are numbered one past the slot, so slot 1 uses sprite 2. Slots 6-7 keep their
	// number and subtract 5 below to become sprite 1-2.
	int menuAmmoSlotNumTemp = menuAmmoSlotNum;
	if (menuAmmoSlotNum > 0 && menuAmmoSlotNum < 6)
	    menuAmmoSlotNumTemp = menuAmmoSlotNum+1;
    
    
	// Row 0 holds the two description lines, rows 1 and 2 need at least five entries for the loops
	// below, and [3][0] is the description colour.
	String[][] menuText = menuAmmoMakeText();
	
	int[] temptwelve = {116, 32,0,0,216,177};
	int[] menuObject = temptwelve;
	int[] selectionBoarder = null;
	
	int[] icon = null;
	Font2 menuFont = null;
	menuAmmo[0] = new MenuItems(imgMenuAmmo, null, menuObject,
	   selectionBoarder, icon, menuFont);
	
	
	temptwelve = new int[]{132, 60,3,227,176,247};
	menuObject = temptwelve;
	
	temptwelve = null;
	selectionBoarder = temptwelve;
	if (menuAmmoSlotNum > 0 && menuAmmoSlotNum < 6){
	    int[] slotSpriteLoc = Animator.getSpriteLoc(1, menuAmmoSlotNumTemp);
	    temptwelve = new int[]{164,68, slotSpriteLoc[0],
		slotSpriteLoc[1],
		slotSpriteLoc[2],
		slotSpriteLoc[3]};
	    temp = Animator.getWeaponNames()[menuAmmoSlotNum+1];
	    imgTile = imgMilitaryItems;
	}
	else if (menuAmmoSlotNum > 5 && menuAmmoSlotNum < 8){
	    int[] slotSpriteLoc = Animator.getSpriteLoc(3, menuAmmoSlotNumTemp-5);
	    temptwelve = new int[]{164,68,
		slotSpriteLoc[0],
		slotSpriteLoc[1],
		slotSpriteLoc[2],
		slotSpriteLoc[3]};
	    temp = Animator.heroSecItemIndexLocsKeyByValue(menuAmmoSlotNum-5);
		imgTile = imgSecItems;
	}
	else if (menuAmmoSlotNum == 8){	   
	    // Slot 8 gets a name but no icon tile, so icon and imgTile stay null.
	    temp = Animator.heroSecItemIndexLocsKeyByValue(menuAmmoSlotNum-5);
	}
	icon = temptwelve;	
	menuFont  = new Font2(240, 84, 1000, new String[]{temp}, "black", true, 1);
	menuAmmo[1] = new MenuItems(imgMenuAmmo, imgTile, menuObject,
	   selectionBoarder, icon, menuFont);
	
	temptwelve = new int[]{844, 64,84,187,113,204};
	menuObject = temptwelve;
	
	temptwelve = new int[]{840, 60,124,76,5};
	selectionBoarder = temptwelve;
	
	temptwelve = null;
	icon = temptwelve;
	menuFont = null;
	menuAmmo[2] = new MenuItems(imgMenuAmmo, null, menuObject,
	   selectionBoarder, icon, menuFont);
	
	
	
	//money display
	temptwelve = null;
	menuObject = temptwelve;
	
	temptwelve = null;
	selectionBoarder = temptwelve;
	
	temptwelve = new int[]{220,180,4,192,17,205};
	icon = temptwelve;
	
	temp = "x"+hero.getMoney();
	menuFont = new Font2(280, 192, 100, new String[]{temp}, "black", true, 1);
	menuAmmo[3] = new MenuItems(null, imgMenuAmmo, menuObject,
	   selectionBoarder, icon, menuFont);
	   
	temptwelve = null;
	menuObject = temptwelve;
	
	temptwelve = null;
	selectionBoarder = temptwelve;
	
	// This lookup is used as is for weapon slots and replaced for slots 6-7.
	int[] tempSpriteLoc = Animator.getSpriteLoc(2, menuAmmoSlotNumTemp);
	if (menuAmmoSlotNum > 0 && menuAmmoSlotNum < 6){
	    imgTile = imgMilitaryItems;
	}
	else if (menuAmmoSlotNum > 5 && menuAmmoSlotNum < 8){
	    tempSpriteLoc = Animator.getSpriteLoc(3,
		   menuAmmoSlotNum-5);
	    imgTile = imgSecItems;
	  
	}
	temptwelve = new int[]{524,172,tempSpriteLoc[0],tempSpriteLoc[1],
		tempSpriteLoc[2],tempSpriteLoc[3]};
	icon = temptwelve;
	
	//current and maximum amount of the selected item
	if (menuAmmoSlotNum > 0 && menuAmmoSlotNum < 6){
	    // The weapons list is offset by two from the slot index. The max ammo column is chosen by
	    // the weapon's upgarde5 level.
	    temp = ("x"+hero.getBullet(menuAmmoSlotNum-1))+"/"+ hero.getWeaponMaxAmmo()[menuAmmoSlotNum-1][((HeroWeapons)(Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(menuAmmoSlotNum-1+2))).getupgarde5()];
	}
	else if (menuAmmoSlotNum == 6){
	    temp = ("x"+hero.getHeroC4().get("C4Count"))+"/"+hero.getHeroC4().get("C4Max");
	}
	else if (menuAmmoSlotNum == 7)
	    temp = ("x"+hero.getHeroSyringe().getRemainingHeal())+"/"+hero.getHeroSyringe().getMaxHeal();
	else {
	    // Every slot not handled above, 0 included, shows the shield HP.
	    temp = ("x" + hero.getHeroShield().getShieldHP())+"/"+hero.getHeroShield().getShieldHPBase();
	}
	
	menuFont = new Font2(596, 192, 100, new String[]{temp}, "black", true, 1);
	menuAmmo[4] = new MenuItems(null, imgTile, menuObject,
	   selectionBoarder, icon, menuFont);
	   
	temptwelve = null;
	menuObject = temptwelve;
	
	temptwelve = null;
	selectionBoarder = temptwelve;
	
	temptwelve = new int[]{892, 176,4,192,17,205};
	icon = temptwelve;
	
	menuFont = null;
	menuAmmo[5] = new MenuItems(null, imgMenuAmmo, menuObject,
	   selectionBoarder, icon, menuFont);
	   
	   

	
	temptwelve = null;
	menuObject = temptwelve;
	
	temptwelve = null;
	selectionBoarder = temptwelve;
		
	temptwelve = null;
	icon = temptwelve;
	// The description appears only while picking ammo or when slot 0 is selected.
	if (menuAmmoAreaNum == 2 || menuAmmoSlotNum == 0)
	    temp = menuText[0][0];
	else 
	    temp = "";
	menuFont = new Font2(136, 648, 1000, new String[]{temp}, menuText[3][0], true, 1);
	menuAmmo[6] = new MenuItems(null, imgMenuAmmo, menuObject,
	   selectionBoarder, icon, menuFont);
	   
	temptwelve = null;
	menuObject = temptwelve;
	
	temptwelve = null;
	selectionBoarder = temptwelve;
		
	temptwelve = null;
	icon = temptwelve;
	if (menuAmmoAreaNum == 2 || menuAmmoSlotNum == 0)	
	    temp = menuText[0][1];
	else 
	    temp = "";
	menuFont = new Font2(136, 692, 1000, new String[]{temp}, "white", true, 1);
	menuAmmo[7] = new MenuItems(null, imgMenuAmmo, menuObject,
	   selectionBoarder, icon, menuFont);	   
	
	//purchase rows
	Point baseXY =new Point(136,256);
	Point baseXYFont = new Point(236,276);
	int spacer = 76;
	// Rows are 76 px apart. Entry 8 sits at y 256 and entry 12 at y 560.
	for (int i = 8;i < 13;i++){
	    temptwelve =  new int[]{baseXY.x, baseXY.y+((i-8)*spacer),3,208,178,224};
	    menuObject = temptwelve;
	    temptwelve = new int[]{baseXY.x-4, baseXY.y+((i-8)*spacer)-4,840,72,5};
	    selectionBoarder = temptwelve;
	    Point baseXYIcon =new Point(168,256);
	    temptwelve = null;
	    icon = temptwelve;
	    if (menuAmmoSlotNum > 0 && menuAmmoSlotNum < 6){
		imgTile = imgMilitaryItems;
		tempSpriteLoc = Animator.getSpriteLoc(2, menuAmmoSlotNum+1);
		temptwelve = new int[]{baseXYIcon.x, baseXYIcon.y+((i-8)*spacer),tempSpriteLoc[0],tempSpriteLoc[1],
		tempSpriteLoc[2],tempSpriteLoc[3]};
		icon = temptwelve;
	    }
	    else if (menuAmmoSlotNum > 5 && menuAmmoSlotNum < 8){
		imgTile = imgSecItems;
		tempSpriteLoc = Animator.getSpriteLoc(3,
		   menuAmmoSlotNum-5);
		temptwelve = new int[]{baseXYIcon.x, baseXYIcon.y+((i-8)*spacer),tempSpriteLoc[0],tempSpriteLoc[1],
		tempSpriteLoc[2],tempSpriteLoc[3]};
		icon = temptwelve;	    
	    }
	    // Slot 0 draws the row frames with no text.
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
	baseXYFont = new Point(876,274);
	spacer = 76;
	for (int i = 13; i < 18;i++){
	    temptwelve =  new int[]{baseXY.x, baseXY.y+((i-13)*spacer),55,190,80,204};
	    menuObject = temptwelve;
	    temptwelve = null;
	    selectionBoarder = temptwelve;
	    temptwelve = null;
	    icon = temptwelve;
	    if (menuAmmoSlotNum > 0){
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
	Point baseXYIcon =new Point(baseXY.x+8,baseXY.y+8);
	spacer = 84;
	// Entries 18-22 map to weapons 2-6 and entries 23-25 map to secondary items 1-3. Each is
	// spaced 84 px apart from y 40.
	for (int i = 18; i < 5+20+1;i++){
	    
	    // Only items with a count above 0 get a frame and border. Otherwise the entry is built
	    // with a null frame and no border.
	    if ((i < 23 && ((int) hero.getHeroWeps().get(i-16) > 0)) || 
		(i >= 23 && ((int) hero.getHeroSecItems().get(i-22) > 0))       ){
		temptwelve =  new int[]{baseXY.x, baseXY.y+((i-18)*spacer),116,183,134,203};
		menuObject = temptwelve;
		temptwelve = new int[]{baseXY.x-4, baseXY.y-4+((i-18)*spacer),80,88,5};
		selectionBoarder = temptwelve;
		menuFont = null;
		if (i < 23){
		    imgTile = imgMilitaryItems;
		    tempSpriteLoc = Animator.getSpriteLoc(2, i-16);
		    temptwelve = new int[]{baseXYIcon.x, baseXYIcon.y+((i-18)*spacer),tempSpriteLoc[0],tempSpriteLoc[1],
		    tempSpriteLoc[2],tempSpriteLoc[3]};
		    icon = temptwelve;
		}
		else if (i != 23 && i != 24){
		    imgTile = null;
		}
		else {
		    imgTile = imgSecItems;
		    tempSpriteLoc = Animator.getSpriteLoc(3,
		       i-22);
		    temptwelve = new int[]{baseXYIcon.x, baseXYIcon.y+((i-18)*spacer),tempSpriteLoc[0],tempSpriteLoc[1],
		    tempSpriteLoc[2],tempSpriteLoc[3]};
		    icon = temptwelve;		    
		}
	    }
	    else{
		temptwelve = null;
		menuObject = temptwelve;
		temptwelve = null;
		selectionBoarder = temptwelve;
		temptwelve = null;
		icon = temptwelve;
		menuFont = null;
	    }  
	    menuAmmo[i] = new MenuItems(imgMenuAmmo, imgTile, menuObject,
		selectionBoarder, icon, menuFont);    
	}
	

	
	// Each area highlights a different entry. Area 1 maps slot 1..8 to left-column entries 18..25,
	// area 2 maps purchase row 0..4 to entries 8..12, and area 3 always highlights entry 2.
	if (menuAmmoAreaNum == 1)
	    makeSelectionBorder(menuAmmoSlotNum + 17);
	else if (menuAmmoAreaNum == 2)
	    makeSelectionBorder(menuAmmoPurchaseNum + 8);
	else if (menuAmmoAreaNum == 3)
	    makeSelectionBorder(2);
	
    }
    


}
