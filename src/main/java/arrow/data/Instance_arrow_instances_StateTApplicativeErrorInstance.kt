/*
 * Gives StateT an applicative-error lookup; FF, a MonadError over F and E, is passed on unchanged.
 */
package arrow.data

import arrow.instances.StateTApplicativeErrorInstance
import arrow.typeclasses.MonadError

inline fun <F, S, E> StateT.Companion.applicativeError(FF: MonadError<F, E>, dummy: Unit = Unit): StateTApplicativeErrorInstance<F, S, E> =
        StateTApplicativeErrorInstanceImplicits.instance(FF)
