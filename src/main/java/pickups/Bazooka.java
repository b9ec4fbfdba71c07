/*
 * Bazooka is a major-item pickup. Its sprite comes from entry 6 of the hero's weapon sprite list.
 * When the hero touches it, useItem unlocks weapon slot 6 and sets the flags that let
 * MajorItems.updateItem lift it over the hero and show the message. It then records the pickup
 * point in the current map's save items and writes the save.
 */
package pickups;

import Engine.Animator;
import Engine.SaveGame;

import java.awt.Point;
import java.util.Arrays;

public class Bazooka extends MajorItems {

    public Bazooka(final int x, final int y) {
        super(x, y);

        setImageSprite();
        setRect();
    }

    public Bazooka(final int x, final int y, final Boolean perm, final Point itemXY) {
        super(x, y, perm, itemXY);

        setImageSprite();
        setRect();
    }

    private void setImageSprite() {
        // Converts the boxed Integer array into the primitive int[] that imageLoc holds.
        imageLoc = Arrays.stream(Animator.getBoard().getHero().getHeroWeapons().getWepSpriteLocation().get(6))
            .mapToInt(Integer::intValue).toArray();
        message = new String[] { "You found a missile launcher! Missiles explode on contact and cause"
                + " massive damage. You can detonate a missile by pressing \"x\" while it's in flight. But"
                + " don't hurt yourself." };
    }

    @Override
    public void useItem() {
        // Writing 6 into slot 6 marks the bazooka as owned. The other weapon pickups follow the
        // same index-equals-value pattern.
        Animator.getBoard().getHero().getHeroWeps().set(6, 6);
        lasting = true;
        // moveItem asks MajorItems.updateItem to move the item above the hero's head. Clearing
        // touchable stops collision() from calling useItem again on later frames.
        moveItem = true;
        touchable = false;

        // save major item location to save game
        final int curMap = hero.getHeroCurMap();
        Animator.checkmapSaveItems(curMap);
        Animator.getMapSaveItems().get(curMap).bazooka = itemXY;
        SaveGame.SaveGame1(false);
    }

    private void setRect() {
        rectSpaceX = 3 * Animator.pixMulti;
        rectSpaceY = 3 * Animator.pixMulti;
        rectW = 10 * Animator.pixMulti;
        rectH = 10 * Animator.pixMulti;
    }
}
