package pickups;

import Engine.Animator;
import Engine.Font2;

import java.awt.Point;

/**
 * On pickup, the hero and game are frozen and the item is held above the hero for itemShow
 * updates. Then the message opens, or, with no message, everything is released and the item
 * removed.
 */
public class MajorItems extends Items {

    protected Boolean moveItem = false;
    /**
     * Number of updates the item is displayed before its message opens.
     */
    protected int itemShow = 150;
    protected Boolean showingMessage = false;
    protected String[] message;

    // major items include weapons and other items shown above the hero with a message

    public MajorItems(final int x, final int y) {
        super(x, y);

        imageNum = 2;
    }

    // use for persistence
    public MajorItems(final int x, final int y, final Boolean perm, final Point itemXY) {
        super(x, y, perm, itemXY);

        imageNum = 2;
    }

    @Override
    public void updateItem() {
        // if is showing message, then don't run message
        if (showingMessage == false) {
            // stop all movement and actions when item picked up
            Animator.getBoard().getHero().setCanAct(false);

            // check if major item just collided
            // if yes, move item up to hero, and display action
            if (moveItem) {
                // lock movement
                Animator.getBoard().setFreezeGame(true);

                // play sound of picking up major item
                playSound();

                // move item up to heroes head
                Animator.getBoard().getHero().updateWeapon();
                Animator.getBoard().getHero().setDirDraw(Animator.getBoard().getHero().getHeroGetItem());
                // mark hero as getting a major item
                Animator.getBoard().getHero().setGettingMajorItem(true);
                x = Animator.getBoard().getHero().getX();
                // The item is moved once and not tracked afterwards. updateRect is not called
                // here.
                y = Animator.getBoard().getHero().getY() - Animator.scale; // item appear 1 tile above hero
                moveItem = false;
            }

            // count down how long item is displayed before showing message
            itemShow--;

            // if item is done, then display text to describe it
            if (itemShow <= 0) {
                // With a null message, the hero and game are released at once, with no text.
                if (message != null) {
                    showingMessage = true;
                    // show item message
                    addFontArray();
                } else {
                    // set item back to normal draw and remove object
                    Animator.getBoard().getHero().setDirDraw(Animator.getBoard().getHero().getHeroMoveDown());
                    Animator.getBoard().getHero().setGettingMajorItem(false);

                    // allows hero movement again
                    Animator.getBoard().getHero().setCanAct(true);
                    Animator.getBoard().setFreezeGame(false);

                    remove = true;
                }
            }
        }
    }

    private void addFontArray() {
        // Passing this links the message box to the item.
        Animator.getBoard().fontArray.add(new Font2((5 * Animator.pixMulti), (4 * Animator.pixMulti), 246,
                message, "white", true, true, this));
    }

    private void playSound() {
        if (Animator.playSounds) {
            if (Animator.getBoard().clipGetMajorItem.isRunning()) {
                Animator.getBoard().clipGetMajorItem.stop();
            }
            Animator.getBoard().clipGetMajorItem.setFramePosition(0);
            Animator.getBoard().clipGetMajorItem.start();
        }
    }
}
