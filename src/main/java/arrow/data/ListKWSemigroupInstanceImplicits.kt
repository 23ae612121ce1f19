/*
 * Supplies a ListKWSemigroupInstance for any A: each instance() call builds a new empty anonymous
 * object.
 */
package arrow.data

import arrow.instances.ListKWSemigroupInstance

object ListKWSemigroupInstanceImplicits {
  fun <A>instance(): ListKWSemigroupInstance<A> = object : ListKWSemigroupInstance<A> {}
}
