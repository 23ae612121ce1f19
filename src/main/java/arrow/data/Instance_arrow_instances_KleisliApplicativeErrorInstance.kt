/*
 * Adds Kleisli.applicativeError, which hands the MonadError FF to
 * KleisliApplicativeErrorInstanceImplicits and returns the resulting instance.
 */
package arrow.data

import arrow.instances.KleisliApplicativeErrorInstance
import arrow.typeclasses.MonadError

inline fun <F, D, E> Kleisli.Companion.applicativeError(FF: MonadError<F, E>, dummy: Unit = Unit): KleisliApplicativeErrorInstance<F, D, E> = KleisliApplicativeErrorInstanceImplicits.instance(FF)
