package Engine;

import Menus.MenuItems;
import SybeRo.SecItemShield;

import mivaRix.Enemies;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;
import javax.swing.JPanel;
import pickups.Items;
import weapons.WeaponHit;

@SuppressWarnings("serial")
public class Board extends JPanel implements Runnable {

    private ArrayList<MapMain> mapMainArrayL1 = new ArrayList<>();
    private ArrayList<MapMain> mapMainArrayL2 = new ArrayList<>();
	private ArrayList<MapMain> mapMainArrayL3 = new ArrayList<>();
    private ArrayList<MapMain> mapMainArrayL4 = new ArrayList<>();
	public ArrayList<Items> itemsArray = new ArrayList<>();
	public ArrayList<Font2> fontArray = new ArrayList<>();
	public ArrayList<Font2> fontArrayMenu = new ArrayList<>();
	private ArrayList<WeaponHit> weaponHitArray = new ArrayList<>();
	private ArrayList<Enemies> enemyArray = new ArrayList<>();
	private MenuItems[] menuAmmo = new MenuItems[26];
	private Hero hero = new Hero(0, 0);

	private int heroDeadCounter = 0;
	private int heroDeadCounterMax = 150;
	private int introAniCounter = 0;

	private int introAniCounter1 = 200;
	private int introAniCounter2 = 230;

	private Image imgEnemyAOE4;
	private Image[] imgMapsAry;
	private Image[] images;
	private Image[] enemyImages;
	private Image[] menuPics;

	private static ArrayList<selectionBorder> selectionBorders = new ArrayList<>();

	private void paintIntro(Graphics g) {

		Graphics2D g2d = (Graphics2D) g;

		// Frames 0 to 199 show the first intro picture and 200 to 230 the second. The counter then
		// wraps to 0, giving a 231-call cycle.
		if (introAniCounter < introAniCounter1) {
			g2d.drawImage(menuPics[0], 0, 96, 1024, 576, this);

		} else if (introAniCounter >= introAniCounter1) {
			g2d.drawImage(menuPics[1], 0, 96, 1024, 576, this);
		}
		introAniCounter++;
		if (introAniCounter > introAniCounter2) {
			introAniCounter = 0;
		}
	}

	private void paintEnemies(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		int x = 0;
		int y = 0;

		for (Enemies enemy : enemyArray) {

			x = enemy.getX();
			y = enemy.getY();
			int dir = enemy.getEnemyStep();
			// Flickers while the hit or invincible counter is odd. An enemy at health below 1 is
			// drawn on every frame.
			if (enemy.getHitCounter() % 2 == 0 && enemy.getinvincibleAttackCounter() % 2 == 0 || enemy.getHealth() < 1) {
				if(enemy.getinvincibleAttackCounter() > 0) {System.out.println("enemy invincbale  attack counter "+enemy.getinvincibleAttackCounter());}
				g2d.drawImage(enemyImages[enemy.getEnemyArraySpot()], x, y, Animator.scale + x, Animator.scale + y,
						enemy.getDirDraw()[dir][0], enemy.getDirDraw()[dir][1], enemy.getDirDraw()[dir][2],
						enemy.getDirDraw()[dir][3], this);
			}

			// The flame overlay ignores the flicker check, so a burning enemy still shows fire on
			// skipped frames.
			if (enemy.getIsBurning()) {
				g2d.drawImage(images[3], x, y, Animator.scale + x, Animator.scale + y, enemy.getImgFlameLoc()[0],
						enemy.getImgFlameLoc()[1], enemy.getImgFlameLoc()[2], enemy.getImgFlameLoc()[3], this);
			}
		}
	}

