/*
 * Casts HK<ListKWHK, A> to ListKW; the element type A is not checked at runtime.
 */
package arrow.data

import arrow.HK

fun <A> HK<ListKWHK, A>.ev(): ListKW<A> = this as ListKW<A>
