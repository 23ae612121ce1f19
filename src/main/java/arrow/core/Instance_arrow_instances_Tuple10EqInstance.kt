/*
 * Builds a Tuple10 Eq from one Eq per position, A through J.
 */
package arrow.core

import arrow.instances.Tuple10EqInstance
import arrow.typeclasses.Eq

/**
 * The ten Eq arguments are forwarded in the same order; the defaulted dummy argument is never
 * passed on.
 */
fun <A, B, C, D, E, F, G, H, I, J> Tuple10.Companion.eq(
        EQA: Eq<A>, EQB: Eq<B>, EQC: Eq<C>, EQD: Eq<D>, EQE: Eq<E>, EQF: Eq<F>, EQG: Eq<G>, EQH: Eq<H>, EQI: Eq<I>, EQJ: Eq<J>,
dummy: Unit = Unit
): Tuple10EqInstance<A, B, C, D, E, F, G, H, I, J> =
        Tuple10EqInstanceImplicits.instance(EQA, EQB, EQC, EQD, EQE, EQF, EQG, EQH, EQI, EQJ)
