package Engine;

import Menus.MenuItems;
import SybeRo.secItems;

import mivaRix.Enemies;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.ArrayList;
import javax.swing.JPanel;

import mapClass.Areas;
import pickups.Items;
import weapons.HeroWeapons;

public class Board extends JPanel  implements Runnable{
    private Thread animator;
    private ArrayList<MapMain> mapMainArrayL1 = new ArrayList<MapMain>();
    private ArrayList<MapMain> mapMainArrayL2 = new ArrayList<MapMain>();
    private ArrayList<MapMain> mapMainArrayL3 = new ArrayList<MapMain>();
    private ArrayList<MapMain> mapMainArrayL4 = new ArrayList<MapMain>();
    private Point map1point = new Point();
    private Point map1pointLast = new Point();
    private ArrayList<Areas> areas = new ArrayList<Areas>();
    public ArrayList<Items> itemsArray = new ArrayList<Items>();
    public ArrayList<Font2> fontArray = new ArrayList<Font2>();
    public ArrayList<Font2> fontArrayMenu = new ArrayList<Font2>();
    private ArrayList<Enemies> enemyArray = new ArrayList<Enemies>();
    private MenuItems[] menuAmmo = new MenuItems[26];
    private int counter = 0;
    private Hero hero = new Hero(0, 0);
    private int mapCornerTL;
    private int mapCornerBR;
    private Boolean continueGame = false;
    private Boolean inGameMenu = false;
    private Boolean inMenuAmmo = false;
    private int gameOpeningCounter = -1;
    private int heroDeadMenuSelection = 1;
    private int gameMenuTabNum = 1;
    private int gameMenuSlotNumWep = 0;
    private int gameMenuSlotNumItem = 0;
    private int gameMenuUpgradeNumWep = 0;
    private int gameMenuSettingsNum = 0;
    private int gameMenuUpgradeNumItems = 0;
    private int menuAmmoSlotNum = 8;
    private int gameState = 0;
    private String[] heroDead1_4;
    private String[] heroDead1_5;
    private Point[] gameMenuCostsBasePos;
    private gameMenuObj[] gameMenuObjs;

    /**
     * One highlight rectangle, as paintSelectionBorder receives it.
     */
    private class selectionBorder {
        int x;
        int y;
        int  length;
        int hight;
        int width;
        float opacity;
        Color color;

        public selectionBorder(int x, int y, int length, int hight, int width, float opacity, Color color) {
            this.x = x;
            this.y = y;
            this.length = length;
            this.hight = hight;
            this.width = width;
            this.opacity = opacity;
            this.color = color;
        }

    }

    /**
     * These are fixed-geometry templates. makeSelectionBorder copies their fields into a new
     * selectionBorder each time, so changing a template affects only borders made afterwards.
     */
    public static class selectionBorderHeroDeadRetry {
        static int x = 530, y = 500, length = 320, hight = 100, width = 5;
        static float opacity = (float) 1.0;
        static Color color = Color.yellow;
    }

    public static class selectionBorderHeroDeadQuit {
        static int x = 150, y = 500, length = 260, hight = 100, width = 5;
        static float opacity = (float) 1.0;
        static Color color = Color.yellow;
    }

    private static class selectionBorderGameMenuTab {
        static int x = 124, y = 0, length = 248, hight = 68, width = 5;
        static float opacity = (float) 1.0;
        static Color color = Color.yellow;
    }

    private static class selectionBorderGameMenuSettings {
        static int x = 892, y = 0, length = 80, hight = 68, width = 5;
        static float opacity = (float) 1.0;
        static Color color = Color.yellow;
    }

    private static class selectionBorderGameMenuSettingsOptions {
        static int x = 252, y = 146, length = 588, hight = 88, width = 5;
        static float opacity = (float) 1.0;
        static Color color = Color.blue;
    }

    private static class selectionBorderGameMenuSlot {
        static int x = 40, y = 56, length = 80, hight = 88, width = 5;
        static float opacity = (float) 1.0;
        static Color color = Color.yellow;
    }

    private static class selectionBorderGameMenuUpgrade {
        static int x = 128, y = 284, length = 848, hight = 64, width = 5;
        static float opacity = (float) 1.0;
        static Color color = Color.yellow;
    }

