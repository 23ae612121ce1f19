/*
 * Supplies a ListKWMonoidKInstance: each instance() call builds a new empty anonymous
 * implementation.
 */
package arrow.data

import arrow.instances.ListKWMonoidKInstance

object ListKWMonoidKInstanceImplicits {
  fun instance(): ListKWMonoidKInstance = object : ListKWMonoidKInstance {}
}
