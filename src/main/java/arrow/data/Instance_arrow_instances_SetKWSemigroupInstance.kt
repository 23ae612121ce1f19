package arrow.data

import arrow.instances.SetKWSemigroupInstance

/**
 * [Semigroup] type class instance
 *
 * @receiver [SetKW.Companion] type class instance
 * @return [SetKWSemigroupInstance] type class instance
 * @see [Semigroup] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <A> SetKW.Companion.semigroup(): SetKWSemigroupInstance<A> = SetKWSemigroupInstanceImplicits.instance()
