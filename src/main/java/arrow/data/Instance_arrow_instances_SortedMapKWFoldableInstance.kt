package arrow.data

import arrow.instances.SortedMapKWFoldableInstance

/**
 * [Foldable] type class instance
 *
 * @receiver [SortedMapKW.Companion] type class instance
 * @param A Any type that has an order established with [Comparable] or [Comparator]
 * @return [SortedMapKWFoldableInstance] type class instance
 * @see [Foldable] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <A : Comparable<A>> SortedMapKW.Companion.foldable(): SortedMapKWFoldableInstance<A> = SortedMapKWFoldableInstanceImplicits.instance<A>()
