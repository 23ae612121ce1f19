package si.ralsaren.farming.livestock.tools;

import java.util.ArrayList;

import si.ralsaren.db_room.model.SetResursRoom;

/** Callback for selected tools */
public interface ISelectedTools {

    /**
     * Called with the list of selected tools
     * @param tools list of {@link SetResursRoom}
     */
    void onToolsSelected(ArrayList<SetResursRoom> tools);
}
