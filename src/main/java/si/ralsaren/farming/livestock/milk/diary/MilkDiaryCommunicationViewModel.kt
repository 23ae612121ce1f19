/*
 * Holds the milk diary filter (classification and holding) for one activity and republishes it
 * through LiveData whenever either part changes, so observers always get both values together.
 */
package si.ralsaren.farming.livestock.milk.diary

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import si.ralsaren.farming.livestock.milk.model.MilkDiaryFilterData

class MilkDiaryCommunicationViewModel : ViewModel() {

    private val filterLiveData = MutableLiveData<MilkDiaryFilterData>()
    /**
     * One instance is changed in place and reposted on every set, so each emission is the same
     * object.
     */
    private var filterData: MilkDiaryFilterData = MilkDiaryFilterData(null, null)

    fun getFilter(): LiveData<MilkDiaryFilterData> {
        return filterLiveData
    }

    fun setClassif(classif: String?) {
        filterData.acClassif = classif
        filterLiveData.value = filterData
    }

    fun setHolding(holding: String?) {
        filterData.acHolding = holding
        filterLiveData.value = filterData
    }
}
