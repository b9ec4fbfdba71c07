package Engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import SybeRo.secItems;
import mivaRix.Enemies;
import mivaRix.slimeBlue;
import weapons.WeaponHit;

/**
 * C4 from the starting kit, on map 1. The blue slime of area a2 (15 HP) is the enemy the
 * blasts are tried on, and (7,24) in area a1 the tile that opens to a blast.
 */
@TestMethodOrder(OrderAnnotation.class)
class C4Test {

	private static final int C4 = 1;

	@BeforeAll
	static void play() {
		Game.play();
		// admin keys X and B: HP to spare for standing in the blasts
		Game.tap(KeyEvent.VK_X);
		Arms.reloadMap();
	}

	private static List<WeaponHit> charges() {
		List<WeaponHit> list = Arms.hits();
		list.removeIf(h -> h.getWepNum() != 200);
		return list;
	}

	private static int count() {
		return Game.hero().getHeroC4().get("C4Count");
	}

	private static int blasts() {
		return Arms.count(Game.printed(), "EXPLOSION type 9");
	}

	private static secItems c4() {
		return Game.hero().getMakeSecItems().getHeroSecItemsArray().get(C4);
	}

	/** The timer menu's labels on the screen. */
	private static List<String> timerLabels() {
		List<String> labels = new ArrayList<>();
		for (Font2 f : Arms.fonts()) {
			if (f.isWillRemove()) {
				labels.add(String.join(" ", f.getWords()));
			}
		}
		return labels;
	}

	/** M down, the menu, A/D to the choice (0 "1", 1 "2", 2 "5", 3 "T"), M up places it. */
	private static WeaponHit placeWithTimer(int choice) {
		List<WeaponHit> before = charges();
		Game.waitUntil("the hero free", () -> !Game.board().getFreezeGame() && (Boolean) Arms.field(Game.hero(), "canAct"), 5000);
		Game.press(KeyEvent.VK_M);
		Game.waitUntil("the timer menu (" + count() + " charges, item " + Game.hero().getHeroSec() + ", on the field "
				+ charges().size() + ", can act " + Arms.field(Game.hero(), "canAct") + ")",
				() -> Game.hero().isC4Menu() && Game.board().getFreezeGame(), 3000);
		while (Game.hero().getHeroC4().get("MenuSelection") > choice) {
			Game.tap(KeyEvent.VK_A);
		}
		while (Game.hero().getHeroC4().get("MenuSelection") < choice) {
			Game.tap(KeyEvent.VK_D);
		}
		Game.release(KeyEvent.VK_M);
		// a charge laid earlier may go off meanwhile, so the new one is told apart by identity
		Game.waitUntil("the charge placed", () -> !before.containsAll(charges()) && !Game.board().getFreezeGame(), 3000);
		assertFalse(Game.hero().isC4Menu());
		assertTrue(timerLabels().isEmpty(), "the menu's labels are gone: " + timerLabels());
		List<WeaponHit> placed = charges();
		placed.removeAll(before);
		return placed.get(0);
	}

	/** Walks two tiles along row 3 of area a1, off the charge just laid. */
	private static void stepAside() {
		Arms.walkIntoRow(3);
		int column = Game.heroTile().x;
		Arms.walkIntoColumn(column < 8 ? column + 2 : column - 2);
	}

	private static void upgrade(int row, int level) {
		Arms.buyUpgrade(2, C4, row);
		int now = switch (row) {
		case 1 -> c4().getUpgrade1();
		case 2 -> c4().getUpgrade2();
		case 3 -> c4().getUpgrade3();
		default -> c4().getUpgrade4();
		};
		assertEquals(level, now, "C4 upgrade row " + row);
	}

	@Test
	@Order(1)
	void mPlacesAChargeThatGoesOffAfterTwoSecondsAndHurtsTheHero() {
		Arms.selectItem(C4);
		assertEquals(C4, Game.hero().getHeroSec());
		assertEquals(5, count());
		int hp = Game.hero().getHP();
		int blasts = blasts();
		Game.tap(KeyEvent.VK_M);
		Game.waitUntil("the charge", () -> charges().size() == 1, 2000);
		long placed = System.currentTimeMillis();
		assertEquals(4, count());
		WeaponHit charge = charges().get(0);
		assertEquals(Game.hero().getX(), charge.getX());
		assertEquals(Game.hero().getY(), charge.getY());
		// the hero stays on it
		Game.waitUntil("the blast", () -> blasts() == blasts + 1, 5000);
		long fuse = System.currentTimeMillis() - placed;
		// 120 frames of at least 17 ms; a loaded machine draws them slower
		assertTrue(fuse >= 1900 && fuse <= 4500, "went off after " + fuse + " ms");
		assertTrue(charges().isEmpty());
		Game.waitUntil("the hero hurt", () -> Game.hero().getHP() < hp, 2000);
		assertEquals(25, hp - Game.hero().getHP());
		Arms.assertGameLoopRuns();
	}

