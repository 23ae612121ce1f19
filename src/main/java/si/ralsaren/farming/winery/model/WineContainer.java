/*
 * Describes one wine container as a parent row of an expandable recycler list, with its
 * WineContainerDocument entries as children. It implements Serializable, so a container can be
 * serialized together with its documents. Static helpers manage a temporary table of barrel codes.
 * createTempTable must run on the current connection before insertIntoTable, checkTempTable or
 * deleteTempTable, because they all use that table. The rest is plain getters and setters with no
 * checks or derived values.
 */
package si.ralsaren.farming.winery.model;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import si.ralsaren.offline.database.DbQuery;
import si.ralsaren.offline.database.DbSession;

public class WineContainer implements ParentListItem, Serializable {

	/**
	 * Fixed so serialized instances stay readable across builds as long as the fields stay
	 * compatible; removing or retyping fields can still break reading older data.
	 */
	private static final long serialVersionUID = -3370944935467625262L;

	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	static public boolean checkTempTable(String aCSerialNo) {
		// Counts rows with exactly this barrel code. The value is quote-escaped, and a null
		// argument becomes the text null in the SQL.
		int count = DbQuery.queryInt("SELECT COUNT(anQId) FROM tmpWineContainer WHERE acBarrelCode = '" + escapeSql(aCSerialNo) + "'", null).intValue();
		// True for one or more matches, so a code inserted twice still reads as present.
		return count > 0 ? true : false;
	}

	static public void createTempTable() {
		// IF NOT EXISTS makes repeat calls harmless. A SQLite TEMP table is visible only to the
		// connection that created it and disappears when that connection closes. The varchar(16)
		// length is not enforced by SQLite.
		DbSession.getDb().execSQL("CREATE TEMP TABLE IF NOT EXISTS tmpWineContainer (anQId integer primary key autoincrement, acBarrelCode varchar(16))");
	}

	static public void deleteTempTable() {
		// Removes all rows but keeps the table. With AUTOINCREMENT, SQLite does not reuse earlier
		// anQId values after the delete.
		DbSession.getDb().execSQL("DELETE FROM tmpWineContainer");
	}

	static public void insertIntoTable(String aCSerialNo) {
		// The column has no unique constraint, so inserting the same code again adds another row.
		DbSession.getDb().execSQL("INSERT INTO tmpWineContainer (acBarrelCode) VALUES ('" + escapeSql(aCSerialNo) + "')");
	}

	private String acBarrelCode;
	private String acIdent;
	private String acIsDouble;
	private String acModule;
	private String acName;
	private String acName1;
	private String acSerialNo;
	private String acType;
	private String acWarehouseCapacityUM;
	private String acWineCellarSubject;
	private String acWineCellarSubjectName;
	private String acWineContainerSubject;
	private String acWineContainerSubjectName;
	private String acWineContainerType;
	private String acWineType;
	/**
	 * Has a setter but no getter in this class; the same holds for acCapacityUM.
	 */
	private int anCapacity;
	private String acCapacityUM;
	private int anDispFillEnd;
	private int anDispFillStart;
	private int anDispImageID;
	private int anDispImageListID;
	private int anDispPercentage;
	private int anDispPosX;
	private int anDispPosY;
	private int anDispTag;
	private int anGroupCount;
	private int anGroupId;
	private int anImageID;
	private int anNo;
	private int anPairId;
	private int anQID;
	private int anStock;
	private double anTemp;
	/**
	 * Boxed, so it can be null when no vintage was set, unlike the primitive int anVintage in
	 * WineContainerDocument.
	 */
	private Integer anVintage;
	private int anWarehouseCapacity;
	private int anWineColor;

	/**
	 * Null until setContainerDocuments runs; getChildItemList depends on it being set.
	 */
	private ArrayList<WineContainerDocument> Documents;

	public String getAcBarrelCode() {
		return acBarrelCode;
	}

	public String getAcIdent() {
		return acIdent;
	}

	public String getAcIsDouble() {
		return acIsDouble;
	}

	public String getAcModule() {
		return acModule;
	}

	public String getAcName() {
		return acName;
	}

	public String getAcName1() {
		return acName1;
	}

	public String getAcSerialNo() {
		return acSerialNo;
	}

	public String getAcType() {
		return acType;
	}

	public String getAcWarehouseCapacityUM() {
		return acWarehouseCapacityUM;
	}

	public String getAcWineCellarSubject() {
		return acWineCellarSubject;
	}

	public String getAcWineCellarSubjectName() {
		return acWineCellarSubjectName;
	}

	public String getAcWineContainerSubject() {
		return acWineContainerSubject;
	}

	public String getAcWineContainerSubjectName() {
		return acWineContainerSubjectName;
	}

	public String getAcWineContainerType() {
		return acWineContainerType;
	}

	public String getAcWineType() {
		return acWineType;
	}

	public int getAnDispFillEnd() {
		return anDispFillEnd;
	}

	public int getAnDispFillStart() {
		return anDispFillStart;
	}

	public int getAnDispImageID() {
		return anDispImageID;
	}

	public int getAnDispImageListID() {
		return anDispImageListID;
	}

	public int getAnDispPercentage() {
		return anDispPercentage;
	}

	public int getAnDispPosX() {
		return anDispPosX;
	}

	public int getAnDispPosY() {
		return anDispPosY;
	}

	public int getAnDispTag() {
		return anDispTag;
	}

