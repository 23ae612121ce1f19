/*
 * Supplies a ListKWMonadInstance: each instance() call builds a new empty anonymous
 * implementation.
 */
package arrow.data

import arrow.instances.ListKWMonadInstance

object ListKWMonadInstanceImplicits {
  fun instance(): ListKWMonadInstance = object : ListKWMonadInstance {}
}
