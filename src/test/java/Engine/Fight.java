package Engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import mivaRix.Enemies;
import weapons.WeaponHit;

/**
 * Fights an enemy through the keys as a player does: lines the hero's shot up with it, lets it
 * hurt the hero, and shoots it dead with the starting weapons (gun, then laser, then bazooka).
 */
final class Fight {

	private Fight() {
	}

	/** The first enemy of that kind on the board, or null. */
	static Enemies find(Class<?> kind) {
		return new ArrayList<>(Game.board().getEnemyArray()).stream().filter(kind::isInstance).findFirst().orElse(null);
	}

	/** Each enemy on the board as its class name and map tile, e.g. "slimeBlue 25,7". */
	static Set<String> spawned() {
		return new ArrayList<>(Game.board().getEnemyArray()).stream()
				.map(e -> e.getClass().getSimpleName() + " " + tile(e.getRect()).x + "," + tile(e.getRect()).y).collect(Collectors.toSet());
	}

	/** The (column, row) of the map tile under the middle of the rectangle. */
	static Point tile(Rectangle r) {
		Point middle = new Point(r.x + r.width / 2, r.y + r.height / 2);
		return new ArrayList<>(Game.board().getMapMainArrayL1()).stream()
				.filter(t -> new Rectangle(t.getX(), t.getY(), Animator.scale, Animator.scale).contains(middle))
				.map(MapMain::getMapPoint).findFirst().orElse(new Point(-1, -1));
	}

	/** Walks to the row, and back if a slow poll let the hero walk past it. */
	static void toRow(int row) {
		for (int i = 0; i < 3 && Game.heroTile().y != row; i++) {
			Game.walkToRow(row);
		}
	}

	/** Walks to the column, and back if a slow poll let the hero walk past it. */
	static void toColumn(int column) {
		for (int i = 0; i < 3 && Game.heroTile().x != column; i++) {
			Game.walkToColumn(column);
		}
	}

	/**
	 * Walks through a gap in a wall: along the column until the hero stands in the row, or with
	 * alongRow along the row until he stands in the column. An enemy's hit on the way can knock
	 * him aside, against the wall beside the gap: after a hit he lines up again, at most five times,
	 * as soon as he can act, while the hit still keeps him safe from the next.
	 */
	static void throughGap(int column, int row, boolean alongRow) {
		BooleanSupplier there = () -> alongRow ? Game.heroTile().x == column : Game.heroTile().y == row;
		for (int i = 0; i < 5 && !there.getAsBoolean(); i++) {
			Game.waitUntil("the hero free", () -> (Boolean) Arms.field(Game.hero(), "canAct"), 5000);
			int hp = Game.hero().getHP();
			int key;
			if (alongRow) {
				Arms.walkIntoRow(row);
				key = Game.heroTile().x < column ? KeyEvent.VK_D : KeyEvent.VK_A;
			} else {
				Arms.walkIntoColumn(column);
				key = Game.heroTile().y < row ? KeyEvent.VK_S : KeyEvent.VK_W;
			}
			Game.walkUntil(key, "the gap to " + column + "," + row, () -> Game.hero().getHP() < hp || there.getAsBoolean(), 30000);
		}
	}

	/** Walks from the spawn to the free lane down the east side of a1: column 14, row 7. */
	static void toEastLane() {
		toRow(7);
		Game.walkUntil(KeyEvent.VK_D, "column 14", () -> Game.heroOnMap().x >= 14 * Animator.scale, 10000);
	}

	/** Walks from the spawn down the east lane of a1 to its transfer tile and on to map 3. */
	static void toMapThree() {
		toEastLane();
		Game.walkToRow(50);
		toColumn(12);
		Game.walkUntil(KeyEvent.VK_W, "map 3", () -> Game.hero().getHeroCurMap() == 3, 10000);
		Game.waitForMap(3);
	}

	/** Picks a weapon slot on the quick weapon bar (Q, A/D, Q). */
	static void arm(int slot) {
		Game.waitUntil("the quick weapon bar", () -> {
			if (!Game.hero().isQuickWep()) {
				Game.tap(KeyEvent.VK_Q);
			}
			return Game.hero().isQuickWep();
		}, 5000);
		for (int i = 0; i < 6; i++) {
			Game.tap(KeyEvent.VK_A);
		}
		for (int i = 0; i < slot; i++) {
			Game.tap(KeyEvent.VK_D);
		}
		Game.tap(KeyEvent.VK_Q);
		Game.waitUntil("the weapon in hand", () -> Game.hero().getHeroWep() == slot && !Game.board().getFreezeGame(), 3000);
	}

