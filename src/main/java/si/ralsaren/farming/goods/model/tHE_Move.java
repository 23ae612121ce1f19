/*
 * Represents a document header stored in tHE_Move and also serves as a parent row in an expandable
 * list whose children are its tHE_MoveItem lines. Static queries return headers sorted by key,
 * within a day range, or one page of one document type at a time. Another query returns the
 * pending offline requests for issue or receive slips. Items are not loaded with the header: the
 * no-argument setMoveItems must run before getMoveItems or getChildItemList can see them, and it
 * queries lines by the shared acKey. saveAll flags each header and saves it, then stores the sync
 * date.
 */
package si.ralsaren.farming.goods.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.entity.IJsonifiable;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.offline.util.BundleUtil;

public class tHE_Move extends Entity implements ParentListItem, Serializable, Comparable<tHE_Move>, IJsonifiable {
	private static final long serialVersionUID = 4868310920035936264L;
	private static final String TABLE = "tHE_Move";
	private static final String ID = "anQId";

	private long anQId;
	/**
	 * Marked transient, so Java serialization skips it. loadFromCursor and putToContainer still
	 * read and write it as the invoiceNumber column.
	 */
	private transient int invoiceNumber;

	private String acKey;
	private String acDocType;
	private String adDate;
	private String acReceiver;
	private String acIssuer;
	private double anValue;
	private String acPantheonSync;
	private double anForPay;
	private double anDiscount;
	private double anVAT;
	private String acPrsn3;
	
	/**
	 * Stays null until one of the setMoveItems methods assigns it.
	 */
	private ArrayList<tHE_MoveItem> moveItems;

	public static ArrayList<tHE_Move> getAll () {
		// Sorts by acKey descending as text, so the order is lexical, not numeric.
		return _queryAll(TABLE, ID, tHE_Move.class, "SELECT * FROM tHE_Move ORDER BY acKey desc", null);
	}

	/**
	 * Dokumenti zadnjih dni
	 */
	public static ArrayList<tHE_Move> getAllInTimeRange(int days) {
		// days is concatenated into the SQLite modifier, so 7 becomes '-7 days'. BETWEEN compares
		// adDate as text against datetime() output, so stored dates must use the same 'YYYY-MM-DD
		// HH:MM:SS' layout to match.
		return _queryAll(TABLE, ID, tHE_Move.class, "select * from tHE_Move where adDate BETWEEN datetime('now', '-" + days + " days') AND datetime('now', 'localtime'); ", null);
	}
	
	public static ArrayList<OfflineRequest> getAllOfflineRequests(String packingSlipType) {
		String sql = "";
		
		// The slip type picks the operation name. Issue slips read insertOfflinePackingSlip
		// requests and receive slips read insertOfflinePackingSlipReceiving requests.
		if(packingSlipType.equals(Constants.PACKING_SLIP_ISSUE_DOC_TYPE)) {
			sql = "SELECT * FROM tFA_OfflineRequest WHERE requestOperationName = 'insertOfflinePackingSlip'";
		} else if (packingSlipType.equals(Constants.PACKING_SLIP_RECEIVE_DOC_TYPE)) {
			sql = "SELECT * FROM tFA_OfflineRequest WHERE requestOperationName = 'insertOfflinePackingSlipReceiving'";
		}
		
		return _queryAll(OfflineRequest.TABLE, OfflineRequest.ID, OfflineRequest.class, sql, null);
	}
	
	/**
	 * limit and offset are concatenated into the SQL, while docType is bound. For offset 20 and
	 * limit 10, the query returns the 21st to 30th headers of that type, highest anQId first.
	 */
	public static ArrayList<tHE_Move> getPagging(int offset, int limit, String docType) {
		return _queryAll(TABLE, ID, tHE_Move.class, "select * from tHE_Move where acDocType = ? order by anQId desc " +
				"LIMIT " + limit + " OFFSET " + offset + ";", new String[] {String.valueOf(docType)});
	}
	
	public static void saveAll(ArrayList<tHE_Move> listData, String lastSync) {
		for (tHE_Move move : listData) {
			// Every header from this path is saved with acPantheonSync set to "T", whatever the
			// incoming object held.
			move.setAcPantheonSync("T");
			move.save();
		}
		
		// shrani datum
		PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
		// The date is stored under "syncDateMove" only after the loop has saved every header.
		preferenceManager.setSyncPrefs("syncDateMove", lastSync);
	}
	
	/**
	 * The arguments are compared in reverse, so sorting gives descending acKey order: "B" comes
	 * before "A".
	 */
	public static Comparator<tHE_Move> DocumentAcKeyComparator = new Comparator<tHE_Move>() {
		public int compare(tHE_Move s1, tHE_Move s2) {
			String moveKey1 = s1.getAcKey();
			String moveKey2 = s2.getAcKey();

			return moveKey2.compareTo(moveKey1);
		}

	};	

	public int compareTo(tHE_Move other) {

		return 0;
	}

	/**
	 * Instance method that uses none of this object's fields. It returns the stored header whose
	 * anQId equals the given string.
	 */
	public tHE_Move get(String id) {
		return  _queryFirst(TABLE, ID, tHE_Move.class, "SELECT * FROM tHE_Move WHERE anQId = ?", new String[] {id});
	}

	public String getAcDocType() {
		return acDocType;
	}

	public String getAcIssuer() {
		return acIssuer;
	}

