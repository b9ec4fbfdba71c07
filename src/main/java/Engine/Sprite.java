/*
 * Holds a game object's position and a collision box offset from it by rectSpaceX and rectSpaceY,
 * and keeps the two in step through updateRect, which copies in either direction. setX and setY
 * refresh the box at once. The rect setters change only the stored value, so code that moves the
 * box must call updateRect(true) to bring the position along.
 */
package Engine;

import java.awt.Image;
import java.awt.Rectangle;

public class Sprite {

    protected int x, y, spriteType;
    /**
     * Offset from the position to the box's corner: with x = 100 and rectSpaceX = 4, rectX becomes
     * 104.
     */
    protected int rectSpaceX = 0, rectSpaceY = 0;
    protected int rectX = 0;
    protected int rectY = 0;
    protected int rectW = 0, rectH = 0;
    /**
     * Cached right and bottom edges, refreshed only by updateRect: rectX 104 plus rectW 10 gives
     * rectXW 114.
     */
    protected int rectXW = 0,  rectYH = 0;
    protected boolean visible = true;
    protected boolean touchable = true;
    /**
     * When this is set, both updateRect overloads do nothing and the box keeps its last bounds.
     */
    protected boolean noRect = false;
    protected boolean removeSprite = false;
    protected Image spriteImg;
    protected int[] spriteLoc;
    protected Rectangle rect = new Rectangle(0, 0, 0, 0);

    public Sprite(int x, int y) {

        this.x = x;
        this.y = y;
    }
    
    public Sprite(int x, int y, boolean visible, boolean touchable, boolean noRect, Image spriteImage, int[] spriteLoc) {

        this.x = x;
        this.y = y;
        this.visible = visible;
        this.touchable = touchable;
        this.noRect = noRect;
        this.spriteImg = spriteImage;
        this.spriteLoc = spriteLoc;

    }

    public void updateRect(boolean byRect) {
        if (!noRect) {
        	
        	// true moves the sprite to match a box that is already placed, and false moves the box
        	// to follow the sprite.
        	if (byRect) {
                x = rectX - rectSpaceX;
                y = rectY - rectSpaceY;
            } else {
            	rectX = x + rectSpaceX;
                rectY = y + rectSpaceY;
            }
        	
        	
            rectXW = rectX + rectW;
            rectYH = rectY + rectH;
            rect.setBounds(rectX, rectY, rectW, rectH);
        }
    }

    /**
     * Each axis picks its own direction, so a box corrected only in x can pull x while the box's y
     * follows the sprite.
     */
    public void updateRect(boolean byXRect, boolean byYRect) {
        if (!noRect) {
        	if (byXRect) {
                x = rectX - rectSpaceX;
            } else {
            	rectX = x + rectSpaceX;
            }
        	
        	if (byYRect) {
                y = rectY - rectSpaceY;
            } else {
            	rectY = y + rectSpaceY;
            }
            rectXW = rectX + rectW;
            rectYH = rectY + rectH;
            rect.setBounds(rectX, rectY, rectW, rectH);
        }
    }
    
/**
 * Scales sizes and offsets in place, so it must run once per sprite; a second call multiplies
 * again.
 */
public void setScalers () {
	rectW = rectW * Animator.pixMulti;
	rectH = rectH * Animator.pixMulti;
	rectSpaceX = rectSpaceX * Animator.pixMulti;
	rectSpaceY = rectSpaceY * Animator.pixMulti;


}
    
    /**
     * Classifies r against this box. If r is wider than tall, it is the top edge (3) when r shares
     * this box's y and the bottom edge (1) otherwise. If not, it is the left edge (2) when r
     * shares the box's x and the right edge (4) otherwise. Box (10,20,16,16) with r (10,20,16,3)
     * gives 3. The four tests cover every case, so 0 is never returned.
     */
    protected short getCollisionDir(Rectangle r) {
		Boolean XisX = false, YisY = false, vert = false; 
		 
		if (r.x == rect.x) XisX = true;
		if (r.y == rect.y) YisY = true;
		if (r.height < r.width) vert = true;
		
		if (vert && YisY) return 3; // top side
		if (vert && !YisY) return 1; // bottom side
		if (!vert && XisX) return 2; // left side
		if (!vert && !XisX) return 4; // right side
		return 0;
	}

    public int getRectXW() {
        return rectXW;
    }

    public int getRectYH() {
        return rectYH;
    }
    
    public int getRectX() {
        return rectX;
    }

    /**
     * This does not change x or refresh rect, so follow it with updateRect(true).
     */
    public void setRectX(int rectX) {
        this.rectX = rectX;
    }

    public int getRectY() {
        return rectY;
    }

    public void setRectY(int rectY) {
        this.rectY = rectY;
    }

    public int getRectW() {
        return rectW;
    }

    public void setRectW(int rectW) {
        this.rectW = rectW;
    }

    public int getRectH() {
        return rectH;
    }

    public void setRectH(int rectH) {
        this.rectH = rectH;
    }

    public int getRectSpaceX() {
        return rectSpaceX;
    }

    public void setRectSpaceX(int rectSpaceX) {
        this.rectSpaceX = rectSpaceX;
    }

    public int getRectSpaceY() {
        return rectSpaceY;
    }

    public void setRectSpaceY(int rectSpaceY) {
        this.rectSpaceY = rectSpaceY;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
        updateRect(false);
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
        updateRect(false);
    }

    /**
     * Returns the Rectangle object itself, which updateRect later changes through setBounds.
     */
    public Rectangle getRect() {
        return rect;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public boolean isNoRect() {
        return noRect;
    }

    public void setNoRect(boolean noRect) {
        this.noRect = noRect;
    }

    public void setRect(Rectangle rect) {
        this.rect = rect;
    }
}
