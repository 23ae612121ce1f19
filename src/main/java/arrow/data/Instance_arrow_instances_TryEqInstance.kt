/*
 * Gives Try an Eq lookup, passing the Eq for A, EQA, to its implicits object.
 */
package arrow.data

import arrow.instances.TryEqInstance
import arrow.typeclasses.Eq

inline fun <A> Try.Companion.eq(EQA: Eq<A>, dummy: Unit = Unit): TryEqInstance<A> =
        TryEqInstanceImplicits.instance(EQA)
