/*
 * Creates a new SequenceKWMonoidKInstance on each call, overriding nothing from the interface.
 */
package arrow.data

import arrow.instances.SequenceKWMonoidKInstance

object SequenceKWMonoidKInstanceImplicits {
    fun instance(): SequenceKWMonoidKInstance = object : SequenceKWMonoidKInstance {}
}
