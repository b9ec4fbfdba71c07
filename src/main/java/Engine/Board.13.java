package Engine;

import mivaRix.Enemies;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.sound.sampled.Clip;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import mapClass.Areas;
import pickups.Items;

import weapons.Explosion;
import weapons.WeaponHit;

/**
 * Game panel that owns the map layers, hero, enemies, items, weapon hits, floating fonts and sound
 * clips. It also runs the frame loop on its own thread through run(). The list getters hand out
 * the live lists, so callers change the board's state directly.
 */
@SuppressWarnings("serial")
public class Board extends JPanel implements Runnable {

    //map layers
    private ArrayList<MapMain> mapMainArrayL1 = new ArrayList<MapMain>();
    private ArrayList<MapMain> mapMainArrayL2 = new ArrayList<MapMain>();
    private ArrayList<MapMain> mapMainArrayL3 = new ArrayList<MapMain>();

    int mapLen, mapHight;
    private Point map1point = new Point();
    private ArrayList<Areas> areas = new ArrayList<Areas>();

    private ArrayList<MapMain> mapCollisionDomain = new ArrayList<MapMain>();
    private ArrayList<MapMain> mapAstarDomain = new ArrayList<MapMain>();
    public ArrayList<MapMain> heroCollisionDomain = new ArrayList<MapMain>();
    public ArrayList<Items> itemsArray = new ArrayList<Items>();
    public ArrayList<Font2> fontArray = new ArrayList<Font2>();

    private ArrayList<WeaponHit> weaponHitArray = new ArrayList<WeaponHit>();
    private ArrayList<Enemies> enemyArray = new ArrayList<Enemies>();
    private int counter = 0;
    private Hero hero = new Hero(0,0);
    private HUD hud;

    private int centerX, centerY; //center of screen, where the hero is kept while the map moves
    /**
     * Both are indexes into mapMainArrayL3. They must point at existing tiles before any move code
     * runs, or the get() calls throw.
     */
    private int mapCornerTL, mapCornerBR; // indexes of the top left and bottom right tiles of the map
    private Boolean freezGame = false;
    private Boolean continueGame = false;

    //these used for Hero dead menu
    private Boolean heroDead = false, inGameMenu = false, inMenuAmmo = false;
    private int heroDeadCounter = 0;
    private int heroDeadMenuSelection = 1;

    //game state
    private int gameState = 0;

    // declares Clip objecets for sound effects
    public Clip clipGameSave, clipHeroShieldDown;
    public Clip[] clipHeroShieldHit = new Clip[2];
    public Clip clipHeroShieldUp;
    private Clip clipHeroHit, clipHeroDeath, clipEnemyHit;
    private Clip[] clipEnemyBullet = new Clip[2];
    private Clip clipEnemyKill, clipEnemyChargeWep, clipRobotAlert, clipDogGrowl, clipDogBark, clipWepElecCharge, clipWepElecAttack, clipWepSlimeAttackAlert1, clipWepSlimeAttack1, clipGlorkAlert, clipGlorkAttack, clipManHuh, clipManGrunt1, clipManLaugh1, clipBat1, clipFart1, clipHookshotChain, clipHookshotHooked, clipWaterfall, clipFountain, clipLava1;
    private Clip[] clipRockBreak = new Clip[2];
    private Clip[][] clipWaterDropAry;
    private Clip clipSecret;
    private Clip[][] clipsGameMenu = new Clip[4][2];


    /**
     * Order matters here. Collisions may move the hero, so they run before the camera offset is
     * worked out from the hero's position. checkHeroTransRect runs after checkMapCorners, so it
     * can override the corner clamp and let a map edge come into view while the hero crosses it.
     */
    public void moveChecks(boolean fullmapCheck){

        makeCollisionDomain2();

        //hero collision domain, used to check collisions with hero (items, objects and map)
        makeHeroCollisionDomain();

        //check hero collision with transfer tiles (transfers between maps/rooms)
        checkHeroTransferTile();

        //check the MapMain objects (map tiles, blocks etc.) for collisions
        for(MapMain mapCol : heroCollisionDomain){ //check all current objects in collision domain
            mapCol.checkCol4(heroCollisionDomain.size(), hero.getX(), hero.getY(), hero.getRectSpaceX(),
                    hero.getRectSpaceY(), hero.getRectW(), hero.getRectH(), hero.getRect(), true);
        }

        //calculate the centered point for the map to move to
        Point point = new Point(findCenterPoint());

        //check to see if that point will take the corner points out of bounds
        point = checkMapCorners(point);

        // adjust the move when the hero rect crosses an edge of the map
        point = checkHeroTransRect(point);

        //move the map to the point required
        moveMap(point.x, point.y);

        checkNewCornersRect();
    }//end moveChecks

