/*
 * Adds Tuple6.eq, which forwards EQA through EQF to Tuple6EqInstanceImplicits.instance and returns
 * the resulting Tuple6EqInstance.
 */
package arrow.core

import arrow.instances.Tuple6EqInstance
import arrow.typeclasses.Eq

/**
 * Callers supply only the six Eq values, because dummy has a Unit default and never reaches the
 * call.
 */
fun <A, B, C, D, E, F> Tuple6.Companion.eq(EQA: Eq<in A>, EQB: Eq<in B>, EQC: Eq<in C>, EQD: Eq<in D>, EQE: Eq<in E>, EQF: Eq<in F>, dummy: Unit = Unit): Tuple6EqInstance<A, B, C, D, E, F> = Tuple6EqInstanceImplicits.instance(EQA, EQB, EQC, EQD, EQE, EQF)
