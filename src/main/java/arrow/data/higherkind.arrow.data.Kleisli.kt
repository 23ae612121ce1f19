/*
 * Casts the three-level HK encoding back to Kleisli; only the class is verified at runtime.
 */
package arrow.data

import arrow.HK

fun <F, D, A>HK<HK<HK<KleisliHK, F>, D>, A>.ev(): Kleisli<F, D, A> = this as Kleisli<F, D, A>
