/*
 * Starts the game itself and checks its first three screens in sequence: the title, the controls
 * and a new game on map 1. No @BeforeAll starts play here: the first test calls Game.start(), and
 * each later test presses Space on the screen the previous one left, so they pass only in @Order.
 * words() gives every on-screen text for the checks.
 */
package Engine;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The title, the controls screen and a new game on map 1. */
@TestMethodOrder(OrderAnnotation.class)
class StartTest {

	/**
	 * One words array per Font2, in fontArray's order, so get(0) is the first text the board
	 * holds.
	 */
	private static List<String[]> words() {
		return Game.board().fontArray.stream().map(Font2::getWords).toList();
	}

	@Test
	@Order(1)
	void theRunCommandOpensTheTitle() {
		Game.start();
		assertEquals("HelCrash", Animator.ex.getTitle());
		// State 0 is the title; after Space it is 2 for the controls, and 1 once the map plays.
		assertEquals(0, Game.board().getGameState());
		Game.waitUntil("the title text", () -> words().size() == 2, 5000);
		assertArrayEquals(new String[] {"Press Space Bar"}, words().get(0));
		assertArrayEquals(new String[] {"ISLE 031"}, words().get(1));
	}

	@Test
	@Order(2)
	void spaceShowsTheControls() {
		Game.tap(KeyEvent.VK_SPACE);
		Game.waitUntil("the controls text", () -> words().size() == 5, 5000);
		assertEquals(2, Game.board().getGameState());
		assertArrayEquals(new String[] {"Controls:"}, words().get(1));
		assertArrayEquals(new String[] {"Press space bar to start"}, words().get(4));
		assertTrue(words().get(0)[0].startsWith("This is a demo"));
	}

	@Test
	@Order(3)
	void spaceStartsMapOneWithTheStartingKit() {
		Game.tap(KeyEvent.VK_SPACE);
		// Waits for the counter to pass 1 as well, not only for the state to switch.
		Game.waitUntil("map 1", () -> Game.board().getGameState() == 1 && Game.board().getCounter() > 1, 20000);
		assertTrue(Game.printed().contains("clearing arrays in board"));
		assertEquals(1, Game.hero().getHeroCurMap());
		// -1 marks an empty slot: weapons 0, 2, 3, 4 and 6 are owned, and slots 1 and 5 stay
		// empty.
		assertEquals(Arrays.asList(0, -1, 2, 3, 4, -1, 6, -1), Game.hero().getHeroWeps());
		// Secondary item slots 0, 1 and 4 are owned at the start.
		assertEquals(Arrays.asList(0, 1, -1, -1, 4, -1, -1, -1), Game.hero().getHeroSecItems());
		assertEquals(999, Game.hero().getMoney());
		assertEquals(99, Game.hero().getScrews());
		assertEquals(99, Game.hero().getTech());
		// the game loop runs on; painting may race it (a known ConcurrentModificationException on the event thread)
		assertFalse(Game.errors().contains("Exception in thread \"Thread-"), Game.errors());
	}
}
