package Engine;

import SybeRo.SecItemHookShot;

import mivaRix.Enemies;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import javax.sound.sampled.Clip;
import javax.swing.JPanel;

import mapClass.Areas;
import pickups.Items;
import weapons.WeaponHit;

/**
 * Runs the game step by step; the gameState field chooses which lists are updated on each step.
 */
public class Board extends JPanel implements Runnable{
    private ArrayList<MapMain> mapMainArrayL1 = new ArrayList<>();
    private ArrayList<MapMain> mapMainArrayL2 = new ArrayList<>();
    private ArrayList<MapMain> mapMainArrayL3 = new ArrayList<>();
    
    private ArrayList<Areas> areas = new ArrayList<>();

    private ArrayList<MapMain> mapCollisionDomain = new ArrayList<>();
    private ArrayList<MapMain> mapAstarDomain = new ArrayList<>();

    private ArrayList<MapMain> mapL2AstarDomain = new ArrayList<>();
    private ArrayList<MapMain> mapL3AstarDomain = new ArrayList<>();

    public ArrayList<MapMain> heroCollisionDomain = new ArrayList<>();
    public ArrayList<Items> itemCollisionDomain = new ArrayList<>();
    public ArrayList<Integer> itemCollisionNum = new ArrayList<>();

    public ArrayList<Items> itemsArray = new ArrayList<>();
    public ArrayList<Font2> fontArray = new ArrayList<>();
    public ArrayList<Font2> fontArrayMenu = new ArrayList<>();
    
    private ArrayList<WeaponHit> weaponHitArray = new ArrayList<>();
    private ArrayList<Enemies> enemyArray = new ArrayList<>();
    
    private int counter = 0;

    private Hero hero = new Hero(0, 0);
    private HUD hud;
    
    private Boolean freezGame = false;
    private Boolean continueGame = false;
    private Boolean heroDead = false;
    
    private Boolean inGameMenu = false;
    private int gameSavedTextCounter = -1;
    /**
     * gameSavedTextCounter is -1 while idle. Once set to 0 it counts up one per step and is reset
     * after it passes this value, which takes 121 steps.
     */
    private int gameSavedTextCounterMax = 120;

    /**
     * Zero means no death is in progress. The death branch in step() sets it to 1 and counts it
     * up.
     */
    private int heroDeadCounter = 0;
    private int heroDeadCounterMax = 150;
    
    private int gameState = 0; // 0 is story, 1 is map, 2 is controls, 3 is death screen
    /**
     * One "already built" flag per text screen: 0 for story, 1 for controls, 2 for death. When a
     * flag is false, the next step rebuilds that screen's fonts.
     */
    private Boolean[] textBools = new Boolean[]{false, false, false};

    private Clip[] clipsAll;
    private Clip[][] clipsAllArray;
    private Clip[][][] clipsAllArray2;

    private String[] intro1_1;
    private String[] intro1_2;

    private String[] intro2_1;
    private String[] intro2_2;
    private String[] intro2_3;
    private String[] intro2_4;
    private String[] intro2_mouse;

    private String[] heroDead1_1;
    private String[] heroDead1_2;
    private String[] heroDead1_3;
    private String[] heroDead1_4;

    private Point posGameMenuCoinCountText;
    private Point posGameMenuScrewCountText;
    private Point posGameMenuTechCountText;

    private Point posGameMenuText1;
    private Point posGameMenuText2;
    private Point posGameMenuTab1Text;
    private Point posGameMenuTab2Text;
    private Point posGameMenuTab3Text;

    private Point posGameMenuTitleText;

    private Point posGameMenuUpgrade1Text;
    private Point posGameMenuUpgrade2Text;
    private Point posGameMenuUpgrade3Text;
    private Point posGameMenuUpgrade4Text;
    private Point posGameMenuUpgrade5Text;

    private Point posGameMenuUpgrade1CoinText;
    private Point posGameMenuUpgrade2CoinText;
    private Point posGameMenuUpgrade3CoinText;
    private Point posGameMenuUpgrade4CoinText;
    private Point posGameMenuUpgrade5CoinText;

    private Point posGameMenuUpgrade1ScrewText;
    private Point posGameMenuUpgrade2ScrewText;
    private Point posGameMenuUpgrade3ScrewText;
    private Point posGameMenuUpgrade4ScrewText;
    private Point posGameMenuUpgrade5ScrewText;

