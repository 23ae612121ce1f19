package si.ralsaren.farming.agriculture.workitem.add.tools;

import java.util.ArrayList;

import si.ralsaren.db_room.model.SetResursRoom;

/**
 * Interface that must be implemented from any activity that can invoke
 * {@link WorkItemToolsDialog}
 */
public interface ISelectedTools {
	/**
	 * Receives the full tools list with each item's selected flag updated, not only the checked
	 * items.
	 */
	void onToolsSelected(ArrayList<SetResursRoom> selectedItems);
}
