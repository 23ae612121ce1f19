package arrow.data

import arrow.instances.IorFoldableInstance

/**
 * extension [arrow.instances.IorFoldableInstance] from [IorFoldableInstanceImplicits]
 */
inline fun <L> Ior.Companion.foldable(): IorFoldableInstance<L> =
    IorFoldableInstanceImplicits.instance()
