/*
 * Casts the two-level HK form to Function1; type arguments are erased, so they go unchecked.
 */
package arrow.data

import arrow.HK

fun <I, O>HK<HK<Function1HK, I>, O>.ev(): Function1<I, O> = this as Function1<I, O>
