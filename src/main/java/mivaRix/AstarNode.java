/*
 * Holds one tile's A* state: path costs G, H and F, a parent link for tracing the path back, a
 * closed flag, the tile's map point and its x and y.
 */
package mivaRix;

import java.awt.Point;

public class AstarNode {
	
	/**
	 * G and H start at Integer.MAX_VALUE, but F stays 0 until setPathF is called.
	 */
	private int pathH, pathG, pathF;
	private AstarNode parent;
	private int x, y;
	private boolean inClosed = false;
	private Point mapPoint;

	public AstarNode(Point mapPoint, int x, int y) {
		this.x = x;
		this.y = y;
		pathG = Integer.MAX_VALUE;	// marks G and H as not yet set
		pathH = Integer.MAX_VALUE;
		this.mapPoint = mapPoint;
	}
	
	public int getPathH() {
		return pathH;
	}

	public void setPathH(int h) {
		this.pathH = h;
	}

	public int getPathG() {
		return pathG;
	}

	public void setPathG(int g) {
		this.pathG = g;
	}

	public int getPathF() {
		return pathF;
	}

	public void setPathF(int f) {
		this.pathF = f;
	}

	public AstarNode getPathParent() {
		return parent;
	}

	public void setPathParent(AstarNode parent) {
		this.parent = parent;
	}

	public Point getMapPoint() {
		return mapPoint;
	}
	
	public boolean isInClosed() {
		return inClosed;
	}

	public void setInClosed(boolean inClosed) {
		this.inClosed = inClosed;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
