/*
 * Casts HK<HK<IorHK, A>, B> back to Ior; a value of another class throws ClassCastException.
 */
package arrow.data

import arrow.HK

fun <A, B>HK<HK<IorHK, A>, B>.ev(): Ior<A, B> = this as Ior<A, B>
