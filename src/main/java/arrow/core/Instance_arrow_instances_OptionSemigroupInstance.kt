/*
 * Builds an Option semigroup from a Semigroup of the element type, passing only SG on; the
 * defaulted dummy argument is dropped.
 */
package arrow.core

import arrow.instances.OptionSemigroupInstance
import arrow.typeclasses.Semigroup

fun <A> Option.Companion.semigroup(SG: Semigroup<A>, dummy: Unit = Unit): OptionSemigroupInstance<A> =
        OptionSemigroupInstanceImplicits.instance(SG)
