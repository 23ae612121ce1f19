/*
 * Builds an Either Eq from Eq instances for both sides; the defaulted dummy argument is never
 * forwarded.
 */
package arrow.core

import arrow.instances.EitherEqInstance
import arrow.typeclasses.Eq

fun <L, R> Either.Companion.eq(EQL: Eq<L>, EQR: Eq<R>, dummy: Unit = Unit): EitherEqInstance<L, R> =
        EitherEqInstanceImplicits.instance(EQL, EQR)
