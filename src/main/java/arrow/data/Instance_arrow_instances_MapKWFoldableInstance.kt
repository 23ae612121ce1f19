/*
 * Adds MapKW.foldable() for key type K, returning the instance from
 * MapKWFoldableInstanceImplicits.
 */
package arrow.data

import arrow.instances.MapKWFoldableInstance

inline fun <K> MapKW.Companion.foldable(): MapKWFoldableInstance<K> = MapKWFoldableInstanceImplicits.instance()
