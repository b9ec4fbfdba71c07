/*
 * Drives one game session through three tests that share the same hero and depend on @Order, since
 * each starts wherever the previous one left him. The first picks up a screw and then the shield
 * on map 1 and pages through the shield's message. The second walks into map 3 and takes a second
 * screw that shows no message. The third selects the shield, lets enemies in area c2 shoot it,
 * then checks the HUD and waits for it to regenerate.
 */
package Engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import SybeRo.SecItemShield;
import pickups.Items;
import pickups.PickUpShield;

/**
 * The screw SC (11,16) and the shield SH (6,16)
 * of map 1, then map 3: its lava, its screw SC (4,12), and the robot and black slime of area c2.
 */
@TestMethodOrder(OrderAnnotation.class)
class ShieldTest {

	@BeforeAll
	static void play() {
		Game.play();
	}

	/**
	 * Read through the hero on each call, so the conditions polled below see whichever shield
	 * object the hero holds at that moment.
	 */
	private static SecItemShield shield() {
		return Game.hero().getHeroShield();
	}

	@Test
	@Order(1)
	void aMajorItemIsHeldOverTheHeroThenPagedThrough() {
		Hero hero = Game.hero();
		Game.walkToMiddle(KeyEvent.VK_D, 14);
		Game.walkToMiddle(KeyEvent.VK_S, 14);
		Game.walkToMiddle(KeyEvent.VK_A, 11);
		Game.walkUntil(KeyEvent.VK_S, "the first screw", () -> Game.board().getFreezeGame(), 8000);
		assertTrue(Game.readMessage()[0].startsWith("You found a screw"));
		assertEquals(100, hero.getScrews());
		Game.walkToMiddle(KeyEvent.VK_W, 14);
		Game.walkToMiddle(KeyEvent.VK_A, 6);
		// Looked up before the pickup, so the test still holds the item afterwards and can check
		// where it is drawn; get() throws if map 1 has no shield pickup left.
		Items item = Game.board().getItemsArray().stream().filter(i -> i instanceof PickUpShield).findFirst().get();
		Game.walkUntil(KeyEvent.VK_S, "the shield", () -> Game.board().getFreezeGame(), 8000);
		Game.waitUntil("the shield held up", () -> hero.isGettingMajorItem(), 3000);
		assertSame(hero.getHeroGetItem(), hero.getDirDraw());
		assertEquals(hero.getX(), item.getX());
		// The item is held one tile, Animator.scale pixels, straight above the hero.
		assertEquals(hero.getY() - Animator.scale, item.getY());
		Game.waitUntil("the message", () -> Game.messageBox() != null, 10000);
		assertTrue(Game.board().getFreezeGame());
		// Two entries: the first Space shows the second page and the box stays open, the second
		// Space closes it.
		assertEquals(2, Game.messageBox().getWords().length);
		// a player reads before pressing Space
		Game.pause(300);
		Game.tap(KeyEvent.VK_SPACE);
		Game.pause(200);
		assertNotNull(Game.messageBox());
		Game.tap(KeyEvent.VK_SPACE);
		Game.waitUntil("play again", () -> Game.messageBox() == null && !Game.board().getFreezeGame(), 3000);
		// Index 3 of the secondary items was -1 in the starting kit and now holds 3, the shield.
		assertEquals(3, hero.getHeroSecItems().get(3));
		assertTrue(!hero.isGettingMajorItem());
	}

	@Test
	@Order(2)
	void theLavaLoopsInTheCaveHubAndALaterScrewHasNoMessage() {
		Game.walkToMiddle(KeyEvent.VK_W, 14);
		Game.walkToMiddle(KeyEvent.VK_D, 14);
		Game.walkToRow(50);
		Game.walkToMiddle(KeyEvent.VK_A, 12);
		Game.walkUntil(KeyEvent.VK_W, "map 3", () -> Game.hero().getHeroCurMap() == 3, 10000);
		Game.waitForMap(3);
		// The running lava loop shows that map 3's sounds have started for the hub before the walk
		// goes on.
		Game.waitUntil("the lava", () -> Game.board().getCliplava1().isRunning(), 3000);
		Game.walkToRow(12);
		Game.walkToColumn(4);
		// 101 is the 100 from the first screw plus one; below, neither a message box nor a frozen
		// game follows this one.
		Game.waitUntil("the second screw", () -> Game.hero().getScrews() == 101, 2000);
		Game.pause(300);
		assertNull(Game.messageBox());
		assertTrue(!Game.board().getFreezeGame());
	}

	@Test
	@Order(3)
	void whileSelectedItBlocksShotsShowsItsHpAndRegenerates() {
		Game.tap(KeyEvent.VK_E);
		for (int i = 0; i < 3; i++) {
			Game.tap(KeyEvent.VK_D);
		}
		Game.tap(KeyEvent.VK_E);
		assertEquals(3, Game.hero().getHeroSec());
		// HUD entry 2 shows "x" and the shield's HP; 315 is the value this test expects for an
		// unused shield.
		Game.waitUntil("the shield on the HUD", () -> Game.board().fontArray.get(2).getWords()[0].equals("x315"), 2000);
		// precondition: a hero that outlives the robot and the black slime while the test watches
		Game.hero().setMaxHP(360);
		Game.hero().setHP(360);
		Game.walkToMiddle(KeyEvent.VK_D, 7);
		Game.walkToRow(20);
		// The lava loop stopping confirms the hero has left the hub for c2.
		Game.waitUntil("silence in c2", () -> !Game.board().getCliplava1().isRunning(), 3000);
		// Any hit takes the shield below 315; the robot or the slime may take up to a minute to
		// land one.
		Game.waitUntil("a shot on the shield", () -> shield().getShieldHP() < 315, 60000);
		int hp = shield().getShieldHP();
		Fight.throughGap(7, 15, false);
		// out of the robot's line of fire up through the gap
		Game.walkToColumn(3);
		assertEquals("c1", Game.hero().getArea());
		// The HUD is given time to catch up with the HP, which may keep falling while the hero
		// escapes, hence low <= hp.
		Game.waitUntil("the HUD", () -> Game.board().fontArray.get(2).getWords()[0].equals("x" + shield().getShieldHP()), 2000);
		int low = shield().getShieldHP();
		assertTrue(low <= hp);
		Game.waitUntil("the shield regenerating", () -> shield().getShieldHP() > low, 60000);
	}
}
