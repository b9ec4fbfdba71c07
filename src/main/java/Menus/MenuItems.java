/*
 * Holds the layout of one menu entry: the sheet image and font, plus up to three optional parts
 * (the entry's sprite, a selection border and an icon). Each part is filled from a positional int
 * array, or set to null when that array is null. The two constructors differ only in that the
 * first also sets the border's opacity and color. Getters hand back the live nested objects, and a
 * private helper searches the hero's weapon list for the nearest held weapon in either direction.
 */
package Menus;

import Engine.Animator;
import Engine.Font2;

import java.awt.Color;
import java.awt.Image;

@SuppressWarnings("unused")
public class MenuItems {
	private Image imgFile;
	private Font2 menuFont;
	private int[] pressDirEvent;
	/**
	 * Empty here, so activating an item does nothing unless a subclass overrides this.
	 */
	protected void activateEvent(){};

	/**
	 * These are inner classes, not static ones, so each instance belongs to a MenuItems; the
	 * constructor writes their public fields.
	 */
	public class selectionBorderClass {

		public int x;
		public int y;
		public int length;
		public int height;
		public int width;
		public float opacity=1.0f;
		public Color color=Color.yellow;
		public boolean visible=true;
	}
	public class iconClass {
		public int x;
		public int y;
		public int spriteX;
		public int spriteY;
		public int spriteEndX;
		public int spriteEndY;
		public boolean visible=true;
		public Image imgFileIcon;
	}
	public class menuObjectClass {
		public int x;
		public int y;
		public int spriteX;
		public int spriteY;
		public int spriteEndX;
		public int spriteEndY;
		public boolean visible=true;
	}

	/**
	 * Created up front so the constructor can fill them in place; the constructor swaps each for
	 * null when its array is null.
	 */
	private selectionBorderClass selectionBorder=new selectionBorderClass();
	private iconClass icon=new iconClass();
	private menuObjectClass menuObject = new menuObjectClass();
	/**
	 * Arrays are read by position: menuObject and icon as x, y, spriteX, spriteY, spriteEndX,
	 * spriteEndY (six entries); selectionBorder as x, y, length, height, width (five). A null
	 * array drops that part, so its getter returns null.
	 */
	public MenuItems(Image imgFile,Image imgFileIcon ,int[] menuObject
			,int[] selectionBorder,float SBopacity,Color SBcolor, int[] icon,Font2 menuFont) {
		this.imgFile=imgFile;
		this.menuFont=menuFont;
		// An array shorter than six entries throws ArrayIndexOutOfBoundsException here; extra
		// entries are ignored.
		if(menuObject!=null) {
			this.menuObject.x=menuObject[0];
			this.menuObject.y=menuObject[1];
			this.menuObject.spriteX=menuObject[2];
			this.menuObject.spriteY=menuObject[3];
			this.menuObject.spriteEndX=menuObject[4];
			this.menuObject.spriteEndY=menuObject[5];
		}
		else {
			this.menuObject=null;
		}
		if(selectionBorder!=null) {
			this.selectionBorder.x=selectionBorder[0];
			this.selectionBorder.y=selectionBorder[1];
			this.selectionBorder.length=selectionBorder[2];
			this.selectionBorder.height=selectionBorder[3];
			this.selectionBorder.width=selectionBorder[4];
			this.selectionBorder.opacity=SBopacity;
			this.selectionBorder.color=SBcolor;
		}
		else {
			this.selectionBorder=null;
		}
		if(icon!=null) {
			this.icon.x=icon[0];
			this.icon.y=icon[1];
			this.icon.spriteX=icon[2];
			this.icon.spriteY=icon[3];
			this.icon.spriteEndX=icon[4];
			this.icon.spriteEndY=icon[5];
			this.icon.imgFileIcon=imgFileIcon;
		}
		else {
			this.icon=null;
		}
	}
	/**
	 * Same as the first constructor, but the border keeps its defaults of full opacity and yellow.
	 */
	public MenuItems(Image imgFile,Image imgFileIcon ,int[] menuObject
			,int[] selectionBorder, int[] icon,Font2 menuFont) {
		this.imgFile=imgFile;
		this.menuFont=menuFont;
		if(menuObject!=null) {
			this.menuObject.x=menuObject[0];
			this.menuObject.y=menuObject[1];
			this.menuObject.spriteX=menuObject[2];
			this.menuObject.spriteY=menuObject[3];
			this.menuObject.spriteEndX=menuObject[4];
			this.menuObject.spriteEndY=menuObject[5];
		}
		else {
			this.menuObject=null;
		}
		if(selectionBorder!=null) {
			this.selectionBorder.x=selectionBorder[0];
			this.selectionBorder.y=selectionBorder[1];
			this.selectionBorder.length=selectionBorder[2];
			this.selectionBorder.height=selectionBorder[3];
			this.selectionBorder.width=selectionBorder[4];
		}
		else {
			this.selectionBorder=null;
		}
		if(icon!=null) {
			this.icon.x=icon[0];
			this.icon.y=icon[1];
			this.icon.spriteX=icon[2];
			this.icon.spriteY=icon[3];
			this.icon.spriteEndX=icon[4];
			this.icon.spriteEndY=icon[5];
			this.icon.imgFileIcon=imgFileIcon;
		}
		else {
			this.icon=null;
		}
	}
	/**
	 * Finds the nearest slot whose count is above zero. Type 2 searches higher indexes and type 1
	 * lower ones down to 1, so index 0 is never returned; -1 means nothing was found or type was
	 * another value. With counts [5,0,3,0,2], slotNum 4 and type 1, it checks 3, then 2, and
	 * returns 2.
	 */
	private int moveWeaponsUpDown(int type, int slotNum) {
		//slotNum==current wep index
		int ret=-1;
		if(type==2) {
			for(int i=(slotNum+1);i<Animator.getBoard().getHero().getHeroWeps().size();i++) {
				if(Animator.getBoard().getHero().getHeroWeps().get(i).intValue()>0) { 
					ret=i;
					break;
				}
			}
		}
		else if(type==1) {
			for(int i=(slotNum-1);i>=1;i--) {
				if(Animator.getBoard().getHero().getHeroWeps().get(i).intValue()>0) { 
					ret=i;
					break;
				}
			}
		}
		return ret;
	}

	public Image getImgFile() {
		return imgFile;
	}
	public Font2 getMenuFont() {
		return menuFont;
	}
	/**
	 * Returns the stored object itself, or null if the constructor got no border array.
	 */
	public selectionBorderClass getSelectionBorder() {
		return selectionBorder;
	}
	public iconClass getIcon() {
		return icon;
	}
	public menuObjectClass getMenuObject() {
		return menuObject;
	}
}
