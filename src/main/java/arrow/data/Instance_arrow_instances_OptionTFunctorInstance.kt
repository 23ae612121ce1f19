package arrow.data

import arrow.instances.OptionTFunctorInstance
import arrow.typeclasses.Functor

/**
 * [Functor] type class instance
 *
 * @receiver [OptionT.Companion] type class instance
 * @param FF Any type that implements the type class [Functor] for [F]
 * @param dummy unused
 * @return [OptionTFunctorInstance] type class instance
 * @see [Functor] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <F> OptionT.Companion.functor(FF: Functor<F>, dummy: Unit = Unit): OptionTFunctorInstance<F> = OptionTFunctorInstanceImplicits.instance(FF)
