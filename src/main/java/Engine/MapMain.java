/*
 * Represents one map tile as a sprite built from a tile tag and a one-character secret code, and
 * drives its collision, animation, visibility and looping ambient sound. The constructor either
 * registers an area corner (secrets "%" and "&") or looks the tag up in Animator's tile search
 * list to get image coordinates, size, collision box, shadow and layer-4 overlay. It then applies
 * tag flags and finally the secret, which may override what the lookup set, so that order must be
 * kept. Each frame, update refreshes the tile's centre, sound volume, rect, animation frame and
 * on-screen flag. The ammo and health tile lists and the per-tile sound distance map are static
 * and shared by every tile.
 */
package Engine;

import exceptions.GameException;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Random;

import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

import mapClass.Areas;

import weapons.WeaponHit;

public class MapMain extends Sprite{
	
	/**
	 * imgNum is copied from the matching search item's mapNum, and setSecret reads it for the "O#"
	 * cave check, so the lookup must run first.
	 */
	private int imgNum = 0, mapNum = 0;
	private Hero hero = Animator.getBoard().getHero();
	private Point mapXY = new Point(0,0);
	/**
	 * Each array holds the four ints from Animator.cutSpriteSheet or the search item; they stay
	 * all zero until the lookup fills them.
	 */
	private int tileType[] = new int[4], tileTypeLv4[] = new int[4], tileTypeShadow[] = new int[4];
	private Point mapPoint = new Point(), mapPointCenter = new Point();
	private boolean hasLv4 = false, hasShadow = false, shadowOnly = false;
	private String secret, tileTag;
	private int checkLv = 0, tileSizeX = 1, tileSizeY = 1;
	private static Random rand = new Random();
	/**
	 * Starts at 10000, above soundWaterfallMax, so a tile never counts as in range for sound until
	 * a real distance has been measured.
	 */
	private float heroDistance = 10000;
	private byte soundNumPlay = 0;
	private Boolean soundTilePlay = false, burnable = false, explodable = false, seeThrough = false;
	private boolean onScreen = false;
	private Boolean ignoreHookshot = false, layer4 = false;
	private boolean bulletsOnTop = false;
	private int weaponBreakable = 0;
	/**
	 * The rubble point replaces the image of a broken weapon-breakable tile; the cave point is
	 * changed to (21,7) only for tag "O#" with imgNum 1 under secret "e".
	 */
	private Point weaponBreakableRubble = new Point(5,42), caveOpeningPoint = new Point(17,25);
	private boolean playingSound = false;
	private Hashtable<MapMain, Float>heroDistanceWaterfallGlobal = new Hashtable<MapMain, Float>(), heroDistanceFountainGlobal = new Hashtable<MapMain, Float>();
	private static HashMap<MapMain, Float>heroDistanceTileSound = new HashMap<MapMain, Float>();
	/**
	 * Volume falls off with distance: gain = -(int(distance / 25) * 0.5) dB. For example 1000
	 * gives 40 steps and -20 dB, and at the 2000 limit the gain is -40 dB.
	 */
	private float soundWaterfallMax = 2000;
	private int soundWaterfallDivider = 25;
	private float soundWaterfallDecAmt = .5f;
	
	/**
	 * Secrets "a" and "h" add tiles to these lists during construction; this class only adds to
	 * them, so they hold tiles from every map built so far.
	 */
	final static ArrayList<MapMain>activetileAmmo = new ArrayList<MapMain>();
	final static ArrayList<MapMain>activetileHealth = new ArrayList<MapMain>();
	
	protected boolean tileAnimated = false;
	protected int tileAniPause, tileAniSpeed, tileAniType;
	/**
	 * Holds the frames of an animated tile, copied from the search item, and is handed to the
	 * AnimationItems that doAnimation steps through.
	 */
	protected ArrayList<int[]>imageLocArray = new ArrayList<int[]>();
	protected Animator.AnimationItems aniItem;
	
	/**
	 * x and y are passed to the sprite and also kept in mapXY, which is the key used when looking
	 * up saved exploded and broken tiles.
	 */
	public MapMain(int x, int y, String type, String secret, Point mapPoint, int checkLv, int mapNum) {
		super(x,y);
		this.mapXY.x = x;
		this.mapXY.y = y;
		this.tileTag = type;
		this.secret = secret;
		this.mapPoint = mapPoint;
		this.spriteType = 1;
		this.checkLv = checkLv;
		this.mapNum = mapNum;
		
		// Area-marker tiles skip the tile lookup entirely, so they get no image, rect, shadow or
		// secret handling.
		if(secret.equals("%") || secret.equals("&")){
			createArea();
		
		}else{
			setTypeArray();
			checkType();
			setSecret();
		}
	}
	
