/*
 * Hosts the game window and holds the game's shared static state and helpers. main builds the
 * Board and an Enemies object on the Swing event thread, then creates the Animator frame, whose
 * constructor loads every tile definition from the mapTileRef resource into a static list before
 * adding the board. Other static tables hold the links between maps, the item positions kept for
 * each map, and lookups for item and weapon names. The helpers turn a speed or a direction into
 * per-tick integer steps, step sprite animations, cut sprite-sheet rectangles, test rectangle
 * contact and build area-attack offset patterns. Every size value is derived from gameSize, and
 * setGameSize recomputes pixMulti, scale and scaleSpeed.
 */
package Engine;

import mivaRix.Enemies;

import exceptions.GameException;

import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.swing.JFrame;

import mapClass.MakeMaps;

/**
 * The frame holds the board, and the static members are read from elsewhere through the class
 * name.
 */
public class Animator extends JFrame{
	
	/**
	 * Size multiplier for the whole game; the fields below are computed from it once, when the
	 * class loads.
	 */
	public static int gameSize = 1;
	public final static int imgSize = 16; //This should never change
	/**
	 * With scale at 64, 16 columns and 12 rows give 1024 by 768 pixels, the same as screenW and
	 * screenH at gameSize 1.
	 */
	static final int rowX = 16;
	static final int rowY = 12;
	//How many times should we scale our screen according to each pixel.
	public static int pixMulti = 4 * gameSize;
	/**
	 * Size of one tile on screen: 16 * 4 = 64 pixels at gameSize 1, and 128 at gameSize 2.
	 */
	public static int scale = imgSize * pixMulti;
	/**
	 * 4 / 4 = 1 at gameSize 1; integer division keeps it a whole number.
	 */
	public static int scaleSpeed = pixMulti / 4;
	
	/**
	 * 1024 = 16 tiles of 64 pixels, and 768 below = 12 tiles of 64 pixels.
	 */
	public static int screenW = 1024 * gameSize;
	public static int screenH = 768 * gameSize;
	
	public static int timerCounter = 30;
	public static Boolean playSounds = true;
	public static Boolean adminCommands = true;
    public  static Boolean heroImmortal = false;
	
	//Amounts of items and coins
	public static int[] itemAmts = {1, 3, 5, 10, 15, 20, 25, 30, 35, 40, 50, 75, 100};
	public static int[] itemCoinAmts = {1, 5, 10, 20, 50, 100};
	
	/**
	 * JFrame is Serializable, so the frame declares a fixed version id.
	 */
	private static final long serialVersionUID = 5235596323033775173L;
	/**
	 * Shared generator; doAnimation uses it to draw the random pauses for the w. and w% tiles.
	 */
	private static Random rand = new Random();
	/**
	 * One entry per non-comment line of the mapTileRef resource, filled by makeMapTilesRefs; each
	 * call appends more entries.
	 */
	private static ArrayList<tilesSearchItems> tilesSearchAry = new ArrayList<Animator.tilesSearchItems>();


    /**
     * Keyed by map number; checkmapSaveItems creates entries only when needed, and setMapSaveItems
     * swaps out the whole map.
     */
    private static HashMap<Integer, mapSaveItem> mapSaveItems = new HashMap<Integer, mapSaveItem>();
    /**
     * Item and tile positions stored for one map; the single-Point fields stay null until set, and
     * the lists start empty.
     */
    public static class mapSaveItem {
        public ArrayList<Point> tilesExplodable = new ArrayList<Point>();
        public ArrayList<Point> itemScrews = new ArrayList<Point>();
        public ArrayList<Point> itemTech = new ArrayList<Point>();
        public ArrayList<Point> itemCoin1 = new ArrayList<Point>();
        public ArrayList<Point> itemCoin2 = new ArrayList<Point>();
        public ArrayList<Point> itemCoin3 = new ArrayList<Point>();
        public ArrayList<Point> itemCoin4 = new ArrayList<Point>();
        public ArrayList<Point> itemCoin5 = new ArrayList<Point>();
        public ArrayList<Point> itemCoin6 = new ArrayList<Point>();

        public ArrayList<Point> maxHealth1 = new ArrayList<Point>();
        public ArrayList<Point> maxHealth2 = new ArrayList<Point>();
        public ArrayList<Point> maxHealth3 = new ArrayList<Point>();

        /**
         * A generic array can't be built with its element type, so a raw array is used and the
         * constructor below fills it.
         */
        public ArrayList<Point>[] mapBreakables = new ArrayList[6];
        public Point knife = null;
        public Point gun = null;
        public Point shotgun = null;
        public Point laser = null;
        public Point flamethrower = null;
        public Point bazooka = null;

        public Point C4 = null;
        public Point syringe = null;
        public Point shield = null;
        public Point hookshot = null;

        /**
         * All six breakable lists are created here, so a caller can add to any index from 0 to 5
         * without a null check.
         */
        public mapSaveItem(){
            mapBreakables = new ArrayList[6];
            for (int i = 0; i < 6; i++){
                mapBreakables[i] = new ArrayList<>();
            }
        }

    }
    /**
     * Adds an empty record only when the map number is missing, so existing data is never
     * replaced; call it before reading getMapSaveItems().get(mapNum), which returns null for an
     * absent key.
     */
    public static void checkmapSaveItems(int mapNum){
        if (!mapSaveItems.containsKey(mapNum)) {
            mapSaveItems.put(mapNum, new mapSaveItem());
        }
    }

    /**
     * A link from a point on one map to a point on another; the constructor is private, so only
     * the table below builds them.
     */
    public static class transferTile{
		int mapNumSource;
		int mapNumDest;
		Point mapPointSource;
		Point mapPointDest;
		Boolean isSpawn;
		private transferTile(int mapNumSource, Point mapPointSource, int mapNumDest, Point mapPointDest, Boolean isSpawn){
			this.mapNumSource = mapNumSource;
			this.mapPointSource = mapPointSource;
			this.mapNumDest = mapNumDest;
			this.mapPointDest = mapPointDest;
			this.isSpawn = isSpawn;
		}
	}
	/**
	 * Each link has a return link whose destination is one tile away from its source. For example,
	 * (12,48) on map 1 leads to (15,15) on map 3, and the return tile at (15,16) leads back to
	 * (12,49), so arriving does not put the hero on the tile that leads back. Every entry has
	 * isSpawn false.
	 */
	private static transferTile transferTiles[] = {
			//M1 to M3
			new transferTile(1,new Point(12,48), 3,new Point(15,15), false),
			//M3 to M1
			new transferTile(3,new Point(15,16), 1,new Point(12,49), false),
			//M3 to M4
			new transferTile(3,new Point(36,3), 4,new Point(35,15), false),
			//M4 to M3
			new transferTile(4,new Point(36,15), 3,new Point(35,3), false)

	};

