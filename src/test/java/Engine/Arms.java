package Engine;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import mivaRix.Enemies;
import weapons.WeaponHit;

/**
 * What the weapon, breakable-tile and C4 tests do as a player: pick weapons on the quick bar,
 * line the hero up with an enemy and fire, and read what the game shows (damage texts).
 */
final class Arms {

	/** The direction of the last shot hunt fired: 1 up, 2 right, 3 down, 4 left. */
	static int lastShotDir;

	/** Quick bar slots: 0 unarmed, 1 knife, 2 gun, 3 shotgun, 4 laser, 5 flame thrower, 6 bazooka. */
	static final int KNIFE = 1, GUN = 2, SHOTGUN = 3, LASER = 4, FLAME = 5, BAZOOKA = 6;

	private Arms() {
	}

	/** Q, A back to slot 0, D up to the slot, then Q closes the bar. */
	static void selectWeapon(int slot) {
		openWeaponBar();
		for (int i = 0; i < 7; i++) {
			Game.tap(KeyEvent.VK_A);
		}
		for (int i = 0; i < slot; i++) {
			Game.tap(KeyEvent.VK_D);
		}
		Game.tap(KeyEvent.VK_Q);
		Game.waitUntil("the bar closed", () -> !Game.hero().isQuickWep() && !Game.board().getFreezeGame(), 3000);
	}

	/** E, A back to slot 0, D up to the slot, then E closes the item bar. */
	static void selectItem(int slot) {
		Game.waitUntil("the hero free", () -> !Game.board().getFreezeGame() && (Boolean) field(Game.hero(), "canAtk")
				&& (Boolean) field(Game.hero(), "canAct"), 10000);
		Game.tap(KeyEvent.VK_E);
		Game.waitUntil("the quick item bar", () -> Game.hero().isQuickSec() && Game.board().getFreezeGame(), 3000);
		for (int i = 0; i < 7; i++) {
			Game.tap(KeyEvent.VK_A);
		}
		for (int i = 0; i < slot; i++) {
			Game.tap(KeyEvent.VK_D);
		}
		Game.tap(KeyEvent.VK_E);
		Game.waitUntil("the item bar closed", () -> !Game.hero().isQuickSec() && !Game.board().getFreezeGame(), 3000);
	}

	static void openWeaponBar() {
		// the bar does not open during the last shot's cool-down
		Game.waitUntil("the weapon ready", () -> !Game.board().getFreezeGame() && (Boolean) field(Game.hero(), "canAtk")
				&& (Boolean) field(Game.hero(), "canAct"), 10000);
		Game.tap(KeyEvent.VK_Q);
		Game.waitUntil("the quick weapon bar", () -> Game.hero().isQuickWep() && Game.board().getFreezeGame(), 3000);
	}

	/** The enemies of the current map, as a snapshot. */
	static List<Enemies> enemies() {
		List<Enemies> copy = new ArrayList<>(Game.board().getEnemyArray());
		copy.removeIf(Objects::isNull);
		return copy;
	}

	static List<Enemies> enemies(Class<? extends Enemies> kind) {
		List<Enemies> list = enemies();
		list.removeIf(e -> !kind.isInstance(e));
		return list;
	}

	static List<WeaponHit> hits() {
		List<WeaponHit> copy = new ArrayList<>(Game.board().getWeaponHitArray());
		copy.removeIf(Objects::isNull);
		return copy;
	}

	static List<Font2> fonts() {
		List<Font2> copy = new ArrayList<>(Game.board().fontArray);
		copy.removeIf(Objects::isNull);
		return copy;
	}

	static Object field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Turns the hero to face a direction (1 up, 2 right, 3 down, 4 left) with the least step. */
	static void face(int dir) {
		if (Game.hero().getLastDir() == dir) {
			return;
		}
		int key = new int[] {0, KeyEvent.VK_W, KeyEvent.VK_D, KeyEvent.VK_S, KeyEvent.VK_A}[dir];
		Game.press(key);
		long end = System.currentTimeMillis() + 1000;
		while (Game.hero().getLastDir() != dir && System.currentTimeMillis() < end) {
			Game.pause(5);
		}
		Game.release(key);
	}

