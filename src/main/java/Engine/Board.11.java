package Engine;

import exceptions.GameException;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import javax.swing.JPanel;

import mapClass.Areas;
import mapClass.MakeMaps;
import pickups.Items;

@SuppressWarnings("serial")
public class Board extends JPanel implements Runnable {

	private ArrayList<MapMain> mapMainArrayL1 = new ArrayList<>();
	private ArrayList<MapMain> mapMainArrayL2 = new ArrayList<>();
	private ArrayList<MapMain> mapMainArrayL3 = new ArrayList<>();
	int mapLen;

	// map tiles with collision rectangles in and around the camera view
	private ArrayList<MapMain> mapCollisionDomain = new ArrayList<>();
	// array of visible map tiles---basically the camera view of the game+ a few
	private ArrayList<MapMain> mapAstarDomain = new ArrayList<>();
	private ArrayList<MapMain> mapL2AstarDomain = new ArrayList<>();
	private ArrayList<MapMain> mapL3AstarDomain = new ArrayList<>();
	// array of map tiles touching the hero
	public ArrayList<MapMain> heroCollisionDomain = new ArrayList<>();
	// array of items around the hero, and their index numbers of the itemsArray
	public ArrayList<Items> itemCollisionDomain = new ArrayList<>();
	public ArrayList<Integer> itemCollisionNum = new ArrayList<>();
 	// array of all items on map
 	public ArrayList<Items> itemsArray = new ArrayList<>();
	public ArrayList<Font2> fontArray = new ArrayList<>();
	private int counter=0;
	private Hero hero = new Hero(0,0);
	private HUD hud;
	private int centerX, centerY;
	private Boolean freezGame = false;  //freezes the game updates
	private Boolean continueGame=false;
	private Boolean inGameMenu=false;
	private Boolean inMenuAmmo=false;
	private int gameOpeningCounter=-1;  //counter of the game opening sequence
	private int gameMenuBorderLoc = 1;  //current location of selection border in the menu
	private int menuAmmoSlotNum = 8;
	private int menuAmmoPurchaseNum = 1;
	private int menuAmmoAreaNum = 1;
	

	private static ArrayList<selectionBorder> selectionBorders = new ArrayList<>();

	/**
	 * 
	 * array of corner points of the rectangle. natural order
	 * top-left top-right bottom-left bottom-right
	 * 
	 */
	public Point[] getRectCorners(Rectangle rect) {

		Point[] point = new Point[4];
		for (int i = 0; i < 4; i++) {
			point[i] = new Point();
		}

		point[0].setLocation(rect.getX(), rect.getY());
		point[1].setLocation(rect.getX() + rect.getWidth(), rect.getY());
		point[2].setLocation(rect.getX(), rect.getY() + rect.getHeight());
		point[3].setLocation(rect.getX() + rect.getWidth(), rect.getY() + rect.getHeight());
		return point;
	}

	public static Point findCenter(Rectangle sprite) {
		Point point = new Point(0, 0);
		// Casting to int truncates: x 10 and width 5 give 12.
		point.x = (int) (sprite.getX() + sprite.getWidth() / 2.0);
		point.y = (int) (sprite.getY() + sprite.getHeight() / 2.0);
		return point;
	}

	public Point findMapTileCenter(int x, int y) {

		// x and y are a tile's top-left pixel. With scale 32 the centre is 16 pixels further on
		// each axis.
		return new Point(x + Animator.scale / 2, y + Animator.scale / 2);
	}

	/*
	 * is the Map tile has a Collision Domain, or not?
	 */
	public boolean isRectInTile(MapMain map) {

		if ((map.rect != null ) ) return true;
		

		// Only tiles in the A* domains are searched, so layers 2 and 3 outside that window count
		// as having no rect.
		for (MapMain mapl2 : mapL2AstarDomain) {
			if (mapl2.getMapPoint().equals(map.getMapPoint())) {
				if ((mapl2.getRect() != null ) )	 return true;
				}
			
		}
		
		for (MapMain mapl3 : mapL3AstarDomain) {
			if (mapl3.getMapPoint().equals(map.getMapPoint())) {
				if ((mapl3.getRect() != null ) )	return true;
			}
		}

		return false;
	}
	
