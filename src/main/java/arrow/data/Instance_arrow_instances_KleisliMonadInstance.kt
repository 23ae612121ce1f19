/*
 * Adds Kleisli.monad, handing the Monad FF to KleisliMonadInstanceImplicits and returning its
 * instance.
 */
package arrow.data

import arrow.instances.KleisliMonadInstance
import arrow.typeclasses.Monad

inline fun <F, D> Kleisli.Companion.monad(FF: Monad<F>, dummy: Unit = Unit): KleisliMonadInstance<F, D> = KleisliMonadInstanceImplicits.instance(FF)
