package arrow.data

import arrow.instances.IorApplicativeInstance
import arrow.typeclasses.Semigroup

/**
 * extension [arrow.instances.IorApplicativeInstance] from [IorApplicativeInstanceImplicits]
 */
inline fun <L> Ior.Companion.applicative(SL: Semigroup<L>, dummy: Unit = Unit): IorApplicativeInstance<L> =
    IorApplicativeInstanceImplicits.instance(SL)