	/*
	 * is the Map tile at the given map point has a Collision Domain, or not?
	 */
	public boolean isRectInTile(Point map) {

		
	
		// Unlike the MapMain overload, the layer 1 rect is not checked here.
		for (MapMain mapl2 : mapL2AstarDomain) {
			if (mapl2.getMapPoint().equals(map)) {
				if ((mapl2.getRect() != null ) )	 return true;
				}
			
		}
		
		for (MapMain mapl3 : mapL3AstarDomain) {
			if (mapl3.getMapPoint().equals(map)) {
				if ((mapl3.getRect() != null ) )	return true;
			}
		}

		return false;
	}
	

	/*
	 * returns the layer 1 map tile of mapAstarDomain that holds the given pixel point, or null.
	 */
	public MapMain getMapFromPoint(Point point) {
		for (MapMain map : mapAstarDomain) {

			// Half-open bounds, so a point on a shared edge belongs to exactly one tile, the right
			// or lower one.
			if (point.x >= map.getX() && point.x < map.getX() + Animator.scale && point.y >= map.getY()
					&& point.y < (map.getY() + Animator.scale)
					 ) {
				return map;
				
			}
		}
		return null;
	}
	
	/*
	 * gets the map tiles of the hero point and the hero rect corners. The first one is the tile of the hero point,
	 * the others are sorted from closer to farther from the enemy point.
	 */
	public LinkedList< MapMain> getHeroTiles(Point enemyPoint) {
		
		LinkedList< MapMain> tempAry = new LinkedList<>();
		MapMain[] tempAry2 = new MapMain[5];
		tempAry2[0] = getMapFromPoint(hero.getHeroPoint());
		tempAry2[1] = getMapFromPoint(hero.getRect().getLocation());
		tempAry2[2] = getMapFromPoint(new Point(hero.getRectXW(), hero.getRectY()));
		tempAry2[3] = getMapFromPoint(new Point(hero.getRectX(), hero.getRectYH()));
		tempAry2[4] = getMapFromPoint(new Point(hero.getRectXW(), hero.getRectYH()));
		
		
		// arrange the tile locations from closer to enemy
		
		tempAry.add(0, tempAry2[0]);
		
		
		for (int i = 1; i<5; i++) {
			int index = 1;
			int distance = Math.abs(enemyPoint.x - tempAry2[i].x) + Math.abs(enemyPoint.y - tempAry2[i].y);
			
			// Insertion sort by Manhattan distance: i2 starts at 1 so the hero point tile stays
			// first, and ties go after equal entries, keeping corner order. Enemy at (0,0) and a
			// tile at (32,64) gives distance 96.
			for (int i2 = 1; i2 < tempAry.size(); i2++) {
				
				int distance2 = Math.abs(enemyPoint.x - tempAry.get(i2).x) + Math.abs(enemyPoint.y - tempAry.get(i2).y);
				if (distance < distance2) break;
				index++;
			}
			tempAry.add(index, tempAry2[i]);
		}	
			
		return tempAry;
	}

	/*
	 * relative tile is just next map tile. could be up, down, or side map tile.
	 */
	public MapMain getMapTileRealtion(MapMain givenMapTile, int tilex, int tiley) {
		int mapIndex = mapMainArrayL1.indexOf(givenMapTile);
		// Assumes layer 1 is stored row by row with mapLen tiles per row. With mapLen 20 and index
		// 45, tilex -1 and tiley 1 give 64.
		int newIndex = mapIndex + (mapLen * tiley) + tilex;

		// Only the whole array's bounds are checked.
		if (newIndex < 0 || newIndex >= mapMainArrayL1.size())
			return null;// if index out of range
		return mapMainArrayL1.get(newIndex);
	}

