/*
 * Builds two lists when constructed: a table of sprite coordinate arrays for hero secondary items,
 * indexed by values from Animator.heroSecItemIndexLocs, and a list of secItems read from a bundled
 * text resource. The resource is read as records of seven lines, the name first and then six
 * integers, each record closed by a "--" line. Both lists are returned by getters as the same
 * objects the constructor fills.
 */
package SybeRo;

import Engine.Animator;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;

public class makeSecItems {
	/**
	 * Filled only by the parser below, one entry per record closed by a "--" line.
	 */
	private ArrayList<secItems> heroSecItemsArray = new ArrayList<secItems>();
	private ArrayList<Integer[]> secSpriteLocation = new ArrayList<Integer[]>();
	
	public makeSecItems(){
		int highestIndex = 0;
		//Create secondary spriteLocs spots
		for(Map.Entry<String, Integer> entry : Animator.heroSecItemIndexLocs.entrySet()) {
			if(entry.getValue() > highestIndex) {
				highestIndex = entry.getValue();
			}
		}
		
		// Pads the list with highestIndex+1 all-zero entries so every index-based add call below
		// stays within the list size, as add(int, E) requires.
		for(int i = 0; i <= highestIndex; i++) {
			secSpriteLocation.add(i, new Integer[] {0,0,0,0});
		}
		
		//actual sprite locs HERE
		secSpriteLocation.add(0, new Integer[] {0,0,16,16}); //get rid of this eventually
		
		// Each coordinate array has a length that is a multiple of four; a key absent from
		// heroSecItemIndexLocs would make the unboxing of get() throw NullPointerException.
		secSpriteLocation.add(Animator.heroSecItemIndexLocs.get("C4"), new Integer[] {32,0,48,16,32,16,48,32});
		secSpriteLocation.add(Animator.heroSecItemIndexLocs.get("Syringe"), new Integer[] {16,0,32,16,0,16,16,32,
																							0,32,16,48,0,48,16,64,
																							0,64,16,80,16,16,32,32,
																							16,32,32,48,16,48,32,64,
																							16,64,32,80});
		
		secSpriteLocation.add(Animator.heroSecItemIndexLocs.get("Shield"), new Integer[] {0,0,16,16});
		secSpriteLocation.add(Animator.heroSecItemIndexLocs.get("Hookshot"), new Integer[] {48,0,64,16,
																							48,16,64,32,
																							48,32,64,48,
																							48,48,64,64,
																							48,64,64,80,
																							64,16,80,32,
																							64,32,80,48,
																							64,48,80,64,
																							64,64,80,80});
		
		secSpriteLocation.add(Animator.heroSecItemIndexLocs.get("IceBoots"), new Integer[] {0,0,16,16});
		secSpriteLocation.add(Animator.heroSecItemIndexLocs.get("MudBoots"), new Integer[] {0,0,16,16});
		secSpriteLocation.add(Animator.heroSecItemIndexLocs.get("Orb"), new Integer[] {0,0,16,16});
		secSpriteLocation.add(Animator.heroSecItemIndexLocs.get("Helmet"), new Integer[] {0,0,16,16});
		
		//-- MADE NEW ITEM --\\
		
		String secName = "";
		// These values are not reset between records, so a record with fewer than seven lines
		// keeps the previous record's values for the rest.
		int secNum= 0;
		int effect = 0;
		int upgrade1 = 0; int upgrade2 = 0; int upgrade3 = 0; int upgrade4 = 0; //4 upgrades
		
		
		int lineCount = 0;
		String file = "/SecondaryItems/SecItemsFile";
		InputStream is;
		InputStreamReader isr;
		BufferedReader br;
		try{
			is = getClass().getResourceAsStream(file);
			// If the resource is absent, getResourceAsStream returns null and this constructor
			// throws, which the catch below reports.
			isr = new InputStreamReader(is);
			br = new BufferedReader(isr);
			String line;
			while ((line = br.readLine()) != null) {
				String[] word = line.split(" ");
				// A "--" line closes a record only once a name has been set, and a last record
				// with no "--" after it is never added.
				if(line.equals("--") && !secName.equals("")) {
					lineCount = 0;
					heroSecItemsArray.add(new secItems(secName, secNum, effect, upgrade1, upgrade2, upgrade3, upgrade4));
					continue;
				}
				// Only the first space-separated word of each line is read; lines past the seventh
				// in a record are counted but ignored.
				switch(lineCount){
					case 0: secName = word[0]; break;
					case 1: secNum = Integer.parseInt(word[0]); break;
					case 2: effect = Integer.parseInt(word[0]); break;
					case 3: upgrade1 = Integer.parseInt(word[0]); break;
					case 4: upgrade2 = Integer.parseInt(word[0]); break;
					case 5: upgrade3 = Integer.parseInt(word[0]); break;
					case 6: upgrade4 = Integer.parseInt(word[0]); break;
				}
				lineCount++;
			}
			br.close();
		}
		catch(Exception e){
			System.err.format("Exception occurred trying to read '%s'.", file);
			e.printStackTrace();
		}
	}
	public ArrayList<secItems> getHeroSecItemsArray() {
		return heroSecItemsArray;
	}
	public ArrayList<Integer[]> getSecSpriteLocation() {
		return secSpriteLocation;
	}
	
}
