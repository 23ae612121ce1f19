package arrow.data

import arrow.instances.Function0BimonadInstance

/**
 * extension [arrow.instances.Function0BimonadInstance] from [Function0BimonadInstanceImplicits]
 */
inline fun Function0.Companion.bimonad(): Function0BimonadInstance =
    Function0BimonadInstanceImplicits.instance()
