/*
 * Supplies a ListKWSemigroupKInstance: each instance() call builds a new empty anonymous
 * implementation.
 */
package arrow.data

import arrow.instances.ListKWSemigroupKInstance

object ListKWSemigroupKInstanceImplicits {
  fun instance(): ListKWSemigroupKInstance = object : ListKWSemigroupKInstance {}
}