	/**
	 * is the given point strictly inside the map tile
	 * 
	 */
	public boolean checkPointIfInMapTile(MapMain mapTile, Point checkPoint) {
		// Strict bounds: a point on the tile's edge counts as outside.
		if ((checkPoint.x > mapTile.getX()) && (checkPoint.x < mapTile.getX() + Animator.scale)
				&& (checkPoint.y > mapTile.getY()) && (checkPoint.y < mapTile.getY() + Animator.scale)) {
			return true;
		}
		return false;
	}

	public Boolean checkHeroArea(MapMain mapAreaTL, MapMain mapAreaBR) {

		int xHero = hero.getRectX();
		int yHero = hero.getRectY();
		int wHero = hero.getRectW();
		int hHero = hero.getRectH();

		// Inclusive bounds, so a hero that only touches the area counts as inside.
		if ((yHero + hHero >= mapAreaTL.getY()) && yHero <= mapAreaBR.getY() + Animator.scale
				&& xHero <= mapAreaBR.getX() + Animator.scale && xHero + wHero >= mapAreaTL.getX()) {
			return true;
		}

		return false;

	}

	/**
	 * if given point is in any areas of current map, then get the top-left and
	 * bottom-right corners of the area that is intersected. Gives first
	 * encountered corner from areas data. Else, gives empty 2 length MapMain
	 * array.
	 */

	public MapMain[] getAreaCorners(int xpos, int ypos) {
		MapMain[] retMaps = new MapMain[2];
		// The first matching area in getAreas order wins. Bounds are inclusive, tested against the
		// top-left pixels of the corner tiles, and both entries stay null if nothing matches.
		for (Areas area : Animator.getBoard().getAreas()) {
			if (xpos >= area.getMapTL().getX() && xpos <= area.getMapBR().getX()
					&& ypos >= area.getMapTL().getY() && ypos <= area.getMapBR().getY()) {
				retMaps[0] = area.getMapTL();
				retMaps[1] = area.getMapBR();
				break;
			}
		}
		return retMaps;
	}

	public void setGameMenu() {

		inGameMenu = true;
		// The game is frozen before the menu is drawn, so updates stop while it is open.
		freezGame = true;
		gameMenuUpdate();
		makeSelectionBorder(1);
		gameMenuBorderLoc = 1;
	}
	
	public void unsetGameMenu() {
		inGameMenu = false;
		// freezGame is left set; only continueGame is raised here.
		continueGame = true;
	}
	public void setMenuAmmo(){
		inMenuAmmo = true;
		freezGame = true;	
		// Borders are cleared before menuAmmoUpdate draws the ammo menu.
		selectionBorders.clear();
		menuAmmoPurchaseNum = 0;
		menuAmmoSlotNum=0;
		menuAmmoAreaNum=0;
		
		// select the first weapon the hero has, else the first secondary item
		for(int i=2;i<7;i++) {
			if(hero.getHeroWeps().get(i) > 0 ) {
				menuAmmoSlotNum=i-1;
				menuAmmoAreaNum=1;
				break;
			}
		}
		if(menuAmmoSlotNum==0) {
			for(int i=1;i<4;i++) {
				if(hero.getHeroSecItems().get(i) > 0 ) {
					menuAmmoSlotNum=i+5;
					menuAmmoAreaNum=1;
					break;
				}
			}		
		}
		
		menuAmmoUpdate();
	}
	
	public void unsetMenuAmmo() {
		inMenuAmmo = false;
		continueGame = true;
	}

