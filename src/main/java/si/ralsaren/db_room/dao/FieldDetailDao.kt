/*
 * Room DAO for tFA_FieldDetail, mostly read together with the owning tFA_Field row. The joined
 * queries select FD.* plus the field columns renamed with an F_ prefix, which keeps them apart
 * from detail columns of the same name and lets them map into FieldWithDetail. Queries differ in
 * how they treat the validity window: some read a null adValidFrom or adValidTo as open, while the
 * BETWEEN forms drop such rows. Results come as LiveData, plain lists or paging sources.
 */
package si.ralsaren.db_room.dao

import android.arch.lifecycle.LiveData
import android.arch.paging.DataSource
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import org.joda.time.DateTime

import si.ralsaren.db_room.model.fields.FieldDetail
import si.ralsaren.farming.map.model.FieldWithDetail

@Dao
interface FieldDetailDao {
    @Query("SELECT * FROM tFA_FieldDetail")
    fun getAll(): LiveData<List<FieldDetail>>
    /**
     * Reads names from tFA_Field, not from the detail table, with duplicates removed.
     */
    @Query("select distinct acName from tFA_Field")
    fun getFieldNames(): LiveData<List<String>>
    /**
     * IGNORE leaves rows whose key already exists unchanged, whereas insertAll replaces them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllIfNotExist(list: List<FieldDetail>)
    /**
     * F.anQId is selected twice, as F_anQId and F_fieldAnQId, so both properties carry the field
     * id. A detail matches when date lies in its window, and a null bound counts as open on that
     * side.
     */
    @Query("select FD.*, " +
            "F.anQId as F_anQId," +
            " F.acField as F_acField," +
            " F.anQId as F_fieldAnQId," +
            " F.acName as F_acName," +
            " F.acActive as F_acActive," +
            " F.acCountry as F_acCountry," +
            " F.acMunicipCode as F_acMunicipCode " +
            "from tFA_FieldDetail FD LEFT JOIN tFA_Field F " +
            "on FD.anQIdField = F.anQId where F.acName = :field AND (adValidFrom <= :date or adValidFrom is null) and (adValidTo >= :date or adValidTo is null) ")
    fun getAllFromDateAndName(date: DateTime, field: String): LiveData<List<FieldWithDetail>>

    /**
     * Uses the same open-ended window as getAllFromDateAndName but covers all fields, and leaves
     * out any detail without acGeometryTransformed.
     */
    @Query(
        ("select FD.*, " +
                "F.anQId as F_anQId, " +
                "F.acField as F_acField," +
                " F.anQId as F_fieldAnQId," +
                " F.acName as F_acName," +
                " F.acActive as F_acActive," +
                " F.acCountry as F_acCountry," +
                " F.acMunicipCode as F_acMunicipCode " +
                "from tFA_FieldDetail FD LEFT JOIN tFA_Field F " +
                "on FD.anQIdField = F.anQId  WHERE (adValidFrom <= :date or adValidFrom is null) and (adValidTo >= :date or adValidTo is null) and acGeometryTransformed not null")
    )
    fun getAllFromDate(date: DateTime): LiveData<List<FieldWithDetail>>

    /**
     * Returns synchronously and, unlike getAllFromDate, keeps details that have no transformed
     * geometry.
     */
    @Query(
        ("select FD.*, " +
                "F.anQId as F_anQId, " +
                "F.acField as F_acField," +
                " F.anQId as F_fieldAnQId," +
                " F.acName as F_acName," +
                " F.acActive as F_acActive," +
                " F.acCountry as F_acCountry," +
                " F.acMunicipCode as F_acMunicipCode " +
                "from tFA_FieldDetail FD LEFT JOIN tFA_Field F " +
                "on FD.anQIdField = F.anQId  WHERE (adValidFrom <= :date or adValidFrom is null) and (adValidTo >= :date or adValidTo is null)")
    )
    fun getAllFromDateTest(date: DateTime): List<FieldWithDetail>

