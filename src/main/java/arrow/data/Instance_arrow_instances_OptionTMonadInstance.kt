package arrow.data

import arrow.instances.OptionTMonadInstance
import arrow.typeclasses.Monad

/**
 * [Monad] type class instance
 *
 * @receiver [OptionT.Companion] type class instance
 * @param FF Any type that implements the type class [Monad] for [F]
 * @param dummy unused
 * @return [OptionTMonadInstance] type class instance
 * @see [Monad] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <F> OptionT.Companion.monad(FF: Monad<F>, dummy: Unit = Unit): OptionTMonadInstance<F> = OptionTMonadInstanceImplicits.instance(FF)
