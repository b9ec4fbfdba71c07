package Engine;
import SybeRo.SecItemSyringe;
import SybeRo.secItems;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import javax.sound.sampled.Clip;
import javax.swing.JPanel;

/**
 * Panel that paints the game view; this part draws the heads-up display. Tile positions are
 * multiples of Animator.scale, and sprite detail offsets are multiples of Animator.pixMulti.
 */
public class Board extends JPanel implements Runnable {

    private Hero hero = new Hero(0, 0);
    private HUD hud;
    private Image[] images;
    /**
     * When true, only the HUD background bar is painted and every other HUD element is skipped.
     */
    private Boolean inGameMenu = false;

    /**
     * Needs hud and images set before the first paint, with images holding at least 14 entries,
     * since indices 2 and 13 are read. Later draws cover earlier ones, so the order of the calls
     * decides what ends up on top.
     */
    private void paintHUD(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;

        int pixMulti = Animator.pixMulti;
        // Get Hero Info for Health
        int maxHP = hero.getMaxHP();
        int HP = hero.getHP();

        // for positioning
        int HPRight = Animator.screenW;
        int x = hud.getX();
        int y = hud.getY();

        // Subtracting half a tile makes a tile drawn at this x or y sit centred on the screen.
        int screenWidthCenter = (Animator.screenW / 2) - (Animator.scale / 2);
        int screenHightCenter = (Animator.screenH / 2) - (Animator.scale / 2);
        // HUD background bar
        g2d.drawImage(hud.getImage(), x, y, ((x + 16 * Animator.scale)), (y + Animator.scale), this);

        // The in-game menu hides the quick lists, health, coins, item slots and the C4 menu.
        if (!inGameMenu) {
            // Top Left Down Wepon Slot 1 -- back ground
            g2d.drawImage(hud.getImage(), 0, hud.getQuickWepY(), ((x + 16 * Animator.scale)), (y + Animator.scale), this);

            g2d.drawImage(this.hud.getHUDitems(), screenWidthCenter, this.hud.getQuickWepY(),
                    screenWidthCenter + Animator.scale, this.hud.getQuickWepY() + Animator.scale,
                    this.hud.getHUDwepSlot2()[0], this.hud.getHUDwepSlot2()[1],
                    this.hud.getHUDwepSlot2()[2], this.hud.getHUDwepSlot2()[3],
                    this);

            // now for the quick weapons
            int wepx = screenWidthCenter + hero.getQuickWepX();
            for (Integer weps : hero.getHeroWeps()) { // iter over the hero's weapons

                // get the locs of the specific weapon in the array/list
                int wepx2 = wepx + (Animator.scale + (Animator.scale / 2)) * hero.getHeroWeps().indexOf(weps);

                // Draw weapon (if have it) in quick wep menu
                if (weps >= 0) {
                    g2d.drawImage(images[2], wepx2, this.hud.getQuickWepY(), wepx2 + Animator.scale, this.hud.getQuickWepY() + Animator.scale,
                            hero.getHeroWeapons().getWepSpriteLocation().get(weps)[0],
                            hero.getHeroWeapons().getWepSpriteLocation().get(weps)[1],
                            hero.getHeroWeapons().getWepSpriteLocation().get(weps)[2],
                            hero.getHeroWeapons().getWepSpriteLocation().get(weps)[3],
                            this);
                }
            }

            // Top Left Down Wepon Slot And Frame
            g2d.drawImage(hud.getImage(), 0, hud.getQuickSecY(), ((x + 16 * Animator.scale)), (y + Animator.scale), this);

            g2d.drawImage(hud.getHUDitems(), screenWidthCenter, this.hud.getQuickSecY(),
                    screenWidthCenter + Animator.scale, this.hud.getQuickSecY() + Animator.scale,
                    this.hud.getHUDwepSlot()[0], this.hud.getHUDwepSlot()[1],
                    this.hud.getHUDwepSlot()[2], this.hud.getHUDwepSlot()[3],
                    this);

            // now for the quick secondary items
            int secx = screenWidthCenter + hero.getQuickSecX();
            for (Integer secs : hero.getHeroSecItems()) { // iter over the hero's secondary items
                Image useImg = null;
                // The shield uses its own image and is drawn as two halves, so the generic sprite
                // path below skips it.
                if (secs == Animator.heroSecItemIndexLocs.get("Shield")) {
                    useImg = hero.getImgHeroShield();
                } else {
                    useImg = images[13];
                }
                // get the locs of the specific secondary in the array/list
                int secx2 = secx + (Animator.scale + (Animator.scale / 2)) * hero.getHeroSecItems().indexOf(secs);

                if ((secs >= 0) && !(secs == Animator.heroSecItemIndexLocs.get("Shield"))) {
                    g2d.drawImage(useImg, secx2, this.hud.getQuickSecY(), secx2 + Animator.scale, this.hud.getQuickSecY() + Animator.scale,
                            hero.getMakeSecItems().getSecSpriteLocation().get(secs)[0],
                            hero.getMakeSecItems().getSecSpriteLocation().get(secs)[1],
                            hero.getMakeSecItems().getSecSpriteLocation().get(secs)[2],
                            hero.getMakeSecItems().getSecSpriteLocation().get(secs)[3],
                            this);
                    // After the base syringe sprite, each fill layer is drawn on top only when the
                    // first entry of its index array is above zero. The four entries of that array
                    // pick which elements of the sprite location array form the source rectangle.
                    if (secs == 2) { // if Syringe
                        SecItemSyringe syring = hero.getHeroSyringe();
                        if (syring != null) {
                            if (syring.getFillPaintBlueIndex()[0] > 0) {
                                g2d.drawImage(images[13], secx2, this.hud.getQuickSecY(), secx2 + Animator.scale, this.hud.getQuickSecY() + Animator.scale,
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[0]],
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[1]],
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[2]],
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[3]],
                                        this);
                            }
                            if (syring.getFillPaintRedIndex()[0] > 0) {
                                g2d.drawImage(images[13], secx2, this.hud.getQuickSecY(), secx2 + Animator.scale, this.hud.getQuickSecY() + Animator.scale,
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[0]],
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[1]],
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[2]],
                                        hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[3]],
                                        this);
                            }
                        }
                    }
                } else if (secs == Animator.heroSecItemIndexLocs.get("Shield")) {
                    // Each half is 6 source pixels wide. The second call gives dx2 smaller than
                    // dx1, which flips it horizontally, so the pair covers 1..7 and 9..15 in
                    // pixMulti units within the 16-unit slot.
                    int[] shieldSprite = hero.getHeroShield().setImages((short) 2, 0, 0, true);
                    g2d.drawImage(hero.getImgHeroShield(), secx2 + (9 * pixMulti), this.hud.getQuickSecY(), secx2 + (9 * pixMulti) + (6 * pixMulti), this.hud.getQuickSecY() + (16 * pixMulti),
                            shieldSprite[0],
                            shieldSprite[1],
                            shieldSprite[2],
                            shieldSprite[3],
                            this);
                    // mirrored second half of the shield
                    g2d.drawImage(hero.getImgHeroShield(), secx2 + (7 * pixMulti), this.hud.getQuickSecY(), secx2 + (7 * pixMulti) - (6 * pixMulti), this.hud.getQuickSecY() + (16 * pixMulti),
                            shieldSprite[0],
                            shieldSprite[1],
                            shieldSprite[2],
                            shieldSprite[3],
                            this);

                }

            }

            // draw C4 menu if selected
            if (hero.isC4Menu()) {
                // The menu has one box per upgrade level plus one, so upgrade 0 still shows a
                // single box.
                int C4Upgrade = ((secItems) hero.getMakeSecItems().getHeroSecItemsArray().
                        get(Animator.heroSecItemIndexLocs.get("C4"))).getUpgrade4() + 1;
                int boxSizeX = (int) hero.getHeroC4().get("MenuBoxXSize");
                int boxSizeY = (11 * pixMulti) * 2; //Height of a box for C4 menu
                int totX = boxSizeX * C4Upgrade;
                // The row of boxes is centred, e.g. 3 boxes of 40 px are 120 px wide, so the row
                // starts 60 px left of the centre.
                int startX = screenWidthCenter - totX / 2;
                int startY = screenHightCenter - boxSizeY / 2;
                // The selected box's x is written back into the hero's C4 map on every paint, so
                // the map value follows the current selection and layout.
                hero.getHeroC4().put("C4MenuX", (startX + (int) hero.getHeroC4().get("MenuSelection") * boxSizeX));
                g2d.setColor(Color.BLACK);
                for (int i = 0; i < C4Upgrade; i++) {
                    g2d.fillRect(startX, startY, boxSizeX, boxSizeY);
                    startX = startX + boxSizeX;
                }
                // The outline is drawn after the black boxes so it stays visible. The colour and
                // the 10 px stroke stay set on g2d for later draws.
                g2d.setColor(Color.YELLOW);

                g2d.setStroke(new BasicStroke(10));
                g2d.drawRect((int) hero.getHeroC4().get("C4MenuX"), startY, boxSizeX, boxSizeY);
            }
            //Lets do Health Containers
            int containers5 = maxHP / 15; // dived by 15 number of 3 sets max will get
            // Each full container holds 15 HP and each step of a partial one holds 3 HP, so the
            // partial has 0..4 steps. For maxHP 50, that gives 3 full containers and (50 % 15) / 3
            // = 1 step; leftover HP under 3 is not shown.
            int container = (maxHP % 15) / 3;
            int containersYpos = 2;
            int containersXreset = 0;
            // Full containers per row. From the 13th on, they move to the second row at y = 9 (5
            // px tall plus a 2 px gap), and x starts again from the right.
            int maxContainerLine = 12;

            // Same split as the containers, applied to current HP. For HP 22, that gives 1 full
            // heart and 7 / 3 = 2 steps.
            int health5 = HP / 15; // dived by 15 number of 3 sets max will get
            int health1 = (HP % 15) / 3;
            int healthYpos = 2;
            int healthXreset = 0;

            // Container n (i = 6n) spans 5 pixMulti units, ending at HPRight - (6n - 4) *
            // pixMulti. Slots are 6 units apart and run right to left.
            for (int i = 6; i <= (containers5 * 6); i += 6) {
                if (i > 6 * maxContainerLine) {
                    containersYpos = 9;
                    containersXreset = 6 * maxContainerLine;
                }
                // Index 4 of the health sprite table is the full sprite. Indices 0..3 are partial
                // sprites with 1..4 steps.
                g2d.drawImage(this.hud.getImgHealthContainers(),
                        HPRight - ((i - containersXreset) * pixMulti) - pixMulti, containersYpos * pixMulti,
                        (HPRight - ((i - containersXreset) * pixMulti) - pixMulti) + (5 * pixMulti),
                        ((containersYpos * pixMulti) + (5 * pixMulti)),
                        this.hud.getHudHealth()[4][0],
                        this.hud.getHudHealth()[4][1],
                        this.hud.getHudHealth()[4][2],
                        this.hud.getHudHealth()[4][3],
                        this);
            }
            if (container > 0) {
                // Uses >= where the loop uses >. With exactly 12 full containers, the first row is
                // full, so the partial one opens the second row.
                if (containers5 >= maxContainerLine) {
                    containersYpos = 9;
                    containers5 = containers5 - maxContainerLine;
                }
                // The partial sprite is right-aligned in the next free slot, and its width equals
                // its step count. With 3 full containers and 2 steps, it covers HPRight - 22 to
                // HPRight - 20 in pixMulti units.
                g2d.drawImage(this.hud.getImgHealthContainers(),
                        HPRight - ((2 + (containers5 * 6) + container) * pixMulti), containersYpos * pixMulti,
                        (HPRight - ((2 + (containers5 * 6) + container) * pixMulti)) + (container * pixMulti),
                        ((containersYpos * pixMulti) + (5 * pixMulti)),
                        this.hud.getHudHealth()[container - 1][0],
                        this.hud.getHudHealth()[container - 1][1],
                        this.hud.getHudHealth()[container - 1][2],
                        this.hud.getHudHealth()[container - 1][3],
                        this);
            }

            // Hearts are drawn after the containers with the same geometry, so they cover the
            // containers they fill.
            for (int i = 6; i <= (health5 * 6); i += 6) {
                if (i > 6 * maxContainerLine) {
                    healthYpos = 9;
                    healthXreset = 6 * maxContainerLine;
                }
                g2d.drawImage(this.hud.getImgHealth(),
                        HPRight - ((i - healthXreset) * pixMulti) - pixMulti, healthYpos * pixMulti,
                        (HPRight - ((i - healthXreset) * pixMulti) - pixMulti) + (5 * pixMulti),
                        ((healthYpos * pixMulti) + (5 * pixMulti)),
                        this.hud.getHudHealth2()[4][0],
                        this.hud.getHudHealth2()[4][1],
                        this.hud.getHudHealth2()[4][2],
                        this.hud.getHudHealth2()[4][3],
                        this);
            }
            if (health1 > 0) {
                if (health5 >= maxContainerLine) {
                    healthYpos = 9;
                    health5 = health5 - maxContainerLine;
                }
                g2d.drawImage(this.hud.getImgHealth(),
                        HPRight - ((2 + (health5 * 6) + health1) * pixMulti), healthYpos * pixMulti,
                        (HPRight - ((2 + (health5 * 6) + health1) * pixMulti)) + (health1 * pixMulti),
                        ((healthYpos * pixMulti) + (5 * pixMulti)),
                        this.hud.getHudHealth2()[health1 - 1][0],
                        this.hud.getHudHealth2()[health1 - 1][1],
                        this.hud.getHudHealth2()[health1 - 1][2],
                        this.hud.getHudHealth2()[health1 - 1][3],
                        this);
            }
            // Draw coin draw
            g2d.drawImage(this.hud.getHUDitems(), HPRight - (127 * pixMulti), 0,
                    (HPRight - (127 * pixMulti)) + (16 * pixMulti), (16 * pixMulti),
                    this.hud.getHUDcoin()[0], this.hud.getHUDcoin()[1], this.hud.getHUDcoin()[2], this.hud.getHUDcoin()[3],
                    this);

            // Draw item draw - Weapon
            g2d.drawImage(this.hud.getHUDitems(), HPRight - (143 * pixMulti), 0,
                    (HPRight - (143 * pixMulti)) + (16 * pixMulti), (16 * pixMulti),
                    this.hud.getHUDwepSlot2()[0], this.hud.getHUDwepSlot2()[1], this.hud.getHUDwepSlot2()[2], this.hud.getHUDwepSlot2()[3],
                    this);

            // Draw item draw - sec
            g2d.drawImage(this.hud.getHUDitems(), HPRight - (161 * pixMulti), 0,
                    (HPRight - (161 * pixMulti)) + (16 * pixMulti), (16 * pixMulti),
                    this.hud.getHUDwepSlot()[0], this.hud.getHUDwepSlot()[1], this.hud.getHUDwepSlot()[2], this.hud.getHUDwepSlot()[3],
                    this);

            // Draw weapon item
            if (hero.getHeroWep() > 0) {
                // Only weapon values above zero are drawn in the top slot.
                int wepNum = hero.getHeroWep();
                g2d.drawImage(images[2], HPRight - (143 * pixMulti), 0, (HPRight - (143 * pixMulti)) + (16 * pixMulti), (16 * pixMulti),
                        hero.getHeroWeapons().getWepSpriteLocation().get(wepNum)[0],
                        hero.getHeroWeapons().getWepSpriteLocation().get(wepNum)[1],
                        hero.getHeroWeapons().getWepSpriteLocation().get(wepNum)[2],
                        hero.getHeroWeapons().getWepSpriteLocation().get(wepNum)[3],
                        this);
            }

            if (this.hud.getShowBullet()) {
                // Draw bullet
                g2d.drawImage(images[2], 48 * pixMulti, 0, 64 * pixMulti, 16 * pixMulti,
                        this.hud.getImgBulletLoc()[0], this.hud.getImgBulletLoc()[1],
                        this.hud.getImgBulletLoc()[2], this.hud.getImgBulletLoc()[3], this);
            }

            // The selected secondary goes into the top bar at 95..111 pixMulti. A shield there is
            // split into 96..102 (mirrored) and 104..110.
            if (hero.getHeroSec() > 0) {
                //for Sec 
                int secs = hero.getHeroSec();
                int secNum = hero.getHeroSec();
                if (!(secs == Animator.heroSecItemIndexLocs.get("Shield"))) {
                    g2d.drawImage(images[13], (95 * pixMulti), 0, (95 * pixMulti) + (16 * pixMulti), (16 * pixMulti),
                            hero.getMakeSecItems().getSecSpriteLocation().get(secNum)[0],
                            hero.getMakeSecItems().getSecSpriteLocation().get(secNum)[1],
                            hero.getMakeSecItems().getSecSpriteLocation().get(secNum)[2],
                            hero.getMakeSecItems().getSecSpriteLocation().get(secNum)[3],
                            this);
                } else { // it is shield so draw a pair!
                    int[] shieldSprite = hero.getHeroShield().setImages((short) 2, 0, 0, true);
                    g2d.drawImage(hero.getImgHeroShield(), (104 * pixMulti), 0, (104 * pixMulti) + (6 * pixMulti), (16 * pixMulti),
                            shieldSprite[0],
                            shieldSprite[1],
                            shieldSprite[2],
                            shieldSprite[3],
                            this);
                    // mirrored second half of the shield
                    g2d.drawImage(hero.getImgHeroShield(), (102 * pixMulti), 0, (102 * pixMulti) - (6 * pixMulti), (16 * pixMulti),
                            shieldSprite[0],
                            shieldSprite[1],
                            shieldSprite[2],
                            shieldSprite[3],
                            this);

                }
                if (secs == 2) { // if Syringe
                    SecItemSyringe syring = hero.getHeroSyringe();
                    if (syring.getFillPaintBlueIndex()[0] > 0) {
                        g2d.drawImage(images[13], (95 * pixMulti), 0, (95 * pixMulti) + (16 * pixMulti), (16 * pixMulti),
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[0]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[1]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[2]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[3]],
                                this);
                    }
                    if (syring.getFillPaintRedIndex()[0] > 0) {
                        g2d.drawImage(images[13], (95 * pixMulti), 0, (95 * pixMulti) + (16 * pixMulti), (16 * pixMulti),
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[0]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[1]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[2]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[3]],
                                this);
                    }
                }
            }
            // This slot sits at the far left (2..18 pixMulti) and takes its source rectangle from
            // the HUD, except for the shield, which is drawn from the hero's shield image.
            if (this.hud.isShowSecItem()) {
                // draw the selected secondary item
                int secs = hero.getHeroSec();
                if (!(secs == Animator.heroSecItemIndexLocs.get("Shield"))) {
                    g2d.drawImage(images[13], (2 * pixMulti), 0, (18 * pixMulti), (16 * pixMulti),
                            this.hud.getImgSecItemLoc()[0], this.hud.getImgSecItemLoc()[1],
                            this.hud.getImgSecItemLoc()[2], this.hud.getImgSecItemLoc()[3],
                            this);
                } else {
                    int[] shieldSprite = hero.getHeroShield().setImages((short) 2, 0, 0, true);
                    g2d.drawImage(hero.getImgHeroShield(), (9 * pixMulti), 0, (9 * pixMulti) + (6 * pixMulti), (16 * pixMulti),
                            shieldSprite[0],
                            shieldSprite[1],
                            shieldSprite[2],
                            shieldSprite[3],
                            this);
                    // mirrored second half of the shield
                    g2d.drawImage(hero.getImgHeroShield(), (7 * pixMulti), 0, (7 * pixMulti) - (6 * pixMulti), (16 * pixMulti),
                            shieldSprite[0],
                            shieldSprite[1],
                            shieldSprite[2],
                            shieldSprite[3],
                            this);

                }
                if (secs == 2) { // if Syringe
                    SecItemSyringe syring = hero.getHeroSyringe();
                    if (syring.getFillPaintBlueIndex()[0] > 0) {
                        g2d.drawImage(images[13], (2 * pixMulti), 0, (18 * pixMulti), (16 * pixMulti),
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[0]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[1]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[2]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintBlueIndex()[3]],
                                this);
                    }
                    if (syring.getFillPaintRedIndex()[0] > 0) {
                        g2d.drawImage(images[13], (2 * pixMulti), 0, (18 * pixMulti), (16 * pixMulti),
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[0]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[1]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[2]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(secs)[syring.getFillPaintRedIndex()[3]],
                                this);
                    }
                }
            }
        }
    }
    
    /**
     * With a non-null clip, that clip is rewound and played. With null, soundclips must hold at
     * least two clips.
     */
    public void playSounds(Clip soundclip, Clip[] soundclips) {
        if (Animator.playsouds) {
            if (soundclip != null) {
                soundclip.setFramePosition(0);
                soundclip.setFramePosition(0);
                soundclip.start();
            } else { // alternate between the two clips
                int clipIndex = 0;
                // If clip 0 is still playing, clip 1 is started. Both clips are rewound first,
                // including one that is currently running.
                if (soundclips[0].isRunning()) {
                    clipIndex = 1;
                }
                soundclips[0].setFramePosition(0);
                soundclips[1].setFramePosition(0);
                soundclips[clipIndex].start();
            }
        }
    }
}
