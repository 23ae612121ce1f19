/*
 * Builds a new SequenceKWMonadInstance on every call, using only the interface's default members.
 */
package arrow.data

import arrow.instances.SequenceKWMonadInstance

object SequenceKWMonadInstanceImplicits {
    fun instance(): SequenceKWMonadInstance = object : SequenceKWMonadInstance {}
}
