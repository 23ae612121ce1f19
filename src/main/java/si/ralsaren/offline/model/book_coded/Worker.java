/*
 * Maps one row of tFA_Workers to an object and back, using the Entity base helpers for queries and
 * saving. Static methods read lists or single workers by SQL, and saveAll writes each in turn
 * through save, which builds ContentValues via putContentValues, while putToContainer supplies the
 * field values. loadFromCursor fills the stored fields by column name when a row is read. The
 * selected flag and list position are transient, so Java serialization drops them; callers set
 * them, and getSelectedWorkerID then turns the chosen workers into a list of user ids. The
 * delimiter methods build text in which each value is followed by a carriage return.
 */
package si.ralsaren.offline.model.book_coded;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.farming.livestock.model.IDelimiterInterface;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.entity.IJsonifiable;
import si.ralsaren.offline.util.BundleUtil;

public class Worker extends Entity implements Serializable, IDelimiterInterface, IJsonifiable {

    public final static String TABLE = "tFA_Workers";
    public final static String ID = "anQId";
    private static final long serialVersionUID = -1842398801820893107L;
    private long anQId;
    private String acWorker;
    private String acName;
    private String acSurname;
    private int anUserId;
    private String acWorkerByUserId;
    /**
     * Transient, so a deserialized Worker comes back unselected at position 0; neither this nor
     * mPosition is written by putToContainer.
     */
    private transient boolean selected;
    private transient int mPosition;
    /**
     * Boxed, so it can stay null; it is not among the values putToContainer writes or
     * loadFromCursor reads.
     */
    private Double anTime;
    private String acIsSelected;

    public Worker(String acWorker) {
        this.acWorker = acWorker;
    }

    public Worker(String acWorker, boolean selected) {
        this.acWorker = acWorker;
        this.selected = selected;
    }

    public Worker() {
    }


    public static ArrayList<Worker> getAll() {
        return _queryAll(TABLE, ID, Worker.class, "SELECT * FROM " + TABLE, null);
    }

    public static ArrayList<Worker> getAllWithAnUserId() {
        // Rows whose anUserId is NULL or 0 are skipped, so only workers linked to a nonzero user
        // id come back.
        return _queryAll(TABLE, ID, Worker.class, "SELECT * FROM " + TABLE + " WHERE anUserId is not null AND anUserId != 0", null);
    }

    /**
     * Keeps list order and duplicates: for workers A (selected, anUserId 5), B (not selected, 7)
     * and C (selected, 5) the result is [5, 5]. The list must not be null, or the loop throws
     * NullPointerException.
     */
    public static ArrayList<Integer> getSelectedWorkerID(ArrayList<Worker> workers) {
        ArrayList<Integer> listWorkersID = new ArrayList<>();
        for (Worker worker : workers) {
            if (worker.isSelected()) {
                listWorkersID.add(worker.getAnUserId());
            }
        }
        return listWorkersID;
    }


    /**
     * The id is appended straight into the SQL text as a number, and the first matching row is
     * returned.
     */
    public static Worker getWorkerByAnUserId(int anUserId) {
        return _queryFirst(TABLE, ID, Worker.class, "SELECT * FROM " + TABLE + " WHERE anUserId = " + anUserId, null);
    }

    /**
     * A null list does nothing; otherwise each worker is saved in list order, one save call per
     * element.
     */
    public static void saveAll(ArrayList<Worker> entities) {

        if (entities != null) {
            for (Worker entity : entities) {
                entity.save();
            }
        }
    }

    @Override
    public Worker get(String idxStr) {
        // Looks a worker up by its key column, passing idxStr as a bound argument rather than in
        // the SQL text.
        return _queryFirst(TABLE, ID, Worker.class, "SELECT * FROM " + TABLE + " WHERE " + ID + " = ?", new String[]{idxStr});
    }

    public String getAcIsSelected() {
        return acIsSelected;
    }

    public void setAcIsSelected(String acIsSelected) {
        this.acIsSelected = acIsSelected;
    }

    public String getAcName() {
        return acName;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcSurname(String acSurname) {
        this.acSurname = acSurname;
    }

    public String getAcWorker() {
        return acWorker;
    }

    public void setAcWorker(String acWorker) {
        this.acWorker = acWorker;
    }

    public String getAcWorkerByUserId() {
        return acWorkerByUserId;
    }

    public Double getAnTime() {
        return anTime;
    }

    public void setAnTime(Double anTime) {
        this.anTime = anTime;
    }

    public void setAcWorkerByUserId(String acWorkerByUserId) {
        this.acWorkerByUserId = acWorkerByUserId;
    }

    public int getAnUserId() {
        return anUserId;
    }

    public void setAnUserId(int anUserId) {
        this.anUserId = anUserId;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return acWorker;
    }

    public void setAnQId(long anQId) {
        this.anQId = anQId;
    }

    /**
     * Two values, each followed by a carriage return: acWorker "W1" with anTime 2.5 gives
     * "W1\r2.5\r", and a null anTime is written as the text "null".
     */
    public String toStringWithDelimiterWorkerHrs() {
        return acWorker + "\r" + anTime + "\r";

    }

    @Override
    public String toStringWithDelimiter() {
        return acWorker + "\r";
    }

    public String toStringWithDelimiterHrs() {
        return anTime + "\r";
    }

    @Override
    public void markSent() {
    }

    @Override
    protected void putToContainer(BundleUtil b, boolean shortMode, boolean sendMode) {
        // Six fields go into the container; anTime, acIsSelected and the transient fields are left
        // out.
        b.put("anQId", anQId);
        b.put("acWorker", acWorker);
        b.put("acName", acName);
        b.put("acSurname", acSurname);
        b.put("anUserId", anUserId);
        b.put("acWorkerByUserId", acWorkerByUserId);

    }


    @Override
    public void save() {
        ContentValues cv = new ContentValues();
        putContentValues(cv, true);
        _save(TABLE, ID, cv);
    }


    @Override
    public void loadFromCursor(Cursor c) {
        // The key column goes into the inherited id; each value is found by column name, so the
        // column order of the query does not matter.
        id = c.getLong(c.getColumnIndex("anQId"));
        acWorker = DbUtil.getString(c, "acWorker");
        acName = DbUtil.getString(c, "acName");
        acSurname = DbUtil.getString(c, "acSurname");
        anUserId = DbUtil.getInteger(c, "anUserId");
        acWorkerByUserId = DbUtil.getString(c, "acWorkerByUserId");
    }
}
