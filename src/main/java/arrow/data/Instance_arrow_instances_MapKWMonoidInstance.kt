/*
 * Adds MapKW.monoid, handing the value Semigroup SG to MapKWMonoidInstanceImplicits and returning
 * its instance.
 */
package arrow.data

import arrow.instances.MapKWMonoidInstance
import arrow.typeclasses.Semigroup

inline fun <K, A> MapKW.Companion.monoid(SG: Semigroup<A>, dummy: Unit = Unit): MapKWMonoidInstance<K, A> = MapKWMonoidInstanceImplicits.instance(SG)
