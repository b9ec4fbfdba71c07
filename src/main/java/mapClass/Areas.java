/*
 * Pairs an area name with two MapMain values; the constructor sets only the name and mapTL,
 * leaving mapBR null until setMapBR.
 */
package mapClass;

import Engine.MapMain;

public class Areas {
	
	private String areaName;
	private MapMain mapTL;
	private MapMain mapBR;
	
	public Areas(String areaName, MapMain mapTL) {
		this.areaName = areaName;
		this.mapTL = mapTL;
	}
	
	public String getAreaName() {
		return areaName;
	}
	
	public MapMain getMapTL() {
		return mapTL;
	}

	public MapMain getMapBR() {
		return mapBR;
	}
	
	public void setMapBR(MapMain mapBR) {
		this.mapBR = mapBR;
	}

}
