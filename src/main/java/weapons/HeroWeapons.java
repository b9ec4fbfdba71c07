/*
 * Holds one weapon's name, number, weight and five upgrade values as read from the weapons file.
 * Only the upgrades can change after construction, through their setters.
 */
package weapons;

public class HeroWeapons {

    private int wepNum;
    private String wepName;
    private int weight;

    /**
     * Filled by MakeWeapons from the fourth through eighth lines of each weapon record, in that
     * order.
     */
    private int upgrade1;
    private int upgrade2;
    private int upgrade3;
    private int upgrade4;
    private int upgrade5;

    public HeroWeapons(String wepName, int wepNum, int weight, int upgrade1, int upgrade2, int upgrade3, int upgrade4, int upgrade5){

        this.wepName = wepName;
        this.wepNum = wepNum;
        this.weight = weight;

        this.upgrade1 = upgrade1;
        this.upgrade2 = upgrade2;
        this.upgrade3 = upgrade3;
        this.upgrade4 = upgrade4;
        this.upgrade5 = upgrade5;

        weight = weight - upgrade3;

    }

    public String getWepName(){return wepName;}
    public int getWepNum() {return wepNum;}
    public int getWeight(){return weight;}
    public int getUpgrade1() {return upgrade1;}
    public int getUpgrade2() {return upgrade2;}
    public int getUpgrade3() {return upgrade3;}
    public int getUpgrade4() {return upgrade4;}
    public int getUpgrade5() {return upgrade5;}

    /**
     * Each setter replaces its upgrade value outright and changes no other field, including
     * weight.
     */
    public void setUpgrade1(int upgrade1) {this.upgrade1 = upgrade1;};
    public void setUpgrade2(int upgrade2) {this.upgrade2 = upgrade2;};
    public void setUpgrade3(int upgrade3) {this.upgrade3 = upgrade3;};
    public void setUpgrade4(int upgrade4) {this.upgrade4 = upgrade4;};
    public void setUpgrade5(int upgrade5) {this.upgrade5 = upgrade5;};


}
