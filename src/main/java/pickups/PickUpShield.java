/*
 * Permanent pickup that grants the energy shield. useItem looks up the shield slot by name in
 * heroSecItemIndexLocs, marks it owned, stores the position as the map's shield entry and saves
 * the game.
 */
package pickups;

import Engine.Animator;
import Engine.SaveGame;

import java.awt.Point;

public class PickUpShield extends MajorItems{
	
    public PickUpShield(int x, int y, Boolean perm, Point itemXY) {
		super(x, y, perm, itemXY);
        setImageSprite();
        setRect();
        this.isShield = true;
        this.itemName = "shield";
	}
    /**
     * Sets no itemName, unlike the four-argument constructor.
     */
    public PickUpShield(int x, int y) {
    	super(x,y);
        setImageSprite();
        setRect();
        this.isShield = true;
    }
    
    /**
     * Sets only the two-page message; imageLoc is not set here.
     */
    private void setImageSprite() {
    	
        this.message = new String [] {"You found an Energy Shield! It will block most projectiels but lose energy as it does. If it loses all it's enegry it will shut down for a while.",
        		"Looks small and weak right now. Take it to the weapon shop to get it upgraded"};
    }

    @Override
    public void useItem(){
    	
    	// The looked-up index is also stored as the slot's value.
    	Animator.getBoard().getHero().getHeroSecItems().set(Animator.heroSecItemIndexLocs.get("Shield"), Animator.heroSecItemIndexLocs.get("Shield"));

		this.lasting = true;
		this.moveItem = true;
		this.touchable = false;
		int curMap = hero.getHeroCurMap();
		Animator.checkmapSaveItems(curMap);
		Animator
		.getMapSaveItems().get(curMap).shield = this.itemXY;
		
		SaveGame.SaveGame1(false);
    	
    }

    private void setRect() {
    	 this.rectSpaceX = 3 * Animator.pixMulti;
    	 this.rectSpaceY = 3 * Animator.pixMulti;
    	 this.rectW = 10 * Animator.pixMulti;
    	 this.rectH = 10 * Animator.pixMulti;
   }
}
