package si.ralsaren.db_room.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * The farm's parameter row (tFA_Param): set-of-item codes, classifications, default warehouses and
 * the task types the livestock screens use. Every column but the key is nullable text.
 */
@Entity(tableName = "tFA_Param")
class TfaParamRoom {

    @PrimaryKey
    var anQId: Int = 0
    var acActiveWorker: String? = null
    var acSetOfItemKind: String? = null
    var acSetOfItemCattle: String? = null
    var acSetOfItemMedical: String? = null
    var acSetOfItemPig: String? = null
    var acSetOfItemEquine: String? = null
    var acSetOfItemFertilizer: String? = null
    var acSetOfItemFFS: String? = null
    var acSetOfItemSeed: String? = null
    var acSetOfItemSapling: String? = null
    var acSetOfItemAgroActivities: String? = null
    var acAgroDocType_IntMoveIN: String? = null
    var acAgroDocType_IntMoveOUT: String? = null
    var acAgroDocType_IntWork: String? = null
    var acIdentCowMilk: String? = null
    var acSetOfItemSmallCattle: String? = null
    var acIdentSheepMilk: String? = null
    var acIdentGoatMilk: String? = null
    var acClassifCattle: String? = null
    var acClassifSheep: String? = null
    var acClassifGoat: String? = null
    var acClassifCrop: String? = null
    var acClassifFruit: String? = null
    var acClassifGrape: String? = null
    var acClassifWine: String? = null
    var acSetOfItemNutrition: String? = null
    var acMealClassif: String? = null
    var acMealClassif2: String? = null
    var acClassifWineBottled: String? = null
    var acClassifWineMust: String? = null
    var acClassifWineMustBottled: String? = null
    var acClassifGrass: String? = null
    var acClassifOlive: String? = null
    var acClassifOliveOil: String? = null
    var acClassifOliveOilBottled: String? = null
    var acFuelClassifPri: String? = null
    var acSetOfItemOliveOilActivities: String? = null
    var acIdentOilPressing: String? = null
    var acIdentOilCleaning: String? = null
    var acIdentOilFiltering: String? = null
    var acIdentAddingOilMaterial: String? = null
    var acIdentOilRacking: String? = null
    var acIdentOilBlending: String? = null
    var acIdentOilBottling: String? = null
    var acIdentGrapePressing: String? = null
    var acIdentWineCleaning: String? = null
    var acIdentWineFiltering: String? = null
    var acIdentWineAddingEnzymes: String? = null
    var acIdentWineAddingYeast: String? = null
    var acIdentWineCondensing: String? = null
    var acIdentWineAcidityAdj: String? = null
    var acIdentWineChaptalizarion: String? = null
    var acIdentWineRacking: String? = null
    var acIdentWineBottling: String? = null
    var acIdentWineBlending: String? = null
    var acIdentWineTartrateStabilization: String? = null
    var acIdentWineSulfering: String? = null
    var acIdentWinePressingMash: String? = null
    var acIdentWineRiddling: String? = null
    var acIdentWineDisgorging: String? = null
    var acIdentWineLabeling: String? = null
    var acSetOfItemOilExternalTasks: String? = null
    var acSetOfItemWineExternalTasks: String? = null
    var acMedicineDefaultWarehouse: String? = null
    var acEggProductionWarehouse: String? = null
    var anEggProductionXLIdent: String? = null
    var anEggProductionLIdent: String? = null
    var anEggProductionMIdent: String? = null
    var anEggProductionSIdent: String? = null
    var acEggProductionPackedEggsItemType: String? = null
    var acEggProductionTypeOfPicking: String? = null
    var anEggProductionUnsortedIdent: String? = null
    var acFuelPartListArticle: String? = null
    var acSetOfItemPoultry: String? = null
    var acSetOfItemGmidActivities: String? = null
    var acMilkingWarehouse: String? = null
    var acVetServiceHealth: String? = null
    var acSetOfItemMeal: String? = null
    var acSetOfItemLStockActivities: String? = null
    var acFDNWOArt: String? = null
    var acLiveStockTaskInsemination: String? = null
    var acLiveStockTaskPregnancyCheck: String? = null
    var acLiveStockTaskDryOff: String? = null
    var acLiveStockTaskBirth: String? = null
    var acLiveStockTaskEcoliTreatment: String? = null
    var acLiveStockTaskDehermetization: String? = null
    var acLivestockTaskDocType: String? = null
}
