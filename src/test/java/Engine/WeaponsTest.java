package Engine;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import mivaRix.Enemies;
import mivaRix.Glork1;
import mivaRix.Robot1;
import mivaRix.slimeGreen;
import weapons.WeaponHit;
import weapons.heroBazookaHit;

/**
 * The quick weapon bar, the knife and flame thrower pickups, and every weapon fired
 * at the green slime of map 1's area a3 (42 HP, so it outlives each single hit and shows its
 * knockback).
 */
@TestMethodOrder(OrderAnnotation.class)
class WeaponsTest {

	@BeforeAll
	static void play() {
		Game.play();
		// admin keys X and B: the most HP there is, for the fights with the slime
		Game.tap(KeyEvent.VK_X);
		Arms.reloadMap();
		assertEquals(360, Game.hero().getHP());
	}

	@Test
	@Order(1)
	void theQuickBarFreezesThePlayAndPicksTheWeapon() {
		assertEquals(0, Game.hero().getHeroWep());
		Arms.openWeaponBar();
		// frozen: the hero doesn't walk
		int y = Game.hero().getY();
		Game.hold(KeyEvent.VK_S, 300);
		assertEquals(y, Game.hero().getY());
		assertTrue(Game.board().getFreezeGame());
		// slot 1, the knife, is not owned yet: unarmed
		Game.tap(KeyEvent.VK_D);
		assertEquals(0, Game.hero().getHeroWep());
		Game.tap(KeyEvent.VK_D);
		assertEquals(2, Game.hero().getHeroWep());
		Game.tap(KeyEvent.VK_D);
		assertEquals(3, Game.hero().getHeroWep());
		Game.tap(KeyEvent.VK_D);
		assertEquals(4, Game.hero().getHeroWep());
		Game.tap(KeyEvent.VK_D);
		assertEquals(0, Game.hero().getHeroWep());
		Game.tap(KeyEvent.VK_D);
		assertEquals(6, Game.hero().getHeroWep());
		// the bar ends at the last owned slot, and scrolls to it
		Game.tap(KeyEvent.VK_D);
		assertEquals(6, Game.hero().getHeroWep());
		Game.waitUntil("the bar scrolled to slot 6", () -> Game.hero().getQuickWepX() == -6 * (Animator.scale * 3 / 2), 3000);
		// Space closes it and play goes on
		Game.tap(KeyEvent.VK_SPACE);
		Game.waitUntil("the bar closed", () -> !Game.hero().isQuickWep() && !Game.board().getFreezeGame(), 3000);
		assertEquals(6, Game.hero().getHeroWep());
		Game.hold(KeyEvent.VK_S, 300);
		assertTrue(Game.hero().getY() > y);
		// A goes back; Q closes it too
		Arms.openWeaponBar();
		Game.tap(KeyEvent.VK_A);
		assertEquals(0, Game.hero().getHeroWep());
		Game.tap(KeyEvent.VK_A);
		assertEquals(4, Game.hero().getHeroWep());
		Game.tap(KeyEvent.VK_Q);
		Game.waitUntil("the bar closed", () -> !Game.hero().isQuickWep() && !Game.board().getFreezeGame(), 3000);
		assertEquals(4, Game.hero().getHeroWep());
		Arms.assertGameLoopRuns();
	}

	@Test
	@Order(2)
	void theKnifeAndTheFlameThrowerComeFromTheirPickups() {
		Arms.takeKnifeAndFlameThrower();
		Arms.selectWeapon(Arms.KNIFE);
		assertEquals(1, Game.hero().getHeroWep());
		Arms.selectWeapon(Arms.FLAME);
		assertEquals(5, Game.hero().getHeroWep());
		Arms.assertGameLoopRuns();
	}

	/** What one weapon did to the green slime. */
	private record Outcome(List<Integer> damage, int knockback, int oneShot, int shots, int ammoBefore, int ammoAfter, Enemies slime) {
	}

	private static Enemies greenSlime() {
		List<Enemies> list = Arms.enemies(slimeGreen.class);
		return list.isEmpty() ? null : list.get(0);
	}