    /**
     * BETWEEN with a null adValidFrom or adValidTo yields NULL, so details with an open validity
     * bound are never returned here.
     */
    @Query(
        ("select FD.*, " +
                "F.anQId as F_anQId, " +
                "F.acField as F_acField," +
                " F.anQId as F_fieldAnQId," +
                " F.acName as F_acName," +
                " F.acActive as F_acActive," +
                " F.acCountry as F_acCountry," +
                " F.acMunicipCode as F_acMunicipCode " +
                "from tFA_FieldDetail FD LEFT JOIN tFA_Field F " +
                "on FD.anQIdField = F.anQId  WHERE F.acName = :field AND :date BETWEEN FD.adValidFrom AND FD.adValidTo ")
    )
    fun getAllFromDateAndNameTest(date: DateTime, field: String): List<FieldWithDetail>
    /**
     * Filters on FD.anQIdField, which is the field id rather than the detail id; for a LiveData of
     * a single object Room delivers the first matching row when the field has several details.
     */
    @Query(
        ("select FD.*, " +
                "F.anQId as F_anQId, " +
                "F.acField as F_acField," +
                " F.anQId as F_fieldAnQId," +
                " F.acName as F_acName," +
                " F.acActive as F_acActive," +
                " F.acCountry as F_acCountry," +
                " F.acMunicipCode as F_acMunicipCode " +
                "from tFA_FieldDetail FD LEFT JOIN tFA_Field F " +
                "on FD.anQIdField = F.anQId  WHERE FD.anQIdField = :id ")
    )
    fun getAllFromId(id: Int): LiveData<FieldWithDetail>
    /**
     * A null field turns off the acField filter; the validity check uses BETWEEN, so details with
     * a null bound are left out.
     */
    @Query(
        ("select FD.*, " +
                "F.anQId as F_anQId, " +
                "F.acField as F_acField," +
                " F.anQId as F_fieldAnQId," +
                " F.acName as F_acName," +
                " F.acActive as F_acActive," +
                " F.acCountry as F_acCountry," +
                " F.acMunicipCode as F_acMunicipCode " +
                "from tFA_FieldDetail FD LEFT JOIN tFA_Field F " +
                "on FD.anQIdField = F.anQId  WHERE (F.acField = :field OR :field IS NULL) AND :date BETWEEN adValidFrom AND adValidTo")
    )
    fun filterFieldsWithDetail(date: DateTime?, field: String?): List<FieldWithDetail>

    /**
     * Same query as filterFieldsWithDetail, handed to the paging library as a position-keyed data
     * source factory.
     */
    @Query(
        ("select FD.*, " +
                "F.anQId as F_anQId, " +
                "F.acField as F_acField," +
                " F.anQId as F_fieldAnQId," +
                " F.acName as F_acName," +
                " F.acActive as F_acActive," +
                " F.acCountry as F_acCountry," +
                " F.acMunicipCode as F_acMunicipCode " +
                "from tFA_FieldDetail FD LEFT JOIN tFA_Field F " +
                "on FD.anQIdField = F.anQId  WHERE (F.acField = :field OR :field IS NULL) AND :date BETWEEN adValidFrom AND adValidTo")
    )
    fun filterFieldsWithDetailPaged(date: DateTime?, field: String?): DataSource.Factory<Int, FieldWithDetail>
    /**
     * Selects only the columns the list and the map need, ordered by field code; unselected
     * FieldWithDetail properties stay at their defaults.
     */
    @Query(
        ("select F.anQId as F_anQId, " +
                "F.acField as F_acField, " +
                "F.acName as F_acName, " +
                "F.acActive as F_acActive, " +
                "FD.anArea, FD.acSetOfUse, FD.anQId, FD.acGeometryTransformed " +
                "from tFA_FieldDetail FD LEFT JOIN tFA_Field F " +
                "on FD.anQIdField = F.anQId ORDER BY acField ASC")
    )
    fun getAllFieldWithDetail(): DataSource.Factory<Int, FieldWithDetail>
    @Query("SELECT * FROM tFA_FieldDetail")
    fun getAllFieldDetail(): List<FieldDetail>
    /**
     * Selects adValidFrom and adValidTo a second time under the same names, with null replaced by
     * fixed far-past and far-future strings.
     */
    @Query("SELECT *, ifnull(adValidFrom, '1900-01-01T00:00:00.000Z') as adValidFrom, ifnull(adValidTo, '2100-01-01T00:00:00.000Z') as adValidTo FROM tFA_FieldDetail")
    fun getAllFieldDetailNullTime(): List<FieldDetail>
    /**
     * Only the FD columns are selected, so names shared with the joined field resolve to the
     * detail's own values.
     */
    @Query("SELECT FD.* FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = f.anQId")
    fun getFieldsAndFieldDetail(): LiveData<List<FieldDetail>>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<FieldDetail>)
    @Query("DELETE FROM tFA_FieldDetail WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fieldDetail: FieldDetail)

    /**
     * Update finds the row by primary key; REPLACE settles a constraint conflict by replacing the
     * clashing row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateFieldDetail(fieldDetail: FieldDetail)
    @Delete
    fun delete(fieldDetail: FieldDetail)

}
