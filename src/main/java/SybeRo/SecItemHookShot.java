/*
 * Implements a hookshot as a WeaponHit whose head and trailing chain links are separate objects.
 * The head (chainPiece -1) flies out in the hero's last facing direction and turns back at its
 * range limit, a solid tile, the screen or map edge, or a hookable-1 item, then reels back to the
 * hero dragging carried items; on a hookable-2 anchor it pulls the hero there instead. Each frame
 * the head moves itself or the hero, asks addRemoveChains for at most one more link while the gap
 * to the hero allows, and checks item hits. Each link (chainPiece 0 and up) repositions behind its
 * lead every frame, copies the lead's out and pulling flags, and removes itself once the hero's
 * rect origin passes it. The weapon-attack flag is cleared on launch, and letHeroMove restores it
 * with the hero's act, attack, knockback and hookshotting flags when the head is removed.
 */
package SybeRo;

import Engine.Animator;
import Engine.Hero;
import Engine.MapMain;

import java.util.ArrayList;
import java.util.Iterator;

import javax.sound.sampled.Clip;

import pickups.Items;

import weapons.WeaponHit;

public class SecItemHookShot extends WeaponHit{

  /**
   * Pixels the head has travelled outward, summed from speed each frame and compared against
   * duration.
   */
  int distance = 0;
  
  /**
   * Links use it as their position index behind the lead, each index adding 8 sprite pixels of
   * spacing.
   */
  byte chainPiece = -1; //only -1 if it is this the original hookhsot
  /**
   * Starts at -1 and rises by one per frame while the gap between head and hero can hold more
   * links, so it is the highest link index requested so far.
   */
  byte chainPieceHead = -1; //only does anything if this is the original 
  /**
   * Set only on links: the head whose position and flags the link copies each frame.
   */
  WeaponHit hookLead = null;
  
  /**
   * The hookable-2 anchor the hero is pulled toward; it is set together with hookShotPullingHero,
   * so checkRemove can read it while pulling.
   */
  Items hookedItem = null;
  /**
   * Hookable-1 items dragged along with the head; each is used once the head is back at the hero.
   */
  ArrayList<Items> hookedItems = new ArrayList<>();

  /**
   * Builds the head one tile (Animator.scale) from the hero on one of four sides, then sets its
   * hitbox, sprite and range, starts the chain loop sound and clears the hero's weapon-attack
   * flag.
   */
  public SecItemHookShot(int x,int y) {
    super(0,0);
    
    int heroX = Animator.getBoard().getHero().getX();
    int heroY = Animator.getBoard().getHero().getY();
    if (direction == 1) {
      this.x = heroX;
      this.y = heroY - Animator.scale;
    } else if (direction == 2) {
      this.x = heroX + Animator.scale;
      this.y = heroY;
    } else if (direction == 3) {
      this.x = heroX;
      this.y = heroY + Animator.scale;
    } else if (direction == 4) {
      this.x = heroX - Animator.scale;
      this.y = heroY;
    }
    
    enemyHit = true;
    active = true;
    damage = 5;
    imgNum = 13;
    wepNum = 201;
    
    wepType = "HookShot";
    
    // Direction codes 1 to 4 mean up, right, down and left throughout this class.
    direction = Animator.getBoard().getHero().getLastDir();
    // Integer division: pixMulti 8 gives 10 * 2 = 20 pixels per frame, and any pixMulti below 4
    // gives 0. realSpeed keeps this value so update can restore it after inactive frames set speed
    // to 0.
    speed = 10 * (Animator.pixMulti / 4);
    realSpeed = speed;
    hookShotOut = true;
    hookShotPullingHero = false;
    
    // Outward range in pixels, read from the upgrade table at the hookshot's first-upgrade level.
    duration = Animator.getBoard().getUpgradeAmts()[1][4][0]
                [Animator.getBoard().getHero().getMakeSecItems().
                  getHeroSecItemsArray().get(Animator.heroSecItemIndexLocs.get("Hookshot")).
                  getUpgrade1()];

    // Both calls come after direction is assigned, because the hitbox shape and the sprite both
    // depend on it.
    createRect();
    makeImage();
    
    playChainSound();
    
    Animator.getBoard().getHero().setWeaponAtk(false);
  }
  
