/*
 * Carries a general work item holder and a pasture one together. Both start null, and nothing here
 * requires that only one is set.
 */
package si.ralsaren.farming.agriculture.model;

public class WorkItemWrapper {
 
	WorkItemAddGson workItemAddGson;
	WorkItemAddPastureGson workItemAddPastureGson;
	
	public WorkItemAddGson getWorkItemAddGson() {
		return workItemAddGson;
	}

	public WorkItemAddPastureGson getWorkItemAddPastureGson() {
		return workItemAddPastureGson;
	}

	public void setWorkItemAddGson(WorkItemAddGson workItemAddGson) {
		this.workItemAddGson = workItemAddGson;
	}

	public void setWorkItemAddPastureGson(WorkItemAddPastureGson workItemAddPastureGson) {
		this.workItemAddPastureGson = workItemAddPastureGson;
	}
}
