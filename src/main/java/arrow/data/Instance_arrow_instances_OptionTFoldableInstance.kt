package arrow.data

import arrow.instances.OptionTFoldableInstance
import arrow.typeclasses.Foldable

/**
 * [Foldable] type class instance
 *
 * @receiver [OptionT.Companion] type class instance
 * @param FFF Any type that implements the type class [Foldable] for [F]
 * @param dummy unused
 * @return [OptionTFoldableInstance] type class instance
 * @see [Foldable] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <F> OptionT.Companion.foldable(FFF: Foldable<F>, dummy: Unit = Unit): OptionTFoldableInstance<F> = OptionTFoldableInstanceImplicits.instance(FFF)
