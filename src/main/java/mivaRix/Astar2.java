/*
 * Records, when constructed, the start and end nodes, the enemy, a diagonal flag, the hero's
 * center taken from the board, and the enemy's sightAttackRange multiplied by Animator.scale; the
 * class declares no other methods.
 */
package mivaRix;

import Engine.Animator;
import Engine.Board;

import java.awt.Point;
import java.util.ArrayList;

public class Astar2{
	private AstarNode nodeStart;
	private AstarNode nodeEnd;
	private Enemies enemy;
	private boolean diag;
	private boolean isPath;
	private ArrayList<AstarNode> pathToEnd = new ArrayList<AstarNode>();
	private int sightDistance;
	private Point heroCent;
	
	public Astar2(AstarNode nodeStart, AstarNode nodeEnd, Enemies enemy, boolean diag){
		Animator.getBoard();
		heroCent = Board.findCenter(Animator.getBoard().getHero().getRect());
		
		this.nodeStart = nodeStart;
		this.nodeEnd = nodeEnd;
		this.enemy = enemy;
		this.diag = diag;
		sightDistance = enemy.sightAttackRange * Animator.scale;
	}
	
}
