/*
 * Permanent pickup that gives the hero the hookshot. useItem marks secondary item slot 4, keeps
 * the item as a lasting, moving display, stores its position as the map's hookshot entry and saves
 * the game.
 */
package pickups;

import Engine.Animator;
import Engine.SaveGame;

import java.awt.Point;

public class PickUpHookshot extends MajorItems{
	
    public PickUpHookshot(int x, int y, Boolean perm, Point itemXY) {
		super(x, y, perm, itemXY);
        setImageSprite();
        setRect();
        this.imageNum = 13;
	}
    private void setImageSprite() {
        this.imageLoc = new int[] {48, 0, 64, 16};

        this.message = new String [] {"You found the Hookshot! "
        		+ "Look for the Hookshot rings and pull yourself "
        		+ "across gaps or pull items towards you. "
        		+ "Can also be used to damage enemies. Take it to"
        		+ " the weapons shop for upgrades!"};
    }

    @Override
    public void useItem(){
    	// Writes the slot's own index, 4, as its value.
    	Animator.getBoard().getHero().getHeroSecItems().set(4, 4);

		this.lasting = true;
		this.moveItem = true;
		this.touchable = false;
		int curMap = hero.getHeroCurMap();
		Animator.checkmapSaveItems(curMap);
		Animator
		.getMapSaveItems().get(curMap).hookshot = this.itemXY;
		
		SaveGame.SaveGame1(false);
    }
    
    /**
     * Hitbox is inset 3 units on each side, a 10 by 10 box within the 16-unit sprite.
     */
    private void setRect() {
    	 this.rectSpaceX = 3 * Animator.pixMulti;
    	 this.rectSpaceY = 3 * Animator.pixMulti;
    	 this.rectW = 10 * Animator.pixMulti;
    	 this.rectH = 10 * Animator.pixMulti;
   }
}
