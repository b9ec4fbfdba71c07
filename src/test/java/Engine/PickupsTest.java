package Engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import pickups.Coins;
import pickups.PickUpHealthUpgrade;
import pickups.PickUpScrew;
import pickups.PickUpShield;
import pickups.PickUpTech;

/**
 * In the spawn area of map 1: the coins of row 8, the max-health upgrades of row 10, the
 * screw and tech of row 16, and the ammo and health drops of the admin keys 0 and V.
 */
@TestMethodOrder(OrderAnnotation.class)
class PickupsTest {

	/** Every text the game has shown since the start. */
	private static final Set<String> texts = ConcurrentHashMap.newKeySet();

	@BeforeAll
	static void play() {
		Game.play();
		Thread watch = new Thread(() -> {
			while (true) {
				try {
					for (Font2 f : new ArrayList<>(Game.board().fontArray)) {
						texts.add(f.getWords()[0]);
					}
				} catch (RuntimeException e) {
					// the game changed the list meanwhile; look again
				}
				Game.pause(10);
			}
		});
		watch.setDaemon(true);
		watch.start();
	}

	@Test
	@Order(1)
	void coinsAddTheirValueUpToTheMaximum() {
		// precondition: room in the wallet for all but the last coins
		Game.hero().setMoney(900);
		Game.walkToMiddle(KeyEvent.VK_S, 8);
		Game.walkToMiddle(KeyEvent.VK_A, 1);
		Game.walkToMiddle(KeyEvent.VK_D, 13);
		Game.waitUntil("the coins counted", () -> Game.hero().getMoney() == 999, 20000);
		assertTrue(texts.containsAll(List.of("+1", "+5", "+10", "+20", "+50")));
	}

	@Test
	@Order(2)
	void maxHealthUpgradesRaiseTheMaximumWithAMessage() {
		Game.walkToMiddle(KeyEvent.VK_A, 11);
		Game.walkUntil(KeyEvent.VK_S, "H3", () -> Game.board().getFreezeGame(), 8000);
		assertEquals("Your max helath has been increased by 15!", Game.readMessage()[0]);
		Game.walkToMiddle(KeyEvent.VK_S, 10);
		Game.walkUntil(KeyEvent.VK_A, "H2", () -> Game.board().getFreezeGame(), 8000);
		assertEquals("Your max helath has been increased by 9!", Game.readMessage()[0]);
		Game.walkUntil(KeyEvent.VK_A, "H1", () -> Game.board().getFreezeGame(), 8000);
		assertEquals("Your max helath has been increased by 3!", Game.readMessage()[0]);
		assertEquals(87, Game.hero().getMaxHP());
		assertEquals(60, Game.hero().getHP());
	}

	@Test
	@Order(3)
	void aFirstScrewAndAFirstTechHaveAMessage() {
		Game.walkToMiddle(KeyEvent.VK_A, 1);
		Game.walkToMiddle(KeyEvent.VK_S, 14);
		Game.walkToMiddle(KeyEvent.VK_D, 11);
		Game.walkUntil(KeyEvent.VK_S, "the screw", () -> Game.board().getFreezeGame(), 8000);
		assertTrue(Game.readMessage()[0].startsWith("You found a screw"));
		assertEquals(100, Game.hero().getScrews());
		Game.walkToMiddle(KeyEvent.VK_W, 14);
		Game.walkToMiddle(KeyEvent.VK_D, 13);
		Game.walkUntil(KeyEvent.VK_S, "the tech", () -> Game.board().getFreezeGame(), 8000);
		assertTrue(Game.readMessage()[0].startsWith("You found some Tech"));
		assertEquals(100, Game.hero().getTech());
	}

	/** Walks down and right onto a drop the admin key has put one tile down and right of the hero. */
	private static void walkOntoTheDrop(String what, java.util.function.BooleanSupplier taken) {
		Game.press(KeyEvent.VK_S);
		try {
			Game.walkUntil(KeyEvent.VK_D, what, taken, 5000);
		} finally {
			Game.release(KeyEvent.VK_S);
		}
	}

	@Test
	@Order(4)
	void ammoAndHealthDropsAreTakenByWalkingOverThem() {
		Game.walkToMiddle(KeyEvent.VK_S, 18);
		Game.walkToMiddle(KeyEvent.VK_A, 4);
		// precondition: a gun short of ammo
		Game.hero().setBullets(0, 5);
		Game.tap(KeyEvent.VK_0);
		walkOntoTheDrop("the ammo", () -> Game.hero().getBullet(0) != 5);
		assertEquals(20, Game.hero().getBullet(0));
		assertTrue(texts.contains("+30"));

		Game.walkToMiddle(KeyEvent.VK_W, 18);
		Game.walkToMiddle(KeyEvent.VK_D, 8);
		// precondition: a wounded hero
		Game.hero().setHP(30);
		Game.tap(KeyEvent.VK_V);
		walkOntoTheDrop("the health", () -> Game.hero().getHP() > 30);
		Game.waitUntil("the health added", () -> Game.hero().getHP() == 39, 5000);
		assertTrue(texts.contains("+9"));
	}

	@Test
	@Order(5)
	void takenMapPickupsAreSavedAndStayGone() {
		Animator.mapSaveItem saved = Animator.getMapSaveItems().get(1);
		assertTrue(saved.itemCoin1.contains(new Point(2, 8)) && saved.itemCoin6.contains(new Point(12, 8)));
		assertTrue(saved.maxHealth3.contains(new Point(11, 10)));
		assertTrue(saved.itemScrews.contains(new Point(11, 16)) && saved.itemTech.contains(new Point(13, 16)));
		int loads = Game.printed().split("clearing arrays in board", -1).length;
		// admin key B loads the map again
		Game.tap(KeyEvent.VK_B);
		Game.waitUntil("the map loaded again", () -> Game.printed().split("clearing arrays in board", -1).length > loads, 5000);
		Game.waitForMap(1);
		assertTrue(Game.board().getItemsArray().stream().anyMatch(i -> i instanceof PickUpShield));
		assertTrue(Game.board().getItemsArray().stream().noneMatch(i -> i instanceof Coins
				|| i instanceof PickUpHealthUpgrade || i instanceof PickUpScrew || i instanceof PickUpTech));
	}
}
