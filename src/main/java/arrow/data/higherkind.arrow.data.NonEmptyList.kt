/*
 * Casts HK<NonEmptyListHK, A> to NonEmptyList; any other runtime class throws ClassCastException.
 */
package arrow.data

import arrow.HK

fun <A> HK<NonEmptyListHK, A>.ev(): NonEmptyList<A> = this as NonEmptyList<A>
