/*
 * Models one shotgun pellet: each instance is a separate projectile, its buck value picks a spread
 * pattern and its bucknum picks its slot in that pattern. The constructor reads damage and range
 * from shared per-level tables, using the upgrade levels of entry 3 in the hero's weapon list. It
 * then sets the sprite frame and hitbox from the direction and slows the outer pellets, and only
 * the pellet with bucknum 1 plays the sound and spends ammo. Each update moves the pellet forward,
 * and sideways on a fixed share of updates counted by spreadCounter. It then adds the forward
 * speed to distance, flags the pellet for removal past its range or off screen, and runs the hit
 * test. The static tables are shared by all pellets and are exposed through getters that return
 * the arrays themselves.
 */
package weapons;

import Engine.Animator;

/**
 * the basic weapon hit for the ShotGun
 *  one class that represents each bucketShot as there own weapon
 */
public class ShotGunHit extends WeaponHit{
    /**
     * Sum of the forward speed added on each update; update compares it with duration to end the
     * pellet's range.
     */
    int distance = 0;
    /**
     * Counts updates since creation, starting at 0; its remainder decides on which updates the
     * pellet also steps sideways.
     */
    int spreadCounter = 0;
    /**
     * buck selects the spread pattern, with 3 to 7 handled, and bucknum the pellet's slot in it
     * from 1 to buck; the middle slot of an odd-sized pattern goes straight.
     */
    int buck, bucknum;
    /**
     * Damage per upgrade level, indexed by getUpgrade1; a level outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException in the constructor.
     */
    private static int[] damageHero = {15,18,21,24,27};
    /**
     * Range per upgrade level before scaling: level 0 with pixMulti 4 gives a duration of 16 * 4 =
     * 64.
     */
    private static int[] rangeHero = {16,20,24,28,36};
    /**
     * Its values 3 to 7 are exactly the buck values update handles. The field is public, so
     * callers can also change it directly.
     */
    public static int[] spreadHero = {3,4,5,6,7};
    /**
     * Ammo capacities per level; nothing else in this class reads it, it is only returned by
     * getMaxAmmo and replaced by setMaxAmmo.
     */
    private static int[] maxAmmo = {15,20,30,40,60};
      /**
       * Table lengths, so 4 is the highest valid level for each table; slot 2 is never assigned
       * and keeps the default 0.
       */
      private static int []upgradeLimits = new int[5];
    
      static{
          // Each limit is the length of the matching per-level table, read once at class load. A
          // later setMaxAmmo does not change upgradeLimits[4].
          upgradeLimits[0] = damageHero.length;
          upgradeLimits[1] = rangeHero.length;
          upgradeLimits[3] = spreadHero.length;
          upgradeLimits[4] = maxAmmo.length;
      }
            
    
   /**
    * Constructor for ShotGun.
    * @param x x coordinate
    * @param y y coordinate
    * @param buck the bigger bucket number
    * @param bucknum smaller bucket number
    */
    public ShotGunHit(int x, int y, int buck , int bucknum){
        // createRect below reads the inherited direction field, which no code in this class
        // assigns.
        super(x,y);
        this.buck = buck;
        this.bucknum = bucknum;
        enemyHit = true;
        //set basic variables
        active = true;
        // Picks entry 3 of the hero's weapon list for the two upgrade lookups just below, so it
        // has to be set before damage and duration are computed.
        wepNum = 3;
        imgNum = 3;
        // pixMulti / 4 is integer division done first, so pixMulti 4 gives 12 and pixMulti 8 gives
        // 24; setSpeed later lowers this for outer pellets.
        speed = 12*(Animator.pixMulti/4);
        // The upgrade1 level of weapon entry 3 indexes damageHero; level 2 gives 21 damage to
        // every pellet of the volley.
        damage = damageHero[Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade1()];
        // The upgrade2 level indexes rangeHero and is scaled by pixMulti; level 4 with pixMulti 4
        // gives 36 * 4 = 144, the distance past which update removes the pellet.
        duration = rangeHero[Animator.getBoard().getHero().getHeroWeapons().getHeroWeaponsArray().get(wepNum).getUpgrade2()]*Animator.pixMulti;
        // Runs before setSpeed, so the sprite frame and hitbox depend only on direction, not on
        // the pellet's slot.
        createRect();
        // Every pellet calls in, but playSound acts only for bucknum 1, so a volley restarts the
        // sound once.
        if(Animator.playSounds)
            playSound();
        // Must follow the speed assignment above, since it subtracts from that value and saves the
        // result in realSpeed.
        setSpeed();
        
        if(bucknum == 1)
            //only reduces if first bucket shot
            reduceAmmo();
    }
    /**
     * the outer bucket shots move slower
     */
    private void setSpeed(){
        // Subtracts 1, 2 or 3 from speed by how far the slot sits from the middle. With speed 12
        // and buck 7, slots 1 and 7 get 9, slots 2 and 6 get 10, slots 3 and 5 get 11, and slot 4
        // keeps 12. For buck 4 only slots 1 and 4 are slowed. The reduction is not scaled by
        // pixMulti, and a buck outside 3 to 7 leaves speed unchanged.
        if((buck == 3 && (bucknum == 1 || bucknum == 3)) ||(buck == 4 && (bucknum == 1 || bucknum == 4)) || (buck == 5 && (bucknum == 2 || bucknum == 4) )|| (buck == 6 && (bucknum == 2 || bucknum == 5)) ||
             (buck == 7 && (bucknum == 3 || bucknum == 5)))
            speed--;
        else if ((buck == 5 && (bucknum == 1 || bucknum == 5)) || (buck == 6 && (bucknum == 1 || bucknum == 6)) || (buck == 7 && (bucknum == 2 || bucknum == 6)))
            speed = speed - 2;
        else if ((buck == 7 && (bucknum == 1 || bucknum == 7)) )
            speed = speed - 3;
        
        // realSpeed keeps the final value so update can restore it after forcing speed to 0 for an
        // inactive shot.
        realSpeed = speed;
    }