	/**
	 * Definition of one tile tag, built from one line of the mapTileRef resource by
	 * makeMapTilesRefs.
	 */
	public static class tilesSearchItems {
		String tileTag;
		/**
		 * One int[4] sprite-sheet rectangle for each row/column pair on the line, in the same form
		 * that AnimationItems steps through.
		 */
		ArrayList<int[]> imageLocArray = new ArrayList<int[]>();
		/**
		 * Stays 0 when the line has no # field.
		 */
		int mapNum = 0;
		int sizeX = 1;
		int sizeY = 1;
        Boolean touchable = false;
        Boolean seeThrough = false;
        /**
         * The parser leaves these at -1 when unset and rejects a line that sets only one half of a
         * shadow or L4 pair.
         */
        int shadowX, shadowY, L4PointX, L4PointY;
        /**
         * The parameters come in a different order from the fields; isTouchable is stored as
         * touchable.
         */
        private tilesSearchItems (String tileTag, ArrayList<int[]> imageLocArray, int mapNum, int sizeX, int sizeY,
                                  Boolean isTouchable, Boolean seeThrough, int shadowX, int shadowY, int L4PointX, int L4PointY){
            this.tileTag = tileTag;
            this.imageLocArray = imageLocArray;
            this.mapNum = mapNum;
			this.touchable = isTouchable;
            this.seeThrough = seeThrough;

            this.shadowX = shadowX;
            this.shadowY = shadowY;
            this.L4PointX = L4PointX;
            this.L4PointY = L4PointY;
			this.sizeX = sizeX;
			this.sizeY = sizeY;
		}
	}
	/**
	 * Index 0 is "None", followed by six weapon names.
	 */
	private static String[] weaponNames = {"None", "Combat Knife", "Handgun", "Shotgun", "Lasergun", "Flame Thrower","Missle Luncher"};
	
	/**
	 * Turns a speed such as "2.3" into ten per-tick steps. The whole part fills every slot, and
	 * the digit after the point says how many slots, spread evenly, get one extra. For "2.3",
	 * slots 2, 5 and 8 hold 3 and the other seven hold 2, so the ten steps sum to 23, an average
	 * of 2.3.
	 */
	public static int[] makeSpeedArray(String moveSpeed){
		int[] moveSpeedAry = new int[10];
		ArrayList<Integer> indexAry = new ArrayList<Integer>();
		// The point is escaped because split takes a regular expression; the string must contain a
		// point, or moveSplit[1] does not exist.
		String moveSplit[] = moveSpeed.split("\\.");
		//Whole number is how many fill up the entire array. The decimal point controls which slots will also include a 1 value.
		int wholeNum = Integer.valueOf(moveSplit[0]);
		int decNum = Integer.valueOf(moveSplit[1]);
		
		// Only a single digit from 1 to 9 adds extra slots; 0 or any other number leaves all ten
		// slots at the whole number.
		if(decNum == 1){
			Collections.addAll(indexAry, 4);
		} else if(decNum == 2){
			Collections.addAll(indexAry, 2,7);
		} else if(decNum == 3){
			Collections.addAll(indexAry, 2,5,8);
		} else if(decNum == 4){
			Collections.addAll(indexAry, 1,3,6,8);
		} else if(decNum == 5){
			Collections.addAll(indexAry, 0,2,4,6,8);
		} else if(decNum == 6){
			Collections.addAll(indexAry, 0,2,4,5,7,9);
		} else if(decNum == 7){
			Collections.addAll(indexAry, 0,1,3,4,6,7,9);
		} else if(decNum == 8){
			Collections.addAll(indexAry, 0,1,3,4,5,6,8,9);
		} else if(decNum == 9){
			Collections.addAll(indexAry, 0,1,2,3,5,6,7,8,9);
		}
		
		for(int i = 0; i < 10; i++){
			if(indexAry.contains(i)){
				moveSpeedAry[i] = wholeNum + 1;
			} else {
				moveSpeedAry[i] = wholeNum;
			}
		}

		return moveSpeedAry;
	}
	
	//Tool to convert an int array to a short array
	public static short[] convertIntAryToShort(int[] oldint){
		// The cast keeps only the low 16 bits, so values outside the short range wrap; for
		// example, 40000 becomes -25536.
		short[] tempshort = new short[oldint.length];
		for(int i=0; i < oldint.length; i++){
			tempshort[i] = (short) oldint[i];
		}
		return tempshort;
	}
	
	public static boolean isPointOutofBound(int x, int y){
		// Allows a margin of one tile left, right and below the screen, but none above. At
		// gameSize 1 the accepted range is x from -64 to 1088 and y from 0 to 832.
		if(x > (screenW + scale) || x < -(scale) || y > (screenH + scale) || y < 0){
			return true;
		}
		return false;
	}
	
	//Animation state used by doAnimation
	public static class AnimationItems {
		/**
		 * itemAniPause is the number of calls to wait after a cycle, itemAniSpeed is the number of
		 * calls per frame and must not be zero, and itemAniType 1 loops forward while 2 plays
		 * forward and back.
		 */
		int itemAniPause;
		int itemAniSpeed;
		int itemAniType;
		int itemAniCounter = 0;
		int itemAniPauseCounter = 0;
		int itemAniSpriteNum = 0;
		int itemAniSpriteNumInc = 1;
		ArrayList<int[]> imageLocArray;
		//Sprite sheet cords of the current frame
		int[] imageLoc = new int[4];
		
		/**
		 * imageLocArray must not be empty, because doAnimation reads index 0 on its first call.
		 */
		public AnimationItems(int itemAniPause, int itemAniSpeed, int itemAniType, ArrayList<int[]> imageLocArray){
			this.itemAniPause = itemAniPause;
			this.itemAniSpeed = itemAniSpeed;
			this.itemAniType = itemAniType;
			this.imageLocArray = imageLocArray;
		}
	}

