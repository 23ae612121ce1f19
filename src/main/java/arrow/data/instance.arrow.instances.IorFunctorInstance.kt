package arrow.data

import arrow.instances.IorFunctorInstance

/**
 * extension [arrow.instances.IorFunctorInstance] from [IorFunctorInstanceImplicits]
 */
inline fun <L> Ior.Companion.functor(): IorFunctorInstance<L> =
    IorFunctorInstanceImplicits.instance()
