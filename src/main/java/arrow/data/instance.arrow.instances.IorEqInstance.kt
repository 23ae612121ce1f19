package arrow.data

import arrow.instances.IorEqInstance
import arrow.typeclasses.Eq

/**
 * extension [arrow.instances.IorEqInstance] from [IorEqInstanceImplicits]
 */
inline fun <L, R> Ior.Companion.eq(EQL: Eq<L>, EQR: Eq<R>, dummy: Unit = Unit): IorEqInstance<L, R> =
    IorEqInstanceImplicits.instance(EQL, EQR)
