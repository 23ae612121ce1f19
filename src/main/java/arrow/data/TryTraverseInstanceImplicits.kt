/*
 * Supplies a TryTraverseInstance whose members all come from interface defaults.
 */
package arrow.data

import arrow.instances.TryTraverseInstance

object TryTraverseInstanceImplicits {

    /**
     * Each call builds a new anonymous object.
     */
    fun instance(): TryTraverseInstance = object : TryTraverseInstance {}

}