	/**
	 * Lines the hero up with the enemy along a row or a column, no further than reach pixels from
	 * his front, faces it and fires, until done holds.
	 */
	static int hunt(Enemies enemy, int reach, long fireMillis, BooleanSupplier done, long millis) {
		return hunt(enemy, reach, dir -> {
			face(dir);
			long ready = System.currentTimeMillis() + 5000;
			while (!(Boolean) field(Game.hero(), "canAtk") && System.currentTimeMillis() < ready && !done.getAsBoolean()) {
				Game.pause(10);
			}
			Game.press(KeyEvent.VK_SPACE);
			Game.pause(fireMillis);
			Game.release(KeyEvent.VK_SPACE);
			Game.pause(40);
		}, done, millis);
	}

	/**
	 * Lines the hero up with the enemy along a row or a column, no further than reach pixels from
	 * his front, and attacks in its direction, until done holds; returns the number of attacks.
	 */
	static int hunt(Enemies enemy, int reach, java.util.function.IntConsumer attack, BooleanSupplier done, long millis) {
		int shots = 0;
		long lastLog = 0;
		long end = System.currentTimeMillis() + millis;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			if (Game.board().getFreezeGame() || !Game.board().getEnemyArray().contains(enemy)) {
				Game.pause(20);
				continue;
			}
			Rectangle e = enemy.getRect();
			int hx = Game.hero().getX(), hy = Game.hero().getY(), s = Animator.scale;
			int lineY = hy + 38, lineX = hx + 32;
			boolean inRow = lineY >= e.y + 4 && lineY <= e.y + e.height - 4;
			boolean inColumn = lineX >= e.x + 4 && lineX <= e.x + e.width - 4;
			int gapRight = e.x - (hx + s), gapLeft = hx - (e.x + e.width);
			int gapDown = e.y - (hy + s), gapUp = hy - (e.y + e.height);
			int dir = 0;
			if (System.currentTimeMillis() - lastLog > 1000) {
				lastLog = System.currentTimeMillis();
				System.out.println("hunt: hero " + hx + "," + hy + " HP " + Game.hero().getHP() + " enemy " + e + " health "
						+ enemy.getHealth() + " row " + inRow + " column " + inColumn + " gaps " + gapRight + "/" + gapLeft + "/"
						+ gapDown + "/" + gapUp);
			}
			if (inRow && gapRight > -s / 2 && gapRight <= reach) {
				dir = 2;
			} else if (inRow && gapLeft > -s / 2 && gapLeft <= reach) {
				dir = 4;
			} else if (inColumn && gapDown > -s / 2 && gapDown <= reach) {
				dir = 3;
			} else if (inColumn && gapUp > -s / 2 && gapUp <= reach) {
				dir = 1;
			}
			if (dir != 0) {
				shots++;
				lastShotDir = dir;
				attack.accept(dir);
				continue;
			}
			int toRow = (e.y + e.height / 2) - lineY;
			int toColumn = (e.x + e.width / 2) - lineX;
			int key;
			if (Math.abs(toRow) < s * 3 / 4 && Math.abs(toColumn) < s * 3 / 4) {
				// on top of it: step back along the wider gap
				if (Math.abs(toRow) > Math.abs(toColumn)) {
					key = toRow > 0 ? KeyEvent.VK_W : KeyEvent.VK_S;
				} else {
					key = toColumn > 0 ? KeyEvent.VK_A : KeyEvent.VK_D;
				}
				Game.press(key);
				Game.pause(80);
				Game.release(key);
				continue;
			}
			// Not lined up: step along the axis that is nearer to a line.
			if (Math.abs(toRow) <= Math.abs(toColumn)) {
				key = Math.abs(toRow) > 6 ? (toRow > 0 ? KeyEvent.VK_S : KeyEvent.VK_W)
						: (toColumn > 0 ? KeyEvent.VK_D : KeyEvent.VK_A);
			} else {
				key = Math.abs(toColumn) > 6 ? (toColumn > 0 ? KeyEvent.VK_D : KeyEvent.VK_A)
						: (toRow > 0 ? KeyEvent.VK_S : KeyEvent.VK_W);
			}
			Game.press(key);
			Game.pause(25);
			Game.release(key);
		}
		return shots;
	}

	/** The layer-1 tile at (column, row) of the current map. */
	static MapMain tile(int column, int row) {
		java.awt.Point p = new java.awt.Point(column, row);
		for (MapMain t : new ArrayList<>(Game.board().getMapMainArrayL1())) {
			if (t != null && p.equals(t.getMapPoint())) {
				return t;
			}
		}
		throw new AssertionError("no tile " + p);
	}

	/** Walks up or down until the hero's whole body is inside that row of tiles. */
	static void walkIntoRow(int row) {
		walkInto("row " + row, () -> {
			Rectangle r = Game.hero().getRect();
			int off = r.y - tile(0, row).getY();
			return off < 2 ? 2 - off : -Math.max(0, off + r.height - (Animator.scale - 2));
		}, KeyEvent.VK_S, KeyEvent.VK_W);
	}

	/** Walks left or right until the hero's whole body is inside that column of tiles. */
	static void walkIntoColumn(int column) {
		walkInto("column " + column, () -> {
			Rectangle r = Game.hero().getRect();
			int off = r.x - tile(column, 0).getX();
			return off < 2 ? 2 - off : -Math.max(0, off + r.width - (Animator.scale - 2));
		}, KeyEvent.VK_D, KeyEvent.VK_A);
	}

	/**
	 * Steps towards a place while it is off: miss gives how far, positive for the forward key and
	 * negative for the back key, 0 when there. Each step is short, so a late look at the game
	 * never carries the hero far past.
	 */
	private static void walkInto(String what, java.util.function.IntSupplier miss, int forward, int back) {
		long end = System.currentTimeMillis() + 40000;
		int toGo;
		while ((toGo = miss.getAsInt()) != 0) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("could not walk into " + what + "; hero at " + Game.heroTile() + " on map "
						+ Game.hero().getHeroCurMap());
			}
			if (Game.board().getFreezeGame() || Game.board().getGameState() != 1) {
				Game.pause(20);
				continue;
			}
			int key = toGo > 0 ? forward : back;
			Game.press(key);
			Game.pause(Math.max(15, Math.min(Math.abs(toGo) * 3, 250)));
			Game.release(key);
		}
	}

	/**
	 * Fires the selected weapon once, for fireMillis, when the hero is free to, and returns how
	 * much of its ammo that took.
	 */
	static int fireOnce(long fireMillis) {
		int slot = Game.hero().getHeroWep();
		for (int tries = 0; tries < 5; tries++) {
			Game.waitUntil("the weapon ready", () -> (Boolean) field(Game.hero(), "canAtk")
					&& (Boolean) field(Game.hero(), "canAct") && !Game.hero().getGettingHit(), 10000);
			int before = slot < 2 ? 0 : Game.hero().getBullet(slot - 2);
			int hp = Game.hero().getHP();
			Game.press(KeyEvent.VK_SPACE);
			Game.pause(fireMillis);
			Game.release(KeyEvent.VK_SPACE);
			Game.pause(300);
			int used = before - (slot < 2 ? 0 : Game.hero().getBullet(slot - 2));
			if (Game.hero().getHP() == hp) {
				return used;
			}
			// an enemy hit the hero meanwhile, which may have cost the shot: again
		}
		throw new AssertionError("the hero kept being hit");
	}

	/**
	 * Buys an upgrade in the game menu (Esc): on the Weapons tab (1) the weapon slot's row, on the
	 * Items tab (2) the item slot's row; then Esc closes the menu.
	 */
	static void buyUpgrade(int tab, int slot, int row) {
		Game.waitUntil("the hero free", () -> !Game.board().getFreezeGame() && (Boolean) field(Game.hero(), "canAct"), 5000);
		Game.tap(KeyEvent.VK_ESCAPE);
		Game.waitUntil("the game menu", () -> Game.board().getInGameMenu(), 3000);
		while (Game.board().getGameMenuTabNum() > 1) {
			Game.tap(KeyEvent.VK_A);
		}
		for (int i = 1; i < tab; i++) {
			Game.tap(KeyEvent.VK_D);
		}
		// down to the upgrade rows, left to the slots, to the slot, right to its row 1
		Game.tap(KeyEvent.VK_S);
		Game.tap(KeyEvent.VK_A);
		java.util.function.IntSupplier current = tab == 1 ? Game.board()::getGameMenuSlotNumWep
				: Game.board()::getGameMenuSlotNumItem;
		for (int i = 0; i < 8 && current.getAsInt() != slot; i++) {
			Game.tap(current.getAsInt() < slot ? KeyEvent.VK_S : KeyEvent.VK_W);
		}
		if (current.getAsInt() != slot || Game.board().getGameMenuBorderLoc() != 2) {
			throw new AssertionError("no slot " + slot + " on tab " + tab);
		}
		Game.tap(KeyEvent.VK_D);
		for (int i = 1; i < row; i++) {
			Game.tap(KeyEvent.VK_S);
		}
		Game.tap(KeyEvent.VK_SPACE);
		Game.tap(KeyEvent.VK_ESCAPE);
		Game.waitUntil("the game menu closed", () -> !Game.board().getInGameMenu() && !Game.board().getFreezeGame(), 3000);
	}

	/** The pieces of the blasts on the field now. */
	static List<WeaponHit> blasts(int type) {
		List<WeaponHit> list = hits();
		list.removeIf(h -> !(h instanceof weapons.Explosion) || h.getWepNum() != type);
		return list;
	}

	/** Waits for a new blast of that type and returns its middle (on the screen). */
	static java.awt.Point nextBlast(int type, java.util.Set<WeaponHit> old, long millis) {
		Game.waitUntil("a blast", () -> blasts(type).stream().anyMatch(b -> !old.contains(b)), millis);
		Game.pause(50);
		List<WeaponHit> pieces = blasts(type);
		pieces.removeIf(old::contains);
		int x = 0, y = 0;
		for (WeaponHit b : pieces) {
			x += b.getX();
			y += b.getY();
		}
		return new java.awt.Point(x / pieces.size(), y / pieces.size());
	}

	static java.util.Set<WeaponHit> oldBlasts() {
		java.util.Set<WeaponHit> set = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
		set.addAll(hits());
		return set;
	}

	/** The map save file, ~/.isle031/saveMap1, or "" while there is none. */
	static String savedMaps() {
		try {
			return java.nio.file.Files.readString(new java.io.File(System.getProperty("user.home"), ".isle031/saveMap1").toPath());
		} catch (java.io.IOException e) {
			return "";
		}
	}

	/** Waits until the map save file holds that line (the game writes it on its own thread). */
	static void waitForSavedLine(String line) {
		Game.waitUntil("\"" + line + "\" in saveMap1", () -> savedMaps().lines().anyMatch(line::equals), 3000);
	}

	/**
	 * Nothing has broken the game loop's thread. (Painting may race the loop: a known
	 * ConcurrentModificationException on the event thread is let pass, as in the other tests.)
	 */
	static void assertGameLoopRuns() {
		if (Game.errors().contains("Exception in thread \"Thread-")) {
			throw new AssertionError(Game.errors());
		}
	}

	/** Admin key B: map 1 loads again, with its enemies, and the hero at the spawn with full HP. */
	static void reloadMap() {
		int loads = count(Game.printed(), "clearing arrays in board");
		Game.tap(KeyEvent.VK_B);
		Game.waitUntil("the map reloaded", () -> count(Game.printed(), "clearing arrays in board") > loads, 10000);
		Game.waitForMap(1);
	}

	static int count(String text, String part) {
		int n = 0;
		for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
			n++;
		}
		return n;
	}

	/** A message box (bordered text) is up. */
	static boolean messageShown() {
		return fonts().stream().anyMatch(Font2::getBorder);
	}

	/** Pages through the message box with Space until it is gone and play goes on. */
	static void readMessage() {
		Game.waitUntil("a message box", Arms::messageShown, 10000);
		long end = System.currentTimeMillis() + 20000;
		while ((messageShown() || Game.board().getFreezeGame()) && System.currentTimeMillis() < end) {
			if (messageShown()) {
				Game.tap(KeyEvent.VK_SPACE);
			}
			Game.pause(200);
		}
		Game.waitUntil("the message closed", () -> !messageShown() && !Game.board().getFreezeGame(), 3000);
	}

	/** Walks with a key until a major item is taken, then reads its message. */
	static void pickUp(int key, String what, BooleanSupplier taken) {
		Game.walkUntil(key, what, () -> Game.hero().isGettingMajorItem() || taken.getAsBoolean(), 20000);
		readMessage();
		Game.waitUntil(what, taken, 3000);
	}

	/**
	 * From the spawn of map 1: the knife at (5,5), then the flame thrower at (2,13), each with its
	 * message read; the hero ends beside (2,13).
	 */
	static void takeKnifeAndFlameThrower() {
		walkIntoRow(5);
		pickUp(KeyEvent.VK_A, "the knife", () -> Game.hero().getHeroWeps().get(1) == 1);
		// down column 1, where the hero may brush the pickup at (2,13) on his way
		walkIntoColumn(1);
		Game.walkUntil(KeyEvent.VK_S, "row 13", () -> Game.heroTile().y == 13 || Game.hero().isGettingMajorItem(), 30000);
		pickUp(KeyEvent.VK_D, "the flame thrower", () -> Game.hero().getHeroWeps().get(5) == 5);
	}

	/**
	 * Samples an enemy every few milliseconds on a thread of its own, so the frames of a hit and
	 * its knockback can be read afterwards.
	 */
	static final class Watch implements AutoCloseable {
		record Sample(long at, int x, int y, boolean hit) {
		}

		final List<Sample> samples = java.util.Collections.synchronizedList(new ArrayList<>());
		/** Each red "-N" text shown over the enemy, once. */
		final List<Integer> damage = new java.util.concurrent.CopyOnWriteArrayList<>();
		private final java.util.Set<Font2> seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
		private volatile boolean on = true;
		private final Thread thread;

		Watch(Enemies enemy) {
			seen.addAll(fonts()); // only texts from now on count
			thread = new Thread(() -> {
				while (on) {
					samples.add(new Sample(System.currentTimeMillis(), enemy.getX(), enemy.getY(), enemy.getGettingHit()));
					for (Font2 f : fonts()) {
						if (!seen.contains(f) && field(f, "hitEnemy") == enemy && "red".equals(field(f, "color"))
								&& f.getWords().length == 1 && f.getWords()[0].matches("-\\d+")) {
							seen.add(f);
							damage.add(Integer.parseInt(f.getWords()[0].substring(1)));
						}
					}
					try {
						Thread.sleep(3);
					} catch (InterruptedException e) {
						return;
					}
				}
			});
			thread.setDaemon(true);
			thread.start();
		}

		/**
		 * How far the first hit moved the enemy in the direction (1 up, 2 right, 3 down, 4 left), or,
		 * with direction 0, in any direction: from the last sample before the hit to the furthest
		 * within 300 ms of it.
		 */
		int knockback(int dir) {
			List<Sample> list;
			synchronized (samples) {
				list = new ArrayList<>(samples);
			}
			for (int i = 1; i < list.size(); i++) {
				if (list.get(i).hit() && !list.get(i - 1).hit()) {
					Sample before = list.get(i - 1);
					int best = 0;
					for (int j = i; j < list.size() && list.get(j).at() - before.at() < 300; j++) {
						int dx = list.get(j).x() - before.x(), dy = list.get(j).y() - before.y();
						int moved = switch (dir) {
						case 1 -> -dy;
						case 2 -> dx;
						case 3 -> dy;
						case 4 -> -dx;
						default -> (int) Math.hypot(dx, dy);
						};
						best = Math.max(best, moved);
					}
					return best;
				}
			}
			return 0;
		}

		@Override
		public void close() {
			on = false;
		}
	}
}
