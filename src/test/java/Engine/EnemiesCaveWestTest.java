package Engine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import mivaRix.Robot1;
import mivaRix.slimeBlack;
import weapons.heroGunHit;
import weapons.projectileHit;

/**
 * Map 3: its tags spawn their enemies when the map loads; in area c2 the robot lines
 * up and fires and the black slime shoots, and each dies to the starting weapons. The hero's HP
 * is raised through setHP so that he lives through the fights.
 */
@TestMethodOrder(OrderAnnotation.class)
class EnemiesCaveWestTest {

	@BeforeAll
	static void play() {
		Game.play();
		Game.hero().setHP(1500);
		Fight.toMapThree();
		Fight.arm(2);
	}

	@Test
	@Order(1)
	void mapThreeSpawnsItsEnemiesOnTheirTiles() {
		assertEquals(Set.of("Robot1 5,24", "slimeBlack 13,26", "RobotElec 25,23",
				"slimeSilver 33,26"), Fight.spawned());
	}

	@Test
	@Order(2)
	void theRobotFiresAndTheBlackSlimeShoots() {
		Fight.toColumn(7);
		Fight.toRow(20);
		Fight.hurtBy(Robot1.class, 15, heroGunHit.class, false);
		Fight.kill(Robot1.class);
		Fight.arm(4);
		Fight.hurtBy(slimeBlack.class, 45, projectileHit.class, false);
		Fight.kill(slimeBlack.class);
	}
}
