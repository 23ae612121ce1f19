/*
 * Gives Validated an Eq lookup, passing EQL and then EQR to its implicits object.
 */
package arrow.data

import arrow.instances.ValidatedEqInstance
import arrow.typeclasses.Eq

inline fun <L, R> Validated.Companion.eq(EQL: Eq<L>, EQR: Eq<R>, dummy: Unit = Unit): ValidatedEqInstance<L, R> =
        ValidatedEqInstanceImplicits.instance(EQL, EQR)