	/**
	 * Picks a clip by sound number, sets its gain from heroDistance, then starts or stops it.
	 * Number 100 picks a random pair of water-drop clips. That works even without the "S" secret,
	 * because only the single-clip choice is gated by soundTilePlay.
	 */
	private void playSounds(byte soundNum, boolean startSound){
		if(Animator.playSounds){
			Clip tempclip = null;
			Clip tempclips[] = null;
			if(soundTilePlay){
				if(soundNum == 1){
					tempclip = Animator.getBoard().getClipWaterfall();
				}else if(soundNum == 2){
					tempclip = Animator.getBoard().getClipFountain();
				}else if(soundNum == 3){
					tempclip = Animator.getBoard().getCliplava1();
				}
				
			}else{
				// A tile without the "S" secret always takes the stop branch below, whatever the
				// caller asked for.
				startSound = false;
			}
			
			if(soundNum == 100){
				int tempRand = rand.nextInt(Animator.getBoard().getClipWaterDropAry().length);
				tempclips = Animator.getBoard().getClipWaterDropAry()[tempRand];
			}
			
			if(startSound){
				FloatControl volumeControl = null;
				FloatControl volumeControl2 = null;
				
				if(tempclip != null){
					volumeControl = (FloatControl)tempclip.getControl(FloatControl.Type.MASTER_GAIN);
				}else if(tempclips != null){
					// The water-drop pair shares one gain, so both clips are set to the same
					// volume.
					volumeControl = (FloatControl)tempclips[0].getControl(FloatControl.Type.MASTER_GAIN);
					volumeControl2 = (FloatControl)tempclips[1].getControl(FloatControl.Type.MASTER_GAIN);
				}
				
				int volumeFlux = (int) (heroDistance / soundWaterfallDivider);
				float volume = (float) (0 - (volumeFlux * soundWaterfallDecAmt));
				
				volumeControl.setValue(volume);
				if(volumeControl2 != null) volumeControl2.setValue(volume);
				
				// A looping clip that is already running is left alone, so calling this every
				// frame only keeps adjusting its volume and never restarts it.
				if(tempclip != null && !tempclip.isRunning()){
					tempclip.setLoopPoints(0, -1);
					tempclip.loop(Clip.LOOP_CONTINUOUSLY);
					playingSound = true;
				
				}else if(tempclips != null){
					int clipIndex = 0;
					// The pair lets drops overlap: if clip 0 is still playing, clip 1 is rewound
					// and started instead of cutting clip 0 off.
					if(tempclips[0].isRunning()) clipIndex = 1;
					if(clipIndex == 0){
						tempclips[0].setFramePosition(0);
					}else{
						tempclips[1].setFramePosition(0);
					}
					tempclips[clipIndex].start();
				}
			}else{
				if(playingSound){
					tempclip.stop();
					playingSound = false;
				}
			}
			
			// Clears the flag after the hero dies, so the next call will not try to stop the clip
			// again.
			if(Animator.getBoard().getHeroDead()){
				playingSound = false;
			}
		}
	}
	
	/**
	 * Sets this tile's sound number from its tag (1, 2 or 3 for the three built-in clips); other
	 * tags use soundNumRemote, which update always passes as 0. The sound only runs for tiles with
	 * the "S" secret while the hero is alive in the tile's area. Distances within range go into
	 * the shared map, and the clip's volume follows the nearest same-sound entry.
	 */
	public void getHeroDistance(int soundNumRemote){
		
		if(tileTag.equals("WQ") || tileTag.equals("WZ") || tileTag.equals("WE") || tileTag.equals("WD") || tileTag.equals("WA")){
			soundNumPlay = 1;
			
		}else if(tileTag.equals("fS")){
			soundNumPlay = 2;
			
		}else if(tileTag.equals("ot") || tileTag.equals("oy") || tileTag.equals("og") || tileTag.equals("oh")){
			soundNumPlay = 3;
		
		}else{
			soundNumPlay = 0;
			if(soundNumRemote > 0) soundNumPlay = (byte) soundNumRemote;
		}
		
		
		if(soundNumPlay > 0 && soundTilePlay){
			
			MapMain[] mapCorners = Animator.getBoard().getAreaCorners(x, y); //gets areas on screen
			if(Animator.getBoard().checkHeroArea(mapCorners[0], mapCorners[1]) && Animator.getBoard().getHeroDeadCounter() == 0){
			
				heroDistance = Animator.findDistance(mapPointCenter, hero.getHeroPoint());
				
				// Numbers of 100 and above, the water drops, bypass the shared map and use this
				// tile's own distance.
				if(soundNumPlay < 100 ){
					if(heroDistance <= soundWaterfallMax){
						heroDistanceTileSound.put(this,heroDistance);
					}else{
						heroDistanceTileSound.remove(this);
					}
					
					// The map is static and shared by every sounding tile, so heroDistance drops
					// to the nearest recorded source of the same sound and the shared clip's
					// volume follows the closest tile rather than whichever tile updated last.
					for(MapMain key : heroDistanceTileSound.keySet()){
						float value = heroDistanceTileSound.get(key);
						if(value < heroDistance && key.soundNumPlay == soundNumPlay){
							heroDistance = value;
						}
					}
				
				}
				
				if(heroDistance < soundWaterfallMax){
					playSounds(soundNumPlay, true);
				}else{
					playSounds(soundNumPlay, false);
				}
			}else{
				if(playingSound){
					playSounds(soundNumPlay, false);
					playingSound = false;
					heroDistanceTileSound.clear();
					heroDistance = 10000;
					
				}
			}
		}
		
	}
	
