/*
 * Drives the running game through key and mouse input to check the death screen and the admin
 * keys. One game, started once in play, serves all three tests, so their order matters. The first
 * two each drop the hero to 0 HP with admin Z and let the blue slime's hit finish him. They then
 * leave the death screen by Retry or Quit and expect map 1, the spawn tile and full health. The
 * third presses admin keys and checks their effects on the hero, the item count and the printed
 * output.
 */
package Engine;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The death screen, and the admin keys. */
@TestMethodOrder(OrderAnnotation.class)
class DeathAndAdminTest {

	@BeforeAll
	static void play() {
		Game.play();
	}

	private static Board board() {
		return Game.board();
	}

	private static String words(int i) {
		return board().fontArray.get(i).getWords()[0];
	}

	/** Admin Z, then into a2 and against the blue slime until its hit kills; the red fade, then the death screen. */
	private static void dieByTheSlime() {
		// Z sets HP to 0, as the next line asserts, so the slime's first hit kills.
		Game.tap(VK_Z);
		assertEquals(0, Game.hero().getHP());
		Game.walkToRow(6);
		Game.walkToColumn(19);
		Game.waitUntil("the slime's hit", () -> {
			Rectangle slime = board().getEnemyArray().get(0).getRect();
			Rectangle hero = Game.hero().getRect();
			double dx = slime.getCenterX() - hero.getCenterX();
			double dy = slime.getCenterY() - hero.getCenterY();
			// Steps toward the slime along the larger axis distance, 100 ms per poll; with dx 40
			// and dy -10 that is D.
			Game.hold(Math.abs(dx) > Math.abs(dy) ? (dx > 0 ? VK_D : VK_A) : (dy > 0 ? VK_S : VK_W), 100);
			return board().getHeroDeadCounter() > 0;
		}, 30000);
		Game.waitUntil("the red fade", () -> board().getHeroDeadCounter() > 75, 15000);
		Game.waitUntil("the death screen", () -> board().getGameState() == 3, 15000);
		// Four texts in this order; index 3 shows the chosen option, which A and D switch between
		// Quit and Retry.
		assertEquals(List.of("YOU DIED", "Quit", "Retry", "Game saved! Retry"),
				board().fontArray.stream().map(f -> f.getWords()[0]).toList());
	}

	private static void backOnMapOneWithFullHealth() {
		Game.waitForMap(1);
		assertEquals(new Point(7, 3), Game.heroTile());
		assertEquals(Game.hero().getMaxHP(), Game.hero().getHP());
	}

	@Test
	@Order(1)
	void retryByKeysReloadsMapOne() {
		dieByTheSlime();
		// the death saved the game
		assertTrue(new File(System.getProperty("user.home"), ".isle031/saveHero1").exists());
		// A picks Quit and D picks Retry again, so Space then retries.
		Game.tap(VK_A);
		assertEquals("Game saved! Quit", words(3));
		Game.tap(VK_D);
		assertEquals("Game saved! Retry", words(3));
		Game.tap(VK_SPACE);
		backOnMapOneWithFullHealth();
	}

	@Test
	@Order(2)
	void quitByClickGoesToTheTitle() {
		dieByTheSlime();
		// The click at (280, 550) picks Quit; the title then shows two texts, the second being the
		// name.
		Game.click(MouseEvent.BUTTON1, 280, 550);
		assertEquals(0, board().getGameState());
		Game.waitUntil("the title text", () -> board().fontArray.size() == 2, 15000);
		assertArrayEquals(new String[] {"ISLE 031"}, board().fontArray.get(1).getWords());
		Game.taps(VK_SPACE, VK_SPACE);
		backOnMapOneWithFullHealth();
	}

	@Test
	@Order(3)
	void adminKeysActOnRelease() {
		Hero hero = Game.hero();
		// Max HP is still 60 while X is held and becomes 360 only on release.
		Game.press(VK_X);
		assertEquals(60, hero.getMaxHP());
		Game.release(VK_X);
		assertEquals(360, hero.getMaxHP());
		// Counted before C, so C and the nine keys after it, one item each, give items + 10.
		int items = board().itemsArray.size();
		Game.tap(VK_C);
		assertEquals(360, hero.getMaxHP());
		Game.tap(VK_Z);
		assertEquals(0, hero.getHP());
		Game.taps(VK_0, VK_V, VK_K, VK_G, VK_H, VK_J, VK_T, VK_Y, VK_U);
		// C drops a health pickup too
		assertEquals(items + 10, board().itemsArray.size());
		// 4 sets the weapon to 1, then 5 sets it to 0.
		Game.tap(VK_4);
		assertEquals(1, hero.getHeroWep());
		Game.tap(VK_5);
		assertEquals(0, hero.getHeroWep());

		Game.taps(VK_O, VK_I, VK_1, VK_2, VK_6);
		String printed = Game.printed();
		assertTrue(printed.contains("heroSpeed = 4.6"));
		assertTrue(printed.contains("l1 = 1664"));
		// Needs the two values on consecutive printed lines.
		assertTrue(printed.contains("1024 768\n64 4"));
		assertTrue(printed.contains("Animator.imageSize = 16"));
		assertTrue(printed.contains("tile 0X = "));
		assertTrue(printed.contains("enemy locaiton = "));

		// B reloads the map, here while the gun fires to the left (attack frame 3): the hero is
		// back at the spawn, healed to the new maximum
		Game.walkToRow(5);
		Game.taps(VK_4, VK_4);
		Game.hold(VK_A, 60);
		Game.press(VK_SPACE);
		Game.tap(VK_B);
		Game.release(VK_SPACE);
		backOnMapOneWithFullHealth();
		assertEquals(360, hero.getHP());

		Game.tap(VK_7);
		// 7 enlarges the window to 2080 by 1614, polled until the size matches.
		Game.waitUntil("the bigger window", () -> Animator.ex.getSize().equals(new Dimension(2080, 1614)), 15000);
	}
}
