package Engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Walking on map 1 (spawn area a1, area a2 beside it) and through the caves of maps 3 and 4. */
@TestMethodOrder(OrderAnnotation.class)
class WalkTest {

	@BeforeAll
	static void play() {
		Game.play();
	}

	private static MapMain layer1(int column, int row) {
		return Game.board().getMapMainArrayL1().stream()
				.filter(t -> t.getMapPoint().equals(new Point(column, row))).findFirst().get();
	}

	@Test
	@Order(1)
	void theHeroWalksAnimatedAndWallsStopHim() {
		assertEquals(new Point(7, 3), Game.heroTile());
		int x = Game.hero().getX();
		Game.press(KeyEvent.VK_D);
		int step = Game.hero().getHeroStep();
		Game.waitUntil("a step of the walk", () -> Game.hero().getHeroStep() != step, 2000);
		Game.release(KeyEvent.VK_D);
		assertTrue(Game.hero().getX() > x);
		// the wall row 0 stops him at row 1, in column 9, clear of the fountain at (7,1)
		Game.walkToMiddle(KeyEvent.VK_D, 9);
		Game.walkToWall(KeyEvent.VK_W);
		assertEquals(1, Game.heroTile().y);
		int y = Game.hero().getRect().y;
		Game.hold(KeyEvent.VK_W, 400);
		assertEquals(y, Game.hero().getRect().y);
		assertTrue(Game.hero().getRect().y >= layer1(9, 0).getY() + Animator.scale);
	}

	@Test
	@Order(2)
	void theViewFollowsTheHeroAndChangesArea() {
		assertEquals("a1", Game.hero().getArea());
		// a1 is taller than the view: walking down moves the map, not the hero
		Game.walkToRow(5);
		int tileY = layer1(7, 20).getY();
		Game.hold(KeyEvent.VK_S, 800);
		assertTrue(layer1(7, 20).getY() < tileY);
		Game.walkToRow(5);
		// a1 and a2 sit side by side: the view stops at a1's edge, then shows a2
		Game.waitUntil("the view at a1's edge", () -> layer1(16, 5).getX() == Animator.screenW, 3000);
		Game.walkToColumn(19);
		assertEquals("a2", Game.hero().getArea());
		Game.waitUntil("the view on a2", () -> layer1(16, 5).getX() == 0, 3000);
	}

	@Test
	@Order(3)
	void transferTilesLinkMapsOneThreeAndFour() {
		Game.walkToColumn(14);
		Game.walkToRow(50);
		Game.walkToColumn(12);
		Game.walkUntil(KeyEvent.VK_W, "map 3", () -> Game.hero().getHeroCurMap() == 3, 10000);
		Game.waitForMap(3);
		assertEquals(new Point(15, 15), Game.heroTile());
		assertTrue(Game.printed().contains("hero in transfer tile"));
		assertTrue(Game.printed().contains("Found destination map"));
		assertTrue(new File(System.getProperty("user.home"), ".isle031/saveHero1").exists());

		Game.walkToRow(2);
		Game.walkToWall(KeyEvent.VK_D);
		Game.walkUntil(KeyEvent.VK_S, "map 4", () -> Game.hero().getHeroCurMap() == 4, 10000);
		Game.waitForMap(4);
		assertEquals(new Point(35, 15), Game.heroTile());

		Game.walkToRow(14);
		Game.walkToWall(KeyEvent.VK_D);
		Game.walkUntil(KeyEvent.VK_S, "map 3", () -> Game.hero().getHeroCurMap() == 3, 10000);
		Game.waitForMap(3);
		assertEquals(new Point(35, 3), Game.heroTile());

		Game.walkToColumn(15);
		Game.walkToRow(15);
		Game.walkUntil(KeyEvent.VK_S, "map 1", () -> Game.hero().getHeroCurMap() == 1, 10000);
		Game.waitForMap(1);
		assertEquals(new Point(12, 49), Game.heroTile());
		assertNotEquals(-1, Game.heroTile().x);
		// the game loop runs on; painting may race it (a known ConcurrentModificationException on the event thread)
		assertFalse(Game.errors().contains("Exception in thread \"Thread-"), Game.errors());
	}
}
