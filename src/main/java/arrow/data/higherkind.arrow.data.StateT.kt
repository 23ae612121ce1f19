/*
 * Casts the three-level HK encoding back to StateT; F, S and A go unchecked.
 */
package arrow.data

import arrow.HK

fun <F, S, A>HK<HK<HK<StateTHK, F>, S>, A>.ev(): StateT<F, S, A> = this as StateT<F, S, A>
