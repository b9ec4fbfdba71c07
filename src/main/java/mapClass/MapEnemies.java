package mapClass;

/**
 * An enemy marked on the map (secret E), held until the items are placed and then built by
 * MakeMaps.createEnemies.
 */
public class MapEnemies {
	
	private String tag;
	private int x;
	private int y;
	
	public MapEnemies(String tag, int x, int y) {
		this.tag = tag;
		this.x = x;
		this.y = y;
	}
	
	public String getTag() {
		return tag;
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}

}
