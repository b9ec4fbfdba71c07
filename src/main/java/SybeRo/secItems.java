/*
 * Holds one secondary item's name, number, effect and four upgrade values as parsed by
 * makeSecItems; name, number and effect are fixed at construction, while the upgrade values can be
 * changed through setters.
 */
package SybeRo;

public class secItems {
	private int secNum;

	private String secName;
	private int effect;
	private int upgrade1; 
	private int upgrade2; 
	private int upgrade3; 
	private int upgrade4;
	
	/**
	 * Takes the name before the number, the order makeSecItems passes them in.
	 */
	public secItems(String secName, int secNum, int effect, int upgrade1, int upgrade2, int upgrade3, int upgrade4) {
		this.secName = secName;
		this.secNum = secNum;
		this.effect = effect;
		this.upgrade1 = upgrade1;
		this.upgrade2 = upgrade2;
		this.upgrade3 = upgrade3;
		this.upgrade4 = upgrade4;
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
		return upgrade1;
	}
	public int getUpgrade2() {
		return upgrade2;
	}
	public int getUpgrade3() {
		return upgrade3;
	}
	public int getUpgrade4() {
		return upgrade4;
	}
	
	public void setUpgrade1(int upgrade1) {
		this.upgrade1 = upgrade1;
	}

	public void setUpgrade2(int upgrade2) {
		this.upgrade2 = upgrade2;
	}
	public void setUpgrade3(int upgrade3) {
		this.upgrade3 = upgrade3;
	}
	public void setUpgrade4(int upgrade4) {
		this.upgrade4 = upgrade4;
	}
	
}
