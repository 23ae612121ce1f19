/*
 * Adds Ior.traverse(), returning the traverse instance from IorTraverseInstanceImplicits for left
 * type L.
 */
package arrow.data

import arrow.instances.IorTraverseInstance

inline fun <L> Ior.Companion.traverse(): IorTraverseInstance<L> = IorTraverseInstanceImplicits.instance()
