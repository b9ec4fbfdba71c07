package Engine;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * On map 1, row 20 of area a1 holds one breakable tile for each weapon (WT knife at column
 * 2, WY gun 4, WU shotgun 6, WI laser 8, WO flame thrower 10, WP bazooka blast 12), and (7,24)
 * is a tile that only a blast opens.
 */
@TestMethodOrder(OrderAnnotation.class)
class BreakablesTest {

	@BeforeAll
	static void play() {
		Game.play();
		// admin keys X and B: HP to spare for the blasts at close range
		Game.tap(KeyEvent.VK_X);
		Arms.reloadMap();
		Arms.takeKnifeAndFlameThrower();
		Arms.walkIntoColumn(1);
		Arms.walkIntoRow(18);
	}

	private static int[] image(MapMain tile) {
		return ((int[]) Arms.field(tile, "tileType")).clone();
	}

	/** Stands in the column above row 20, against the tile, facing it. */
	private static void standAbove(int column) {
		Arms.walkIntoRow(18);
		Arms.walkIntoColumn(column);
		Game.walkToWall(KeyEvent.VK_S);
		assertEquals(19, Game.heroTile().y);
	}

	private static void fire(int slot) {
		Arms.selectWeapon(slot);
		Arms.face(3);
		Arms.fireOnce(slot == Arms.FLAME ? 600 : 100);
		Game.pause(slot == Arms.BAZOOKA ? 1500 : 500);
	}

	/** The other weapon leaves the tile whole; its own weapon turns it to rubble, saved. */
	private static void breaks(int column, int wrong, int right, int index) {
		standAbove(column);
		MapMain tile = Arms.tile(column, 20);
		int[] whole = image(tile);
		assertNotNull(tile.getRect());
		fire(wrong);
		assertFalse(tile.isNoRect(), "the tile at column " + column + " broke for weapon " + wrong);
		assertArrayEquals(whole, image(tile));
		int breaks = Arms.count(Game.printed(), "wiritng breakable index " + index);
		fire(right);
		Game.waitUntil("the tile at column " + column + " broken", tile::isNoRect, 3000);
		assertTrue(tile.getRect() == null);
		assertFalse(java.util.Arrays.equals(whole, image(tile)), "the tile shows rubble");
		assertEquals(breaks + 1, Arms.count(Game.printed(), "wiritng breakable index " + index));
		assertTrue(Animator.getMapSaveItems().get(1).mapBreakables[index].contains(tile.getMapXY()));
		Arms.waitForSavedLine("mapBreakable~" + index + "~" + column + "~20");
		// the way is open: down through row 20 and back
		Arms.walkIntoRow(21);
		Arms.walkIntoRow(18);
	}

	@Test
	@Order(1)
	void theKnifeTileBreaksOnlyForTheKnife() {
		breaks(2, Arms.GUN, Arms.KNIFE, 0);
	}

	@Test
	@Order(2)
	void theGunTileBreaksOnlyForTheGun() {
		breaks(4, Arms.KNIFE, Arms.GUN, 1);
	}

	@Test
	@Order(3)
	void theShotgunTileBreaksOnlyForTheShotgun() {
		breaks(6, Arms.GUN, Arms.SHOTGUN, 2);
	}

	@Test
	@Order(4)
	void theLaserTileBreaksOnlyForTheLaser() {
		breaks(8, Arms.SHOTGUN, Arms.LASER, 3);
	}

	@Test
	@Order(5)
	void theFlameTileBreaksOnlyForTheFlameThrower() {
		breaks(10, Arms.LASER, Arms.FLAME, 4);
	}

	@Test
	@Order(6)
	void theBazookaTileBreaksOnlyForTheBazookaBlast() {
		breaks(12, Arms.FLAME, Arms.BAZOOKA, 5);
	}

	@Test
	@Order(7)
	void theExplodableTileOpensOnlyToABlast() {
		// (7,24), from row 22 above it
		Arms.walkIntoColumn(7);
		Game.walkToWall(KeyEvent.VK_S);
		assertEquals(23, Game.heroTile().y);
		MapMain tile = Arms.tile(7, 24);
		int[] whole = image(tile);
		for (int wrong : new int[] {Arms.KNIFE, Arms.GUN, Arms.LASER, Arms.FLAME}) {
			fire(wrong);
			assertFalse(tile.isNoRect(), "the tile opened for weapon " + wrong);
		}
		assertArrayEquals(whole, image(tile));
		// the bazooka from two rows up
		Arms.walkIntoRow(21);
		fire(Arms.BAZOOKA);
		Game.waitUntil("the tile opened", tile::isNoRect, 3000);
		assertFalse(java.util.Arrays.equals(whole, image(tile)), "the tile shows the opening");
		assertTrue(Game.printed().contains("writeing to saveMapTiles explodable for map 1"));
		assertTrue(Animator.getMapSaveItems().get(1).tilesExplodable.contains(tile.getMapXY()));
		Arms.waitForSavedLine("explodable~7~24");
		Arms.walkIntoRow(25);
	}

	@Test
	@Order(8)
	void brokenAndOpenedTilesStayOpenWhenTheMapLoadsAgain() {
		Arms.reloadMap();
		for (int column = 2; column <= 12; column += 2) {
			assertTrue(Arms.tile(column, 20).isNoRect(), "column " + column);
			assertTrue(Arms.tile(column, 20).getRect() == null, "column " + column);
		}
		assertTrue(Arms.tile(7, 24).isNoRect());
		// and the hero walks through them
		Arms.walkIntoColumn(1);
		Arms.walkIntoRow(18);
		Arms.walkIntoColumn(4);
		Arms.walkIntoRow(21);
		Arms.walkIntoColumn(7);
		Arms.walkIntoRow(25);
		Arms.assertGameLoopRuns();
	}
}
