/*
 * Writes the current game to two text files in a folder under the user's home directory. One file
 * holds the hero's stats, inventory and chosen weapon upgrades, one value per line. The other
 * holds, for each map in Animator's save table, tilde-separated records of the remaining pickups,
 * explodable tiles and breakables. Each file is written to a temporary sibling and then moved into
 * place, and a single flag records whether both writes succeeded. All values are read from
 * Animator's board and hero, so those objects must exist before the call.
 */
package Engine;

import java.awt.Point;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Map;

public class SaveGame {
	
	/**
	 * These three names must stay declared above the Path fields at the bottom, because those
	 * paths are built from them when the class initializes.
	 */
	private static String savePath = ".isle031";
	private static String saveHero1File = "saveHero1";
	private static String saveMap1File = "saveMap1";
	
	/**
	 * Both files are always written; playerSave only controls the sound and on-screen notice at
	 * the end, so autosaves stay silent. The notice is given only when both files were saved.
	 */
	public static void SaveGame1(Boolean playerSave) {
		//save game file
		int syringRemainingHeal = 0;
		// With no syringe, a 0 is still written in this slot, so every later value keeps its line
		// position.
		if (Animator.getBoard().getHero().getHeroSyringe() != null) {
			syringRemainingHeal = Animator.getBoard().getHero().getHeroSyringe().getRemainingHeal();
		}
		// The array order is the file's line order. Each entry takes one line, except an int[] or
		// an Integer list, which takes one line per element, so the file's length changes with the
		// size of those collections. Inserting or reordering entries shifts every later line. Only
		// the weapons at indexes 1 to 6 and the secondary items at indexes 1 to 4 are saved, each
		// with a fixed subset of its upgrades, and the spawn map comes last.
		Object[] saveData = {Animator.getBoard().getHero().getMaxHP(), Animator.getBoard().getHero().getHP(), Animator.getBoard().getHero().getMaxMoney(), Animator.getBoard().getHero().getMoney(), Animator.getBoard().getHero().getScrews(), Animator.getBoard().getHero().getTech(), Animator.getBoard().getHero().getScrewsFirst(), Animator.getBoard().getHero().getTechFirst(), Animator.getBoard().getHero().getHeroC4().get("C4Count"), syringRemainingHeal, Animator.getBoard().getHero().getHeroShield().getShieldHP(), Animator.getBoard().getHero().getBullets(), Animator.getBoard().getHero().getHeroWeps(), Animator.getBoard().getHero().getHeroSecItems(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(1).getUpgrade1(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(1).getUpgrade2(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(2).getUpgrade1(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(2).getUpgrade2(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(2).getUpgrade5(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(3).getUpgrade1(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(3).getUpgrade2(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(3).getUpgrade4(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(3).getUpgrade5(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(4).getUpgrade1(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(4).getUpgrade2(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(4).getUpgrade5(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(5).getUpgrade1(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(5).getUpgrade2(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(5).getUpgrade3(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(5).getUpgrade5(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(6).getUpgrade1(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(6).getUpgrade2(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(6).getUpgrade3(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(6).getUpgrade4(), Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(6).getUpgrade5(), Animator.getBoard().getHero().getMakeSecItems().getHeroSecItemsArray().get(1).getUpgrade1(), Animator.getBoard().getHero().getMakeSecItems().getHeroSecItemsArray().get(1).getUpgrade2(), Animator.getBoard().getHero().getMakeSecItems().getHeroSecItemsArray().get(1).getUpgrade3(), Animator.getBoard().getHero().getMakeSecItems().getHeroSecItemsArray().get(1).getUpgrade4(), Animator.getBoard().getHero().getMakeSecItems().getHeroSecItemsArray().get(2).getUpgrade1(), Animator.getBoard().getHero().getMakeSecItems().getHeroSecItemsArray().get(2).getUpgrade2(), Animator.getBoard().getHero().getMakeSecItems().getHeroSecItemsArray().get(3).getUpgrade1(), Animator.getBoard().getHero().getMakeSecItems().getHeroSecItemsArray().get(3).getUpgrade2(), Animator.getBoard().getHero().getMakeSecItems().getHeroSecItemsArray().get(3).getUpgrade3(), Animator.getBoard().getHero().getMakeSecItems().getHeroSecItemsArray().get(4).getUpgrade1(), Animator.getBoard().getHero().getHeroSpawnMap()};
		//convert to string for file writing
		boolean saved = true;
		try {
		    // Creates the save folder on the first save and leaves an existing folder as it is.
		    Files.createDirectories(saveHero1Path.getParent());
		    // The save is written to a temporary file and moved over the old one only when whole,
		    // so a failed write leaves the previous save as it was. Try-with-resources flushes and
		    // closes the writer even if a write fails.
		    try (BufferedWriter writer = Files.newBufferedWriter(saveHero1Temp)) {
		        for (Object item : saveData) {
		            // Getter results arrive boxed, and Integer and Boolean values are written with
		            // toString, giving lines such as 42 or true.
		            if (item instanceof Integer) {
		                writer.write(((Integer) item).toString());
		                writer.newLine();
		            } else if (item instanceof Boolean) {
		                writer.write(((Boolean) item).toString());
		                writer.newLine();
		            } else if (item instanceof int[]) {
		                // Each element gets its own line and no count is written first, so an
		                // array {3, 0, 7} adds three lines.
		                int[] intArray = (int[]) item;
		                for (int n : intArray) {
		                    writer.write(((Integer) n).toString());
		                    writer.newLine();
		                }
		            } else if (item instanceof ArrayList<?>) {
		                ArrayList<?> list = (ArrayList<?>) item;
		                // Only the first element's type is checked. An empty list, or one holding
		                // non-Integers, goes to the else branch and is written as a single
		                // labelled line built from the list's toString.
		                if (!list.isEmpty() && list.get(0) instanceof Integer) {
		                    for (Object n : list) {
		                        writer.write(String.valueOf(n));
		                        writer.newLine();
		                    }
		                } else {
		                    writer.write("ArrayList (unknown type): " + list.toString());
		                    writer.newLine();
		                }
		            } else {
		                // Any other type is written as a single line prefixed with "Other: ".
		                writer.write("Other: " + item.toString());
		                writer.newLine();
		            }
		        }
		    }
		    // REPLACE_EXISTING lets the move overwrite the previous save; without it the move
		    // would fail once a save file exists.
		    Files.move(saveHero1Temp, saveHero1Path, StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
		    
		        // A failed hero write keeps the previous hero file; the map file is still
		        // attempted, and the player is not told the game was saved.
		        saved = false;
		        e.printStackTrace();
		    

		}
		try {
		    // The map file goes through the same temp-then-move steps as the hero file.
		    Files.createDirectories(saveMap1Path.getParent());
		    try (BufferedWriter writer = Files.newBufferedWriter(saveMap1Temp)) {		    	
		    	for (Map.Entry<Integer, Animator.mapSaveItem> entry : Animator.getMapSaveItems().entrySet()) {  		    		
		    		int mapNum =  entry.getKey();
		    		Animator.mapSaveItem mapItems = entry.getValue();
		    		// Each map block is a mapNum~N header, then one kind~x~y line per item, then
		    		// end~. A map with one screw at (3, 5) writes mapNum~N, screws~3~5, end~.
		    		writer.write("mapNum~" +  mapNum);
		            writer.newLine();
		            // List-held items write one line per point, and an empty list writes nothing
		            // for that kind.
		            for (Point n : mapItems.tilesExplodable) {
		                writer.write("explodable~" + n.x + "~" + n.y);
		                writer.newLine();
		            }
		            for (Point n : mapItems.itemScrews) {
		                writer.write("screws~" + n.x + "~" + n.y);
		                writer.newLine();
		            }
		            for (Point n : mapItems.itemTech) {
		                writer.write("tech~" + n.x + "~" + n.y);
		                writer.newLine();
		            }
		            for (Point n : mapItems.itemCoin1) {
		                writer.write("coin1~" + n.x + "~" + n.y);
		                writer.newLine();
		            }
		            for (Point n : mapItems.itemCoin2) {
		                writer.write("coin2~" + n.x + "~" + n.y);
		                writer.newLine();
		            }
		            for (Point n : mapItems.itemCoin3) {
		                writer.write("coin3~" + n.x + "~" + n.y);
		                writer.newLine();
		            }
		            for (Point n : mapItems.itemCoin4) {
		                writer.write("coin4~" + n.x + "~" + n.y);
		                writer.newLine();
		            }
		            for (Point n : mapItems.itemCoin5) {
		                writer.write("coin5~" + n.x + "~" + n.y);
		                writer.newLine();
		            }
		            for (Point n : mapItems.itemCoin6) {
		                writer.write("coin6~" + n.x + "~" + n.y);
		                writer.newLine();
		            }
		            for (Point n : mapItems.maxHealth1) {
		                writer.write("health1~" + n.x + "~" + n.y);
		                writer.newLine();
		            }
		            for (Point n : mapItems.maxHealth2) {
		                writer.write("health2~" + n.x + "~" + n.y);
		                writer.newLine();
		            }
		            for (Point n : mapItems.maxHealth3) {
		                writer.write("health3~" + n.x + "~" + n.y);
		                writer.newLine();
		            }
		            // Single items are written only when their point is non-null, so a missing
		            // line means no such item is recorded for that map.
		            if (mapItems.knife != null) {
		                writer.write("knife~" + mapItems.knife.x + "~" + mapItems.knife.y);
		                writer.newLine();
		            }
		            if (mapItems.gun != null) {
		                writer.write("gun~" + mapItems.gun.x + "~" + mapItems.gun.y);
		                writer.newLine();
		            }
		            if (mapItems.shotgun != null) {
		                writer.write("shotgun~" + mapItems.shotgun.x + "~" + mapItems.shotgun.y);
		                writer.newLine();
		            }
		            if (mapItems.laser != null) {
		                writer.write("laser~" + mapItems.laser.x + "~" + mapItems.laser.y);
		                writer.newLine();
		            }
		            if (mapItems.flamethrower != null) {
		                writer.write("flamethrower~" + mapItems.flamethrower.x + "~" + mapItems.flamethrower.y);
		                writer.newLine();
		            }
		            if (mapItems.bazooka != null) {
		                writer.write("bazooka~" + mapItems.bazooka.x + "~" + mapItems.bazooka.y);
		                writer.newLine();
		            }
		            if (mapItems.C4 != null) {
		                writer.write("C4~" + mapItems.C4.x + "~" + mapItems.C4.y);
		                writer.newLine();
		            }
		            if (mapItems.syringe != null) {
		                writer.write("syringe~" + mapItems.syringe.x + "~" + mapItems.syringe.y);
		                writer.newLine();
		            }
		            if (mapItems.shield != null) {
		                writer.write("shield~" + mapItems.shield.x + "~" + mapItems.shield.y);
		                writer.newLine();
		            }
		            if (mapItems.hookshot != null) {
		                writer.write("hookshot~" + mapItems.hookshot.x + "~" + mapItems.hookshot.y);
		                writer.newLine();
		            }
		            // The breakable slot index is written before the coordinates so each point
		            // keeps its group. For example, (3, 5) in slot 2 becomes mapBreakable~2~3~5.
		            for (int i = 0; i < mapItems.mapBreakables.length; i++) {
		                for (Point n : mapItems.mapBreakables[i]) {
		                	// This print runs for every entry, null ones included, because it
		                	// comes before the null check.
		                	System.out.println("Saving mapBreakables check index " + i + " n " + n + " map " + entry.getKey());
		                    // Null entries are skipped, so a cleared slot leaves no line.
		                    if (n != null) {
		                    	writer.write("mapBreakable~" + i + "~" + n.x + "~" + n.y);
			                    writer.newLine();
		                    }
		                }
		            } 
		            writer.write("end~");
		            writer.newLine();
		    	}
		    }
		    // This is reached only after the writer has closed, so the file that is moved is
		    // complete.
		    Files.move(saveMap1Temp, saveMap1Path, StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {

		        // This clears the same flag the hero write uses, so the notice is suppressed here
		        // even when the hero file was saved.
		        saved = false;
		        e.printStackTrace();

		}
		
		
		
		// Autosaves pass false and stay silent even on success, and a failure in either file
		// leaves only the printed stack traces.
		if (playerSave && saved) {
			Animator.getBoard().getHero().playSounds((short)6);
			Animator.getBoard().setGameSavedTextCounter(0);
			System.out.println("game saved");
		}
	}
	
	/**
	 * The paths are resolved from user.home once, at class load, so a later change to that
	 * property has no effect.
	 */
	private static final Path saveHero1Path = Paths.get(System.getProperty("user.home"), savePath, saveHero1File);
	private static final Path saveMap1Path = Paths.get(System.getProperty("user.home"), savePath, saveMap1File);
	/**
	 * The temp files sit next to their targets, so each move stays within one directory.
	 */
	private static final Path saveHero1Temp = saveHero1Path.resolveSibling(saveHero1File + ".tmp");
	private static final Path saveMap1Temp = saveMap1Path.resolveSibling(saveMap1File + ".tmp");
}
