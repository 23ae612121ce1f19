/*
 * Holds the option lists a work item form offers for selection: workers, tools, protection
 * forecasts, PermanentType entries, warehouses, WorkItemTask entries and WorkItemOperation
 * entries. Each list starts null, and the setters store the caller's list reference. Changes to
 * that list therefore show up here, and the getters hand back the same object.
 */
package si.ralsaren.farming.agriculture.model;

import java.util.ArrayList;

import si.ralsaren.offline.model.book_coded.Worker;

public class WorkItemFormSpinners {
	private ArrayList<Worker> WorkersList;
	private ArrayList<Tool> ToolList;
	/**
	 * Fields such as ProtectOnForecast and WareHouse are named like their types. A bare name used
	 * as an expression in this class resolves to the field, while type positions still refer to
	 * the class.
	 */
	private ArrayList<ProtectOnForecast> ProtectOnForecast;
	private ArrayList<PermanentType> AgroTrmtType;
	private ArrayList<WareHouse> WareHouse;
	private ArrayList<WorkItemTask> SetOfAgroActivities;
	private ArrayList<WorkItemOperation> SetOfItemAgroActivities;


	public ArrayList<PermanentType> getAgroTrmtType() {
		return AgroTrmtType;
	}

	public ArrayList<ProtectOnForecast> getProtectOnForecast() {
		return ProtectOnForecast;
	}

	public ArrayList<WorkItemTask> getSetOfAgroActivities() {
		return SetOfAgroActivities;
	}

	public ArrayList<WorkItemOperation> getSetOfItemAgroActivities() {
		return SetOfItemAgroActivities;
	}

	public ArrayList<Tool> getToolList() {
		return ToolList;
	}

	public ArrayList<WareHouse> getWareHouse() {
		return WareHouse;
	}

	public ArrayList<Worker> getWorkersList() {
		return WorkersList;
	}

	public void setAgroTrmtType(ArrayList<PermanentType> agroTrmtType) {
		AgroTrmtType = agroTrmtType;
	}

	public void setProtectOnForecast(ArrayList<ProtectOnForecast> protectOnForecast) {
		ProtectOnForecast = protectOnForecast;
	}

	public void setSetOfAgroActivities(ArrayList<WorkItemTask> setOfAgroActivities) {
		SetOfAgroActivities = setOfAgroActivities;
	}

	public void setSetOfItemAgroActivities(ArrayList<WorkItemOperation> setOfItemAgroActivities) {
		SetOfItemAgroActivities = setOfItemAgroActivities;
	}

	public void setToolList(ArrayList<Tool> toolList) {
		ToolList = toolList;
	}

	public void setWareHouse(ArrayList<WareHouse> wareHouse) {
		WareHouse = wareHouse;
	}

	public void setWorkersList(ArrayList<Worker> workersList) {
		WorkersList = workersList;
	}

}