    private Point checkHeroTransRect(Point point){

        int scale = Animator.scale;
        // Integer ratios of usable screen size to hero rect size. A hero rect width or height of 0
        // throws ArithmeticException. The height leaves out one scale row, the status bar that
        // checkMapCorners keeps above the map. With screenH 608, scale 32 and rectH 64, HRaito is
        // 9. A hero rect fully across an edge then shifts the map by 64*9 = 576 = screenH-scale.
        int Wratio = Animator.screenW/hero.getRectW();
        int HRaito = (Animator.screenH-scale)/hero.getRectH();
        int tlx = mapMainArrayL3.get(mapCornerTL).getX();
        int tly = mapMainArrayL3.get(mapCornerTL).getY();
        int brx = mapMainArrayL3.get(mapCornerBR).getX();
        int bry = mapMainArrayL3.get(mapCornerBR).getY();

        // right side of the hero rect is past the right edge of the map
        if(hero.getRectX()+hero.getRectW() > brx+scale){
            // The new right map edge lands at screenW minus the overlap times Wratio. With screenW
            // 800 and rectW 32, Wratio is 25. A hero 4 px past the edge puts the edge at 800-100 =
            // 700, so the map slides out in step with the hero.
            point.x = ((brx+scale)-(hero.getRectX()+hero.getRectW()))*Wratio - (brx+scale-Animator.screenW);
            // keep the right map edge from going left of the screen
            if(point.x+(brx+scale) < 0){
                point.x = point.x + ((brx+scale)-(point.x));
            }
        }
        // left side of the hero rect is past the left edge of the map
        else  if(hero.getRectX() < tlx){
            // The new left map edge lands at the overlap times Wratio. A 4 px overlap with Wratio
            // 25 puts it at x = 100.
            point.x = (tlx - hero.getRectX()) * Wratio - tlx;
            // keep the left map edge from going right of the screen
            if(point.x+tlx > Animator.screenW){
                // Pins the new left edge at exactly screenW.
                point.x = point.x - (point.x+tlx-Animator.screenW);
            }
        }

        // bottom of the hero rect is past the bottom edge of the map
        if(hero.getRectY()+hero.getRectH() > bry+scale){
            System.out.println("adjusting down");
            // The new bottom map edge lands at screenH minus the overlap times HRaito.
            point.y = ((bry+scale)-(hero.getRectY()+hero.getRectH()))*HRaito - (bry+scale-Animator.screenH);
            // hero is fully below the edge, move the edge up to the status bar
            if(hero.getRectY() >= bry+scale && bry+scale>scale){
                // Puts the bottom map edge at y = scale, just under the status bar. The
                // bry+scale>scale test stops this when the edge is already at or above that row.
                point.y = scale - (bry+scale);
            }
        }
        // top of the hero rect is past the top edge of the map
        else  if(hero.getRectY() < tly){
            System.out.println("adjusting up");
            // The new top map edge lands at scale plus the overlap times HRaito.
            point.y = (tly - hero.getRectY()) * HRaito - (tly-scale); // Y scroll amount
            // hero is fully above the edge, move the edge down to the screen bottom
            if(hero.getRectY()+hero.getRectH() <= tly && tly < Animator.screenH){
                // Puts the top map edge at screenH, the bottom of the screen.
                point.y = Animator.screenH-tly;
            }
        }

        return point;
    }


