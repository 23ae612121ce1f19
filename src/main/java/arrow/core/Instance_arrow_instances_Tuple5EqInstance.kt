/*
 * Adds Tuple5.eq, which returns the Tuple5EqInstance that Tuple5EqInstanceImplicits.instance
 * produces from the five component Eq instances.
 */
package arrow.core

import arrow.instances.Tuple5EqInstance
import arrow.typeclasses.Eq

/**
 * EQA to EQE map to A to E by position, so swapping two arguments can still compile when their
 * types overlap.
 */
fun <A, B, C, D, E> Tuple5.Companion.eq(EQA: Eq<in A>, EQB: Eq<in B>, EQC: Eq<in C>, EQD: Eq<in D>, EQE: Eq<in E>, dummy: Unit = Unit): Tuple5EqInstance<A, B, C, D, E> = Tuple5EqInstanceImplicits.instance(EQA, EQB, EQC, EQD, EQE)
