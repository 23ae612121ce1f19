/*
 * Keeps the number of selected livestock as LiveData, so observers receive each count passed to
 * select.
 */
package si.ralsaren.farming.livestock.feeding

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

class NoOfSelectedLivestockViewModel : ViewModel() {
    private val noSelected = MutableLiveData<Int>()

    fun select(count: Int) {
        noSelected.value = count
    }

    fun getNoSelected(): LiveData<Int> {
        return noSelected
    }
}
