/*
 * Adds Kleisli.applicative, which hands the Applicative FF to KleisliApplicativeInstanceImplicits
 * and returns the resulting instance.
 */
package arrow.data

import arrow.instances.KleisliApplicativeInstance
import arrow.typeclasses.Applicative

inline fun <F, D> Kleisli.Companion.applicative(FF: Applicative<F>, dummy: Unit = Unit): KleisliApplicativeInstance<F, D> = KleisliApplicativeInstanceImplicits.instance(FF)
