package Engine;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mivaRix.RobotElec;
import mivaRix.slimeSilver;
import weapons.AOEelectricHit;
import weapons.projectileHit;

/**
 * On map 3, area c3: the electric robot's area attack and the silver slime's shot hurt
 * the hero, and each dies to the starting weapons. The hero's HP is raised through setHP so that
 * he lives through the fights.
 */
class EnemiesCaveEastTest {

	@BeforeAll
	static void play() {
		Game.play();
		Game.hero().setHP(1500);
		Fight.toMapThree();
		Fight.arm(2);
	}

	@Test
	void theElectricRobotBlastsAndTheSilverSlimeShoots() {
		Fight.toColumn(29);
		Fight.toRow(20);
		Fight.hurtBy(RobotElec.class, 30, AOEelectricHit.class, false);
		Fight.kill(RobotElec.class);
		Fight.arm(4);
		Fight.hurtBy(slimeSilver.class, 50, projectileHit.class, false);
		Fight.kill(slimeSilver.class);
	}
}
