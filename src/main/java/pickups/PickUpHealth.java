/*
 * Health pickup that restores hero HP one point at a time rather than all at once. useItem clamps
 * the amount to the hero's missing HP, hides the pickup and arms soundCounter. updateItem then
 * runs each tick and heals on every second count until the counter reaches zero. updateItem stalls
 * while another active item of this class is in the board's list, so only one health pickup heals
 * at a time. setSize maps each allowed amount to a 16-unit sprite cell and rejects any other
 * amount.
 */
package pickups;

import Engine.Animator;
import Engine.Font2;

import exceptions.GameException;

import java.awt.Point;

public class PickUpHealth extends Items{
    /*  3   9   15   30
        45  60  75   90
        120 150 225 300    */
    private int HP = 0;
    /**
     * Stays -1 until useItem sets it. In Java -1 % 2 is -1, not 0, so updateItem heals nothing before
     * that.
     */
    private int soundCounter = -1;
    /**
     * Ticks per healed point. With 2, an HP of 3 sets soundCounter to 6, and healing happens at 4,
     * 2 and 0, so three points come over six updates.
     */
    private int soundTick = 2;

    public PickUpHealth(int x, int y, int size){
        super(x,y);
        setSize(size);
        this.hookable = 1;
        this.imageNum = 0;
        updateRect();
    }
    public PickUpHealth(int x, int y, int size, Boolean perm, Point itemXY){
        super(x,y, perm, itemXY);
        setSize(size);
        this.imageNum = 0;
    }
    
	/**
	 * Places the pickup at the hero's position without going through setSize, so any amount is
	 * accepted and the sprite is always the first cell.
	 */
	public PickUpHealth(int size) {
		super(Animator.getBoard().getHero().getX(), Animator.getBoard().getHero().getY());
		this.imageLoc = new int[] {0, 0, 16, 16};
		this.HP = size;
		setRects();
		System.out.println("making health size = "+size);
	}
    
    /**
     * Rewinds and starts the clip only when it is not already playing, so back-to-back heals don't
     * cut a sound off midway.
     */
    public void playSound(){
    	if (!Animator.getBoard().clipGetHealth.isRunning() && Animator.playSounds) {
			Animator.getBoard().clipGetHealth.setFramePosition(0);
			Animator.getBoard().clipGetHealth.start();
		}
    }
    
    @Override
    public void updateItem(){

    	
        Boolean keepGoing = true;
 
   
        //check for active items of the same class
        for (int i = 0; i < Animator.getBoard().itemsArray.size(); i++) {
        	// Runs on every iteration with the same value; indexOf gives -1 if this pickup is not
        	// in the list.
        	Animator.getBoard().getHero().setCurrentCoiningItem(Animator.getBoard().itemsArray.indexOf(this));
			 // Matches another active item whose class is this class or one of its superclasses;
			 // the equals check leaves out this pickup itself.
			 if (Animator.getBoard().itemsArray.get(i).getClass().isAssignableFrom(this.getClass()) && 
					 Animator.getBoard().itemsArray.get(i).getIsActive() && 
					 !Animator.getBoard().itemsArray.get(i).equals(this)) {
					 keepGoing = false;
			 }
        }
		
        if (Animator.getBoard().getHero().getHP() >= Animator.getBoard().getHero().getMaxHP()) {
    		keepGoing = false;
    		remove = true;
    	}
        if(keepGoing) {
        	this.isActive=true;
	        if(soundCounter > 0) soundCounter--;
	
	        // Heals only on even counts. The decrement stops at 0, so the last tick at 0 heals
	        // once and then sets remove.
	        if(soundCounter % soundTick == 0){
	        	playSound();
	            Animator.getBoard().getHero().setHP(Animator.getBoard().getHero().getHP()+1);
	            Animator.getBoard().getHero().checkHP();
	
	        }
	        if(soundCounter == 0) remove = true;
        }

    }
    @Override
    public void useItem(){
    	System.out.println("Heal HP = "+HP);
    	//Max health
    	int missingHP=Animator.getBoard().getHero().getMaxHP() - Animator.getBoard().getHero().getHP();
    	System.out.println("Heal HP = "+HP+" missingHP "+missingHP);
    	// Caps the heal at what is missing: an HP of 30 with 7 missing becomes 7, which gives
    	// soundCounter 14 and a "+7" label.
    	if(HP>missingHP) HP = missingHP;
        soundCounter = (HP * soundTick);
        this.visible = false;
        this.touchable = false;

        // A hero already at full HP removes the pickup at once. Otherwise lasting keeps it alive
        // so that updateItem can drain soundCounter.
        if(Animator.getBoard().getHero().getHP() >= Animator.getBoard().getHero().getMaxHP()){
        	System.out.println("play sound");
        	playSound();
            remove=true;
        }
        else this.lasting = true;
        if(HP > 0) {
        	Animator.getBoard().fontArray.add(new Font2("+"+String.valueOf(HP), "green", Animator.getBoard().getHero(), 90));
        }
    }
    
    /**
     * Sizes 105 and 360 reuse the cells of 90 and 300. Any size not listed throws GameException
     * before setRects runs.
     */
    private void setSize(int size) {
    	this.HP = size;
    	 if(size == 3) {
    		 this.imageLoc = new int[] {0, 0, 16, 16};
    	 }
    	 else if(size == 9){
    		 this.imageLoc = new int[] {16, 0, 32, 16};
    	 }
    	 else if(size == 15){
    		 this.imageLoc = new int[] {32, 0, 48, 16};
    	 }
    	 else if(size == 30){
    		 this.imageLoc = new int[] {48, 0, 64, 16};
    	 }
    	 
    	 else if(size == 45) {
    		 this.imageLoc = new int[] {0, 16, 16, 32};
    	 }
    	 else if(size == 60) {
    		 this.imageLoc = new int[] {16, 16, 32, 32};
    	 }
    	 else if(size == 75) {
    		 this.imageLoc = new int[] {32, 16, 48, 32};
    	 }
    	 else if(size == 90) {
    		 this.imageLoc = new int[] {48, 16, 64, 32};
    	 }
    	 
    	 else if(size == 105) {
    		 this.imageLoc = new int[] {48, 16, 64, 32};
    	 }
    	 else if(size == 120) {
    		 this.imageLoc = new int[] {0, 32, 16, 48};
    	 }
    	 else if(size == 150) {
    		 this.imageLoc = new int[] {16, 32, 32, 48};
    	 }
    	 else if(size == 225) {
    		 this.imageLoc = new int[] {32, 32, 48, 48};
    	 }
    	 
    	 else if(size == 300) {
    		 this.imageLoc = new int[] {48, 32, 64, 48};
    	 }
    	 else if(size == 360) {
    		 this.imageLoc = new int[] {48, 32, 64, 48};
    	 }
    	 else throw new GameException("PickUpHelath does not support size of: "+size);
    	 setRects();
    }
    /**
     * Hitbox is inset one unit on each side, leaving 14 by 14 of the 16-unit sprite, scaled by
     * pixMulti.
     */
    private void setRects() {
    	 this.rectSpaceX = 1 * Animator.pixMulti;
    	 this.rectSpaceY = 1 * Animator.pixMulti;
    	 this.rectW = 14 * Animator.pixMulti;
    	 this.rectH = 14 * Animator.pixMulti;
    }
}
