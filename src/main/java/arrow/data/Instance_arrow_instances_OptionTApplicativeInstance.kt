package arrow.data

import arrow.instances.OptionTApplicativeInstance
import arrow.typeclasses.Monad

/**
 * [Applicative] type class instance
 *
 * @receiver [OptionT.Companion] type class instance
 * @param FF Any type that implements the type class [Monad] for [F]
 * @param dummy unused
 * @return [OptionTApplicativeInstance] type class instance
 * @see [Applicative] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <F> OptionT.Companion.applicative(FF: Monad<F>, dummy: Unit = Unit): OptionTApplicativeInstance<F> = OptionTApplicativeInstanceImplicits.instance(FF)
