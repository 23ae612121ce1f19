/*
 * Casts HK<HK<ValidatedHK, E>, A> back to Validated; E and A are not checked.
 */
package arrow.data

import arrow.HK

fun <E, A>HK<HK<ValidatedHK, E>, A>.ev(): Validated<E, A> = this as Validated<E, A>
