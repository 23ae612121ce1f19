/*
 * Builds an Option monoid from a Semigroup of the element type; the defaulted dummy argument is
 * never forwarded.
 */
package arrow.core

import arrow.instances.OptionMonoidInstance
import arrow.typeclasses.Semigroup

fun <A> Option.Companion.monoid(SG: Semigroup<A>, dummy: Unit = Unit): OptionMonoidInstance<A> =
        OptionMonoidInstanceImplicits.instance(SG)
