package arrow.data

import arrow.instances.Function1ApplicativeInstance

/**
 * extension [arrow.instances.Function1ApplicativeInstance] from [Function1ApplicativeInstanceImplicits]
 */
inline fun <I> Function1.Companion.applicative(): Function1ApplicativeInstance<I> =
    Function1ApplicativeInstanceImplicits.instance()