    /**
     * This list is static, so it is shared by every Board, and it is cleared on each
     * makeSelectionBorder call.
     */
    private static ArrayList<selectionBorder> selectionBorders = new ArrayList<selectionBorder>();

    /**
     * The Point is an inclusive index range, x to y, not a position. For example, Point(29, 30)
     * covers entries 29 and 30.
     */
    private void gameMenuTextSetInvisiable(Point arrayRange, Boolean visiable) {
        for (int i = arrayRange.x; i <= arrayRange.y; i++) {
            fontArrayMenu.get(i).setVisiable(visiable);
        }
    }

    private void gameMenuSetTitleText() {
        String tempStr = null;

        if (gameMenuTabNum == 1) {
            if (gameMenuSlotNumWep == 0) {
                tempStr = "No Weapons";
            } else {
                // Slot 0 means nothing is selected. Any other slot number indexes the weapon names
                // directly.
                tempStr = Animator.getWeaponNames()[gameMenuSlotNumWep];
            }
        } else if (gameMenuTabNum == 2) {
            if (gameMenuSlotNumItem == 0) {
                tempStr = "No Items";
            } else {
                tempStr = Animator.heroSecItemIndexLocsKeyByValue(gameMenuSlotNumItem);
            }
        }


        // Entries 0 to 3 are shown and entries 29 to 30 hidden before the title goes into entry 3,
        // so fontArrayMenu needs at least 31 entries. For tabs other than 1 and 2, the title is
        // null.
        gameMenuTextSetInvisiable(new Point(0, 3), true);
        gameMenuTextSetInvisiable(new Point(29, 30), false);
        fontArrayMenu.get(3).setWords(new String[]{tempStr});
        System.out.println("gameMenuSlotNum = " + gameMenuSlotNumWep);
        System.out.println("gameMenuSetText " + fontArrayMenu.get(3).getWords()[0]);
    }

    private void updateGameMenuItems(int fontArrayMenuIndex, int gameMenuObjIndex, String[] strAry, String color) {


        fontArrayMenu.get(fontArrayMenuIndex).setVisiable(true);
        fontArrayMenu.get(fontArrayMenuIndex).setWords(strAry);

        // Entries 9 to 23 are cost labels, each placed from gameMenuCostsBasePos[index - 9], so
        // that array needs 15 points. Values above 99 get font size 2, moved 6 left and 4 down.
        // Values 10 to 99 sit at the base. Anything else is moved 12 right.
        if (fontArrayMenuIndex >= 9 && fontArrayMenuIndex <= 23) {
            if (strAry[0] != "M" && strAry[0] != "A" && strAry[0] != "X" && Integer.parseInt(strAry[0]) >= 10) {
                if (Integer.parseInt(strAry[0]) > 99) {
                    System.out.println("setting font size smaller");

                    fontArrayMenu.get(fontArrayMenuIndex).setFontSize(2);
                    fontArrayMenu.get(fontArrayMenuIndex).x = gameMenuCostsBasePos[fontArrayMenuIndex - 9].x - 6;
                    fontArrayMenu.get(fontArrayMenuIndex).y = gameMenuCostsBasePos[fontArrayMenuIndex - 9].y + 4;
                    fontArrayMenu.get(fontArrayMenuIndex).init();
                } else {
                    fontArrayMenu.get(fontArrayMenuIndex).setFontSize(1);
                    fontArrayMenu.get(fontArrayMenuIndex).x = gameMenuCostsBasePos[fontArrayMenuIndex - 9].x;
                    fontArrayMenu.get(fontArrayMenuIndex).y = gameMenuCostsBasePos[fontArrayMenuIndex - 9].y;
                    fontArrayMenu.get(fontArrayMenuIndex).init();
                }
            } else {
                fontArrayMenu.get(fontArrayMenuIndex).setFontSize(1);
                fontArrayMenu.get(fontArrayMenuIndex).x = gameMenuCostsBasePos[fontArrayMenuIndex - 9].x + 12;
                fontArrayMenu.get(fontArrayMenuIndex).y = gameMenuCostsBasePos[fontArrayMenuIndex - 9].y;
                fontArrayMenu.get(fontArrayMenuIndex).init();
            }
        }

        // A null color falls back to black.
        if (color != null) {
            fontArrayMenu.get(fontArrayMenuIndex).setColor(color);
        } else {
            fontArrayMenu.get(fontArrayMenuIndex).setColor("black");
        }

        // An index of -1 means there is no menu object to reveal.
        if (gameMenuObjIndex != -1) {
            gameMenuObjs[gameMenuObjIndex].visiable = true;
        }
        System.out.println("fontArrayMenuIndex = " + fontArrayMenuIndex + " XY " + fontArrayMenu.get(fontArrayMenuIndex).x + " " + fontArrayMenu.get(fontArrayMenuIndex).y + " " + fontArrayMenu.get(fontArrayMenuIndex).getWords()[0]);
    }

