/*
 * Casts the nested HK form to WriterT; any other runtime class throws ClassCastException.
 */
package arrow.data

import arrow.HK

fun <F, W, A>HK<HK<HK<WriterTHK, F>, W>, A>.ev(): WriterT<F, W, A> = this as WriterT<F, W, A>
