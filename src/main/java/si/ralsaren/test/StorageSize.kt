/*
 * Lets list items report an approximate byte size and a storage-check threshold.
 */
package si.ralsaren.test

interface StorageSize {
    fun getApproximateItemSize(): Long
    fun getItemsCountLimitForStorageCheck(): Int
}
