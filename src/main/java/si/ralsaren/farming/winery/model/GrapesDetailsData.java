/*
 * Carries fixed assets, received grape stock and workers as three lists with getters only; nothing
 * here assigns them, so they stay null unless filled by other means.
 */
package si.ralsaren.farming.winery.model;

import java.util.ArrayList;

import si.ralsaren.offline.model.book_coded.Worker;

public class GrapesDetailsData {
	
	private ArrayList<FixedAsset> fixedAssets;
	private ArrayList<CellarGrapes> receivedGrapes;
	private ArrayList<Worker> workers; 
	
	public ArrayList<FixedAsset> getFixedAssets() {
		return fixedAssets;
	}
	public ArrayList<CellarGrapes> getReceivedGrapes() {
		return receivedGrapes;
	}
	public ArrayList<Worker> getWorkers() {
		return workers;
	}
	
	
}
