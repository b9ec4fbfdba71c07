/*
 * Gun is the pistol pickup. It takes its sprite from weapon sprite entry 2. On touch it unlocks
 * weapon slot 2, hands display over to MajorItems.updateItem, records its position in the map's
 * save items and saves.
 */
package pickups;

import Engine.Animator;
import Engine.SaveGame;

import java.awt.Point;
import java.util.Arrays;

public class Gun extends MajorItems {
    public Gun(final int x, final int y) {
        super(x, y);

        setImageSprite();
        setRect();
    }

    public Gun(final int x, final int y, final Boolean perm, final Point itemXY) {
        super(x, y, perm, itemXY);

        setImageSprite();
        setRect();
    }

    private void setImageSprite() {
        // Unboxes the Integer array at sprite entry 2 into the int[] used for drawing.
        imageLoc = Arrays.stream(Animator.getBoard().getHero().getHeroWeapons().getWepSpriteLocation().get(2))
            .mapToInt(Integer::intValue).toArray();
        message = new String[] { "You got your pistol! Shoot your enemies from a distance. Most"
                + " weapons require ammo to use. Make sure you keep an eye on your ammo supply when"
                + " using weapons." };
    }

    @Override
    public void useItem() {
        // Writing 2 into slot 2 marks the pistol as owned. BulletPickups type 0 reads its ammo cap
        // from the weapon entry at this same index.
        Animator.getBoard().getHero().getHeroWeps().set(2, 2);
        lasting = true;
        moveItem = true;
        // Setting this false stops collision() from using the item again while it stays on screen.
        touchable = false;

        // save major item location to save game
        final int curMap = hero.getHeroCurMap();
        Animator.checkmapSaveItems(curMap);
        Animator.getMapSaveItems().get(curMap).gun = itemXY;
        SaveGame.SaveGame1(false);
    }

    private void setRect() {
        rectSpaceX = 3 * Animator.pixMulti;
        rectSpaceY = 3 * Animator.pixMulti;
        rectW = 10 * Animator.pixMulti;
        rectH = 10 * Animator.pixMulti;
    }
}
