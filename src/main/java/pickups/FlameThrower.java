/*
 * FlameThrower is a major-item pickup whose sprite is entry 5 of the hero's weapon sprite list.
 * Touching it unlocks weapon slot 5 and starts the MajorItems sequence: the item rises over the
 * hero, then its message appears. It also stores the pickup point in the map's save items and
 * saves the game.
 */
package pickups;

import Engine.Animator;
import Engine.SaveGame;

import java.awt.Point;
import java.util.Arrays;

public class FlameThrower extends MajorItems {
    public FlameThrower(final int x, final int y) {
        super(x, y);

        setImageSprite();
        setRect();
    }

    public FlameThrower(final int x, final int y, final Boolean perm, final Point itemXY) {
        super(x, y, perm, itemXY);

        setImageSprite();
        setRect();
    }

    private void setImageSprite() {
        // Unboxes the Integer array at sprite entry 5 into an int[].
        imageLoc = Arrays.stream(Animator.getBoard().getHero().getHeroWeapons().getWepSpriteLocation().get(5))
            .mapToInt(Integer::intValue).toArray();
        // The two strings are passed together to Font2 by MajorItems.addFontArray once itemShow
        // runs out.
        message = new String[] { "You found a flame thrower! Set your enemies on fire. Burning"
                + " enemies will take damage over time. And they can spread the burning joy to other"
                + " enemies. But not all enemies can burn. Heavy weapons will slow down your movement"
                + " while they are equipped.",
                "You may be able to burn some objects like trees and reveal secrets, so don't be afraid"
                        + " to feel the burn." };
    }

    @Override
    public void useItem() {
        // Writing 5 into slot 5 marks the flame thrower as owned.
        Animator.getBoard().getHero().getHeroWeps().set(5, 5);
        lasting = true;
        moveItem = true;
        // moveItem starts the lift over the hero. Clearing touchable keeps collision() from using
        // the item again.
        touchable = false;

        // save major item location to save game
        final int curMap = hero.getHeroCurMap();
        Animator.checkmapSaveItems(curMap);
        // Records this item's original position so the saved map can account for the collected
        // flame thrower.
        Animator.getMapSaveItems().get(curMap).flamethrower = itemXY;
        SaveGame.SaveGame1(false);
    }

    private void setRect() {
        rectSpaceX = 3 * Animator.pixMulti;
        rectSpaceY = 3 * Animator.pixMulti;
        rectW = 10 * Animator.pixMulti;
        rectH = 10 * Animator.pixMulti;
    }
}
