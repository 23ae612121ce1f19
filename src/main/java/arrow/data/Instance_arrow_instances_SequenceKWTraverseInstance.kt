package arrow.data

import arrow.instances.SequenceKWTraverseInstance

/**
 * [Traverse] type class instance
 *
 * @receiver [SequenceKW.Companion] type class instance
 * @return [SequenceKWTraverseInstance] type class instance
 * @see [Traverse] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SequenceKW.Companion.traverse(): SequenceKWTraverseInstance = SequenceKWTraverseInstanceImplicits.instance()
