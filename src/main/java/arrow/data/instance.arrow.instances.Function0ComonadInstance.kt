package arrow.data

import arrow.instances.Function0ComonadInstance

/**
 * extension [arrow.instances.Function0ComonadInstance] from [Function0ComonadInstanceImplicits]
 */
inline fun Function0.Companion.comonad(): Function0ComonadInstance =
    Function0ComonadInstanceImplicits.instance()