	@Test
	@Order(2)
	void theTimerUpgradeOpensATimerMenuOnM() {
		Arms.walkIntoRow(3);
		upgrade(4, 1);
		Game.press(KeyEvent.VK_M);
		Game.waitUntil("the timer menu", () -> Game.hero().isC4Menu() && Game.board().getFreezeGame(), 3000);
		assertEquals(List.of("1", "2"), timerLabels());
		Game.release(KeyEvent.VK_M);
		Game.waitUntil("the charge placed", () -> charges().size() == 1 && !Game.board().getFreezeGame(), 3000);
		assertEquals(2, Arms.field(charges().get(0), "timerMaxOG"));
		stepAside();
		Game.waitUntil("its blast", () -> charges().isEmpty(), 8000);

		upgrade(4, 2);
		upgrade(4, 3);
		haveCharges(5);
		Game.press(KeyEvent.VK_M);
		Game.waitUntil("the timer menu", () -> Game.hero().isC4Menu(), 3000);
		assertEquals(List.of("1", "2", "5", "T"), timerLabels());
		Game.release(KeyEvent.VK_M);
		Game.waitUntil("the charge placed", () -> charges().size() == 1 && !Game.board().getFreezeGame(), 3000);
		stepAside();
		Game.waitUntil("its blast", () -> charges().isEmpty(), 8000);

		// 1 s, then 5 s
		int blasts = blasts();
		assertEquals(1, Arms.field(placeWithTimer(0), "timerMaxOG"));
		long placed = System.currentTimeMillis();
		Game.waitUntil("the blast", () -> blasts() == blasts + 1, 5000);
		long fuse = System.currentTimeMillis() - placed;
		assertTrue(fuse >= 900 && fuse <= 2500, "went off after " + fuse + " ms");
		stepAside();
		assertEquals(5, Arms.field(placeWithTimer(2), "timerMaxOG"));
		placed = System.currentTimeMillis();
		stepAside();
		Game.waitUntil("the blast", () -> blasts() == blasts + 2, 12000);
		fuse = System.currentTimeMillis() - placed;
		assertTrue(fuse >= 4900 && fuse <= 11000, "went off after " + fuse + " ms");
		// T waits for M
		WeaponHit charge = placeWithTimer(3);
		assertTrue(charge.isHasC4Trigger());
		stepAside();
		Game.pause(6000);
		assertEquals(blasts + 2, blasts());
		assertEquals(List.of(charge), charges());
		int left = count();
		Game.tap(KeyEvent.VK_M);
		Game.waitUntil("the blast", () -> blasts() == blasts + 3, 2000);
		assertTrue(charges().isEmpty());
		assertEquals(left, count());
		Arms.assertGameLoopRuns();
	}

	/** Refills the charges with the max-count upgrade (row 3) when fewer than n are left. */
	private static void haveCharges(int n) {
		if (count() < n) {
			upgrade(3, c4().getUpgrade3() + 1);
			assertEquals(Game.board().getUpgradeAmts()[1][1][2][c4().getUpgrade3()], count());
		}
	}

