package arrow.data

import arrow.instances.SequenceKWMonoidInstance

/**
 * [Monoid] type class instance
 *
 * @receiver [SequenceKW.Companion] type class instance
 * @return [SequenceKWMonoidInstance] type class instance
 * @see [Monoid] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <A> SequenceKW.Companion.monoid(): SequenceKWMonoidInstance<A> = SequenceKWMonoidInstanceImplicits.instance()
