package arrow.data

import arrow.instances.Function0MonadInstance

/**
 * extension [arrow.instances.Function0MonadInstance] from [Function0MonadInstanceImplicits]
 */
inline fun Function0.Companion.monad(): Function0MonadInstance =
    Function0MonadInstanceImplicits.instance()
