/*
 * Gives StateT a functor lookup that needs only a Functor for F, passed on as FF.
 */
package arrow.data

import arrow.instances.StateTFunctorInstance
import arrow.typeclasses.Functor

inline fun <F, S> StateT.Companion.functor(FF: Functor<F>, dummy: Unit = Unit): StateTFunctorInstance<F, S> =
        StateTFunctorInstanceImplicits.instance(FF)
