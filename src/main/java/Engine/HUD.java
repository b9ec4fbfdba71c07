/*
 * Keeps the status-display images and location arrays that other code reads through getters, and
 * keeps the weapon and secondary-item slots in step with the hero. The constructor stores the
 * display origin and loads four images once. Each update call moves the two quick-slot heights one
 * step toward their raised or resting position, then refreshes the ammo and item-count text. That
 * text lives in the board's shared fontArray, at entries 1 and 2, so this class writes visibility,
 * words and colour into objects that other code also uses.
 */
package Engine;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;

public class HUD {

    /**
     * Each image is read once by loadImage from the constructor; if its read throws an
     * IOException, the field stays null.
     */
    protected Image image;
    protected Image imgHealth;
    protected Image imgHealthContainers;
    protected Image HUDitems;

    /**
     * Filled in place by checkHeroWep and checkHeroSecItem; when the hero's selection hits a
     * switch default, the arrays keep whatever values were last written.
     */
    private int[] imgBulletLoc = new int[4];
    private int[] imgSecItemLoc = new int[4];

    private Boolean showBullet = false;
    private boolean showSecItem = false;



    private int x;
    private int y;

    /**
     * Both slot heights start at their resting value of 12 * scale, and update moves them between
     * that and the raised value of 10 * scale.
     */
    private int quickWepY = 12 * Animator.scale;
    private int quickSecY = 12 * Animator.scale;
    /**
     * Two tables of five four-int rows, handed out unchanged by getHudHealth and getHudHealth2;
     * nothing in this class reads them.
     */
    private int[][] hudHealth = {
                                    {18,0*16,19,5},
                                    {15,0*16,17,5},
                                    {11,0*16,14,5},
                                    {6,0*16,10,5},
                                    {0,0*16,5,5}
    };
    private int[][] hudHealth2 = {
                                  {9,21,10,26},
                                  {8,21,10,26},
                                  {7,21,10,26},
                                  {6,21,10,26},
                                  {5,21,10,26}
    };

    private int[] HUDcoin = {0,0,16,16};
    private int[] HUDwepSlot = {16,0,32,16};
    private int[] HUDwepSlot2 = {32,0,48,16};

    /**
     * Loading the images here means a HUD has its images, or nulls on failure, before the first
     * update call.
     */
    public HUD(int x, int y) {

        this.x = x;
        this.y = y;

        loadImage();
    }

    /**
     * The order inside matters only per slot: each height is moved before its text is refreshed,
     * and the weapon slot is handled before the secondary slot.
     */
    public void update(){

        //UPDATE BOUNCING QUICK SLOTS
        if(Animator.getBoard().getHero().isQuickWep() && quickWepY > 10 * Animator.scale){
            // The step is not clamped, so the height can pass the 10 * scale or 12 * scale bound
            // by up to one step before the guard stops further movement.
            quickWepY -= 20 * (Animator.pixMulti / 4);
        } else if(!Animator.getBoard().getHero().isQuickWep() && quickWepY < 12 * Animator.scale){
            quickWepY += 20 * (Animator.pixMulti / 4);
        }

        //CHECK WEP AMMO
        checkHeroWep();

        //UPDATE QUICK SEC ITEM
        if(Animator.getBoard().getHero().isQuickSec() && quickSecY > 10 * Animator.scale){
            quickSecY -= 20 * (Animator.pixMulti / 4);
        } else if(!Animator.getBoard().getHero().isQuickSec() && quickSecY < 12 * Animator.scale){
            quickSecY += 20 * (Animator.pixMulti / 4);
        }

        //CHECK SEC ITEM COUNTS
        checkHeroSecItem();

    }

