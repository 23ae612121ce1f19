package arrow.data

import arrow.instances.SetKWMonoidKInstance

/**
 * [MonoidK] type class instance
 *
 * @receiver [SetKW.Companion] type class instance
 * @return [SetKWMonoidKInstance] type class instance
 * @see [MonoidK] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SetKW.Companion.monoidK(): SetKWMonoidKInstance = SetKWMonoidKInstanceImplicits.instance()
