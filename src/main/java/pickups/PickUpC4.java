/*
 * PickUpC4 is the major-item pickup for C4. Unlike the weapon pickups, it uses a fixed sprite
 * region on sheet 13 and unlocks slot 1 of the hero's secondary items rather than a weapon slot.
 * Like them, it hands the lift-and-message sequence to MajorItems.updateItem and saves its
 * location under the current map.
 */
package pickups;

import Engine.Animator;
import Engine.SaveGame;

import java.awt.Point;

public class PickUpC4 extends MajorItems {

    public PickUpC4(final int x, final int y) {
        super(x, y);

        setImageSprite();
        setRect();
        // Set after super(), which overrides the 2 that MajorItems assigns.
        imageNum = 13;
    }

    public PickUpC4(final int x, final int y, final Boolean perm, final Point itemXY) {
        super(x, y, perm, itemXY);

        setImageSprite();
        setRect();
        // The C4 sprite is on sheet 13, not MajorItems' 2.
        imageNum = 13;
    }

    private void setImageSprite() {
        // A fixed region, {32, 0, 48, 16}, rather than an entry from the weapon sprite list.
        imageLoc = new int[4];
        imageLoc[0] = 32;
        imageLoc[2] = 48;
        imageLoc[3] = 16;

        message = new String[] { "You found your C4! Set it down and it will explode in a couple"
                + " of seconds. Don't stand too close becuase the explosion will hurt you too. Press"
                + " and hold \"E\" on the keybaord to bring up the secondary item menu." };
    }

    @Override
    public void useItem() {
        // Writing 1 into slot 1 marks C4 as owned.
        Animator.getBoard().getHero().getHeroSecItems().set(1, 1);
        lasting = true;
        moveItem = true;
        // Clearing touchable prevents a second use while the item rises over the hero.
        touchable = false;

        // save major item location to save game
        final int curMap = hero.getHeroCurMap();
        Animator.checkmapSaveItems(curMap);
        // Records the pickup point in the map's C4 field before saving.
        Animator.getMapSaveItems().get(curMap).C4 = itemXY;
        SaveGame.SaveGame1(false);
    }

    private void setRect() {
        rectSpaceX = 3 * Animator.pixMulti;
        rectSpaceY = 3 * Animator.pixMulti;
        rectW = 10 * Animator.pixMulti;
        rectH = 10 * Animator.pixMulti;
    }
}
