/*
 * Lays out text as glyph rectangles cut from a font sheet image and animates them. Each
 * constructor stores position, box width, pages of words and colour. It then calls loadImage to
 * pick the sheet and init to scale glyph sizes. init runs lineWords, which wraps the current page
 * into strArray, and then setArray, which turns those lines into paintLetters entries of screen x,
 * y and sheet x, y. update runs once per frame: bordered boxes freeze the board and page forward
 * when setNextWords(true) was set, while text tied to an enemy or hero follows it, rises and
 * blinks until printTimer sets remove.
 */
package Engine;

import mivaRix.Enemies;

import exceptions.GameException;

import java.awt.Image;
import java.awt.Point;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import pickups.MajorItems;

//also arrow for when nextword is available
public class Font2 {

	// arrayList containing letters: x and y to paint, x and y on image
	ArrayList<int[]> paintLetters = new ArrayList<int[]>();
	// where to paint on board
	int x, y;

	// size of letter on image sheet - the reset is the width of the text box
	int letW = 7;
	int letH = 8;
	// base lattter size
	int letWBase = 7;
	/**
	 * Unscaled references that init multiplies from, so calling init more than once never
	 * compounds the scaling.
	 */
	int letHBase = 8;
	// original size on image
	int letWOG = letW;
	/**
	 * Copied from letW when the object is built (7 and 8) and never changed here; setLet and the
	 * arrow use them as the sheet's grid cell size whatever fontSize is.
	 */
	int letHOG = letH;
	// how wide the text box is
	int reset;

	// pixel mulitplayer for letter size so changing one does not effect the
	// other
	int letWpaint = letW * Animator.pixMulti;
	/**
	 * Field initializers run in declared order, so letW is already 7 here and this starts as 7 *
	 * Animator.pixMulti.
	 */
	int letHpaint = letH * Animator.pixMulti;
	// base pixel
	int letWpaintBase = letW * Animator.pixMulti;
	/**
	 * Paint-size references that init scales from, like letWBase and letHBase.
	 */
	int letHpaintBase = letH * Animator.pixMulti;

	// used to time how long text will be up
	int printTimer = 0;
	/**
	 * Counts how many pixels floating text has risen; setEnemyXY and setHeroXY subtract it so the
	 * rise survives re-centring on the target.
	 */
	int textRiser = 0;
	
	/**
	 * Size codes handled by init and setArray: 1 normal, 2 ten twelfths, -1 double, -2 quadruple;
	 * any other value keeps the previous sizes and uses the normal spacing.
	 */
	private int fontSize = 1;

	/**
	 * True only for the two constructors that attach text to an enemy or the hero.
	 */
	private Boolean onScreen = false;

	/**
	 * Target the floating text follows; each constructor sets at most one of hitEnemy and hitHero.
	 */
	private Enemies hitEnemy;
	private Hero hitHero;
	/**
	 * When set, finishing the last page releases the hero and flags this item for removal.
	 */
	private MajorItems mi;

	// black, blue, green, lightgreen, red, yellow or white
	private String color;
	// string array to print out every click of the continuation b
	private String[] words;
	// border around text box
	private Boolean border = false;
	/**
	 * Toggled by update while floating text blinks out.
	 */
	private Boolean visible = true;

	/**
	 * imgBorder is only loaded when border is true; it stays null otherwise or when reading the
	 * file fails.
	 */
	private Image image, imgBorder;

	/**
	 * Set when the text is finished; nothing in this class clears it again, and callers read it
	 * through getRemove.
	 */
	private Boolean remove = false;

	/**
	 * One-shot request that update consumes only while border is true.
	 */
	private Boolean nextWords = false;
	/**
	 * Index into words of the page currently laid out.
	 */
	private int wordIndex = 0;

	// for arrow showing more text to come
	private int arrowCounter = 0;

	/**
	 * Set once the tracked enemy is no longer in the board's enemy array.
	 */
	private Boolean moveWithMap = false;

	/**
	 * Only the large-text constructor sets this; this class just exposes it.
	 */
	private boolean willRemove = false;

	//used internally for creation of next words then needs to be cleared
	ArrayList<String> strArray = new ArrayList<String>();