	public int getAnGroupCount() {
		return anGroupCount;
	}

	public int getAnGroupId() {
		return anGroupId;
	}

	public int getAnImageID() {
		return anImageID;
	}

	public int getAnNo() {
		return anNo;
	}

	public int getAnPairId() {
		return anPairId;
	}

	public int getAnQID() {
		return anQID;
	}

	public int getAnStock() {
		return anStock;
	}

	public double getAnTemp() {
		return anTemp;
	}

	public Integer getAnVintage() {
		return anVintage;
	}

	public int getAnWarehouseCapacity() {
		return anWarehouseCapacity;
	}

	public int getAnWineColor() {
		return anWineColor;
	}

	@Override
	public List<?> getChildItemList() {
		// Copies into a new List<Object>, so the list library gets its own list. Changes to that
		// copy don't reach Documents, but the document objects themselves are shared. If
		// setContainerDocuments has not run, addAll(null) throws NullPointerException.
		List<Object> documents = new ArrayList<>();
		documents.addAll(Documents);
		return documents;
	}

	public ArrayList<WineContainerDocument> getContainerDocuments() {
		// Returns the stored list itself, not a copy, so caller changes show up in later
		// getChildItemList copies.
		return Documents;
	}

	@Override
	public boolean isInitiallyExpanded() {
		// The row starts collapsed, so documents show only after the user expands it.
		return false;
	}

	public void setAcBarrelCode(String acBarrelCode) {
		this.acBarrelCode = acBarrelCode;
	}

	public void setAcCapacityUM(String acCapacityUM) {
		this.acCapacityUM = acCapacityUM;
	}

	public void setAcIdent(String acIdent) {
		this.acIdent = acIdent;
	}

	public void setAcIsDouble(String acIsDouble) {
		this.acIsDouble = acIsDouble;
	}

	public void setAcModule(String acModule) {
		this.acModule = acModule;
	}

	public void setAcName(String acName) {
		this.acName = acName;
	}

	public void setAcName1(String acName1) {
		this.acName1 = acName1;
	}

	public void setAcSerialNo(String acSerialNo) {
		this.acSerialNo = acSerialNo;
	}

	public void setAcType(String acType) {
		this.acType = acType;
	}

	public void setAcWarehouseCapacityUM(String acWarehouseCapacityUM) {
		this.acWarehouseCapacityUM = acWarehouseCapacityUM;
	}

	public void setAcWineCellarSubject(String acWineCellarSubject) {
		this.acWineCellarSubject = acWineCellarSubject;
	}

	public void setAcWineCellarSubjectName(String acWineCellarSubjectName) {
		this.acWineCellarSubjectName = acWineCellarSubjectName;
	}

	public void setAcWineContainerSubject(String acWineContainerSubject) {
		this.acWineContainerSubject = acWineContainerSubject;
	}

	public void setAcWineContainerSubjectName(String acWineContainerSubjectName) {
		this.acWineContainerSubjectName = acWineContainerSubjectName;
	}

	public void setAcWineContainerType(String acWineContainerType) {
		this.acWineContainerType = acWineContainerType;
	}

	public void setAcWineType(String acWineType) {
		this.acWineType = acWineType;
	}

	public void setAnCapacity(int anCapacity) {
		this.anCapacity = anCapacity;
	}

	public void setAnDispFillEnd(int anDispFillEnd) {
		this.anDispFillEnd = anDispFillEnd;
	}

	public void setAnDispFillStart(int anDispFillStart) {
		this.anDispFillStart = anDispFillStart;
	}

	public void setAnDispImageID(int anDispImageID) {
		this.anDispImageID = anDispImageID;
	}

	public void setAnDispImageListID(int anDispImageListID) {
		this.anDispImageListID = anDispImageListID;
	}

	public void setAnDispPercentage(int anDispPercentage) {
		this.anDispPercentage = anDispPercentage;
	}

	public void setAnDispPosX(int anDispPosX) {
		this.anDispPosX = anDispPosX;
	}

	public void setAnDispPosY(int anDispPosY) {
		this.anDispPosY = anDispPosY;
	}

	public void setAnDispTag(int anDispTag) {
		this.anDispTag = anDispTag;
	}

	public void setAnGroupCount(int anGroupCount) {
		this.anGroupCount = anGroupCount;
	}

	public void setAnGroupId(int anGroupId) {
		this.anGroupId = anGroupId;
	}

	public void setAnImageID(int anImageID) {
		this.anImageID = anImageID;
	}

	public void setAnNo(int anNo) {
		this.anNo = anNo;
	}

	public void setAnPairId(int anPairId) {
		this.anPairId = anPairId;
	}

	public void setAnQID(int anQID) {
		this.anQID = anQID;
	}

	public void setAnStock(int anStock) {
		this.anStock = anStock;
	}

	public void setAnTemp(double anTemp) {
		this.anTemp = anTemp;
	}

	public void setAnVintage(Integer anVintage) {
		this.anVintage = anVintage;
	}

	public void setAnWarehouseCapacity(int anWarehouseCapacity) {
		this.anWarehouseCapacity = anWarehouseCapacity;
	}

	public void setAnWineColor(int anWineColor) {
		this.anWineColor = anWineColor;
	}

	public void setContainerDocuments(ArrayList<WineContainerDocument> documents) {
		// Keeps the caller's list reference, so later changes to that list are seen by this
		// container.
		Documents = documents;
	}

}
