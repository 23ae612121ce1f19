package arrow.data

import arrow.instances.Function1FunctorInstance

/**
 * extension [arrow.instances.Function1FunctorInstance] from [Function1FunctorInstanceImplicits]
 */
inline fun <I> Function1.Companion.functor(): Function1FunctorInstance<I> =
    Function1FunctorInstanceImplicits.instance()
