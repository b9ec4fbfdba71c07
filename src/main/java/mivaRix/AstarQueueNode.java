/*
 * Pairs a tile's map point with an F value for Astar4's priority queue, which orders by F and may
 * hold one tile several times.
 */
package mivaRix;

import java.awt.Point;

public class AstarQueueNode {
	/**
	 * The constructor sets only pathF; G and H stay 0.
	 */
	private int pathH, pathG, pathF;
	private Point mapPoint;
	
	public AstarQueueNode(Point mapPoint, int f) {
		this.pathF = f;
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
	
	public Point getMapPoint() {
		return mapPoint;
	}
}
