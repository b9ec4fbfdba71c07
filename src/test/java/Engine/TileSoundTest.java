/*
 * Checks that the looping fountain and waterfall clips of area a1 play only while the hero is in
 * a1, that each clip's master gain is higher near its own tile, and that a water-drop clip plays
 * near its tile. Both clips are fetched once in @BeforeAll and shared by the tests, which run in
 * @Order from where the hero was left.
 */
package Engine;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** In the spawn area a1 of map 1: the fountain (7,1), the waterfall (7,27), the water drop (3,30). */
@TestMethodOrder(OrderAnnotation.class)
class TileSoundTest {

	/**
	 * Taken once after the game starts; the later checks rely on the board keeping these same Clip
	 * objects.
	 */
	private static Clip fountain;
	private static Clip waterfall;

	@BeforeAll
	static void play() {
		Game.play();
		fountain = Game.board().getClipFountain();
		waterfall = Game.board().getClipWaterfall();
	}

	/**
	 * MASTER_GAIN is in decibels, so a larger value is louder; getControl throws if a clip lacks
	 * this control.
	 */
	private static float gain(Clip clip) {
		return ((FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN)).getValue();
	}

	@Test
	@Order(1)
	void theLoopsStopWhenTheHeroLeavesTheArea() {
		Game.waitUntil("both loops", () -> fountain.isRunning() && waterfall.isRunning(), 5000);
		Game.walkToMiddle(KeyEvent.VK_S, 5);
		// Column 19 lies in a2, where both a1 loops should stop.
		Game.walkToColumn(19);
		Game.waitUntil("silence in a2", () -> !fountain.isRunning() && !waterfall.isRunning(), 5000);
		Fight.throughGap(14, 5, true);
		Game.waitUntil("both loops back in a1", () -> fountain.isRunning() && waterfall.isRunning(), 5000);
	}

	@Test
	@Order(2)
	void eachLoopIsLouderNearItsOwnTile() {
		// by the fountain, far from the waterfall
		assertTrue(gain(fountain) > gain(waterfall));
		// Baselines taken back in a1 near the fountain, before walking south.
		float fountainNear = gain(fountain);
		float waterfallFar = gain(waterfall);
		// Row 26, column 8 is beside the waterfall at (7,27) and far from the fountain at (7,1).
		Game.walkToRow(26);
		Game.walkToColumn(8);
		assertTrue(gain(waterfall) > waterfallFar);
		assertTrue(gain(fountain) < fountainNear);
		assertTrue(gain(waterfall) > gain(fountain));
	}

	@Test
	@Order(3)
	void theWaterDropPlaysNowAndThen() {
		// Next to the drop at (3,30); any clip running in the two-level array counts, with 30
		// seconds allowed since it plays only now and then.
		Game.walkToColumn(4);
		Game.walkToRow(30);
		Game.waitUntil("a drop", () -> Arrays.stream(Game.board().getClipWaterDropAry())
				.flatMap(Arrays::stream).anyMatch(Clip::isRunning), 30000);
	}
}
