/*
 * Maps one animal row through Room column names, where the selection flag defaults to "F" and the
 * previous-selection and price fields default to null.
 */
package si.ralsaren.farming.livestock.health.model

import android.arch.persistence.room.ColumnInfo
import java.io.Serializable

/**
 * Being a data class, its equality, hashCode and copy span all nine properties, so identical rows
 * compare equal.
 */
data class LivestockRoomOnTreatment(

        @ColumnInfo(name = "anQId")
        var anQId: Int?,

        @ColumnInfo(name = "acAnimal")
        var acAnimal: String?,

        @ColumnInfo(name = "acName")
        var acName: String?,

        @ColumnInfo(name = "acHolding")
        var acHolding: String?,

        @ColumnInfo(name = "acGmid")
        var acGmid: String?,

        @ColumnInfo(name = "acSetOfAnimalType")
        var acSetOfAnimalType: String?,

        @ColumnInfo(name = "acIsSelected")
        var acIsSelected: String = "F",

        @ColumnInfo(name = "wasSelected")
        var wasSelected: String? = null,

        @ColumnInfo(name = "anPriceNotice")
        var anPriceNotice: Double? = null
) : Serializable