	/**
	 * refills the A* domains of the three map layers with the tiles in and around the screen,
	 * the collision domain with those that have a collision rect, and the item domain with the
	 * items near the hero.
	 */
	private void makeCollisionDomain2() {
		mapCollisionDomain.clear();
		heroCollisionDomain.clear();
		mapAstarDomain.clear();
		mapL2AstarDomain.clear();
		mapL3AstarDomain.clear();
			int heroX = (int) hero.getX();
			int heroY = (int) hero.getY();

			for (int ii = 1; ii <= 3; ii++) {
				ArrayList<MapMain> checkCols;
				if (ii == 1)
					checkCols = mapMainArrayL1;
				else if (ii == 2)
					checkCols = mapMainArrayL2;
				else
					checkCols = mapMainArrayL3;

				for (int i = 0; i < checkCols.size(); i++) {
					int mapX = (int) checkCols.get(i).getX();
					int mapY = (int) checkCols.get(i).getY();
					Boolean noRect = checkCols.get(i).isNoRect();

					// the screen plus 7 tiles on every side
					if (mapX > -Animator.scale * 7 && mapX < Animator.screenW + Animator.scale * 7 && mapY > -Animator.scale * 7
							&& mapY < Animator.screenH + Animator.scale * 7) {

						if (ii == 1)
							mapAstarDomain.add(checkCols.get(i));
						if (ii == 2) {
							mapL2AstarDomain.add(checkCols.get(i));
						}
						if (ii == 3) {
							mapL3AstarDomain.add(checkCols.get(i));
						}
							// Collision tiles from all three layers share one list.
							if (noRect == false && checkCols.get(i).getRect() != null ) {
								mapCollisionDomain.add(checkCols.get(i));

							}
						
					}
				}
			}
		

		// finds items within two tiles from hero
		itemCollisionDomain.clear();
		itemCollisionNum.clear();
		for (int i = 0; i < itemsArray.size(); i++) {
			int mapX = (int) itemsArray.get(i).getX();
			int mapY = (int) itemsArray.get(i).getY();
			// A square of two tiles on each axis, edges included.
			if (Math.abs(heroX - mapX) <= Animator.scale * 2 && Math.abs(heroY - mapY) <= Animator.scale * 2) {
				itemCollisionDomain.add(itemsArray.get(i));
				// Kept in step with itemCollisionDomain, so entry k there is itemsArray entry
				// itemCollisionNum.get(k).
				itemCollisionNum.add(i);
			}
		}
	}

	/**
	 * heroCollisionDomain Array refills with the tiles of mapCollisionDomain touching the hero, ordered from the
	 * largest intersection of hero.rect and mapTile.rect to the smallest.
	 */
	private void makeHeroCollisionDomain() {
		Map<Integer, MapMain> map = new TreeMap<Integer, MapMain>();
		int tot=0;
		for (MapMain tempMap : mapCollisionDomain) {
			int rectTouching=0;
			Boolean touching=false;
			//rect intersect first
			if(tempMap.touchable==true && tempMap.getRect().intersects(hero.getRect())) {
				touching=true;
			}
			
			//else check whether the rects touch at their edges
			else if (tempMap.touchable==true) {
				rectTouching = Animator.rectTouching(hero.getRect(), tempMap.getRect());
				if (rectTouching > 0 ) touching = true; 
			}

			if (touching) {
				
				//hero rect is grown by one scaled pixel towards the touching side
				Rectangle tempRect= new Rectangle(hero.rect);
				if (rectTouching==1) {
					tempRect.y += Animator.pixMulti;
				}
				else if(rectTouching==3) {
					tempRect.height += Animator.pixMulti;
				}
				else if (rectTouching==2) {
					tempRect.width += Animator.pixMulti;
				}
				else if(rectTouching==4) {
					tempRect.x += Animator.pixMulti;
				}
					
				Rectangle r=tempMap.getRect().intersection(tempRect);	
				tot=r.height+r.width;
				
				// keys must be unique
				while(map.containsKey(tot)) {tot+=1;}
				
				map.put(tot, tempMap);
			}
		}
		
		// Descending keys give the largest overlap first.
		for (Integer entry : ((TreeMap<Integer, MapMain>) map).descendingKeySet()) {
			heroCollisionDomain.add(map.get(entry));
		}
		
		map.clear();
	}