  /**
   * Builds one chain link with no hitbox that cannot be touched. It sits behind hookLead, opposite
   * the travel direction, at one tile plus spacer: with pixMulti 4, link 2 is 8 * 2 * 4 = 64
   * pixels beyond that tile.
   */
  public SecItemHookShot(int x,int y, WeaponHit hookLead,byte chainPiece) {
    super(x,y);
    touchable = false;
    noRect = true;
    imgNum = 13;
    wepNum = 202;
    wepType = "HookShotChain";   
    
    this.hookLead = hookLead;
    this.chainPiece = chainPiece;
    
    int spacer = (8 * chainPiece) * Animator.pixMulti;
    
    if (direction == 1) {
      this.x = hookLead.getX();
      this.y = hookLead.getY() + Animator.scale + spacer;
    } else if (direction == 2) {
      this.x = hookLead.getX() - Animator.scale - spacer;
      this.y = hookLead.getY();
    } else if (direction == 3) {
      this.x = hookLead.getX();
      this.y = hookLead.getY() - Animator.scale - spacer;
    } else if (direction == 4) {
      this.x = hookLead.getX() + Animator.scale + spacer;
      this.y = hookLead.getY();
    }
    
    makeImage();
  }
  
  /**
   * Sizes the hitbox in sprite pixels scaled by pixMulti: 8 wide by 5 deep for vertical travel and
   * 5 by 8 for horizontal, offset inside the tile by rectSpaceX/Y. updateRect then applies these
   * values.
   */
  private void createRect() {
    int pixMulti = Animator.pixMulti;
    switch (direction) {
      //up
      case 1:
        rectSpaceX = 4 * pixMulti;
        rectSpaceY = 11 * pixMulti;
        rectW = 8 * pixMulti;
        rectH = 5 * pixMulti;
        break;
      
      //right
      case 2:
        rectSpaceX = 0 * pixMulti;
        rectSpaceY = 4 * pixMulti;
        rectW = 5 * pixMulti;
        rectH = 8 * pixMulti;
        break;
        
      //down
      case 3:
        rectSpaceX = 4 * pixMulti;
        rectSpaceY = 0 * pixMulti;
        rectW = 8 * pixMulti;
        rectH = 5 * pixMulti;
        break;
        
      //left
      case 4:
        rectSpaceX = 11 * pixMulti;
        rectSpaceY = 4 * pixMulti;
        rectW = 5 * pixMulti;
        rectH = 8 * pixMulti;
        break;
    }
    updateRect(false);
    
  }
   
  private void makeImage() {
    
    // Heads read sprite entries 1 to 4 and links read entries 5 to 8, one entry per direction.
    int additional = 1;
    if(chainPiece >=0 ){
      additional = 5;
    }
    
    // Each entry is four ints. A head going right gets 4 * (2 + 1) - 4 = 8, reading indices 8 to
    // 11; a link going up gets 4 * (1 + 5) - 4 = 20, reading 20 to 23.
    int spriteSheetIndex = 4 *  (direction+additional) - 4;
    int tempLoc = ( Animator.getBoard().getHero().getMakeSecItems().
                    getSecSpriteLocation().get(Animator.heroSecItemIndexLocs.
                    get("Hookshot")))[spriteSheetIndex];
    imgLocation[0] = (short)tempLoc;
    spriteSheetIndex++;
    tempLoc = ( Animator.getBoard().getHero().getMakeSecItems().
                    getSecSpriteLocation().get(Animator.heroSecItemIndexLocs.
                    get("Hookshot")))[spriteSheetIndex];
    imgLocation[1] = (short)tempLoc;
    spriteSheetIndex++;
    tempLoc = ( Animator.getBoard().getHero().getMakeSecItems().
                    getSecSpriteLocation().get(Animator.heroSecItemIndexLocs.
                    get("Hookshot")))[spriteSheetIndex];
    imgLocation[2] = (short)tempLoc;
    spriteSheetIndex++;
    tempLoc = ( Animator.getBoard().getHero().getMakeSecItems().
                    getSecSpriteLocation().get(Animator.heroSecItemIndexLocs.
                    get("Hookshot")))[spriteSheetIndex];
    imgLocation[3] = (short)tempLoc;
  }

