/*
 * Gives StateT a SemigroupK lookup; the Monad FF and the SemigroupK SS for F are passed on in that
 * order.
 */
package arrow.data

import arrow.instances.StateTSemigroupKInstance
import arrow.typeclasses.Monad
import arrow.typeclasses.SemigroupK

inline fun <F, S> StateT.Companion.semigroupK(FF: Monad<F>, SS: SemigroupK<F>, dummy: Unit = Unit): StateTSemigroupKInstance<F, S> =
        StateTSemigroupKInstanceImplicits.instance(FF, SS)
