/*
 * Supplies a ListKWMonoidInstance for any A: each instance() call builds a new empty anonymous
 * object.
 */
package arrow.data

import arrow.instances.ListKWMonoidInstance

object ListKWMonoidInstanceImplicits {
  fun <A> instance(): ListKWMonoidInstance<A> = object : ListKWMonoidInstance<A> {}
}
