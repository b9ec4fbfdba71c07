/*
 * A permanent, non-touchable item that is hookable and drawn from a fixed sprite-sheet cell.
 */
package SybeRo;

import Engine.Animator;

import pickups.Items;

public class hookShotRing extends Items {
	
	public hookShotRing(int x, int y) {
		super(x, y);
		touchable = false;
		imageNum = 2;
		setImage();
		setRects();
		perm = true;
		itemName = "hookShotRing";
		hookable = 2;
		updateRect();
	}

	/**
	 * Inset 4 units on each side, giving an 8-by-8 unit box centred in the 16-unit tile.
	 */
	private void setRects() {
		rectSpaceX = (4)*Animator.pixMulti;
		rectSpaceY = (4)*Animator.pixMulti;
		rectW = (16-8)*Animator.pixMulti;
		rectH = (16-8)*Animator.pixMulti;
	}

	private void setImage() {
		imageLoc = Animator.cutSpriteSheet(10, 1, Animator.imgSize, false);
	}

}