	/**
	 * Runs after the lookup and only sets flags: hookshot-ignoring for the listed "C" tags and
	 * bullets drawn on top for four tags.
	 */
	private void checkType(){
		
		if(tileTag.equals("C1") || tileTag.equals("C2") || tileTag.equals("C3") || tileTag.equals("C4") || tileTag.equals("C5") 
				|| tileTag.equals("C6") || tileTag.equals("C7") || tileTag.equals("C8") || tileTag.equals("C9")
				|| tileTag.equals("Cf") || tileTag.equals("Cg") || tileTag.equals("Ch")){
			ignoreHookshot  = true;
		}
		
		if(tileTag.equals("fQ") || tileTag.equals("fE") || tileTag.equals("F!") || tileTag.equals("F@")){
			bulletsOnTop = true;
		}
	}
	
	/**
	 * Scans the whole search list without breaking, so if a tag appears twice the later entry
	 * wins. Shadow-only tags keep their image in tileTypeShadow and leave tileType zero. One frame
	 * means a still tile; several frames make it animated; an empty frame list throws
	 * GameException.
	 */
	private void setTypeArray(){
	
		for(Animator.tilesSearchItems tileItem : Animator.getTilesSearchAry()){
			if(tileItem.tileTag.equals(tileTag)){
				imgNum = tileItem.mapNum;
				
				if(tileTag.equals("Cv") || tileTag.equals("Cb") || tileTag.equals("Cn") || tileTag.equals("Cm") || tileTag.equals("Cj") || tileTag.equals("Cu") || tileTag.equals("CX") || tileTag.equals("CS")){
					shadowOnly = true;
					hasShadow = true;
					tileTypeShadow[0] = tileItem.imageLocArray.get(0)[0];
					tileTypeShadow[1] = tileItem.imageLocArray.get(0)[1];
					tileTypeShadow[2] = tileItem.imageLocArray.get(0)[2];
					tileTypeShadow[3] = tileItem.imageLocArray.get(0)[3];
				
				}else{
					
					if(tileItem.imageLocArray.size() == 1){
						// The tile keeps a reference to the search item's array rather than a
						// copy.
						tileType = tileItem.imageLocArray.get(0);	
					
					}else if(tileItem.imageLocArray.size() > 1){
						imageLocArray.addAll(tileItem.imageLocArray);
						tileAnimated = true;
						tileAniPause = 0;
						tileAniSpeed = 10;
						tileAniType = 1;
						
						if(tileTag.equals("ot") || tileTag.equals("oy") || tileTag.equals("og") || tileTag.equals("oh")){
							tileAniSpeed = 10;
							tileAniPause = 30;
							tileAniType = 2;
						}else if(tileTag.equals("w.") || tileTag.equals("w%")){
							// Gives each such tile a pause of 180 to 679 frames, so neighbouring
							// tiles do not animate in step.
							int ranNum = rand.nextInt(500);
							tileAniPause = 180 + ranNum;
							tileAniSpeed = 10;
							tileAniType = 1;
						}
						
						aniItem = new Animator.AnimationItems(tileAniPause, tileAniSpeed, tileAniType, imageLocArray);
						
					}else{
						throw new GameException("Sanity check failed in MapMain setTypeArray: No array for map points found");
					}
				}
				
				tileSizeX = tileItem.sizeX;
				tileSizeY = tileItem.sizeY;
				
				// Touchable tiles get their collision offsets from setRect; others have no rect,
				// though secrets "r" and "y" can add one back later.
				if(tileItem.touchable){
					setRect();
					touchable = true;
					
				}else{
					noRect = true;
					rect = null;
				}
				
				seeThrough = tileItem.seeThrough;
				
				// A coordinate of -1 means the item has no shadow or layer-4 image. A shadow set
				// here replaces the one copied for shadow-only tags.
				if(tileItem.shadowX > -1 && tileItem.shadowY > -1){
					hasShadow = true;
					tileTypeShadow = Animator.cutSpriteSheet(tileItem.shadowY, tileItem.shadowX, Animator.imgSize, false);
			
				}	
				
				if(tileItem.L4PointX > -1 && tileItem.L4PointY > -1){
					hasLv4 = true;
					tileTypeLv4 = Animator.cutSpriteSheet(tileItem.L4PointY, tileItem.L4PointX, Animator.imgSize, false);

				}
			}
		}
	}
	
