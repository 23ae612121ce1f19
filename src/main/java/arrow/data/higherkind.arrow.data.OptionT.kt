/*
 * Casts HK<HK<OptionTHK, F>, A> back to OptionT; erased type arguments go unchecked.
 */
package arrow.data

import arrow.HK

fun <F, A>HK<HK<OptionTHK, F>, A>.ev(): OptionT<F, A> = this as OptionT<F, A>
