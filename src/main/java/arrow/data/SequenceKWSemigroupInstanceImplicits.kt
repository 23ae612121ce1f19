/*
 * Builds a fresh SequenceKWSemigroupInstance for element type A from the interface's defaults
 * alone.
 */
package arrow.data

import arrow.instances.SequenceKWSemigroupInstance

object SequenceKWSemigroupInstanceImplicits {
    fun <A> instance(): SequenceKWSemigroupInstance<A> = object : SequenceKWSemigroupInstance<A> {}
}