	/**
	 * Uses fontSize 1 and no border.
	 */
	public Font2(int x, int y, int reset, String[] words, String color, Boolean visible) {
		super();
		this.x = x;
		this.y = y;
		this.reset = reset;
		this.words = words;
		this.color = color;
		this.visible = visible;
		loadImage();
		init();
	}
	public Font2(int x, int y, int reset, String[] words, String color, Boolean visible, int size) {
		super();
		this.x = x;
		this.y = y;
		this.reset = reset;
		this.words = words;
		this.color = color;
		this.visible = visible;
		this.fontSize = size;
		loadImage();
		init();
	}
	/**
	 * Large-text constructor: after init makes letW 14, a reset of 999 gives lineWords 999 / 14 =
	 * 71 characters per line.
	 */
	public Font2(int x, int y, String[] words, String color, Boolean willRemove) {
		super();
		this.x = x;
		this.y = y;
		this.words = words;
		this.color = color;
		this.willRemove = willRemove;
		this.reset = 999;
		//make big
		fontSize = -1;
		loadImage();
		init();
	}

	/**
	 * border must be stored before loadImage so the border image is read and the message sound
	 * plays.
	 */
	public Font2(int x, int y, int reset, String[] words, String color, Boolean visible, Boolean border) {
		super();
		this.x = x;
		this.y = y;
		this.reset = reset;
		this.words = words;
		this.color = color;
		this.visible = visible;
		this.border = border;
		loadImage();
		init();
	}

	public Font2(int x, int y, int reset, String[] words, String color, Boolean visible, Boolean border, MajorItems mi) {
		super();
		this.x = x;
		this.y = y;
		this.reset = reset;
		this.words = words;
		this.color = color;
		this.visible = visible;
		this.border = border;
		this.mi = mi;
		loadImage();
		init();
	}

	/**
	 * Floating text over an enemy: with fontSize 2, letW becomes 70 / 12 = 5, so a reset of 100
	 * allows 20 characters per line.
	 */
	public Font2(String word, String color, Enemies enemy, int timer) {
		super();
		this.reset = 100;
		this.words = new String[1];
		this.words[0] = word;
		this.color = color;
		this.hitEnemy = enemy;
		// words must be filled first, because setEnemyXY measures words[0]; letWpaint still holds
		// the base size at this point.
		setEnemyXY();
		this.printTimer = timer;
		this.onScreen = true;
		this.fontSize = 2;
		loadImage();
		init();
	}

	public Font2(String word, String color, Hero hero, int timer) {
		super();
		this.reset = 100;
		this.words = new String[1];
		this.words[0] = word;
		this.color = color;
		this.hitHero = hero;
		// Same ordering as the enemy constructor: words first, then measuring for the hero
		// position.
		setHeroXY();
		this.printTimer = timer;
		this.onScreen = true;
		this.fontSize = 2;
		loadImage();
		init();
	}

	/**
	 * Integer division truncates: for fontSize 2, letW = 70 / 12 = 5 and letH = 80 / 12 = 6.
	 */
	public void init() {
		//change sizes
		if (fontSize == 2) {
			this.letW = (letWBase * 10) / 12;
			this.letH = (letHBase * 10) / 12;
			this.letWpaint = (letWpaintBase * 10) / 12; 
			this.letHpaint = (letHpaintBase * 10) / 12; 
		}
		else if (fontSize == -1) { 
			this.letW = letWBase * 2;
			this.letH = letHBase * 2;
			this.letWpaint = letWpaintBase * 2; 
			this.letHpaint = letHpaintBase * 2; 
		}
		else if (fontSize == -2) {
			this.letW = letWBase * 4;
			this.letH = letHBase * 4;
			this.letWpaint = letWpaintBase * 4; 
			this.letHpaint = letHpaintBase * 4; 
		}
		else if (fontSize == 1) {
			this.letW = letWBase;
			this.letH = letHBase;
			this.letWpaint = letWpaintBase; 
			this.letHpaint = letHpaintBase; 
		}
		// lineWords must run first because setArray reads the lines it leaves in strArray.
		lineWords();
		setArray();
	}

