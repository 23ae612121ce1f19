package arrow.data

import arrow.instances.SequenceKWMonoidKInstance

/**
 * [MonoidK] type class instance
 *
 * @receiver [SequenceKW.Companion] type class instance
 * @return [SequenceKWMonoidKInstance] type class instance
 * @see [MonoidK] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SequenceKW.Companion.monoidK(): SequenceKWMonoidKInstance = SequenceKWMonoidKInstanceImplicits.instance()
