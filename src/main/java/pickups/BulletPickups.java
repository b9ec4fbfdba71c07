/*
 * BulletPickups adds ammo to the hero, capped at a maximum. Types below 10 refill a regular
 * weapon, and type 10 refills C4. With useNow false, the pickup is a placed, timed item with a
 * sprite and hitbox, and it removes itself once collected. With useNow true, no sprite or hitbox
 * is set up and the caller invokes useItem directly. Every use plays the reload sound.
 */
package pickups;

import Engine.Animator;
import Engine.Font2;

import exceptions.GameException;

import java.util.HashMap;

public class BulletPickups extends Items {

    /**
     * amt is the number of rounds added; type selects the weapon (0 to 5) or C4 (10).
     */
    int amt, type;
    boolean useNow;

    public BulletPickups(final int x, final int y, final int type, final int amt, final boolean useNow) {
        super(x, y);

        this.amt = amt;
        this.type = type;
        this.useNow = useNow;

        // A useNow pickup keeps the default zero-size rect, so collision() never fires for it. An
        // unsupported type also skips the throw in setImage here.
        if (!useNow) {
            imageNum = 2;
            hookable = 1;

            setImage();
            setRect();
            updateRect();
        }
    }

    @Override
    public void useItem() {
        int newBullets = 0;
        if (type < 10) {
            newBullets = Animator.getBoard().getHero().getBullet(type) + amt;

            // The cap comes from getWeaponMaxAmmo, indexed by type and then by the upgrade5 level
            // of the weapon entry at type + 2. Example: the current count is 8, amt is 5 and the
            // cap is 10, so newBullets becomes 13 and is clamped to 10.
            if (newBullets > Animator.getBoard().getHero().getWeaponMaxAmmo()[type]
                    [Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray()
                            .get(type + 2).getUpgrade5()]) {
                newBullets = Animator.getBoard().getHero().getWeaponMaxAmmo()[type]
                        [Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray()
                                .get(type + 2).getUpgrade5()];
            }

            Animator.getBoard().getHero().setBullets(type, newBullets);
        } else if (type == 10) { // 10==C4
            // The hero's own C4 map is updated and then set back. Both "C4Count" and "C4Max" must
            // be present, or unboxing a null value throws.
            final HashMap<String, Integer> tempHash = Animator.getBoard().getHero().getHeroC4();
            newBullets = tempHash.get("C4Count") + amt;
            if (newBullets > tempHash.get("C4Max")) {
                newBullets = tempHash.get("C4Max");
            }
            tempHash.put("C4Count", newBullets);
            Animator.getBoard().getHero().setHeroC4(tempHash);
        }

        playSound();

        // remove pickup after use, if needed
        if (!useNow) {
            remove = true;
            // create font object saying how much ammo was picked up
            if (newBullets > 0) {
                Animator.getBoard().fontArray.add(new Font2("+" + String.valueOf(amt), "blue", Animator.getBoard().getHero(), 90));
            }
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
            // The clip is stopped and rewound so that back-to-back pickups restart the sound from
            // the beginning.
            if (Animator.getBoard().clipGunReload.isRunning()) {
                Animator.getBoard().clipGunReload.stop();
            }
            Animator.getBoard().clipGunReload.setFramePosition(0);
            Animator.getBoard().clipGunReload.start();
        }
    }

    private void setImage() {
        // Types 4 and 5 share the same sprite region. Any type other than 0 to 5 or 10 throws
        // GameException while the pickup is being built.
        switch (type) {
            case 0:
                imageLoc = new int[] { 16, 32, 32, 48 };
                break;
            case 1:
                imageLoc = new int[] { 64, 96, 80, 112 };
                break;
            case 2:
                imageLoc = new int[] { 112, 96, 128, 112 };
                break;
            case 3:
                imageLoc = new int[] { 112, 32, 128, 48 };
                break;
            case 4:
                imageLoc = new int[] { 48, 16, 64, 32 };
                break;
            case 5:
                imageLoc = new int[] { 48, 16, 64, 32 };
                break;
            case 10: // C4
                imageLoc = new int[] { 176, 48, 192, 64 };
                break;
            default:
                throw new GameException("No bullet pickup type: " + type);
        }
    }
}
