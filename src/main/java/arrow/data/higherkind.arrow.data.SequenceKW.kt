/*
 * Casts HK<SequenceKWHK, A> to SequenceKW; the element type is not verified at runtime.
 */
package arrow.data

import arrow.HK

fun <A> HK<SequenceKWHK, A>.ev(): SequenceKW<A> = this as SequenceKW<A>