    /**
     * restarts the ShotGun sound for the first bucket shot
     */
    public void playSound() {
        // Checked here as well as in the constructor, so a direct call also does nothing while
        // sounds are off.
        if(Animator.playSounds){
            if(bucknum == 1){
               //resets or starts first sound of ShotGun
                if(Animator.getBoard().clipShotGun.isRunning())
                    Animator.getBoard().clipShotGun.stop();
                // Rewinding to frame 0 after stopping makes the clip play from its start even when
                // an earlier volley left it midway or at its end.
                Animator.getBoard().clipShotGun.setFramePosition(0);
                Animator.getBoard().clipShotGun.start();
            }
        }
    }
    
    /**
     * creates basic rect
     */
    private void createRect() {
        // Read once; every offset and size below is in unscaled sprite pixels multiplied by
        // pixMulti.
        int pixMulti = Animator.pixMulti;
        // In update, direction 1 moves up, 2 right, 3 down and 4 left. Each case picks a 16-pixel
        // frame from the row spanning y 16 to 32 and offsets the hitbox within it.
        switch (direction) {
            case 1:
                // The four entries read as two corners, here x 0 to 16 and y 16 to 32 for an
                // upward pellet.
                imgLocation[0] = 0;
                imgLocation[1] = 16;
                imgLocation[2] = 16;
                imgLocation[3] = 32;
                // For an upward pellet the box sits 6 across and 12 down, so at pixMulti 4 its
                // offset is 24 by 48.
                rectSpaceX = 6 * pixMulti;
                rectSpaceY = 12 * pixMulti;
                break;
            case 2:
                // A right-moving pellet uses the frame at x 48 to 64.
                imgLocation[0] = 48;
                imgLocation[1] = 16;
                imgLocation[2] = 64;
                imgLocation[3] = 32;
                rectSpaceX = 0 * pixMulti;
                rectSpaceY = 6 * pixMulti;
                break;
            case 3:
                // A downward pellet uses the frame at x 32 to 48, with the box 6 across and 0
                // down.
                imgLocation[0] = 32;
                imgLocation[1] = 16;
                imgLocation[2] = 48;
                imgLocation[3] = 32;
                rectSpaceX = 6 * pixMulti;
                rectSpaceY = 0 * pixMulti;
                break;
            case 4:
                // A left-moving pellet uses the frame at x 16 to 32, with the box 12 across and 6
                // down.
                imgLocation[0] = 16;
                imgLocation[1] = 16;
                imgLocation[2] = 32;
                imgLocation[3] = 32;
                rectSpaceX = 12 * pixMulti;
                rectSpaceY = 6 * pixMulti;
                break;
            // Any other direction leaves imgLocation and the offsets as they were; only the size
            // below is set.
            default:
                break;
        }
        // The hitbox is 4 by 4 sprite pixels, so 16 by 16 at pixMulti 4, whatever the direction.
        rectW = 4 * pixMulti;
        rectH = 4 * pixMulti;
        // Places the rectangle at the starting position using the offsets just chosen.
        updateRect(false);

    }


