/*
 * Holds the UserWrapper rows; the setter keeps a reference to the list it is given, not a copy.
 */
package si.ralsaren.metos.model;

import java.util.ArrayList;

public class User {
	
	private ArrayList<UserWrapper> ReturnDataSet;

	public ArrayList<UserWrapper> getReturnDataSet() {
		return ReturnDataSet;
	}

	public void setReturnDataSet(ArrayList<UserWrapper> returnDataSet) {
		ReturnDataSet = returnDataSet;
	}

	
}
