package arrow.data

import arrow.instances.SequenceKWSemigroupKInstance

/**
 * [SemigroupK] type class instance
 *
 * @receiver [SequenceKW.Companion] type class instance
 * @return [SequenceKWSemigroupKInstance] type class instance
 * @see [SemigroupK] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SequenceKW.Companion.semigroupK(): SequenceKWSemigroupKInstance = SequenceKWSemigroupKInstanceImplicits.instance()
