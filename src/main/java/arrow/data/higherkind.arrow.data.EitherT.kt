/*
 * Casts the nested HK encoding back to EitherT; any other runtime class throws ClassCastException.
 */
package arrow.data

import arrow.HK

fun <F, A, B>HK<HK<HK<EitherTHK, F>, A>, B>.ev(): EitherT<F, A, B> = this as EitherT<F, A, B>
