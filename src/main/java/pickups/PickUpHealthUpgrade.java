/*
 * Permanent pickup that raises the hero's maximum HP by 3, 9 or 15, depending on type, and shows a
 * four-frame animation from the matching sprite row. On pickup it adds its position to the current
 * map's save list for its type and saves the game, so the item is kept as collected.
 */
package pickups;

import Engine.Animator;
import Engine.SaveGame;

import java.awt.Point;

public class PickUpHealthUpgrade extends MajorItems{
	
	private int type,maxHPAmt;
	public PickUpHealthUpgrade(int x, int y,int type) {
		super(x, y);
		this.maxHPAmt = 3;
		this.itemName = "healthUpgarde";
		this.imageNum = 14;
		this.itemAnimated=true;
		this.perm = true;
		this.itemAniPause = 30;
		this.itemAniSpeed = 10;
		this.itemAniType=2;
		itemXY = new Point(x,y);
		if(aniItem!=null) System.out.println("its null "+aniItem);

		// type must be set before setImageSprite, which reads it to choose the frames and the
		// amount. imageLocArray must be filled before the AnimationItems is built from it.
		this.type=type;
		setImageSprite();
		setRect();
		aniItem = new Animator.AnimationItems(itemAniPause, itemAniSpeed,
				itemAniType,imageLocArray);
	}


    private void setImageSprite() {
    	if(type==1) {
    		imageLocArray.add(new int [] {0, 0, 16, 16});
    		imageLocArray.add(new int [] {16, 0, 32, 16});
    		imageLocArray.add(new int [] {32, 0, 48, 16});
    		imageLocArray.add(new int [] {48, 0, 64, 16});
    		this.maxHPAmt = 3;
        }
    	else if(type==2) {
    		imageLocArray.add(new int [] {0, 16, 16, 32});
    		imageLocArray.add(new int [] {16, 16, 32, 32});
    		imageLocArray.add(new int [] {32, 16, 48, 32});
    		imageLocArray.add(new int [] {48, 16, 64, 32});
    		this.maxHPAmt = 9;
    	}
    	else if(type==3) {
    		imageLocArray.add(new int [] {0, 32, 16, 48});
    		imageLocArray.add(new int []{16, 32, 32, 48});
    		imageLocArray.add(new int []{32, 32, 48, 48});
    		imageLocArray.add(new int[] {48, 32, 64, 48});
    		this.maxHPAmt = 15;
    	}
    	// For a type other than 1 to 3 no frames are added here and maxHPAmt stays at 3. The
    	// message is built last so that it shows the final amount.
    	this.imageLoc= imageLocArray.get(0);
        this.message = new String[]{"Your max helath has been increased by "+this.maxHPAmt+"!"};
    }
    private void setRect() {
    	 this.rectSpaceX = 1 * Animator.pixMulti;
    	 this.rectSpaceY = 1 * Animator.pixMulti;
    	 this.rectW = 14 * Animator.pixMulti;
    	 this.rectH = 14 * Animator.pixMulti;
    }
    @Override
    public void useItem(){
        Animator.getBoard().getHero().setMaxHP(Animator.getBoard().getHero().getMaxHP()+maxHPAmt);
        this.lasting = true;
        this.moveItem = true;
        this.touchable = false;
        int curMap = hero.getHeroCurMap();
        Animator.checkmapSaveItems(curMap);
        System.out.println("adding max helath upgarde "+type+" XY "+itemXY+" to mapnum "+curMap);
        // A type outside 1 to 3 still raises max HP but records no position.
        switch(type) {
    	case 1:
    		Animator
			.getMapSaveItems().get(curMap).maxHealth1.add(this.itemXY);
    		break;
    	case 2:
    		Animator
			.getMapSaveItems().get(curMap).maxHealth2.add(this.itemXY);
    		break;
    	case 3:
    		Animator
			.getMapSaveItems().get(curMap).maxHealth3.add(this.itemXY);
    		break;
    }
		
		SaveGame.SaveGame1(false);
    }

}
