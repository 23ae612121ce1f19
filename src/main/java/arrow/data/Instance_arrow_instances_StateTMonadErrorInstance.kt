/*
 * Gives StateT a monad-error lookup, passing FF, a MonadError over F and E, to its implicits
 * object.
 */
package arrow.data

import arrow.instances.StateTMonadErrorInstance
import arrow.typeclasses.MonadError

inline fun <F, S, E> StateT.Companion.monadError(FF: MonadError<F, E>, dummy: Unit = Unit): StateTMonadErrorInstance<F, S, E> =
        StateTMonadErrorInstanceImplicits.instance(FF)
