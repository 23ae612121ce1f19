/*
 * Adds ListKW.eq, handing the element Eq EQ to ListKWEqInstanceImplicits for the instance.
 */
package arrow.data

import arrow.instances.ListKWEqInstance
import arrow.typeclasses.Eq

inline fun <A> ListKW.Companion.eq(EQ: Eq<A>, dummy: Unit = Unit): ListKWEqInstance<A> = ListKWEqInstanceImplicits.instance(EQ)