	/**
	 * finds the transfer tile the hero is standing in and sets the destination map and point
	 * on the hero. Throws if the transfer tile has no entry in the transfer tiles array.
	 */
	private void checkHeroTransferTile() {

		ArrayList<MapMain> mapDomain = new ArrayList<>();
		mapDomain.addAll(mapAstarDomain);
		mapDomain.addAll(mapL2AstarDomain);
		mapDomain.addAll(mapL3AstarDomain);
		
		for (MapMain tempMap : mapDomain) {
			
			if (tempMap.getSecret().equals("t")) {
				// The whole hero rect must lie inside the transfer tile.
				if (hero.rectX >= tempMap.getX() && hero.rectXW <= tempMap.getX() + Animator.scale && hero.rectY >= tempMap.getY()
						&& hero.rectYH <= tempMap.getY() + Animator.scale) {
					System.out.println("hero in transfer tile " + tempMap.getTileTag());
					
					Boolean foundTile=false;
					for (Animator.transferTile transTile : Animator.getTransferTiles()) {
						if (hero.getHeroCurMap() == transTile.mapNumSource
								&& tempMap.getMapXY().equals(transTile.mapPointSource)) {
							hero.setHeroTransTileDest(transTile.mapPointDest);
							hero.setHeroCurMap(transTile.mapNumDest);
							// Spawn transfers also move the respawn map.
							if(transTile.isSpawn) {
								hero.setHeroSpawnMap(transTile.mapNumDest);
							}
							hero.setHeroTransCounter(1);
							hero.setHeroTransferring(true);
							freezGame=true;
							System.out.println("Found destination map " + hero.getHeroCurMap()
									+ " destination point " + hero.getHeroTransTileDest());
							foundTile=true;
							break;
						}
					}
					
					// A transfer tile with no matching source map and point is a fatal data error.
					if(foundTile==false) {
						throw new GameException("No tile found in TransferTiles array for: " + tempMap.getTileTag() + " on map " + hero.getHeroCurMap()
									+ " source transfer Point " + tempMap.getMapXY());

					}
												
					
				}
			}
		
		}

	}
	
	/*
	 * on the first call loads the map and sets up hud and fonts; on the second call sets the screen center and positions.
	 */
	private void setScale() {

		// Counter 0 loads the map, counter 1 places things on screen, and from 2 on nothing
		// happens.
		if (counter<1) {
			clearArrays();

			// A transfer loads the destination map, otherwise the spawn map. The flag is cleared
			// once loading is done.
			if (hero.getHeroTransferring()) {
				MakeMaps.loadMap(hero.getHeroCurMap());
			} else {
				MakeMaps.loadMap(hero.getHeroSpawnMap());
			}

			hero.setHeroTransferring(false);
			hud = new HUD(0,0);
			setGameScreenFonts();
			setGameMenuFonts();
			resetTextBools(-1);
			gameOpeningCounter=0;
			freezGame=true;
		}


		if (counter<=1) {
			if (counter==1) {
				// Top-left of a tile centred on screen: screenW 640 and scale 32 give 304.
				centerX = Animator.screenW / 2 - Animator.scale / 2;
				centerY = Animator.screenH / 2 - Animator.scale / 2;
				setPositions();
				clearSounds();
			}
			counter++;
		}
	}

	private void setGameScreenFonts() {
		String[] wordx = { "x" };
		// Adding at indices 0, 1 and 2 in turn puts these fonts first and pushes any earlier
		// entries back.
		fontArray.add(0, new Font2((145 * Animator.pixMulti), 4 * Animator.pixMulti, 192,
				wordx, "white", true)); 
		fontArray.add(1, new Font2((65 * Animator.pixMulti), 4 * Animator.pixMulti, 192,
				wordx, "white", true));
		fontArray.add(2, new Font2((19 * Animator.pixMulti), 4 * Animator.pixMulti, 192,
				wordx, "white", true));

	}

}
