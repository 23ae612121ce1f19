package arrow.data

import arrow.instances.SequenceKWApplicativeInstance

/**
 * [Applicative] type class instance
 *
 * @receiver [SequenceKW.Companion] type class instance
 * @return [SequenceKWApplicativeInstance] type class instance
 * @see [Applicative] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SequenceKW.Companion.applicative(): SequenceKWApplicativeInstance = SequenceKWApplicativeInstanceImplicits.instance()