	/**
	 * Lays out the current page again at the current x, y; called after the position or the page
	 * changes.
	 */
	public void resetWords() {
			lineWords();
			setArray();
	}

	public void update() {
		// Re-freezes the board on every frame while a bordered box exists.
		if (this.border) {
			Animator.getBoard().setFreezeGame(true);
		}
		if (this.border && this.nextWords) {
			this.nextWords = false;
			// When the hero's InActiveTileAmmo flag is set, the box closes instead of paging and
			// the flag is cleared.
			if (Animator.getBoard().getHero().isInActiveTileAmmo()) {
				this.remove = true;
				Animator.getBoard().getHero().setInActiveTileAmmo(false);
			}
			//loops through each sentence until done
			else if (wordIndex + 1 < words.length) {
				wordIndex++;
				playSound();
			} else {
				Animator.getBoard().setFreezeGame(false);
				Animator.getBoard().setContinueGame(true);
				if (this.mi != null) {
					Animator.getBoard().getHero().setDirDraw(Animator.getBoard().getHero().getHeroMoveDown());
					Animator.getBoard().getHero().setGettingMajorItem(false);
					Animator.getBoard().getHero().setCanAct(true);
					Animator.getBoard().setFreezeGame(false);
					mi.setRemove(true);
				}
				this.remove = true;
			}
			// Runs after every page request, even one that set remove, so paintLetters always
			// matches wordIndex.
			resetWords();
		}
		// text arrow flashes to alert there is more text to read
		if (wordIndex + 1 < words.length) {
			arrowCounter++;
			if (arrowCounter > 120) {
				arrowCounter = 0;
			}
		}
		// based on the printTimer text will blink to disappear
		// removes text
		if (printTimer > 0) {
			printTimer--;
			if (printTimer == 1) {
				this.remove = true;
			}
		}
		if (hitEnemy != null || hitHero != null) {
			// move text with enemy or hero
			if (Animator.getBoard().getEnemyArray().contains(hitEnemy)) {
				setEnemyXY();
			} else if (hitHero == null) {
				this.moveWithMap = true;
			}
			if (hitHero != null) {
				setHeroXY();
			}
			// makes text move up
			if (printTimer % 2 == 0) {
				y--;
				textRiser++;
				resetWords();
			}
			// makes text blink
			if (printTimer < 45) {
				if (printTimer % 4 == 0) {
					visible = false;
				} else {
					visible = true;
				}
			}
		}

	}

	/**
	 * Centres words[0] over the enemy rectangle. Example: 3 letters with letWpaint 15 give wordMid
	 * 22; a rect at x 100 with width 32 puts text at 100 + 16 - 22 = 94, one letter height above
	 * the rect minus the rise.
	 */
	private void setEnemyXY() {
		// get length of words for middle of enemy
		int wordLen = words[0].length();
		int wordMid = (wordLen * letWpaint) / 2;
		// get midpoint of enemy
		int textX = hitEnemy.getRectX() + hitEnemy.getRectW() / 2 - wordMid;
		x = textX;
		y = hitEnemy.getRectY() - letHpaint - textRiser;
	}

	/**
	 * Same centring as setEnemyXY, using the hero's rectangle.
	 */
	private void setHeroXY() {
		// get length of words for middle of hero
		int wordLen = words[0].length();
		int wordMid = (wordLen * letWpaint) / 2;
		// get midpoint of hero
		int textX = hitHero.getRectX() + hitHero.getRectW() / 2 - wordMid;
		x = textX;
		y = hitHero.getRectY() - letHpaint - textRiser;
	}

