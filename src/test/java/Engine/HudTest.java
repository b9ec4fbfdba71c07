package Engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import pickups.Coins;
import pickups.Items;

/**
 * The HUD shows the selected item and its count, the ammo of the weapon in hand, the
 * coins and the health, follows them as they change, and hides while the game menu is open. Also
 * the enemies' drops: a dropped coin (here from admin key T) blinks and then goes.
 */
@TestMethodOrder(OrderAnnotation.class)
class HudTest {

	private static final int HEART = 0xFF6080;
	private static final int CONTAINER = 0x902030;
	private static final int BAR = 0x303848;
	private static final int COIN = 0xE0B020;

	private static Items drop;

	@BeforeAll
	static void play() {
		Game.play();
	}

	/** The HUD text: 0 coins, 1 ammo, 2 item count; empty when hidden. */
	private static String text(int font) {
		Font2 f = Game.board().fontArray.get(font);
		return f.getVisible() ? f.getWords()[0] : "";
	}

	private static void waitForText(int font, String words) {
		Game.waitUntil("HUD text " + words, () -> text(font).equals(words), 3000);
	}

	/** The colours painted in the first five health slots, right to left. */
	private static List<Integer> health() {
		List<Integer> slots = new ArrayList<>();
		for (int i = 1; i <= 5; i++) {
			slots.add(Game.screen().getRGB(Animator.screenW - (6 * i - 1) * Animator.pixMulti - 2, 4 * Animator.pixMulti) & 0xFFFFFF);
		}
		return slots;
	}

	/** Opens the quick item bar, steps right and closes it. */
	private static void nextItem() {
		Game.tap(KeyEvent.VK_E);
		Game.tap(KeyEvent.VK_D);
		Game.tap(KeyEvent.VK_E);
	}

	/** Walks (key) onto a major item and pages through its message with Space. */
	private static void pickUp(int key) {
		Game.walkUntil(key, "the pickup", () -> Game.board().getFreezeGame(), 10000);
		Game.waitUntil("the message to close", () -> {
			Game.tap(KeyEvent.VK_SPACE);
			return !Game.board().getFreezeGame();
		}, 20000);
	}

	/** Walks left to the middle of column 5, the free lane between a1's rows of items. */
	private static void toColumnFive() {
		Game.walkUntil(KeyEvent.VK_A, "column 5", () -> Game.heroOnMap().x <= 5 * Animator.scale + 8, 10000);
	}

	@Test
	@Order(1)
	void theStartShowsTheCoinsAndFullHealth() {
		assertEquals("x999", text(0));
		assertEquals("", text(1));
		assertEquals("", text(2));
		assertEquals(List.of(HEART, HEART, HEART, HEART, BAR), health());
		// a coin dropped beside the hero, as an enemy drops one
		Game.tap(KeyEvent.VK_T);
		drop = Game.board().itemsArray.get(Game.board().itemsArray.size() - 1);
		assertTrue(drop instanceof Coins && !drop.getPerm());
	}

	@Test
	@Order(2)
	void theAmmoFollowsTheWeaponInHand() {
		Fight.arm(2);
		waitForText(1, "x20");
		Game.tap(KeyEvent.VK_SPACE);
		waitForText(1, "x19");
		Fight.arm(4);
		waitForText(1, "x10");
	}

	@Test
	@Order(3)
	void theC4CountAndTheHealthFollowTheBlastAndTheMaximum() {
		nextItem();
		waitForText(2, "x5");
		Game.tap(KeyEvent.VK_M);
		waitForText(2, "x4");
		// the charge lies at the hero's feet: its blast takes 25 of his 60 HP
		Game.waitUntil("the blast", () -> Game.hero().getHP() == 35, 5000);
		Game.waitUntil("the health slots", () -> health().equals(List.of(HEART, HEART, CONTAINER, CONTAINER, BAR)), 3000);
		// admin key X raises the maximum to 360: more containers
		Game.tap(KeyEvent.VK_X);
		Game.waitUntil("a fifth container", () -> health().equals(List.of(HEART, HEART, CONTAINER, CONTAINER, CONTAINER)), 3000);
	}

	@Test
	@Order(4)
	void theSyringeHealAndTheShieldHpShow() {
		Fight.toRow(7);
		toColumnFive();
		Fight.toRow(16);
		pickUp(KeyEvent.VK_A);
		pickUp(KeyEvent.VK_D);
		nextItem();
		int heal = Game.hero().getHeroSyringe().getRemainingHeal();
		waitForText(2, "x" + heal);
		Game.tap(KeyEvent.VK_M);
		Game.waitUntil("the syringe's heal", () -> Game.hero().getHeroSyringe().getRemainingHeal() < heal, 3000);
		waitForText(2, "x" + Game.hero().getHeroSyringe().getRemainingHeal());
		nextItem();
		waitForText(2, "x" + Game.hero().getHeroShield().getShieldHP());
	}

	@Test
	@Order(5)
	void theHudHidesWhileTheGameMenuIsOpenAndShowsTheCoinsSpent() {
		Game.tap(KeyEvent.VK_ESCAPE);
		Game.waitUntil("the game menu", () -> Game.board().getInGameMenu(), 3000);
		assertTrue(health().stream().noneMatch(c -> c == HEART || c == CONTAINER));
		// buy the first upgrade of the first weapon
		Game.tap(KeyEvent.VK_S);
		Game.tap(KeyEvent.VK_SPACE);
		Game.tap(KeyEvent.VK_ESCAPE);
		Game.waitUntil("the game", () -> !Game.board().getInGameMenu() && !Game.board().getFreezeGame(), 3000);
		assertTrue(Game.hero().getMoney() < 999);
		waitForText(0, "x" + Game.hero().getMoney());
		assertTrue(health().contains(HEART));
	}

	@Test
	@Order(6)
	void theDroppedCoinBlinksThenGoes() {
		toColumnFive();
		Fight.toRow(7);
		Game.waitUntil("the last seconds of the drop", () -> drop.getExpTimer() <= 10, 40000);
		List<Boolean> shown = new ArrayList<>();
		for (int i = 0; i < 20; i++) {
			shown.add((Game.screen().getRGB(drop.getX() + Animator.scale / 2, drop.getY() + Animator.scale / 2) & 0xFFFFFF) == COIN);
			Game.pause(20);
		}
		assertTrue(shown.contains(true) && shown.contains(false), "blinking: " + shown);
		Game.waitUntil("the drop to go", () -> !Game.board().itemsArray.contains(drop), 10000);
	}
}
