/*
 * Items is the base class for board pickups. Each frame, update checks contact with the hero and
 * calls useItem when touched. It counts down the lifetime of items that are neither persistent nor
 * hidden, advances an optional animation, and calls updateItem while lasting is set. Subclasses
 * fill in the hitbox sizes, sprite and behaviour, and they signal the board through the remove
 * flag.
 */
package pickups;

import Engine.Animator;
import Engine.Hero;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

public class Items {
    protected Hero hero;
    protected Point itemXY; // location saved to track persistence
    protected int x, y;
    /**
     * Persistent items never expire; their collection is recorded through itemXY instead.
     */
    protected Boolean perm = false;
    protected Boolean lasting = false;
    protected Boolean isActive = false;
    /**
     * Each decrement happens only after expCounter runs down, so the lifetime is about 60 times
     * Animator.timerCounter updates.
     */
    protected int expTimer = 60; // how long item exists before disappearing
    protected int expCounter = Animator.timerCounter; // counter for tracking remove progress
    protected Rectangle rect = new Rectangle(0, 0, 0, 0);
    /**
     * rectSpaceX and rectSpaceY are the hitbox's offsets from x and y, and rectW and rectH are its
     * size. Subclasses set them before calling updateRect.
     */
    protected int rectSpaceX, rectSpaceY, rectX, rectY, rectW, rectH;
    protected int[] imageLoc;
    protected boolean visible = true;
    protected boolean touchable = true; // set to false for permanent items after use so disappears
    protected boolean remove = false; // used to remove item for active items list
    protected int imageNum;
    protected boolean isShield = false;
    protected byte hookable = 0;
    protected String itemName = "unknown";

    protected boolean itemAnimated = false;
    protected int itemAniPause, itemAniSpeed, itemAniType;
    protected ArrayList<int[]> imageLocArray = new ArrayList<>();
    protected Animator.AnimationItems aniItem;

    /**
     * Reads the hero from the board, so the board must already have a hero when any item is built.
     */
    public Items(final int x, final int y) {
        hero = Animator.getBoard().getHero();

        this.x = x;
        this.y = y;
    }

    public Items(final int x, final int y, final Boolean perm, final Point itemXY) {
        hero = Animator.getBoard().getHero();

        this.x = x;
        this.y = y;
        this.perm = perm;
        this.itemXY = itemXY;
    }

    public void updateRect() {
        // Example: with x 100 and rectSpaceX 6, the hitbox starts at 106. setX and setY call this
        // so the hitbox follows the item.
        rectX = x + rectSpaceX;
        rectY = y + rectSpaceY;
        rect.setBounds(rectX, rectY, rectW, rectH);
    }

    /**
     * Uses the item when the hero touches it.
     */
    public void collision() {
        // if item collision area intersects with hero rectangle and object can be touched
        if (Animator.getBoard().itemCollisionDomain.contains(this) && touchable && rect.intersects(hero.getRect())) {
            useItem();
        }
    }

    /**
     * Updates the item every frame.
     */
    public void update() {
        // Collision is checked before the expiry countdown, so an item touched on its last frame
        // is still used.
        collision();

        // if item not perm, then remove item after timer expires
        if (perm == false && visible == true) {
            expCounter--;
            if (expCounter < 1) {
                expCounter = Animator.timerCounter;
                expTimer--;
            }

            if (expTimer < 1) {
                remove = true;
            }
        }

        // if active animation, then run animation
        if (itemAnimated) {
            // When animated, the sprite region is replaced every frame by the result of
            // Animator.doAnimation.
            imageLoc = Animator.doAnimation(aniItem, itemName, null);
        }

        // if lasting item, then run updated method
        if (lasting) {
            // Subclasses set lasting inside useItem, so updateItem runs only after the item has
            // been collected.
            updateItem();
        }
    }

    /**
     * A hook that subclasses override; the base item does nothing on touch or while lasting.
     */
    public void useItem() {
    }

    public void updateItem() {
    }

    public int getX() {
        return x;
    }

    public void setX(final int x) {
        this.x = x;
        updateRect();
    }

    public int getY() {
        return y;
    }

    public void setY(final int y) {
        this.y = y;
        updateRect();
    }

    public Rectangle getRect() {
        return rect;
    }

    public int getRectSpaceX() {
        return rectSpaceX;
    }

    public int getRectSpaceY() {
        return rectSpaceY;
    }

    public int getRectW() {
        return rectW;
    }

    public int getRectH() {
        return rectH;
    }

    public int[] getImageLoc() {
        return imageLoc;
    }

    public int getExpTimer() {
        return expTimer;
    }

    public void setExpTimer(final int expTimer) {
        this.expTimer = expTimer;
    }

    public int getExpCounter() {
        return expCounter;
    }

    public void setExpCounter(final int expCounter) {
        this.expCounter = expCounter;
    }

    public Boolean getPerm() {
        return perm;
    }

    public boolean isVisible() {
        return visible;
    }

    public Boolean getLasting() {
        return lasting;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public int getImageNum() {
        return imageNum;
    }

    public boolean isRemove() {
        return remove;
    }

    public void setRemove(final boolean remove) {
        this.remove = remove;
    }

    public boolean isShield() {
        return isShield;
    }

    public byte getHookable() {
        return hookable;
    }

    public String getItemName() {
        return itemName;
    }
}
