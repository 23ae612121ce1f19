/*
 * Adds Tuple9.eq, which gathers one Eq per component, EQA through EQI, and hands them positionally
 * to Tuple9EqInstanceImplicits.instance, returning its Tuple9EqInstance.
 */
package arrow.core

import arrow.instances.Tuple9EqInstance
import arrow.typeclasses.Eq

/**
 * The order of the arguments fixes which component each Eq covers, and the Eq<in X> types let
 * supertype comparators stand in for exact ones.
 */
fun <A, B, C, D, E, F, G, H, I> Tuple9.Companion.eq(EQA: Eq<in A>, EQB: Eq<in B>, EQC: Eq<in C>, EQD: Eq<in D>, EQE: Eq<in E>, EQF: Eq<in F>, EQG: Eq<in G>, EQH: Eq<in H>, EQI: Eq<in I>, dummy: Unit = Unit): Tuple9EqInstance<A, B, C, D, E, F, G, H, I> = Tuple9EqInstanceImplicits.instance(EQA, EQB, EQC, EQD, EQE, EQF, EQG, EQH, EQI)
