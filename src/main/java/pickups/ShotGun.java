/*
 * Permanent pickup that gives the hero the shotgun. It draws itself with entry 3 of the hero's
 * weapon sprites. useItem sets weapon slot 3, stores its position as the map's shotgun entry and
 * saves the game.
 */
package pickups;

import Engine.Animator;
import Engine.SaveGame;

import java.awt.Point;
import java.util.Arrays;

public class ShotGun extends MajorItems {	

    public ShotGun(int x, int y, Boolean perm, Point itemXY) {
		super(x, y, perm, itemXY);
        setImageSprite();
        setRect();
	}
    public ShotGun(int x, int y) {
	super(x, y);
	setImageSprite();
	setRect();
    }

    private void setImageSprite() {
    	// Unboxes entry 3 of the weapon sprite locations into an int[]. The board's hero and its
    	// weapons must already exist when the constructor runs.
    	this.imageLoc = Arrays.stream(Animator.getBoard().getHero().getHeroWeapons().getWepSpriteLocation().get(3)).mapToInt(i -> i).toArray();
        this.message = new String [] {"You got your shotgun! It has short range but it's harder to miss with a shotgun."};
    }

    @Override
    public void useItem(){
    	


    	Animator.getBoard().getHero().getHeroWeps().set(3, 3);
    	

		this.lasting = true;
		this.moveItem = true;
		this.touchable = false;
		int curMap = hero.getHeroCurMap();
		Animator.checkmapSaveItems(curMap);
		Animator
		.getMapSaveItems().get(curMap).shotgun = this.itemXY;
		
		SaveGame.SaveGame1(false);
    	
    	
    }
    
    private void setRect() {
    	 this.rectSpaceX = 3 * Animator.pixMulti;
    	 this.rectSpaceY = 3 * Animator.pixMulti;
    	 this.rectW = 10 * Animator.pixMulti;
    	 this.rectH = 10 * Animator.pixMulti;
   }

}
