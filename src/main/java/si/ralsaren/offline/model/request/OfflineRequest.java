/*
 * Stores a request that could not be sent yet as a row of tFA_OfflineRequest, so it can be listed,
 * sent later and removed. The full constructor captures the operation name, title texts, date,
 * JSON payload and a Context; save then sets the offlineAlreadySent preference to false and
 * inserts the row. Rows come back through getAll, get or getAllFromRequestOperationName, which
 * fill each object in loadFromCursor, and delete or deleteRequestWithAnQId removes one by key. The
 * outcome fields isSent, isSuccess and the two error messages are not part of putToContainer or
 * loadFromCursor.
 */
package si.ralsaren.offline.model.request;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.offline.database.DbSession;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.entity.IJsonifiable;
import si.ralsaren.offline.util.BundleUtil;

public class OfflineRequest extends Entity implements Serializable, IJsonifiable {

    public final static String TABLE = "tFA_OfflineRequest";
    public final static String ID = "anQId";
    private static final long serialVersionUID = 444120464245390382L;
    private long anQId;
    private String requestOperationName;
    private String requestTitle;
    private String requestSubtitle;
    private String requestDate;
    private String json;
    /**
     * Only the six-argument constructor sets this, and save needs it to open the preferences.
     */
    private Context mContext;
    private boolean isSent;
    /**
     * Boxed, so it stays null until setIsSuccess is called, apart from true and false.
     */
    private Boolean isSuccess;
    private String errorMessage;
    private String errorJsonMessage;




    public OfflineRequest(Context context, String requestOperationName, String requestTitle, String requestSubtitle, String json, String requestDate ) {
        this.requestOperationName = requestOperationName;
        this.requestTitle = requestTitle;
        this.requestSubtitle = requestSubtitle;
        this.requestDate = requestDate;
        this.json = json;
        mContext = context;


    }

    public OfflineRequest() {
    }

    /**
     * Deletes by key without loading the entity first; the key is concatenated into the SQL text.
     */
    public  static void deleteRequestWithAnQId (Long anQId) {
        DbSession dbSession = DbSession.getSession();
        String sql = "DELETE FROM " + TABLE + " WHERE " + ID + " = " + anQId;
        dbSession.soloDb().execSQL(sql);
    }

    public static ArrayList<OfflineRequest> getAll() {
        return _queryAll(TABLE, ID, OfflineRequest.class, "SELECT * FROM " + TABLE, null);
    }

    public static ArrayList<OfflineRequest> getAllFromRequestOperationName(String requestOperationName) {
        // String.valueOf turns a null name into the text "null", so a null argument matches only
        // rows holding that literal text.
        return _queryAll(TABLE, ID, OfflineRequest.class, "SELECT * FROM " + TABLE + " WHERE requestOperationName = ?", new String[]{String.valueOf(requestOperationName)});
    }

    @Override
    public void markSent() {
    }

    @Override
    public OfflineRequest get(String idxStr) {
        return _queryFirst(TABLE, ID, OfflineRequest.class, "SELECT * FROM " + TABLE + " WHERE " + ID + " = ?", new String[]{idxStr});
    }

    @Override
    protected void putToContainer(BundleUtil b, boolean shortMode, boolean sendMode) {
        b.put(ID, anQId);
        b.put(ID, anQId);
        b.put("requestOperationName", requestOperationName);
        b.put("requestTitle", requestTitle);
        b.put("requestSubtitle", requestSubtitle);
        b.put("requestDate", requestDate);
        b.put("json", json);
    }

    @Override
    public void save() {
        // The preference is set before the row is written, so it is already false even if the
        // insert then fails.
        new PreferenceManager(mContext).setBoolPrefs("offlineAlreadySent", false);
        ContentValues cv = new ContentValues();
        putContentValues(cv, true);
        _saveAutoincrement(TABLE, ID, cv);
    }

    @Override
    public void loadFromCursor(Cursor c) {
        // The key is copied into both the inherited id and the local anQId; delete relies on the
        // local field.
        id = c.getLong(c.getColumnIndex("anQId"));
        anQId = c.getLong(c.getColumnIndex("anQId"));
        requestOperationName = DbUtil.getString(c, "requestOperationName");
        requestTitle = DbUtil.getString(c, "requestTitle");
        requestSubtitle = DbUtil.getString(c, "requestSubtitle");
        requestDate = DbUtil.getString(c, "requestDate");
        json = DbUtil.getString(c, "json");
    }

    @Override
    public void delete() {
        // Binds anQId as an argument; on an object never loaded and never given setAnQId the field
        // is 0.
        DbSession.getSession().soloDb().delete(TABLE, ID + " = ?", new String[]{String.valueOf(anQId)});
    }

    public long getAnQId() {
        return anQId;
    }

    public String getRequestTitle() {
        return requestTitle;
    }

    public String getRequestSubtitle() {
        return requestSubtitle;
    }

    public String getRequestDate() {
        return requestDate;
    }


    public String getJson() {
        return json;
    }



    public String getRequestOperationName() {
        return requestOperationName;
    }

    public void setAnQId(long anQId) {
        this.anQId = anQId;
    }

    public boolean getIsSent() {
        return isSent;
    }

    public void setIsSent(boolean sent) {
        isSent = sent;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean success) {
        isSuccess = success;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorJsonMessage(String errorJsonMessage) {
        this.errorJsonMessage = errorJsonMessage;
    }

    public String getErrorJsonMessage() {
        return errorJsonMessage;
    }


}
