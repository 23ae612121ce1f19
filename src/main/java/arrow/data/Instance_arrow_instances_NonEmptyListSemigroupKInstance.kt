package arrow.data

import arrow.instances.NonEmptyListSemigroupKInstance

/**
 * [SemigroupK] type class instance
 *
 * @receiver [NonEmptyList.Companion] type class instance
 * @return [NonEmptyListSemigroupKInstance] type class instance
 * @see [SemigroupK] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun NonEmptyList.Companion.semigroupK(): NonEmptyListSemigroupKInstance = NonEmptyListSemigroupKInstanceImplicits.instance()
