/*
 * Holds the StationWraper rows; the setter stores the caller's list itself rather than a copy.
 */
package si.ralsaren.metos.model;

import java.util.ArrayList;

public class Station {

	private ArrayList<StationWraper> ReturnDataSet;

	public ArrayList<StationWraper> getReturnDataSet() {
		return ReturnDataSet;
	}

	public void setReturnDataSet(ArrayList<StationWraper> returnDataSet) {
		ReturnDataSet = returnDataSet;
	}

}
