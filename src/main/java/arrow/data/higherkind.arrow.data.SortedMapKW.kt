/*
 * Casts to SortedMapKW; the Comparable bound on A holds at compile time only.
 */
package arrow.data

import arrow.HK

fun <A : Comparable<A>, B>HK<HK<SortedMapKWHK, A>, B>.ev(): SortedMapKW<A, B> = this as SortedMapKW<A, B>