	private void paintHero(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		int x = 0;
		int y = 0;

		x = hero.getX();
		y = hero.getY();
		int dir = hero.getHeroStep();
		if (hero.getHitCounter() % 2 == 0) {
			g2d.drawImage(hero.getImage(), x, y, Animator.scale + x, Animator.scale + y, hero.getDirDraw()[dir][0],
					hero.getDirDraw()[dir][1], hero.getDirDraw()[dir][2], hero.getDirDraw()[dir][3], this);
		}

		// PAINT SHIELD
		// check if hero has shield on and if it active
		if ((hero.getHeroSec() == Animator.heroSecItemIndexLocs.get("Shield")) && hero.getHeroShield().isShieldActive()) {
			// draws shield imgaes
			g2d.drawImage(hero.getImgHeroShield(), hero.getHeroShield().getX(), hero.getHeroShield().getY(), hero.getHeroShield().getXend(),
					hero.getHeroShield().getYend(), hero.getHeroShield().getImageLocs()[0], hero.getHeroShield().getImageLocs()[1],
					hero.getHeroShield().getImageLocs()[2], hero.getHeroShield().getImageLocs()[3], this);
		}
	}

	private void paintWeaponHit(Graphics g, boolean onTop) {
		Graphics2D g2d = (Graphics2D) g;

		for (WeaponHit wep : weaponHitArray) {

			// when painting the top pass only weapons marked on top are drawn
			if (onTop && !wep.isOnTop()) {
				continue;
			}

			if (wep.getWepNum() == 100) {

				// top left
				g2d.drawImage(imgEnemyAOE4, wep.getX(), wep.getY(), wep.getX() + ((Animator.scale / 2) * wep.getAOERange()),
						wep.getY() + ((Animator.scale / 2) * wep.getAOERange()), wep.getImgLocation()[0], wep.getImgLocation()[1],
						wep.getImgLocation()[2], wep.getImgLocation()[3], this);

				// top right
				g2d.drawImage(imgEnemyAOE4, wep.getX() + (((Animator.scale / 2) * wep.getAOERange()) * 2), wep.getY(),
						wep.getX() + ((Animator.scale / 2) * wep.getAOERange()), wep.getY() + ((Animator.scale / 2) * wep.getAOERange()),
						wep.getImgLocation()[0], wep.getImgLocation()[1], wep.getImgLocation()[2], wep.getImgLocation()[3],
						this);

				// bottom left
				g2d.drawImage(imgEnemyAOE4, wep.getX(), wep.getY() + (((Animator.scale / 2) * wep.getAOERange()) * 2),
						wep.getX() + ((Animator.scale / 2) * wep.getAOERange()), wep.getY() + ((Animator.scale / 2) * wep.getAOERange()),
						wep.getImgLocation()[0], wep.getImgLocation()[1], wep.getImgLocation()[2], wep.getImgLocation()[3],
						this);

				// bottom right
				g2d.drawImage(imgEnemyAOE4, wep.getX() + (((Animator.scale / 2) * wep.getAOERange()) * 2),
						wep.getY() + (((Animator.scale / 2) * wep.getAOERange()) * 2),
						wep.getX() + ((Animator.scale / 2) * wep.getAOERange()), wep.getY() + ((Animator.scale / 2) * wep.getAOERange()),
						wep.getImgLocation()[0], wep.getImgLocation()[1], wep.getImgLocation()[2], wep.getImgLocation()[3],
						this);
			} else if (wep.getWepNum() == 200) {
				// C4 sprite coordinates come from the hero's secondary item table. Entries 0-3 are
				// the body and 4-7 the light overlay.
				int getSecSpriteLocationIndex = Animator.heroSecItemIndexLocs.get("C4");
				g2d.drawImage(images[wep.getImgNum()], wep.getX(), wep.getY(), wep.getX() + Animator.scale,
						wep.getY() + Animator.scale,
						hero.getMakeSecItems().getSecSpriteLocation()
								.get(getSecSpriteLocationIndex)[0],
						hero.getMakeSecItems().getSecSpriteLocation()
								.get(getSecSpriteLocationIndex)[1],
						hero.getMakeSecItems().getSecSpriteLocation()
								.get(getSecSpriteLocationIndex)[2],
						hero.getMakeSecItems().getSecSpriteLocation()
								.get(getSecSpriteLocationIndex)[3],
						this);
				if (wep.isShowLight()) {
					g2d.drawImage(images[wep.getImgNum()], wep.getX(), wep.getY(), wep.getX() + Animator.scale,
							wep.getY() + Animator.scale,
							hero.getMakeSecItems().getSecSpriteLocation()
									.get(getSecSpriteLocationIndex)[4],
							hero.getMakeSecItems().getSecSpriteLocation()
									.get(getSecSpriteLocationIndex)[5],
							hero.getMakeSecItems().getSecSpriteLocation()
									.get(getSecSpriteLocationIndex)[6],
							hero.getMakeSecItems().getSecSpriteLocation()
									.get(getSecSpriteLocationIndex)[7],
							this);
				}
			} else {
				// Skipping odd hit-counter frames makes a struck weapon flicker.
				if (wep.getHitCounter() % 2 == 0) {
					// regular weapons flip here
					g2d.drawImage(images[wep.getImgNum()], wep.getX(), wep.getY(), wep.getX() + Animator.scale,
							wep.getY() + Animator.scale, wep.getImgLocation()[0], wep.getImgLocation()[1],
							wep.getImgLocation()[2], wep.getImgLocation()[3], this);
				}
			}
		}
	}

