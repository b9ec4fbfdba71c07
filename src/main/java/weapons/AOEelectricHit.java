/*
 * Models a timed electric area hit, flagged to hit heroes, that follows the enemy which created it
 * and drives the board's shared electric attack clip. The constructor offsets its position, copies
 * its stats and restarts the clip. Each update advances a counter seeded from the attack charge,
 * then flags removal and stops the clip once the counter passes the duration, and finally
 * re-anchors the position on the source enemy.
 */
package weapons;

import Engine.Animator;

import mivaRix.Enemies;

import java.awt.Point;

public class AOEelectricHit extends WeaponHit {

    int duration;

    // 1/2 scale, used for changing xy values of created rectangle
    static int halfScale = Animator.scale / 2;

    Enemies sourceEnemy;

    public AOEelectricHit(int x, int y, int damage, int duration, int AOERange, int attackCharge, Point AOEPoint,
            Enemies sourceEnemy) {

        // Shifts the origin up and left by halfScale per range step; with halfScale 16 and
        // AOERange 3, an x of 100 becomes 52.
        super(x + halfScale * -AOERange, y + halfScale * -AOERange);

        heroHit = true;
        active = true;
        wepNum = 100;

        this.damage = damage;
        this.duration = duration;
        this.AOERange = AOERange;
        this.AOEPoint = AOEPoint;
        this.sourceEnemy = sourceEnemy;
        wepAttackCounter = attackCharge;

        imgLocation[0] = 0;
        imgLocation[1] = 0;
        imgLocation[2] = 40;
        imgLocation[3] = 40;

        playSound();

    }

    @Override
    public void update() {

        wepAttackCounter++;

        // With a starting charge c, removal comes on update duration - c + 1; a charge of 0 and
        // duration 60 ends on the 61st update.
        if (wepAttackCounter > this.duration) {
            remove = true;
            stopSound();
        }

        updatePosition();

    }

    // keep the area centered on the enemy that caused it
    private void updatePosition() {

        x = (int) (sourceEnemy.getEnemyPoint().getX() + halfScale * -this.AOERange);
        y = (int) (sourceEnemy.getEnemyPoint().getY() + halfScale * -this.AOERange);

    }

    private void playSound() {
        if (Animator.getBoard().getClipWepElecAttack().isRunning()) {

            Animator.getBoard().getClipWepElecAttack().stop();
        }
        Animator.getBoard().getClipWepElecAttack().setFramePosition(0);
        Animator.getBoard().getClipWepElecAttack().start();
    }

    private void stopSound() {
        Animator.getBoard().getClipWepElecAttack().stop();
    }

}
