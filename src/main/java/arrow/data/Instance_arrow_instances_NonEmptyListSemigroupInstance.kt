package arrow.data

import arrow.instances.NonEmptyListSemigroupInstance

/**
 * [Semigroup] type class instance
 *
 * @receiver [NonEmptyList.Companion] type class instance
 * @return [NonEmptyListSemigroupInstance] type class instance
 * @see [Semigroup] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <A> NonEmptyList.Companion.semigroup(): NonEmptyListSemigroupInstance<A> = NonEmptyListSemigroupInstanceImplicits.instance()