	private void paintHeroRects(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		// RECTANGLE DRAWING HEROS
		g2d.drawRect((int) hero.rect.getX(), (int) hero.rect.getY(), (int) hero.rect.getWidth(),
				(int) hero.rect.getHeight());
		// RECTANGLE DRAWING HERO SHIELD
		for (Rectangle SheildRect : hero.getHeroShield().getShieldRect()) {
			if (SheildRect != null) {
				g2d.drawRect((int) SheildRect.getX(), (int) SheildRect.getY(), (int) SheildRect.getWidth(),
						(int) SheildRect.getHeight());
			}
		}

		// RECTANGLE DRAWING MAPS
		for (MapMain map : mapMainArrayL1) {
			if (!map.isNoRect()) {
				g2d.drawRect((int) map.rect.getX(), (int) map.rect.getY(), (int) map.rect.getWidth(),
						(int) map.rect.getHeight());
			}
		}
		for (MapMain map : mapMainArrayL2) {
			if (!map.isNoRect()) {
				g2d.drawRect((int) map.rect.getX(), (int) map.rect.getY(), (int) map.rect.getWidth(),
						(int) map.rect.getHeight());
			}
		}

		for (MapMain map : mapMainArrayL3) {
			if (!map.isNoRect()) {
				g2d.drawRect((int) map.rect.getX(), (int) map.rect.getY(), (int) map.rect.getWidth(),
						(int) map.rect.getHeight());
			}
		}
		// RECTANGLE DRAWING ITEMS
		for (int i = 0; i < itemsArray.size(); i++) {
			g2d.drawRect((int) itemsArray.get(i).getRect().getX(), (int) itemsArray.get(i).getRect().getY(),
					(int) itemsArray.get(i).getRect().getWidth(), (int) itemsArray.get(i).getRect().getHeight());
		}
		// RECTANGLE DRAWING weapon Hit
		for (int i = 0; i < weaponHitArray.size(); i++) {
			g2d.drawRect((int) weaponHitArray.get(i).getRect().getX(), (int) weaponHitArray.get(i).getRect().getY(),
					(int) weaponHitArray.get(i).getRect().getWidth(), (int) weaponHitArray.get(i).getRect().getHeight());
		}
		// RECTANGLE DRAWING enemies
		for (Enemies enemy : enemyArray) {
			g2d.drawRect((int) enemy.getRect().getX(), (int) enemy.getRect().getY(), (int) enemy.getRect().getWidth(),
					(int) enemy.getRect().getHeight());

			// An x of 0 on either end means no attack line is set.
			if (enemy.getAttackLine().getX1() != 0 && enemy.getAttackLine().getX2() != 0) {
				g2d.drawLine((int) enemy.getAttackLine().getX1(), (int) enemy.getAttackLine().getY1(),
						(int) enemy.getAttackLine().getX2(), (int) enemy.getAttackLine().getY2());
			}
		}

		// enemies weapons
		for (WeaponHit wep : weaponHitArray) {
			g2d.drawRect((int) wep.getRect().getX(), (int) wep.getRect().getY(), (int) wep.getRect().getWidth(),
					(int) wep.getRect().getHeight());
		}
	}

