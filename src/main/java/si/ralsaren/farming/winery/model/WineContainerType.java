/*
 * Maps rows of the tFA_SetWineContainerType table to objects and back. getAll reads every row
 * through _queryAll, keyed on the anQId column, and loadFromCursor fills one instance per row.
 * save builds ContentValues with putContentValues and hands them to _save with the same table and
 * key column; putToContainer supplies the five column values. getDescription gives the name to
 * code that works through GenericAdapterObject.
 */
package si.ralsaren.farming.winery.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import si.ralsaren.farming.misc.custom_widgets.GenericAdapterObject;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class WineContainerType extends Entity implements GenericAdapterObject
{
    /**
     * Key column name, used by getAll and save as the key and by loadFromCursor to read both id
     * and anQId.
     */
    private static final String ID = "anQId";
    private static final String TABLE = "tFA_SetWineContainerType";

    private String acCode;
    private int anQId;
    private String acName;
    private String acType;
    private String acIsDouble;

    public static ArrayList<WineContainerType> getAll()
    {

        return _queryAll(TABLE, ID, WineContainerType.class, "SELECT * FROM " + TABLE, null);
    }

    /**
     * A null or empty list is a no-op; otherwise each element is saved on its own call, in list
     * order.
     */
    public static void saveAll(ArrayList<WineContainerType> objs)
    {
        if (objs != null && !objs.isEmpty())
        {
            for (WineContainerType obj : objs)
            {
                obj.save();
            }
        }
    }

    public String getAcCode() {
        return acCode;
    }

    @Override
    public String getDescription() {
        return acName;
    }

    @Override
    public void loadFromCursor(Cursor c) {
        // The entity id and the anQId field both come from the anQId column.
        id = c.getLong(c.getColumnIndex(ID));
        anQId = c.getInt(c.getColumnIndex(ID));
        acCode = DbUtil.getString(c, "acCode");
        acName = DbUtil.getString(c, "acName");
        acType = DbUtil.getString(c, "acType");
        acIsDouble = DbUtil.getString(c, "acIsDouble");
    }

    /**
     * The includeId and enableNullValues flags are not consulted here, so all five columns are
     * written on every call.
     */
    @Override
    protected void putToContainer(BundleUtil container, boolean includeId, boolean enableNullValues)
    {
        // Writes the anQId field, which loadFromCursor sets from the anQId column.
        container.put("anQId", anQId);
        container.put("acCode", acCode);
        container.put("acName", acName);
        container.put("acType", acType);
        container.put("acIsDouble", acIsDouble);
    }

    @Override
    public void save() {
        ContentValues cv = new ContentValues();
        putContentValues(cv, true);
        _save(TABLE, ID, cv);
    }
}
