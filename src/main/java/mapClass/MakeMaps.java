/*
 * Builds a game map from a comma-separated resource file chosen by map number. It fills the
 * board's three tile layers and places the hero, items and enemies. loadMap reads the whole file
 * into one string, then walks it in fixed-width cells; each cell holds three layers, each a
 * two-character tag plus a one-character flag. setNoTiles sends flagged entries away from the tile
 * layers: the hero is positioned at once, and items are created at once unless the save data for
 * this map records their position. Enemies are queued in the static list and created only after
 * the board's areas pass mapSanityCheck. Every position passed on is the cell's column and row
 * index.
 */
package mapClass;

import Engine.Animator;
import Engine.MapMain;

import SybeRo.hookShotRing;

import mivaRix.BrownWolf;
import mivaRix.Glork1;
import mivaRix.RedWolf;
import mivaRix.Robot1;
import mivaRix.RobotElec;
import mivaRix.bat1;
import mivaRix.manCharge;
import mivaRix.slimeBlack;
import mivaRix.slimeBlue;
import mivaRix.slimeGreen;
import mivaRix.slimeGreenUnder;
import mivaRix.slimeRed;
import mivaRix.slimeSilver;
import mivaRix.slimeYellow;

import exceptions.GameException;

import java.awt.Point;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import pickups.Bazooka;
import pickups.Coins;
import pickups.FlameThrower;
import pickups.Gun;
import pickups.Knife;
import pickups.LaserGun;
import pickups.PickUpC4;
import pickups.PickUpHealthUpgrade;
import pickups.PickUpHookshot;
import pickups.PickUpScrew;
import pickups.PickUpShield;
import pickups.PickUpTech;
import pickups.ShotGun;
import pickups.Syringe;

public class MakeMaps {
	
	/**
	 * Holds the enemies queued by setNoTiles during one parse. loadMap clears it before reading
	 * and createEnemies drains it afterwards, so it only holds entries from the map being loaded.
	 */
	private static ArrayList<MapEnemies> mapEnemies = new ArrayList<MapEnemies>();	

