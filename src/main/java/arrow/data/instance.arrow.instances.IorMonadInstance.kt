package arrow.data

import arrow.instances.IorMonadInstance
import arrow.typeclasses.Semigroup

/**
 * extension [arrow.instances.IorMonadInstance] from [IorMonadInstanceImplicits]
 */
inline fun <L> Ior.Companion.monad(SL: Semigroup<L>, dummy: Unit = Unit): IorMonadInstance<L> =
    IorMonadInstanceImplicits.instance(SL)
