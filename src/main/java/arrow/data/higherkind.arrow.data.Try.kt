/*
 * Casts HK<TryHK, A> to Try; only the erased Try class is checked at runtime.
 */
package arrow.data

import arrow.HK

fun <A> HK<TryHK, A>.ev(): Try<A> = this as Try<A>
