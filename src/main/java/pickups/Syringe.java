/*
 * Permanent pickup that gives the hero the syringe. useItem marks secondary item slot 2, calls
 * makeSecItemSyringe with 1, stores its position as the map's syringe entry and saves the game.
 */
package pickups;

import Engine.Animator;
import Engine.SaveGame;

import java.awt.Point;

public class Syringe extends MajorItems{
	

	

    public Syringe(int x, int y){
        super(x, y);
        setImageSprite();
        setRect();
        this.imageNum = 13;
    }
    public Syringe(int x, int y, Boolean perm, Point itemXY) {
		super(x, y,perm,itemXY);
        setImageSprite();
        setRect();
        this.imageNum = 13;
	}

    private void setImageSprite() {
        this.imageLoc = new int[] {16, 0, 32, 16};

        this.message = new String[] {"You got the Syringe! Use this to heal 25% of your maximum health."
        		+ "It can be upgarded at the weapons shop, and refilled by Liz, for a price."};
    }

    @Override
    public void useItem(){
    	
    	// Slot 2 receives its own index as its value, as in the other secondary-item pickups.
    	Animator.getBoard().getHero().getHeroSecItems().set(2, 2);

		this.lasting = true;
		this.moveItem = true;
		this.touchable = false;
		hero.makeSecItemSyringe(1);
		int curMap = hero.getHeroCurMap();
		Animator.checkmapSaveItems(curMap);
		Animator
		.getMapSaveItems().get(curMap).syringe = this.itemXY;
		
		SaveGame.SaveGame1(false);
    }
    
    /**
     * Hitbox is inset 3 units on each side: 10 by 10 inside the 16-unit sprite.
     */
    private void setRect() {
    	 this.rectSpaceX = 3 * Animator.pixMulti;
    	 this.rectSpaceY = 3 * Animator.pixMulti;
    	 this.rectW = 10 * Animator.pixMulti;
    	 this.rectH = 10 * Animator.pixMulti;
   }
}
