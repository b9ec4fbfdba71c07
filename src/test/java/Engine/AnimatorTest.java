/*
 * Checks three static helpers of Animator without running the game: how a decimal speed string
 * becomes ten per-frame steps, which side of one rectangle another meets, and the ring of points
 * an area attack of a given range covers.
 */
package Engine;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

/** The rules the hero's walking and collision, and the electric robot's area attack, rest on. */
class AnimatorTest {

	@Test
	void speedArraySpreadsTheFractionOverTenFrames() {
		// 1.5 alternates steps of 2 and 1, so ten frames add up to 15, ten times the speed.
		assertArrayEquals(new int[] {2, 1, 2, 1, 2, 1, 2, 1, 2, 1}, Animator.makeSpeedArray("1.5"));
		assertArrayEquals(new int[] {3, 3, 3, 3, 3, 3, 3, 3, 3, 3}, Animator.makeSpeedArray("3.0"));
	}

	@Test
	void rectTouchingNamesTheSideThatMeets() {
		// Each neighbour below is flush with one side of this 64-pixel square: right gives 4, left
		// 2, above 1, below 3.
		Rectangle hero = new Rectangle(64, 64, 64, 64);
		assertEquals(4, Animator.rectTouching(hero, new Rectangle(128, 64, 64, 64)));
		assertEquals(2, Animator.rectTouching(hero, new Rectangle(0, 64, 64, 64)));
		assertEquals(1, Animator.rectTouching(hero, new Rectangle(64, 0, 64, 64)));
		assertEquals(3, Animator.rectTouching(hero, new Rectangle(64, 128, 64, 64)));
		assertEquals(0, Animator.rectTouching(hero, new Rectangle(100, 100, 64, 64)));
	}

	@Test
	void theElectricAreaOfRangeSevenIsAWholeRing() {
		ArrayList<Point> ring = Animator.makeAOEAtkPointsDist(7);
		HashSet<Point> points = new HashSet<>(ring);
		assertEquals(ring.size(), points.size(), "no point twice");
		for (Point p : ring) {
			assertTrue(points.contains(new Point(-p.x, p.y)), "the mirror of " + p + " left to right");
			assertTrue(points.contains(new Point(p.x, -p.y)), "the mirror of " + p + " top to bottom");
		}
		// Ring points are spaced by half of Animator.scale, so range 7 reaches seven such units
		// straight up and straight left.
		int unit = Animator.scale / 2;
		assertTrue(points.contains(new Point(0, -7 * unit)) && points.contains(new Point(-7 * unit, 0)));
	}
}
