/*
 * Returns the traverse instance for SortedMapKW straight from its implicits object, taking no
 * arguments.
 */
package arrow.data

import arrow.instances.SortedMapKWTraverseInstance

inline fun <A : Comparable<A>> SortedMapKW.Companion.traverse(): SortedMapKWTraverseInstance<A> =
        SortedMapKWTraverseInstanceImplicits.instance()
