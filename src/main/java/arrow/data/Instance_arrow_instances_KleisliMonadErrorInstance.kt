/*
 * Adds Kleisli.monadError, handing the MonadError FF to KleisliMonadErrorInstanceImplicits and
 * returning its instance.
 */
package arrow.data

import arrow.instances.KleisliMonadErrorInstance
import arrow.typeclasses.MonadError

inline fun <F, D, E> Kleisli.Companion.monadError(FF: MonadError<F, E>, dummy: Unit = Unit): KleisliMonadErrorInstance<F, D, E> = KleisliMonadErrorInstanceImplicits.instance(FF)
