package arrow.data

import arrow.instances.OptionTSemigroupKInstance
import arrow.typeclasses.Monad

/**
 * [SemigroupK] type class instance
 *
 * @receiver [OptionT.Companion] type class instance
 * @param FF Any type that implements the type class [Monad] for [F]
 * @param dummy unused
 * @return [OptionTSemigroupKInstance] type class instance
 * @see [SemigroupK] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <F> OptionT.Companion.semigroupK(FF: Monad<F>, dummy: Unit = Unit): OptionTSemigroupKInstance<F> = OptionTSemigroupKInstanceImplicits.instance(FF)