	/**
	 * Replays a saved explosion: if this map's saved state lists the tile position as exploded,
	 * the tile is exploded again at once, so a reloaded map shows it broken.
	 */
	private void checkExplodedTile(Point mapXY){
		if(Animator.getMapSaveItems().containsKey(mapNum) && Animator.getMapSaveItems().get(mapNum).tilesExplodable.contains(mapXY)){
			WeaponHit.explodeTile(this, false);
			}
	}
	
	/**
	 * wepNum indexes the saved mapBreakables lists from 0 to 5. A recorded position swaps the
	 * image for rubble and removes collision, so the tile is passable after a reload.
	 */
	private void checkBreakable(int wepNum, Point mapXY){
		System.out.println("checking map breakable");
		if(Animator.getMapSaveItems().containsKey(mapNum)){
			System.out.println("checking map breakable map num " + mapNum + " exists");
			if(Animator.getMapSaveItems().get(mapNum).mapBreakables[wepNum].contains(mapXY)){
				System.out.println("checking map breakable found wepNum " + wepNum + " on tileXY " + mapXY + " mapNum " + mapNum);
				tileType = Animator.cutSpriteSheet(weaponBreakableRubble.x, weaponBreakableRubble.y, Animator.imgSize, false);
				rect = null;
				noRect = true;
			}
		
		}
	}
	
	/**
	 * Applies the single secret letter, overriding flags and the rect set by the lookup; unknown
	 * letters change nothing here. The cross-level check below runs for every secret.
	 */
	private void setSecret(){
		
		///start all secrets are here
		if(secret.equals("u")){
			touchable	= false;
		
		}else if (secret.equals("b")){
			burnable = true;
		
		}else if (secret.equals("r")){
			// "r" and "y" force a collision box even on tiles the lookup made non-touchable, and
			// differ only in the seeThrough value they set.
			noRect = false;
			rect= new Rectangle(0,0,0,0);
			seeThrough = false;
			setRect();
			
		}else if (secret.equals("y")){
			noRect = false;
			rect= new Rectangle(0,0,0,0);
			seeThrough = true;
			setRect();
			
		}else if (secret.equals("e")){
			explodable = true;
			if(tileTag.equals("O#") && imgNum == 1) caveOpeningPoint = new Point(21,7);
			checkExplodedTile(new Point(x,y));
			
		}else if (secret.equals("l")){
			layer4 = true;
			
		}else if (secret.equals("s")){
			seeThrough = false;
		
		}else if (secret.equals("a")){
			activetileAmmo.add(this);
		
		}else if (secret.equals("h")){
			activetileHealth.add(this);
			
		}else if (secret.equals("c")){
			noRect = true;
			rect = null;
		
		}else if (secret.equals("B")){
			if(tileTag.equals("WT")){
				weaponBreakable = 1;
				checkBreakable(0,mapXY);
				
			}else if(tileTag.equals("WY")){
				weaponBreakable = 2;
				checkBreakable(1,mapXY);
				
			}else if(tileTag.equals("WU")){
				weaponBreakable = 3;
				checkBreakable(2,mapXY);
				
			}else if(tileTag.equals("WI")){
				weaponBreakable = 4;
				checkBreakable(3,mapXY);
				
			}else if(tileTag.equals("WO")){
				weaponBreakable = 5;
				checkBreakable(4,mapXY);
				
			}else if(tileTag.equals("WP")){
				// WP stores 8 but checks index 5, so weaponBreakable is not always the index plus
				// one.
				weaponBreakable = 8;
				checkBreakable(5,mapXY);
			}
			
		}else if(secret.equals("t")){
			System.out.println("t loc = " + x + " " + y + " tag is " + tileTag + " mapnum " + mapNum);
			
			noRect = true;
			rect = null;
		
		}else if(secret.equals("S")){
			soundTilePlay = true;
		}
		//end all secrets are here
		
		// check for translevels associated MapMain
		if(checkLv > 0 && Animator.getBoard().getMapMainArrayL1().size() > 0){
			MapMain tempMap = Animator.getBoard().getMapMainArrayL1().get(Animator.getBoard().getMapMainArrayL1().size() - 1);
			if(tempMap.getX() == x && tempMap.getY() == y && tempMap.getSecret().equals("u")){
				touchable = false;
			}
		}
		if(checkLv > 2 && Animator.getBoard().getMapMainArrayL2().size() > 0){
			MapMain tempMap = Animator.getBoard().getMapMainArrayL2().get(Animator.getBoard().getMapMainArrayL2().size() - 1);
			if(tempMap.getX() == x && tempMap.getY() == y && tempMap.getSecret().equals("u")){
				touchable = false;
			}
		}
	}
	
