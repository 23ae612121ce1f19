/*
 * Pairs a name with a list of integer ids on top of Entity; deletePantheonChanges hands a whole
 * list of such objects to the inherited _deletePantheonChanges.
 */
package si.ralsaren.offline.model;

import java.util.ArrayList;

import si.ralsaren.offline.entity.Entity;

public class DeletedObjects extends Entity {
    private String name;
    private ArrayList<Integer> deletedAnQids;

    public DeletedObjects() {
    }

    public DeletedObjects(String name, ArrayList<Integer> deletedAnQIds) {
        this.name = name;
        this.deletedAnQids = deletedAnQIds;
    }

    public ArrayList<Integer> getDeletedAnQId() {
        return deletedAnQids;
    }

    public void setDeletedAnQIds(ArrayList<Integer> deletedAnQIds) {
        this.deletedAnQids = deletedAnQIds;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null list is ignored, so the inherited call only ever receives a non-null list, while an
     * empty one still goes through.
     */
    public void deletePantheonChanges(ArrayList<DeletedObjects> deletedObjectsArrayList) {
        if (deletedObjectsArrayList != null) {
            _deletePantheonChanges(deletedObjectsArrayList);
        }
    }
}
