package arrow.data

import arrow.instances.SequenceKWMonadInstance

/**
 * [Monad] type class instance
 *
 * @receiver [SequenceKW.Companion] type class instance
 * @return [SequenceKWMonadInstance] type class instance
 * @see [Monad] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SequenceKW.Companion.monad(): SequenceKWMonadInstance = SequenceKWMonadInstanceImplicits.instance()