	private void paintFont2(Graphics g, Boolean getOnScreen, int fontType) {
		Graphics2D g2d = (Graphics2D) g;
		ArrayList<Font2> funFont = new ArrayList<>();

		// control which font array is used
		if (fontType == 1) { // regular fonts
			funFont = fontArray;
		} else if (fontType == 2) { // menu fonts
			funFont = fontArrayMenu;
		} else if (fontType == 3) {
			// ammo menu fonts
			for (MenuItems m : menuAmmo) {
				if (m.getMenuFont() != null) {
					if (m.getMenuFont().getVisiable()) {
						funFont.add(m.getMenuFont());
					}
				}
			}
		}

		// Any fontType other than 1, 2 or 3 leaves the list empty and nothing is drawn.
		for (Font2 font2 : funFont) {

			if (font2.getOnScreen() == getOnScreen) {

				if(font2.getBorder()){
					Image imgBorder = font2.getImgBorder();
					// The border spans the full screen width and 80 * pixMulti pixels of height.
					g2d.drawImage(imgBorder, 0, 0, Animator.screenW, 80 * Animator.pixMulti, this);
				}

				Image img = font2.getImage();

				for (int j = 0; j < font2.getPaintLetters().size(); j++) {

					// arrow flashing code remove arrows if
					// flashing
					// set
					Boolean isArrow = false;

					int x = font2.getPaintLetters().get(j)[0];
					int y = font2.getPaintLetters().get(j)[1];

					int xPaint = font2.getLetWpaint();
					int yPaint = font2.getLetHpaint();

					int imgX = font2.getPaintLetters().get(j)[2];
					int imgY = font2.getPaintLetters().get(j)[3];

					int imgXW = font2.getLetWOG();
					int imgYH = font2.getLetHOG();

					// The glyph in grid cell column 4, row 10 of the letter sheet counts as the
					// arrow.
					if (imgX == (4 * imgXW) && imgY == (10 * imgYH)) {
						isArrow = true;
					}

					// dont paint font if not visible
					if (font2.getVisiable()) {
						// Menu fonts always show the arrow. Other fonts draw it only while
						// arrowCounter is below 60, which makes it flash.
						if (fontType == 2 || !isArrow) {
							// The source uses the sheet's letter size and the destination uses the
							// paint size, so letters are scaled.
							g2d.drawImage(img, x, y, x + xPaint, y + yPaint, imgX, imgY, imgX + imgXW,
									imgY + imgYH, this);
						} else if (isArrow && font2.getArrowCounter() < 60) {
							g2d.drawImage(img, x, y, x + xPaint, y + yPaint, imgX, imgY, imgX + imgXW,
									imgY + imgYH, this);
						}
					}
				}
			}
		}
	}

