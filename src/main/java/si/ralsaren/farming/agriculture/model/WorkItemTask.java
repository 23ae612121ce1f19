/*
 * Holds a work item type as a code and a name, and builds a fixed ordered list of types whose
 * names come from a source list.
 */
package si.ralsaren.farming.agriculture.model;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.farming.R;

public class WorkItemTask implements Serializable {
	private static final long serialVersionUID = -2595630675205874148L;
	private String acType, acName;

	public WorkItemTask(String acType, String acName) {
		this.acType = acType;
		this.acName = acName;
	}

	/**
	 * A linear scan that returns the name of the first entry whose type matches ignoring case, or
	 * the text "Something is wrong" when none matches. An entry with a null type throws.
	 */
	public static String getAcNameForList(ArrayList<WorkItemTask> list, String acType) {
		for(int i = 0; i < list.size(); i++) {
			WorkItemTask task = list.get(i);
			if (task.getAcType().equalsIgnoreCase(acType)) {
				return task.getAcName();
			}
		}
		return "Something is wrong";
	}
 
	/**
	 * The order comes from this method, not from list. With isLot true the result is SOW, FERT,
	 * PROT, TRMP, TSKM, TSKO, MOW, HARV (eight entries); otherwise TRMT replaces TRMP and TSKM
	 * (seven entries). For workItemType "V" the SOW name comes from the string resources instead
	 * of list.
	 */
	public static ArrayList<WorkItemTask> sortArray(Context context, ArrayList<WorkItemTask> list, String workItemType, boolean isLot) {
		ArrayList<WorkItemTask> result = new ArrayList<WorkItemTask>();
		if (workItemType.equalsIgnoreCase("V")) {
			WorkItemTask task = new WorkItemTask("SOW", context.getString(R.string.agriculture_wi_sow));
			result.add(task);
		} else {
			WorkItemTask task = new WorkItemTask("SOW", getAcNameForList(list, "SOW"));
			result.add(task);
		}
		WorkItemTask task = new WorkItemTask("FERT", getAcNameForList(list, "FERT"));
		result.add(task);
		task = new WorkItemTask("PROT", getAcNameForList(list, "PROT"));
		result.add(task);
		if (isLot) {
			task = new WorkItemTask("TRMP", getAcNameForList(list, "TRMP"));
			result.add(task);
			task = new WorkItemTask("TSKM", getAcNameForList(list, "TSKM"));
		} else {
			task = new WorkItemTask("TRMT", getAcNameForList(list, "TRMT"));
		}
		// Adds TSKM when isLot is true, else TRMT; TRMP was already added inside the branch.
		result.add(task);
		task = new WorkItemTask("TSKO", getAcNameForList(list, "TSKO"));
		result.add(task);
		task = new WorkItemTask("MOW", getAcNameForList(list, "MOW"));
		result.add(task);
		task = new WorkItemTask("HARV", getAcNameForList(list, "HARV"));
		result.add(task);
		return result;
	}
	
	public String getAcName() {
		return acName;
	}

	public String getAcType() {
		return acType;
	}

	public void setAcName(String acName) {
		this.acName = acName;
	}

	public void setAcType(String acType) {
		this.acType = acType;
	}

	@Override
	public String toString() {
		return acType +", "+acName;
	}
}