	/**
	 * Adds to the board's layer lists, item list and enemy list without clearing any of them here.
	 * It throws GameException for an unknown map number, a malformed cell, an unknown item or
	 * enemy tag, or failed area checks.
	 */
	public static void loadMap(int mapNum) {
	
		String l1, l1s, l2, l2s, l3, l3s, map, line, sanity;
		// x counts cells in the current row and y counts finished rows; together they give the
		// grid position of every tile, item and enemy.
		int x = 0, y = 0;
		
		line = map = "";
		mapEnemies.clear();

		try {
			// An unknown mapNum throws here. That is caught below, but the getMapFile call in the
			// message throws again, so the error still leaves loadMap. A missing resource leaves
			// map empty, so no tiles are built.
			InputStream is = MakeMaps.class.getResourceAsStream(getMapFile(mapNum));
			BufferedReader br = new BufferedReader(new InputStreamReader(is));	       
			// readLine drops line terminators, so rows are joined back to back with nothing
			// between them. Row ends are found later by the missing comma, not by a newline.
			while ((line = br.readLine()) != null) {
				map += line;
	        }
			br.close();

		}

	    catch(Exception e) {
	         // Only a read failure lands here. Parsing still runs afterwards on whatever text was
	         // appended before the failure.
	         System.err.format("Exception occurred trying to read '%s'.", getMapFile(mapNum));
	         e.printStackTrace();
	    }
		
		map.equals(map.replace("\n", ""));

		// Each cell spans 11 characters, offsets 0 to 10 from i. The bound i < length - 10
		// guarantees all 11 exist. Example: if a comma sits at i+11, the else branch adds 1 and
		// the loop adds 11, so the next cell starts at i+12. Without the comma, a new row starts
		// at i+11.
		for(int i=0; i<map.length() - 10; i=i+11) {
			// Load layer 1.
			l1 = map.substring(1 + i, 3 + i);
			// Offsets 1-2 are the layer 1 tag and offset 3 its flag; layers 2 and 3 use 4-6 and
			// 7-9. Offsets 0 and 10 go into no tag or flag.
			l1s = map.substring(3 + i, 4 + i);
			// Check no enemy, item or hero using '"' or ','
			if(l1.equals(",,")) break;
			// A ',,' tag stops the loop before x or y change, so a row cut short by it is not
			// counted in the height. A cell of the wrong width shifts every later offset, so a
			// comma or quote can fall inside a tag or flag; this check then throws with the grid
			// position.
			sanity = l1 + l1s;
			if(sanity.contains("\"") || sanity.contains(",")) throw new GameException("L1 sanity check not passed at x: " + x + " and y: " + y + " l1 = " + l1);
			// Check null and create tile			
			if(!l1.equals("--") && !l1.equals("QQ")) {
				// Put enemies, items and heros in a different array and remove from map.
				if(setNoTiles(l1, l1s, x, y, mapNum)) {
					Animator.getBoard().getMapMainArrayL1().add(new MapMain(x, y, l1, l1s, new Point(x,y), 0, mapNum));
				}
			}
			// Load layer 2.
			l2 = map.substring(4 + i, 6 + i);
			l2s = map.substring(6 + i, 7 + i);
			// Check no enemy, item or hero using '"' or ','
			sanity = l2 + l2s;
			if(sanity.contains("\"") || sanity.contains(",")) throw new GameException("L2 sanity check not passed at x: " + x + " and y: " + y + " l2 = " + l2);
			// Check null and create tile			
			if(!l2.equals("--")) {
				// Put enemies, items and heros in a different array and remove from map.
				if(setNoTiles(l2, l2s, x, y, mapNum)) {
					// Unlike layer 1, layers 2 and 3 skip only '--', so a 'QQ' tag here becomes a
					// tile.
					Animator.getBoard().getMapMainArrayL2().add(new MapMain(x, y, l2, l2s, new Point(x,y), 1, mapNum));
				}	
			}
			// Load layer 3.
			l3 = map.substring(7 + i, 9 + i);			
			l3s = map.substring(9 + i, 10 + i);
			// Check no enemy, item or hero using '"' or ','
			sanity = l3 + l3s;
			if(sanity.contains("\"") || sanity.contains(",")) throw new GameException("L3 sanity check not passed at x: " + x + " and y: " + y + " l3 = " + l3);
			// Check null and create tile
			if(!l3.equals("--")) {
				// Put enemies, items and heros in a different array and remove from map.
				if(setNoTiles(l3, l3s, x, y, mapNum)) {
					Animator.getBoard().getMapMainArrayL3().add(new MapMain(x, y, l3, l3s, new Point(x, y), 2, mapNum));
				}
			}
			
			x++;
			// Check to start a new row of map.
			if((i >= map.length() - 11) || map.charAt(i+11)!= ',') {	
				// Runs at every row end, so the board keeps the width of the last finished row.
				// The first test keeps charAt from reading past the string on the final cell.
				Animator.getBoard().setMapLen(x);			
				x=0;
				y++;
			}
			else i++;
		}
		
		// Set Boards map verticle length.
		Animator.getBoard().setMapHeight(y);

		// Tiles and items are already on the board at this point. A failed check throws before any
		// queued enemy is created.
		mapSanityCheck();
		
		// An unknown enemy tag throws only here, after all tiles and items have been added.
		createEnemies();
		
		// Check for hero trans tile destination.
		if(Animator.getBoard().getHero().getHeroTransTileDest().x != 0 || Animator.getBoard().getHero().getHeroTransTileDest().y != 0) {
			
			// Reached only when a destination is still pending after the parse, meaning no H cell
			// consumed it. Clearing it to (0,0) stops a later load from reusing it.
			Animator.getBoard().getHero().setX(Animator.getBoard().getHero().getHeroTransTileDest().x);
			Animator.getBoard().getHero().setY(Animator.getBoard().getHero().getHeroTransTileDest().y);
			Animator.getBoard().getHero().setHeroTransTileDest(new Point(0,0));
		}	
	}

	private static void createEnemies() {

		for(MapEnemies me : mapEnemies) {
			
			createEnemy(me.getTag(), me.getX(), me.getY());
		}
		
	}

	/**
	 * Requires at least one area, a non-null getMapBR on each, and distinct area names. The nested
	 * loop compares each pair once, so n areas cost n(n-1)/2 comparisons; 4 areas give 6.
	 */
	private static void mapSanityCheck() {
		
		if(Animator.getBoard().getAreas().size() == 0) throw new GameException("No areas found in map file mapNum");
		// Check the areas record an area description for the map.
		for(Areas areaAry : Animator.getBoard().getAreas()) {
			if(areaAry.getMapBR() == null) throw new GameException("Missing BR in areas array: " + areaAry.getAreaName());
		}
		// Check the list has no duplicate areas for the map.
		for (int i = 0; i < Animator.getBoard().getAreas().size(); i++) {
		    for (int j = i + 1; j < Animator.getBoard().getAreas().size(); j++) {
		        if (Animator.getBoard().getAreas().get(i).getAreaName().equals(Animator.getBoard().getAreas().get(j).getAreaName())) { 
		            throw new GameException("Duplicate area found in map: " + Animator.getBoard().getAreas().get(i).getAreaName() + " at " + i + " and " + j);
		        }
		    }
		}
		
	}

