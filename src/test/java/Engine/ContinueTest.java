package Engine;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import pickups.Knife;
import pickups.Syringe;

/**
 * A game saved through the menu is restored by the next start. Animator keeps static
 * state, so the saving game runs in a child JVM (main below) and this JVM then starts afresh.
 */
class ContinueTest {

	/** Walks down until the hero stands against the pillar at (column, row). */
	private static void downTo(int column, int row) {
		Game.walkUntil(VK_S, "the pillar at " + column + "," + row,
				() -> Game.hero().getRect().getMaxY() >= layer1(column, row).getY() - 2, 20000);
	}

	/** Walks into a pickup and pages through its message box. */
	private static void pickUp(int key) {
		Game.walkUntil(key, "a pickup", () -> Game.board().getFreezeGame(), 20000);
		Game.waitUntil("the message box", () -> new ArrayList<>(Game.board().fontArray).stream().anyMatch(Font2::getBorder), 20000);
		Game.waitUntil("the box paged through", () -> {
			Game.tap(VK_SPACE);
			return !Game.board().getFreezeGame();
		}, 20000);
	}

	/**
	 * The first run: buys the C4 capacity (Max Ammo 8, which fills the C4 to 8), takes the knife
	 * and the syringe, breaks the knife pillar with the knife, fires one handgun shot, opens the
	 * explodable pillar with C4, empties the syringe, buys three handgun Damage levels, raises max HP
	 * with admin C, then saves through the menu.
	 */
	public static void main(String[] args) {
		try {
			Game.play();
			Arms.buyUpgrade(2, 1, 3);
			Game.walkToRow(4);
			Game.walkToMiddle(VK_A, 5);
			pickUp(VK_S);
			Game.walkToMiddle(VK_A, 1);
			Game.walkToRow(18);
			Game.walkToMiddle(VK_D, 3);
			pickUp(VK_W);
			Game.walkToRow(19);
			Game.walkToMiddle(VK_A, 2);
			downTo(2, 20);
			// the knife, facing the pillar (2,20)
			Game.tapUntil(VK_Q, "the weapon bar", () -> Game.hero().isQuickWep(), 15000);
			Game.taps(VK_D, VK_Q, VK_SPACE);
			Game.waitUntil("the pillar broken", () -> Game.printed().contains("wiritng breakable index 0 XY java.awt.Point[x=2,y=20]"), 15000);
			// the handgun, one shot
			Game.tapUntil(VK_Q, "the weapon bar", () -> Game.hero().isQuickWep(), 15000);
			Game.taps(VK_D, VK_Q, VK_SPACE);
			Game.waitUntil("a shot", () -> Game.hero().getBullet(0) == 19, 15000);
			// C4 against the explodable pillar (7,24); its blast hurts the hero, and the syringe heals him
			Game.hold(VK_W, 150);
			Game.walkToMiddle(VK_D, 7);
			downTo(7, 24);
			Game.taps(VK_E, VK_D, VK_E, VK_M);
			Game.waitUntil("the pillar opened", () -> Game.printed().contains("explodable for map 1 XY java.awt.Point[x=7,y=24]"), 15000);
			Game.tapUntil(VK_E, "the item bar", () -> Game.hero().isQuickSec(), 15000);
			Game.taps(VK_D, VK_E, VK_M);
			Game.waitUntil("the syringe used", () -> Game.hero().getHeroSyringe().getRemainingHeal() == 0, 15000);
			Game.tap(VK_C);
			// back to the Weapons tab, the handgun's Damage three times (the handgun was the first weapon
			// owned when the menu first opened, so it is the one selected), then Settings, Save
			Game.tapUntil(VK_ESCAPE, "the menu", () -> Game.board().getInGameMenu(), 15000);
			Game.taps(VK_A, VK_S, VK_SPACE, VK_SPACE, VK_SPACE, VK_W, VK_D, VK_D, VK_D, VK_S, VK_SPACE);
			Game.waitUntil("game saved", () -> Game.printed().contains("game saved"), 15000);
			System.exit(0);
		} catch (Throwable t) {
			t.printStackTrace();
			System.exit(1);
		}
	}

	private static MapMain layer1(int column, int row) {
		return Game.board().getMapMainArrayL1().stream()
				.filter(t -> t.getMapPoint().equals(new Point(column, row))).findFirst().get();
	}

	@Test
	void theNextStartRestoresTheSavedGame() throws Exception {
		File log = Paths.get(System.getProperty("user.home")).resolveSibling("continue-first-run.log").toFile();
		Process first = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "-Duser.home=" + System.getProperty("user.home"),
				ContinueTest.class.getName())
				.redirectErrorStream(true).redirectOutput(log).start();
		assertTrue(first.waitFor(240, TimeUnit.SECONDS), "the first run ended");
		assertEquals(0, first.exitValue(), "the first run, see " + log);

		Game.launch();
		Game.taps(VK_SPACE, VK_SPACE);
		Game.waitForMap(1);
		Hero hero = Game.hero();
		assertEquals(63, hero.getMaxHP());
		assertEquals(63, hero.getHP());
		assertEquals(999 - 15 - 60, hero.getMoney());
		assertEquals(99 - 3, hero.getScrews());
		assertEquals(99 - 1, hero.getTech());
		assertEquals(19, hero.getBullet(0));
		assertEquals(7, (int) hero.getHeroC4().get("C4Count"));
		assertEquals(8, (int) hero.getHeroC4().get("C4Max"));
		assertEquals(1, (int) hero.getHeroWeps().get(1));
		assertEquals(2, (int) hero.getHeroSecItems().get(2));
		assertEquals(3, hero.getHeroWeapons().getHeroWeaponsArray().get(2).getUpgrade1());
		// the pickups taken stay gone, the broken and the opened pillars stay open
		assertTrue(Game.board().itemsArray.stream().noneMatch(i -> i instanceof Knife || i instanceof Syringe));
		assertTrue(layer1(2, 20).isNoRect());
		assertTrue(layer1(7, 24).isNoRect());
		assertEquals(new Point(7, 3), Game.heroTile());
		// the syringe was saved empty: it shows 0 and heals nothing (HP lowered through the setter)
		assertEquals(0, hero.getHeroSyringe().getRemainingHeal());
		hero.setHP(40);
		Game.taps(VK_E, VK_D, VK_D, VK_E, VK_M);
		assertEquals(2, hero.getHeroSec());
		Game.pause(500);
		assertEquals(40, hero.getHP());
	}
}
