/*
 * Adds ListKW.monoid() for element type A, returning the instance from
 * ListKWMonoidInstanceImplicits.
 */
package arrow.data

import arrow.instances.ListKWMonoidInstance

inline fun <A> ListKW.Companion.monoid(): ListKWMonoidInstance<A> = ListKWMonoidInstanceImplicits.instance()
