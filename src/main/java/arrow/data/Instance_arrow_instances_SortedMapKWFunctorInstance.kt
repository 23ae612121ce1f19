package arrow.data

import arrow.instances.SortedMapKWFunctorInstance

/**
 * [Functor] type class instance
 *
 * @receiver [SortedMapKW.Companion] type class instance
 * @param A Any type that has an order established with [Comparable] or [Comparator]
 * @return [SortedMapKWFunctorInstance] type class instance
 * @see [Functor] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <A : Comparable<A>> SortedMapKW.Companion.functor(): SortedMapKWFunctorInstance<A> = SortedMapKWFunctorInstanceImplicits.instance<A>()