	/** From the spawn of map 1 to the middle of area a3, through a2. */
	private static void goToAreaA3() {
		Arms.walkIntoRow(5);
		// down the gap of columns 23 and 24, past the blue slime of a2
		Fight.throughGap(23, 14, false);
		Arms.walkIntoRow(14);
		assertEquals("a3", Game.hero().getArea());
	}

	/**
	 * Fires the weapon in the slot at the green slime until a red "-N" shows over it. The map is
	 * loaded again first when the slime would not outlive the hit or the hero is hurt, and the
	 * fight is fought again, at most twice, when no hit showed (the slime moved out of the shots
	 * until the hero was low or out of ammo) or the knockback fell short (a wall right behind the
	 * slime, or a hit the watch did not see start).
	 */
	private static Outcome fight(int slot, int reach, long fireMillis, int damage) {
		for (int i = 0;; i++) {
			Outcome f = fightOnce(slot, reach, fireMillis, damage, i > 0);
			if (i == 2 || !f.damage().isEmpty() && f.knockback() >= 30) {
				assertFalse(f.damage().isEmpty(), "no red -N over the slime");
				return f;
			}
		}
	}

	private static Outcome fightOnce(int slot, int reach, long fireMillis, int damage, boolean again) {
		Enemies slime = greenSlime();
		if (again || slime == null || slime.getHealth() <= damage || Game.hero().getHP() < 150
				|| !"a3".equals(Game.hero().getArea())) {
			Arms.reloadMap();
			goToAreaA3();
			slime = greenSlime();
		}
		Arms.selectWeapon(slot);
		assertEquals(slot, Game.hero().getHeroWep());
		if (again && slot != Arms.KNIFE) {
			Game.hero().setBulletsToMax(slot, true);
		}
		int[] bullets = Game.hero().getBullets().clone();
		int oneShot = slot == Arms.BAZOOKA ? 1 : Arms.fireOnce(fireMillis);
		int ammoBefore = slot == Arms.KNIFE ? 0 : Game.hero().getBullet(slot - 2);
		int shots;
		int knockback;
		List<Integer> seen;
		try (Arms.Watch watch = new Arms.Watch(slime)) {
			shots = Arms.hunt(slime, reach, fireMillis, () -> !watch.damage.isEmpty() || Game.hero().getHP() < 100
					|| slot != Arms.KNIFE && Game.hero().getBullet(slot - 2) == 0, 60000);
			Game.pause(400);
			knockback = watch.knockback(slot == Arms.BAZOOKA ? 0 : Arms.lastShotDir);
			seen = new ArrayList<>(watch.damage);
		}
		if (slot == Arms.KNIFE) {
			assertArrayEquals(bullets, Game.hero().getBullets());
		}
		int ammoAfter = slot == Arms.KNIFE ? 0 : Game.hero().getBullet(slot - 2);
		return new Outcome(seen, knockback, oneShot, shots, ammoBefore, ammoAfter, slime);
	}

	@Test
	@Order(3)
	void theKnifeCutsWithNoAmmo() {
		Outcome f = fight(Arms.KNIFE, 20, 100, 15);
		assertEquals(15, f.damage().get(0));
		assertTrue(f.knockback() >= 30, "knocked back " + f.knockback());
		assertEquals(0, f.oneShot());
	}

	@Test
	@Order(4)
	void theHandgunShootsABulletPerShot() {
		Outcome f = fight(Arms.GUN, 110, 100, 9);
		assertEquals(9, f.damage().get(0));
		assertTrue(f.knockback() >= 30, "knocked back " + f.knockback());
		assertEquals(1, f.oneShot());
		assertTrue(f.ammoAfter() < f.ammoBefore() && f.ammoAfter() >= f.ammoBefore() - f.shots());
	}

	@Test
	@Order(5)
	void theShotgunSpreadsItsPelletsForOneShell() {
		Outcome f = fight(Arms.SHOTGUN, 50, 100, 15);
		assertEquals(15, f.damage().get(0));
		assertTrue(f.knockback() >= 30, "knocked back " + f.knockback());
		assertEquals(1, f.oneShot());
		assertTrue(f.ammoAfter() < f.ammoBefore() && f.ammoAfter() >= f.ammoBefore() - f.shots());
	}