	private void createArea(){	
		if(secret.equals("%")){
			Animator.getBoard().getAreas().add(new Areas(tileTag, this));
			
		}else if(secret.equals("&")){
			for(Areas areaAry : Animator.getBoard().getAreas()){
				if(areaAry.getAreaName().equals(tileTag)){
					areaAry.setMapBR(this);
				}
			}
		}
	}
	
	/**
	 * Sets the collision box offset and size on a grid where 16 is a full tile side; unlisted tags
	 * get the full 16x16 square. For example "W1" is an 8x8 box offset 8 to the right, which is
	 * the top-right quarter.
	 */
	private void setRect(){
		
		if(tileTag.equals("W3") || tileTag.equals("w3")){//ledge small
			rectSpaceX = 0;
			rectSpaceY = 0;
			rectW = 8;
			rectH = 8;
		}else if(tileTag.equals("W1") || tileTag.equals("w1")){
			rectSpaceX = 8;
			rectSpaceY = 0;
			rectW = 8;
			rectH = 8;
		}else if(tileTag.equals("W7") || tileTag.equals("w7")){
			rectSpaceX = 8;
			rectSpaceY = 8;
			rectW = 8;
			rectH = 8;
		}else if(tileTag.equals("W9") || tileTag.equals("w9")){
			rectSpaceX = 0;
			rectSpaceY = 8;
			rectW = 8;
			rectH = 8;
			
		}else if(tileTag.equals("fZ") || tileTag.equals("f<")){//ledge angled
			rectSpaceX = 4;
			rectSpaceY = 0;
			rectW = 12;
			rectH = 10;
		}else if(tileTag.equals("fC") || tileTag.equals("f?")){
			rectSpaceX = 0;
			rectSpaceY = 0;
			rectW = 12;
			rectH = 10;
			
		}else if(tileTag.equals("fQ")) {
			rectSpaceX = 3;
			rectSpaceY = 5;
			rectW = 13;
			rectH = 11;
		}else if(tileTag.equals("fE")) {
			rectSpaceX = 0;
			rectSpaceY = 5;
			rectW = 13;
			rectH = 11;
			
		}else if(tileTag.equals("iq") || tileTag.equals("iw")) {//ice flat
			rectSpaceX = 0;
			rectSpaceY = 0;
			rectW = 16;
			rectH = 13;
		}else if(tileTag.equals("i1")) {
			rectSpaceX = 0;
			rectSpaceY = 8;
			rectW = 16;
			rectH = 8;
		}else if(tileTag.equals("ie")) {
			rectSpaceX = 4;
			rectSpaceY = 0;
			rectW = 12;
			rectH = 13;
		}else if(tileTag.equals("ir")) {
			rectSpaceX = 0;
			rectSpaceY = 0;
			rectW = 12;
			rectH = 13;
		}else if(tileTag.equals("i3")) {
			rectSpaceX = 4;
			rectSpaceY = 8;
			rectW = 12;
			rectH = 8;
		}else if(tileTag.equals("i4")) {
			rectSpaceX = 0;
			rectSpaceY = 8;
			rectW = 12;
			rectH = 8;
			
		}else if(tileTag.equals("ik") || tileTag.equals("ij")) {//ice angled
			rectSpaceX = 2;
			rectSpaceY = 2;
			rectW = 12;
			rectH = 12;
		}else if(tileTag.equals("if") || tileTag.equals("ig")) {
			rectSpaceX = 4;
			rectSpaceY = 6;
			rectW = 8;
			rectH = 7;
		}else if(tileTag.equals("ih")) {
			rectSpaceX = 2;
			rectSpaceY = 6;
			rectW = 12;
			rectH = 9;
		}else if(tileTag.equals("ic")) {
			rectSpaceX = 2;
			rectSpaceY = 0;
			rectW = 12;
			rectH = 12;
			
		}else if(tileTag.equals("Fq")) {//floor flat
			rectSpaceX = 3;
			rectSpaceY = 3;
			rectW = 13;
			rectH = 13;
		}else if(tileTag.equals("Fw")) {
			rectSpaceX = 0;
			rectSpaceY = 3;
			rectW = 13;
			rectH = 13;
		}else if(tileTag.equals("Fa")) {
			rectSpaceX = 3;
			rectSpaceY = 0;
			rectW = 13;
			rectH = 13;
		}else if(tileTag.equals("Fs")) {
			rectSpaceX = 0;
			rectSpaceY = 0;
			rectW = 13;
			rectH = 13;
		}else if(tileTag.equals("Fz")) {
			rectSpaceX = 0;
			rectSpaceY = 0;
			rectW = 16;
			rectH = 13;
		}else if(tileTag.equals("F7")) {
			rectSpaceX = 5;
			rectSpaceY = 7;
			rectW = 11;
			rectH = 9;
		}else if(tileTag.equals("F9")) {
			rectSpaceX = 0;
			rectSpaceY = 7;
			rectW = 11;
			rectH = 9;
		}else if(tileTag.equals("F1")) {
			rectSpaceX = 5;
			rectSpaceY = 0;
			rectW = 11;
			rectH = 14;
		}else if(tileTag.equals("F3")) {
			rectSpaceX = 0;
			rectSpaceY = 0;
			rectW = 11;
			rectH = 14;
		}else if(tileTag.equals("F8")) {
			rectSpaceX = 0;
			rectSpaceY = 7;
			rectW = 16;
			rectH = 7;
		}else if(tileTag.equals("F6")) {
			rectSpaceX = 6;
			rectSpaceY = 5;
			rectW = 4;
			rectH = 11;
		}else if(tileTag.equals("F4")) {
			rectSpaceX = 6;
			rectSpaceY = 0;
			rectW = 4;
			rectH = 16;
		}else if(tileTag.equals("F2")) {
			rectSpaceX = 6;
			rectSpaceY = 0;
			rectW = 4;
			rectH = 14;
		}else if(tileTag.equals("F5")) {
			rectSpaceX = 2;
			rectSpaceY = 7;
			rectW = 14;
			rectH = 7;
		}else if(tileTag.equals("F0")) {
			rectSpaceX = 0;
			rectSpaceY = 7;
			rectW = 14;
			rectH = 7;
			
		}else if(tileTag.equals("rQ")) {//rail
			rectSpaceX = 0;
			rectSpaceY = 3;
			rectW = 15;
			rectH = 11;
		}else if(tileTag.equals("rr")) {
			rectSpaceX = 0;
			rectSpaceY = 3;
			rectW = 16;
			rectH = 12;
		}else if(tileTag.equals("rt")) {
			rectSpaceX = 0;
			rectSpaceY = 3;
			rectW = 15;
			rectH = 12;
		}else if(tileTag.equals("ry") || tileTag.equals("ri")) {
			rectSpaceX = 1;
			rectSpaceY = 4;
			rectW = 14;
			rectH = 9;
		}else if(tileTag.equals("ru")) {
			rectSpaceX = 1;
			rectSpaceY = 3;
			rectW = 14;
			rectH = 11;
		}else if(tileTag.equals("tQ")) {
			rectSpaceX = 3;
			rectSpaceY = 6;
			rectW = 13;
			rectH = 10;
		}else if(tileTag.equals("tW")) {
			rectSpaceX = 0;
			rectSpaceY = 6;
			rectW = 13;
			rectH = 10;
		}else if(tileTag.equals("tA")) {
			rectSpaceX = 3;
			rectSpaceY = 0;
			rectW = 13;
			rectH = 12;
		}else if(tileTag.equals("tS")) {
			rectSpaceX = 0;
			rectSpaceY = 0;
			rectW = 13;
			rectH = 12;
		}else if(tileTag.equals("rq")) {
			rectSpaceX = 3;
			rectSpaceY = 8;
			rectW = 13;
			rectH = 8;
		}else if(tileTag.equals("rw")) {
			rectSpaceX = 0;
			rectSpaceY = 8;
			rectW = 13;
			rectH = 8;
		}else if(tileTag.equals("ra")) {
			rectSpaceX = 2;
			rectSpaceY = 0;
			rectW = 14;
			rectH = 16;
		}else if(tileTag.equals("rs")) {
			rectSpaceX = 0;
			rectSpaceY = 0;
			rectW = 14;
			rectH = 16;
		}else if(tileTag.equals("rz")) {
			rectSpaceX = 2;
			rectSpaceY = 0;
			rectW = 14;
			rectH = 12;
		}else if(tileTag.equals("rx")) {
			rectSpaceX = 0;
			rectSpaceY = 0;
			rectW = 14;
			rectH = 11;
			
		}else if(tileTag.equals("rp")){//mine
			rectSpaceX = 0;
			rectSpaceY = 7;
			rectW = 16;
			rectH = 9;
		}else if(tileTag.equals("rl")){
			rectSpaceX = 0;
			rectSpaceY = 0;
			rectW = 16;
			rectH = 11;
			
		}else{//default full square
			rectSpaceX = 0;
			rectSpaceY = 0;
			rectW = 16;
			rectH = 16;
		}
	}
	