	private static Boolean setNoTiles(String tileTag, String secret, int x, int y, int mapNum) {
		
		switch(secret) {
			
			case "H": 
				// A destination of (0,0) means none is pending, so the map's own H cell is used.
				// Otherwise the pending destination wins and is reset so it applies once. With
				// several H cells, each later one overrides the earlier position.
				if(Animator.getBoard().getHero().getHeroTransTileDest().x == 0 && Animator.getBoard().getHero().getHeroTransTileDest().y == 0) {
					Animator.getBoard().getHero().setX(x);        // X pos from map
					Animator.getBoard().getHero().setY(y);        // Y pos from map
				}
				else {
					Animator.getBoard().getHero().setX(Animator.getBoard().getHero().getHeroTransTileDest().x);
					Animator.getBoard().getHero().setY(Animator.getBoard().getHero().getHeroTransTileDest().y);
					Animator.getBoard().getHero().setHeroTransTileDest(new Point(0,0));
				}
				return false;
			case "I":
				setItem(tileTag,x,y, mapNum);				
				return false;
			case "E":
				// Enemies must be loaded after items, hence we hold in a list until after we navigate the map file.
				mapEnemies.add(new MapEnemies(tileTag, x, y));				
				return false;
			default:
		}
		
		return true;
		
	}
	
	/**
	 * Maps an enemy tag to its class and adds one instance at the cell position. Any other tag
	 * throws, naming the tag and position.
	 */
	private static void createEnemy(String tileTag, int x, int y) {

		switch(tileTag) {

		case "M1":           
			Animator.getBoard().addEnemyArray(new manCharge(x, y));
			return;

		case "Sr":				
			Animator.getBoard().addEnemyArray(new slimeRed(x, y));
			return;

		case "Ss":				
			Animator.getBoard().addEnemyArray(new slimeSilver(x, y));
			return;

		case "Sg":
			Animator.getBoard().addEnemyArray(new slimeGreen(x, y));
			return;
		
		case "Sb":				
			Animator.getBoard().addEnemyArray(new slimeBlue(x, y));
			return;

		case "Sy":				
			Animator.getBoard().addEnemyArray(new slimeYellow(x, y));
			return;

		case "SB":				
			Animator.getBoard().addEnemyArray(new slimeBlack(x, y));
			return;

		case "B1":				
			Animator.getBoard().addEnemyArray(new bat1(x, y));
			return;
		
		case "G1":				
			Animator.getBoard().addEnemyArray(new Glork1(x, y));
			return;

		case "SG":				
			Animator.getBoard().addEnemyArray(new slimeGreenUnder(x, y));
			return;

		case "R1":				
			Animator.getBoard().addEnemyArray(new Robot1(x, y));
			return;
		
		case "R2":				
			Animator.getBoard().addEnemyArray(new RobotElec(x, y));
			return;

		case "BW":				
			Animator.getBoard().addEnemyArray(new BrownWolf(x, y));
			return;

		case "RW":				
			Animator.getBoard().addEnemyArray(new RedWolf(x, y));
			return;

		default:              
			// Load map errors
			throw new GameException("No enemy found: " + tileTag + " at " + x + " " + y);
		
		}
		
	}
	
