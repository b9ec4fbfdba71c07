package Engine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import mivaRix.slimeBlue;
import mivaRix.slimeGreen;
import mivaRix.slimeRed;
import weapons.projectileHit;
import weapons.slimeAttack1;

/**
 * Map 1: each enemy tag spawns its enemy; the blue, red and green slimes of areas a2
 * and a3 hurt the hero in their own way and die to the starting weapons. The hero's HP is raised
 * through setHP so that he lives through the fights.
 */
@TestMethodOrder(OrderAnnotation.class)
class EnemiesNorthTest {

	@BeforeAll
	static void play() {
		Game.play();
		Game.hero().setHP(999);
		Fight.arm(2);
	}

	@Test
	@Order(1)
	void eachTagSpawnsItsEnemyOnItsTile() {
		assertEquals(Set.of("slimeBlue 25,7", "slimeRed 20,16", "slimeGreen 27,20",
				"BrownWolf 20,28", "slimeYellow 27,32", "RedWolf 20,40",
				"bat1 27,47"), Fight.spawned());
	}

	@Test
	@Order(2)
	void theBlueSlimeLunges() {
		Fight.toRow(6);
		Fight.toColumn(19);
		Fight.hurtBy(slimeBlue.class, 15, slimeAttack1.class, false);
		Fight.kill(slimeBlue.class);
	}

	@Test
	@Order(3)
	void theRedSlimeLungesAndTheGreenSlimeShoots() {
		Fight.toColumn(24);
		Fight.toRow(14);
		Fight.hurtBy(slimeRed.class, 24, slimeAttack1.class, false);
		Fight.kill(slimeRed.class);
		Fight.hurtBy(slimeGreen.class, 15, projectileHit.class, false);
		Fight.kill(slimeGreen.class);
	}
}
