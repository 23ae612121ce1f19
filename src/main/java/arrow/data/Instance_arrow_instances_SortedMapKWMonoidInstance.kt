/*
 * Gives SortedMapKW a monoid lookup that passes SG to SortedMapKWMonoidInstanceImplicits; dummy is
 * never read.
 */
package arrow.data

import arrow.instances.SortedMapKWMonoidInstance
import arrow.typeclasses.Semigroup

inline fun <A : Comparable<A>, B> SortedMapKW.Companion.monoid(SG: Semigroup<B>, dummy: Unit = Unit): SortedMapKWMonoidInstance<A, B> =
        SortedMapKWMonoidInstanceImplicits.instance(SG)
