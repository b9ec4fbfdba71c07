package Engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** On map 1: the quick item bar, the healer (11,1), the syringe (SY at (3,16)). */
@TestMethodOrder(OrderAnnotation.class)
class ItemBarTest {

	@BeforeAll
	static void play() {
		Game.play();
	}

	/** The item count the HUD shows, or "" while it is hidden. */
	private static String hudCount() {
		Font2 count = Game.board().fontArray.get(2);
		return count.getVisible() ? count.getWords()[0] : "";
	}

	@Test
	@Order(1)
	void eFreezesAndShowsTheBarADPickAndMEOrRightClickClose() {
		Hero hero = Game.hero();
		Game.tap(KeyEvent.VK_E);
		assertTrue(hero.isQuickSec());
		assertTrue(Game.board().getFreezeGame());
		Game.waitUntil("the bar up", () -> Game.board().getHUD().getQuickSecY() <= 10 * Animator.scale, 3000);
		Game.tap(KeyEvent.VK_D);
		assertEquals(1, hero.getHeroSec());
		Game.waitUntil("the C4 count", () -> hudCount().equals("x5"), 2000);
		// the syringe slot is not owned yet
		Game.tap(KeyEvent.VK_D);
		assertEquals(0, hero.getHeroSec());
		Game.tap(KeyEvent.VK_A);
		assertEquals(1, hero.getHeroSec());
		Game.tap(KeyEvent.VK_E);
		assertFalse(hero.isQuickSec());
		Game.waitUntil("play again", () -> !Game.board().getFreezeGame(), 2000);
		Game.waitUntil("the bar down", () -> Game.board().getHUD().getQuickSecY() >= 12 * Animator.scale, 3000);

		Game.tap(KeyEvent.VK_E);
		Game.tap(KeyEvent.VK_M);
		assertFalse(hero.isQuickSec());
		Game.tap(KeyEvent.VK_E);
		assertTrue(hero.isQuickSec());
		Game.click(MouseEvent.BUTTON3, 500, 400);
		assertFalse(hero.isQuickSec());
		Game.waitUntil("play again", () -> !Game.board().getFreezeGame(), 2000);
		// closing with M or a right click places no C4
		assertEquals(5, hero.getHeroC4().get("C4Count"));
	}

	@Test
	@Order(2)
	void theHealerHealsToFull() {
		Game.walkToRow(2);
		Game.walkToColumn(11);
		Game.walkToMiddle(KeyEvent.VK_W, 1);
		// precondition: a wounded hero
		Game.hero().setHP(20);
		Game.tap(KeyEvent.VK_SPACE);
		assertTrue(Game.readMessage()[0].startsWith("Mira"));
		Game.waitUntil("full health", () -> Game.hero().getHP() == 60, 10000);
	}

	@Test
	@Order(3)
	void theSyringeHealsBelowMaxAndTheHudShowsWhatIsLeft() {
		Hero hero = Game.hero();
		Game.walkToMiddle(KeyEvent.VK_S, 2);
		Game.walkToMiddle(KeyEvent.VK_A, 1);
		Game.walkToMiddle(KeyEvent.VK_S, 14);
		Game.walkToMiddle(KeyEvent.VK_D, 3);
		Game.walkUntil(KeyEvent.VK_S, "the syringe", () -> Game.board().getFreezeGame(), 5000);
		assertTrue(Game.readMessage()[0].startsWith("You got the Syringe"));
		assertEquals(2, hero.getHeroSecItems().get(2));
		// the bar still stands on C4, the slot before the syringe
		Game.tap(KeyEvent.VK_E);
		Game.tap(KeyEvent.VK_D);
		Game.tap(KeyEvent.VK_E);
		assertEquals(2, hero.getHeroSec());
		Game.waitUntil("the heal left", () -> hudCount().equals("x15"), 2000);
		// at full health M keeps the dose
		Game.tap(KeyEvent.VK_M);
		Game.pause(300);
		assertEquals("x15", hudCount());
		// precondition: a wounded hero
		hero.setHP(30);
		Game.tap(KeyEvent.VK_M);
		Game.waitUntil("the dose healed", () -> hero.getHP() == 45, 5000);
		Game.waitUntil("nothing left", () -> hudCount().equals("x0"), 2000);
	}
}
