/*
 * Gives SortedMapKW a semigroup lookup; the value semigroup SG goes unchanged to
 * SortedMapKWSemigroupInstanceImplicits, and dummy stays unread.
 */
package arrow.data

import arrow.instances.SortedMapKWSemigroupInstance
import arrow.typeclasses.Semigroup

inline fun <A : Comparable<A>, B> SortedMapKW.Companion.semigroup(SG: Semigroup<B>, dummy: Unit = Unit): SortedMapKWSemigroupInstance<A, B> =
        SortedMapKWSemigroupInstanceImplicits.instance(SG)
