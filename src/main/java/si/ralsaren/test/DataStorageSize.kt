/*
 * Decides whether a batch of StorageSize items fits in device storage before it is saved. The
 * batch's estimated size is compared with the data directory's free bytes plus a running total
 * kept in preferences under FREE STORAGE. When the batch fits, that stored total is raised by the
 * batch size.
 */
package si.ralsaren.test

import android.os.Build
import android.os.Environment
import android.os.StatFs
import si.ralsaren.farming.DataLabFarming
import si.ralsaren.farming.misc.userprefs.PreferenceManager

class DataStorageSize(val arrayList: ArrayList<out StorageSize>) {

    /**
     * Free bytes on the data partition, measured again on each read; it stays 0 if StatFs throws.
     */
    private val freeStorageSize: Double
        get() {
            var freeStorage = 0L
            try {
                val stat = StatFs(Environment.getDataDirectory().getPath())
                freeStorage = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    stat.availableBlocksLong * stat.blockSizeLong //Using big number to avoid cast overflow
                } else {
                    stat.availableBlocks.toLong() * stat.blockSize.toLong() //Using big number to avoid cast overflow
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return freeStorage.toDouble()
        }

    private fun getSavedFreeStorage(preferenceManager: PreferenceManager)=
        preferenceManager.getLongPrefs("FREE STORAGE").toDouble()

    private fun saveFreeStorage(sizeInBytesFromArray: Double,savedFreeStorage: Double,preferenceManager: PreferenceManager) {
        preferenceManager.setLongPrefs("FREE STORAGE", (sizeInBytesFromArray + savedFreeStorage).toLong())
    }

    fun getSizeInBytesFromArray(): Double {
        // The list must not be empty, since first() throws otherwise, and only the first item's
        // limit is used. For example, 10 items of 1000 bytes with a limit of 5 give 10000 * 1.15 =
        // 11500.0, while 5 items give 0.0.
        if(arrayList.size > arrayList.first().getItemsCountLimitForStorageCheck()) {
            return arrayList.sumByLong { it.getApproximateItemSize() } * 1.15 // 15% extra just to be on the safe side
        }
        return 0.0
    }

    fun isSpaceAvaliable(): Boolean {
        val sizeInBytesFromArray = getSizeInBytesFromArray()
        var freeStorageSize = freeStorageSize
        val preferenceManager = PreferenceManager(DataLabFarming.appContext)
        val savedFreeStorage = getSavedFreeStorage(preferenceManager)
        // The stored total is added to the measured free space before the comparison.
        freeStorageSize +=savedFreeStorage
        if (sizeInBytesFromArray < freeStorageSize) {
            // On success the stored total grows by the estimated size, so later checks add it as
            // well.
            saveFreeStorage(sizeInBytesFromArray,savedFreeStorage,preferenceManager)

            return true
        }else{
            return false
        }
    }

    inline fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
        var sum = 0L
        for (element in this) {
            sum += selector(element)
        }
        return sum
    }
}
