package weapons;

import Engine.Animator;

/**
 * Short-lived blast that can damage enemies and heroes, drawn as a four-frame animation.
 */
public class Explosion extends WeaponHit {

    int counter = 0;

    short imgFrame = 1;

    public Explosion(int x, int y, int damage, Boolean doSound, int explosionType, int explosionSize) {
        super(x, y);

        this.damage = damage;

        // enemies can get hit by explosion
        enemyHit = true;

        // heroes can get hit by explosion
        heroHit = true;

        // set image
        imgNum = 3;

        // pass along what type of explosion this is
        wepNum = explosionType;

        // set explosion size
        this.explosionSize = explosionSize;

        createRect();

        if (doSound) {
            playSound();
        }

    }

    public void playSound() {

        if (Animator.playSounds) {
            // Starts only when idle, so explosions overlapping in time share one playing sound
            // instead of restarting it.
            if (!Animator.getBoard().clipBombExplode.isRunning()) {
                Animator.getBoard().clipBombExplode.setFramePosition(0); // Must always rewind!
                Animator.getBoard().clipBombExplode.start();
            }
        }
    }

    // create explostion rectangle
    private void createRect() {

        int pixMulti = Animator.pixMulti;

        // explosion rect always same size
        // rect x,y,h,w * pixMulti

        rectSpaceX = 0 * pixMulti;
        rectSpaceY = 0 * pixMulti;

        // Matches the 16-pixel sprite frames chosen in setImg, scaled by pixMulti.
        rectW = Animator.imgSize * pixMulti;
        rectH = Animator.imgSize * pixMulti;
    }

    // explostion aniamtion, one numerical frame number selects the image
    private void setImg(short num) {

        switch (num) {
            // Frames sit side by side on one 16-pixel row; frame n starts at x = (n - 1) * 16.
            case 1:
                imgLocation[0] = 0; // x1
                imgLocation[1] = 128; // y1
                imgLocation[2] = 16; // x2
                imgLocation[3] = 144; // y2
                break;

            case 2:
                imgLocation[0] = 16; // x1
                imgLocation[1] = 128; // y1
                imgLocation[2] = 32; // x2
                imgLocation[3] = 144; // y2
                break;

            case 3:
                imgLocation[0] = 32; // x1
                imgLocation[1] = 128; // y1
                imgLocation[2] = 48; // x2
                imgLocation[3] = 144; // y2
                break;

            case 4:
                imgLocation[0] = 48; // x1
                imgLocation[1] = 128; // y1
                imgLocation[2] = 64; // x2
                imgLocation[3] = 144; // y2
                break;
        }

        updateRect(false);

    }

    @Override
    public void update() {

        // The frame advances every 10 updates: frames 1 to 4 at counts 0, 10, 20 and 30, then
        // removal at 40, so setImg is never called past frame 4.
        if (counter % 10 == 0) {
            setImg(imgFrame);
            imgFrame++;
        }

        counter++;

        if (counter >= 40) {
            remove = true;
        }

        updateRect(false);
        collision2();

    }

}
