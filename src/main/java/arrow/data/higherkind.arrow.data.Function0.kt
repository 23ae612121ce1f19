/*
 * Casts HK<Function0HK, A> back to Function0; only the erased class is checked at runtime.
 */
package arrow.data

import arrow.HK

fun <A> HK<Function0HK, A>.ev(): Function0<A> = this as Function0<A>
