/*
 * Adds NonEmptyList.eq, handing the element Eq EQ to NonEmptyListEqInstanceImplicits and returning
 * its instance.
 */
package arrow.data

import arrow.instances.NonEmptyListEqInstance
import arrow.typeclasses.Eq

inline fun <A> NonEmptyList.Companion.eq(EQ: Eq<A>, dummy: Unit = Unit): NonEmptyListEqInstance<A> = NonEmptyListEqInstanceImplicits.instance(EQ)
