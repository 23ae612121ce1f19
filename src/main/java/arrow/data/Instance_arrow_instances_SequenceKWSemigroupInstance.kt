package arrow.data

import arrow.instances.SequenceKWSemigroupInstance

/**
 * [Semigroup] type class instance
 *
 * @receiver [SequenceKW.Companion] type class instance
 * @return [SequenceKWSemigroupInstance] type class instance
 * @see [Semigroup] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <A> SequenceKW.Companion.semigroup(): SequenceKWSemigroupInstance<A> = SequenceKWSemigroupInstanceImplicits.instance()