    /**
     * Scrolls by shifting every object by the same offset, the hero included, so relative
     * positions never change. Anything added to the board that is drawn in map space needs a loop
     * here too.
     */
    private void moveMap(int x, int y){
        hero.setX(hero.getX() + x);
        hero.setY(hero.getY() + y);

        for(MapMain l1map : mapMainArrayL1){
            l1map.setX(l1map.getX() + x);
            l1map.setY(l1map.getY() + y);
        }

        for(MapMain l2map : mapMainArrayL2){
            l2map.setX(l2map.getX() + x);
            l2map.setY(l2map.getY() + y);
        }

        for(MapMain l3map : mapMainArrayL3){
            l3map.setX(l3map.getX() + x);
            l3map.setY(l3map.getY() + y);
        }

        for(Items item : itemsArray){
            item.setX(item.getX() + x);
            item.setY(item.getY() + y);
        }

        for(Enemies enemy : enemyArray){
            enemy.setX(enemy.getX() + x);
            enemy.setY(enemy.getY() + y);
        }

        for(WeaponHit weps : weaponHitArray){
            weps.setX(weps.getX() + x);
            weps.setY(weps.getY() + y);
        }

        //floating fonts will move with map
        for(int i = 2; i < fontArray.size(); i++){
            if(fontArray.get(i).getMoveWithMap()){
                fontArray.get(i).x = fontArray.get(i).x + x;
                fontArray.get(i).y = fontArray.get(i).y + y;
            }
        }//end fontArray for loop

        // Caches the first layer-1 tile position after the move. This throws if layer 1 is empty.
        map1point.x = mapMainArrayL1.get(0).getX();
        map1point.y = mapMainArrayL1.get(0).getY();
    }

    /**
     * Offset that would bring the hero's x/y to the screen centre. With centerX 400 and hero x
     * 430, x is -30.
     */
    private Point findCenterPoint(){
        Point point = new Point();
        point.x = centerX - hero.getX();
        point.y = centerY - hero.getY();

        return point;
    }



    // is map inside bounds when moved the way passed in the move point?
    private Point checkMapCorners(Point point){
        //Check Left
        if((mapMainArrayL3.get(mapCornerTL).getX() + point.x) > 0){
            point.x = 0 - mapMainArrayL3.get(mapCornerTL).getX();
        }
        //Check Right
        if((mapMainArrayL3.get(mapCornerBR).getX() + point.x + Animator.scale) < Animator.screenW){
            point.x = Animator.screenW - mapMainArrayL3.get(mapCornerBR).getX() - Animator.scale;
        }

        //checks Top
        if((mapMainArrayL3.get(mapCornerTL).getY() + point.y) > Animator.scale){
            point.y = Animator.scale - mapMainArrayL3.get(mapCornerTL).getY();
        }
        //checks Bottom
        if((mapMainArrayL3.get(mapCornerBR).getY() + point.y + Animator.scale) < Animator.screenH){
            point.y = Animator.screenH - mapMainArrayL3.get(mapCornerBR).getY() - Animator.scale;
        }

        return point;
    }

    //Key Adapters for key inputs
    private class TAdapter extends KeyAdapter {

        @Override
        public void keyReleased(KeyEvent e) {
            hero.keyReleased(e);
        }

        @Override
        public void keyPressed(KeyEvent e) {
            hero.keyPressed(e);
        }
    }//end key actions

    //Mouse Adapters
    private class MAdapter extends MouseAdapter{

        @Override
        public void mousePressed(MouseEvent e) {
            hero.mousePressed(e);
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            hero.mouseReleased(e);
        }
    }//end Mouse Adapter

    /* Game loop:
        runs a step of the game logic and repaints, then sleeps
        the rest of a 17 ms frame.
    */
    @Override
    public void run() {
        long beforeTime, timeDiff, sleepFPS, sleepTime;

        // 17 ms in nanoseconds, about 59 frames per second.
        sleepFPS = 17000000L;
        beforeTime = System.nanoTime();

        while(true){
            // execute the game logic, moves every object once
            step();

            // render game to screen
            repaint(0, 0, Animator.screenW, Animator.screenH);

            // check the speed of compleating a game loop
            timeDiff = System.nanoTime() - beforeTime;
            // beforeTime is reset after the sleep, so timeDiff counts only step() and the repaint
            // request. A frame that takes longer than 17 ms is not caught up later.
            sleepTime = sleepFPS - timeDiff;

            // Thread.sleep throws IllegalArgumentException on a negative time.
            if(sleepTime < 0){
                sleepTime = 0;
            }

            try{
                // setting some sleep so that the speed is overall constant
                long sleepMs = sleepTime/1000000;
                // The remainder is always 0-999999, the nanosecond range Thread.sleep accepts. For
                // example, 16,500,000 ns becomes 16 ms plus 500,000 ns.
                int extraNs = (int)(sleepTime%1000000);
                if(sleepMs > 0 || extraNs > 0){
                    Thread.sleep(sleepMs, extraNs);
                }
            }
            catch(InterruptedException ex){
                // After the dialog closes the loop keeps running. An interrupt does not stop the
                // game.
                String msg = String.format("Thread interrupted: %s", ex.getMessage());

                JOptionPane.showMessageDialog(this, msg, "Error",
                        JOptionPane.ERROR_MESSAGE);
            }

            beforeTime = System.nanoTime();
        }
    }

