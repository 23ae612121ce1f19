/*
 * Creates a fresh SequenceKWMonoidInstance for any element type A, relying entirely on inherited
 * defaults.
 */
package arrow.data

import arrow.instances.SequenceKWMonoidInstance

object SequenceKWMonoidInstanceImplicits {
    fun <A> instance(): SequenceKWMonoidInstance<A> = object : SequenceKWMonoidInstance<A> {}
}