	/**
	 * Pushes a colliding object out of this tile along the axis of least overlap and returns the
	 * corrected position. For the hero it also writes the position back and, for single-direction
	 * moves, nudges them around nearly-missed corners.
	 */
	public Point checkCol4(int collisionDomainSize, int objX, int objY, int objRectSpaceX, int objRectSpaceY, int objRectW, int objRectH, Rectangle objRect, Boolean isHero){
		//collisionDomainSize > 1 = not hero touching tile - full square, 1 = hero touching tile - possible slide
		Point point = new Point(objX,objY);
		// The hero only collides with touchable tiles while not hookshotting; any other object
		// always collides.
		if((isHero && touchable && !Animator.getBoard().getHero().isHookshotting()) || !isHero){
			
			Rectangle r = rect.intersection(objRect);
			Boolean XisX = false;
			Boolean YisY = false;
			Boolean vert = false;
			
			// If the overlap starts at the tile's own left or top edge, the object came from that
			// side. An overlap wider than it is tall is resolved vertically. For example, an
			// overlap 3 wide and 20 tall at the tile's left edge pushes the object out to the
			// left.
			if(r.x == rect.x) XisX = true;
			if(r.y == rect.y) YisY = true;
			if(r.height < r.width) vert = true;
			
			int roundCorner = 5 * Animator.pixMulti;   //holes in the side of tiles for sliding, multiplier to account for the 0.5 pixel movement
			int  pixelMove = 0;
			// The hero is pushed one extra pixMulti step so it ends just clear of the tile instead
			// of touching it.
			if(isHero) pixelMove = Animator.pixMulti;
			
			if(vert && YisY) point.y = rectY - ((objRectSpaceY) + objRectH + pixelMove);
			if(vert && !YisY) point.y = (rectY + rectH) - objRectSpaceY + pixelMove;
			
			if(!vert && XisX) point.x = rectX - ((objRectW + objRectSpaceX) + pixelMove);
			if(!vert && !XisX) point.x = (rectX + rectW) - (objRectSpaceX - pixelMove);
			
			if(isHero){
				// Hero rects are refreshed at once because the corner checks below read the hero's
				// new rect.
				hero.setX(point.x);
				hero.setY(point.y);
				hero.updateRect(false);
				hero.updateHeroTileRect();
			}
			
			//hole offset
			if(collisionDomainSize == 1 && isHero && ((hero.isUp() && !hero.isRight() && !hero.isLeft()) || (hero.isDown() &&  !hero.isRight() && !hero.isLeft()) || (hero.isRight() && !hero.isDown() && !hero.isUp()) || (hero.isLeft() && !hero.isDown() && !hero.isUp()))){
				
				int hRectX = (int) hero.getRect().getX();
				int hRectW = (int) hero.getRect().getWidth();
				int hRectY = (int) hero.getRect().getY();
				int hRectH = (int) hero.getRect().getHeight();
				
				// If only a sliver of at most roundCorner overlaps past an edge, the hero shifts a
				// quarter of pixMulti toward the open side each call, which is 20 shifts of
				// tolerance; if pixMulti is below 4 the shift is zero.
				if((hero.isLeft() || hero.isRight()) && hRectY < rect.y && (hRectY + hRectH) - rect.y <= roundCorner) hero.setY(hero.getY() - (1 * (Animator.pixMulti / 4)));//upside down u
				if((hero.isLeft() || hero.isRight()) && (hRectY + hRectH) > (rect.y + rect.height) && (rect.y + rect.height) - hRectY <= roundCorner) hero.setY(hero.getY() + (1 * (Animator.pixMulti / 4))); //u
				
				if((hero.isUp() || hero.isDown()) && (hRectX + hRectW) > (rect.x + rect.width) && (rect.x + rect.width) - hRectX <= roundCorner) hero.setX(hero.getX() + (1 * (Animator.pixMulti / 4)));
				if((hero.isUp() || hero.isDown()) && hRectX <  rect.x && (hRectX + hRectW) - rect.x <= roundCorner) hero.setX(hero.getX() - (1 * (Animator.pixMulti / 4)));
				
			}
		}
		// For non-hero objects nothing is moved here; the caller must apply the returned point.
		return point;
	}
	