    /**
     * Type 1 reads weapon upgrades 0 to 4, and type 2 reads item upgrades 0 to 3. Any other
     * combination returns 0. The slot indexes the hero's array directly.
     */
    private int getUpgradeLevel(int type, int slot, int upgardeType) {
        int ret = 0;
        if (type == 1) {
            if (upgardeType == 0) {
                ret = ((HeroWeapons) hero.getHeroWeapons().getHeroWeaponsArray().get(slot)).getupgarde1();
            } else if (upgardeType == 1) {
                ret = ((HeroWeapons) hero.getHeroWeapons().getHeroWeaponsArray().get(slot)).getupgarde2();
            } else if (upgardeType == 2) {
                ret = ((HeroWeapons) hero.getHeroWeapons().getHeroWeaponsArray().get(slot)).getupgarde3();
            } else if (upgardeType == 3) {
                ret = ((HeroWeapons) hero.getHeroWeapons().getHeroWeaponsArray().get(slot)).getupgarde4();
            } else if (upgardeType == 4) {
                ret = ((HeroWeapons) hero.getHeroWeapons().getHeroWeaponsArray().get(slot)).getupgarde5();
            }
        } else if (type == 2) {
            if (upgardeType == 0) {
                ret = ((secItems) hero.getMakeSecItems().getHeroSecItemsArray().get(slot)).getUpgrade1();
            } else if (upgardeType == 1) {
                ret = ((secItems) hero.getMakeSecItems().getHeroSecItemsArray().get(slot)).getUpgrade2();
            } else if (upgardeType == 2) {
                ret = ((secItems) hero.getMakeSecItems().getHeroSecItemsArray().get(slot)).getUpgrade3();
            } else if (upgardeType == 3) {
                ret = ((secItems) hero.getMakeSecItems().getHeroSecItemsArray().get(slot)).getUpgrade4();
            }
        }

        return ret;
    }

