/*
 * Holds the SensorWraper rows; the setter keeps the caller's own list, so later changes to that
 * list show through here.
 */
package si.ralsaren.metos.model;

import java.util.ArrayList;

public class Sensor {

	
	private ArrayList<SensorWraper> ReturnDataSet;

	public ArrayList<SensorWraper> getReturnDataSet() {
		return ReturnDataSet;
	}

	public void setReturnDataSet(ArrayList<SensorWraper> returnDataSet) {
		ReturnDataSet = returnDataSet;
	}

	
}
