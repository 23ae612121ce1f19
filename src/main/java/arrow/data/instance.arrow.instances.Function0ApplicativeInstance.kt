package arrow.data

import arrow.instances.Function0ApplicativeInstance

/**
 * extension [arrow.instances.Function0ApplicativeInstance] from [Function0ApplicativeInstanceImplicits]
 */
inline fun Function0.Companion.applicative(): Function0ApplicativeInstance =
    Function0ApplicativeInstanceImplicits.instance()
