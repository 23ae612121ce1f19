/*
 * Builds Ior traverse instances for a chosen left type.
 */
package arrow.data

import arrow.instances.IorTraverseInstance

object IorTraverseInstanceImplicits {
    /**
     * Each call creates a new object adding no members.
     */
    fun <L> instance() = object : IorTraverseInstance<L> {}
}