    /**
     * Builds an explosion from several Explosion hits around (x, y). Only the first hit gets the
     * true flag. Sizes other than 1-4 add nothing.
     */
    public void makeExplosion(int explosionX, int explosionY, int explosionSize, int explosionDamage, int explosionType){
        System.out.println("EXPLOSION type "+explosionType);
        int scale = Animator.scale, scaleHalf = Animator.scale/2, x = explosionX, y = explosionY;

        switch(explosionSize){
            // Size 4 uses 17 pieces. There is one centre piece and 4 diagonals at half a tile.
            // There are 4 on the axes at 1.5 tiles and 8 at (0.5, 1) and (1, 0.5) tiles. With
            // scale 32 the axis pieces sit 48 px out. scaleHalf is integer, so an odd scale rounds
            // down.
            case 4:
                getWeaponHitArray().add(new Explosion(x, y, explosionDamage, true, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scaleHalf, y+scaleHalf, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scaleHalf, y-scaleHalf, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf, y+scaleHalf, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf, y-scaleHalf, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scaleHalf*3, y, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf*3, y, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x, y+scaleHalf*3, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x, y-scaleHalf*3, explosionDamage, false, explosionType, explosionSize));

                getWeaponHitArray().add(new Explosion(x+scaleHalf*1, y+scaleHalf*2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf*1, y+scaleHalf*2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scaleHalf*1, y-scaleHalf*2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf*1, y-scaleHalf*2, explosionDamage, false, explosionType, explosionSize));

                getWeaponHitArray().add(new Explosion(x+scaleHalf*2, y+scaleHalf*1, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf*2, y+scaleHalf*1, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scaleHalf*2, y-scaleHalf*1, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scaleHalf*2, y-scaleHalf*1, explosionDamage, false, explosionType, explosionSize));

                break;
            // Size 3 uses 9 pieces: the centre, 4 on the axes one tile out and 4 diagonals at half
            // a tile.
            case 3:
                getWeaponHitArray().add(new Explosion(x, y, explosionDamage, true, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x, y+scale, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x, y-scale, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scale, y, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scale, y, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scale/2, y+scale/2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scale/2, y-scale/2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scale/2, y+scale/2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scale/2, y-scale/2, explosionDamage, false, explosionType, explosionSize));
                break;
            // Size 2 has no centre piece. It uses 4 pieces half a tile out on each axis, and the
            // one below gets the true flag.
            case 2:
                getWeaponHitArray().add(new Explosion(x, y+scale/2, explosionDamage, true, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x, y-scale/2, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x-scale/2, y, explosionDamage, false, explosionType, explosionSize));
                getWeaponHitArray().add(new Explosion(x+scale/2, y, explosionDamage, false, explosionType, explosionSize));
                break;
            case 1:
                getWeaponHitArray().add(new Explosion(x, y, explosionDamage, true, explosionType, explosionSize));
                break;
        }
    }

    public Hero getHero() { return hero; }

    public HUD getHUD() { return hud; }

    public Boolean getFreezGame() {
        return freezGame;
    }

    public void setFreezGame(Boolean freezGame) {
        this.freezGame = freezGame;
    }

    public Boolean getContinueGame() {
        return continueGame;
    }

    public void setContinueGame(Boolean continueGame) {
        this.continueGame = continueGame;
    }

    //enemy things
    public ArrayList<Enemies> getEnemyArray() { return enemyArray; }
    public void addEnemyArray(Enemies enemy) { enemyArray.add(enemy); }



    // weapon hit things
    public ArrayList<WeaponHit> getWeaponHitArray() {
        return weaponHitArray;
    }

    /**
     * Replaces the list reference. Lists handed out earlier by getWeaponHitArray no longer reach
     * the board after this.
     */
    public void setWeaponHitArray(ArrayList<WeaponHit> weaponHitArray) {
        this.weaponHitArray = weaponHitArray;
    }

    public ArrayList<MapMain> getMapCollisionDomain() {
        return mapCollisionDomain;
    }

