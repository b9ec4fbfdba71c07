/*
 * Coins is a money pickup worth 1, 5, 10, 20, 50 or 100. On touch, useItem cuts its value down to
 * the room left under the hero's maximum money and hides it. A persistent coin also has its
 * location saved under the current map's list for its value. After that, updateItem (run because
 * lasting is set) pays the value out one unit at a time, with a sound for each unit, and only one
 * coin pays out at once. The coin removes itself when its counter reaches zero.
 */
package pickups;

import Engine.Animator;
import Engine.Font2;
import Engine.SaveGame;

import exceptions.GameException;

import java.awt.Point;

public class Coins extends Items {
    /**
     * amt must be 1, 5, 10, 20, 50 or 100, or setImage throws. coinNum maps these in order to 1..6
     * and picks the save list.
     */
    int amt, coinNum;
    /**
     * Stays at -1 until useItem sets it to amt * soundTick. updateItem then decrements it once per
     * frame.
     */
    private int soundCounter = -1;
    /**
     * The number of frames between each unit of money paid out.
     */
    private int soundTick = 2;

    public Coins(final int x, final int y, final int amt) {
        super(x, y);
        this.amt = amt;
        setCoin();
    }

    // use for persistence
    public Coins(final int x, final int y, final int amt, final Boolean perm, final Point itemXY) {
        super(x, y, perm, itemXY);
        this.amt = amt;
        setCoin();
    }

    private void setCoin() {
        hookable = 1;
        setRect();
        // setImage runs before the switch, so an unsupported amt throws before coinNum is left at 0.
        // updateRect needs the sizes from setRect.
        setImage();
        imageNum = 1;
        updateRect();

        // There is no default case, because setImage has already thrown for any other amount.
        switch (amt) {
            case 1:
                coinNum = 1;
                break;
            case 5:
                coinNum = 2;
                break;
            case 10:
                coinNum = 3;
                break;
            case 20:
                coinNum = 4;
                break;
            case 50:
                coinNum = 5;
                break;
            case 100:
                coinNum = 6;
                break;
        }

    }

    @Override
    public void useItem() {
        // if trying to pick up too much money, then reduce pickup
        final int missingCoin = (Animator.getBoard().getHero().getMaxMoney() - Animator.getBoard().getHero().getMoney());
        if (amt > missingCoin) {
            amt = missingCoin;
        }

        soundCounter = (amt * soundTick);

        visible = false;
        touchable = false;

        // if no space for money, then remove last coin
        // otherwise, do coin collect animation
        if (Animator.getBoard().getHero().getMoney() >= Animator.getBoard().getHero().getMaxMoney()) {
            playSound();
            remove = true;
        } else {
            lasting = true;
        }

        // create font object saying how much cash was picked up
        if (amt > 0) {
            Animator.getBoard().fontArray.add(new Font2("+" + String.valueOf(amt), "yellow", Animator.getBoard().getHero(), 90));
        }

        // Runs whether or not the amount was clamped. The coin's location goes into the list
        // matching coinNum, and the game saves immediately.
        if (perm) {
            final int curMap = hero.getHeroCurMap();
            Animator.checkmapSaveItems(curMap);
            System.out.println("adding coin " + coinNum + " XY " + itemXY);
            switch (coinNum) {
                case 1:
                    Animator.getMapSaveItems().get(curMap).itemCoin1.add(itemXY);
                    break;
                case 2:
                    Animator.getMapSaveItems().get(curMap).itemCoin2.add(itemXY);
                    break;
                case 3:
                    Animator.getMapSaveItems().get(curMap).itemCoin3.add(itemXY);
                    break;
                case 4:
                    Animator.getMapSaveItems().get(curMap).itemCoin4.add(itemXY);
                    break;
                case 5:
                    Animator.getMapSaveItems().get(curMap).itemCoin5.add(itemXY);
                    break;
                case 6:
                    Animator.getMapSaveItems().get(curMap).itemCoin6.add(itemXY);
                    break;
            }
            SaveGame.SaveGame1(false);
        }
    }

    private void setRect() {
        rectSpaceX = 2 * Animator.pixMulti;
        rectSpaceY = 2 * Animator.pixMulti;
        rectW = 12 * Animator.pixMulti;
        rectH = 12 * Animator.pixMulti;
    }

    public void playSound() {
        if (Animator.playSounds) {
            int clipIndex = 0;
            // Two clips let coin sounds overlap. Both are rewound, and the second is started only
            // when the first is still playing.
            if (Animator.getBoard().clipGetCoin[0].isRunning()) {
                clipIndex = 1;
            }
            Animator.getBoard().clipGetCoin[0].setFramePosition(0);
            Animator.getBoard().clipGetCoin[1].setFramePosition(0);
            Animator.getBoard().clipGetCoin[clipIndex].start();
        }
    }

    @Override
    public void updateItem() {
        Boolean keepGoing = true;
        // check other coin instances to see if one is active
        // if another coin is still active, then don't run
        // only first coin will be active until it removed
        for (int i = 0; i < Animator.getBoard().itemsArray.size(); i++) {
            if (Animator.getBoard().itemsArray.get(i) instanceof Coins
                    && Animator.getBoard().itemsArray.get(i).getIsActive() == true
                    && Animator.getBoard().itemsArray.get(i).equals(this) == false) {
                keepGoing = false;
            }
        }

        if (keepGoing) {
            isActive = true;
            // Money is added on frames where the counter is even. Example: amt 3 sets the counter
            // to 6. The decrements give 5, 4, 3, 2, 1, 0, and money is added at 4, 2 and 0, which
            // is three units.
            soundCounter--;

            // play sound as hero's money increases
            if (soundCounter >= 0 && soundCounter % soundTick == 0
                    && Animator.getBoard().getHero().getMoney() < Animator.getBoard().getHero().getMaxMoney()) {
                Animator.getBoard().getHero().setMoney(Animator.getBoard().getHero().getMoney() + 1);
                Animator.getBoard().getHero().checkMoney();
                playSound();
            }

            // Removal happens on the frame that pays the last unit.
            if (soundCounter == 0) {
                remove = true;
            }
        }
    }

    private void setImage() {
        // Entries left unset stay 0, so amt 1 gives {0, 0, 16, 16} and amt 20 gives {0, 16, 16,
        // 32}.
        if (amt == 1) {
            imageLoc = new int[4];
            imageLoc[2] = 16;
            imageLoc[3] = 16;
        } else if (amt == 5) {
            imageLoc = new int[4];
            imageLoc[0] = 16;
            imageLoc[2] = 32;
            imageLoc[3] = 16;
        } else if (amt == 10) {
            imageLoc = new int[4];
            imageLoc[0] = 32;
            imageLoc[2] = 48;
            imageLoc[3] = 16;
        } else if (amt == 20) {
            imageLoc = new int[4];
            imageLoc[1] = 16;
            imageLoc[2] = 16;
            imageLoc[3] = 32;
        } else if (amt == 50) {
            imageLoc = new int[] { 16, 16, 32, 32 };
        } else if (amt == 100) {
            imageLoc = new int[] { 32, 16, 48, 32 };
        } else {
            throw new GameException("Coin amount cannot be: " + amt);
        }
    }
}
