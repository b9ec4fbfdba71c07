package Engine;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.sound.sampled.Clip;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The ammo shop at (3,1) on map 1. */
@TestMethodOrder(OrderAnnotation.class)
class ShopTest {

	@BeforeAll
	static void play() {
		Game.play();
	}

	private static Board board() {
		return Game.board();
	}

	private static Hero hero() {
		return Game.hero();
	}

	/** The ammo menu's words: 4 the count, 6 the message. */
	private static String menu(int i) {
		return board().getMenuAmmo()[i].getMenuFont().getWords()[0];
	}

	/** Walks up onto a pickup and closes its message box. */
	private static void pickUp(int column) {
		Game.walkToMiddle(Game.heroTile().x < column ? VK_D : VK_A, column);
		Game.walkUntil(VK_W, "the pickup's message", () -> board().getFreezeGame(), 15000);
		Game.waitUntil("the message box", () -> new ArrayList<>(board().fontArray).stream().anyMatch(Font2::getBorder), 20000);
		Game.waitUntil("the box paged through", () -> {
			Game.tap(VK_SPACE);
			return !board().getFreezeGame();
		}, 20000);
		Game.walkToRow(18);
	}

	/** Buys purchase row 0 of the selected slot: the price, the count's gain and the sound. */
	private static void buy(int gain, int price, Clip sound) {
		sound.setFramePosition(0);
		int money = hero().getMoney();
		Game.tap(VK_D);
		int count = Integer.parseInt(menu(4).split("[x/]")[1]);
		assertEquals("Space Bar or LMB to purchase", menu(6));
		Game.tap(VK_SPACE);
		assertEquals(money - price, hero().getMoney());
		// the shield may regain 1 HP meanwhile
		assertEquals(gain, Integer.parseInt(menu(4).split("[x/]")[1]) - count, 1);
		Game.waitUntil("the purchase sound", () -> sound.getFramePosition() > 0, 10000);
		Game.tap(VK_A);
	}

	@Test
	@Order(1)
	void useSomeAmmoAndPickUpTheSyringeAndTheShield() {
		// a C4 charge, whose blast also hurts the hero
		Game.taps(VK_E, VK_D, VK_E, VK_M);
		assertEquals(4, (int) hero().getHeroC4().get("C4Count"));
		Game.waitUntil("the blast", () -> hero().getHP() < hero().getMaxHP() && !hero().getGettingHit(), 15000);
		// three handgun shots
		Game.tapUntil(VK_Q, "the weapon bar", () -> hero().isQuickWep(), 15000);
		Game.taps(VK_D, VK_D, VK_Q);
		Game.tapUntil(VK_SPACE, "three shots", () -> hero().getBullet(0) == 17, 20000);

		// down column 14, clear of the pickups in columns 2 to 13
		Game.walkToRow(3);
		Game.walkToMiddle(VK_D, 14);
		Game.walkToRow(18);
		pickUp(6);
		pickUp(3);
		// the syringe heals the blast's harm and is empty then
		Game.tapUntil(VK_E, "the item bar", () -> hero().isQuickSec(), 15000);
		Game.taps(VK_D, VK_E, VK_M);
		assertEquals(0, hero().getHeroSyringe().getRemainingHeal());
		// precondition set through the setter: enemy fire has worn the shield down
		hero().getHeroShield().setShieldHP(200);
	}

	@Test
	@Order(2)
	void theTraderOpensTheMenuAndSpaceBuys() {
		Game.walkToMiddle(VK_D, 14);
		Game.walkToRow(2);
		Game.walkToMiddle(VK_A, 3);
		Game.walkToRow(1);
		Game.tap(VK_SPACE);
		Game.waitUntil("the trader", () -> new ArrayList<>(board().fontArray).stream()
				.anyMatch(f -> f.getBorder() && f.getWords()[0].startsWith("Trader88: Looking to buy more ammo")), 15000);
		assertFalse(board().getInMenuAmmo());
		Game.tap(VK_SPACE);
		assertTrue(board().getInMenuAmmo());

		// slot 1 the handgun, W/S through the slots owned: 2 shotgun, 3 laser, 5 bazooka, 6 C4, 7 syringe, 8 shield
		assertEquals(1, board().getMenuAmmoSlotNum());
		assertEquals("x17/20", menu(4));
		buy(3, 3, board().clipGunReload);
		Game.tap(VK_D);
		assertEquals("You don't need this", menu(6));
		Game.tap(VK_SPACE);
		assertEquals("x20/20", menu(4));
		Game.tap(VK_A);
		Game.taps(VK_S, VK_S, VK_S, VK_S);
		assertEquals(6, board().getMenuAmmoSlotNum());
		assertEquals("x4/5", menu(4));
		buy(1, 2, board().clipGunReload);
		Game.tap(VK_S);
		assertEquals("x0/15", menu(4));
		buy(10, 2, board().clipGetHealth);
		assertEquals(10, hero().getHeroSyringe().getRemainingHeal());
		Game.tap(VK_S);
		int shield = hero().getHeroShield().getShieldHP();
		buy(10, 1, board().clipHeroShieldUp);
		assertEquals(shield + 10, hero().getHeroShield().getShieldHP(), 1);

		// precondition set through the setter: the coins spent
		hero().setMoney(0);
		Game.taps(VK_W, VK_D);
		assertEquals("You don't have enough money", menu(6));
		Game.tap(VK_SPACE);
		assertEquals("x10/15", menu(4));
		hero().setMoney(999);
	}

	@Test
	@Order(3)
	void escPAndTheCloseBoxCloseIt() {
		Game.tap(VK_ESCAPE);
		assertFalse(board().getInMenuAmmo());
		Game.waitUntil("play again", () -> !board().getFreezeGame(), 10000);
		Game.tap(VK_P);
		assertTrue(board().getInMenuAmmo());
		Game.tap(VK_P);
		assertFalse(board().getInMenuAmmo());
		Game.waitUntil("play again", () -> !board().getFreezeGame(), 10000);
		Game.tap(VK_P);
		Game.click(MouseEvent.BUTTON1, 880, 90);
		assertFalse(board().getInMenuAmmo());
	}
}