    public int getMapCornerTL() { return mapCornerTL; }

    public int getMapCornerBR() { return mapCornerBR; }

    public ArrayList<MapMain> getMapMainArrayL1() { return mapMainArrayL1; }

    public ArrayList<MapMain> getMapMainArrayL2() { return mapMainArrayL2; }

    public ArrayList<MapMain> getMapMainArrayL3() { return mapMainArrayL3; }

    //items
    public ArrayList<Items> getItemsArray() { return itemsArray; }

    //areas
    public ArrayList<Areas> getAreas() { return areas; }

    public void setAreas(ArrayList<Areas> areas) { this.areas = areas; }

    //counter
    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    //sounds
    public Clip getClipHeroHit() {return clipHeroHit;}
    public Clip getClipHookshotChain(){ return  clipHookshotChain;}
    public Clip getClipHookshotHooked(){ return  clipHookshotHooked;}
    public Clip getClipEnemyHit(){ return clipEnemyHit;}
    public Clip getClipEnemyKill(){return clipEnemyKill;}
    //angry dog
    public Clip getClipDogGrowl() {return clipDogGrowl;}
    public Clip getClipDogBark() {return clipDogBark;}
    //glork
    public Clip getClipGlorkAlert(){return clipGlorkAlert;}
    public Clip getClipGlorkAttack(){return clipGlorkAttack;}
    //man
    public Clip getClipManHuh(){return clipManHuh;}
    public Clip getClipManGrunt1(){return clipManGrunt1;}
    public Clip getClipManLaugh1(){return clipManLaugh1;}
    public Clip[] getClipEnemyBullet(){return clipEnemyBullet;}
    public Clip getClipEnemyChargeWep(){return clipEnemyChargeWep;}
    public void setClipEnemyChargeWep(Clip clip){clipEnemyChargeWep = clip;}
    public Clip getClipRobotAlert(){return clipRobotAlert;}
    public Clip getClipWepElecAttack(){return clipWepElecAttack;}
    public Clip getClipWepElecCharge(){return clipWepElecCharge;}
    //slime
    public Clip getClipWepSlimeAttack1(){return clipWepSlimeAttack1;}
    public Clip getClipWepSlimeAttackAlert1(){return clipWepSlimeAttackAlert1;}
    public Clip getClipBat1(){return clipBat1;}
    public Clip getClipFart1(){return clipFart1;}
    //hero shield
    public Clip getClipheroShieldDown(){return clipHeroShieldDown;}
    public Clip[] getClipheroShieldHit(){return clipHeroShieldHit;}
    public Clip getClipheroShieldUp(){return clipHeroShieldUp;}
    //environment
    public Clip getClipWaterfall(){return clipWaterfall;}
    public Clip getClipFountain(){return clipFountain;}
    public Clip getCliplava1(){return clipLava1;}
    public Clip getClipSecret(){return clipSecret;}
    //hero death
    public Clip getClipHeroDeath(){return clipHeroDeath;}
    public Clip getClipGameSave() {return clipGameSave;}
    //array for same sound effects
    public Clip[] getCliprockBreak(){return clipRockBreak;}
    public Clip[][] getClipWaterDropAry(){return clipWaterDropAry; }
    // game and main menu
    public Clip[][] getClipsGameMenu(){ return clipsGameMenu;}

    //map stuff
    public int getMapLen() { return mapLen; }
    public void setMapLen(int len) { mapLen = len; }

    public int getMapHight() { return mapHight; }
    public void setMapHight(int height) { mapHight = height; }

    public ArrayList<MapMain> getMapAstarDomain(){return mapAstarDomain;}

    public int getGameState(){return gameState;}
    public void setGameState(int gs){gameState = gs;}

    //main menu things
    public Boolean getHeroDead(){return heroDead;}
    public void setHeroDead(Boolean b){heroDead = b;}

    public int getHeroDeadCounter(){return heroDeadCounter;}
    public int getHeroDeadMenuSelection(){return heroDeadMenuSelection;}
    public void setHeroDeadMenuSelection(int selection){heroDeadMenuSelection = selection;}

    //in-game menu
    public Boolean getInGameMenu() {return inGameMenu; }
    public void setInGameMenu(Boolean ig) {inGameMenu = ig;}
    //used to check if player is in ammo menu
    public Boolean getInMenuAmmo(){return inMenuAmmo;}

}