	/**
	 * Builds one int[4] per character: screen x, screen y, sheet x, sheet y. Horizontal advance
	 * and line height are fixed per fontSize and do not come from letWpaint.
	 */
	private void setArray() {
		// resets list
		paintLetters.clear();

		// starting letter spot
		int fontX = x;
		int fontY = y;
		int currentChar = 0;
		// loops through each part of array
		for (int i = 0; i < strArray.size(); i++) {
			// loop through eqch string in part of the array
			for (; currentChar < strArray.get(i).length(); currentChar++) {
				// extract the letter xy from the array
				int[] lets = new int[4];
				Point point = setLet(strArray.get(i).charAt(currentChar));
				// set letter x and y
				lets[0] = fontX;
				lets[1] = fontY;
				// set x and y on image
				lets[2] = point.x;
				lets[3] = point.y;
				paintLetters.add(lets);
				//change in spacing
				if (fontSize == 2) {
					fontX = fontX + 5 * Animator.pixMulti;
				}
				else if (fontSize == -1) {
					fontX = fontX + 12 * Animator.pixMulti;
				}
				else if (fontSize == -2) {
					fontX = fontX + 24 * Animator.pixMulti;
				}
				else {
					fontX = fontX + 7 * Animator.pixMulti;	
				}
			}
			// Each line of strArray restarts at the left edge x.
			currentChar = 0;
			fontX = x;
			// set letter to next row and start from x
			//spacer for changes in size
			if (fontSize == 2) {
				fontY = fontY + 7 * Animator.pixMulti;
			}
			else if (fontSize == -1) {
				fontY = fontY + 16 * Animator.pixMulti;
			}
			else if (fontSize == -2) {
				fontY = fontY + 32 * Animator.pixMulti;
			}
			else {
				fontY = fontY + 9 * Animator.pixMulti;
			}
		}

		// add the arrow icon
		if (wordIndex + 1 < words.length) {
			int[] lets = new int[4];
			lets[0] = 240 * Animator.pixMulti;
			lets[1] = 68 * Animator.pixMulti;
			// Sheet cell at column 4, row 10 of the glyph grid.
			lets[2] = 4 * letWOG;
			lets[3] = 10 * letHOG;
			paintLetters.add(lets);
		}

		// Empties the scratch list so the next lineWords starts fresh; without this, old lines
		// would be drawn again.
		strArray.clear();

	}

