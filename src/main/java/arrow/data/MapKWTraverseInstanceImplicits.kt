/*
 * Supplies MapKWTraverseInstance objects for any key type K.
 */
package arrow.data

import arrow.instances.MapKWTraverseInstance

object MapKWTraverseInstanceImplicits {
    /**
     * Each call returns a new object using only the interface's default members.
     */
    fun <K> instance(): MapKWTraverseInstance<K> =
            object : MapKWTraverseInstance<K> {}
}
