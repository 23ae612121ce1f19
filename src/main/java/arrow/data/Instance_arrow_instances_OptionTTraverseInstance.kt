package arrow.data

import arrow.instances.OptionTTraverseInstance
import arrow.typeclasses.Traverse

/**
 * [Traverse] type class instance
 *
 * @receiver [OptionT.Companion] type class instance
 * @param FFF Any type that implements the type class [Traverse] for [F]
 * @param dummy unused
 * @return [OptionTTraverseInstance] type class instance
 * @see [Traverse] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <F> OptionT.Companion.traverse(FFF: Traverse<F>, dummy: Unit = Unit): OptionTTraverseInstance<F> = OptionTTraverseInstanceImplicits.instance(FFF)
