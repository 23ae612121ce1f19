/*
 * Builds an Option Eq from the element Eq; the defaulted dummy argument is never forwarded.
 */
package arrow.core

import arrow.instances.OptionEqInstance
import arrow.typeclasses.Eq

fun <A> Option.Companion.eq(EQ: Eq<A>, dummy: Unit = Unit): OptionEqInstance<A> =
        OptionEqInstanceImplicits.instance(EQ)