	//Updates the animation to the next frame and returns the current frame's cords.
	public static int[] doAnimation(AnimationItems aniItem, String tileName, MapMain mapTile){
		// Called once per tick. It changes frame each time itemAniCounter comes round to 0 modulo
		// itemAniSpeed. For example, with speed 3 the frame changes on calls 1, 4, 7 and so on.
		// The counters live in aniItem, so each animated object needs its own instance.
		if (aniItem.itemAniPauseCounter == 0) {
			if (aniItem.itemAniCounter % aniItem.itemAniSpeed == 0){
				// The frame is loaded before the index moves on, so the frame shown during a pause
				// is the last one loaded.
				aniItem.imageLoc = aniItem.imageLocArray.get(aniItem.itemAniSpriteNum); 
				// Type 1 with three frames shows 0, 1, 2, then pauses on frame 2 and restarts at
				// 0.
				if (aniItem.itemAniType == 1) {
					aniItem.itemAniSpriteNum += aniItem.itemAniSpriteNumInc;
					if (aniItem.itemAniSpriteNum == aniItem.imageLocArray.size()) {
						aniItem.itemAniSpriteNum = 0;
						aniItem.itemAniPauseCounter = 1;
					}
				} else if (aniItem.itemAniType == 2) {
					if (aniItem.itemAniSpriteNumInc == 1 && aniItem.itemAniSpriteNum == aniItem.imageLocArray.size() - 1) {
						aniItem.itemAniPauseCounter = 1;
						aniItem.itemAniSpriteNumInc = -1;
					} else if (aniItem.itemAniSpriteNumInc == -1 && aniItem.itemAniSpriteNum == 0) {
						aniItem.itemAniPauseCounter = 1;
						aniItem.itemAniSpriteNumInc = 1;
					}
					aniItem.itemAniSpriteNum += aniItem.itemAniSpriteNumInc;
				}
			}
			// Wraps at itemAniSpeed, so the modulo test above is true only when the counter is 0.
			aniItem.itemAniCounter ++;
			if (aniItem.itemAniCounter >= aniItem.itemAniSpeed) {
				aniItem.itemAniCounter = 0;
			}
		} else {
			// The pause counter is set to 1 when a pause starts and counts up, so the pause takes
			// about itemAniPause calls; the frame and the tick counter stay frozen during it.
			aniItem.itemAniPauseCounter ++;
			if (aniItem.itemAniPauseCounter > aniItem.itemAniPause) {
				aniItem.itemAniPauseCounter = 0;
                //The w. and w% tiles get a random itemAniPause
                if (tileName.equals("w.") || tileName.equals("w%")) {
                    // nextInt(500) returns 0 to 499, so the next pause is between 180 and 679
                    // calls. mapTile is only used for these two tags, and tileName is dereferenced
                    // each time a pause ends.
                    int ranNum = rand.nextInt(500);
                    aniItem.itemAniPause = ranNum + 180;
                    mapTile.getHeroDistance(100);
                }
			}
		}
		return aniItem.imageLoc;
	}
	//Returns the x1, y1, x2, y2 cords on the sprite sheet for each sprite
	//if(type == 1) then << enum ScreenEnemies >> or 2 << enum HeroActions >>
	//Also for type 3 is for the dots pieces
	public static int[] getSpriteLoc(int type, int index){
		// Each cell value is 8*n*2 = 16n, so every result is one 16-by-16 cell given as x1, y1,
		// x2, y2. An unknown type or index returns all zeros, and indexes 0 and 1 of type 2 return
		// the same cell.
		int[] ret = new int[4];
		//screenEnemies
		if(type == 1){
		switch (index) {
		case 0: ret[0] = 8*3*2;ret[1] = 8*5*2;ret[2] = 8*4*2;ret[3] = 8*6*2;
			break;
		case 1: ret[0] = 8*5*2;ret[1] = 8*4*2;ret[2] = 8*6*2;ret[3] = 8*5*2;
			break;
		case 2: ret[0] = 8*0*2;ret[1]= 8*3*2;ret[2] = 8*1*2;ret[3] = 8*4*2;
			break;
		case 3: ret[0] = 8*3*2;ret[1] = 8*3*2;ret[2] = 8*4*2;ret[3] = 8*4*2;
			break;
		case 4: ret[0] = 8*7*2;ret[1] = 8*3*2;ret[2] = 8*8*2;ret[3] = 8*4*2;
			break;
		case 5: ret[0] = 8*6*2;ret[1] = 8*3*2;ret[2] = 8*7*2;ret[3] = 8*4*2;
			break;
		case 6: ret[0] = 8*5*2;ret[1] = 8*3*2;ret[2] = 8*6*2;ret[3] = 8*4*2;
			break;
		default: break;
		}
		//HeroActions
		} else if (type == 2) {
			switch (index) {
			case 0: ret[0] = 8*3*2;ret[1] = 8*5*2;ret[2] = 8*4*2;ret[3] = 8*6*2;
			break;
			case 1: ret[0] = 8*3*2;ret[1] = 8*5*2;ret[2] = 8*4*2;ret[3] = 8*6*2;
			break;
			case 2: ret[0] = 8*1*2;ret[1]= 8*2*2;ret[2] = 8*2*2;ret[3] = 8*3*2;
			break;
            case 3: ret[0] = 8*4*2;ret[1] = 8*6*2;ret[2] = 8*5*2;ret[3] = 8*7*2;
			break;
            case 4: ret[0] = 8*7*2;ret[1] = 8*6*2;ret[2] = 8*8*2;ret[3] = 8*7*2;
			break;
            case 5: ret[0] = 8*7*2;ret[1] = 8*2*2;ret[2] = 8*8*2;ret[3] = 8*3*2;
			break;
            case 6: ret[0] = 8*3*2;ret[1] = 8*1*2;ret[2] = 8*4*2;ret[3] = 8*2*2;
			break;
			default: break;
			}
		//dots
		} else if (type == 3) {
			switch (index) {
			case 0: ret[0] = 8*0*2;ret[1] = 8*0*2;ret[2] = 8*1*2;ret[3] = 8*1*2;
			break;
			case 1: ret[0] = 8*2*2;ret[1] = 8*0*2;ret[2] = 8*3*2;ret[3] = 8*1*2;
			break;
			case 2: ret[0] = 8*1*2;ret[1] = 8*0*2;ret[2] = 8*2*2;ret[3] = 8*1*2;
			break;
			case 3: ret[0] = 8*7*2;ret[1] = 8*6*2;ret[2] = 8*8*2;ret[3] = 8*7*2;
			break;
			case 4: ret[0] = 8*3*2;ret[1] = 8*0*2;ret[2] = 8*4*2;ret[3] = 8*1*2;
			break;
			default: break;
			}
		}
		return ret;
	}
	
