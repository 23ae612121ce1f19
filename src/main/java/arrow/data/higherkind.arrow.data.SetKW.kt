/*
 * Casts HK<SetKWHK, A> back to SetKW; a value of another class throws ClassCastException.
 */
package arrow.data

import arrow.HK

fun <A> HK<SetKWHK, A>.ev(): SetKW<A> = this as SetKW<A>
