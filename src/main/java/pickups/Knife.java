/*
 * Knife is the combat-knife pickup. Its sprite is entry 1 of the hero's weapon sprite list, and it
 * carries two message entries about weapon selection and cooldowns. When touched, it unlocks
 * weapon slot 1 and hands the lift-and-message sequence to MajorItems.updateItem. It also saves
 * its location under the current map.
 */
package pickups;

import Engine.Animator;
import Engine.SaveGame;

import java.awt.Point;
import java.util.Arrays;

public class Knife extends MajorItems {
    public Knife(final int x, final int y) {
        super(x, y);

        setImageSprite();
        setRect();
    }

    public Knife(final int x, final int y, final Boolean perm, final Point itemXY) {
        super(x, y, perm, itemXY);

        setImageSprite();
        setRect();
    }

    private void setImageSprite() {
        // Unboxes the Integer array at sprite entry 1 into an int[].
        imageLoc = Arrays.stream(Animator.getBoard().getHero().getHeroWeapons().getWepSpriteLocation().get(1))
            .mapToInt(Integer::intValue).toArray();
        message = new String[] { "You got your combat knife! Press \"Q\" to bring up the weapons"
                + " selection menu. Prfess \"A\" and \"D\" to move left or right and select the wepaon"
                + " you want. Then press \"Q\" again to clsoe the weapons seleciton menu. Use Space Bar"
                + " to use your wepaon. ", "Weapons have a short cool down period after each use before"
                        + " they can be used again." };
    }

    @Override
    public void useItem() {
        // Writing 1 into slot 1 marks the knife as owned.
        Animator.getBoard().getHero().getHeroWeps().set(1, 1);
        lasting = true;
        moveItem = true;
        // moveItem triggers the lift over the hero on the next update. Clearing touchable prevents
        // a second call to useItem.
        touchable = false;

        // save major item location to save game
        final int curMap = hero.getHeroCurMap();
        Animator.checkmapSaveItems(curMap);
        // Records the original position in the map's save items, and the next line writes the
        // save.
        Animator.getMapSaveItems().get(curMap).knife = itemXY;
        SaveGame.SaveGame1(false);
    }

    private void setRect() {
        rectSpaceX = 3 * Animator.pixMulti;
        rectSpaceY = 3 * Animator.pixMulti;
        rectW = 10 * Animator.pixMulti;
        rectH = 10 * Animator.pixMulti;
    }
}
