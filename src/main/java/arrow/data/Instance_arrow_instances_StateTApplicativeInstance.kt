/*
 * Gives StateT an applicative lookup by passing the Monad FF to its implicits object.
 */
package arrow.data

import arrow.instances.StateTApplicativeInstance
import arrow.typeclasses.Monad

inline fun <F, S> StateT.Companion.applicative(FF: Monad<F>, dummy: Unit = Unit): StateTApplicativeInstance<F, S> =
        StateTApplicativeInstanceImplicits.instance(FF)