	/**
	 * The edges must meet exactly on one axis, while >= and <= on the other axis let contact at a
	 * corner count. Overlapping or separate rectangles return 0, and the first matching case wins.
	 * For example, rect1 (0,0,10,10) and rect2 (10,5,10,10) return 4, because rect1's right edge
	 * meets rect2's left edge.
	 */
	public static int rectTouching(Rectangle rect1, Rectangle rect2) {
		//Direction1 = top,  2 right, 3 bottom, 4 left
		if (rect1.x + rect1.width == rect2.x && rect1.y + rect1.height >= rect2.y && rect1.y <= rect2.y + rect2.height) {
			return 4; 
		} else if (rect2.x + rect2.width == rect1.x && rect1.y + rect1.height >= rect2.y && rect1.y <= rect2.y + rect2.height) {
			return 2; 
		} else if (rect1.y == rect2.y + rect2.height && rect1.x + rect1.width >= rect2.x && rect1.x <= rect2.x + rect2.width) {
			return 1; 
		} else if (rect1.y + rect1.height == rect2.y && rect1.x + rect1.width >= rect2.x && rect1.x <= rect2.x + rect2.width) {
			return 3;
		} else {
			return 0;
		}
	}

	/**
	 * Built with an instance initializer on an anonymous subclass; the values 1 to 8 are unique,
	 * so the reverse lookup below has at most one match.
	 */
	public static HashMap<String, Integer> heroSecItemIndexLocs = new HashMap<String, Integer>() {
		// The anonymous HashMap subclass is Serializable too, so it declares its own version id.
		private static final long serialVersionUID = 1L;
	{
		put("C4",1);
		put("Syringe",2);
		put("Shield",3);
		put("Hookshot", 4);
		put("IceBoots", 5);
		put("MudBoots", 6);
		put("Helmet", 7);
		put("Orb", 8);
	}};
	/**
	 * Linear scan over the eight entries; returns null for any value not in the map, such as 0 or
	 * 9.
	 */
	public static String heroSecItemIndexLocsKeyByValue(int value) {
		for (Map.Entry<String, Integer> entry : heroSecItemIndexLocs.entrySet()) {
			// getValue() is unboxed to compare with the int, so this compares numbers, not Integer
			// objects.
			if (entry.getValue() == value) {
				return entry.getKey();
			}
		}     
		return null;
	}
	
	//Call this once the program first opens to get all map image tiles in.
	//How the tile will be used needs to be setup somewhere else
	//NOTE: X and Y move along the x and y BITMAP cords [cols][rows] not the point cords...
	private static void makeMapTilesRefs(){
		// Each line is split on '~'. Field 1 is the tile tag, fields from index 2 are row/column
		// pairs counted from 1, and the trailing fields are flags marked by their first letter:
		// #map, X and Y sizes, T, S, A/B shadow, C/D L4 point.
		try {
			// The leading slash resolves the path from the classpath root; a missing resource
			// gives null, and the reader built on it then throws a NullPointerException, which the
			// catch below handles.
			InputStream is = MakeMaps.class.getResourceAsStream("/mapFiles/mapTileRef");
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			String line;
			while (((line = reader.readLine()) != null)) {
				//Split the parts 
				String word[] = line.split("~");
                // Lines whose first field begins with "//" are treated as comments and skipped.
                if (!word[0].substring(0,2).equals("//")) {
                    //Size of the tile in tiles
                    int sizeX = 1;
                    int sizeY = 1;
                    int mapNum = 0;
                    Boolean touchable = false;
                    Boolean seeThrough = false;
                    int shadowX = -1, shadowY = -1;
                    int L4PointX = -1, L4PointY = -1;
                    ArrayList<int[]> imageLocArray = new ArrayList<int[]>();
                    int arrayEnd = 0;
                    //Reads the flag fields from the end of the line back to index 4
                    //and counts them so they are left out of the rect list
                    for (int i = word.length - 1; i > 3; i--) {
                        if (word[i].substring(0, 1).equals("#")) {
                            String tempString = word[i].replace("#", "");
                            mapNum = Integer.parseInt(tempString);
                            arrayEnd++;
                        } else if (word[i].substring(0, 1).equals("X")) {
                            String tempString = word[i].replace("X", "");
                            sizeX = Integer.parseInt(tempString);
                            arrayEnd++;
                        } else if (word[i].substring(0, 1).equals("Y")) {
                            String tempString = word[i].replace("Y", "");
                            sizeY = Integer.parseInt(tempString);
                            arrayEnd++;
                        } else if (word[i].substring(0, 1).equals("T")) {
                            touchable = true;
                            arrayEnd++;
                        } else if (word[i].substring(0, 1).equals("S")) {
                            seeThrough = true;
                            arrayEnd++;
                        } else if (word[i].substring(0, 1).equals("A")) {
                            String tempString = word[i].replace("A", "");
                            shadowY = Integer.parseInt(tempString);
                            arrayEnd++;
                        } else if (word[i].substring(0, 1).equals("B")) {
                            String tempString = word[i].replace("B", "");
                            shadowX = Integer.parseInt(tempString);
                            arrayEnd++;
                        } else if (word[i].substring(0, 1).equals("C")) {
                            String tempString = word[i].replace("C", "");
                            L4PointY = Integer.parseInt(tempString);
                            arrayEnd++;
                        } else if (word[i].substring(0, 1).equals("D")) {
                            String tempString = word[i].replace("D", "");
                            L4PointX = Integer.parseInt(tempString);
                            arrayEnd++;
                        }
                    }

                    //Reads the row and column pairs from index 2 up to the flag fields
                    //This array will hold all the rects, so the animation class can go through the list
                    ArrayList<int[]> mapSpotArrays = new ArrayList<int[]>();
                    //Convert the checked numbers to the size of the map tile squares, it's X and its Y starting spot
                    for (int i = 2; i < word.length - arrayEnd; i += 2) {
                        int[] imageLoc = new int[4];
                        imageLoc[0] = (Integer.parseInt(word[i + 1]) - 1) * 16;
                        imageLoc[1] = (Integer.parseInt(word[i]) - 1) * 16;
                        //If the array will have is sizeX > 1 and size Y > 1, then we need to multiply and add the difference
                        imageLoc[2] = Integer.parseInt(word[i + 1]) * 16 + ((sizeX - 1) * 16);
                        imageLoc[3] = Integer.parseInt(word[i]) * 16 + ((sizeY - 1) * 16);
                        mapSpotArrays.add(imageLoc);
                    }
                    imageLocArray.addAll(mapSpotArrays);

                    //Error checks
                    String tileTag = word[1];
                    // A shadow or L4 position is valid only when both of its coordinates are set
                    // or both are left at -1.
                    if ((shadowX == -1 && shadowY != -1) || (shadowX != -1 && shadowY == -1)) {
                        throw new GameException("Sanity check failed in Aniamtor makeMapTilesRefs: ShadowX is " + shadowX + " ShadowY is " + shadowY);
                    } else if ((L4PointX == -1 && L4PointY != -1) || (L4PointX != -1 && L4PointY == -1)) {
                        throw new GameException("Sanity check failed in Aniamtor makeMapTilesRefs: L4PointX is " + L4PointX + " L4PointY is " + L4PointY);
                    }

                    tilesSearchAry.add(new tilesSearchItems(tileTag,imageLocArray,mapNum, sizeX, sizeY, touchable, seeThrough,
                            shadowX, shadowY, L4PointX, L4PointY));
                }
			}
			reader.close();
		} catch (Exception e) {
			System.err.format("Exception occurred trying to read '%s'.", "src/weapons/WeaponsFile");
			e.printStackTrace();
		}
	}
	
