/*
 * Screw pickup that adds one to the hero's screw count. The first screw taken stays as a lasting,
 * moving item, and later screws vanish at once with a sound. Either way, its position is added to
 * the map's screw list and the game is saved.
 */
package pickups;

import Engine.Animator;
import Engine.SaveGame;

import java.awt.Point;

public class PickUpScrew extends MajorItems{
	
    public PickUpScrew(int x, int y, Boolean perm, Point itemXY) {
    	super(x, y, perm, itemXY);
        this.hookable = 1;
        setImageSprite();
        setRect();
      }

    private void setImageSprite() {
        this.imageLoc = new int[] {112, 80, 128, 96};

        this.message = new String [] {"You found a screw! This is a valuable item used to upgarde your weapons and items. "
        		+ "Find more of them scattered all over the map"};
    }

    @Override
    public void useItem(){
    	Animator.getBoard().getHero().setScrews(Animator.getBoard().getHero().getScrews()+1);
    	// getScrewsFirst is cleared here, so only the first screw takes this branch.
    	if(Animator.getBoard().getHero().getScrewsFirst()) {
    		Animator.getBoard().getHero().setScrewsFirst(false);
    		this.lasting = true;
    		this.moveItem = true;
    		this.touchable = false;
    	}
		else {
			this.visible = false;
			this.touchable = false;
			this.remove = true;
			Animator.getBoard().playSounds(Animator.getBoard().clipGetScrewTech, null);
		}
		int curMap = hero.getHeroCurMap();
		Animator.checkmapSaveItems(curMap);
		Animator
				.getMapSaveItems().get(curMap).itemScrews.add(this.itemXY);
		
		SaveGame.SaveGame1(false);
    }
    
    /**
     * Hitbox is 12 by 16, inset 2 units horizontally and not at all vertically.
     */
    private void setRect() {
    	 this.rectSpaceX = 2 * Animator.pixMulti;
    	 this.rectSpaceY = 0 * Animator.pixMulti;
    	 this.rectW = 12 * Animator.pixMulti;
    	 this.rectH = 16 * Animator.pixMulti;
   }
}
