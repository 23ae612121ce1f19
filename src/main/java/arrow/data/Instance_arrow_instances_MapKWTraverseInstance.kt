/*
 * Adds MapKW.traverse() for key type K, returning the instance from
 * MapKWTraverseInstanceImplicits.
 */
package arrow.data

import arrow.instances.MapKWTraverseInstance

inline fun <K> MapKW.Companion.traverse(): MapKWTraverseInstance<K> = MapKWTraverseInstanceImplicits.instance()
