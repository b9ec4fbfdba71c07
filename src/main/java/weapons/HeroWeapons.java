package weapons;

/**
 * One weapon's name, number, weight and five upgrade values, as read by MakeWeapons.
 */
public class HeroWeapons {

    private int wepNum;
    private String wepName;
    private int weight;

    private int upgarde1;
    private int upgarde2;
    private int upgarde3;
    private int upgarde4;
    private int upgarde5;

    public HeroWeapons(String wepName, int wepNum, int weight, int upgarde1, int upgarde2, int upgarde3, int upgarde4, int upgarde5){

        this.wepName = wepName;
        this.wepNum = wepNum;
        this.weight = weight;

        this.upgarde1 = upgarde1;
        this.upgarde2 = upgarde2;
        this.upgarde3 = upgarde3;
        this.upgarde4 = upgarde4;
        this.upgarde5 = upgarde5;

        weight = weight - upgarde3;

    }

    public String getWepName(){return wepName;}
    public int getWepNum() {return wepNum;}
    public int getWeight(){return weight;}
    public int getupgarde1() {return upgarde1;}
    public int getupgarde2() {return upgarde2;}
    public int getupgarde3() {return upgarde3;}
    public int getupgarde4() {return upgarde4;}
    public int getupgarde5() {return upgarde5;}

    /**
     * Setters change only upgrade values; name, number and weight stay as constructed.
     */
    public void setUpgrade1(int upgarde1) {this.upgarde1 = upgarde1;};
    public void setUpgrade2(int upgarde2) {this.upgarde2 = upgarde2;};
    public void setUpgrade3(int upgarde3) {this.upgarde3 = upgarde3;};
    public void setUpgrade4(int upgarde4) {this.upgarde4 = upgarde4;};
    public void setUpgrade5(int upgarde5) {this.upgarde5 = upgarde5;};


}
