/*
 * Gives StateT a monad lookup by passing the Monad FF to its implicits.
 */
package arrow.data

import arrow.instances.StateTMonadInstance
import arrow.typeclasses.Monad

inline fun <F, S> StateT.Companion.monad(FF: Monad<F>, dummy: Unit = Unit): StateTMonadInstance<F, S> =
        StateTMonadInstanceImplicits.instance(FF)