    // Rebuilds the selection border for the current screen; type picks which element is highlighted.
    public void makeSelectionBorder(int type) {
        // Only one border exists at a time. A type that matches no branch leaves the screen with
        // no border.
        selectionBorders.clear();
        if (gameState == 3) {
            // On the hero-dead screen, type is the selection itself: 1 for retry, 2 for quit.
            // Entry 3 of fontArray is swapped for the matching text, so fontArray must already
            // hold at least four entries.
            heroDeadMenuSelection = type;
            if (type == 1) {
                fontArray.remove(3);
                fontArray.add(3, new Font2(260, 680, 1000, heroDead1_4, "black", true, 1));
                selectionBorders.add(new selectionBorder(selectionBorderHeroDeadRetry.x, selectionBorderHeroDeadRetry.y, selectionBorderHeroDeadRetry.length, selectionBorderHeroDeadRetry.hight, selectionBorderHeroDeadRetry.width, selectionBorderHeroDeadRetry.opacity, selectionBorderHeroDeadRetry.color));
            } else if (type == 2) {
                fontArray.remove(3);
                fontArray.add(3, new Font2(260, 680, 1000, heroDead1_5, "black", true, 1));
                selectionBorders.add(new selectionBorder(selectionBorderHeroDeadQuit.x, selectionBorderHeroDeadQuit.y, selectionBorderHeroDeadQuit.length, selectionBorderHeroDeadQuit.hight, selectionBorderHeroDeadQuit.width, selectionBorderHeroDeadQuit.opacity, selectionBorderHeroDeadQuit.color));
            }
        } else if (gameState == 1) {
            if (inGameMenu) {
                // Weapon indexes are the default. Tab 2 switches to the item indexes, and tab 4
                // uses the settings index as the row.
                int tempSlot = gameMenuSlotNumWep;
                int tempUpgrade = gameMenuUpgradeNumWep;
                if (gameMenuTabNum == 2) {
                    tempSlot = gameMenuSlotNumItem;
                    tempUpgrade = gameMenuUpgradeNumItems;
                } else if (gameMenuTabNum == 4) {
                    tempUpgrade = gameMenuSettingsNum;
                }

                if (type == 1) {
                    if (gameMenuTabNum == 4) {
                        selectionBorders.add(new selectionBorder(selectionBorderGameMenuSettings.x, selectionBorderGameMenuSettings.y, selectionBorderGameMenuSettings.length, selectionBorderGameMenuSettings.hight, selectionBorderGameMenuSettings.width, selectionBorderGameMenuSettings.opacity, selectionBorderGameMenuSettings.color));
                    } else {
                        // Tabs sit 256 px apart from x 124, counted from 1. For example, tab 3
                        // gives 124 + 2 * 256 = 636. Tab 4 uses its own settings border instead.
                        selectionBorders.add(new selectionBorder(selectionBorderGameMenuTab.x + ((gameMenuTabNum - 1) * 256), selectionBorderGameMenuTab.y, selectionBorderGameMenuTab.length, selectionBorderGameMenuTab.hight, selectionBorderGameMenuTab.width, selectionBorderGameMenuTab.opacity, selectionBorderGameMenuTab.color));
                    }

                } else if (type == 2) {
                    // Slots sit 84 px apart from y 56, counted from 1. For example, slot 3 gives
                    // 56 + 2 * 84 = 224.
                    selectionBorders.add(new selectionBorder(selectionBorderGameMenuSlot.x, selectionBorderGameMenuSlot.y + ((tempSlot - 1) * 84), selectionBorderGameMenuSlot.length, selectionBorderGameMenuSlot.hight, selectionBorderGameMenuSlot.width, selectionBorderGameMenuSlot.opacity, selectionBorderGameMenuSlot.color));

                } else if (type == 3) {
                    // Upgrade rows sit 76 px apart from y 284. For example, row 2 gives 360.
                    selectionBorders.add(new selectionBorder(selectionBorderGameMenuUpgrade.x, selectionBorderGameMenuUpgrade.y + ((tempUpgrade - 1) * 76), selectionBorderGameMenuUpgrade.length, selectionBorderGameMenuUpgrade.hight, selectionBorderGameMenuUpgrade.width, selectionBorderGameMenuUpgrade.opacity, selectionBorderGameMenuUpgrade.color));
                } else if (type == 4) {
                    selectionBorders.add(new selectionBorder(selectionBorderGameMenuUpgrade.x, selectionBorderGameMenuUpgrade.y + ((tempUpgrade - 1) * 76), selectionBorderGameMenuUpgrade.length, selectionBorderGameMenuUpgrade.hight, selectionBorderGameMenuUpgrade.width, selectionBorderGameMenuUpgrade.opacity, selectionBorderGameMenuUpgrade.color));
                } else if (type == 5) {
                    System.out.println("Moving down from setting tab in game menu: gameMenuSettingsNum = " + gameMenuSettingsNum);
                    // Settings options sit 150 px apart from y 146. For example, option 2 gives
                    // 296.
                    selectionBorders.add(new selectionBorder(selectionBorderGameMenuSettingsOptions.x, selectionBorderGameMenuSettingsOptions.y + ((tempUpgrade - 1) * 150), selectionBorderGameMenuSettingsOptions.length, selectionBorderGameMenuSettingsOptions.hight, selectionBorderGameMenuSettingsOptions.width, selectionBorderGameMenuSettingsOptions.opacity, selectionBorderGameMenuSettingsOptions.color));
                }
            } else if (inMenuAmmo) {
                if (menuAmmoSlotNum > 0) {
                    // In the ammo menu, type indexes menuAmmo directly, so it must be 0 to 25 and
                    // name a filled entry. The border fields are copied from that item.
                    selectionBorders.add(new selectionBorder(menuAmmo[type].getSelectionBorder().x, menuAmmo[type].getSelectionBorder().y, menuAmmo[type].getSelectionBorder().length, menuAmmo[type].getSelectionBorder().hight, menuAmmo[type].getSelectionBorder().width, menuAmmo[type].getSelectionBorder().opacity, menuAmmo[type].getSelectionBorder().color));
                }
            }
        }

    }

