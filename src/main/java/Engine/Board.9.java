package Engine;

import Menus.MenuItems;
import SybeRo.SecItemSyringe;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.util.ArrayList;
import javax.swing.JPanel;

/**
 * Panel that paints the map layers, tile shadows, the game menu and the ammo menu.
 */
public class Board extends JPanel implements Runnable {

    // Hero stats
    private Hero hero = new Hero(0, 0);

    // Map Arraylist
    private ArrayList<MapMain> mapMainArrayL4 = new ArrayList<>();

    // Menu Items
    private MenuItems[] menuAmmo = new MenuItems[26];

    // Menu Tab Number (1 = Weapons, 2 = SecItems)
    private int gameMenuTabNum = 1;

    // Menu ammo slot change, default 8
    private int menuAmmoSlotNum = 8;

    // GameMenu inventory data
    private gameMenuObj[] gameMenuObjs;

    // Game menu image file
    private Image imgGameMenu;

    // File image array;
    private Image[] imgMapsAry, images;

    // Menu position of the gameMenuPic Icon
    private Point posGameMenuIconDem;

    // Paint map shadows
    private void paintShadows(Graphics g, MapMain map) {
        Graphics2D g2d = (Graphics2D) g;
        int x = map.getX();
        int y = map.getY();

        // Set图片透明度, 0-1 表示由透明（0）着色到不透明（1），数值大则颜色重
        int[] mapSpot = map.getTileTypeShadow();
        // The composite stays on the Graphics2D after this call. The reset to 1f below keeps later
        // tiles and menus from being drawn at 60% opacity.
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.6f));
        Image mapImg = imgMapsAry[map.getImgNum()];
        // The tile is drawn as an Animator.scale square. mapSpot holds the source corners x1, y1,
        // x2, y2.
        g2d.drawImage(mapImg, x, y, x+Animator.scale, y+Animator.scale, mapSpot[0], mapSpot[1], mapSpot[2], mapSpot[3],
                this);
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
    }

    // Paint 4th Level map
    private void paintMapL4(Graphics g) {
        int[] mapSpot;
        Graphics2D g2d = (Graphics2D) g;

        for (MapMain map : mapMainArrayL4) {
            Image mapImg = imgMapsAry[map.getImgNum()];
            int x = map.getX();
            int y = map.getY();

            mapSpot = null;
            // Tiles with a level-4 layer use that sprite, and all others fall back to their base
            // tile.
            if (map.isHasLv4()) {
                mapSpot = map.getTileTypeLv4();
            } else {
                mapSpot = map.getTile();
            }
            g2d.drawImage(mapImg, x, y, x+Animator.scale, y+Animator.scale, mapSpot[0], mapSpot[1], mapSpot[2], mapSpot[3],
                    this);
        }
    }

    // Paint GameMenu
    private void paintGameMenu(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        int scale = Animator.pixMulti;

        // Paint the GameMenu stats board
        for (gameMenuObj gmo: gameMenuObjs) {
            if (gmo.visiable) {
                // Source corners are read crosswise: gameMenuSpLn holds the x start and end,
                // gameMenuSpHi the y start and end. The destination is gameMenuDem scaled by
                // pixMulti, so a 20x10 entry at pixMulti 3 covers 60x30 pixels.
                g2d.drawImage(imgGameMenu, gmo.gameMenuXY.x, gmo.gameMenuXY.y, gmo.gameMenuDem.x * scale+gmo.gameMenuXY.x,
                        gmo.gameMenuDem.y * scale+gmo.gameMenuXY.y,
                        gmo.gameMenuSpLn.x, gmo.gameMenuSpHi.x, gmo.gameMenuSpLn.y, gmo.gameMenuSpHi.y, this);
            }
        }

        // Paint the Sub-menu stuff
        if (gameMenuTabNum == 1) {
            // Weapons
            for (int i = 1; i < hero.getHeroWeps().size(); i++) {
                // Menu list entry i goes to menu slot i-1+49, so entry 1 lands in slot 49 and
                // entry 3 in slot 51. Entry 0 is never painted. gameMenuObjs must hold at least 48
                // plus the list size entries.
                int xloc = gameMenuObjs[i-1+49].gameMenuXY.x + 1*Animator.pixMulti;
                int yloc = gameMenuObjs[i-1+49].gameMenuXY.y + 2*Animator.pixMulti;

                // Paint weapon pic
                if (hero.getHeroWeps().get(i) >= 0) {
                    g2d.drawImage(images[2],
                            xloc, yloc,
                            xloc+posGameMenuIconDem.x*Animator.pixMulti, yloc+posGameMenuIconDem.y*Animator.pixMulti,
                            hero.getHeroWeapons().getWepSpriteLocation().get(hero.getHeroWeps().get(i))[0],
                            hero.getHeroWeapons().getWepSpriteLocation().get(hero.getHeroWeps().get(i))[1],
                            hero.getHeroWeapons().getWepSpriteLocation().get(hero.getHeroWeps().get(i))[2],
                            hero.getHeroWeapons().getWepSpriteLocation().get(hero.getHeroWeps().get(i))[3],
                            this);
                }
            }
        } else if (gameMenuTabNum == 2) {
            // SecItems
            SecItemSyringe syring = null;
            scale = Animator.pixMulti;
            for (int i = 1; i < hero.getHeroSecItems().size(); i++) {
                int xloc = gameMenuObjs[i-1+49].gameMenuXY.x + 1*Animator.pixMulti;
                int yloc = gameMenuObjs[i-1+49].gameMenuXY.y + 2*Animator.pixMulti;

                // Paint Hero Shield/Sword
                if (hero.getHeroSecItems().get(i) == Animator.heroSecItemIndexLocs.get("Shield")) {
                    int[] shieldSprite  = hero.getHeroShield().setImages((short)2, 0, 0, true);
                    g2d.drawImage(hero.getImgHeroShield(),
                            xloc+9*scale, yloc,
                            xloc+9*scale+6*scale, yloc+16*scale,
                            shieldSprite[0], shieldSprite[1],
                            shieldSprite[2], shieldSprite[3],
                            this);
                    // The right edge lies left of the left edge (xloc+7*scale down to
                    // xloc+1*scale), so drawImage flips the sprite horizontally. This mirror of
                    // the half drawn at 9..15 completes the shield.
                    g2d.drawImage(hero.getImgHeroShield(),
                            xloc+7*scale, yloc,
                            xloc+7*scale-6*scale, yloc+16*scale,
                            shieldSprite[0], shieldSprite[1],
                            shieldSprite[2], shieldSprite[3],
                            this);

                } else if (hero.getHeroSecItems().get(i) >= 0) {
                    g2d.drawImage(images[13],
                            xloc, yloc,
                            xloc+posGameMenuIconDem.x*Animator.pixMulti, yloc+posGameMenuIconDem.y*Animator.pixMulti,
                            hero.getMakeSecItems().getSecSpriteLocation().get(hero.getHeroSecItems().get(i))[0],
                            hero.getMakeSecItems().getSecSpriteLocation().get(hero.getHeroSecItems().get(i))[1],
                            hero.getMakeSecItems().getSecSpriteLocation().get(hero.getHeroSecItems().get(i))[2],
                            hero.getMakeSecItems().getSecSpriteLocation().get(hero.getHeroSecItems().get(i))[3],
                            this);
                }

                // Paint Syringe bottle
                if (hero.getHeroSecItems().get(i) == Animator.heroSecItemIndexLocs.get("Syringe")) {
                    syring = hero.getHeroSyringe();
                    if (syring != null) {
                        // The overlay is painted over the bottle drawn just above. Each of the
                        // four values picks a coordinate out of sprite entry 2.
                        if (syring.getFillPaintBlueIndex()[0] > 0) {
                            g2d.drawImage(images[13],
                                    xloc, yloc,
                                    xloc+posGameMenuIconDem.x*Animator.pixMulti, yloc+posGameMenuIconDem.y*Animator.pixMulti,
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[0]],
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[1]],
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[2]],
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[3]],
                                    this);
                        }
                        if (syring.getFillPaintRedIndex()[0] > 0) {
                            g2d.drawImage(images[13],
                                    xloc, yloc,
                                    xloc+posGameMenuIconDem.x*Animator.pixMulti, yloc+posGameMenuIconDem.y*Animator.pixMulti,
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[0]],
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[1]],
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[2]],
                                    hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[3]],
                                    this);
                        }
                    }
                }
            }
        }
    }

    // Paint Menu Ammo
    private void paintMenuAmmo(Graphics g) {

        SecItemSyringe syring = null;
        int counter = 0, scale;
        Graphics2D g2d = (Graphics2D) g;
        for (MenuItems menuObjs: menuAmmo) {
            // Every element of menuAmmo must be non-null, or this call throws.
            if (menuObjs.getMenuObject() != null) {
                // spriteLength and spriteHight are end coordinates, not sizes. The drawn width is
                // (spriteLength-spriteX)*pixMulti, so a sprite from 16 to 32 at pixMulti 3 is 48
                // pixels wide.
                g2d.drawImage(menuObjs.getImgFile(), menuObjs.getMenuObject().x, menuObjs.getMenuObject().y,
                        menuObjs.getMenuObject().x + ((menuObjs.getMenuObject().spriteLength-menuObjs.getMenuObject().spriteX)*Animator.pixMulti),
                        menuObjs.getMenuObject().y + ((menuObjs.getMenuObject().spriteHight-menuObjs.getMenuObject().spriteY)*Animator.pixMulti),
                        menuObjs.getMenuObject().spriteX, menuObjs.getMenuObject().spriteY,
                        menuObjs.getMenuObject().spriteLength, menuObjs.getMenuObject().spriteHight, this);
            }
            if (menuObjs.getIcon() != null) {
                g2d.drawImage(menuObjs.getIcon().imgFileIcon, menuObjs.getIcon().x, menuObjs.getIcon().y,
                        menuObjs.getIcon().x + ((menuObjs.getIcon().spriteLength-menuObjs.getIcon().spriteX)*Animator.pixMulti),
                        menuObjs.getIcon().y + ((menuObjs.getIcon().spriteHight-menuObjs.getIcon().spriteY)*Animator.pixMulti),
                        menuObjs.getIcon().spriteX, menuObjs.getIcon().spriteY,
                        menuObjs.getIcon().spriteLength, menuObjs.getIcon().spriteHight, this);
            }

            // Syringe icon
            if ((counter == 24 && menuObjs.getMenuObject() != null) ||
                    (counter >= 8 && counter < 13 && menuAmmoSlotNum == 7) ||
                    (counter == 1 && menuAmmoSlotNum == 7) ||
                    (counter == 4 && menuAmmoSlotNum == 7) ) {

                syring = hero.getHeroSyringe();
                if (syring != null) {
                    // The fill overlays are painted after the bottle so they sit on top of it. A
                    // first index of 0 or less means that colour is not drawn. The four values are
                    // indexes into sprite entry 2, not coordinates.
                    if (syring.getFillPaintBlueIndex()[0] > 0) {
                        g2d.drawImage(images[13],
                                menuObjs.getIcon().x, menuObjs.getIcon().y,
                                menuObjs.getIcon().x + ((menuObjs.getIcon().spriteLength-menuObjs.getIcon().spriteX)*Animator.pixMulti),
                                menuObjs.getIcon().y + ((menuObjs.getIcon().spriteHight-menuObjs.getIcon().spriteY)*Animator.pixMulti),
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[0]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[1]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[2]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintBlueIndex()[3]],
                                this);
                    }
                    if (syring.getFillPaintRedIndex()[0] > 0) {
                        g2d.drawImage(images[13],
                                menuObjs.getIcon().x, menuObjs.getIcon().y,
                                menuObjs.getIcon().x + ((menuObjs.getIcon().spriteLength-menuObjs.getIcon().spriteX)*Animator.pixMulti),
                                menuObjs.getIcon().y + ((menuObjs.getIcon().spriteHight-menuObjs.getIcon().spriteY)*Animator.pixMulti),
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[0]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[1]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[2]],
                                hero.getMakeSecItems().getSecSpriteLocation().get(2)[syring.getFillPaintRedIndex()[3]],
                                this);
                    }
                }
            }
            // Shield icon
            if ((counter == 25 && menuObjs.getMenuObject() != null) ||
                    (counter >= 8 && counter < 13 && menuAmmoSlotNum == 8) ||
                    (counter == 1 && menuAmmoSlotNum == 8) ||
                    (counter == 4 && menuAmmoSlotNum == 8) ) {

                int xLoc = 0, yLoc = 0;
                scale = Animator.pixMulti;
                // Counter 4 follows the icon's position and the others follow the menu object. The
                // 8 and 32 offsets are raw pixels and are not multiplied by pixMulti.
                if (counter == 25) {
                    xLoc = menuObjs.getMenuObject().x + 8;
                    yLoc = menuObjs.getMenuObject().y + 8;
                } else if (counter >= 8 && counter < 13) {
                    xLoc = menuObjs.getMenuObject().x + 32;
                    yLoc = menuObjs.getMenuObject().y;
                } else if (counter == 1) {
                    xLoc = menuObjs.getMenuObject().x + 32;
                    yLoc = menuObjs.getMenuObject().y + 8;
                } else if (counter == 4) {
                    xLoc = menuObjs.getIcon().x;
                    yLoc = menuObjs.getIcon().y;
                }

                // The returned array gives the source rectangle used for both halves.
                int[] shieldSprite  = hero.getHeroShield().setImages((short)2, 0, 0, true);
                g2d.drawImage(hero.getImgHeroShield(),
                        xLoc+9*scale, yLoc,
                        xLoc+9*scale+6*scale, yLoc+16*scale,
                        shieldSprite[0], shieldSprite[1],
                        shieldSprite[2], shieldSprite[3],
                        this);
                // Mirrored half of the shield
                g2d.drawImage(hero.getImgHeroShield(),
                        xLoc+7*scale, yLoc,
                        xLoc+7*scale-6*scale, yLoc+16*scale,
                        shieldSprite[0], shieldSprite[1],
                        shieldSprite[2], shieldSprite[3],
                        this);
            }
            // Done with painting element #, move on to next element
            counter++;
        }
    }

    // Stats for the gameMenu
    private class gameMenuObj {
        Point gameMenuXY, gameMenuDem, gameMenuSpLn, gameMenuSpHi;
        /**
         * Entries start hidden and are painted only after visiable is set.
         */
        Boolean visiable = false;

        public gameMenuObj(String name, Point gameMenuXY, Point gameMenuDem, Point gameMenuSpLn, Point gameMenuSpHi) {
            this.gameMenuXY = gameMenuXY;
            this.gameMenuDem = gameMenuDem;
            this.gameMenuSpLn = gameMenuSpLn;
            this.gameMenuSpHi = gameMenuSpHi;
        }
    }
}
