/*
 * Adds MapKW.semigroup, handing the value Semigroup SG to MapKWSemigroupInstanceImplicits and
 * returning the instance for K and A.
 */
package arrow.data

import arrow.instances.MapKWSemigroupInstance
import arrow.typeclasses.Semigroup

inline fun <K, A> MapKW.Companion.semigroup(SG: Semigroup<A>, dummy: Unit = Unit): MapKWSemigroupInstance<K, A> = MapKWSemigroupInstanceImplicits.instance(SG)