	/**
	 * Call once per frame. The centre must be set before getHeroDistance because the distance is
	 * measured from it.
	 */
	public void update(){
		mapPointCenter.x = x + (Animator.scale/2);
		mapPointCenter.y = y + (Animator.scale/2);
		
		getHeroDistance(0);
		updateRect(false);
		
		if(tileAnimated) tileType = Animator.doAnimation(aniItem, tileTag, this);
		
		// The tile spans tileSizeX by tileSizeY scale units. For example, with tileSizeX 2, scale
		// 32 and x -50, the right edge is at 14, which is above 0, so the tile is still on screen.
		if(x + (Animator.scale + ((tileSizeX - 1) * Animator.scale)) > 0 && x < Animator.screenW && y + (Animator.scale + ((tileSizeY - 1) * Animator.scale)) > 0 && y < Animator.screenH){
			onScreen = true;
		
		}else{
			onScreen = false;
		}
	}

	/**
	 * Returns the live array, so a caller changing it changes what this tile draws.
	 */
	public int[] getTile(){	
		return tileType;
	}
	
	/**
	 * Also used by the animation path; an animated tile overwrites this value on its next update.
	 */
	public void setTileType(int[] tileType) {
		this.tileType = tileType;
	}

	public Boolean getBurnable(){
		return burnable;
	}
	