  @Override
  public void update() {
    
    // Head that is flying out or reeling in. The hero's rect position is read before moving, so
    // checkRemove compares against this frame's hero.
    if(chainPiece == -1 && !hookShotPullingHero)  {  
      
      int heroX = Animator.getBoard().getHero().getRectX();
      int heroY = Animator.getBoard().getHero().getRectY();
      
      if(active == false)
        speed = 0;
      else
        speed = realSpeed;
     
      // The multiplier is +1 while out and -1 while returning, so one switch moves the head either
      // way and itemSpeed drags hooked items along with it.
      byte multiplier = -1;
      if(isHookShotOut() == true)
        multiplier = 1;

      int itemSpeed = speed * multiplier;
      
      switch (direction) {
        //up
        case 1:
          y -= speed * multiplier;
          break;

        //right
        case 2:
          x += speed * multiplier;
          break;

        //down
        case 3:
          y += speed * multiplier;
          break;

        //left
        case 4:
          x -= speed * multiplier;
          break;
      }

      moveItems(direction, itemSpeed);

      // Distance only grows on the way out, so duration limits outward travel alone.
      if(isHookShotOut())
        distance += speed;

      // Spent range, or being more than a tile past the screen sides or bottom (or above 0 at the
      // top), turns the head back.
      if(distance > duration || x > Animator.screenW + Animator.scale 
              || x < -Animator.scale|| y > Animator.screenH + Animator.scale 
              || y < 0){
        hookShotOut = false;
      }

      updateRect(false);

      // A solid tile or the map edge also turns the head back; collision2local may set onTop as a
      // side effect.
      if(collision2local() == true || leavingArea() == true){
        hookShotOut = false;
      }

      // while reeling back in, checks if the hookshot has reached the hero
      if(!isHookShotOut()){
        // checkRemove runs only while returning, so a head still going out is never removed here.
        remove = checkRemove(heroX, heroY);

        if(remove){
          letHeroMove();
          
          Animator.getBoard().getClipHookshotChain().stop();
          // Hooked items are used only when the head reaches the hero, not at the moment they are
          // hooked.
          for(Items item : hookedItems ){
            item.useItem();
          }
        }
      }
    } else if(chainPiece == -1 && hookShotPullingHero == true){
        // While anchored, the head stays put and the hero moves instead. hookShotOut remains true
        // in this branch, so the multiplier is +1 and the hero travels in the shot direction
        // toward the anchor.
        Hero theHero = Animator.getBoard().getHero();
        if(active == false)
            speed = 0;
          else
            speed = realSpeed;

          byte multiplier = -1;
          if(isHookShotOut() == true)
            multiplier = 1;

          int itemSpeed = speed * multiplier;
          switch(direction){
              case 1:
                  theHero.setY( theHero.getY() - itemSpeed);
                  break;
               
               case 2:
                  theHero.setX(theHero.getX() + itemSpeed);
                  break;
                  
               case 3:
                  theHero.setY(theHero.getY() + itemSpeed);
                  break;
               
               case 4:
                  theHero.setX(theHero.getX() - itemSpeed);
                  break;
          }

        updateRect(false);

      // Uses the hero's position rather than its rect position, unlike the reeling branch, and
      // compares it with the anchor's edge.
      remove = checkRemove( theHero.getX() , theHero.getY());
      if(remove){
        letHeroMove();     
        Animator.getBoard().getClipHookshotChain().stop();
      }
    } else {//IF THIS IS THE CHAIN
      
      // Link branch: same spacing as the link constructor, recomputed each frame so the link
      // follows the moving head.
      int spacer = (8 * chainPiece) * Animator.pixMulti;
      
      switch (direction){
      //up
      case 1:
        x = hookLead.getX();
        y = hookLead.getY() + Animator.scale + spacer;
        break;

      //right
      case 2:
        x = hookLead.getX() - Animator.scale - spacer;
        y = hookLead.getY();
        break;

      //down
      case 3:
        x = hookLead.getX();
        y = hookLead.getY() - Animator.scale - spacer;
        break;

      //left
      case 4:
        x = hookLead.getX() + Animator.scale + spacer;
        y = hookLead.getY();
        break;
      } 
   
    }
    
    // Links mirror the head's flags here, so addRemoveChains below sees the head's current state.
    if(chainPiece >=0 ){
      hookShotOut = hookLead.isHookShotOut();
      hookShotPullingHero = hookLead.isHookShotPullingHero();
    }
    
    // Both calls run for heads and links: addRemoveChains grows the chain on the head and removes
    // links, and itemCollision returns at once for links.
    addRemoveChains();
    itemCollision();
  }
  /**
   * Undoes the hero lock: act, attack, knockback and weapon attack are re-enabled and hookshotting
   * ends.
   */
  private void letHeroMove(){
      Animator.getBoard().getHero().setCanAct(true);
      Animator.getBoard().getHero().setCanAtk(true);
      Animator.getBoard().getHero().setCanKnockBack(true);
      Animator.getBoard().getHero().setHookshotting(false);
      Animator.getBoard().getHero().setWeaponAtk(true);
  }  
   
