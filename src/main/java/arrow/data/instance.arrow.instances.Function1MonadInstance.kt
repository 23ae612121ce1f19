package arrow.data

import arrow.instances.Function1MonadInstance

/**
 * extension [arrow.instances.Function1MonadInstance] from [Function1MonadInstanceImplicits]
 */
inline fun <I> Function1.Companion.monad(): Function1MonadInstance<I> =
    Function1MonadInstanceImplicits.instance()
