package arrow.data

import arrow.instances.SequenceKWFunctorInstance

/**
 * [Functor] type class instance
 *
 * @receiver [SequenceKW.Companion] type class instance
 * @return [SequenceKWFunctorInstance] type class instance
 * @see [Functor] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SequenceKW.Companion.functor(): SequenceKWFunctorInstance = SequenceKWFunctorInstanceImplicits.instance()