	public Boolean getSeeThrough(){
		return seeThrough;
	}
	
	public Boolean getExplodable() {
		return explodable;
	}

	public Boolean getLayer4() {
		return layer4;
	}

	public Point getMapPoint() {
		return mapPoint;
	}

	public String getTileTag() {
		return tileTag;
	}

	public Boolean getIgnoreHookshot(){
		return ignoreHookshot;
	}

	public boolean isOnScreen() {
		return onScreen;
	}

	public boolean isBulletsOnTop() {
		return bulletsOnTop;
	}

	/**
	 * The shared static list is returned directly, not a copy.
	 */
	public static ArrayList<MapMain> getActivetileAmmo() {
		return activetileAmmo;
	}

	public static ArrayList<MapMain> getActivetileHealth() {
		return activetileHealth;
	}

	public String getSecret() {
		return secret;
	}

	public boolean isHasLv4() {
		return hasLv4;
	}

	public int[] getTileTypeLv4() {
		return tileTypeLv4;
	}

	public boolean isHasShadow() {
		return hasShadow;
	}

	public boolean isShadowOnly() {
		return shadowOnly;
	}

	public int[] getTileTypeShadow() {
		return tileTypeShadow;
	}

	/**
	 * 0 means the tile is not weapon-breakable; tags "WT" to "WO" give 1 to 5 and "WP" gives 8.
	 */
	public int getWeaponBreakable() {
		return weaponBreakable;
	}
	
	public Point getWeaponBreakableRubble(){
		return weaponBreakableRubble;
	}

	public Point getCaveOpeningPoint() {
		return caveOpeningPoint;
	}

	public Point getMapXY() {
		return mapXY;
	}

	public int getImgNum() {
		return imgNum;
	}

	public int getTileSizeX() {
		return tileSizeX;
	}

	public int getTileSizeY() {
		return tileSizeY;
	}

	/**
	 * Returns the shared static map that every sounding tile writes to.
	 */
	public static HashMap<MapMain, Float> getHeroDistanceTileSound() {
		return heroDistanceTileSound;
	}

	/**
	 * update recomputes the flag each frame, so a value set here only lasts until the next update.
	 */
	public void setOnScreen(boolean onScreen) {
		this.onScreen = onScreen;
	}
}