	/**
	 * Waits near the enemy, lined up but not shooting, until one of its hits takes damage off the
	 * hero while an attack object of that class is out (null: its body, as a charger's), with the
	 * red text and a knockback. With onto, the hero walks onto the attack object.
	 */
	static void hurtBy(Class<?> kind, int damage, Class<?> attack, boolean onto) {
		long end = System.currentTimeMillis() + 90000;
		int hp = Game.hero().getHP();
		Set<Font2> old = new HashSet<>(new ArrayList<>(Game.board().fontArray));
		while (System.currentTimeMillis() < end) {
			WeaponHit out = attack == null ? null : new ArrayList<>(Game.board().getWeaponHitArray()).stream()
					.filter(w -> attack.isInstance(w) && w.getHeroHit()).findFirst().orElse(null);
			int key = onto && out != null ? touch(out.getRect()) : aim(find(kind).getRect());
			Point before = Game.heroOnMap();
			if (key > 0) {
				Game.hold(key, 40);
			} else {
				Game.pause(20);
			}
			int lost;
			List<String> shown;
			// read between game steps: a hit takes the HP before it adds its text
			synchronized (Game.board()) {
				lost = hp - Game.hero().getHP();
				hp = Game.hero().getHP();
				shown = Game.board().fontArray.stream().filter(f -> !old.contains(f)).map(f -> String.join(" ", f.getWords()))
						.filter(w -> w.matches("-\\d+")).collect(Collectors.toList());
				old.addAll(Game.board().fontArray);
			}
			// two enemies can hit in the same step: the hit counts when its red text is among the
			// texts of the HP lost
			if (shown.contains("-" + damage) && lost == -shown.stream().mapToInt(Integer::parseInt).sum()
					&& (attack == null || out != null)) {
				assertTrue(Game.hero().getGettingHit());
				Game.pause(300);
				// a wall behind the hero stops the knockback: walk through the enemy to open
				// ground while the hit keeps him safe, then wait for the next hit
				if (before.distance(Game.heroOnMap()) > Animator.scale / 2) {
					return;
				}
				Game.hold(touch(find(kind).getRect()), 400);
			}
		}
		fail(kind.getSimpleName() + " did not take " + damage + " HP off the hero");
	}

	/**
	 * Shoots the enemy until its health is gone (checking a hit shows its damage in red), then
	 * checks that it plays its death frames and leaves the board.
	 */
	static void kill(Class<?> kind) {
		Enemies enemy = find(kind);
		long end = System.currentTimeMillis() + 90000;
		boolean hitShown = false;
		int health = enemy.getHealth();
		while (true) {
			synchronized (Game.board()) {
				String text = "-" + (health - enemy.getHealth());
				hitShown |= enemy.getHealth() < health && new ArrayList<>(Game.board().fontArray).stream()
						.anyMatch(f -> Arrays.equals(f.getWords(), new String[] {text}));
				health = enemy.getHealth();
			}
			if (health < 1) {
				break;
			}
			assertTrue(System.currentTimeMillis() < end, kind.getSimpleName() + " still alive");
			int key = aim(enemy.getRect());
			if (key > 0) {
				Game.hold(key, 40);
			} else if (enemy.getHitCounter() != 0) {
				Game.pause(20);
			} else {
				if (Game.hero().getBullets()[Game.hero().getHeroWep() - 2] == 0) {
					arm(Game.hero().getHeroWep() == 2 ? 4 : 6);
				}
				Game.tap(-key);
				Game.tap(KeyEvent.VK_SPACE);
			}
		}
		assertTrue(hitShown);
		// the death frames: the death sheet (slot 0), frames 0 to 3, then the enemy goes
		Game.waitUntil("the last death frame", () -> enemy.getEnemyArraySpot() == 0 && enemy.getEnemyStep() == 3, 3000);
		assertTrue(Game.board().getEnemyArray().contains(enemy));
		Game.waitUntil("the dead enemy to go", () -> !Game.board().getEnemyArray().contains(enemy), 3000);
		assertEquals(null, find(kind));
	}

	/** The key that walks the hero onto the enemy. */
	private static int touch(Rectangle r) {
		Rectangle hero = Game.hero().getRect();
		int dx = (r.x + r.width / 2) - (hero.x + hero.width / 2);
		int dy = (r.y + r.height / 2) - (hero.y + hero.height / 2);
		if (Math.abs(dx) > Math.abs(dy)) {
			return dx > 0 ? KeyEvent.VK_D : KeyEvent.VK_A;
		}
		return dy > 0 ? KeyEvent.VK_S : KeyEvent.VK_W;
	}

	/**
	 * The key to step with so that a shot (which starts a tile ahead of the hero, level with the
	 * middle of the sprite) will meet the enemy, or minus the key to face it with and fire.
	 */
	private static int aim(Rectangle r) {
		int hx = Game.hero().getX();
		int hy = Game.hero().getY();
		int dx = r.x + r.width / 2 - (hx + 32);
		int dy = r.y + r.height / 2 - (hy + 32);
		boolean across = Math.abs(dx) >= Math.abs(dy);
		int d = across ? dx : dy;
		int off = across ? dy - 4 : dx;
		int plus = across ? KeyEvent.VK_D : KeyEvent.VK_S;
		int minus = across ? KeyEvent.VK_A : KeyEvent.VK_W;
		int gap = Math.abs(d) - (across ? r.width : r.height) / 2;
		if (gap > 150) {
			return d > 0 ? plus : minus;
		}
		if (Math.abs(off) > Math.max(2, (across ? r.height : r.width) / 2 - 6)) {
			return across ? (off > 0 ? KeyEvent.VK_S : KeyEvent.VK_W) : (off > 0 ? KeyEvent.VK_D : KeyEvent.VK_A);
		}
		if (d > 0 ? gap < 50 : gap < 0) {
			return d > 0 ? minus : plus;
		}
		return d > 0 ? -plus : -minus;
	}
}