	@Test
	@Order(6)
	void theLaserGunUsesOneChargePerBeam() {
		Outcome f = fight(Arms.LASER, 150, 100, 20);
		assertEquals(20, f.damage().get(0));
		assertTrue(f.knockback() >= 30, "knocked back " + f.knockback());
		assertEquals(1, f.oneShot());
		assertTrue(f.ammoAfter() < f.ammoBefore() && f.ammoAfter() >= f.ammoBefore() - f.shots());
	}

	@Test
	@Order(7)
	void theFlameThrowerSetsTheSlimeBurning() {
		Outcome f = fight(Arms.FLAME, 50, 500, 30);
		assertEquals(30, f.damage().get(0));
		assertTrue(f.knockback() >= 30, "knocked back " + f.knockback());
		assertTrue(f.oneShot() >= 1);
		assertTrue(f.ammoAfter() < f.ammoBefore());
		assertTrue(f.slime().getIsBurning() || f.slime().getHealth() <= 0, "the slime burns");
	}

	/** Fires the bazooka when ready and returns the middle of its blast. */
	private static Point fireMissile(long secondSpaceAfter) {
		Game.waitUntil("the bazooka ready", () -> (Boolean) Arms.field(Game.hero(), "canAtk")
				&& !Game.hero().getGettingHit(), 10000);
		Set<WeaponHit> old = Arms.oldBlasts();
		int ammo = Game.hero().getBullet(4);
		int blasts = Arms.count(Game.printed(), "EXPLOSION type 8");
		Game.tap(KeyEvent.VK_SPACE);
		if (secondSpaceAfter > 0) {
			Game.pause(secondSpaceAfter);
			Game.tap(KeyEvent.VK_SPACE);
		}
		Point middle = Arms.nextBlast(8, old, 5000);
		assertEquals(ammo - 1, Game.hero().getBullet(4));
		assertEquals(blasts + 1, Arms.count(Game.printed(), "EXPLOSION type 8"));
		return middle;
	}

	@Test
	@Order(8)
	void theBazookaMissileBlowsUpOnAWallAtRangeOrOnASecondSpace() {
		Arms.reloadMap();
		// the max-ammo upgrade (row 5) fills the bazooka to 8
		Arms.buyUpgrade(1, Arms.BAZOOKA, 5);
		assertEquals(8, Game.hero().getBullet(4));
		Arms.selectWeapon(Arms.BAZOOKA);
		// a wall two tiles to the right: the blast is at the wall, not at range, and misses the hero
		Arms.walkIntoColumn(12);
		Arms.face(2);
		int hp = Game.hero().getHP();
		int wallX = Arms.tile(15, 3).getX();
		Point blast = fireMissile(0);
		System.out.println("wall blast at " + blast + " wall x " + wallX + " hero " + Game.hero().getX());
		assertTrue(blast.x >= wallX - Animator.scale && blast.x <= wallX, "blast at " + blast.x + ", wall at " + wallX);
		Game.pause(700);
		assertEquals(hp, Game.hero().getHP());
		// against the wall: the blast hurts the hero
		Game.walkToWall(KeyEvent.VK_D);
		fireMissile(0);
		Game.waitUntil("the hero hurt", () -> Game.hero().getHP() < hp, 2000);
		System.out.println("hero hurt by " + (hp - Game.hero().getHP()));
		// open ground below: the blast comes at the missile's range, 64 * 4 px
		Game.waitUntil("the hero free", () -> !Game.hero().getGettingHit(), 3000);
		Arms.walkIntoColumn(7);
		Arms.face(3);
		int start = Game.hero().getY() + Animator.scale;
		blast = fireMissile(0);
		System.out.println("range blast " + (blast.y - start));
		assertTrue(blast.y - start >= 256 && blast.y - start <= 256 + 16 * 3, "blast at " + (blast.y - start));
		// a second Space sets it off on the way
		blast = fireMissile(250);
		System.out.println("second space blast " + (blast.y - start));
		assertTrue(blast.y - start < 100, "blast at " + (blast.y - start));
		Arms.assertGameLoopRuns();
	}

