package Engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import SybeRo.SecItemHookShot;
import mivaRix.Enemies;
import mivaRix.slimeBlue;
import pickups.Coins;
import pickups.Items;

/**
 * On map 1 the hookshot (in the starting kit) drags the coin M6 (12,8), hurts the blue slime
 * of a2, stops at the explodable pillar (7,24) and pulls the hero to the ring HR (9,30).
 */
@TestMethodOrder(OrderAnnotation.class)
class HookshotTest {

	@BeforeAll
	static void play() {
		Game.play();
		Game.tap(KeyEvent.VK_E);
		for (int i = 0; i < 4; i++) {
			Game.tap(KeyEvent.VK_D);
		}
		Game.tap(KeyEvent.VK_E);
	}

	/** The flying hookshot, read between two game steps, since each step changes the list. */
	private static SecItemHookShot head() {
		synchronized (Game.board()) {
			return (SecItemHookShot) Game.board().getWeaponHitArray().stream()
					.filter(w -> w.getWepNum() == 201).findFirst().orElse(null);
		}
	}

	/** Presses M and waits until the hookshot is back and the hero can move again. */
	private static void shoot() {
		Game.tap(KeyEvent.VK_M);
		Game.waitUntil("the hookshot back", () -> head() == null, 5000);
	}

	@Test
	@Order(1)
	void itDragsACoinBack() {
		assertEquals(4, Game.hero().getHeroSec());
		// precondition: room in the wallet
		Game.hero().setMoney(500);
		Game.walkToRow(6);
		Game.walkToColumn(12);
		Game.tap(KeyEvent.VK_S);
		Items coin = Game.board().getItemsArray().stream().filter(i -> i instanceof Coins
				&& i.getX() == Game.board().getMapMainArrayL1().stream()
						.filter(t -> t.getMapPoint().equals(new Point(12, 8))).findFirst().get().getX())
				.findFirst().get();
		int y = coin.getY();
		Game.tap(KeyEvent.VK_M);
		Game.waitUntil("the coin dragged", () -> coin.getY() < y, 3000);
		Game.waitUntil("the hookshot back", () -> head() == null, 3000);
		assertTrue(!Game.board().getItemsArray().contains(coin) || !coin.isTouchable());
		Game.waitUntil("the coins counted", () -> Game.hero().getMoney() == 600, 15000);
	}

	@Test
	@Order(2)
	void itHurtsAnEnemy() {
		Game.walkToColumn(19);
		Enemies slime = Game.board().getEnemyArray().stream().filter(e -> e instanceof slimeBlue).findFirst().get();
		int health = slime.getHealth();
		long end = System.currentTimeMillis() + 60000;
		// aim as a player does: line up with the slime, face it, shoot
		while (slime.getHealth() == health && System.currentTimeMillis() < end) {
			Rectangle s = slime.getRect();
			Rectangle h = Game.hero().getRect();
			int dx = (int) (s.getCenterX() - h.getCenterX());
			int dy = (int) (s.getCenterY() - h.getCenterY());
			if (Math.abs(dy) < 16 && Math.abs(dx) < 4 * Animator.scale) {
				Game.tap(dx > 0 ? KeyEvent.VK_D : KeyEvent.VK_A);
				shoot();
			} else if (Math.abs(dx) > 3 * Animator.scale) {
				Game.hold(dx > 0 ? KeyEvent.VK_D : KeyEvent.VK_A, 100);
			} else {
				Game.hold(dy > 0 ? KeyEvent.VK_S : KeyEvent.VK_W, 60);
			}
		}
		assertEquals(health - 5, slime.getHealth());
	}

	@Test
	@Order(3)
	void itComesBackFromAWall() {
		// back through the doorway of rows 5 and 6
		Fight.throughGap(14, 5, true);
		Game.walkToMiddle(KeyEvent.VK_A, 14);
		Game.walkToRow(22);
		Game.walkToMiddle(KeyEvent.VK_A, 7);
		Game.tap(KeyEvent.VK_S);
		int pillarTop = Game.board().getMapMainArrayL1().stream()
				.filter(t -> t.getMapPoint().equals(new Point(7, 24))).findFirst().get().getY();
		int[] farthest = {0};
		Game.tap(KeyEvent.VK_M);
		Game.waitUntil("the hookshot back", () -> {
			SecItemHookShot head = head();
			if (head != null) {
				farthest[0] = Math.max(farthest[0], head.getRect().y + head.getRect().height);
			}
			return head == null;
		}, 5000);
		assertTrue(farthest[0] > 0 && farthest[0] <= pillarTop + Animator.scale / 4);
	}

	@Test
	@Order(4)
	void itPullsTheHeroToARing() {
		Game.walkToMiddle(KeyEvent.VK_A, 6);
		Game.walkToMiddle(KeyEvent.VK_S, 30);
		// face the water channel; it stops the hero
		Game.tap(KeyEvent.VK_D);
		Game.tap(KeyEvent.VK_M);
		Game.waitUntil("the pull", () -> Game.printed().contains("hookshot hooked"), 3000);
		Game.waitUntil("the hookshot done", () -> head() == null, 5000);
		assertEquals(new Point(9, 30), Game.heroTile());
	}
}
