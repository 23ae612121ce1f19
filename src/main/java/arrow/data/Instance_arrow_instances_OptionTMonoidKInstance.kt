package arrow.data

import arrow.instances.OptionTMonoidKInstance
import arrow.typeclasses.Monad

/**
 * [MonoidK] type class instance
 *
 * @receiver [OptionT.Companion] type class instance
 * @param FF Any type that implements the type class [Monad] for [F]
 * @param dummy unused
 * @return [OptionTMonoidKInstance] type class instance
 * @see [MonoidK] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <F> OptionT.Companion.monoidK(FF: Monad<F>, dummy: Unit = Unit): OptionTMonoidKInstance<F> = OptionTMonoidKInstanceImplicits.instance(FF)