	private void paintItems(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		int x = 0;
		int y = 0;

		for (int i = 0; i < itemsArray.size(); i++) {

			if (itemsArray.get(i).isVisible()) {
				x = itemsArray.get(i).getX();
				y = itemsArray.get(i).getY();

				if (itemsArray.get(i).isShield()) {
					// Row 0 holds the source rectangle. Row 1 holds two destination rectangles
					// (0-3 and 4-7) that reuse that source.
					int[][] shieldSpots = SecItemShield.getPickUpImage(x, y);

					g2d.drawImage(Animator.getBoard().getHero().getImgHeroShield(), shieldSpots[1][0],
							shieldSpots[1][1], shieldSpots[1][2], shieldSpots[1][3], shieldSpots[0][0],
							shieldSpots[0][1], shieldSpots[0][2], shieldSpots[0][3], this);

					g2d.drawImage(Animator.getBoard().getHero().getImgHeroShield(), shieldSpots[1][4],
							shieldSpots[1][5], shieldSpots[1][6], shieldSpots[1][7], shieldSpots[0][0],
							shieldSpots[0][1], shieldSpots[0][2], shieldSpots[0][3], this);
				} else {

					int expTimer = itemsArray.get(i).getExpTimer();
					int expCounter = itemsArray.get(i).getExpCounter();
					int[] itemSpot = itemsArray.get(i).getImageLoc();

					// items flash before explode so paint only paint every
					// second frame
					if (expTimer > 10 || expCounter % 2 == 0) {
						g2d.drawImage(images[itemsArray.get(i).getImageNum()], x, y, Animator.scale + x,
								Animator.scale + y, itemSpot[0], itemSpot[1], itemSpot[2],
								itemSpot[3], this);
					}
				}
			}
		}
	}

