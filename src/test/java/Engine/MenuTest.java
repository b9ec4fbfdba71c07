package Engine;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The game menu's tabs, rows and upgrades, Save, and Save & Quit. */
@TestMethodOrder(OrderAnnotation.class)
class MenuTest {

	@BeforeAll
	static void play() {
		Game.play();
	}

	private static Board board() {
		return Game.board();
	}

	/** The words of a menu text, or "" while it is hidden. */
	private static String text(int i) {
		Font2 f = board().fontArrayMenu.get(i);
		return f.getVisible() ? f.getWords()[0] : "";
	}

	private static void openSettings() {
		Game.tapUntil(VK_ESCAPE, "the menu", () -> board().getInGameMenu(), 15000);
		Game.click(MouseEvent.BUTTON1, 930, 30);
		assertEquals(4, board().getGameMenuTabNum());
	}

	@Test
	@Order(1)
	void tabsSlotsAndRowsByKeysAndMouse() {
		Game.tap(VK_ESCAPE);
		assertTrue(board().getInGameMenu());
		assertEquals(1, board().getGameMenuTabNum());
		assertEquals("Handgun", text(3));
		Game.tap(VK_D);
		assertEquals("C4", text(3));
		Game.tap(VK_D);
		assertTrue(text(29).startsWith("W - up"));
		Game.tap(VK_D);
		assertEquals("SAVE", text(31));
		assertEquals("SAVE & QUIT", text(32));
		Game.tap(VK_A);
		assertEquals(3, board().getGameMenuTabNum());
		Game.click(MouseEvent.BUTTON1, 500, 30);
		assertEquals(2, board().getGameMenuTabNum());
		Game.click(MouseEvent.BUTTON1, 200, 30);
		assertEquals(1, board().getGameMenuTabNum());

		// down to the upgrade rows, left to the slots, down to the shotgun, and a click on the handgun's slot
		Game.tap(VK_S);
		assertEquals(3, board().getGameMenuBorderLoc());
		assertEquals("Damage: 9  Next Level: 12", text(24));
		assertEquals("Space Bar or LMB to upgrade", text(25));
		Game.taps(VK_A, VK_S);
		assertEquals("Shotgun", text(3));
		Game.click(MouseEvent.BUTTON1, 70, 190);
		assertEquals("Handgun", text(3));
		// a click on the third row selects the handgun's Max Ammo, a second click buys it: the handgun holds 30
		Game.click(MouseEvent.BUTTON1, 300, 460);
		assertEquals(3, board().getGameMenuUpgradeNumWep());
		assertEquals("Max Ammo: 20  Next Level: 30", text(24));
		Game.click(MouseEvent.BUTTON1, 300, 460);
		assertEquals(999 - 20, Game.hero().getMoney());
		assertEquals(30, Game.hero().getBullet(0));
		assertEquals("Max Ammo Lv 2", text(6));
		Game.taps(VK_W, VK_W);
		assertEquals(1, board().getGameMenuUpgradeNumWep());
	}

	@Test
	@Order(2)
	void spaceBuysAWeaponAndAnItemUpgrade() {
		Hero hero = Game.hero();
		// the handgun's Damage three times: 15, 20 and 25 coins, 0, 1 and 2 screws, 0, 0 and 1 tech
		Game.taps(VK_SPACE, VK_SPACE, VK_SPACE);
		assertEquals(999 - 20 - 60, hero.getMoney());
		assertEquals(99 - 3, hero.getScrews());
		assertEquals(99 - 1, hero.getTech());
		assertEquals(3, hero.getHeroWeapons().getHeroWeaponsArray().get(2).getUpgrade1());
		assertEquals("Damage Lv 4", text(4));
		assertEquals("Damage: 18  Next Level: 21", text(24));

		// Items tab: the C4's Max Ammo (row 3) raises the C4 maximum from 5 to 8
		Game.taps(VK_W, VK_D, VK_S, VK_S, VK_S);
		assertEquals("Max Ammo: 5   Next Level: 8", text(24));
		Game.tap(VK_SPACE);
		assertEquals(8, (int) hero.getHeroC4().get("C4Max"));
		assertEquals(1, hero.getMakeSecItems().getHeroSecItemsArray().get(1).getUpgrade3());
		assertEquals(999 - 95, hero.getMoney());
	}

