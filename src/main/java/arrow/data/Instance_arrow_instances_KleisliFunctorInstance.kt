/*
 * Adds Kleisli.functor, handing the Functor FF to KleisliFunctorInstanceImplicits and returning
 * the instance it gives back.
 */
package arrow.data

import arrow.instances.KleisliFunctorInstance
import arrow.typeclasses.Functor

inline fun <F, D> Kleisli.Companion.functor(FF: Functor<F>, dummy: Unit = Unit): KleisliFunctorInstance<F, D> = KleisliFunctorInstanceImplicits.instance(FF)
