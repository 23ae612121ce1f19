/*
 * Adds MapKW.functor() for key type K, returning the instance from MapKWFunctorInstanceImplicits.
 */
package arrow.data

import arrow.instances.MapKWFunctorInstance

inline fun <K> MapKW.Companion.functor(): MapKWFunctorInstance<K> = MapKWFunctorInstanceImplicits.instance()
