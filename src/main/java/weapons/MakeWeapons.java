/*
 * Builds the hero weapon list by reading the classpath resource /weapons/WeaponsFile line by line.
 * Each record gives one value per line (name, number, weight, then upgrades 1 to 5) and ends with
 * a "--" line, which turns the values gathered so far into a HeroWeapons. A separate fixed list of
 * sprite coordinates is filled in the constructor; both lists are exposed through getters.
 */
package weapons;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import mapClass.MakeMaps;

public class MakeWeapons {

    private ArrayList<HeroWeapons> heroWeaponsArray = new ArrayList<>();
    /**
     * Fixed list of seven four-number arrays, filled in code and independent of the file contents.
     */
    private ArrayList<Integer[]> wepSpriteLocation = new ArrayList<>();

    public MakeWeapons() {

        // location of all weapon images
        wepSpriteLocation.add(new Integer[] { 48, 80, 64, 96 });
        wepSpriteLocation.add(new Integer[] { 80, 64, 96, 80 });
        wepSpriteLocation.add(new Integer[] { 0, 48, 16, 64 });
        wepSpriteLocation.add(new Integer[] { 48, 48, 64, 64 });
        wepSpriteLocation.add(new Integer[] { 112, 48, 128, 64 });
        wepSpriteLocation.add(new Integer[] { 96, 48, 112, 64 });
        wepSpriteLocation.add(new Integer[] { 80, 48, 96, 64 });

        // Position of the current line within its record, reset to 0 by each "--" separator.
        int currentLine = 0; // current line count of file for which weapon property

        String wepName = "";
        // Declared outside the loop, so a record with fewer than eight value lines keeps the
        // previous weapon's values for the lines it lacks.
        int wepNum = 0, weight = 0, upgrade1 = 0, upgrade2 = 0, upgrade3 = 0, upgrade4 = 0, upgrade5 = 0;

        String wepFile = "src/weapons/WeaponsFile";

        BufferedReader reader = null;

        String line;

        // find weaponArray file, break up into array
        try {
            // Reads from the classpath rather than the path in wepFile, which only appears in the
            // error message; a missing resource makes reader setup fail and lands in the catch.
            InputStream is = MakeMaps.class.getResourceAsStream("/weapons/WeaponsFile");
            reader = new BufferedReader(new InputStreamReader(is));

            while ((line = reader.readLine()) != null) {

                String[] word = line.split(" ");

                // A "--" read before any name does not close a record; it falls to the switch and,
                // at position 0, becomes the name itself.
                if (line.equals("--") && !wepName.equals("")) {

                    currentLine = 0;

                    // on next line after the values for last weapon
                    heroWeaponsArray.add(new HeroWeapons(wepName, wepNum, weight, upgrade1, upgrade2, upgrade3,
                            upgrade4, upgrade5));
                    // Skips the increment so the next line is read as position 0, the next name. A
                    // final record with no trailing "--" is never added.
                    continue;
                }

                // one item per line in weaponsFile
                // see weaponsFile for order of properites

                switch (currentLine) {
                    // Only the first space-separated token is used; an empty line yields an empty
                    // token that parseInt rejects, and lines past the eighth match no case.
                    case 0: // read wep name
                        wepName = word[0];
                        break;
                    case 1: // read wep number
                        wepNum = Integer.parseInt(word[0]);
                        break;
                    case 2: // read weight
                        weight = Integer.parseInt(word[0]);
                        break;
                    case 3: // read upgrade1
                        upgrade1 = Integer.parseInt(word[0]);
                        break;
                    case 4: // read upgrade2
                        upgrade2 = Integer.parseInt(word[0]);
                        break;
                    case 5: // read upgrade3
                        upgrade3 = Integer.parseInt(word[0]);
                        break;
                    case 6: // read upgrade4
                        upgrade4 = Integer.parseInt(word[0]);
                        break;
                    case 7: // read upgrade5
                        upgrade5 = Integer.parseInt(word[0]);
                        break;
                }

                currentLine++;
            }

            reader.close();

        } catch (Exception e) {
            // Any failure stops reading, but weapons added before it stay in the list.
            System.err.format("Exception occurred trying to read '%s'.", wepFile);
            e.printStackTrace();
        }

    }

    public ArrayList<HeroWeapons> getHeroWeaponsArray() {
        // Returns the live list, so changes made by callers affect this instance.
        return this.heroWeaponsArray;
    }

    public ArrayList<Integer[]> getWepSpriteLocation() {
        return this.wepSpriteLocation;
    }

}
