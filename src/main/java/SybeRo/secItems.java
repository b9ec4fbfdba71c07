package SybeRo;

/**
 * Holds one parsed secondary item. Name, number and effect are fixed after construction. The four
 * upgrade values can be changed through their setters.
 */
public class secItems {
	private int secNum;

	private String secName;
	private int effect;
	private int upgarde1; 
	private int upgarde2; 
	private int upgarde3; 
	private int upgarde4;
	
	public secItems(String secName, int secNum, int effect, int upgarde1, int upgarde2, int upgarde3, int upgarde4) {
		this.secName = secName;
		this.secNum = secNum;
		this.effect = effect;
		this.upgarde1 = upgarde1;
		this.upgarde2 = upgarde2;
		this.upgarde3 = upgarde3;
		this.upgarde4 = upgarde4;
	}

	public int getSecNum() {
		return secNum;
	}
	public String getSecName() {
		return secName;
	}
	
	public int getEffect() {
		return effect;
	}

	public int getUpgrade1() {
		return upgarde1;
	}
	public int getUpgrade2() {
		return upgarde2;
	}
	public int getUpgrade3() {
		return upgarde3;
	}
	public int getUpgrade4() {
		return upgarde4;
	}
	
	public void setUpgrade1(int upgarde1) {
		this.upgarde1 = upgarde1;
	}

	public void setUpgrade2(int upgarde2) {
		this.upgarde2 = upgarde2;
	}
	public void setUpgrade3(int upgarde3) {
		this.upgarde3 = upgarde3;
	}
	public void setUpgrade4(int upgarde4) {
		this.upgarde4 = upgarde4;
	}
	
}