    /**
     * essentially the direction and x and y movement based on bucket shot and which of the buckets this was
     */
    @Override
    public void update() 
    {
        //an inactive shot does not move
        if(!active)
            speed = 0;
        else
            speed = realSpeed;

        // Each branch moves the pellet forward by speed on every update and, on a set share of
        // updates, also sideways by the same speed. Lower slots drift to the pellet's left as it
        // travels (x decreases when going up) and higher slots drift to its right. A test of
        // spreadCounter % n == 0 drifts on 1 update in n, starting with the first; % n != 0 drifts
        // on n - 1 updates in n, skipping the first.
        if(buck == 3 && bucknum == 1){
            switch (direction)
                    {
                        case 1:
                            // Slot 1 of 3 drifts on counts 0, 3, 6 and so on; at speed 11 heading
                            // up, after three updates y has dropped by 33 and x by 11.
                            if(spreadCounter % 3 == 0 )
                                x-=speed;
                            y-=speed;
                            break;
                        case 2:
                            x+=speed;
                            if(spreadCounter % 3 == 0 )
                                y-=speed;
                            break;
                        case 3:
                            if(spreadCounter % 3 == 0 )
                                x+=speed;
                            y+=speed;
                            break;
                        case 4:
                            x-=speed;
                            if(spreadCounter % 3 == 0 )
                                y+=speed;
                            break;
                    }  
        }else if(buck == 3 && bucknum == 2){
            // The middle of three pellets only moves forward.
            switch (direction)
            {
                case 1:
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    break;
                case 3:
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    break;
            }
        }else if(buck == 3 && bucknum == 3){
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 3 == 0 )
                        x+=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 3 == 0 )
                        y+=speed;
                    break;
                case 3:
                    if(spreadCounter % 3 == 0 )
                        x-=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 3 == 0 )
                        y-=speed;
                    break;
            }
        } else if(buck == 4 && bucknum == 1){
            // The outer slots of 4 drift every second update and the inner slots 2 and 3 every
            // sixth, giving four distinct angles.
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 2 == 0 )
                        x-=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 2 == 0 )
                        y-=speed;
                    break;
                case 3:
                    if(spreadCounter % 2 == 0 )
                        x+=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 2 == 0 )
                        y+=speed;
                    break;
            }
        }else if(buck == 4 && bucknum == 2){
            // Inner left slot: drifts on counts 0, 6, 12, one update in six.
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 6  == 0 )
                        x-=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 6  == 0 )
                        y-=speed;
                    break;
                case 3:
                    if(spreadCounter % 6  == 0 )
                        x+=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 6  == 0 )
                        y+=speed;
                    break;
            }
        }else if(buck == 4 && bucknum == 3){
            // Mirrors slot 2 toward the right side.
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 6  == 0 )
                        x+=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 6  == 0 )
                        y+=speed;
                    break;
                case 3:
                    if(spreadCounter % 6  == 0 )
                        x-=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 6  == 0 )
                        y-=speed;
                    break;
            }
        }else if(buck == 4 && bucknum == 4){
            // Slot 4 of 4 mirrors slot 1 toward the right, drifting every second update.
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 2 == 0 )
                        x+=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 2 == 0 )
                        y+=speed;
                    break;
                case 3:
                    if(spreadCounter % 2 == 0 )
                        x-=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 2 == 0 )
                        y-=speed;
                    break;
            }
        }else if(buck == 5 && bucknum == 1){
            // Uses != 0, so this outermost slot of 5 drifts on two updates in three: not on count
            // 0, yes on 1 and 2, not on 3.
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 3 != 0)
                        x-=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 3 != 0)
                        y-=speed;
                    break;
                case 3:
                    if(spreadCounter % 3 != 0)
                        x+=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 3 != 0)
                        y+=speed;
                    break;
            }
        }else if(buck == 5 && bucknum == 2){
            // Slot 2 of 5 drifts on one update in three, half the rate of the outer slot.
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 3 == 0 )
                        x-=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 3 == 0 )
                        y-=speed;
                    break;
                case 3:
                    if(spreadCounter % 3 == 0 )
                        x+=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 3 == 0 )
                        y+=speed;
                    break;
            }
        }else if(buck == 5 && bucknum == 3){
            // Middle of five; it takes no sideways step.
            switch (direction)
            {
                case 1:
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    break;
                case 3:
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    break;
            }
        }else if(buck == 5 && bucknum == 4){
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 3 == 0 )
                        x+=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 3 == 0 )
                        y+=speed;
                    break;
                case 3:
                    if(spreadCounter % 3 == 0 )
                        x-=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 3 == 0 )
                        y-=speed;
                    break;
            }
        }else if(buck == 5 && bucknum == 5){
            // Slot 5 of 5 mirrors slot 1 toward the right, two updates in three.
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 3 != 0)
                        x+=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 3 != 0)
                        y+=speed;
                    break;
                case 3:
                    if(spreadCounter % 3 != 0)
                        x-=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 3 != 0)
                        y-=speed;
                    break;
            }
        }else if(buck == 6 && bucknum == 1){
            // The outermost slot of 6 drifts on four updates in five, since only counts 0, 5, 10
            // and so on skip.
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 5  != 0)
                        x-=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 5  != 0)
                        y-=speed;
                    break;
                case 3:
                    if(spreadCounter % 5  != 0)
                        x+=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 5  != 0)
                        y+=speed;
                    break;
            }
        }else if(buck == 6 && bucknum == 2){
            // Slot 2 of 6 drifts every second update.
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 2  == 0)
                        x-=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 2  == 0)
                        y-=speed;
                    break;
                case 3:
                    if(spreadCounter % 2  == 0)
                        x+=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 2  == 0)
                        y+=speed;
                    break;
            }
        }else if(buck == 6 && bucknum == 3){
            // Slots 3 and 4 of 6 drift one update in six.
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 6 == 0 )
                        x-=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 6 == 0 )
                        y-=speed;
                    break;
                case 3:
                    if(spreadCounter % 6 == 0 )
                        x+=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 6 == 0 )
                        y+=speed;
                    break;
            }
        }else if(buck == 6 && bucknum == 4){
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 6 == 0 )
                        x+=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 6 == 0 )
                        y+=speed;
                    break;
                case 3:
                    if(spreadCounter % 6 == 0 )
                        x-=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 6 == 0 )
                        y-=speed;
                    break;
            }
        }else if(buck == 6 && bucknum == 5){
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 2  == 0)
                        x+=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 2  == 0)
                        y+=speed;
                    break;
                case 3:
                    if(spreadCounter % 2  == 0)
                        x-=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 2  == 0)
                        y-=speed;
                    break;
            }
        }else if(buck == 6 && bucknum == 6){
            // Slot 6 mirrors slot 1 toward the right, four updates in five.
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 5  != 0)
                        x+=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 5  != 0)
                        y+=speed;
                    break;
                case 3:
                    if(spreadCounter % 5  != 0)
                        x-=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 5  != 0)
                        y-=speed;
                    break;
            }
        }else if(buck == 7 && bucknum == 1){
            //moves diagonally every update
            switch (direction)
            {
                // Heading up, slot 1 steps up and left by the full speed, the widest angle of any
                // pattern.
                case 1:
                    x-=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    y-=speed;
                    break;
                case 3:
                    x+=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    y+=speed;
                    break;
            }
        }else if(buck == 7 && bucknum == 2){
            switch (direction)
            {
                case 1:
                    // Slot 2 of 7 drifts on two updates in three, the same rate as the outer slots
                    // of 5.
                    if(spreadCounter % 3 !=  0)
                        x-=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 3 !=  0)
                        y-=speed;
                    break;
                case 3:
                    if(spreadCounter % 3 !=  0)
                        x+=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 3 !=  0)
                        y+=speed;
                    break;
            }
        }else if(buck == 7 && bucknum == 3){
            switch (direction)
            {
                case 1:
                    // Slot 3 of 7 drifts one update in three.
                    if(spreadCounter % 3 == 0 )
                        x-=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 3 == 0 )
                        y-=speed;
                    break;
                case 3:
                    if(spreadCounter % 3 == 0 )
                        x+=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 3 == 0 )
                        y+=speed;
                    break;
            }
        }else if(buck == 7 && bucknum == 4){
            switch (direction)
            {
                // The middle of seven goes straight.
                case 1:
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    break;
                case 3:
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    break;
            }
        }else if(buck == 7 && bucknum == 5){
            // Slot 5 mirrors slot 3 toward the right.
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 3 == 0 )
                        x+=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 3 == 0 )
                        y+=speed;
                    break;
                case 3:
                    if(spreadCounter % 3 == 0 )
                        x-=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 3 == 0 )
                        y-=speed;
                    break;
            }
        }else if(buck == 7 && bucknum == 6){
            switch (direction)
            {
                case 1:
                    if(spreadCounter % 3 !=  0)
                        x+=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    if(spreadCounter % 3 !=  0)
                        y+=speed;
                    break;
                case 3:
                    if(spreadCounter % 3 !=  0)
                        x-=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    if(spreadCounter % 3 !=  0)
                        y-=speed;
                    break;
            }
        }else if(buck == 7 && bucknum == 7){
            //moves diagonally every update
            switch (direction)
            {
                // Mirror of slot 1: up and right when heading up, right and down when heading
                // right.
                case 1:
                    x+=speed;
                    y-=speed;
                    break;
                case 2:
                    x+=speed;
                    y+=speed;
                    break;
                case 3:
                    x-=speed;
                    y+=speed;
                    break;
                case 4:
                    x-=speed;
                    y-=speed;
                    break;
            }
        }
        // Incremented whether or not the shot is active or any branch matched. A buck and bucknum
        // pair outside these patterns, or a direction outside 1 to 4, leaves x and y unchanged,
        // yet distance still grows by speed.
        spreadCounter++;
        distance += speed ;
        // distance grows by the forward speed only, so a slowed outer pellet needs more updates to
        // pass duration. With duration 64, a speed-12 pellet is removed after 6 updates (72) and
        // a speed-9 one after 8 (72). An inactive shot adds nothing to distance. The screen bounds
        // allow a margin of Animator.scale on the left, right and bottom, while the top limit is y
        // < 0.
        if (distance > duration || x > Animator.screenW + Animator.scale || x < -Animator.scale || y > Animator.screenH + Animator.scale || y < 0)
        {
            // Only flags the pellet; the steps below still move its rectangle and run the hit test
            // on this same update.
            remove = true;
        }
        // Moves the hitbox to the new x and y before collision2, so the hit test uses this
        // update's position.
        updateRect(false);
        collision2();

    }

   

    /**
     * 
     * @return the max ammo amounts
     */
    public static int[] getMaxAmmo() {
        // Returns the shared array itself, so writes by the caller change the capacities seen by
        // every other user of this table.
        return maxAmmo;
    }

    /**
     * Returns the live limits array: slots 0, 1, 3 and 4 hold 5, the table lengths, and slot 2
     * holds 0.
     */
    public static int[] getUpgradelimits() {
        return upgradeLimits;
    }
    

    /**
     * 
     * @return damage array
     */
    public static int[] getDamageHero() {
        // The shared damage table itself; changing an entry alters damage for pellets built
        // afterwards, since the constructor reads it at creation.
        return damageHero;
    }

    /**
     * 
     * @return range/duration array
     */
    public static int[] getRangeHero() {
        // The shared range table, in units that the constructor multiplies by pixMulti.
        return rangeHero;
    }

    /**
     * 
     * @return the spread amount for ShotGun
     */
    public static int[] getSpreadHero() {
        // The same array as the public field spreadHero.
        return spreadHero;
    }

    /**
     * sets the maxammoarray
     * @param maxAmmo 
     */
    public static void setMaxAmmo(int[] maxAmmo) {
        // Replaces the shared table for all later shots. upgradeLimits[4] keeps the old length.
        ShotGunHit.maxAmmo = maxAmmo;
    }
    
    
}
