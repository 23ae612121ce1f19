/*
 * Writes the held cellar list inside one database session, then stores syncDate as a sync
 * preference; if any save throws, the preference write is skipped.
 */
package si.ralsaren.farming.winery.model;

import java.util.ArrayList;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.offline.database.DbSession;

public class BookCodedOfflineWinery {
	
	private ArrayList<Cellar> wineCellars;
	
	public void saveAll(String syncDate){
		
		DbSession.begin();
		try {
			Cellar.saveAll(wineCellars);
			DbSession.success();
		} finally {
			DbSession.end();
		}
		PreferenceManager prefsManager = new PreferenceManager(DataLabFarming.appContext);
		prefsManager.setSyncPrefs("syncDateBookCodedWinery", syncDate);
		
	}
}
