/*
 * Holds one tile's A* state for Astar4, which indexes these nodes in its grid, chains parents to
 * rebuild the path and skips nodes whose closed flag is set.
 */
package mivaRix;

import java.awt.Point;

public class AstarNode2 {
	
	private int pathH, pathG;
	private AstarNode2 parent;
	private int x, y;
	private boolean inClosed = false;
	private Point mapPoint;

	public AstarNode2(Point mapPoint, int x, int y) {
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

	/**
	 * Astar4 treats a G of Integer.MAX_VALUE as a node not yet reached and computes its H only
	 * then; any real cost compares lower, so the first route found always replaces it.
	 */
	public int getPathG() {
		return pathG;
	}

	public void setPathG(int pathG) {
		this.pathG = pathG;
	}

	public AstarNode2 getPathParent() {
		return parent;
	}

	public void setPathParent(AstarNode2 parent) {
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