	/**
	 * Construction goes through initUI, so building an Animator also reloads the tile table.
	 */
	public Animator() {
		initUI();
	}
	
	/**
	 * The static board must already exist when this runs, and main builds it first. Each call
	 * appends every tile again to the static tilesSearchAry, so only one Animator should be
	 * built.
	 */
	private void initUI() {
		//Makes the user not able to resize the screen
		setResizable(false);
		setTitle("HelCrash");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// Loads the tiles before the board is added and shown.
		makeMapTilesRefs();
		add(board);
		// pack sizes the frame to the preferred size of its contents, so the window size comes
		// from the board.
		pack();
		// Passing null centres the window on the screen.
		setLocationRelativeTo(null);
	}
	/**
	 * Set once, inside main's runnable.
	 */
	static JFrame ex;
	/**
	 * Both stay null until main's runnable has run, so getBoard and getEnemies return null before
	 * that.
	 */
	private static Board board;
	private static Enemies enemy;
	public static void main(String[] args) {
		System.setProperty("sun.net.www.protocol.jar.disableCaching", "true");
		// The Swing objects are created on the event dispatch thread. The board must exist before
		// the Animator, because initUI adds it.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				board = new Board();
				enemy = new Enemies(0, 0);
				ex = new Animator();
				ex.setVisible(true);
			}
		});
	}

	public void setGameSizeVars(){
	}
    /**
     * Returns the board created in main.
     */
    public static Board getBoard(){
	    return board;
    }
	public static Enemies getEnemies(){
		return enemy;
	}
	
	/**
	 * Example: gameSize 2 gives pixMulti 8, scale 128 and scaleSpeed 2. Only these three are
	 * recomputed; screenW and screenH keep the values set when the class loaded.
	 */
	public void setGameSize(int gameSize){
		Animator.gameSize = gameSize;
		pixMulti = 4 * gameSize;
		scale = imgSize * pixMulti;
		scaleSpeed = pixMulti / 4;
	}
	
	//Returns the cords of a cut from the sprite sheet, mirrored when reverse is set.
	public static int[] cutSpriteSheet(int row, int column, int size, Boolean reverse){
		// Example: row 2, column 3 with size 16 gives [32, 16, 48, 32]. With reverse set the x
		// ends swap to [48, 16, 32, 32], so a drawImage call given these as source corners draws
		// the cell mirrored.
		int[] cutout = new int[4];
		if(reverse){
			cutout[0] = column * size;cutout[2] = (column - 1) * size;
		} else {
			cutout[0] = (column - 1) * size;cutout[2] = column * size;
		}
		cutout[1] = ((row - 1) * size);cutout[3] = row * size;
		return cutout;
	}
	public static float findDistance(Point a, Point b){
		// Euclidean distance in the same units as the points; it is 0 when the points are equal.
		return (float) Math.sqrt(Math.pow(b.x - a.x, 2) + Math.pow(b.y - a.y, 2));
	}
	public static float[] findTrajectory(Point source, Point target){
		// From (0,0) to (3,4) the distance is 5, giving {0.6, 0.8}. Equal points give 0/0, so both
		// values are NaN.
		float distance = findDistance(source, target);
		float distX = (target.x - source.x) / distance;
        float distY = (target.y - source.y) / distance;
		
		return new float[]{distX,distY};
	}
	
	
	//Splits the trajectory into 10 integer steps for each axis, so the total over the steps matches the float trajectory times speed.
	public static int[][] findTrajectoryInt(Point source, Point target, int speed){
		// Example: from (0,0) to (3,4) at speed 2, x becomes 0.6 * 2 * 10 = 12, which splits into
		// a base step of 1 and a last digit of 2. The loop then fills x with 1,1,1,1,2,1,1,1,1,2,
		// which sums to 12.
		int[][] ret = new int[2][10];
		int negX = 1;
		int negY = 1;
		float distance = findDistance(source, target);
		float distX = (target.x - source.x) / distance;
        float distY = (target.y - source.y) / distance;
        //Times by speed, and times by ten
        int distXint = (Math.round(distX * speed * 10));
        int distYint = (Math.round(distY * speed * 10));
        
        String distXStr = String.valueOf(distXint);
        String distYStr = String.valueOf(distYint);
        String tempStr = "";
        //Determine the negation
        if (distXStr.charAt(0) == '-'){
        	negX = -1;
    		tempStr ="";
			for(int i=1;i<distXStr.length();i++){
				tempStr += distXStr.charAt(i);
			}
			distXStr = tempStr;
        }
        //Check length
        if (distXStr.length() == 1){
        	distXStr = "0" + distXStr;
        }
        if (distYStr.charAt(0) == '-'){
        	negY = -1;
    		tempStr ="";
			for(int i=1;i<distYStr.length();i++){
				tempStr += distYStr.charAt(i);
			}
			distYStr = tempStr;
        }
        if (distYStr.length() == 1){
        	distYStr = "0" + distYStr;
        }
        //Split and compile
        String[] distXSplit = distXStr.split("");
        String[] distYSplit = distYStr.split("");
        distXStr = "";
        distYStr = "";
		for(int i=0;i<distXSplit.length - 1;i++){
			distXStr += distXSplit[i];
		}
		for(int i=0;i<distYSplit.length - 1;i++){
			distYStr += distYSplit[i];
		}
        // The last digit is how many of the ten steps get one extra unit; the digits before it
        // form the base step for every slot.
        int distXLast = Integer.valueOf(distXSplit[distXSplit.length - 1]);
        int distYLast = Integer.valueOf(distYSplit[distYSplit.length - 1]);
        int distXnum = Integer.valueOf(distXStr);
        int distYnum = Integer.valueOf(distYStr);
        
        //Determine the correct counts for last number
        //For x and y, I need a count and another
        //numbers, how many time first number has been used, how many time first number has been used big, second number has been used, second number has been used big
        int countXSmall = 0;
        int countXBig = 0;
        int countYSmall = 0;
        int countYBig = 0;        
        int totXSmall = 0;
        int totXBig = 0;
        int totYSmall = 0;
        int totYBig = 0;
        // x is the run length of base steps and y the run length of larger steps, so the two kinds
        // alternate in runs rather than bunching together.
        Point distXPoint = getTrajectoryRatios(distXLast);
        Point distYPoint = getTrajectoryRatios(distYLast);
        
        //Now fill up the arrays
        for(int i=0;i<10;i++){
        	//X
			if ((countXSmall != distXPoint.getX() && totXSmall < 10 - distXLast)) {
				if ((countXBig == distXPoint.getY() || totXBig >= distXLast)) {
					countXSmall = 0;
					countXBig += 1;
				}
			} else {
				countXBig = 0;
				countXSmall += 1;
			}
			if ((countXSmall < distXPoint.getX() && totXSmall < 10 - distXLast)) {
				ret[0][i] = distXnum * negX;
				countXSmall += 1;
				totXSmall += 1;
			} else if (countXBig < distXPoint.getY() && totXBig < distXLast) {
				ret[0][i] = distXnum * negX + (1 * negX);
				countXBig += 1;
				totXBig += 1;
			} 
			//Y
			if ((countYSmall != distYPoint.getX() && totYSmall < 10 - distYLast)) {
				if ((countYBig == distYPoint.getY() || totYBig >= distYLast)) {
					countYSmall = 0;
					countYBig += 1;
				}
			} else {
				countYBig = 0;
				countYSmall += 1;
			}
			if ((countYSmall < distYPoint.getX() && totYSmall < 10 - distYLast)) {
				ret[1][i] = distYnum * negY;
				countYSmall += 1;
				totYSmall += 1;
			} else if (countYBig < distYPoint.getY() && totYBig < distYLast) {
				ret[1][i] = distYnum * negY + (1 * negY);
				countYBig += 1;
				totYBig += 1;
			}     
        }
		return ret;
	}
	
	//Used in the findTrajectoryInt method. Returns the small and big step counts for the last digit.
	private static Point getTrajectoryRatios(int dec){ 
		// Example: digit 2 gives runs of 4 base steps and 1 larger step, the same 8:2 ratio the
		// ten slots need. The caller passes one decimal digit, so the missing default case leaves
		// (0,0).
		int countSmall = 0;
		int countBig = 0;
		Point counts = new Point(0,0);
		switch (dec) {
		case 0: countSmall = 10;countBig = 0; break;
		case 1: countSmall = 9;countBig = 1; break;
		case 2: countSmall = 4;countBig = 1; break;
		case 3: countSmall = 2;countBig = 1; break;
		case 4: countSmall = 2;countBig = 1; break;
		case 5: countSmall = 1;countBig = 1; break;
		case 6: countSmall = 1;countBig = 2; break;
		case 7: countSmall = 1;countBig = 2; break;
		case 8: countSmall = 1;countBig = 4; break;
		case 9: countSmall = 1;countBig = 9; break;
		}
		counts.setLocation(countSmall, countBig);
		return counts;
	}

	//Given the cords to the top left and a distance, this finds the center of a sprite
	public static Point findCenter(Rectangle sprite) {
		Point point = new Point(0, 0);
		// The cast truncates, so a rectangle at (10,10) of size 5 by 5 has its centre at (12,12).
		point.x = (int) (sprite.getX() + (sprite.getWidth() / 2.0));
		point.y = (int) (sprite.getY() + (sprite.getHeight() / 2.0));	
		return point;
	}
	
	//Given the cord to the center point, find the cord to the topleft
	public static Point findXYByCenterPoint(Rectangle rect, Point centerPoint) {
		Point centeredPoint = new Point(0, 0);
		// Integer halving makes this the inverse of findCenter: centre 12 with width 5 gives 12 -
		// 2 = 10.
		centeredPoint.x = centerPoint.x - (rect.width / 2);
		centeredPoint.y = centerPoint.y - (rect.height / 2);	
		return centeredPoint;
	}
	
	//Creates a list of Points representing an AOE attack around the 0,0 cords.
	//The cords are based not on pixels, but on scales too to reduce character movement counts
	public static ArrayList<Point> makeAOEAtkPointsDist(int range){
		// Half a tile, 32 pixels at gameSize 1. scale is read on every call, so the offsets follow
		// setGameSize.
		int scaleUnit = scale / 2;
		ArrayList<Point> tempPointAry = new ArrayList<Point>();
		// The offsets are relative to the origin and form a ring. For example, row 0 of range 5
		// holds only x = -5, -4, 4 and 5, so the centre is left out. Any range other than 5 or 7
		// returns an empty list.
		if(range == 5){ 
			//0,-5
			tempPointAry.add(new Point( -2 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point( -1 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point(0 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point(1 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point(2 * scaleUnit,-5 * scaleUnit)); 
			//1,-4
			tempPointAry.add(new Point( -2 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point( -1 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point(0 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point(1 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point(2 * scaleUnit,-4 * scaleUnit)); 
			//2,-3
			tempPointAry.add(new Point( -3 * scaleUnit,-3 * scaleUnit)); 
			tempPointAry.add(new Point( -2 * scaleUnit,-3 * scaleUnit)); 

			tempPointAry.add(new Point(2 * scaleUnit,-3 * scaleUnit)); 
			tempPointAry.add(new Point(3 * scaleUnit,-3 * scaleUnit)); 
			//3,-2
			tempPointAry.add(new Point( -5 * scaleUnit,-2 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,-2 * scaleUnit)); 
			tempPointAry.add(new Point( -3 * scaleUnit,-2 * scaleUnit)); 

			tempPointAry.add(new Point(3 * scaleUnit,-2 * scaleUnit)); 
			tempPointAry.add(new Point(4 * scaleUnit,-2 * scaleUnit)); 
			tempPointAry.add(new Point(5 * scaleUnit,-2 * scaleUnit)); 
			//4,-1
			tempPointAry.add(new Point( -5 * scaleUnit,-1 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,-1 * scaleUnit)); 

			tempPointAry.add(new Point(4 * scaleUnit,-1 * scaleUnit)); 
			tempPointAry.add(new Point(5 * scaleUnit,-1 * scaleUnit)); 
			//5,0
			tempPointAry.add(new Point( -5 * scaleUnit,0 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,0 * scaleUnit)); 

			tempPointAry.add(new Point(4 * scaleUnit,0 * scaleUnit)); 
			tempPointAry.add(new Point(5 * scaleUnit,0 * scaleUnit)); 
			//6,1
			tempPointAry.add(new Point( -5 * scaleUnit,1 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,1 * scaleUnit)); 

			tempPointAry.add(new Point(4 * scaleUnit,1 * scaleUnit)); 
			tempPointAry.add(new Point(5 * scaleUnit,1 * scaleUnit)); 
			//7,2
			tempPointAry.add(new Point( -5 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point( -3 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point(3 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point(4 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point(5 * scaleUnit,2 * scaleUnit)); 
			//8,3
			tempPointAry.add(new Point( -3 * scaleUnit,3 * scaleUnit)); 
			tempPointAry.add(new Point( -2 * scaleUnit,3 * scaleUnit)); 

			tempPointAry.add(new Point(2 * scaleUnit,3 * scaleUnit)); 
			tempPointAry.add(new Point(3 * scaleUnit,3 * scaleUnit)); 
			//9,4
			tempPointAry.add(new Point( -2 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point( -1 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point(0 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point(1 * scaleUnit,4 * scaleUnit));
			tempPointAry.add(new Point(2 * scaleUnit,4 * scaleUnit));	
			//10,5
			tempPointAry.add(new Point( -2 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point( -1 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point(0 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point(1 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point(2 * scaleUnit,5 * scaleUnit)); 
		} else if(range == 7){
			//0,-7
			tempPointAry.add(new Point( -2 * scaleUnit,-7 * scaleUnit)); 
			tempPointAry.add(new Point( -1 * scaleUnit,-7 * scaleUnit)); 
			tempPointAry.add(new Point(0 * scaleUnit,-7 * scaleUnit)); 
			tempPointAry.add(new Point(1 * scaleUnit,-7 * scaleUnit)); 
			tempPointAry.add(new Point(2 * scaleUnit,-7 * scaleUnit)); 
			//1,-6
			tempPointAry.add(new Point( -4 * scaleUnit,-6 * scaleUnit)); 
			tempPointAry.add(new Point( -3 * scaleUnit,-6 * scaleUnit)); 
			tempPointAry.add(new Point( -2 * scaleUnit,-6 * scaleUnit));
			tempPointAry.add(new Point( -1 * scaleUnit,-6 * scaleUnit)); 
			tempPointAry.add(new Point( 0 * scaleUnit,-6 * scaleUnit)); 
			tempPointAry.add(new Point( 1 * scaleUnit,-6 * scaleUnit)); 
			tempPointAry.add(new Point(2 * scaleUnit,-6 * scaleUnit)); 
			tempPointAry.add(new Point(3 * scaleUnit,-6 * scaleUnit)); 
			tempPointAry.add(new Point(4 * scaleUnit,-6 * scaleUnit)); 
			//2,-5
			tempPointAry.add(new Point( -5 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point( -3 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point( -2 * scaleUnit,-5 * scaleUnit));
			tempPointAry.add(new Point( -1 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point( 0 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point( 1 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point( 2 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point( 3 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point( 4 * scaleUnit,-5 * scaleUnit)); 
			tempPointAry.add(new Point( 5 * scaleUnit,-5 * scaleUnit)); 
			//3,-4												
			tempPointAry.add(new Point( -6 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point( -5 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point( -3 * scaleUnit,-4 * scaleUnit));
			tempPointAry.add(new Point( -2 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point( -1 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point( 0 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point( 1 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point( 2 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point( 3 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point( 4 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point( 5 * scaleUnit,-4 * scaleUnit)); 
			tempPointAry.add(new Point( 6 * scaleUnit,-4 * scaleUnit));
			//4,-3											 
			tempPointAry.add(new Point( -6 * scaleUnit,-3 * scaleUnit)); 
			tempPointAry.add(new Point( -5 * scaleUnit,-3 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,-3 * scaleUnit)); 
			tempPointAry.add(new Point( -3 * scaleUnit,-3 * scaleUnit));
			tempPointAry.add(new Point( -2 * scaleUnit,-3 * scaleUnit)); 
			tempPointAry.add(new Point( 2 * scaleUnit,-3 * scaleUnit)); 
			tempPointAry.add(new Point( 3 * scaleUnit,-3 * scaleUnit)); 
			tempPointAry.add(new Point( 4 * scaleUnit,-3 * scaleUnit)); 
			tempPointAry.add(new Point( 5 * scaleUnit,-3 * scaleUnit)); 
			tempPointAry.add(new Point( 6 * scaleUnit,-3 * scaleUnit)); 
			//5,-2
			tempPointAry.add(new Point( -7 * scaleUnit,-2 * scaleUnit)); 
			tempPointAry.add(new Point( -6 * scaleUnit,-2 * scaleUnit)); 
			tempPointAry.add(new Point( -5 * scaleUnit,-2 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,-2 * scaleUnit));
			tempPointAry.add(new Point( -3 * scaleUnit,-2 * scaleUnit)); 
			tempPointAry.add(new Point( 3 * scaleUnit,-2 * scaleUnit)); 
			tempPointAry.add(new Point( 4 * scaleUnit,-2 * scaleUnit)); 
			tempPointAry.add(new Point( 5 * scaleUnit,-2 * scaleUnit)); 
			tempPointAry.add(new Point( 6 * scaleUnit,-2 * scaleUnit)); 
			tempPointAry.add(new Point( 7 * scaleUnit,-2 * scaleUnit)); 
			//6,-1
			tempPointAry.add(new Point( -7 * scaleUnit,-1 * scaleUnit)); 
			tempPointAry.add(new Point( -6 * scaleUnit,-1 * scaleUnit)); 
			tempPointAry.add(new Point( -5 * scaleUnit,-1 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,-1 * scaleUnit));
			tempPointAry.add(new Point( 4 * scaleUnit,-1 * scaleUnit)); 
			tempPointAry.add(new Point( 5 * scaleUnit,-1 * scaleUnit)); 
			tempPointAry.add(new Point( 6 * scaleUnit,-1 * scaleUnit)); 
			tempPointAry.add(new Point( 7 * scaleUnit,-1 * scaleUnit)); 
			//7,0
			tempPointAry.add(new Point( -7 * scaleUnit,0 * scaleUnit)); 
			tempPointAry.add(new Point( -6 * scaleUnit,0 * scaleUnit)); 
			tempPointAry.add(new Point( -5 * scaleUnit,0 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,0 * scaleUnit));
			tempPointAry.add(new Point( 4 * scaleUnit,0 * scaleUnit)); 
			tempPointAry.add(new Point( 5 * scaleUnit,0 * scaleUnit)); 
			tempPointAry.add(new Point( 6 * scaleUnit,0 * scaleUnit)); 
			tempPointAry.add(new Point( 7 * scaleUnit,0 * scaleUnit)); 
			//8,1
			tempPointAry.add(new Point( -7 * scaleUnit,1 * scaleUnit)); 
			tempPointAry.add(new Point( -6 * scaleUnit,1 * scaleUnit)); 
			tempPointAry.add(new Point( -5 * scaleUnit,1 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,1 * scaleUnit));
			tempPointAry.add(new Point( 4 * scaleUnit,1 * scaleUnit)); 
			tempPointAry.add(new Point( 5 * scaleUnit,1 * scaleUnit)); 
			tempPointAry.add(new Point( 6 * scaleUnit,1 * scaleUnit)); 
			tempPointAry.add(new Point( 7 * scaleUnit,1 * scaleUnit)); 
			//9,2
			tempPointAry.add(new Point( -7 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point( -6 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point( -5 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,2 * scaleUnit));
			tempPointAry.add(new Point( -3 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point( 3 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point( 4 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point( 5 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point( 6 * scaleUnit,2 * scaleUnit)); 
			tempPointAry.add(new Point( 7 * scaleUnit,2 * scaleUnit)); 
			//10,3
			tempPointAry.add(new Point( -6 * scaleUnit,3 * scaleUnit)); 
			tempPointAry.add(new Point( -5 * scaleUnit,3 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,3 * scaleUnit));
			tempPointAry.add(new Point( -3 * scaleUnit,3 * scaleUnit)); 
			tempPointAry.add(new Point( -2 * scaleUnit,3 * scaleUnit)); 
			tempPointAry.add(new Point( 2 * scaleUnit,3 * scaleUnit)); 
			tempPointAry.add(new Point( 3 * scaleUnit,3 * scaleUnit)); 
			tempPointAry.add(new Point( 4 * scaleUnit,3 * scaleUnit)); 
			tempPointAry.add(new Point( 5 * scaleUnit,3 * scaleUnit)); 
			tempPointAry.add(new Point( 6 * scaleUnit,3 * scaleUnit)); 
			//11,4
			tempPointAry.add(new Point( -6 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point( -5 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,4 * scaleUnit));
			tempPointAry.add(new Point( -3 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point( -2 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point( -1 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point( 0 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point( 1 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point( 2 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point( 3 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point( 4 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point( 5 * scaleUnit,4 * scaleUnit)); 
			tempPointAry.add(new Point( 6 * scaleUnit,4 * scaleUnit));
			//12,5
			tempPointAry.add(new Point( -5 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point( -4 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point( -3 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point( -2 * scaleUnit,5 * scaleUnit));
			tempPointAry.add(new Point( -1 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point( 0 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point( 1 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point( 2 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point( 3 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point( 4 * scaleUnit,5 * scaleUnit)); 
			tempPointAry.add(new Point( 5 * scaleUnit,5 * scaleUnit)); 
			//13,6
			tempPointAry.add(new Point( -4 * scaleUnit,6 * scaleUnit)); 
			tempPointAry.add(new Point( -3 * scaleUnit,6 * scaleUnit)); 
			tempPointAry.add(new Point( -2 * scaleUnit,6 * scaleUnit));
			tempPointAry.add(new Point( -1 * scaleUnit,6 * scaleUnit)); 
			tempPointAry.add(new Point( 0 * scaleUnit,6 * scaleUnit)); 
			tempPointAry.add(new Point( 1 * scaleUnit,6 * scaleUnit)); 
			tempPointAry.add(new Point( 2 * scaleUnit,6 * scaleUnit)); 
			tempPointAry.add(new Point( 3 * scaleUnit,6 * scaleUnit)); 
			tempPointAry.add(new Point( 4 * scaleUnit,6 * scaleUnit));					
			//14,7
			tempPointAry.add(new Point( -2 * scaleUnit,7 * scaleUnit)); 
			tempPointAry.add(new Point( -1 * scaleUnit,7 * scaleUnit)); 
			tempPointAry.add(new Point( 0 * scaleUnit,7 * scaleUnit)); 
			tempPointAry.add(new Point( 1 * scaleUnit,7 * scaleUnit));
			tempPointAry.add(new Point( 2 * scaleUnit,7 * scaleUnit));	
		}
		return tempPointAry;
	}
	
	/**
	 * Returns the shared array itself, so any change a caller makes to it is seen everywhere.
	 */
	public static String[] getWeaponNames() {
		return weaponNames;
	}
	/**
	 * Also returns the shared table itself, not a copy.
	 */
	public static transferTile[] getTransferTiles() {
		return transferTiles;
	}
	/**
	 * The list holds whatever makeMapTilesRefs has appended, so it is empty before the first
	 * Animator is built.
	 */
	public static ArrayList<tilesSearchItems> getTilesSearchAry() {
		return tilesSearchAry;
	}

    public static HashMap<Integer, mapSaveItem> getMapSaveItems() {
        return mapSaveItems;
    }

    /**
     * Replaces the whole map; later calls to checkmapSaveItems and getMapSaveItems work on the new
     * one.
     */
    public static void setMapSaveItems(HashMap<Integer, mapSaveItem> mapSaveItems) {
        Animator.mapSaveItems = mapSaveItems;
    }
}
