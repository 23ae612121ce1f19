package arrow.data

import arrow.instances.SetKWSemigroupKInstance

/**
 * [SemigroupK] type class instance
 *
 * @receiver [SetKW.Companion] type class instance
 * @return [SetKWSemigroupKInstance] type class instance
 * @see [SemigroupK] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SetKW.Companion.semigroupK(): SetKWSemigroupKInstance = SetKWSemigroupKInstanceImplicits.instance()