	@Test
	@Order(9)
	void theBazookaBlastHurtsTheSlimeThenTheEmptyBazookaClicks() throws Exception {
		Outcome f = fight(Arms.BAZOOKA, 200, 100, 40);
		assertEquals(40, f.damage().get(0));
		assertTrue(f.knockback() >= 30, "knocked back " + f.knockback());
		// the rest of the missiles, then the click, back at the spawn away from the slimes of a3:
		// down into open ground, as in the range blast
		Arms.reloadMap();
		Arms.selectWeapon(Arms.BAZOOKA);
		Arms.walkIntoColumn(7);
		Arms.face(3);
		while (Game.hero().getBullet(4) > 0) {
			Arms.fireOnce(60);
		}
		List<LineEvent.Type> events = new CopyOnWriteArrayList<>();
		LineListener listener = e -> events.add(e.getType());
		Game.board().clipGunClick.addLineListener(listener);
		try {
			Game.waitUntil("the bazooka ready", () -> (Boolean) Arms.field(Game.hero(), "canAtk"), 10000);
			Game.pause(300);
			int missiles = (int) Arms.hits().stream().filter(h -> h instanceof heroBazookaHit).count();
			// a press the game does not hear (the hero unable to act) is made again
			Game.tapUntil(KeyEvent.VK_SPACE, "the click", () -> events.contains(LineEvent.Type.START), 5000);
			assertEquals(missiles, (int) Arms.hits().stream().filter(h -> h instanceof heroBazookaHit).count());
			assertEquals(0, Game.hero().getBullet(4));
		} finally {
			Game.board().clipGunClick.removeLineListener(listener);
		}
		Arms.assertGameLoopRuns();
	}

	/** Flames the first enemy of that kind until a red "-N" shows over it. */
	private static Enemies flame(Class<? extends Enemies> kind) {
		Enemies enemy = Arms.enemies(kind).get(0);
		List<Integer> seen;
		try (Arms.Watch watch = new Arms.Watch(enemy)) {
			Arms.hunt(enemy, 50, 500, () -> !watch.damage.isEmpty(), 60000);
			seen = new ArrayList<>(watch.damage);
		}
		assertFalse(seen.isEmpty(), "no red -N over the " + kind.getSimpleName());
		assertEquals(30, seen.get(0), "the flame's damage over the " + kind.getSimpleName());
		return enemy;
	}

	@Test
	@Order(10)
	void theFlameThrowerDoesNotSetRobotsOrTheGlorkBurning() {
		Arms.reloadMap();
		Arms.selectWeapon(Arms.FLAME);
		// map 1 to map 3 by the transfer tile at (12,48), down column 14 clear of the pickups
		Arms.walkIntoColumn(14);
		Arms.walkIntoRow(50);
		Arms.walkIntoColumn(12);
		Game.walkUntil(KeyEvent.VK_W, "map 3", () -> Game.hero().getHeroCurMap() == 3, 10000);
		Game.waitForMap(3);
		assertEquals(5, Game.hero().getHeroWep());
		// the robot in area c2, down the gap at columns 6 and 7
		Arms.walkIntoColumn(7);
		Arms.walkIntoRow(21);
		Enemies robot = flame(Robot1.class);
		assertFalse(robot.getIsBurning(), "the robot burns");

		// map 3 to map 4 by the transfer tile at (36,3), then the Glork in area d2
		Fight.throughGap(7, 2, false);
		Arms.walkIntoRow(2);
		Game.walkToWall(KeyEvent.VK_D);
		Game.walkUntil(KeyEvent.VK_S, "map 4", () -> Game.hero().getHeroCurMap() == 4, 10000);
		Game.waitForMap(4);
		Arms.walkIntoColumn(7);
		Arms.walkIntoRow(21);
		Enemies glork = flame(Glork1.class);
		assertFalse(glork.getIsBurning(), "the Glork burns");
		Arms.assertGameLoopRuns();
	}
}
