/*
 * Holds a heal pool split into two doses: the first is capped at the hero's max HP, and the second
 * holds the excess. Each change to the pool re-splits it and refreshes the HUD fill indexes. Using
 * the item heals through a PickUpHealth, either the whole next dose or, with the second upgrade,
 * just what is missing.
 */
package SybeRo;

import Engine.Animator;
import Engine.Hero;

import pickups.PickUpHealth;

public class SecItemSyringe{
	private int remainingHeal=0;
	private int remainingHeal1=0;
	private int remainingHeal2=0;
	private int maxHeal=0;
	private int[] fillPaintBlueIndex=new int[4];
	private int[] fillPaintRedIndex=new int[4];
	/**
	 * Captured when the object is built, so the board must already have a hero; the other methods
	 * fetch the hero from the board each time.
	 */
	private Hero hero=Animator.getBoard().getHero();
	public SecItemSyringe(int remainingHeal){
		this.remainingHeal=remainingHeal;
		splitSyringeDose();
	}
	/**
	 * With max HP 100 and a pool of 150, dose 1 is 100 and dose 2 is 50.
	 */
	public void splitSyringeDose(){
		if (remainingHeal>hero.getMaxHP()){
			remainingHeal1=hero.getMaxHP();
			remainingHeal2=remainingHeal-hero.getMaxHP();
		}else{
			remainingHeal1=remainingHeal;
			remainingHeal2=0;
		}
		updateSyringe() ;
	}
	
	/**
	 * -1 fills to the cap returned by makeSecItemSyringe(2), and other amounts add but are clamped
	 * to that cap; the local cap shadows the maxHeal field.
	 */
	public void refillSyringe(int amt){
		int maxHeal=Animator.getBoard().getHero().makeSecItemSyringe(2);
		if (amt==-1) {
			remainingHeal=maxHeal;
		}else{
			remainingHeal=remainingHeal+amt;
			if (remainingHeal>maxHeal){
				remainingHeal=maxHeal;
			}
		}
		splitSyringeDose();
	}
	private void updateSyringe(){
		int syringeUpgrade=0;
		int[] indexAry=new int[4];
		fillPaintBlueIndex=new int[4];
		fillPaintRedIndex=new int[4];
		// (first upgrade + 1) quarters of max HP, so upgrade 3 with 200 max HP gives 200.
		maxHeal=(int) (((Animator.getBoard().getHero().getMakeSecItems().getHeroSecItemsArray().get(Animator.heroSecItemIndexLocs.get("Syringe"))).getUpgrade1()+1)*0.25 *Animator.getBoard().getHero().getMaxHP());
		if (remainingHeal>0){
			// Full quarters of max HP minus one. At 200 max HP, a pool of 120 gives 120/50 - 1 = 1
			// and indexes 8 to 11. A pool of 250 gives 4 and indexes 20 to 23, which go red while
			// blue stays at 16 to 19.
			syringeUpgrade=((remainingHeal/((hero.getMaxHP()*25)/100)-1));
			indexAry=new int[]{4+syringeUpgrade*4,5+syringeUpgrade*4,6+syringeUpgrade*4,7+syringeUpgrade*4};
			if (indexAry[0]>16){
				fillPaintBlueIndex=new int[]{16,17,18,19};
				fillPaintRedIndex=new int[]{indexAry[0],indexAry[1],indexAry[2],indexAry[3]};
			}else{
				fillPaintBlueIndex=new int[]{indexAry[0],indexAry[1],indexAry[2],indexAry[3]};
			}
			
		}
	}
	/**
	 * Works only when the hero is hurt and a dose remains. Without the second upgrade, a whole
	 * dose is spent at once. With it, only the missing HP is taken, first from dose 1: needing 30
	 * with doses 20 and 50 heals 30 and leaves 0 and 40.
	 */
	public void useSecItem(){
		int healAmt=0;
		if (hero.getHP()<hero.getMaxHP()&&( remainingHeal1>0||remainingHeal2>0)){
		if (Animator.getBoard().getHero().getMakeSecItems().getHeroSecItemsArray().get(Animator.heroSecItemIndexLocs.get("Syringe")).getUpgrade2()==0){
			if (remainingHeal1>0){
				healAmt=remainingHeal1;
				remainingHeal1=0;
			}else{
				healAmt=remainingHeal2;
				remainingHeal2=0;
			}
		}else{
			int healNeeded=hero.getMaxHP()-hero.getHP();
			if (remainingHeal1>=healNeeded){
				healAmt=healNeeded;
				remainingHeal1=remainingHeal1-healNeeded;
			}else{
				if ((remainingHeal1+remainingHeal2)>=healNeeded){
					healAmt=healNeeded;
					remainingHeal2=(remainingHeal1+remainingHeal2)-healAmt;
					remainingHeal1=0;
				}else{
					healAmt=remainingHeal1+remainingHeal2;
					remainingHeal1=0;
					remainingHeal2=0;
				}
			}
		}
			remainingHeal=remainingHeal1+remainingHeal2;
			// The heal is applied by adding a PickUpHealth and using it at once.
			Animator.getBoard().itemsArray.add(new PickUpHealth(healAmt));
			Animator.getBoard().itemsArray.get(Animator.getBoard().itemsArray.size()-1).useItem();
			System.out.println("used syring remainingHeal = "+remainingHeal);
			updateSyringe();
		}
	}
	public int getRemainingHeal1() {
		return remainingHeal1;
	}
	public int getRemainingHeal2() {
		return remainingHeal2;
	}
	public int[] getFillPaintBlueIndex() {
		return fillPaintBlueIndex;
	}
	public int[] getFillPaintRedIndex() {
		return fillPaintRedIndex;
	}
	public int getRemainingHeal() {
		return remainingHeal;
	}
	public void setRemainingHeal(int remainingHeal) {
		this.remainingHeal = remainingHeal;
		splitSyringeDose();
	}
	public int getMaxHeal() {
		return maxHeal;
	}
	public void setMaxHeal(int maxHeal) {
		this.maxHeal = maxHeal;
	}
}
