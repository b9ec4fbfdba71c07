/*
 * Runs an A* search over map tiles near the hero entirely inside the constructor, then exposes the
 * outcome through isPath and getPathToEnd. makeNodes builds a square grid of nodes around the
 * hero's tile and seeds the open set with the start node; findPath repeatedly takes the lowest-F
 * node, rejects neighbors that are blocked, outside the enemy's allowed area, off screen or
 * outside the enemy's sight box, and relaxes the rest. On reaching the goal, makePathToEnd follows
 * parent links back to the start. Step costs are 10 straight and 14 diagonal.
 */
package mivaRix;

import Engine.Animator;
import Engine.Board;
import Engine.MapMain;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

public class Astar3 {
	private Point nodeStart;
	private Point nodeEnd;
	private AstarNode astarEnd;
	private AstarNode astarStart;
	private int astarMinX;
	private int astarMinY;
	private Enemies enemy;
	private boolean diag;
	private boolean isPath;
	private ArrayList<Point> pathToEnd = new ArrayList<Point>();
	private int sightDistance;
	private int sightDistanceOG;
	private Point heroCent;
	
	private Queue<AstarNode> openSet;
	private List<AstarNode> grid;
	/**
	 * Side length is sightDistanceOG*2+1 tiles, indexed by a tile's map point minus astarMinX and
	 * astarMinY; cells without a node stay null.
	 */
	private AstarNode[][] grid2;
	
	private Comparator<AstarNode> nodeComparator;
	
	public Astar3(MapMain nodeStart, MapMain nodeEnd, Enemies enemy, boolean diag){
		Animator.getBoard();
		heroCent = Board.findCenter(Animator.getBoard().getHero().getRect());
		grid = new ArrayList<AstarNode>();
		nodeComparator = new Comparator<AstarNode>() {
			
			@Override
	        public int compare(AstarNode a1, AstarNode a2) {
	            // Ascending F, so poll returns the node with the lowest F.
	            return a1.getPathF() - a2.getPathF();
	        }
		};
		this.nodeEnd = nodeEnd.getMapPoint();
		this.nodeStart = nodeStart.getMapPoint();
		this.enemy = enemy;
		this.diag = diag;
		sightDistanceOG = enemy.sightAttackRange;
		// For example, a sightAttackRange of 3 gives a 7 by 7 grid.
		grid2 = new AstarNode[sightDistanceOG*2+1][sightDistanceOG*2+1];
		// Scaled by Animator.scale to match the units of heroCent and tile centers in checkRange;
		// sightDistanceOG stays in tiles.
		sightDistance = enemy.sightAttackRange * Animator.scale;
		openSet = new PriorityQueue<AstarNode>(11, nodeComparator);
		// makeNodes must run first because it fills grid2 and puts the start node into openSet; if
		// the start tile gets no node, findPath returns false at once.
		makeNodes();
		isPath = findPath();
	}
	
	private void makeNodes(){
		boolean foundMins = false;
		Point heroMapPoint = Animator.getBoard().getMapFromPoint(heroCent).getMapPoint();
		AstarNode tempNode;
		for(MapMain map: Animator.getBoard().getMapAstarDomain()){
			// Keeps tiles within sightDistanceOG tiles of the hero's tile on both axes.
			if(heroMapPoint.x + sightDistanceOG >= map.getMapPoint().x &&
				heroMapPoint.x - sightDistanceOG <= map.getMapPoint().x &&
				heroMapPoint.y + sightDistanceOG >= map.getMapPoint().y &&
				heroMapPoint.y - sightDistanceOG <= map.getMapPoint().y){
				// Grid indexes are offsets from the first in-range tile the domain yields.
				if(!foundMins){
					astarMinX = map.getMapPoint().x;
					astarMinY = map.getMapPoint().y;
					foundMins = true;
				}
				// Only tiles whose getRect() is null get a node.
				if(map.getRect() == null){
					tempNode = new AstarNode(map.getMapPoint(), map.getX(), map.getY());
					// The start node gets G 0 and F equal to its H.
					if(map.getMapPoint().x == nodeStart.x && map.getMapPoint().y == nodeStart.y){
						astarStart = tempNode;
						astarStart.setPathG(0);
						setHValue(astarStart);
						astarStart.setPathF(astarStart.getPathG() + astarStart.getPathH());
						openSet.add(astarStart);
					}
					if(map.getMapPoint().x == nodeEnd.x && map.getMapPoint().y == nodeEnd.y){
						astarEnd = tempNode;
						astarEnd.setPathH(0);
					}
					grid2[map.getMapPoint().x - astarMinX][map.getMapPoint().y - astarMinY] = tempNode;
				}
			}
		}
	}
	/**
	 * H is the 10/14 step distance from the node to the goal tile.
	 */
	private void setHValue(AstarNode anode){
		anode.setPathH(getDistance(anode.getMapPoint(), nodeEnd));
	}
	
