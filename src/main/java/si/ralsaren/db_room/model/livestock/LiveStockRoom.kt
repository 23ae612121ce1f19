/*
 * Holds one livestock record as a Room row in the livestock table and adds the display, encoding
 * and comparison helpers that screens use. The constructor properties are the persisted columns,
 * and the two embedded objects add their own columns to the same row. The @Ignore properties in
 * the body hold per-screen state such as price, weight, selection and milk entry; Room does not
 * store them. The getters with a Context swap an empty or null text for the shared no-data string.
 * One pair of methods writes and reads a "\r" delimited string for NFC, and the companion maps
 * animal type codes to titles and toolbar images.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import android.content.Context
import android.support.annotation.NonNull

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem

import java.io.Serializable
import java.util.Comparator

import org.joda.time.DateTime

import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.utils.toStringLocale

@Entity(tableName = "tFA_LiveStock")
data class LiveStockRoom (

    @PrimaryKey
    @NonNull
    var anQId: Int,
    var acSex: String?,
    var acAnimal: String?,
    var acName: String?,
    var adDateBirth: DateTime?,
    var acOrientation: String?,
    var acSetOfAnimalType: String?,
    var acBreed: String?,
    var acAnimalClassifName: String?,
    var acAnimalClassif: String?,
    var adDateOfElim: DateTime?,
    var acGmid: String?,
    var acStatus: String?,
    var acGmidName: String?,
    var anMoveNoArrival: Int?,
    var acMoveKeyArrival: String?,
    var acMothersFatherName: String?,
    var acMothersFatherSID: String?,
    var acMotherID: String?,
    var acMotherName: String?,
    var acBreedMother: String?,
    var adDateBirthMother: DateTime?,
    var acFatherSID: String?,
    var acFatherID: String?,
    var acFatherName: String?,
    var acBreedFather: String?,
    var adDateBirthFather: DateTime?,
    var acColorAtBirth: String?,
    var acBirthID: String?,
    var acHerdCode: String?,
    var acGenotype: String?,
    var acGMIDArrival: String?,
    var acMoveKeyElim: String?,
    var adDateMarking: DateTime?,
    var adDateArrival: DateTime?,
    var adRegDateCRG: DateTime?,
    var acIsAutoID: String?,
    var acTypeArrival: String?,
    var acTypeArrivalName: String?,
    var acTypeOfElimName: String?,
    var animalStatusName: String?,
    var productionStatusName: String?,
    var healthStatusName: String?,
    var acStatusHealth: String?,
    var reproStatusName: String?,
    var orientationName: String?,
    var setOfFadnName: String?,
    var setOfFadnCode: String?,
    var adMoveDateArrival: DateTime?,
    var anMovePriceArrival: Int?,
    var anMovePriceElim: Int?,
    var acIsHomeGmid: String?,
    var lactationCount: Int?,
    var avgMilkDay: Int?,
    var sumMilkKg: Double?,
    var avgFatPercent: Double?,
    var avgProteinPercent: Double?,
    var anDateCalvExpected: String?,
    var anInseminIndex: Double?,
    var avgDaysCalvToInsemin: Int?,
    var avgDaysBetweenInsemin: Int?,
    var avgDaysBetweenCalvings: Int?,
    var daysBetweenLastCalvings: Int?,
    var avgInseminCount: Int?,
    var avgDaysPregnant: Int?,
    var anCalfCount: Int?,
    var anLiveCalfCount: Int?,
    var anDeadCalfCount: Int?,
    var anCalvingsPerYear: Int?,
    var anFirstInseminDays_pig: Int?,
    var anServiceDays_pig: Int?,
    var anServiceInterval_pig: Int?,
    var acHolding: String?,
    var homeGmid: String?,
    var acTransponderCode: String?,

    @Embedded
    var markedAnimalsForSession: MarkedAnimalsForSession?,
    @Embedded
    var filter_ids: FilterSelected?
) : ParentListItem, Serializable {
    // Lets the expandable list adapter treat each animal as a parent row with no child rows.
    override fun getChildItemList(): List<*>? {
        return null
    }

    // The body properties below are skipped by Room and by the data-class equals. Because they are
    // not transient, Java serialization still writes them.
    @Ignore
    var anVetPrice: Double? = null

    @Ignore
    var send: Boolean = false
    @Ignore
    var priceString: String? = null
    @Ignore
    var selected: Boolean = false
    @Ignore
    var glass: Boolean? = null
    @Ignore
    var weight: Boolean? = null
    @Ignore
    var pricePerKG: Double? = null
    @Ignore
    var price: Double? = null
    @Ignore
    var livestockWeight: Double? = null
    @Ignore
    var dry_off:Boolean = false
    @Ignore
    var adDateDry: String? = null
    @Ignore
    var anMilkKG: Double? = null
    @Ignore
    var adMilkKGTemp: String? = null

    /**
     * make an empty livestock
     */
    constructor() : this(
        0, null, null, null, null, null, null, null
        , null, null, null, null, null, null, null
        , null, null, null, null, null, null, null
        , null, null, null, null, null, null, null
        , null, null, null, null, null, null, null
        , null, null, null, null, null, null, null
        , null, null, null, null, null, null, null
        , null, null, null, null, null, null, null
        , null, null, null, null, null, null, null
        , null, null, null, null, null, null, null
        , null, null, null, null, null, null
    )

    // Passes acAnimal as the third argument and fills every other parameter with null, except
    // anQId, which is 0. Animals built this way share key 0 until anQId is assigned.
    constructor(acAnimal: String?) : this(
        0,null,acAnimal,null,null,null,null,null
        ,null,null,null,null,null,null
        ,null,null,null,null,null,null
        ,null,null,null,null,null,null
        ,null,null,null,null,null,null
        ,null,null,null,null,null,null
        ,null,null,null,null,null,null
        ,null,null,null,null,null,null
        ,null,null,null,null,null,null
        ,null,null,null,null,null,null
        ,null,null,null,null,null,null
        ,null,null,null,null,null,null
        ,null,null,null
    )

    // Requires acAnimal to be non-null when there is no name, or `!!` throws a
    // NullPointerException. For a cow named "Mila" with id "SI1", the result is "Mila\nSI1"; any
    // other type gives "SI1\nMila".
    fun getAcAnimalAndName(): String {
        return if (acName.isNullOrEmpty()) {
            acAnimal!!
        } else{
            val sbh = StringBuilder()
            if (acSetOfAnimalType == Constants.getLivestockTypeCow()) {
                sbh.append(acName).append("\n").append(acAnimal)
            } else{
                sbh.append(acAnimal).append("\n").append(acName)
            }
            sbh.toString()
        }
    }
    
    // Each Context getter below follows the same rule: a null or empty value becomes the no_data
    // string resource, and any other value is returned unchanged.
    fun getAcName(context: Context):String{
        return if (acName.isNullOrEmpty()){
            context.resources.getString(R.string.no_data)
        }else{
            acName!!
        }
    }
    
    fun getAcMotherName(context: Context):String{
        return if (acMotherName.isNullOrEmpty()){
            context.resources.getString(R.string.no_data)
        }else{
            acMotherName!!
        }
    }
    
    fun getAcMotherID(context: Context):String{
        return if (acMotherID.isNullOrEmpty()){
            context.resources.getString(R.string.no_data)
        }else{
            acMotherID!!
        }
    }
    
    fun getAcFatherName(context: Context):String{
        return if (acFatherName.isNullOrEmpty()){
            context.resources.getString(R.string.no_data)
        }else{
            acFatherName!!
        }
    }
    
    fun getAcFatherID(context: Context):String{
        return if (acFatherID.isNullOrEmpty()){
            context.resources.getString(R.string.no_data)
        }else{
            acFatherID!!
        }
    }

    fun getAcFatherSID(context: Context):String{
        return if (acFatherSID.isNullOrEmpty()){
            context.resources.getString(R.string.no_data)
        }else{
            acFatherSID!!
        }
    }
    
    // A sex code of "1", compared without case, maps to male, and any other non-null code maps to
    // female. A null code gives an empty string rather than no_data.
    fun getAcSexName(context: Context):String{
        acSex?.let {
            return if (it.equals("1", true)) {
                context.resources.getString(R.string.sex_male)
            } else{
                context.resources.getString(R.string.sex_female)
            }
        }
        return ""
    }

    // Builds eight "\r"-terminated fields: animal id, price, weight (0 when null), two zeros and
    // three empty fields. For example, id "A1", price 12.5 and no weight give
    // "A1\r12.5\r0\r0\r0\r\r\r\r". A null id or price is written as the text "null".
    fun toStringWithDelimiterPrice(): String {
        val sb = StringBuilder()
        sb.append(this.acAnimal).append("\r")
        sb.append(this.price).append("\r")
        sb.append(this.livestockWeight ?: 0).append("\r")
        sb.append(0).append("\r")
        sb.append(0).append("\r")
        sb.append("").append("\r")
        sb.append("").append("\r")
        sb.append("").append("\r")
        return sb.toString()
    }

    // A single "\r"-terminated field. A null acAnimal gives "null\r".
    fun toStringWithDelimiter(): String {
        return this.acAnimal + "\r"
    }
    
    // Parent rows start collapsed in the expandable list.
    override fun isInitiallyExpanded(): Boolean {
        return false
    }

    // String concatenation turns a null acAnimal into "null" instead of throwing.
    override fun toString(): String {
        return "" + acAnimal
    }

    /**
     * Return animal id; for cows, sheep and goats and pigs append the name if set,
     * for other types append the sex name
     */
    fun getAnimalIdAndName(context:Context):String{
        // Cows, sheep and goats, and pigs need acAnimal to be non-null when they have no name. Any
        // other type shows the sex in brackets, so a horse with no sex code gives "H1 ()".
        if (acSetOfAnimalType == Constants.getLivestockTypeCow() || acSetOfAnimalType == Constants.getLivestockTypeSheepAndGoats() ||
            acSetOfAnimalType == Constants.getLivestockTypePig()) {
            return if (acName.isNullOrEmpty()){
                acAnimal!!
            } else{
                "$acAnimal ($acName)"
            }
        }
        return "$acAnimal (${this.getAcSexName(context)})"
    }

    // Starts from anQId and, for each constructor property in order, multiplies by 31 and adds
    // that property's hash, with null adding 0. For anQId 2 and a null acSex, the first step gives
    // 62. The body properties are left out, which keeps the hash consistent with the data-class
    // equals. Int overflow wraps silently.
    override fun hashCode(): Int {
        var result = anQId
        result = 31 * result + (acSex?.hashCode() ?: 0)
        result = 31 * result + (acAnimal?.hashCode() ?: 0)
        result = 31 * result + (acName?.hashCode() ?: 0)
        result = 31 * result + (adDateBirth?.hashCode() ?: 0)
        result = 31 * result + (acOrientation?.hashCode() ?: 0)
        result = 31 * result + (acSetOfAnimalType?.hashCode() ?: 0)
        result = 31 * result + (acBreed?.hashCode() ?: 0)
        result = 31 * result + (acAnimalClassifName?.hashCode() ?: 0)
        result = 31 * result + (acAnimalClassif?.hashCode() ?: 0)
        result = 31 * result + (adDateOfElim?.hashCode() ?: 0)
        result = 31 * result + (acGmid?.hashCode() ?: 0)
        result = 31 * result + (acStatus?.hashCode() ?: 0)
        result = 31 * result + (acGmidName?.hashCode() ?: 0)
        result = 31 * result + (anMoveNoArrival?.hashCode() ?: 0)
        result = 31 * result + (acMoveKeyArrival?.hashCode() ?: 0)
        result = 31 * result + (acMothersFatherName?.hashCode() ?: 0)
        result = 31 * result + (acMothersFatherSID?.hashCode() ?: 0)
        result = 31 * result + (acMotherID?.hashCode() ?: 0)
        result = 31 * result + (acMotherName?.hashCode() ?: 0)
        result = 31 * result + (acBreedMother?.hashCode() ?: 0)
        result = 31 * result + (adDateBirthMother?.hashCode() ?: 0)
        result = 31 * result + (acFatherSID?.hashCode() ?: 0)
        result = 31 * result + (acFatherID?.hashCode() ?: 0)
        result = 31 * result + (acFatherName?.hashCode() ?: 0)
        result = 31 * result + (acBreedFather?.hashCode() ?: 0)
        result = 31 * result + (adDateBirthFather?.hashCode() ?: 0)
        result = 31 * result + (acColorAtBirth?.hashCode() ?: 0)
        result = 31 * result + (acBirthID?.hashCode() ?: 0)
        result = 31 * result + (acHerdCode?.hashCode() ?: 0)
        result = 31 * result + (acGenotype?.hashCode() ?: 0)
        result = 31 * result + (acGMIDArrival?.hashCode() ?: 0)
        result = 31 * result + (acMoveKeyElim?.hashCode() ?: 0)
        result = 31 * result + (adDateMarking?.hashCode() ?: 0)
        result = 31 * result + (adDateArrival?.hashCode() ?: 0)
        result = 31 * result + (adRegDateCRG?.hashCode() ?: 0)
        result = 31 * result + (acIsAutoID?.hashCode() ?: 0)
        result = 31 * result + (acTypeArrival?.hashCode() ?: 0)
        result = 31 * result + (acTypeArrivalName?.hashCode() ?: 0)
        result = 31 * result + (acTypeOfElimName?.hashCode() ?: 0)
        result = 31 * result + (animalStatusName?.hashCode() ?: 0)
        result = 31 * result + (productionStatusName?.hashCode() ?: 0)
        result = 31 * result + (healthStatusName?.hashCode() ?: 0)
        result = 31 * result + (acStatusHealth?.hashCode() ?: 0)
        result = 31 * result + (reproStatusName?.hashCode() ?: 0)
        result = 31 * result + (orientationName?.hashCode() ?: 0)
        result = 31 * result + (setOfFadnName?.hashCode() ?: 0)
        result = 31 * result + (setOfFadnCode?.hashCode() ?: 0)
        result = 31 * result + (adMoveDateArrival?.hashCode() ?: 0)
        result = 31 * result + (anMovePriceArrival?.hashCode() ?: 0)
        result = 31 * result + (anMovePriceElim?.hashCode() ?: 0)
        result = 31 * result + (acIsHomeGmid?.hashCode() ?: 0)
        result = 31 * result + (lactationCount?.hashCode() ?: 0)
        result = 31 * result + (avgMilkDay?.hashCode() ?: 0)
        result = 31 * result + (sumMilkKg?.hashCode() ?: 0)
        result = 31 * result + (avgFatPercent?.hashCode() ?: 0)
        result = 31 * result + (avgProteinPercent?.hashCode() ?: 0)
        result = 31 * result + (anDateCalvExpected?.hashCode() ?: 0)
        result = 31 * result + (anInseminIndex?.hashCode() ?: 0)
        result = 31 * result + (avgDaysCalvToInsemin?.hashCode() ?: 0)
        result = 31 * result + (avgDaysBetweenInsemin?.hashCode() ?: 0)
        result = 31 * result + (avgDaysBetweenCalvings?.hashCode() ?: 0)
        result = 31 * result + (daysBetweenLastCalvings?.hashCode() ?: 0)
        result = 31 * result + (avgInseminCount?.hashCode() ?: 0)
        result = 31 * result + (avgDaysPregnant?.hashCode() ?: 0)
        result = 31 * result + (anCalfCount?.hashCode() ?: 0)
        result = 31 * result + (anLiveCalfCount?.hashCode() ?: 0)
        result = 31 * result + (anDeadCalfCount?.hashCode() ?: 0)
        result = 31 * result + (anCalvingsPerYear?.hashCode() ?: 0)
        result = 31 * result + (anFirstInseminDays_pig?.hashCode() ?: 0)
        result = 31 * result + (anServiceDays_pig?.hashCode() ?: 0)
        result = 31 * result + (anServiceInterval_pig?.hashCode() ?: 0)
        result = 31 * result + (acHolding?.hashCode() ?: 0)
        result = 31 * result + (homeGmid?.hashCode() ?: 0)
        result = 31 * result + (acTransponderCode?.hashCode() ?: 0)
        result = 31 * result + (markedAnimalsForSession?.hashCode() ?: 0)
        result = 31 * result + (filter_ids?.hashCode() ?: 0)
        return result
    }

    // These type checks compare acSetOfAnimalType exactly, with case, against the Constants codes.
    fun isPigOrHorse():Boolean{
        return acSetOfAnimalType == Constants.getLivestockTypePig() || acSetOfAnimalType == Constants.getLivestockTypeHorses()
    }

    fun isCow():Boolean{
        return acSetOfAnimalType == Constants.getLivestockTypeCow()
    }

    // Any non-null elimination date counts as eliminated, whatever its value.
    fun isEliminated():Boolean{
        return adDateOfElim != null
    }

    fun isSheepOrGoat():Boolean{
        return acSetOfAnimalType == Constants.getLivestockTypeSheepAndGoats()
    }


    // Joins "Livestock" and the type code as one field, then id, name, sex and the glass
    // character, giving five "\r"-separated parts with no trailing delimiter. Null fields are
    // written as the text "null".
    fun getNfcString(isGlass: Char): String {
        return "Livestock" + this.acSetOfAnimalType + "\r" + this.acAnimal + "\r" + this.acName + "\r" + this.acSex + "\r" + isGlass
    }

    /*
     * setNfcObjectValues reads animal type, animal id, name, sex and glass flag
     * from a "\r" delimited string with exactly five parts
     */
    fun setNfcObjectValues(string: String?) {
        // A null or empty input leaves the object unchanged.
        if (!string.isNullOrEmpty()) {
            // Trailing empty parts are dropped after the split. A string such as "1\rA\rB\r\r"
            // therefore has three parts, not five, and is ignored.
            val ss = string.split("\r".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Any count other than five parts leaves every field as it was, so nothing is partly
            // applied.
            if (ss.size == 5) {
                // The first part is stored as it is, so a leading "Livestock" written by
                // getNfcString stays in acSetOfAnimalType.
                this.acSetOfAnimalType = ss[0]
                this.acAnimal = ss[1]
                this.acName = ss[2]
                this.acSex = ss[3]
                // Only the exact text "T" sets glass to true. Any other value, such as "F" or "t",
                // sets it to false.
                this.glass = ss[4] == "T"
            }
        }
    }

    /**
     * Check if home GMID is T (true) or F (false)
     */
    fun getHomeGmidBoolean():Boolean{
        // Reads homeGmid, not acIsHomeGmid. A null, lowercase or any other value than "T" gives
        // false.
        return homeGmid != null && homeGmid == "T"
    }

    fun getAcGenotype(context: Context):String{
        return if (acGenotype.isNullOrEmpty()){
            context.resources.getString(R.string.no_data)
        }else{
            acGenotype!!
        }
    }

    /**
     * Get animal status name or No data if it is not set
     */
    fun getAnimalStatusName(context: Context):String{
        return if (animalStatusName.isNullOrEmpty()){
            context.resources.getString(R.string.no_data)
        }else {
            animalStatusName!!
        }
    }

    /**
     * Get average avgFatPercent as String
     */
    fun getAvgFatPercentString():String{
        // The inner return exits with "/" directly, which gives the same result as the branch
        // value used in the methods that follow.
        return if (avgFatPercent == null){
            return "/"
        } else{
            avgFatPercent!!.toStringLocale()
        }
    }

    /**
     * Get Sum of milkKG as String
     */
    fun getSumMilkKgString():String{
        return if (sumMilkKg == null){
            "/"
        } else{
            sumMilkKg!!.toStringLocale()
        }
    }

    /**
     * Get average avgProteinPercent as String
     */
    fun getAvgProteinPercentString():String{
        return if (avgProteinPercent == null){
            "/"
        } else{
            avgProteinPercent!!.toStringLocale()
        }
    }

    /**
     * Get animal location (acGmidName) and gmid (acGmid)
     * if location is not set return gmid
     */
    fun getAnimalLocation():String{
        // When a location name is present, it is shown above the bracketed acGmid, and a null
        // acGmid prints as "(null)". Otherwise acGmid must be non-null, or `!!` throws.
        return if (!acGmidName.isNullOrEmpty()) {
            acGmidName + "\n" + "(" + acGmid + ")"
        }else{
            acGmid!!
        }
    }

    /**
     * Get birth id of animal
     * if birth id is not set show no data
     */
    fun getAcBirthID(context:Context):String{
        return if(acBirthID.isNullOrEmpty()){
            context.resources.getString(R.string.no_data)
        }else{
            acBirthID!!
        }
    }

    fun getAcColorAtBirth(context: Context):String{
        return if(acColorAtBirth.isNullOrEmpty()){
            context.resources.getString(R.string.no_data)
        }else{
            acColorAtBirth!!
        }
    }

    fun getAcTransponderCode(context: Context):String{
        return if(acTransponderCode.isNullOrEmpty()){
            context.resources.getString(R.string.no_data)
        }else{
            acTransponderCode!!
        }
    }


    companion object {
        /**
         * A const in a companion object is held as a static field of LiveStockRoom, so Java
         * serialization reads it as the class version. Changing it makes previously serialized
         * instances fail to deserialize.
         */
        private const val serialVersionUID = 123L

        /**
         * Compares without case against each type code in turn, and the first match picks the
         * register title. An unmatched value gives an empty string.
         */
        fun getAnimalTypeNameRegister(context: Context, number:String?):String{
            return when {
                number.equals(Constants.getLivestockTypeCow(), true) -> {
                    context.getString(R.string.title_register_cows)
                }
                number.equals(Constants.getLivestockTypeSheepAndGoats(), true) -> {
                    context.getString(R.string.register_sheeps)
                }
                number.equals(Constants.getLivestockTypePig(), true) -> {
                    context.getString(R.string.register_pigs)
                }
                number.equals(Constants.getLivestockTypeHorses(), true) -> {
                    context.getString(R.string.register_horses)
                }
                else -> {
                    ""
                }
            }
        }
        
        
        /**
         * Unlike getAnimalTypeNameRegister, this compares with case. An unmatched type returns 0,
         * an id Android never assigns to a resource, so callers must check for it before setting
         * an image.
         */
        fun getToolbarPicture(acSetOfAnimalType:String):Int{
            return when {
                acSetOfAnimalType == Constants.getLivestockTypeCow() -> {
                    R.drawable.cows
                }
                acSetOfAnimalType == Constants.getLivestockTypePig() -> {
                    R.drawable.ic_pigs
                }
                acSetOfAnimalType == Constants.getLivestockTypeSheepAndGoats() -> {
                    R.drawable.ic_goats
                }
                acSetOfAnimalType == Constants.getLivestockTypeHorses() -> {
                    R.drawable.ic_horses
                }
                else -> {
                    0
                }
            }
        }
        
        /**
         * Sorts in ascending string order of acGmid, so "10" comes before "9". Both animals need a
         * non-null acGmid, or `!!` throws during the sort. The property is a var, so code anywhere
         * can swap the comparator.
         */
        var AcGmidComparator: Comparator<LiveStockRoom> = Comparator { t1, t2 -> t1.acGmid!!.compareTo(t2.acGmid!!) }
    }

    /**
     * Check if two livestock have the same animal id, marked animal session and sex
     */
    fun isMarkedAnimalEqual(other: LiveStockRoom):Boolean {

        // A narrower match than the data-class equals: only id, sex and the embedded session
        // object count, and the session comparison uses MarkedAnimalsForSession's own equals. Two
        // null sessions count as equal.
        return other.acAnimal == this.acAnimal && other.markedAnimalsForSession == this.markedAnimalsForSession && other.acSex == this.acSex
    }
}
