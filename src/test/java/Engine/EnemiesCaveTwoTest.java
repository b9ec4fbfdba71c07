package Engine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import mivaRix.Glork1;
import mivaRix.manCharge;
import mivaRix.slimeGreenUnder;
import weapons.enemyAttackObj1;
import weapons.slime1Stationary;

/**
 * Map 4: its tags spawn their enemies when the map loads; the under-slime's puddle, the
 * man's charge and the Glork's charged attack object hurt the hero, and each dies to the starting
 * weapons. The hero's HP is raised through setHP so that he lives through the fights.
 */
@TestMethodOrder(OrderAnnotation.class)
class EnemiesCaveTwoTest {

	@BeforeAll
	static void play() {
		Game.play();
		Game.hero().setHP(1500);
		Fight.toMapThree();
		Fight.toRow(2);
		Game.walkToWall(KeyEvent.VK_D);
		Game.walkUntil(KeyEvent.VK_S, "map 4", () -> Game.hero().getHeroCurMap() == 4, 10000);
		Game.waitForMap(4);
		Fight.arm(2);
	}

	@Test
	@Order(1)
	void mapFourSpawnsItsEnemiesOnTheirTiles() {
		assertEquals(Set.of("Glork1 6,23", "manCharge 13,26", "slimeGreenUnder 25,23"), Fight.spawned());
	}

	@Test
	@Order(2)
	void theUnderSlimesPuddleHurts() {
		Fight.toRow(14);
		Fight.toColumn(29);
		Fight.toRow(20);
		Fight.hurtBy(slimeGreenUnder.class, 30, slime1Stationary.class, true);
		Fight.kill(slimeGreenUnder.class);
	}

	@Test
	@Order(3)
	void theManChargesAndTheGlorkStrikes() {
		// up through the wall gap of columns 28 and 29
		Fight.throughGap(29, 15, false);
		Fight.toColumn(7);
		Fight.toRow(20);
		// the man first: shots at the Glork could kill him on the way
		Fight.hurtBy(manCharge.class, 20, null, false);
		Fight.kill(manCharge.class);
		Fight.hurtBy(Glork1.class, 30, enemyAttackObj1.class, false);
		Fight.kill(Glork1.class);
	}
}