	private boolean findPath(){
		AstarNode currentNode;
		AstarNode[] nodes;
		Point mapCent;
		int tempG;
		// Ends with false when the open set empties without reaching astarEnd.
		while(!openSet.isEmpty()){
			currentNode = openSet.poll();
			currentNode.setInClosed(true);
			if(currentNode.equals(astarEnd)){
				makePathToEnd();
				return true;
			}
			for(AstarNode map: nodes = findNeighbors(currentNode)){
				if(map != null){
					mapCent = Animator.getBoard().findMapTileCenter(map.getX(), map.getY());
					
					// Each failed check marks the neighbor closed so it is not tested again from
					// another node.
					if(!map.isInClosed()){
						if(Animator.getBoard().isRectInTile(map.getMapPoint())){
							//not walkable
							map.setInClosed(true);
						}
						else{ 
							// Allows one Animator.scale of slack past the right and bottom of the
							// enemy's area.
							if(mapCent.x > enemy.mapAreaBR.getX() + Animator.scale || mapCent.x < enemy.mapAreaTL.getX() ||
								mapCent.y > enemy.mapAreaBR.getY() + Animator.scale || mapCent.y < enemy.mapAreaTL.getY()){
								//not in bounds of enemys allowed routes
								map.setInClosed(true);//closed
							}
							else{
								if(mapCent.x > Animator.screenW + Animator.scale || mapCent.x < -Animator.scale ||
									mapCent.y > Animator.screenH + Animator.scale || mapCent.y < 0){
									//not in bounds of screen
									map.setInClosed(true);//closed
								}
								else{	
									if(!checkRange(mapCent)){
										//not in enemys senses
										map.setInClosed(true);//closed
									}
									else{
										//no isues
										tempG = currentNode.getPathG() + getDistance(currentNode.getMapPoint(), map.getMapPoint());
										// A G of Integer.MAX_VALUE marks a node not yet reached,
										// which gets its H set once; a queued node is removed and
										// re-added so the priority queue reorders by its new F.
										// For example, current G 10 plus a diagonal step of 14
										// gives 24.
										if(tempG < map.getPathG()){
											if(map.getPathG() != Integer.MAX_VALUE){
												openSet.remove(map);
											}
											else{
												setHValue(map);
											}
											map.setPathG(tempG);
											map.setPathF(map.getPathH()+map.getPathG());
											map.setPathParent(currentNode);
											openSet.add(map);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns 4 slots, or 8 when diag; a slot is null where the cell is outside the grid or has no
	 * node.
	 */
	private AstarNode[] findNeighbors(AstarNode node){
		int neighborCount = 4;
		if(diag) neighborCount = 8;
		AstarNode[] maps = new AstarNode[neighborCount];
		int index = 0;
		for(int ix = -1; ix < 2; ix++){
			for(int iy = -1; iy < 2; iy++){
				if(!(ix == 0 && iy == 0) && node.getMapPoint().x - astarMinX + ix >= 0 &&
					node.getMapPoint().x - astarMinX + ix < sightDistanceOG*2+1 &&
					node.getMapPoint().y - astarMinY + iy >= 0 &&
					node.getMapPoint().y - astarMinY + iy < sightDistanceOG*2+1){//grid mins
					if(ix == 0 || iy == 0){
						if(grid2[node.getMapPoint().x - astarMinX + ix][node.getMapPoint().y - astarMinY + iy] != null){
							maps[index] = grid2[node.getMapPoint().x - astarMinX + ix][node.getMapPoint().y - astarMinY + iy];
						}
						index++;
					}
					else{
						if(diag){
							if(grid2[node.getMapPoint().x - astarMinX + ix][node.getMapPoint().y - astarMinY + iy] != null){
								maps[index] = grid2[node.getMapPoint().x - astarMinX + ix][node.getMapPoint().y - astarMinY + iy];
							}
							index++;
						}
					}
				}
			}
		}
		return maps;
	}
	
	/**
	 * Collects tile coordinates from end back to start, then reverses them so the path runs from
	 * start to end, both included.
	 */
	private void makePathToEnd(){
		AstarNode nodeCurrent = astarEnd;
		pathToEnd.add(new Point(nodeCurrent.getX(), nodeCurrent.getY()));
		while(!nodeCurrent.equals(astarStart)){
			nodeCurrent = nodeCurrent.getPathParent();
			pathToEnd.add(new Point(nodeCurrent.getX(), nodeCurrent.getY()));
		}
		Collections.reverse(pathToEnd);
	}
	
	/**
	 * True only when the hero's center lies strictly within sightDistance of the point on both
	 * axes, which is a square box.
	 */
	private boolean checkRange(Point point){
		//within enemys visible range
		if((heroCent.y > point.y - sightDistance && heroCent.y < point.y + sightDistance) &&
				(heroCent.x > point.x - sightDistance && heroCent.x < point.x + sightDistance)){
			return true;
		}
		else{
			return false;
		}
		
	}
	
	/**
	 * Moves diagonally for the shorter axis and straight for the rest; from (0,0) to (3,1) that is
	 * 14*1 + 10*2 = 34.
	 */
	private int getDistance(Point map1, Point map2){
		int distX = Math.abs(map1.x - map2.x);
		int distY = Math.abs(map1.y - map2.y);
		if(distX > distY) return 14*distY + 10*(distX-distY);
		else return 14*distX + 10*(distY-distX);
	}
	
	public boolean isPath(){
		return isPath;
	}
	public ArrayList<Point> getPathToEnd(){
		return pathToEnd;
	}
}
