package Engine;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

/** The rules the hero's walking and collision rest on. */
class AnimatorTest {

	@Test
	void speedArraySpreadsTheFractionOverTenFrames() {
		assertArrayEquals(new int[] {2, 1, 2, 1, 2, 1, 2, 1, 2, 1}, Animator.makeSpeedArray("1.5"));
		assertArrayEquals(new int[] {3, 3, 3, 3, 3, 3, 3, 3, 3, 3}, Animator.makeSpeedArray("3.0"));
	}

	@Test
	void rectTouchingNamesTheSideThatMeets() {
		Rectangle hero = new Rectangle(64, 64, 64, 64);
		assertEquals(4, Animator.rectTouching(hero, new Rectangle(128, 64, 64, 64)));
		assertEquals(2, Animator.rectTouching(hero, new Rectangle(0, 64, 64, 64)));
		assertEquals(1, Animator.rectTouching(hero, new Rectangle(64, 0, 64, 64)));
		assertEquals(3, Animator.rectTouching(hero, new Rectangle(64, 128, 64, 64)));
		assertEquals(0, Animator.rectTouching(hero, new Rectangle(100, 100, 64, 64)));
	}
}
