/*
 * LaserGun is a major-item pickup drawn from weapon sprite entry 4. Touching it unlocks weapon
 * slot 4 and starts the MajorItems lift-and-message sequence. It also saves its location under the
 * current map's save items.
 */
package pickups;

import Engine.Animator;
import Engine.SaveGame;

import java.awt.Point;
import java.util.Arrays;

public class LaserGun extends MajorItems {
    public LaserGun(final int x, final int y) {
        super(x, y);

        setImageSprite();
        setRect();
    }

    public LaserGun(final int x, final int y, final Boolean perm, final Point itemXY) {
        super(x, y, perm, itemXY);

        setImageSprite();
        setRect();
    }

    private void setImageSprite() {
        // Unboxes the Integer array at sprite entry 4 into an int[].
        imageLoc = Arrays.stream(Animator.getBoard().getHero().getHeroWeapons().getWepSpriteLocation().get(4))
            .mapToInt(Integer::intValue).toArray();
        message = new String[] { "You found a laser gun! Rip through your enemies. Laser beams will go"
                + " right through your enemies." };
    }

    @Override
    public void useItem() {
        // Writing 4 into slot 4 marks the laser gun as owned.
        Animator.getBoard().getHero().getHeroWeps().set(4, 4);
        lasting = true;
        moveItem = true;
        // Clearing touchable stops collision() from using the item again.
        touchable = false;

        // save major item location to save game
        final int curMap = hero.getHeroCurMap();
        Animator.checkmapSaveItems(curMap);
        // Stores the pickup point so the saved map records the laser gun as collected.
        Animator.getMapSaveItems().get(curMap).laser = itemXY;
        SaveGame.SaveGame1(false);
    }

    private void setRect() {
        rectSpaceX = 3 * Animator.pixMulti;
        rectSpaceY = 3 * Animator.pixMulti;
        rectW = 10 * Animator.pixMulti;
        rectH = 10 * Animator.pixMulti;
    }
}
