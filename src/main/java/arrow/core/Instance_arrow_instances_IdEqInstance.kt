/*
 * Builds an Id Eq from the element Eq; the defaulted dummy argument is never forwarded.
 */
package arrow.core

import arrow.instances.IdEqInstance
import arrow.typeclasses.Eq

fun <A> Id.Companion.eq(EQ: Eq<A>, dummy: Unit = Unit): IdEqInstance<A> =
        IdEqInstanceImplicits.instance(EQ)