	public String getAcKey() {
		return acKey;
	}

	public String getAcPantheonSync() {
		return acPantheonSync;
	}
	
	public String getAcPrsn3() {
		return acPrsn3;
	}

	public String getAcReceiver() {
		return acReceiver;
	}

	public String getAdDate() {
		return adDate;
	}

	public double getAnDiscount() {
		return anDiscount;
	}

	public double getAnForPay() {
		return anForPay;
	}

	public long getAnQId() {
		return anQId;
	}

	public double getAnVAT() {
		return anVAT;
	}

	public double getAnValue() {
		return anValue;
	}
	
	public tHE_Move getByAcKey(String acKey) {
		// Looks up a header by acKey rather than by anQId and returns the first match.
		return _queryFirst("tHE_Move", "anQId", tHE_Move.class, "SELECT * FROM tHE_Move WHERE acKey = ?", new String[] {String.valueOf(acKey)});
	}

	public List<?> getChildItemList() {
		// The items are copied into a new list, so changes the list adapter makes to it do not
		// touch moveItems.
		List<Object> values = new ArrayList<Object>();
		values.addAll(moveItems);
		return values;
	}

	public int getInvoiceNumber () {
		return invoiceNumber;
	}

	public ArrayList<tHE_MoveItem> getMoveItems() {
		return moveItems;
	}

	public boolean isInitiallyExpanded() {
		// Parent rows always start collapsed in the expandable list.
		return false;
	}

	public void loadFromCursor(Cursor cursor) {
		// The inherited id and anQId both come from the anQId column.
		id = cursor.getLong(cursor.getColumnIndex(ID));
		acKey = DbUtil.getString(cursor, "acKey");
		invoiceNumber = DbUtil.getInteger(cursor, "invoiceNumber");
		acDocType = DbUtil.getString(cursor, "acDocType");
		adDate = DbUtil.getString(cursor, "adDate");
		acReceiver = DbUtil.getString(cursor, "acReceiver");
		acIssuer = DbUtil.getString(cursor, "acIssuer");
		anValue = DbUtil.getDouble(cursor, "anValue");
		acPantheonSync = DbUtil.getString(cursor, "acPantheonSync");
		anForPay = DbUtil.getDouble(cursor, "anForPay");
		anQId = DbUtil.getLong(cursor, "anQId");
		anDiscount = DbUtil.getDouble(cursor, "anDiscount");
		anVAT = DbUtil.getDouble(cursor, "anVAT");
		acPrsn3 = DbUtil.getString(cursor, "acPrsn3");
	}

	public void markSent() {
	}

	/**
	 * The keys written here are the column names that loadFromCursor reads back. moveItems is not
	 * among them, so items are stored through their own entity.
	 */
	protected void putToContainer(BundleUtil bundle, boolean includeVersion, boolean includeBase) {
		bundle.put("anQId", anQId);
		bundle.put("acKey", acKey);
		bundle.put("acDocType", acDocType);
		bundle.put("adDate", adDate);
		bundle.put("acReceiver", acReceiver);
		bundle.put("acIssuer", acIssuer);
		bundle.put("anValue", anValue);
		bundle.put("invoiceNumber", invoiceNumber);
		bundle.put("acPantheonSync", acPantheonSync);
		bundle.put("anForPay", anForPay);
		bundle.put("anDiscount", anDiscount);
		bundle.put("anVAT", anVAT);
		bundle.put("acPrsn3", acPrsn3);
	}

	@Override
	public void save() {
		ContentValues cv = new ContentValues();
		putContentValues(cv, true);
		_save(TABLE, ID, cv);
	}

	public void setAcDocType(String acDocType) {
		this.acDocType = acDocType;
	}

	public void setAcIssuer(String acIssuer) {
		this.acIssuer = acIssuer;
	}

	public void setAcKey(String acKey) {
		this.acKey = acKey;
	}

	public void setAcPantheonSync(String acPantheonSync) {
		this.acPantheonSync = acPantheonSync;
	}

	public void setAcPrsn3(String acPrsn3) {
		this.acPrsn3 = acPrsn3;
	}

	public void setAcReceiver(String acReceiver) {
		this.acReceiver = acReceiver;
	}

	public void setAdDate(String adDate) {
		this.adDate = adDate;
	}

	public void setAnDiscount(double anDiscount) {
		this.anDiscount = anDiscount;
	}

	public void setAnForPay(double anForPay) {
		this.anForPay = anForPay;
	}

	public void setAnQId(long anQId) {
		this.anQId = anQId;
	}

	public void setAnVAT(double anVAT) {
		this.anVAT = anVAT;
	}

	public void setAnValue(double anValue) {
		this.anValue = anValue;
	}

	public void setInvoiceNumber (int invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}
	
	public void setMoveItems() {
		// Queries lines by this header's current acKey, so acKey must be set first. The result
		// replaces any list set earlier.
		String key = acKey;
		moveItems = _queryAll("tHE_MoveItem", "anQId", tHE_MoveItem.class, "SELECT * FROM tHE_MoveItem WHERE acKey = ?", new String[] {String.valueOf(key)});
	}

	/**
	 * Sets the list as given, without querying; the caller's list becomes the one that
	 * getMoveItems returns.
	 */
	public void setMoveItems(ArrayList<tHE_MoveItem> moveItems) {
		this.moveItems = moveItems;
	}
}