	/**
	 * Colour names must match exactly in lower case; any other string throws GameException, and a
	 * null colour fails on the equals call.
	 */
	private void loadImage() {
		// load desired font
		if (color.equals("black")) {
			image = Animator.getBoard().getFontsBlack();
		} else if (color.equals("blue")) {
			image = Animator.getBoard().getFontsBlue();
		} else if (color.equals("green")) {
			image = Animator.getBoard().getFontsGreen();
		} else if (color.equals("lightgreen")) {
			image = Animator.getBoard().getFontsLightGreen();
		} else if (color.equals("red")) {
			image = Animator.getBoard().getFontsRed();
		} else if (color.equals("yellow")) {
			image = Animator.getBoard().getFontsYellow();
		} else if (color.equals("white")) {
			image = Animator.getBoard().getFontsWhite();
		} else {
			throw new GameException("No font color exists of: " + color);
		}
		// load border if needed
		if (this.border) {
			Image fonts = null;
			try {
				fonts = ImageIO.read(getClass().getClassLoader().getResource("fonts/border.png"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			imgBorder = fonts;
			playSound();
		}
	}

	/**
	 * Stops a running clip and rewinds it to frame 0, so rapid paging restarts the sound instead
	 * of being ignored.
	 */
	public void playSound() {
		if (Animator.playSounds) {
			if (Animator.getBoard().clipMessage.isRunning()) {
				Animator.getBoard().clipMessage.stop();
			}
			Animator.getBoard().clipMessage.setFramePosition(0);
			Animator.getBoard().clipMessage.start();
		}
	}

	// break the current words into lines that fit the text box
	private void lineWords() {
		String[] wordSplit = words[wordIndex].split(" ");
		String newLine = "";
		// charsLines depends on letW, so init must scale sizes before this runs.
		int charsLines = reset / letW;
		int currentLine = charsLines;
		for (int i = 0; i < wordSplit.length; i++) {

			// if word is greater than max witdth throw exception
			if (wordSplit[i].length() > charsLines) {
				throw new GameException("Word is to long for legnth of: " + wordSplit[i] + " " + charsLines);
			}
			// if word can fit on line, or the line is still empty
			if (wordSplit[i].length() < currentLine || currentLine == charsLines) {
				// keep adding words to newline if will fit and add a space
				currentLine = (currentLine - wordSplit[i].length()) - 1;
				newLine = newLine + wordSplit[i] + " ";
			}
			// if word cannot fit move down a line
			else {
				strArray.add(newLine);
				currentLine = charsLines;
				// Retries the same word on the fresh line, where the empty-line test always
				// accepts it, so the loop ends.
				i--;
				newLine = "";
			}
		}
		strArray.add(newLine);
	}

	public void removeText() {
		this.remove = true;
	}

	/**
	 * Returns the live list, which setArray clears and refills on each layout.
	 */
	public ArrayList<int[]> getPaintLetters() {
		return paintLetters;
	}

	public int getLetWpaint() {
		return letWpaint;
	}

	public int getLetHpaint() {
		return letHpaint;
	}

	public Image getImage() {
		return image;
	}

	public Image getImgBorder() {
		return imgBorder;
	}

	public Boolean getBorder() {
		return border;
	}

	public int getLetWOG() {
		return letWOG;
	}

	public int getLetHOG() {
		return letHOG;
	}

	public int getLetW() {
		return letW;
	}

	public int getLetH() {
		return letH;
	}

	/**
	 * wordIndex is kept, so the new array needs at least wordIndex + 1 entries for lineWords.
	 */
	public void setWords(String[] words) {
		if (!Arrays.equals(words, this.words)) {
			this.words = words;
			this.resetWords();
		}
	}

	public void setNextWords(Boolean nextWords) {
		this.nextWords = nextWords;
	}

	public Boolean getVisible() {
		return visible;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	public Boolean getRemove() {
		return remove;
	}

	public int getArrowCounter() {
		return arrowCounter;
	}

	public String[] getWords() {
		return words;
	}

	public Boolean getMoveWithMap() {
		return moveWithMap;
	}

	public Boolean getOnScreen() {
		return onScreen;
	}
	
	public boolean isWillRemove() {
		return willRemove;
	}

	/**
	 * Only swaps the sheet image; with border true it also rereads the border and plays the sound.
	 * The layout is unchanged.
	 */
	public void setColor(String color) {
		this.color = color;
		this.loadImage();
	}

	/**
	 * Only stores the code; sizes change on the next init call, since resetWords does not rescale.
	 */
	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	// pass this a letter and it will assign tileset x and y for image pull
	private Point setLet(char let) {
		Point point = new Point(0, 0);
		if (let == 'A') {
			point.x = 0 * letWOG;
			point.y = 0 * letHOG;
		} else if (let == 'B') {
			point.x = 1 * letWOG;
			point.y = 0 * letHOG;
		} else if (let == 'C') {
			point.x = 2 * letWOG;
			point.y = 0 * letHOG;
		} else if (let == 'D') {
			point.x = 3 * letWOG;
			point.y = 0 * letHOG;
		} else if (let == 'E') {
			point.x = 4 * letWOG;
			point.y = 0 * letHOG;
		} else if (let == 'F') {
			point.x = 5 * letWOG;
			point.y = 0 * letHOG;
		} else if (let == 'G') {
			point.x = 6 * letWOG;
			point.y = 0 * letHOG;
		} else if (let == 'H') {
			point.x = 7 * letWOG;
			point.y = 0 * letHOG;
		} else if (let == 'I') {
			point.x = 8 * letWOG;
			point.y = 0 * letHOG;
		} else if (let == 'J') {
			point.x = 0 * letWOG;
			point.y = 1 * letHOG;
		} else if (let == 'K') {
			point.x = 1 * letWOG;
			point.y = 1 * letHOG;
		} else if (let == 'L') {
			point.x = 2 * letWOG;
			point.y = 1 * letHOG;
		} else if (let == 'M') {
			point.x = 3 * letWOG;
			point.y = 1 * letHOG;
		} else if (let == 'N') {
			point.x = 4 * letWOG;
			point.y = 1 * letHOG;
		} else if (let == 'O') {
			point.x = 5 * letWOG;
			point.y = 1 * letHOG;
		} else if (let == 'P') {
			point.x = 6 * letWOG;
			point.y = 1 * letHOG;
		} else if (let == 'Q') {
			point.x = 7 * letWOG;
			point.y = 1 * letHOG;
		} else if (let == 'R') {
			point.x = 8 * letWOG;
			point.y = 1 * letHOG;
		} else if (let == 'S') {
			point.x = 0 * letWOG;
			point.y = 2 * letHOG;
		} else if (let == 'T') {
			point.x = 1 * letWOG;
			point.y = 2 * letHOG;
		} else if (let == 'U') {
			point.x = 2 * letWOG;
			point.y = 2 * letHOG;
		} else if (let == 'V') {
			point.x = 3 * letWOG;
			point.y = 2 * letHOG;
		} else if (let == 'W') {
			point.x = 4 * letWOG;
			point.y = 2 * letHOG;
		} else if (let == 'X') {
			point.x = 5 * letWOG;
			point.y = 2 * letHOG;
		} else if (let == 'Y') {
			point.x = 6 * letWOG;
			point.y = 2 * letHOG;
		} else if (let == 'Z') {
			point.x = 7 * letWOG;
			point.y = 2 * letHOG;
		} else if (let == 'a') {
			point.x = 8 * letWOG;
			point.y = 2 * letHOG;
		} else if (let == 'b') {
			point.x = 0 * letWOG;
			point.y = 3 * letHOG;
		} else if (let == 'c') {
			point.x = 1 * letWOG;
			point.y = 3 * letHOG;
		} else if (let == 'd') {
			point.x = 2 * letWOG;
			point.y = 3 * letHOG;
		} else if (let == 'e') {
			point.x = 3 * letWOG;
			point.y = 3 * letHOG;
		} else if (let == 'f') {
			point.x = 4 * letWOG;
			point.y = 3 * letHOG;
		} else if (let == 'g') {
			point.x = 5 * letWOG;
			point.y = 3 * letHOG;
		} else if (let == 'h') {
			point.x = 6 * letWOG;
			point.y = 3 * letHOG;
		} else if (let == 'i') {
			point.x = 7 * letWOG;
			point.y = 3 * letHOG;
		} else if (let == 'j') {
			point.x = 8 * letWOG;
			point.y = 3 * letHOG;
		} else if (let == 'k') {
			point.x = 0 * letWOG;
			point.y = 4 * letHOG;
		} else if (let == 'l') {
			point.x = 1 * letWOG;
			point.y = 4 * letHOG;
		} else if (let == 'm') {
			point.x = 2 * letWOG;
			point.y = 4 * letHOG;
		} else if (let == 'n') {
			point.x = 3 * letWOG;
			point.y = 4 * letHOG;
		} else if (let == 'o') {
			point.x = 4 * letWOG;
			point.y = 4 * letHOG;
		} else if (let == 'p') {
			point.x = 5 * letWOG;
			point.y = 4 * letHOG;
		} else if (let == 'q') {
			point.x = 6 * letWOG;
			point.y = 4 * letHOG;
		} else if (let == 'r') {
			point.x = 7 * letWOG;
			point.y = 4 * letHOG;
		} else if (let == 's') {
			point.x = 8 * letWOG;
			point.y = 4 * letHOG;
		} else if (let == 't') {
			point.x = 0 * letWOG;
			point.y = 5 * letHOG;
		} else if (let == 'u') {
			point.x = 1 * letWOG;
			point.y = 5 * letHOG;
		} else if (let == 'v') {
			point.x = 2 * letWOG;
			point.y = 5 * letHOG;
		} else if (let == 'w') {
			point.x = 3 * letWOG;
			point.y = 5 * letHOG;
		} else if (let == 'x') {
			point.x = 4 * letWOG;
			point.y = 5 * letHOG;
		} else if (let == 'y') {
			point.x = 5 * letWOG;
			point.y = 5 * letHOG;
		} else if (let == 'z') {
			point.x = 6 * letWOG;
			point.y = 5 * letHOG;
		} else if (let == '0') {
			point.x = 7 * letWOG;
			point.y = 5 * letHOG;
		} else if (let == '1') {
			point.x = 8 * letWOG;
			point.y = 5 * letHOG;
		} else if (let == '2') {
			point.x = 0 * letWOG;
			point.y = 6 * letHOG;
		} else if (let == '3') {
			point.x = 1 * letWOG;
			point.y = 6 * letHOG;
		} else if (let == '4') {
			point.x = 2 * letWOG;
			point.y = 6 * letHOG;
		} else if (let == '5') {
			point.x = 3 * letWOG;
			point.y = 6 * letHOG;
		} else if (let == '6') {
			point.x = 4 * letWOG;
			point.y = 6 * letHOG;
		} else if (let == '7') {
			point.x = 5 * letWOG;
			point.y = 6 * letHOG;
		} else if (let == '8') {
			point.x = 6 * letWOG;
			point.y = 6 * letHOG;
		} else if (let == '9') {
			point.x = 7 * letWOG;
			point.y = 6 * letHOG;
		} else if (let == '.') {
			point.x = 8 * letWOG;
			point.y = 6 * letHOG;
		} else if (let == ',') {
			point.x = 0 * letWOG;
			point.y = 7 * letHOG;
		} else if (let == ';') {
			point.x = 1 * letWOG;
			point.y = 7 * letHOG;
		} else if (let == ':') {
			point.x = 2 * letWOG;
			point.y = 7 * letHOG;
		} else if (let == '?') {
			point.x = 3 * letWOG;
			point.y = 7 * letHOG;
		} else if (let == '!') {
			point.x = 4 * letWOG;
			point.y = 7 * letHOG;
		} else if (let == '-') {
			point.x = 5 * letWOG;
			point.y = 7 * letHOG;
		} else if (let == '_') {
			point.x = 6 * letWOG;
			point.y = 7 * letHOG;
		} else if (let == '~') {
			point.x = 7 * letWOG;
			point.y = 7 * letHOG;
		} else if (let == '#') {
			point.x = 8 * letWOG;
			point.y = 7 * letHOG;
		} else if (let == '"') {
			point.x = 0 * letWOG;
			point.y = 8 * letHOG;
		} else if (let == '\'') {
			point.x = 1 * letWOG;
			point.y = 8 * letHOG;
		} else if (let == '&') {
			point.x = 2 * letWOG;
			point.y = 8 * letHOG;
		} else if (let == '(') {
			point.x = 3 * letWOG;
			point.y = 8 * letHOG;
		} else if (let == ')') {
			point.x = 4 * letWOG;
			point.y = 8 * letHOG;
		} else if (let == '[') {
			point.x = 5 * letWOG;
			point.y = 8 * letHOG;
		} else if (let == ']') {
			point.x = 6 * letWOG;
			point.y = 8 * letHOG;
		} else if (let == '|') {
			point.x = 7 * letWOG;
			point.y = 8 * letHOG;
		} else if (let == '`') {
			point.x = 8 * letWOG;
			point.y = 8 * letHOG;
		} else if (let == '\\') {
			point.x = 0 * letWOG;
			point.y = 9 * letHOG;
		} else if (let == '/') {
			point.x = 1 * letWOG;
			point.y = 9 * letHOG;
		} else if (let == '@') {
			point.x = 2 * letWOG;
			point.y = 9 * letHOG;
		} else if (let == '+') {
			point.x = 4 * letWOG;
			point.y = 9 * letHOG;
		} else if (let == '=') {
			point.x = 5 * letWOG;
			point.y = 9 * letHOG;
		} else if (let == '*') {
			point.x = 6 * letWOG;
			point.y = 9 * letHOG;
		} else if (let == '$') {
			point.x = 7 * letWOG;
			point.y = 9 * letHOG;
		} else if (let == '<') {
			point.x = 1 * letWOG;
			point.y = 10 * letHOG;
		} else if (let == '>') {
			point.x = 2 * letWOG;
			point.y = 10 * letHOG;
		} else if (let == '%') {
			point.x = 3 * letWOG;
			point.y = 10 * letHOG;
		} else if (let == ' ') {
			point.x = 8 * letWOG;
			point.y = 10 * letHOG;
		} else {
			// Any character not listed, such as a newline or a tab, stops the whole layout with a
			// GameException.
			throw new GameException("Cannot create charter when creating string: " + let);
		}
		return point;
	}

}
