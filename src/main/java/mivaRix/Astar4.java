package mivaRix;

import Engine.Animator;
import Engine.Board;
import Engine.MapMain;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;

/**
 * Finds a path from the enemy to the hero. Only tiles within the enemy's sight attack range around the hero are turned
 * into nodes, stored in a grid sized to that range. Diagonal moves are only used when diag is true.
 * Open nodes are kept in a PriorityQueue ordered by their F value (G + H).
 */
public class Astar4 {
	private Point nodeStart, nodeEnd;
	private AstarNode2 astarEnd;
	private AstarNode2 astarStart;
	private int astarMinX, astarMinY;	//used to remove the min value closest to 0,0 all AstarNode2s vales will have this subtracted from
	private Enemies enemy;
	private boolean diag, isPath;
	private ArrayList<Point> pathToEnd = new ArrayList<Point>();
	private int sightDistance, sightDistanceOG;
	private Point heroCent = Board.findCenter(Animator.getBoard().getHero().getRect());
	private Queue<AstarQueueNode> openSet;
	private AstarNode2[][] grid2;

	public Astar4(MapMain nodeStart, MapMain nodeEnd, Enemies enemy, boolean diag) {
		this.nodeEnd = nodeEnd.getMapPoint();
		this.nodeStart = nodeStart.getMapPoint();
		this.enemy = enemy;
		this.diag = diag;
		sightDistanceOG = enemy.sightAttackRange;
		// Each side spans sightAttackRange tiles either way of the hero plus the hero's own tile,
		// so a range of 12 gives a 25 by 25 grid.
		grid2 = new AstarNode2[sightDistanceOG * 2 + 1][sightDistanceOG * 2 + 1];		//extra 1 is for the ints starting at 0. need the value to remain the same as the sight range min max on each side
		// Tile range converted to pixels, because checkRange compares it against the hero's pixel
		// center.
		sightDistance = (enemy.sightAttackRange * Animator.scale);
		openSet = new PriorityQueue<AstarQueueNode>(11, nodeComparator);
		makeNodes();
		isPath = findPath();
	}

	private void makeNodes() {		
		boolean foundMins = false;
		Point heroMapPoint = Animator.getBoard().getMapFromPoint(heroCent).getMapPoint();		
		//Make all the spaces in the grid/array used for the Astar alg.
		for (MapMain map : Animator.getBoard().getMapAstarDomain()) {
			if (heroMapPoint.x+sightDistanceOG >= map.getMapPoint().x && heroMapPoint.x-sightDistanceOG <= map.getMapPoint().x &&		//keeps from making nodes that aren't 
				heroMapPoint.y+sightDistanceOG >= map.getMapPoint().y && heroMapPoint.y-sightDistanceOG <= map.getMapPoint().y) {		//needed from being created
				// The first tile inside the range sets the grid origin. The grid2 indexing below only
				// stays in bounds if that first tile has the lowest x and the lowest y.
				if (!foundMins){
					astarMinX = map.getMapPoint().x;
					astarMinY = map.getMapPoint().y;
					foundMins = true;
				}
				// Only tiles with no rect become nodes. All other slots stay null, and
				// findNeighbors skips them.
				if (map.getRect() == null) {							
					AstarNode2 tempNode = new AstarNode2(map.getMapPoint(), map.getX(), map.getY());
					
					// If the start tile is outside the range or has a rect, nothing is queued and
					// findPath returns false.
					if (map.getMapPoint().x == nodeStart.x && map.getMapPoint().y == nodeStart.y) {		//find the start node
						astarStart = tempNode;
						astarStart.setPathG(0);								//the start node always has a G value of 0
						setHValue(astarStart);								//calculate H
						openSet.add(new AstarQueueNode(astarStart.getMapPoint(), astarStart.getPathG() + astarStart.getPathH()));//sets the start node as the first node to be checked
					}
					if (map.getMapPoint().x == nodeEnd.x && map.getMapPoint().y == nodeEnd.y) {			//find the end node
						astarEnd = tempNode;
						astarEnd.setPathH(0);							//the end node's H value is always 0
					}
					grid2[map.getMapPoint().x - astarMinX][map.getMapPoint().y - astarMinY] = tempNode; 		//subtract the minX and minY so the grid indexes start at 0
				}
			}
		}
	}
	
	private void setHValue(AstarNode2 anode) {
		anode.setPathH(getDistance(anode.getMapPoint(), nodeEnd));		//aNode to end
	}
	
