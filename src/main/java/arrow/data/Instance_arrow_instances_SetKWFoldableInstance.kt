package arrow.data

import arrow.instances.SetKWFoldableInstance

/**
 * [Foldable] type class instance
 *
 * @receiver [SetKW.Companion] type class instance
 * @return [SetKWFoldableInstance] type class instance
 * @see [Foldable] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SetKW.Companion.foldable(): SetKWFoldableInstance = SetKWFoldableInstanceImplicits.instance()
