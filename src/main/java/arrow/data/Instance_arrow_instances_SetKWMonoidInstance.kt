package arrow.data

import arrow.instances.SetKWMonoidInstance

/**
 * [Monoid] type class instance
 *
 * @receiver [SetKW.Companion] type class instance
 * @return [SetKWMonoidInstance] type class instance
 * @see [Monoid] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <A> SetKW.Companion.monoid(): SetKWMonoidInstance<A> = SetKWMonoidInstanceImplicits.instance()
