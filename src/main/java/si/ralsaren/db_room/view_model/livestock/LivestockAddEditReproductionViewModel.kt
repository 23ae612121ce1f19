/*
 * Opens the app's Room database when the view model is created, and fills LiveData properties on
 * demand. Each loader method assigns a new query result, so its lateinit property must not be read
 * before the matching call. getNumberOfAnimalsByType must run before checkQuantity: it stores the
 * licence quantity and picks the active-animal count query from the licence name. checkQuantity
 * then compares the farm's animal count with a limit derived from that quantity.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.BullRegisterRoom
import si.ralsaren.db_room.model.livestock.InseminTypeRoom
import si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom
import si.ralsaren.db_room.model.livestock.ReprodResultTypeRoom
import si.ralsaren.farming.livestock.reproduction.model.ReproductionWithLivestock
import si.ralsaren.farming.login.LicenseHelper
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.userprefs.DatabaseLicense

class LivestockAddEditReproductionViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    /**
     * Set only by getNumberOfAnimalsByType; it is null if no licence was found for the animal
     * type.
     */
    var licenceQuantity:Int? = null

    lateinit var bullRegister : LiveData<List<BullRegisterRoom>>
    lateinit var inseminationType : LiveData<List<InseminTypeRoom>>
    lateinit var reproductionResultType : LiveData<List<ReprodResultTypeRoom>>
    lateinit var livestockReproductionById: LiveData<ReproductionWithLivestock>
    lateinit var veterinarians: LiveData<List<LivestockVeterinarianRoom>>
    lateinit var isPigNo: LiveData<Int>
    lateinit var isSheepOrGoatNo: LiveData<Int>
    lateinit var alphaAnimal: LiveData<String>
    lateinit var numberOfAnimalsByType: LiveData<Int>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getAlphaAnimalOnGmid(herdCodeIn: String?) {
        alphaAnimal = mDB.livestockHerdModel().getAlphaAnimalByHerdCode(herdCodeIn)
    }

    fun getIfIsPig(index: Int) {
        isPigNo = mDB.livestockModel().isLivestockPig(index)
    }
    fun getIfIsSheepOrGoat(index: Int) {
        isSheepOrGoatNo = mDB.livestockModel().isLivestockGoatOrSheep(index)

    }
    fun getNumberOfAnimalsByType(animalType: String?) {
        // The animal type is first mapped to a licence name, and that name is then used to look up
        // the stored licence.
        val licenseName = LicenseHelper.getLicenseName(animalType)
        val license = DatabaseLicense.getLicense(licenseName)
        licenceQuantity = license?.quantity

        // Only these three licence names select a count query. With any other name,
        // numberOfAnimalsByType keeps its earlier value, or stays unset if none was assigned
        // before.
        if(licenseName == "PAFG") {
            numberOfAnimalsByType = mDB.livestockModel().getNumberOfActiveAnimalsByType(listOf(Constants.getLivestockTypeCow(), Constants.getLivestockTypeHorses()))
        }
        if(licenseName == "PAFI") {
            numberOfAnimalsByType = mDB.livestockModel().getNumberOfActiveAnimalsByType(listOf(Constants.getLivestockTypeSheepAndGoats()))
        }
        if(licenseName == "PAFN") {
            numberOfAnimalsByType = mDB.livestockModel().getNumberOfActiveAnimalsByType(listOf(Constants.getLivestockTypePig()))

        }

    }

    fun checkQuantity(numberInFarm: Int?): Boolean {
        // Licences of up to 1000 animals get their limit widened to (quantity - 1) * 1.1; the
        // licence quantity itself stays as it is.
        var limit = licenceQuantity!!
        if(limit <= 1000){
            // For example, a quantity of 500 gives (499 × 1.1) = 548.9, which truncates to 548. A
            // quantity of 1001 stays 1001.
            limit = ((limit-1)*1.1).toInt()}
        // A count equal to the limit still passes. A null count throws here.
        if (numberInFarm!! <= limit){
            return true
        }
        return false
    }
    fun getBullRegister_2() {
        bullRegister = mDB.bullRegisterModel().getAllByActive()
    }
    fun getInseminationType_2() {
        inseminationType = mDB.inseminationTypeModel().getAllInseminType()
    }
    fun getReproductionResultType_2() {
        reproductionResultType = mDB.reprodResultTypeModel().getAllResultType()
    }
    fun getVeterinarians_2() {
            veterinarians = mDB.livestockVeterinarianModel().getAll()
    }
    fun getLivestockReproductionById(index: Int) {
        livestockReproductionById = mDB.livestockReproductionModel().getReproductionById(index)
    }



}
