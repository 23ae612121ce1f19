/*
 * Holds a list of untyped org.json JSONObject rows as they are, with no typed fields and no
 * conversion.
 */
package si.ralsaren.metos.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class LatestData {

	ArrayList<JSONObject> ReturnDataSet;

	public ArrayList<JSONObject> getReturnDataSet() {
		return ReturnDataSet;
	}

	public void setReturnDataSet(ArrayList<JSONObject> returnDataSet) {
		ReturnDataSet = returnDataSet;
	}

	
	
}
