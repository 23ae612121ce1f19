package arrow.data

import arrow.instances.Function0FunctorInstance

/**
 * extension [arrow.instances.Function0FunctorInstance] from [Function0FunctorInstanceImplicits]
 */
inline fun Function0.Companion.functor(): Function0FunctorInstance =
    Function0FunctorInstanceImplicits.instance()
