/*
 * Adds MapKW.eq, handing the key Eq EQK and value Eq EQA to MapKWEqInstanceImplicits.
 */
package arrow.data

import arrow.instances.MapKWEqInstance
import arrow.typeclasses.Eq

inline fun <K, A> MapKW.Companion.eq(EQK: Eq<K>, EQA: Eq<A>, dummy: Unit = Unit): MapKWEqInstance<K, A> = MapKWEqInstanceImplicits.instance(EQK, EQA)
