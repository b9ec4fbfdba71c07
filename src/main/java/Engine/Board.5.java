package Engine;
import javax.swing.JPanel;

/**
 * Sound clip fields and the loadSounds method, which opens each audio resource and groups
 * the clips into arrays.
 */
public class Board extends JPanel implements Runnable
{
    /**
     * A scratch stream, reassigned for every file loaded in loadSounds. After loading it refers
     * only to the last stream opened.
     */
    private javax.sound.sampled.AudioInputStream audioStream;
    public javax.sound.sampled.Clip clipGetMajorItem, clipGameSave, clipGetScrewTech, clipGetHealth;
    /**
     * Each array holds two clips of the same file, one per copy, filled in loadSounds.
     */
    public javax.sound.sampled.Clip[] clipGetCoin = new javax.sound.sampled.Clip[2],
            clipGunshot = new javax.sound.sampled.Clip[2];
    public javax.sound.sampled.Clip clipKnife, clipShotGun, clipLaserGun, clipFlameThrower, clipBazooka,
            clipBombExplode, clipGunClick, clipGunReload, clipC4Beep;
    public javax.sound.sampled.Clip clipQuickMenuUp, clipQuickMenuDown;
    /**
     * Two clips of quickMenuSwitch.wav, so one play can overlap another.
     */
    public javax.sound.sampled.Clip[] clipQuickMenuSwitch = new javax.sound.sampled.Clip[2];
    public javax.sound.sampled.Clip clipMessage;
    public javax.sound.sampled.Clip clipHeroShieldDown;
    /**
     * Two clips of shieldHit.wav, so one play can overlap another.
     */
    public javax.sound.sampled.Clip[] clipHeroShieldHit = new javax.sound.sampled.Clip[2];
    public javax.sound.sampled.Clip clipHeroShieldUp;
    public javax.sound.sampled.Clip clipBurning;

    private javax.sound.sampled.Clip clipHeroHit, clipHeroDeath, clipEnemyHit;
    /**
     * Two clips of enemyBullet.wav, so one play can overlap another.
     */
    private javax.sound.sampled.Clip[] clipEnemyBullet = new javax.sound.sampled.Clip[2];
    private javax.sound.sampled.Clip clipEnemyKill, clipEnemyChargeWep,
            clipRobotAlert, clipDogGrowl, clipDogBark,
            clipWepElecCharge, clipWepElecAttack,
            clipWepSlimeAttackAlert1, clipWepSlimeAttack1,
            clipGlorkAlert, clipGlorkAttack,
            clipManHuh, clipManGrunt1, clipManLaugh1,
            clipBat1, clipFart1;
    private javax.sound.sampled.Clip clipHookshotChain, clipHookshotHooked;
    private javax.sound.sampled.Clip clipWaterfall, clipFountain, clipLava1;
    /**
     * Each array holds two clips of the same file. The six water-drop arrays are also reachable
     * through clipWaterDropAry.
     */
    private javax.sound.sampled.Clip[] clipRockBreak = new javax.sound.sampled.Clip[2],
            clipWaterDrop1 = new javax.sound.sampled.Clip[2], clipWaterDrop2 = new javax.sound.sampled.Clip[2],
            clipWaterDrop3 = new javax.sound.sampled.Clip[2], clipWaterDrop4 = new javax.sound.sampled.Clip[2],
            clipWaterDrop5 = new javax.sound.sampled.Clip[2], clipWaterDrop6 = new javax.sound.sampled.Clip[2];
    /**
     * Indexed [variant][copy]. Six water-drop variants with two copies each, sharing the same
     * array objects as clipWaterDrop1 to clipWaterDrop6.
     */
    private javax.sound.sampled.Clip[][] clipWaterDropAry;
    private javax.sound.sampled.Clip clipSecret;
    /**
     * Indexed [sound][copy]. Rows 0 to 3 are gameMenuOpen, gameMenuClose, gameMenuMove and
     * gameMenuUpgrade, and columns 0 and 1 are two clips of the same file.
     */
    private javax.sound.sampled.Clip[][] clipsGameMenu = new javax.sound.sampled.Clip[4][2];
    /**
     * A flat list of single-clip fields. It is set only when loadSounds reaches the end without an
     * exception, and is null until then.
     */
    private javax.sound.sampled.Clip[] clipsAll;
    /**
     * Groups the two-copy clip arrays. It holds the field arrays themselves, so it has two levels:
     * array, then copy.
     */
    private javax.sound.sampled.Clip[][] clipsAllArray;
    /**
     * A three-level grouping. It holds only the 4×2 menu grid.
     */
    private javax.sound.sampled.Clip[][][] clipsAllArray2;