  /**
   * Restarts one clip from its first frame, stopping it first if it is running. Code 1 is the
   * first shield-hit clip, used on wall hits, and 2 is the hooked clip; only these two codes are
   * passed in this class.
   */
  private void playSounds(byte soundNum){
        if(Animator.playSounds == false){return;}

        Clip theClip = null;

        if(soundNum == 1){
            theClip = Animator.getBoard().getClipheroShieldHit()[0];
        } else if(soundNum == 2){
            theClip = Animator.getBoard().getClipHookshotHooked();
        } 

        if(theClip.isRunning()){
            theClip.stop();
        }

        theClip.setFramePosition(0);
        theClip.start();

    }

  /**
   * Loops the whole chain clip (end point -1) without restarting it if it is already playing.
   * update stops it when the head is removed.
   */
  private void playChainSound() {
        if(Animator.playSounds == false){return;}
        if(Animator.getBoard().getClipHookshotChain().isRunning() == false){
            Animator.getBoard().getClipHookshotChain().setLoopPoints(0, -1);
            Animator.getBoard().getClipHookshotChain().loop(Clip.LOOP_CONTINUOUSLY);
        }
        
    }
  /**
   * Decides whether the head is done, comparing the given hero position with either the anchor or
   * the head's own rect.
   */
  private boolean checkRemove(int heroX, int heroY){
        
    int heroW = Animator.getBoard().getHero().getRectW();
    int heroH = Animator.getBoard().getHero().getRectH();
        
    // Pulling case: true once the hero's leading edge meets the anchor. For right travel with
    // heroX 300, heroW 40 and anchor x 340, 340 >= 340 ends the pull.
    if(hookShotPullingHero == true){
        switch(direction){
             case 1:                 
                 if(heroY <= hookedItem.getRect().getY()){
                     return true;
                 }
                    break;

                case 2:
                 if(heroX + heroW >= hookedItem.getRect().getX()){
                     System.out.println( "heroX = " + heroX + " heroW = " + heroW 
                             + " hookedItem.getRect().getX() = " + hookedItem.getRect().getX() 
                             + " hookedItem.getRectW() " + hookedItem.getRectW() );
                     return true;
                 } 
                    break;

                case 3:
                 if(heroY + heroH >= hookedItem.getRect().getY() + hookedItem.getRectH()){
                        return true;
                    }
                    break;

                case 4:
                    if(heroX <= hookedItem.getRect().getX()){
                        return true;
                    }
                    break;
            }  
    } else {
        // Returning case: true once the head's rect is back within a tile of the hero; for up
        // travel that is when rect y reaches heroY or below.
        switch(direction){
             case 1:                 
                    if(rect.getY() >= heroY){
                        return true;
                    }
                    break;

                case 2:
                    if(rect.getX() <= heroX + Animator.scale){
                        return true;
                    }
                    break;

                case 3:
                    if(rect.getY() <= heroY + Animator.scale){
                        return true;
                    }
                    break;

                case 4:
                    if(rect.getX() + rect.getWidth() >= heroX){
                        return true;
                    }
                    break;
            }  
    }
    
       
    return false;
  }
  
