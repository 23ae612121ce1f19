package arrow.data

import arrow.instances.SequenceKWFoldableInstance

/**
 * [Foldable] type class instance
 *
 * @receiver [SequenceKW.Companion] type class instance
 * @return [SequenceKWFoldableInstance] type class instance
 * @see [Foldable] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SequenceKW.Companion.foldable(): SequenceKWFoldableInstance = SequenceKWFoldableInstanceImplicits.instance()