    private void findCurrentCorners() {
            for (Areas areaAry : areas) {
                // The hero rectangle must lie wholly inside the area. The BR corner is a tile
                // origin, so one scale is added for its far edge. With overlapping areas the last
                // match in the list wins. With no match, the area and corners keep their old
                // values.
                if (hero.getRectX() >= areaAry.getMapTL().getX() &&
                        hero.getRectY() >= areaAry.getMapTL().getY() &&
                        (hero.getRectX() + hero.getRectW()) <= areaAry.getMapBR().getX() + Animator.scale &&
                        (hero.getRectY() + hero.getRectH()) <= areaAry.getMapBR().getY() + Animator.scale) {
                    hero.setArea(areaAry.getAreaName());
                    // Corners are stored as indexes into mapMainArrayL3, so the area's corner
                    // objects must be found in that list. Otherwise indexOf yields -1 and the
                    // later get calls in checkNewCornersRect fail.
                    mapCornerTL = mapMainArrayL3.indexOf(areaAry.getMapTL());
                    mapCornerBR = mapMainArrayL3.indexOf(areaAry.getMapBR());
                }
            }
    }

    private void checkNewCornersRect() {
        // The area is searched again only once the hero rectangle no longer overlaps the current
        // area box on some axis. A partial overlap keeps the current corners.
        if (hero.getRectX() >= mapMainArrayL3.get(mapCornerBR).getX() + Animator.scale ||
                (hero.getRectX() + hero.getRectW()) <= mapMainArrayL3.get(mapCornerTL).getX() ||
                hero.getRectY() >= mapMainArrayL3.get(mapCornerBR).getY() + Animator.scale  ||
                (hero.getRectY() +  hero.getRectH()) <= mapMainArrayL3.get(mapCornerTL).getY()) {
            findCurrentCorners();
        }
    }

    private void adjustPos() {
        int moveX = 0, moveY =0;
        // The first and last L1 entries are taken as the map's opposite corners, so the extent is
        // the last X plus one tile minus the first X. A map narrower than the screen is centred.
        // For example, a width of 800 on a 1024 screen gives moveX = (800 - 1024) / 2 = -112,
        // shifting everything 112 right. A map at least screen-sized keeps moveX at 0. An empty L1
        // list throws here.
        if (mapMainArrayL1.get(mapMainArrayL1.size() - 1).getX() + Animator.scale - mapMainArrayL1.get(0).getX() < Animator.screenW) {
            moveX = (mapMainArrayL1.get(mapMainArrayL1.size() - 1).getX() + Animator.scale) - mapMainArrayL1.get(0).getX();
            moveX = (moveX - Animator.screenW)/2;
        }
        if (mapMainArrayL1.get(mapMainArrayL1.size() - 1).getY() + Animator.scale - mapMainArrayL1.get(0).getY() < Animator.screenH) {
            // The vertical extent adds a second tile of height, and one tile is then taken back
            // off the half-difference, so the vertical centring differs from the horizontal one.
            moveY = (mapMainArrayL1.get(mapMainArrayL1.size() - 1).getY() + (Animator.scale * 2)) - mapMainArrayL1.get(0).getY() ;
            moveY = (moveY - Animator.screenH)/2 - Animator.scale;
        }
        for (int i = 0; i < mapMainArrayL1.size(); i++) {
            mapMainArrayL1.get(i).setX(mapMainArrayL1.get(i).getX() - moveX);
            mapMainArrayL1.get(i).setY(mapMainArrayL1.get(i).getY() - moveY);
        }
        for (int i = 0; i < mapMainArrayL2.size(); i++) {
            mapMainArrayL2.get(i).setX(mapMainArrayL2.get(i).getX() - moveX);
            mapMainArrayL2.get(i).setY(mapMainArrayL2.get(i).getY() - moveY);
        }
        for (int i = 0; i < mapMainArrayL3.size(); i++) {
            mapMainArrayL3.get(i).setX(mapMainArrayL3.get(i).getX() - moveX);
            mapMainArrayL3.get(i).setY(mapMainArrayL3.get(i).getY() - moveY);
        }
        for (int i = 0; i < itemsArray.size(); i++) {
            itemsArray.get(i).setX(itemsArray.get(i).getX() - moveX);
            itemsArray.get(i).setY(itemsArray.get(i).getY() - moveY);
        }
        for (int i = 0; i < enemyArray.size(); i++) {
            enemyArray.get(i).setX(enemyArray.get(i).getX() - moveX);
            enemyArray.get(i).setY(enemyArray.get(i).getY() - moveY);
        }
        for (Items item : itemsArray) {
            item.setX(item.getX() - moveX);
            item.setY(item.getY() - moveY);

        }
        hero.setX(hero.getX() - moveX);
        hero.setY(hero.getY() - moveY);
        map1point.x = mapMainArrayL1.get(0).getX();
        map1point.y = mapMainArrayL1.get(0).getY();
        map1pointLast.x = mapMainArrayL1.get(0).getX();
        map1pointLast.y = mapMainArrayL1.get(0).getY();

    }



