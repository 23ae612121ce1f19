/*
 * Returns a new SequenceKWSemigroupKInstance on each call, with no overridden members.
 */
package arrow.data

import arrow.instances.SequenceKWSemigroupKInstance

object SequenceKWSemigroupKInstanceImplicits {
    fun instance(): SequenceKWSemigroupKInstance = object : SequenceKWSemigroupKInstance {}
}
