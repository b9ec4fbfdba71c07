package Engine;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import mivaRix.BrownWolf;
import mivaRix.RedWolf;
import mivaRix.bat1;
import mivaRix.slimeYellow;
import weapons.projectileHit;

/**
 * On map 1, areas a5 and a4 (reached through the a1-a5 doorway): the wolves and the bat
 * charge, the yellow slime shoots, and each dies to the starting weapons. The hero's HP is
 * raised through setHP so that he lives through the fights.
 */
@TestMethodOrder(OrderAnnotation.class)
class EnemiesSouthTest {

	@BeforeAll
	static void play() {
		Game.play();
		Game.hero().setHP(999);
		Fight.arm(2);
	}

	@Test
	@Order(1)
	void theRedWolfAndTheBatCharge() {
		Fight.toEastLane();
		// the gap in the wall east of a1 is rows 44 and 45: mid-row 44 the hero clears row 43
		Game.walkToMiddle(KeyEvent.VK_S, 44);
		Fight.toColumn(19);
		Fight.hurtBy(RedWolf.class, 15, null, false);
		Fight.hurtBy(bat1.class, 6, null, false);
		// the bat first: one stray shot at the wolf would kill it (9 HP), the wolf (24 HP) takes three
		Fight.kill(bat1.class);
		Fight.kill(RedWolf.class);
	}

	@Test
	@Order(2)
	void theBrownWolfChargesAndTheYellowSlimeShoots() {
		Fight.toColumn(24);
		Fight.toRow(33);
		Fight.hurtBy(BrownWolf.class, 9, null, false);
		Fight.kill(BrownWolf.class);
		Fight.hurtBy(slimeYellow.class, 24, projectileHit.class, false);
		Fight.kill(slimeYellow.class);
	}
}