    /**
     * Each image has its own try block, so a failed read of one file still lets the rest load.
     */
    private void loadImage() {

        try {
            image = ImageIO.read(getClass().getClassLoader().getResource("HUD/hud.png"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            imgHealth = ImageIO.read(getClass().getClassLoader().getResource("HUD/healthItems.png"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            imgHealthContainers = ImageIO.read(getClass().getClassLoader().getResource("HUD/healthContainers.png"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            HUDitems = ImageIO.read(getClass().getClassLoader().getResource("HUD/HUDItems.png"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the four location values for the selected weapon, then shows or hides the ammo text in
     * fontArray entry 1.
     */
    private void checkHeroWep() {
        int heroWep = Animator.getBoard().getHero().getHeroWep();
        int[] heroBullets = Animator.getBoard().getHero().getBullets();

        // Only weapons 2 to 6 have locations; any other value leaves imgBulletLoc as it was.
        switch (heroWep) {
            case 2 -> {
                imgBulletLoc[0] = 16;
                imgBulletLoc[1] = 32;
                imgBulletLoc[2] = 32;
                imgBulletLoc[3] = 48;
            }
            case 3 -> {
                imgBulletLoc[0] = 64;
                imgBulletLoc[1] = 96;
                imgBulletLoc[2] = 80;
                imgBulletLoc[3] = 112;
            }
            case 4 -> {
                imgBulletLoc[0] = 112;
                imgBulletLoc[1] = 96;
                imgBulletLoc[2] = 128;
                imgBulletLoc[3] = 112;
            }
            case 5 -> {
                imgBulletLoc[0] = 112;
                imgBulletLoc[1] = 32;
                imgBulletLoc[2] = 128;
                imgBulletLoc[3] = 48;
            }
            case 6 -> {
                imgBulletLoc[0] = 48;
                imgBulletLoc[1] = 16;
                imgBulletLoc[2] = 64;
                imgBulletLoc[3] = 32;
            }
            default -> {
            }
        }

        // Weapons 0 and 1 hide the ammo count; from 2 upward the bullets array is read at heroWep
        // - 2, so weapon 4 with bullets {10, 3, 7} shows "x7".
        if(heroWep > 1){
            showBullet = true;
            Animator.getBoard().fontArray.get(1).setVisible(true);
            String []wordBullets = {"x" + heroBullets[heroWep - 2]};
            Animator.getBoard().fontArray.get(1).setWords(wordBullets);

        } else{
            showBullet = false;

            Animator.getBoard().fontArray.get(1).setVisible(false);
        }
    }

    /**
     * Chooses the location for secondary items 1 and 2, then fills fontArray entry 2 with a count
     * whose source depends on which named item the hero holds.
     */
    private void checkHeroSecItem() {
        int heroSec = Animator.getBoard().getHero().getHeroSec();

        switch (heroSec) {
            case 1 -> {

                imgSecItemLoc[0] = 32;
                imgSecItemLoc[1] = 0;
                imgSecItemLoc[2] = 48;
                imgSecItemLoc[3] = 16;
            }
            case 2 -> {

                imgSecItemLoc[0] = 16;
                imgSecItemLoc[1] = 0;
                imgSecItemLoc[2] = 32;
                imgSecItemLoc[3] = 16;
            }
            default -> {
            }
        }

        // The three lookups compare an int with a map value, which unboxes it, so
        // heroSecItemIndexLocs must hold the keys C4, Syringe and Shield or this throws a
        // NullPointerException.
        if(heroSec == Animator.heroSecItemIndexLocs.get("C4")){

            int heroC4Count = Animator.getBoard().getHero().getHeroC4().get("C4Count");
            showSecItem = true;
            Animator.getBoard().fontArray.get(2).setVisible(true);
            String []wordBullets = {"x" + heroC4Count};
            Animator.getBoard().fontArray.get(2).setWords(wordBullets);
        }else if(heroSec == Animator.heroSecItemIndexLocs.get("Syringe")){

            // The C4 and Syringe branches set no colour, so entry 2 keeps the colour last set here
            // or elsewhere.
            int heroSyringeCount = Animator.getBoard().getHero().getHeroSyringe().getRemainingHeal();
            showSecItem = true;
            Animator.getBoard().fontArray.get(2).setVisible(true);
            String []wordBullets = {"x" + heroSyringeCount};
            Animator.getBoard().fontArray.get(2).setWords(wordBullets);
        }else if(heroSec == Animator.heroSecItemIndexLocs.get("Shield")){

            int heroShieldCount = Animator.getBoard().getHero().getHeroShield().getShieldHP();
            showSecItem = true;
            // The two colour conditions are exact opposites, so exactly one branch runs: an active
            // shield with HP above 0 is shown in white; otherwise it is shown in red.
            if((heroShieldCount > 0 && Animator.getBoard().getHero().getHeroShield().isShieldActive())) {
                Animator.getBoard().fontArray.get(2).setColor("white");
            }else if ((heroShieldCount < 1 || !Animator.getBoard().getHero().getHeroShield().isShieldActive())) {
                // Forcing the count to 0 makes an inactive shield read "x0" even when it still has
                // HP left.
                heroShieldCount = 0;
                Animator.getBoard().fontArray.get(2).setColor("red");
            }
            Animator.getBoard().fontArray.get(2).setVisible(true);
            String []wordBullets = {"x" + heroShieldCount};
            Animator.getBoard().fontArray.get(2).setWords(wordBullets);
        }else{
            // Any other secondary item hides the count and clears the flag.
            showSecItem = false;
            Animator.getBoard().fontArray.get(2).setVisible(false);
        }
    }



    public Image getImage() {
        return image;
    }
    public Image getImgHealth() {return imgHealth;}

    public Image getImgHealthContainers() {return imgHealthContainers;}

    public int[] getHUDcoin() {return HUDcoin;}

    public int getX() {return x;}

    public int getY() {return y;}

    public int[][] getHudHealth2() {return hudHealth2;}

    public int[][] getHudHealth() {return hudHealth;}

    public Image getHUDitems() {return HUDitems;}

    public int[] getHUDwepSlot() {return HUDwepSlot;}

    public int[] getHUDwepSlot2() {return HUDwepSlot2;}

    public int getQuickWepY() {return quickWepY;}

    public int getQuickSecY() {return quickSecY;}

    /**
     * The getters return the arrays themselves, so a caller that writes into one changes the state
     * of this HUD.
     */
    public int[] getImgBulletLoc() {return imgBulletLoc;}

    public Boolean getShowBullet() {return showBullet;}

    public int[] getImgSecItemLoc() {return imgSecItemLoc;}

    public boolean isShowSecItem() {return showSecItem;}


}