	/**
	 * In area a2 the hero lays a T charge between himself and the blue slime, steps back, and sets
	 * it off with M when the slime is over it; returns the damage shown over the slime.
	 */
	private static int blastTheBlueSlime() {
		Arms.reloadMap();
		Arms.walkIntoRow(5);
		Arms.walkIntoColumn(19);
		Arms.selectItem(C4);
		Enemies slime = Arms.enemies(slimeBlue.class).get(0);
		try (Arms.Watch watch = new Arms.Watch(slime)) {
			// laid within 50 px of the slime, the charge has the wandering slime in its blast already
			Arms.hunt(slime, 50, dir -> {
				haveCharges(1);
				WeaponHit charge = placeWithTimer(3);
				// the pieces of a size-3 blast: the middle, a tile out on each side, half a tile on the diagonals
				List<Rectangle> blast = new ArrayList<>();
				int s = Animator.scale;
				for (int[] d : new int[][] {{0, 0}, {0, s}, {0, -s}, {s, 0}, {-s, 0}, {s / 2, s / 2}, {s / 2, -s / 2}, {-s / 2, s / 2},
						{-s / 2, -s / 2}}) {
					blast.add(new Rectangle(charge.getX() + d[0], charge.getY() + d[1], s, s));
				}
				int back = new int[] {0, KeyEvent.VK_S, KeyEvent.VK_A, KeyEvent.VK_W, KeyEvent.VK_D}[dir];
				Game.hold(back, 500);
				long end = System.currentTimeMillis() + 8000;
				while (System.currentTimeMillis() < end && !(blast.stream().anyMatch(slime.getRect()::intersects)
						&& (Boolean) Arms.field(Game.hero(), "canAct"))) {
					Game.pause(3);
				}
				// M sets it off; a hero just hit (unable to act) is not heard, so again until it goes.
				// Once it is set off, another M would lay a new charge.
				for (int i = 0; i < 20 && !charge.isRemove(); i++) {
					Game.waitUntil("the hero free", () -> (Boolean) Arms.field(Game.hero(), "canAct"), 3000);
					Game.tap(KeyEvent.VK_M);
					Game.pause(100);
				}
				Game.waitUntil("the charge gone off", () -> !charges().contains(charge), 3000);
				Game.pause(300);
			}, () -> !watch.damage.isEmpty(), 90000);
			assertFalse(watch.damage.isEmpty(), "no red -N over the slime");
			return watch.damage.get(0);
		}
	}

	@Test
	@Order(3)
	void theBlastHurtsAnEnemyForTheC4Damage() {
		// a wider blast (size upgrade, row 2, twice: nine pieces) catches the slime more surely
		upgrade(2, 1);
		upgrade(2, 2);
		assertEquals(0, c4().getUpgrade1());
		assertEquals(25, blastTheBlueSlime());
	}

	@Test
	@Order(4)
	void theDamageUpgradeMakesTheBlastHurtMore() {
		upgrade(1, 1);
		assertEquals(30, blastTheBlueSlime());
		Arms.assertGameLoopRuns();
	}

	@Test
	@Order(5)
	void atMostThreeChargesLieOnTheField() {
		Arms.reloadMap();
		Arms.selectItem(C4);
		haveCharges(4);
		int left = count();
		int blasts = blasts();
		Arms.walkIntoRow(3);
		for (int i = 0; i < 3; i++) {
			placeWithTimer(2);
		}
		assertEquals(left - 3, count());
		Game.tap(KeyEvent.VK_M);
		Game.pause(300);
		assertFalse(Game.hero().isC4Menu());
		assertFalse(Game.board().getFreezeGame());
		assertEquals(3, charges().size());
		assertEquals(left - 3, count());
		stepAside();
		Game.waitUntil("three blasts", () -> blasts() == blasts + 3, 15000);
		assertTrue(charges().isEmpty());
	}

	@Test
	@Order(6)
	void theBlastOpensTheExplodableTileForGood() {
		Arms.reloadMap();
		Arms.selectItem(C4);
		haveCharges(1);
		// down column 14, clear of the pickups, then along row 22 to (7,23) above the tile
		Arms.walkIntoColumn(14);
		Arms.walkIntoRow(22);
		Arms.walkIntoColumn(7);
		Game.walkToWall(KeyEvent.VK_S);
		assertEquals(23, Game.heroTile().y);
		MapMain tile = Arms.tile(7, 24);
		int[] whole = ((int[]) Arms.field(tile, "tileType")).clone();
		assertFalse(tile.isNoRect());
		placeWithTimer(1);
		Arms.walkIntoRow(21);
		Game.waitUntil("the tile opened", tile::isNoRect, 6000);
		assertFalse(java.util.Arrays.equals(whole, (int[]) Arms.field(tile, "tileType")), "the tile shows the opening");
		Game.waitUntil("the opening recorded", () -> Game.printed().contains("writeing to saveMapTiles explodable for map 1")
				&& Animator.getMapSaveItems().get(1).tilesExplodable.contains(tile.getMapXY()), 3000);
		Arms.waitForSavedLine("explodable~7~24");
		Arms.reloadMap();
		assertTrue(Arms.tile(7, 24).isNoRect());
		Arms.walkIntoColumn(14);
		Arms.walkIntoRow(22);
		Arms.walkIntoColumn(7);
		Arms.walkIntoRow(25);
		Arms.assertGameLoopRuns();
	}
}