  /**
   * Returns true at the first blocking tile, meaning one with a rect, not see-through and not
   * marked to ignore the hookshot. Tiles that only have bulletsOnTop set onTop and do not stop the
   * head.
   */
  private boolean collision2local(){
    for(MapMain mapCol : Animator.getBoard().getMapCollisionDomain()){
        if(mapCol.isNoRect() == false 
                && mapCol.getSeeThrough() == false 
                && mapCol.getIgnoreHookshot() == false 
                && mapCol.getRect().intersects(this.rect)){
            playSounds((byte)1);

            return true;

        } else if(mapCol.isBulletsOnTop() == true
                && rectXW >= mapCol.getX() 
                && x <= mapCol.getX() + Animator.scale
                && rectYH >= mapCol.getY() 
                && y <= mapCol.getY() + Animator.scale){
            System.out.println("setting ontop " + this);
            System.out.println("rectXW " + rectXW  + " mapCol.getX() " 
                    + mapCol.getX() + " rectYH " + rectYH 
                    + " mapCol.getY() " + mapCol.getY());
            onTop = true;
        } 
    }
    return false;
  }
  
  /**
   * Off-map test against the layer-3 corner tiles: past the bottom-right tile's far edge, or with
   * x or y plus 11 sprite pixels still short of the top-left tile.
   */
  private boolean leavingArea() {   
    MapMain mapTL = Animator.getBoard().getMapMainArrayL3().get(Animator.getBoard().getMapCornerTL());
    MapMain mapBR = Animator.getBoard().getMapMainArrayL3().get(Animator.getBoard().getMapCornerBR());

    if (x + rect.getWidth() > mapBR.getX() + Animator.scale
            || x + (11 * Animator.pixMulti) < mapTL.getX()
            || y + (11 * Animator.pixMulti) < mapTL.getY() 
            || y + rect.getHeight() > mapBR.getY() + Animator.scale) {      
      return true;
      
    } else {
      return false;
    }
  
  }
  
  /**
   * Runs only on the head and skips items already hooked or any hit while pulling the hero.
   */
  private void itemCollision(){
     if(chainPiece != -1) {return;}
    
     
     for(Items item : Animator.getBoard().getItemsArray()){
         if(item.getHookable() != 0){
             if(item.getRect().intersects(rect)
                     && hookedItems.contains(item) == false 
                     && hookShotPullingHero == false){
                 // A hookable-1 item is taken on the way back as well as on the way out, since
                 // this check ignores hookShotOut.
                 if(item.getHookable() == 1){
                     hookedItems.add(item);
                     alignItem(item);
                     hookShotOut = false;  
                 } 
                 // A hookable-2 item anchors only while the head is still going out.
                 if(hookShotOut == true && item.getHookable() == 2) {
                     System.out.println("hookshot hooked");
                     Animator.getBoard().getHero().setHookshotting(true);
                     hookShotPullingHero = true;                     
                     hookedItem = item;
                     playSounds((byte)2);
                 }
             }
         }      
     }
  }
  