    public void addNotify() {
        super.addNotify();
        // Board is its own Runnable, so the loop thread runs this object's run method once the
        // panel joins a displayable hierarchy.
        animator = new Thread(this);
        animator.start();
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (gameState == 0) {
            paintIntro(g);
            paintFont2(g, false, 1);

        } else if (gameState == 2) {
            paintFont2(g, false, 1);
        } else if (gameState == 3) {
            paintBackgroundRed(g);
            paintFont2(g, false, 1);
            paintSelectionBorder(g);
        } else if (gameState == 1) {
            // Nothing is drawn in play until counter exceeds 1. Layers are painted back to front:
            // the hero is drawn before L4, so L4 covers the hero. Weapon hits are drawn twice,
            // once below the enemies and once above L4.
            if (counter > 1) {
                mapMainArrayL4.clear();
                paintMapL1(g);
                paintMapL2(g);
                paintMapL3(g);
                paintItems(g);
                paintWeaponHit(g, false);
                paintEnemies(g);
                paintHero(g);
                paintMapL4(g);
                paintWeaponHit(g, true);
                paintFont2(g, true, 1);
                paintHUD(g);
                paintHeroDeath(g);
                if (inGameMenu) {
                    paintGameMenu(g);
                    paintFont2(g, false, 2);
                    paintSelectionBorder(g);
                } else if (inMenuAmmo) {
                    paintMenuAmmo(g);
                    paintFont2(g, false, 3);
                    paintSelectionBorder(g);
                } else {
                    paintFont2(g, false, 1);
                }

                if (gameOpeningCounter > -1) {
                    paintGameOpening(g);
                }

                if (hero.getHeroTransCounter() > 0) {
                    paintHeroTrans(g);
                }
            }
        }
        // This flushes buffered drawing so that each frame reaches the screen without waiting.
        Toolkit.getDefaultToolkit().sync();
    }

    private void paintGameOpening(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setColor(Color.BLACK);
        // The black curtain opens from the centre. At a counter of 100 the left cover spans x 0 to
        // 412 and the right cover starts at 612. Growing by 5 per paint, it takes about 103
        // frames.
        g2d.fillRect(0, 0, 512 - gameOpeningCounter, 768);
        g2d.fillRect(512 + gameOpeningCounter, 0, 1024, 768);

        gameOpeningCounter = gameOpeningCounter + 5;
        // Past half the width both covers are off screen. Going back to -1 stops paintComponent
        // from calling this method, and the game is then allowed to continue.
        if (gameOpeningCounter > 512) {
            gameOpeningCounter = -1;
            continueGame = true;

        }
    }

}