    /**
     * All sounds load in one pass inside a single try. If any step throws, the rest of the method
     * is skipped. That covers a missing resource, an unsupported audio format, or no free audio
     * line. Clips after the failing one are not loaded by this call, and the grouping arrays at
     * the end are not built.
     */
    private void loadSounds()
    {
        try
        {
            // The class loader resolves the path from the classpath root, with no leading slash.
            // When the file is absent, getResource returns null, the stream cannot be read, and
            // loading ends in the catch below.
            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/GetMajorItem.wav"));
            // getClip can throw LineUnavailableException when no line is free. open loads the
            // whole sound into the clip, so it can be replayed without reading the file again.
            clipGetMajorItem = javax.sound.sampled.AudioSystem.getClip();
            clipGetMajorItem.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameSave.wav"));
            clipGameSave = javax.sound.sampled.AudioSystem.getClip();
            clipGameSave.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/getScrewTech.wav"));
            clipGetScrewTech = javax.sound.sampled.AudioSystem.getClip();
            clipGetScrewTech.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/getHealth.wav"));
            clipGetHealth = javax.sound.sampled.AudioSystem.getClip();
            clipGetHealth.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/coin7.wav"));
            // Two clips are opened on the same file. One Clip plays one instance at a time, so a
            // second clip lets a second play start while the first is still sounding. Every
            // two-element clip array below follows this pattern.
            clipGetCoin[0] = javax.sound.sampled.AudioSystem.getClip();
            clipGetCoin[0].open(audioStream);

            // Each copy gets its own stream. open reads the audio data out of the stream it is
            // given, so the stream used for the first copy cannot feed the second.
            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/coin7.wav"));
            clipGetCoin[1] = javax.sound.sampled.AudioSystem.getClip();
            clipGetCoin[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/soundPistol.wav"));
            clipGunshot[0] = javax.sound.sampled.AudioSystem.getClip();
            clipGunshot[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/soundPistol.wav"));
            clipGunshot[1] = javax.sound.sampled.AudioSystem.getClip();
            clipGunshot[1].open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/knifeHit.wav"));
            clipKnife = javax.sound.sampled.AudioSystem.getClip();
            clipKnife.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/shotty2.wav"));
            clipShotGun = javax.sound.sampled.AudioSystem.getClip();
            clipShotGun.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/laserGunShot.wav"));
            clipLaserGun = javax.sound.sampled.AudioSystem.getClip();
            clipLaserGun.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/flameThrower2.wav"));
            clipFlameThrower = javax.sound.sampled.AudioSystem.getClip();
            clipFlameThrower.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/bazooka.wav"));
            clipBazooka = javax.sound.sampled.AudioSystem.getClip();
            clipBazooka.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/bombexplosion.wav"));
            clipBombExplode = javax.sound.sampled.AudioSystem.getClip();
            clipBombExplode.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/gunClick.wav"));
            clipGunClick = javax.sound.sampled.AudioSystem.getClip();
            clipGunClick.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/reload.wav"));
            clipGunReload = javax.sound.sampled.AudioSystem.getClip();
            clipGunReload.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/C4Beep.wav"));
            clipC4Beep = javax.sound.sampled.AudioSystem.getClip();
            clipC4Beep.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/quickMenuUp.wav"));
            clipQuickMenuUp = javax.sound.sampled.AudioSystem.getClip();
            clipQuickMenuUp.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/quickMenuDown.wav"));
            clipQuickMenuDown = javax.sound.sampled.AudioSystem.getClip();
            clipQuickMenuDown.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/quickMenuSwitch.wav"));
            clipQuickMenuSwitch[0] = javax.sound.sampled.AudioSystem.getClip();
            clipQuickMenuSwitch[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/quickMenuSwitch.wav"));
            clipQuickMenuSwitch[1] = javax.sound.sampled.AudioSystem.getClip();
            clipQuickMenuSwitch[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/message.wav"));
            clipMessage = javax.sound.sampled.AudioSystem.getClip();
            clipMessage.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/burning.wav"));
            clipBurning = javax.sound.sampled.AudioSystem.getClip();
            clipBurning.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/heroHit.wav"));
            clipHeroHit = javax.sound.sampled.AudioSystem.getClip();
            clipHeroHit.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/heroHit.wav"));
            clipHeroHit = javax.sound.sampled.AudioSystem.getClip();
            clipHeroHit.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/heroDeath.wav"));
            clipHeroDeath = javax.sound.sampled.AudioSystem.getClip();
            clipHeroDeath.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/hookshotChain.wav"));
            clipHookshotChain = javax.sound.sampled.AudioSystem.getClip();
            clipHookshotChain.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/hookshotHooked.wav"));
            clipHookshotHooked = javax.sound.sampled.AudioSystem.getClip();
            clipHookshotHooked.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/shieldDown.wav"));
            clipHeroShieldDown = javax.sound.sampled.AudioSystem.getClip();
            clipHeroShieldDown.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/shieldHit.wav"));
            clipHeroShieldHit[0] = javax.sound.sampled.AudioSystem.getClip();
            clipHeroShieldHit[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/shieldHit.wav"));
            clipHeroShieldHit[1] = javax.sound.sampled.AudioSystem.getClip();
            clipHeroShieldHit[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/hero/shieldUp.wav"));
            clipHeroShieldUp = javax.sound.sampled.AudioSystem.getClip();
            clipHeroShieldUp.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/enemyHit.wav"));
            clipEnemyHit = javax.sound.sampled.AudioSystem.getClip();
            clipEnemyHit.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/enemyKill.wav"));
            clipEnemyKill = javax.sound.sampled.AudioSystem.getClip();
            clipEnemyKill.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/robotAlert.wav"));
            clipRobotAlert = javax.sound.sampled.AudioSystem.getClip();
            clipRobotAlert.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/enemyBullet.wav"));
            clipEnemyBullet[0] = javax.sound.sampled.AudioSystem.getClip();
            clipEnemyBullet[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/enemyBullet.wav"));
            clipEnemyBullet[1] = javax.sound.sampled.AudioSystem.getClip();
            clipEnemyBullet[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/chargeWep.wav"));
            clipEnemyChargeWep = javax.sound.sampled.AudioSystem.getClip();
            clipEnemyChargeWep.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/wepElecAttack.wav"));
            clipWepElecAttack = javax.sound.sampled.AudioSystem.getClip();
            clipWepElecAttack.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/wepElecCharge.wav"));
            clipWepElecCharge = javax.sound.sampled.AudioSystem.getClip();
            clipWepElecCharge.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/SlimeAttack1.wav"));
            clipWepSlimeAttack1 = javax.sound.sampled.AudioSystem.getClip();
            clipWepSlimeAttack1.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/SlimeAttackAlert1.wav"));
            clipWepSlimeAttackAlert1 = javax.sound.sampled.AudioSystem.getClip();
            clipWepSlimeAttackAlert1.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/dogGrowl.wav"));
            clipDogGrowl = javax.sound.sampled.AudioSystem.getClip();
            clipDogGrowl.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/dogBark.wav"));
            clipDogBark = javax.sound.sampled.AudioSystem.getClip();
            clipDogBark.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/glorkAlert.wav"));
            clipGlorkAlert = javax.sound.sampled.AudioSystem.getClip();
            clipGlorkAlert.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/glorkAttack.wav"));
            clipGlorkAttack = javax.sound.sampled.AudioSystem.getClip();
            clipGlorkAttack.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/enemy/manHuh.wav"));
            clipManHuh = javax.sound.sampled.AudioSystem.getClip();
            clipManHuh.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/manGrunt1.wav"));
            clipManGrunt1 = javax.sound.sampled.AudioSystem.getClip();
            clipManGrunt1.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/enemy/manLaugh1.wav"));
            clipManLaugh1 = javax.sound.sampled.AudioSystem.getClip();
            clipManLaugh1.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/enemy/bat1.wav"));
            clipBat1 = javax.sound.sampled.AudioSystem.getClip();
            clipBat1.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/enemy/fart1.wav"));
            clipFart1 = javax.sound.sampled.AudioSystem.getClip();
            clipFart1.open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterfall.wav"));
            clipWaterfall = javax.sound.sampled.AudioSystem.getClip();
            clipWaterfall.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/tiles/fountain.wav"));
            clipFountain = javax.sound.sampled.AudioSystem.getClip();
            clipFountain.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/tiles/lava1.wav"));
            clipLava1 = javax.sound.sampled.AudioSystem.getClip();
            clipLava1.open(audioStream);

            audioStream =
                    javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("sounds/tiles/secret.wav"));
            clipSecret = javax.sound.sampled.AudioSystem.getClip();
            clipSecret.open(audioStream);

            // Six water-drop variants follow, each loaded twice into its own two-element array.
            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop1.wav"));
            clipWaterDrop1[0] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop1[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop1.wav"));
            clipWaterDrop1[1] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop1[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop2.wav"));
            clipWaterDrop2[0] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop2[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop2.wav"));
            clipWaterDrop2[1] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop2[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop3.wav"));
            clipWaterDrop3[0] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop3[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop3.wav"));
            clipWaterDrop3[1] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop3[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop4.wav"));
            clipWaterDrop4[0] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop4[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop4.wav"));
            clipWaterDrop4[1] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop4[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop5.wav"));
            clipWaterDrop5[0] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop5[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop5.wav"));
            clipWaterDrop5[1] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop5[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop6.wav"));
            clipWaterDrop6[0] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop6[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/waterdrop6.wav"));
            clipWaterDrop6[1] = javax.sound.sampled.AudioSystem.getClip();
            clipWaterDrop6[1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/rockBreak.wav"));
            clipRockBreak[0] = javax.sound.sampled.AudioSystem.getClip();
            clipRockBreak[0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/tiles/rockBreak.wav"));
            clipRockBreak[1] = javax.sound.sampled.AudioSystem.getClip();
            clipRockBreak[1].open(audioStream);

            // Menu sounds fill clipsGameMenu row by row in the order open, close, move, upgrade,
            // with two copies per row.
            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuOpen.wav"));
            clipsGameMenu[0][0] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[0][0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuOpen.wav"));
            clipsGameMenu[0][1] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[0][1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuClose.wav"));
            clipsGameMenu[1][0] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[1][0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuClose.wav"));
            clipsGameMenu[1][1] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[1][1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuMove.wav"));
            clipsGameMenu[2][0] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[2][0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuMove.wav"));
            clipsGameMenu[2][1] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[2][1].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuUpgrade.wav"));
            clipsGameMenu[3][0] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[3][0].open(audioStream);

            audioStream = javax.sound.sampled.AudioSystem.getAudioInputStream(getClass().getClassLoader()
                    .getResource("sounds/menu/gameMenuUpgrade.wav"));
            clipsGameMenu[3][1] = javax.sound.sampled.AudioSystem.getClip();
            clipsGameMenu[3][1].open(audioStream);

            // Reached only when every load above has succeeded. It closes the stream held in
            // audioStream, which is the one read for the last menu clip.
            audioStream.close();

            // The groupings are built only after every clip above has loaded. clipsAll copies the
            // current value of each single-clip field. Built earlier, it would hold nulls, and a
            // field reassigned later does not change it. The array groupings hold the field arrays
            // themselves, so a change to an element of clipWaterDrop1 or the others shows through
            // them.
            clipWaterDropAry = new javax.sound.sampled.Clip[][]
                    {clipWaterDrop1, clipWaterDrop2, clipWaterDrop3, clipWaterDrop4,
                            clipWaterDrop5, clipWaterDrop6};

            // Single clips only. The two-copy arrays and the menu grid live in clipsAllArray and
            // clipsAllArray2 instead.
            clipsAll = new javax.sound.sampled.Clip[]
                    {
                            clipBazooka, clipBombExplode, clipBurning, clipC4Beep,
                            clipDogBark, clipDogGrowl, clipEnemyChargeWep, clipEnemyHit,
                            clipEnemyKill, clipFlameThrower, clipGetHealth, clipGetMajorItem,
                            clipGlorkAlert, clipGlorkAttack, clipGunClick, clipGunReload,
                            clipHeroHit, clipHeroShieldDown, clipHeroShieldUp,
                            clipHookshotChain, clipHookshotHooked, clipKnife, clipLaserGun,
                            clipManGrunt1, clipManHuh, clipManLaugh1, clipMessage,
                            clipQuickMenuDown, clipQuickMenuUp, clipRobotAlert,
                            clipShotGun, clipWaterfall, clipWepElecAttack, clipWepElecCharge,
                            clipWepSlimeAttack1, clipWepSlimeAttackAlert1, clipGetScrewTech,
                            clipFountain, clipGameSave, clipSecret, clipLava1,
                            clipBat1, clipFart1
                    };

            // Twelve two-element arrays. The six water-drop arrays here are the same objects that
            // clipWaterDropAry holds.
            clipsAllArray = new javax.sound.sampled.Clip[][]
                    {
                            clipEnemyBullet, clipGetCoin, clipGunshot,
                            clipHeroShieldHit, clipQuickMenuSwitch, clipRockBreak,
                            clipWaterDrop1, clipWaterDrop2, clipWaterDrop3,
                            clipWaterDrop4, clipWaterDrop5, clipWaterDrop6
                    };

            // Wraps clipsGameMenu in an outer array of length one, so walking three levels reaches
            // its 4×2 grid.
            clipsAllArray2 = new javax.sound.sampled.Clip[][][]
                    {
                            clipsGameMenu
                    };
        } catch(Exception ex)
        {
            // The exception is printed, not rethrown. loadSounds therefore returns normally even
            // when loading stopped early, and which fields are still null shows how far it got.
            System.out.println(ex.getMessage());
        }
    }
}
