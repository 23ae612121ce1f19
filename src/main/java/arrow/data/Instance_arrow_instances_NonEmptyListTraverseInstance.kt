package arrow.data

import arrow.instances.NonEmptyListTraverseInstance

/**
 * [Traverse] type class instance
 *
 * @receiver [NonEmptyList.Companion] type class instance
 * @return [NonEmptyListTraverseInstance] type class instance
 * @see [Traverse] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun NonEmptyList.Companion.traverse(): NonEmptyListTraverseInstance = NonEmptyListTraverseInstanceImplicits.instance()
