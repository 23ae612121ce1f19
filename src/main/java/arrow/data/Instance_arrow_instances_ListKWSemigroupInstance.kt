/*
 * Adds ListKW.semigroup() for element type A, returning the instance from
 * ListKWSemigroupInstanceImplicits.
 */
package arrow.data

import arrow.instances.ListKWSemigroupInstance

inline fun <A> ListKW.Companion.semigroup(): ListKWSemigroupInstance<A> = ListKWSemigroupInstanceImplicits.instance()