    private Point posGameMenuUpgrade1TechText;
    private Point posGameMenuUpgrade2TechText;
    private Point posGameMenuUpgrade3TechText;
    private Point posGameMenuUpgrade4TechText;
    private Point posGameMenuUpgrade5TechText;

    private Point posGameMenuControlsText;
    private Point posGameMenuSaveText;
    private Point posGameMenuSaveQuitText;
    private Point posGameMenuGameSavedText;

    /**
     * This list is static, so every Board shares it. clearArrays() empties it for all of them.
     */
    private static ArrayList<selectionBorder> selectionBorders = new ArrayList<>();

    /**
     * Uses add(index, ...) with indices 0 to 33 in order, so fontArrayMenu must be empty when this
     * is called. clearArrays() ensures that. Every posGameMenu point must be set first, or this
     * throws. Other code reads these fonts by index, so reordering them breaks the menu.
     */
    private void setGameMenuFonts(){
        fontArrayMenu.add(0, new Font2(posGameMenuCoinCountText.x, posGameMenuCoinCountText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(1, new Font2(posGameMenuScrewCountText.x, posGameMenuScrewCountText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(2, new Font2(posGameMenuTechCountText.x, posGameMenuTechCountText.y, 300, new String[]{""}, "black", true));

        fontArrayMenu.add(3, new Font2(posGameMenuTitleText.x, posGameMenuTitleText.y, 300, new String[]{""}, "black", true));

        fontArrayMenu.add(4, new Font2(posGameMenuUpgrade1Text.x, posGameMenuUpgrade1Text.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(5, new Font2(posGameMenuUpgrade2Text.x, posGameMenuUpgrade2Text.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(6, new Font2(posGameMenuUpgrade3Text.x, posGameMenuUpgrade3Text.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(7, new Font2(posGameMenuUpgrade4Text.x, posGameMenuUpgrade4Text.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(8, new Font2(posGameMenuUpgrade5Text.x, posGameMenuUpgrade5Text.y, 300, new String[]{""}, "black", true));
        
        fontArrayMenu.add(9, new Font2(posGameMenuUpgrade1CoinText.x, posGameMenuUpgrade1CoinText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(10, new Font2(posGameMenuUpgrade2CoinText.x, posGameMenuUpgrade2CoinText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(11, new Font2(posGameMenuUpgrade3CoinText.x, posGameMenuUpgrade3CoinText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(12, new Font2(posGameMenuUpgrade4CoinText.x, posGameMenuUpgrade4CoinText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(13, new Font2(posGameMenuUpgrade5CoinText.x, posGameMenuUpgrade5CoinText.y, 300, new String[]{""}, "black", true));

        fontArrayMenu.add(14, new Font2(posGameMenuUpgrade1ScrewText.x, posGameMenuUpgrade1ScrewText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(15, new Font2(posGameMenuUpgrade2ScrewText.x, posGameMenuUpgrade2ScrewText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(16, new Font2(posGameMenuUpgrade3ScrewText.x, posGameMenuUpgrade3ScrewText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(17, new Font2(posGameMenuUpgrade4ScrewText.x, posGameMenuUpgrade4ScrewText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(18, new Font2(posGameMenuUpgrade5ScrewText.x, posGameMenuUpgrade5ScrewText.y, 300, new String[]{""}, "black", true));

        fontArrayMenu.add(19, new Font2(posGameMenuUpgrade1TechText.x, posGameMenuUpgrade1TechText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(20, new Font2(posGameMenuUpgrade2TechText.x, posGameMenuUpgrade2TechText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(21, new Font2(posGameMenuUpgrade3TechText.x, posGameMenuUpgrade3TechText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(22, new Font2(posGameMenuUpgrade4TechText.x, posGameMenuUpgrade4TechText.y, 300, new String[]{""}, "black", true));
        fontArrayMenu.add(23, new Font2(posGameMenuUpgrade5TechText.x, posGameMenuUpgrade5TechText.y, 300, new String[]{""}, "black", true));

        fontArrayMenu.add(24, new Font2(posGameMenuText1.x, posGameMenuText1.y, 300, new String[]{""}, "white", true));
        fontArrayMenu.add(25, new Font2(posGameMenuText2.x, posGameMenuText2.y, 300, new String[]{""}, "white", true));
        
        fontArrayMenu.add(26, new Font2(posGameMenuTab1Text.x, posGameMenuTab1Text.y, 300, new String[]{"Weaopns"}, "red", true));
        fontArrayMenu.add(27, new Font2(posGameMenuTab2Text.x, posGameMenuTab2Text.y, 300, new String[]{"Items"}, "yellow", true));
        fontArrayMenu.add(28, new Font2(posGameMenuTab3Text.x, posGameMenuTab3Text.y, 300, new String[]{"Controls"}, "white", true));

        // These two entries reuse the controls-screen text arrays, shifted down from the same
        // anchor point.
        fontArrayMenu.add(29, new Font2(posGameMenuControlsText.x, posGameMenuControlsText.y + 50, 240, intro2_3, "white", true, 1));
        fontArrayMenu.add(30, new Font2(posGameMenuControlsText.x, posGameMenuControlsText.y + 400, 220, intro2_mouse, "white", true, 2));

        fontArrayMenu.add(31, new Font2(posGameMenuSaveText.x, posGameMenuSaveText.y, 100, new String[]{"SAVE"}, "black", true, -1));
        fontArrayMenu.add(32, new Font2(posGameMenuSaveQuitText.x, posGameMenuSaveQuitText.y, 200, new String[]{"SAVE & QUIT"}, "black", true, -1));
        fontArrayMenu.add(33, new Font2(posGameMenuGameSavedText.x, posGameMenuGameSavedText.y, 200, new String[]{"Game Saved!"}, "black", true, -1));
    }
    /**
     * Empties every per-map list so the next load starts with nothing. The hero is reset before
     * its rects are re-initialised.
     */
    private void clearArrays() {
        System.out.println("clearing arrays in board");
        mapMainArrayL1.clear();
        mapMainArrayL2.clear();
        mapMainArrayL3.clear();
        areas.clear();

        mapCollisionDomain.clear();
        mapAstarDomain.clear();
        mapL2AstarDomain.clear();
        mapL3AstarDomain.clear();
        heroCollisionDomain.clear();
        itemCollisionDomain.clear();
        itemCollisionNum.clear();
        itemsArray.clear();
        fontArray.clear();
        fontArrayMenu.clear();
        weaponHitArray.clear();
        enemyArray.clear();
        selectionBorders.clear();

        hero.resetHero();
        hero.intRects();

        // This is a static MapMain list, so it must be cleared here as well, or entries from the
        // old map stay in it.
        MapMain.getHeroDistanceTileSound().clear();

        // Without this, a map loaded right after a death would start frozen.
        freezGame = false;
    }
    /**
     * Stops only the clips that are running. Every array and every element must be non-null, or
     * this throws.
     */
    private void clearSounds(){
        for(int i = 0; i < clipsAll.length; i++){
            if(clipsAll[i].isRunning()){
                clipsAll[i].stop();
            }
        }
        for(int i = 0; i < clipsAllArray.length; i++){
            for(int i2 = 0; i2 < clipsAllArray[i].length; i2++){
                if(clipsAllArray[i][i2].isRunning()){
                    clipsAllArray[i][i2].stop();
                }
            }
        }
        for(int i = 0; i < clipsAllArray2.length; i++){
            for(int i2 = 0; i2 < clipsAllArray2[i].length; i2++){
                for(int i3 = 0; i3 < clipsAllArray2[i][i2].length; i3++){
                    if(clipsAllArray2[i][i2][i3].isRunning()){
                        clipsAllArray2[i][i2][i3].stop();
                    }
                }
            }
        }
    }
    /**
     * Multiplies stored coordinates by Animator.scale. Calling it twice on the same objects scales
     * them twice. With scale 2, an x of 100 becomes 200, then 400.
     */
    private void setPositions(){
        hero.setScalers();
        // The hero, tiles and enemies call setScalers() before their positions are scaled. Items
        // only have their position scaled.
        hero.setX(hero.getX() * Animator.scale);
        hero.setY(hero.getY() * Animator.scale);

        for(MapMain map: mapMainArrayL1){
            map.setScalers();
            map.setX(map.getX() * Animator.scale);
            map.setY(map.getY() * Animator.scale);
        }
        for(MapMain map: mapMainArrayL2){
            map.setScalers();
            map.setX(map.getX() * Animator.scale);
            map.setY(map.getY() * Animator.scale);
        }
        for(MapMain map: mapMainArrayL3){
            map.setScalers();
            map.setX(map.getX() * Animator.scale);
            map.setY(map.getY() * Animator.scale);
        }
        for(Enemies enemy: enemyArray){
            enemy.setScalers();
            enemy.setX(enemy.getX() * Animator.scale);
            enemy.setY(enemy.getY() * Animator.scale);
        }
        for(Items item: itemsArray){
            item.setX(item.getX() * Animator.scale);
            item.setY(item.getY() * Animator.scale);
        }
        // These run last because they work on the positions after scaling.
        findCurrentCorners();
        adjustPos();
        moveChecks(true);
    }
    /**
     * Clears every flag except the given one. Leaving a screen then makes its fonts rebuild when
     * it is entered again.
     */
    private void resetTextBools(int exception){
        for(int i = 0; i < textBools.length; i++){
            if(i != exception){
                textBools[i] = false;
            }
        }
    }
    /**
     * Saves first, then resets counter to 0. Map updates in step() wait until counter is above 1.
     */
    private void transferHeroToMap(){
        SaveGame.SaveGame1(false);
        Animator.getBoard().setCounter(0);
        Animator.getBoard().setGameState(1);
        hero.setHeroTransCounter(0);
    }
    /**
     * Called once per game tick. Each text state builds its fonts once, guarded by textBools, then
     * updates them and removes the finished ones.
     */
    private void step(){
        boolean doCol = false;
        if(gameState == 0){
            if(!textBools[0]){
                fontArray.clear();
                fontArray.add(0, new Font2(135, 690, 300, intro1_2, "white", true, -1));
                fontArray.add(1, new Font2(300, 20, 192, intro1_1, "red", true, -1));
                textBools[0] = true;

                resetTextBools(0);
            }
            Iterator<Font2> itr = fontArray.iterator();
            while(itr.hasNext()){
                Font2 prev = itr.next();
                prev.update();
                if(prev.getRemove()){
                    itr.remove();
                }
            }
        }else if(gameState == 2){
            if(!textBools[1]){
                fontArray.clear();
                fontArray.add(0, new Font2(20, 20, 250, intro2_1, "white", true, 1));                
                fontArray.add(1, new Font2(20, 200, 1000, intro2_2, "white", true, 1));
                fontArray.add(2, new Font2(40, 250, 240, intro2_3, "white", true, 1));
                
                fontArray.add(3, new Font2(10, 600, 250, intro2_mouse, "white", true, 2));
                fontArray.add(4, new Font2(180, 700, 1000, intro2_4, "red", true, 1));
                
                textBools[1] = true;
                
                resetTextBools(1);
            }
            Iterator<Font2> itr = fontArray.iterator();
            while(itr.hasNext()){
                Font2 prev = itr.next();
                prev.update();
                if(prev.getRemove()){
                    itr.remove();
                }
            }                
        }else if(gameState == 3){
            Iterator<Font2> itr = fontArray.iterator();
            while(itr.hasNext()){
                Font2 prev = itr.next();
                prev.update();
                if(prev.getRemove()){
                    itr.remove();
                }
            }
        }else if(gameState == 1){
            setScale();
            // The death countdown is checked before heroDead. The step that sets the counter to 1
            // therefore does not increment it. The death screen appears 150 steps later, when the
            // counter reaches 151.
            if(heroDeadCounter > 0){
                heroDeadCounter++;
                if(heroDeadCounter > heroDeadCounterMax){
                    fontArray.clear();
                    // Switching to state 3 in this step also skips the world update below, because
                    // of the gameState check there.
                    gameState = 3;
                    heroDeadCounter = 0;

                    fontArray.clear();
                    fontArray.add(0, new Font2(115, 250, 1000, heroDead1_1, "black", true, -2));
                    fontArray.add(1, new Font2(180, 520, 1000, heroDead1_2, "black", true, -1));
                    fontArray.add(2, new Font2(570, 520, 1000, heroDead1_3, "black", true, -1));
                    fontArray.add(3, new Font2(60, 680, 1000, heroDead1_4, "black", true, 1));
                    textBools[2] = true;

                    makeSelectionBorder(1);
                    hero.setHeroStep(0);
                }
            }
            // A one-shot flag: it is reset at the end of this block, so the save and the sound
            // stop happen once per death.
            if(heroDead){
                System.out.println("clearing all sounds");
                clearSounds();
                SaveGame.SaveGame1(false);
                freezGame = true;
                hero.setHeroCurMap(hero.getHeroSpawnMap());
                heroDeadCounter = 1;
                heroDead = false;
            }
            // Runs on every step while frozen. This keeps weapon hits that were added during the
            // freeze inactive too.
            if(freezGame){
                hero.setCanAct(false);

                Iterator<WeaponHit> itr = weaponHitArray.iterator();
                while(itr.hasNext()){
                    itr.next().setActive(false);
                }
            }
            // A one-shot request to leave the frozen state. It reactivates every weapon hit still
            // in the list.
            if(continueGame){
                continueGame = false;
                freezGame = false;
                hero.setCanAct(true);

                Iterator<WeaponHit> itr = weaponHitArray.iterator();
                while(itr.hasNext()){
                    itr.next().setActive(true);
                }
            }
            // gameState is tested again because the death countdown above may have just set it to
            // 3.
            if(counter > 1 && gameState == 1){
                // While the menu is open, only the menu fonts update, so the world is paused.
                if(inGameMenu){
                    Iterator<Font2> itr1 = fontArrayMenu.iterator();
                    while(itr1.hasNext()){
                        Font2 prev = itr1.next();
                        prev.update();
                        if(prev.getRemove()){
                            itr1.remove();
                        }
                    }
                    
                }else{
                    // The HUD and hero update even when the game is frozen. Enemies and weapon
                    // hits do not.
                    hud.update();
                    hero.update();
                    if(!freezGame){
                        Iterator<Enemies> itr = enemyArray.iterator();
                        while(itr.hasNext()){
                            Enemies prev = itr.next();
                            prev.update();
                            if(prev.getRemove()){
                                itr.remove();
                            }
                        }
                        // explosions and the next hookshot piece are collected here and created after the loop,
                        // so weaponHitArray is not changed while it is being iterated
                        ArrayList<HashMap<String,Integer>> explosionList = new ArrayList<>();
                        WeaponHit hookshotHead = null;
                        // Only the last hookshot head seen in one pass is kept. Clearing it on its
                        // source piece makes each chain piece spawn once.
                        byte chainPiece = -1;
                        Iterator<WeaponHit> itr1 = weaponHitArray.iterator();
                        while(itr1.hasNext()){
                            WeaponHit prev = itr1.next();
                            prev.update();
                            if(prev.getExplosionSettings().size() > 0){
                                explosionList.add(prev.getExplosionSettings());
                            }if(prev.hookshotChainLinkPiece.hookshotHead != null){
                                hookshotHead = prev.hookshotChainLinkPiece.hookshotHead;
                                chainPiece = prev.hookshotChainLinkPiece.chainPiece;
                                prev.hookshotChainLinkPiece.hookshotHead = null;
                            }if(prev.isRemove()){
                                itr1.remove();
                            }
                        }
                        for(HashMap<String,Integer> ht : explosionList){
                            // Unboxing needs the keys x, y, explosionSize, damage and type. A
                            // missing key throws a NullPointerException.
                            makeExplosion(ht.get("x"), ht.get("y"), ht.get("explosionSize"), ht.get("damage"), ht.get("type"));
                        }
                        if(hookshotHead != null){
                            // Added after the loop, so weaponHitArray is not modified during
                            // iteration.
                            Animator.getBoard().getWeaponHitArray().add(new SecItemHookShot(0, 0, hookshotHead, chainPiece));
                        }
                    }
                    // Items and fonts keep updating while the game is frozen.
                    Iterator<Items> itr2 = itemsArray.iterator();
                    while(itr2.hasNext()){
                        Items prev = itr2.next();
                        prev.update();
                        if(prev.isRemove()){
                            itr2.remove();
                        }
                    }

                    Iterator<Font2> itr3 = fontArray.iterator();
                    while(itr3.hasNext()){
                        Font2 prev = itr3.next();
                        prev.update();
                        if(prev.getRemove()){
                            itr3.remove();
                        }
                    }
                    Iterator<Font2> itr4 = fontArrayMenu.iterator();
                    while(itr4.hasNext()){
                        Font2 prev = itr4.next();
                        prev.update();
                        if(prev.getRemove()){
                            itr4.remove();
                        }
                    }
                    
                    // Map layers update in order L1, L2, L3.
                    for(MapMain map: mapMainArrayL1){
                        map.update();
                    }
                    for(MapMain map: mapMainArrayL2){
                        map.update();
                    }
                    for(MapMain map: mapMainArrayL3){
                        map.update();
                    }
                }
            }
        }
        // This runs in every gameState. gameMenuUpdate() is called once when the counter starts at
        // 0 and once when it resets to -1.
        if(gameSavedTextCounter > -1){
            if(gameSavedTextCounter == 0){
                gameMenuUpdate();
            }
            gameSavedTextCounter++;
        }
        if(gameSavedTextCounter > gameSavedTextCounterMax){
            gameSavedTextCounter = -1;
            gameMenuUpdate();
        }
    }
}