	@Test
	@Order(3)
	void maxedAndNotEnough() {
		Hero hero = Game.hero();
		// the hookshot's Range has three levels to buy
		Game.taps(VK_A, VK_S);
		assertEquals("Hookshot", text(3));
		Game.tap(VK_D);
		Game.taps(VK_SPACE, VK_SPACE, VK_SPACE, VK_SPACE);
		assertEquals("Maxed!", text(25));
		assertEquals(3, hero.getMakeSecItems().getHeroSecItemsArray().get(4).getUpgrade1());
		assertEquals(999 - 95 - 80, hero.getMoney());

		// precondition set through the setters: nothing left to pay with; the handgun's Damage
		// level 4 costs 30 coins, 3 screws and 2 tech
		hero.setMoney(0);
		hero.setScrews(0);
		hero.setTech(0);
		Game.taps(VK_W, VK_A, VK_S);
		assertEquals("Not enough Coins,Screws,Tech", text(25));
		Game.tap(VK_SPACE);
		assertEquals(3, hero.getHeroWeapons().getHeroWeaponsArray().get(2).getUpgrade1());
		hero.setMoney(500);

		Game.tap(VK_ESCAPE);
		assertFalse(board().getInGameMenu());
		Game.waitUntil("play again", () -> !board().getFreezeGame(), 10000);
	}

	@Test
	@Order(4)
	void theBoughtDamageShowsInTheNextHit() {
		// the handgun from the quick bar, then into a2 towards the blue slime
		Game.tapUntil(VK_Q, "the weapon bar", () -> Game.hero().isQuickWep(), 15000);
		Game.taps(VK_D, VK_D, VK_Q);
		assertEquals(2, Game.hero().getHeroWep());
		Game.walkToRow(6);
		Game.walkToColumn(19);
		// line up with the slime, get within the handgun's reach and fire right
		Game.waitUntil("a hit on the slime", () -> {
			Rectangle slime = board().getEnemyArray().get(0).getRect();
			Rectangle hero = Game.hero().getRect();
			double dx = slime.getCenterX() - hero.getCenterX();
			double dy = slime.getCenterY() - hero.getCenterY();
			if (Math.abs(dy) > 16) {
				Game.hold(dy > 0 ? VK_S : VK_W, 80);
			} else if (dx > 100) {
				Game.hold(VK_D, 80);
			} else {
				Game.taps(VK_D, VK_SPACE);
			}
			return new ArrayList<>(board().fontArray).stream().anyMatch(f -> f.getWords()[0].equals("-18"));
		}, 30000);
	}

	@Test
	@Order(5)
	void saveWritesBothFilesAndShowsGameSaved() {
		openSettings();
		Game.taps(VK_S, VK_SPACE);
		assertTrue(Game.printed().contains("game saved"));
		Game.waitUntil("Game Saved!", () -> text(33).equals("Game Saved!"), 10000);
		File saves = new File(System.getProperty("user.home"), ".isle031");
		// the folder was emptied at the start and nothing has autosaved since
		assertTrue(new File(saves, "saveHero1").length() > 0);
		assertTrue(new File(saves, "saveMap1").exists());
		Game.waitUntil("Game Saved! to go", () -> text(33).isEmpty(), 20000);

		// a map file that cannot be replaced: the save fails and says nothing of success
		File blocked = new File(new File(saves, "saveMap1"), "folder");
		assertTrue(new File(saves, "saveMap1").delete() && blocked.mkdirs());
		int said = saves();
		Game.tap(VK_SPACE);
		Game.pause(1000);
		assertEquals(said, saves());
		assertEquals("", text(33));
		assertTrue(blocked.delete() && blocked.getParentFile().delete());
	}

	private static int saves() {
		return Game.printed().split("game saved", -1).length - 1;
	}

	private static void backOnMapOne() {
		assertEquals(0, board().getGameState());
		assertFalse(board().getInGameMenu());
		Game.waitUntil("the title text", () -> board().fontArray.size() == 2, 15000);
		assertArrayEquals(new String[] {"ISLE 031"}, board().fontArray.get(1).getWords());
		Game.taps(VK_SPACE, VK_SPACE);
		// as at the first start, play waits while the opening curtain draws back
		Game.waitUntil("map 1 loaded", () -> board().getGameState() == 1 && board().getCounter() > 1, 20000);
		assertTrue(board().getFreezeGame());
		Game.waitForMap(1);
		assertEquals(new Point(7, 3), Game.heroTile());
		Game.walkToRow(4);
	}

	@Test
	@Order(6)
	void saveAndQuitByKeyAndByClickReturnToTheTitle() {
		int saves = saves();
		Game.taps(VK_S, VK_SPACE);
		assertEquals(saves + 1, saves());
		backOnMapOne();

		openSettings();
		Game.click(MouseEvent.BUTTON1, 500, 340);
		assertEquals(saves + 2, saves());
		backOnMapOne();
	}
}