	private void paintHeroDeath(Graphics g) {
		if (heroDeadCounter > 0) {
			Graphics2D g2d = (Graphics2D) g;

			// With max 150, a counter of 75 gives opacity 0.5. AlphaComposite.getInstance rejects
			// values above 1, so the counter must stay at or below 150.
			float opacity = (float) heroDeadCounter / (float) heroDeadCounterMax;

			AlphaComposite alpha = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity);
			// This composite stays on g2d after return and affects anything painted later with the
			// same Graphics.
			g2d.setComposite(alpha);

			// Paint Red BackGround that fades out
			g2d.setColor(Color.RED);
			g2d.fillRect(0, 0, 1024, 768);
		}
	}

	private void paintHeroTrans(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		// At 0.007 per step, opacity reaches 1 on step 143 (about 1.001, clamped). The counter
		// stops advancing from then on.
		float opacity = hero.getHeroTransCounter() * .007f;

		if (opacity >= 1f) {
			opacity = 1f;
		} else {
			hero.setHeroTransCounter(hero.getHeroTransCounter() + 1);
		}

		AlphaComposite alpha = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity);
		g2d.setComposite(alpha);

		// Paint black background that fades in
		g2d.setColor(Color.BLACK);
		g2d.fillRect(0, 0, 1024, 768);

		if (opacity >= 1f) {
			// The hero is moved only once the screen is fully black.
			transferHeroToMap();
		}
	}

	private void paintBackgroundRed(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		float opacity = 1f;
		// Restores full opacity, in case an earlier fade left a partial composite.
		AlphaComposite alpha = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity);
		g2d.setComposite(alpha);

		// Paint Red BackGround
		g2d.setColor(Color.RED);
		g2d.fillRect(0, 0, 1024, 768);
	}

	private void paintSelectionBorder(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		for (int i = 0; i < selectionBorders.size(); i++) {
			// Each border sets its own alpha, stroke and color. The last one stays on g2d, and
			// opacity must be within 0..1.
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, selectionBorders.get(i).opacity));
			g2d.setStroke(new BasicStroke(selectionBorders.get(i).width));
			g2d.setColor(selectionBorders.get(i).color);

			g2d.drawRect(selectionBorders.get(i).x, selectionBorders.get(i).y,
					selectionBorders.get(i).length, selectionBorders.get(i).hight);
		}
	}

	private void paintMapL1(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		for (int i = 0; i < mapMainArrayL1.size(); i++) {

			// The image index is read before the on-screen check, so off-screen tiles still need a
			// valid imgNum.
			Image mapImg = imgMapsAry[mapMainArrayL1.get(i).getImgNum()];
			int tileSizeX = mapMainArrayL1.get(i).getTileSizeX();
			int tileSizeY = mapMainArrayL1.get(i).getTileSizeY();

			if (mapMainArrayL1.get(i).isOnScreen()) {
				int x = mapMainArrayL1.get(i).getX();
				int y = mapMainArrayL1.get(i).getY();
				int[] mapSpot = mapMainArrayL1.get(i).getTile();

				// Right edge = scale + x + (tileSizeX - 1) * scale, i.e. x + tileSizeX * scale. A
				// 3-wide tile at scale 64 spans 192 px.
				g2d.drawImage(mapImg, x, y, Animator.scale + (x + ((tileSizeX - 1) * Animator.scale)),
						Animator.scale + (y + ((tileSizeY - 1) * Animator.scale)), mapSpot[0], mapSpot[1],
						mapSpot[2], mapSpot[3], this);
			}

			// draw wall shadows on layer1
			if (mapMainArrayL1.get(i).isHasShadow()) {
				paintShadows(g, mapMainArrayL1.get(i));
			}

			// tile floor objects get drawn first
			// then put layer4 stuff in draw list to be drawn last

			if (mapMainArrayL1.get(i).getLayer4() || mapMainArrayL1.get(i).isHasLv4()) {
				mapMainArrayL4.add(mapMainArrayL1.get(i));
			}
		}
	}

	private void paintMapL2(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		for (int i = 0; i < mapMainArrayL2.size(); i++) {

			Image mapImg = imgMapsAry[mapMainArrayL2.get(i).getImgNum()];
			int tileSizeX = mapMainArrayL2.get(i).getTileSizeX();
			int tileSizeY = mapMainArrayL2.get(i).getTileSizeY();

			if (mapMainArrayL2.get(i).isOnScreen()) {
				int x = mapMainArrayL2.get(i).getX();
				int y = mapMainArrayL2.get(i).getY();
				int[] mapSpot = mapMainArrayL2.get(i).getTile();

				g2d.drawImage(mapImg, x, y, Animator.scale + (x + ((tileSizeX - 1) * Animator.scale)),
						Animator.scale + (y + ((tileSizeY - 1) * Animator.scale)), mapSpot[0], mapSpot[1],
						mapSpot[2], mapSpot[3], this);
			}

			// draw wall shadows on layer 2
			if (mapMainArrayL2.get(i).isHasShadow()) {
				paintShadows(g, mapMainArrayL2.get(i));
			}

			// store tiles in draw list for later
			if (mapMainArrayL2.get(i).getLayer4() || mapMainArrayL2.get(i).isHasLv4()) {
				mapMainArrayL4.add(mapMainArrayL2.get(i));
			}
		}
	}

	private void paintMapL3(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		for (MapMain map : mapMainArrayL3) {

			Image mapImg = imgMapsAry[map.getImgNum()];
			int tileSizeX = map.getTileSizeX();
			int tileSizeY = map.getTileSizeY();

			// Unlike layers 1 and 2, off-screen layer-3 tiles are neither shadowed nor queued.
			if (map.isOnScreen()) {

				// Layer-4 tiles are only queued here and not drawn. Shadow-only tiles skip the
				// image but still paint their shadow.
				if (!map.getLayer4() && !map.isShadowOnly()) {
					int x = map.getX();
					int y = map.getY();
					int[] mapSpot = map.getTile();

					g2d.drawImage(mapImg, x, y, Animator.scale + (x + ((tileSizeX - 1) * Animator.scale)),
							Animator.scale + (y + ((tileSizeY - 1) * Animator.scale)), mapSpot[0], mapSpot[1],
							mapSpot[2], mapSpot[3], this);
				}

				// draw wall shadows on layer 3
				if (map.isHasShadow()) {
					paintShadows(g, map);
				}

				// store tiles in draw list for later
				if (map.getLayer4() || map.isHasLv4()) {
					mapMainArrayL4.add(map);
				}
			}
		}
	}

}
