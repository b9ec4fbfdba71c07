/*
 * Reads a saved game back from two plain-text files under the user's home folder: the hero file
 * holds one value per line, and the map file holds tilde-separated records. Hero values are parsed
 * into gameDataHero, which callers fetch through getGameDataHero after LoadGame1 has run. Map
 * records are grouped between a mapNum line and an end line. Item positions are gathered into
 * local lists and points, copied into the Animator map save entry for that number, then reset for
 * the next group. A file that does not exist is skipped, and IOExceptions are printed, not thrown.
 */
package Engine;

import java.awt.Point;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

public class LoadGame {
    /**
     * The save folder is resolved inside user.home by the two Path fields at the bottom of the
     * class.
     */
    private static String savePath = ".isle031";
    private static String saveHero1File = "saveHero1";
    private static String saveMap1File = "saveMap1";

    /**
     * Holds Integer values except at indexes 6 and 7, which hold Boolean; it stays null until a
     * hero file is loaded.
     */
    private static Object[] gameDataHero;
    /**
     * Static, so a failed count leaves the value from the previous call, or 0 on the first call.
     */
    private static int lineCount;
    /**
     * Loads the hero file first and the map file second; each part runs only if its file exists,
     * and neither depends on the other.
     */
    public static void LoadGame1(){
        //LOAD HERO
        if (Files.exists(saveHero1Path)){
            // The file is read twice, once to size the array and once to parse it, because the
            // result array has one slot per line.
            try (var countLines = Files.lines(saveHero1Path)) {
               lineCount = (int) countLines.count();//number of lines in file.
            } catch(IOException e) {
                e.printStackTrace();
            }
            // An empty hero file gives a zero-length array, and the read loop below then stores
            // nothing.
            gameDataHero = new Object[lineCount];

            int counter = 0;

            try (var heroLines = Files.newBufferedReader(saveHero1Path)) {
                String inLine;

                while((inLine = heroLines.readLine()) != null){
                    if(inLine != null) {
                        // lines 6 and 7 hold booleans, all others integers
                        if (counter == 6 || counter == 7) {
                            // Boolean.parseBoolean gives true only for "true" in any case, and
                            // false for any other text. Integer.parseInt throws an unchecked
                            // NumberFormatException on blank or non-numeric lines, which the
                            // IOException catch does not handle.
                            gameDataHero[counter] = Boolean.parseBoolean(inLine);
                        } else {
                            gameDataHero[counter] = Integer.parseInt(inLine);
                        }
                    }
                    // The counter advances once per line read, so the array index always matches
                    // the line's position in the file.
                    counter++;
                }
            }catch(IOException e){
                e.printStackTrace();
            }
        }

        //LOAD MAP
        if (Files.exists(saveMap1Path)){
            // Holds the number from the latest mapNum line; an end record uses it to find the map
            // entry to fill.
            Integer curMap = null;

            // These lists collect positions for the map group now being read and are emptied after
            // each end record.
            ArrayList<Point> tilesExplodable = new ArrayList<>();
            ArrayList<Point> itemScrews = new ArrayList<>();
            ArrayList<Point> itemTech = new ArrayList<>();
            ArrayList<Point> itemCoin1 = new ArrayList<>();
            ArrayList<Point> itemCoin2 = new ArrayList<>();
            ArrayList<Point> itemCoin3 = new ArrayList<>();
            ArrayList<Point> itemCoin4 = new ArrayList<>();
            ArrayList<Point> itemCoin5 = new ArrayList<>();
            ArrayList<Point> itemCoin6 = new ArrayList<>();
            ArrayList<Point> maxHealth1 = new ArrayList<>();
            ArrayList<Point> maxHealth2 = new ArrayList<>();
            ArrayList<Point> maxHealth3 = new ArrayList<>();
            // Six breakable lists, so the index in a mapBreakable record must be 0 to 5, or
            // mapBreakables[index] throws.
            ArrayList<Point> [] mapBreakables = new ArrayList[6];

            for (int i = 0; i < mapBreakables.length; i++) {
                mapBreakables [i] = new ArrayList<Point>();
            }

            // Single-position items: if a group has several lines with the same tag, the last one
            // wins, and an item with no line stays null.
            Point knife = null;
            Point gun = null;
            Point shotgun = null;
            Point laser = null;
            Point flamethrower = null;
            Point bazooka = null;
            Point C4 = null;
            Point syringe = null;
            Point shield = null;
            Point hookshot = null;

            try (var mapLines = Files.newBufferedReader(saveMap1Path)) {
                String inLine;

                while((inLine = mapLines.readLine()) != null){
                    Integer tempX = null;
                    Integer tempY = null;
                    if(inLine != null) {
                        // A line such as coin3~12~7 splits into {"coin3", "12", "7"} and adds
                        // Point(12, 7) to itemCoin3; a tag that matches no branch is ignored.
                        String[] parts = inLine.split("~");
                        // Each mapNum line puts a fresh entry into the shared map, replacing any
                        // entry already stored under that number.
                        if(parts[0].equals("mapNum")){
                            //start a new map
                            curMap = Integer.parseInt(parts[1]);

                            //ADD MAP
                            Animator.getMapSaveItems().put(curMap, new Animator.mapSaveItem());
                        }else if(parts[0].equals("explodable")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            tilesExplodable.add(new Point (tempX, tempY));
                        }else if(parts[0].equals("screws")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            itemScrews.add(new Point (tempX, tempY));
                        }else if(parts[0].equals("tech")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            itemTech.add(new Point (tempX, tempY));
                        }else if(parts[0].equals("coin1")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            itemCoin1.add(new Point (tempX, tempY));
                        }else if(parts[0].equals("coin2")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            itemCoin2.add(new Point (tempX, tempY));
                        }else if(parts[0].equals("coin3")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            itemCoin3.add(new Point (tempX, tempY));
                        }else if(parts[0].equals("coin4")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            itemCoin4.add(new Point (tempX, tempY));
                        }else if(parts[0].equals("coin5")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            itemCoin5.add(new Point (tempX, tempY));
                        }else if(parts[0].equals("coin6")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            itemCoin6.add(new Point (tempX, tempY));
                        }else if(parts[0].equals("health1")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            maxHealth1.add(new Point (tempX, tempY));
                        }else if(parts[0].equals("health2")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            maxHealth2.add(new Point (tempX, tempY));
                        }else if(parts[0].equals("health3")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            maxHealth3.add(new Point (tempX, tempY));
                        }else if(parts[0].equals("knife")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            // Unlike the list tags, a repeated knife line overwrites the earlier
                            // point and adds nothing.
                            knife = new Point (tempX, tempY);
                        }else if(parts[0].equals("gun")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            gun = new Point (tempX, tempY);
                        }else if(parts[0].equals("shotgun")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            shotgun = new Point (tempX, tempY);
                        }else if(parts[0].equals("laser")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            laser = new Point (tempX, tempY);
                        }else if(parts[0].equals("flamethrower")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            flamethrower = new Point (tempX, tempY);
                        }else if(parts[0].equals("bazooka")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            bazooka = new Point (tempX, tempY);
                        }else if(parts[0].equals("C4")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            C4 = new Point (tempX, tempY);
                        }else if(parts[0].equals("syringe")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            syringe = new Point (tempX, tempY);
                        }else if(parts[0].equals("shield")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            shield = new Point (tempX, tempY);
                        }else if(parts[0].equals("hookshot")){
                            tempX = Integer.parseInt(parts[1]);
                            tempY = Integer.parseInt(parts[2]);
                            hookshot = new Point (tempX, tempY);
                        }else if(parts[0].equals("mapBreakable")){
                            // mapBreakable has one extra field: mapBreakable~2~5~9 adds Point(5,
                            // 9) to mapBreakables[2].
                            int index = Integer.parseInt(parts[1]);
                            tempX = Integer.parseInt(parts[2]);
                            tempY = Integer.parseInt(parts[3]);
                            mapBreakables[index].add(new Point (tempX, tempY));
                        }else if(parts[0].equals("end")){

                            // The end record copies everything gathered since the last mapNum into
                            // that map's entry. addAll copies the element references into the
                            // entry's own lists, which is why the local lists can be cleared right
                            // after without emptying the saved data.
                            Animator.getMapSaveItems().get(curMap).tilesExplodable.addAll(tilesExplodable);
                            Animator.getMapSaveItems().get(curMap).itemScrews.addAll(itemScrews);
                            Animator.getMapSaveItems().get(curMap).itemTech.addAll(itemTech);
                            Animator.getMapSaveItems().get(curMap).itemCoin1.addAll(itemCoin1);
                            Animator.getMapSaveItems().get(curMap).itemCoin2.addAll(itemCoin2);
                            Animator.getMapSaveItems().get(curMap).itemCoin3.addAll(itemCoin3);
                            Animator.getMapSaveItems().get(curMap).itemCoin4.addAll(itemCoin4);
                            Animator.getMapSaveItems().get(curMap).itemCoin5.addAll(itemCoin5);
                            Animator.getMapSaveItems().get(curMap).itemCoin6.addAll(itemCoin6);
                            Animator.getMapSaveItems().get(curMap).maxHealth1.addAll(maxHealth1);
                            Animator.getMapSaveItems().get(curMap).maxHealth2.addAll(maxHealth2);
                            Animator.getMapSaveItems().get(curMap).maxHealth3.addAll(maxHealth3);
                            Animator.getMapSaveItems().get(curMap).knife = knife;
                            Animator.getMapSaveItems().get(curMap).gun = gun;
                            Animator.getMapSaveItems().get(curMap).shotgun = shotgun;
                            Animator.getMapSaveItems().get(curMap).laser = laser;
                            Animator.getMapSaveItems().get(curMap).flamethrower = flamethrower;
                            Animator.getMapSaveItems().get(curMap).bazooka = bazooka;
                            Animator.getMapSaveItems().get(curMap).C4 = C4;
                            Animator.getMapSaveItems().get(curMap).syringe = syringe;
                            Animator.getMapSaveItems().get(curMap).shield = shield;
                            Animator.getMapSaveItems().get(curMap).hookshot = hookshot;

                            // The breakable points are added one by one into the entry's matching
                            // list index, so the entry's array must have at least six lists.
                            for (int i = 0; i < mapBreakables.length; i++) {
                                for(Point point : mapBreakables [i]){
                                    Animator.getMapSaveItems().get(curMap).mapBreakables[i].add(point);
                                }
                            }


                            //clear all collected items before the next map.
                            tilesExplodable.clear();
                            itemScrews.clear();
                            itemTech.clear();
                            itemCoin1.clear();
                            itemCoin2.clear();
                            itemCoin3.clear();
                            itemCoin4.clear();
                            itemCoin5.clear();
                            itemCoin6.clear();
                            maxHealth1.clear();
                            maxHealth2.clear();
                            maxHealth3.clear();
                            for (int i = 0; i < mapBreakables.length; i++) {
                                mapBreakables[i].clear();
                            }
                            // Resetting the single points keeps a later map group from inheriting
                            // positions from this one.
                            knife = null;
                            gun = null;
                            shotgun = null;
                            laser = null;
                            flamethrower = null;
                            bazooka = null;
                            C4 = null;
                            syringe = null;
                            shield = null;
                            hookshot = null;
                        }

                    }
                }
            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Static fields are set in textual order, and savePath and the two file names are declared
     * above, so they already hold their values when these paths are built.
     */
    private static final Path saveHero1Path = Paths.get(System.getProperty("user.home"), LoadGame.savePath, LoadGame.saveHero1File);
    private static final Path saveMap1Path = Paths.get(System.getProperty("user.home"), LoadGame.savePath, LoadGame.saveMap1File);


    /**
     * Returns the array itself, not a copy; it is null if LoadGame1 has not run or no hero file
     * existed.
     */
    public static Object[] getGameDataHero() {return gameDataHero;}
}