  /**
   * Shifts every hooked item by the head's signed step, so carried items keep their offset from
   * the head.
   */
  private void moveItems(short direction,int itemSpeed){
    
      for(Items item : hookedItems){
            switch(direction){
               case 1:
                  item.setY( item.getY() - itemSpeed );
                  break;
               
               case 2:
                  item.setX( item.getX() + itemSpeed );
                  break;
               case 3:
                  item.setY( item.getY() + itemSpeed );
                  break;
               
               case 4:
                  item.setX( item.getX() - itemSpeed );
                  break;
            }
        }
  }

  /**
   * Snaps the item on the travel axis to 5 sprite pixels behind the head; the other axis is left
   * unchanged.
   */
  private void alignItem(Items item) {
    switch (direction) {
      //up
      case 1:
        item.setY(y + (5 * Animator.pixMulti));
        break;

      //right
      case 2:
        item.setX(x - (5 * Animator.pixMulti));
        break;

      //down
      case 3:
        item.setY(y - (5 * Animator.pixMulti));
        break;

      //left
      case 4:
        item.setX(x + (5 * Animator.pixMulti));
        break;
    }
  }

  /**
   * Head going out: adds at most one link index per frame. Links that are reeling in or pulling:
   * each removes itself once it passes the hero's rect origin.
   */
  private void addRemoveChains() {
    
    int heroX = Animator.getBoard().getHero().getRectX();
    int heroY = Animator.getBoard().getHero().getRectY();
    
    if (chainPiece == -1 && isHookShotOut() == true) {
      int spacer = 8 * Animator.pixMulti;

      switch (direction) {
        //up
        case 1:

          // With heroY 400, scale 64, y 100 and pixMulti 4 (spacer 32), (400 - 64 - 100) / 32 = 7,
          // so the head index climbs from -1 up to 7, one step per frame.
          if (chainPieceHead < ((heroY - Animator.scale - y) / spacer)) {
            chainPieceHead += 1;
            hookshotChainLinkPiece.hookshotHead = this;
            hookshotChainLinkPiece.chainPiece = chainPieceHead;
          }
          break;

        //right
        case 2:
          if (chainPieceHead < ((x - (heroX + Animator.scale)) / spacer)) {
            chainPieceHead += 1;
            hookshotChainLinkPiece.hookshotHead = this;
            hookshotChainLinkPiece.chainPiece = chainPieceHead;
          }
          break;

        //down
        case 3:
          if (chainPieceHead < ((y - (heroY + Animator.scale)) / spacer)) {
            chainPieceHead += 1;
            hookshotChainLinkPiece.hookshotHead = this;
            hookshotChainLinkPiece.chainPiece = chainPieceHead;
          }
          break;

        //left
        case 4:
          if (chainPieceHead < ((heroX - Animator.scale - x) / spacer)) {
            chainPieceHead += 1;
            hookshotChainLinkPiece.hookshotHead = this;
            hookshotChainLinkPiece.chainPiece = chainPieceHead;
          }
          break;
      }
    } else {
      // Links are removed when the head is returning or pulling the hero, never while the head is
      // still going out.
      if(chainPiece >= 0 && (isHookShotOut() == false || hookShotPullingHero == true)) {
        switch(direction){
          //up
          case 1:
            if(y >= heroY) {
              remove = true;
            }
            break;
            
          //right
          case 2:
            if(x <= heroX) {
              remove = true;
            }
            break;
            
          //down
          case 3:
            if(y <= heroY) {
              remove = true;
            }
            break; 
            
          //left
          case 4:
            if(x >= heroX) {
              remove = true;
            }
            break;
        default:
      }  
    } 
    }
    
  }
  

   
}