	private boolean findPath() {
		while (!openSet.isEmpty()) {
			AstarQueueNode queueNode = openSet.poll();					//get the queueNode with the lowest F value
			// Every queue entry maps back to its grid node through the same origin offset.
			AstarNode2 currentNode = grid2[queueNode.getMapPoint().x - astarMinX][queueNode.getMapPoint().y - astarMinY];
			currentNode.setInClosed(true);								//set all nodes checked to True so we dont check them again
			// AstarNode2 does not override equals, so this is an identity check against the stored
			// end node. If no end node was made, this never matches.
			if (currentNode.equals(astarEnd)) {
				makePathToEnd();										//make the arrayList of the points to the End	Point
				return true;
			}									
			for (AstarNode2 map : findNeighbors(currentNode)) {			//map = AstarNode2 
				if (map != null) {
				Point mapCent = Animator.getBoard().findMapTileCenter(map.getX(), map.getY());
					// A blocked tile is closed for the rest of this search and is never looked at
					// again.
					if (Animator.getBoard().isRectInTile(map.getMapPoint())) {		//tile is blocked
						map.setInClosed(true);
					} else if (mapCent.x <= enemy.mapAreaBR.getX()+Animator.scale && mapCent.x >= enemy.mapAreaTL.getX() && mapCent.y <= enemy.mapAreaBR.getY()+Animator.scale && mapCent.y >= enemy.mapAreaTL.getY()) {
						if (mapCent.x <= Animator.screenW+Animator.scale && mapCent.x >= -Animator.scale &&			//tile center must be on screen
							mapCent.y <= Animator.screenH+Animator.scale && mapCent.y >= 0 ) {
							if (checkRange(mapCent)) {
								int tempG = currentNode.getPathG() + getDistance(currentNode.getMapPoint(), map.getMapPoint());
								if ( tempG < map.getPathG() ) {
									// A G of MAX_VALUE means the node has never been reached, so H
									// is worked out only once per node.
									if (map.getPathG() == Integer.MAX_VALUE) {
										setHValue(map);						//new Node and needs the h value
									}
										map.setPathG(tempG);
										map.setPathParent(currentNode);	
										// A new entry is added rather than updating the old one,
										// because a PriorityQueue cannot reorder entries it
										// already holds.
										openSet.add(new AstarQueueNode(map.getMapPoint(), (map.getPathG() + map.getPathH())));
								}
							}
							else
								map.setInClosed(true); 					//outside sightDistance 
						} else {
							map.setInClosed(true);		//outside the screen
						}
					} else {
						map.setInClosed(true);		//outside the enemy's map area
					}
				}	
			}
		}
		// The open set ran out before the end node was polled.
		return false;
	}
	
	/**
	 * The array is always full size. Unused slots stay null, and the caller skips them. With diag
	 * false, only the 4 straight neighbours can fill it.
	 */
	private AstarNode2[] findNeighbors(AstarNode2 node) {
		int arraySize = 4;
		if (diag) {
			arraySize = 8;		} //need to have a higher array size if we are doing diagnol moments
		
		AstarNode2[] maps = new AstarNode2[arraySize];
		int index = 0;
		for (int ix = -1; ix < 2; ix++) {
			for (int iy = -1; iy < 2; iy++) {
				if ( (ix != 0 || iy != 0) 													//only run if both values are not 0 as we will take the node we are on as a neighbor and this would be bad
					&& node.getMapPoint().x - astarMinX + ix >= 0 							//ix and iy will be -1, 0, +1, we also want to make sure the neighbor is in the boundaries of the array
					&& node.getMapPoint().x - astarMinX + ix < sightDistanceOG * 2 + 1 		//we need to go from the -x side to +x and add one for the zero spot
					&& node.getMapPoint().y - astarMinY + iy >= 0
					&& node.getMapPoint().y - astarMinY + iy < sightDistanceOG * 2 + 1
					&& grid2[node.getMapPoint().x - astarMinX + ix][node.getMapPoint().y - astarMinY + iy] != null 			//check if the node at this spot in the array exsists
					&& !grid2[node.getMapPoint().x - astarMinX + ix][node.getMapPoint().y - astarMinY + iy].isInClosed()		//link to node we are checking to see if it is open for pathing
					) {
					if (ix == 0 || iy == 0) {													//non-diagonal neighbor
						maps[index] = grid2[node.getMapPoint().x - astarMinX + ix][node.getMapPoint().y - astarMinY + iy];
						index++;
					} else if (diag) {													//adds only the diagsnole when needed.
						maps[index] = grid2[node.getMapPoint().x - astarMinX + ix][node.getMapPoint().y - astarMinY + iy];
						index++;
					}
					
				}
			}
		}
		return maps;
	}
		
	/**
	 * Follows parents from the end back to the start, then reverses the list so index 0 is the
	 * start tile. If start equals end, the path is a single point.
	 */
	private void makePathToEnd() {
		AstarNode2 nodeCurrent = astarEnd;
		pathToEnd.add(new Point(nodeCurrent.getX(), nodeCurrent.getY()));
		while (!nodeCurrent.equals(astarStart)) {
			nodeCurrent = nodeCurrent.getPathParent();
			pathToEnd.add(new Point(nodeCurrent.getX(), nodeCurrent.getY()));
		}
		Collections.reverse(pathToEnd);
	}

	/**
	 * Strict bounds make a square of side 2*sightDistance around the point, with the edges
	 * themselves excluded.
	 */
	private boolean checkRange(Point point) {
		if(heroCent.y > point.y-sightDistance && heroCent.y < point.y+sightDistance && heroCent.x > point.x-sightDistance && heroCent.x < point.x+sightDistance)
			return true;
		return false;
	}
	
	/**
	 * Example: a gap of (3,1) costs 14*1 + 10*2 = 34. G uses this same function, so each straight
	 * step costs 10 and each diagonal step costs 14.
	 */
	private int getDistance(Point map1, Point map2) {
		int distX = Math.abs(map1.x - map2.x);
		int distY = Math.abs(map1.y - map2.y);
		if (distX > distY) 
			return 14*distY + 10*(distX-distY);		//14 per diagonal step + 10 per straight step
		return 14*distX + 10*(distY-distX);
	}

	private Comparator<AstarQueueNode> nodeComparator = new Comparator<AstarQueueNode>() {
		@Override
		public int compare(AstarQueueNode a1, AstarQueueNode a2) {
			// Lower F is polled first.
			return a1.getPathF()-a2.getPathF();
		}
	};
	
	public boolean isPath() {
		return isPath;
	}
	
	public ArrayList<Point> getPathToEnd() {
		return pathToEnd;
	}
}
