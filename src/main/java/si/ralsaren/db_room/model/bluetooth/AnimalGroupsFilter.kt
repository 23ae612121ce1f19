/*
 * Holds one saved animal-group filter as a Room row in table tFA_AnimalGroupsFilter, keyed by
 * anQId. Every criterion is nullable, and most numeric criteria come as From/To pairs bounding a
 * range. The embedded BluetoothSessionFilters fields are flattened into columns of this same table
 * rather than a separate one. Implementing Serializable lets a whole filter be serialized as one
 * object.
 */
package si.ralsaren.db_room.model.bluetooth

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import java.io.Serializable

/**
 * Because autoGenerate is not set, anQId is stored exactly as given, so each row needs its own
 * value; two inserts left at the default 0 share a key. When filters is null, Room writes its
 * embedded columns as null.
 */
@Entity(tableName = "tFA_AnimalGroupsFilter")
data class AnimalGroupsFilter(
    @NonNull @PrimaryKey var anQId: Int = 0,
    var acAnimalGroupFilterName: String? = null,
    var acAnimalGroupFilterDescription: String? = null,
    var acHerdCode: String? = null,
    var acSetOfAnimalType: String? = null,
    var acSex: String? = null,
    var anAgeInDaysFrom: Int? = null,
    var anAgeInDaysTo: Int? = null,
    var anWeightFrom: Int? = null,
    var anWeightTo: Int? = null,
    var anDaysAfterBirthFrom: Int? = null,
    var anDaysAfterBirthTo: Int? = null,
    var anDaysToAnticDateOfBirthFrom: Int? = null,
    var anDaysToAnticDateOfBirthTo: Int? = null,
    var anColorDefault: Int? = null,
    var anColorOnRegister: Int? = null,
    var acFlagOnAnimalRecord: String? = null,
    var acIsActive: String? = null,
    var acIsActiveAnimals: String? = null,
    var acIsEliminatedAnimals: String? = null,

    var adDaysAfterTreatmentFrom: Int? = null,
    var adDaysAfterTreatmentTo: Int? = null,
    var acTreatmentMedication: String? = null,

    var adDaysAfterInseminationFrom: Int? = null,
    var adDaysAfterInseminationTo: Int? = null,
    var acInseminationSireID: String? = null,

    var adDaysAfterDryOffFrom: Int? = null,
    var adDaysAfterDryOffTo: Int? = null,

    var acDisease: String? = null,
    var acVetService: String? = null,

    var anDaysWithdrawalMilkFrom: Int? = null,
    var anDaysWithdrawalMilkTo: Int? = null,

    var anDaysWithdrawalMeatFrom: Int? = null,
    var anDaysWithdrawalMeatTo: Int? = null,

    @Embedded var filters: BluetoothSessionFilters? = null



) : Serializable