	/**
	 * Adds at most one pickup per cell. Each check method returns false when the save data for
	 * mapNum records this position, and the pickup is then left out. M1 to M6 pass 1, 5, 10, 20,
	 * 50 and 100 as the third Coins argument and use coin lists 1 to 6. H1 to H3 use health lists
	 * 1 to 3. KN, GN, SG, LG, FT, BZ, C4, SY, SH and HS use weapon types 1 to 10. SC and TE use
	 * screw and tech.
	 */
	private static void setItem(String tileTag, int x, int y, int mapNum) {
		
		switch(tileTag) {
		
		case "M1":           
			if(checkmapSaveItemsCoins(1, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new Coins(x, y, 1, true, new Point(x, y)));
			break;

		case "M2":           
			if(checkmapSaveItemsCoins(2, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new Coins(x, y, 5, true,  new Point(x, y)));
			break;

		case "M3":
			if(checkmapSaveItemsCoins(3, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new Coins(x, y, 10, true,  new Point(x, y)));
			break;
			
		case "M4":
			if(checkmapSaveItemsCoins(4, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new Coins(x, y, 20, true, new Point(x, y)));
			break;

		case "M5":
			if(checkmapSaveItemsCoins(5, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new Coins(x, y, 50, true, new Point(x, y)));
			break;

		case "M6":
			if(checkmapSaveItemsCoins(6, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new Coins(x, y, 100, true, new Point(x, y)));
			break;			

		case "H1":
			if(checkmapSaveMaxHealth(1, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new PickUpHealthUpgrade(x, y, 1));
			break;

		case "H2":
			if(checkmapSaveMaxHealth(2, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new PickUpHealthUpgrade(x, y, 2));
			break;

		case "H3":
			if(checkmapSaveMaxHealth(3, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new PickUpHealthUpgrade(x, y, 3));
			break;
		
		case "KN":
			if(checkmapSaveWeaponsAndItems(1, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new Knife(x, y, true, new Point(x, y)));
			break;
		
		case "GN":
			if(checkmapSaveWeaponsAndItems(2, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new Gun(x, y, true, new Point(x, y)));
			break;

		case "SG":
			if(checkmapSaveWeaponsAndItems(3, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new ShotGun(x, y, true, new Point(x, y)));
			break;

		case "LG":
			if(checkmapSaveWeaponsAndItems(4, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new LaserGun(x, y, true, new Point(x, y)));
			break;

		case "FT":
			if(checkmapSaveWeaponsAndItems(5, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new FlameThrower(x, y, true, new Point(x, y)));
			break;
		
		case "BZ":
			if(checkmapSaveWeaponsAndItems(6, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new Bazooka(x, y, true, new Point(x, y)));
			break;

		case "C4":
			if(checkmapSaveWeaponsAndItems(7, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new PickUpC4(x, y, true, new Point(x, y)));
			break;

		case "SC":
			if(checkmapSaveScrewsAndTech(1, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new PickUpScrew(x, y, true, new Point(x, y)));
			break;
		
		case "TE":
			if(checkmapSaveScrewsAndTech(2, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new PickUpTech(x, y, true, new Point(x, y)));
			break;

		case "SY":
			if(checkmapSaveWeaponsAndItems(8, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new Syringe(x, y, true, new Point(x, y)));
			break;
			
		case "SH":
			if(checkmapSaveWeaponsAndItems(9, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new PickUpShield(x, y, true, new Point(x, y)));
			break;
		
		case "HS":
			if(checkmapSaveWeaponsAndItems(10, new Point(x, y), mapNum)) Animator.getBoard().itemsArray.add(new PickUpHookshot(x, y, true, new Point(x, y)));
			break;

		case "HR":
			// HR has no save-data check, so it is added on every load of the map.
			Animator.getBoard().itemsArray.add(new hookShotRing(x, y));
			break;
			

		default:			
			throw new GameException("Cannot locate item to add to map: " + tileTag);
		
		}
		
	}


	/**
	 * All four check methods share one rule. With no save entry for mapNum, everything spawns;
	 * with one, an item spawns only if its Point is not recorded. Point equality compares x and y,
	 * so a fresh Point built from the cell matches a stored Point at the same grid position. The
	 * default branch throws, but setItem only passes numbers that have a case.
	 */
	private static Boolean checkmapSaveScrewsAndTech(int type, Point itemXY, int mapNum) {
		
		if(Animator.getMapSaveItems().containsKey(mapNum)) {
			switch(type) {
			case 1:
				// Screw
				if(Animator.getMapSaveItems().get(mapNum).itemScrews.contains(itemXY)) {
					return false;
				}
				else return true;
				
			case 2:
				// Tech
				if(Animator.getMapSaveItems().get(mapNum).itemTech.contains(itemXY)) {
					return false;
				}
				else return true;			
			default:
				throw new GameException("MakeMaps: No screw or tech for type " + type + " for map save data");
			}
		}
		else return true;
		
	}


	/**
	 * Coins keep one list per coin kind, so a position is compared only against records for the
	 * same tag.
	 */
	private static Boolean checkmapSaveItemsCoins(int coinNum, Point itemXY, int mapNum) {
		
		if(Animator.getMapSaveItems().containsKey(mapNum)) {
			switch(coinNum) {
			case 1:
				if(Animator.getMapSaveItems().get(mapNum).itemCoin1.contains(itemXY)) {
					return false;
				}
				else return true;
			case 2:
				if(Animator.getMapSaveItems().get(mapNum).itemCoin2.contains(itemXY)) {
					return false;
				}
				else return true;
			case 3:
				if(Animator.getMapSaveItems().get(mapNum).itemCoin3.contains(itemXY)) {
					return false;
				}
				else return true;
			case 4:
				if(Animator.getMapSaveItems().get(mapNum).itemCoin4.contains(itemXY)) {
					return false;
				}
				else return true;
			case 5:
				if(Animator.getMapSaveItems().get(mapNum).itemCoin5.contains(itemXY)) {
					return false;
				}
				else return true;
			case 6:
				if(Animator.getMapSaveItems().get(mapNum).itemCoin6.contains(itemXY)) {
					return false;
				}
				else return true;
			default:
				throw new GameException("MakeMaps: No Coin number " + coinNum + " for map save data");
			}
		}
		else return true;
		
	}

	/**
	 * Each weapon kind stores one Point, not a list. A null field means nothing is recorded, so
	 * the item spawns.
	 */
	private static Boolean checkmapSaveWeaponsAndItems(int type, Point itemXY, int mapNum) {
		
		if(Animator.getMapSaveItems().containsKey(mapNum)) {
			switch(type) {				
			case 1:
				if(Animator.getMapSaveItems().get(mapNum).knife != null && Animator.getMapSaveItems().get(mapNum).knife.equals(itemXY)) {
					return false;
				}
				else return true;
			case 2:
				if(Animator.getMapSaveItems().get(mapNum).gun != null && Animator.getMapSaveItems().get(mapNum).gun.equals(itemXY)) {
					return false;
				}
				else return true;
			case 3:
				if(Animator.getMapSaveItems().get(mapNum).shotgun != null && Animator.getMapSaveItems().get(mapNum).shotgun.equals(itemXY)) {
					return false;
				}
				else return true;
			case 4:
				if(Animator.getMapSaveItems().get(mapNum).laser != null && Animator.getMapSaveItems().get(mapNum).laser.equals(itemXY)) {
					return false;
				}
				else return true;
			case 5:
				if(Animator.getMapSaveItems().get(mapNum).flamethrower != null && Animator.getMapSaveItems().get(mapNum).flamethrower.equals(itemXY)) {
					return false;
				}
				else return true;
			case 6:
				if(Animator.getMapSaveItems().get(mapNum).bazooka != null && Animator.getMapSaveItems().get(mapNum).bazooka.equals(itemXY)) {
					return false;
				}
				else return true;
			case 7:
				if(Animator.getMapSaveItems().get(mapNum).C4 != null && Animator.getMapSaveItems().get(mapNum).C4.equals(itemXY)) {
					return false;
				}
				else return true;
			case 8:
				if(Animator.getMapSaveItems().get(mapNum).syringe != null && Animator.getMapSaveItems().get(mapNum).syringe.equals(itemXY)) {
					return false;
				}
				else return true;
			case 9:
				if(Animator.getMapSaveItems().get(mapNum).shield != null && Animator.getMapSaveItems().get(mapNum).shield.equals(itemXY)) {
					return false;
				}
				else return true;
			case 10:
				if(Animator.getMapSaveItems().get(mapNum).hookshot != null && Animator.getMapSaveItems().get(mapNum).hookshot.equals(itemXY)) {
					return false;
				}
				else return true;
			default:
				throw new GameException("MakeMaps: No weapons or item for type " + type + " for map save data");
			}
		}
		else return true;
		
	}

	/**
	 * Same rule as the other checks, with one list per health level.
	 */
	private static Boolean checkmapSaveMaxHealth(int type, Point itemXY, int mapNum) {
		
		if(Animator.getMapSaveItems().containsKey(mapNum)) {
			switch(type) {
			case 1:
				if(Animator.getMapSaveItems().get(mapNum).maxHealth1.contains(itemXY)) {
					return false;
				}
				else return true;				
			case 2:
				if(Animator.getMapSaveItems().get(mapNum).maxHealth2.contains(itemXY)) {
					return false;
				}
				else return true;
			case 3:
				if(Animator.getMapSaveItems().get(mapNum).maxHealth3.contains(itemXY)) {
					return false;
				}
				else return true;
			default:
				throw new GameException("MakeMaps: No max health type " + type + " for map save data");
			}
		}
		else return true;
		
	}

	/**
	 * Numbers 1 to 4 select a classpath resource under /mapFiles; any other number throws
	 * GameException.
	 */
	private static String getMapFile(int mapNum) {
		
		String mapFile = "";
		
		if(mapNum == 1) {
			mapFile = "/mapFiles/TestMap4.2.csv";
		}
		else if(mapNum == 2) {
			mapFile = "/mapFiles/TestMap5.csv";
		}
		// DUNGEON and CAVE
		else if(mapNum == 3) {
			mapFile = "/mapFiles/TestCave1.csv";
		}
		else if(mapNum == 4) {
			mapFile = "/mapFiles/TestCave2.csv";
		}
		else throw new GameException("No map found for mapNum: " + mapNum);
		
		return mapFile;
		
	}
	
}
