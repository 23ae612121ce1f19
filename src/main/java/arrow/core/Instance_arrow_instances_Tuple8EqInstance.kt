/*
 * Adds Tuple8.eq, which forwards the eight component Eq instances, in the same order, to
 * Tuple8EqInstanceImplicits.instance and returns what that call gives.
 */
package arrow.core

import arrow.instances.Tuple8EqInstance
import arrow.typeclasses.Eq

/**
 * Only EQA through EQH reach the call, and dummy keeps its Unit default unless a caller passes it
 * by name.
 */
fun <A, B, C, D, E, F, G, H> Tuple8.Companion.eq(EQA: Eq<in A>, EQB: Eq<in B>, EQC: Eq<in C>, EQD: Eq<in D>, EQE: Eq<in E>, EQF: Eq<in F>, EQG: Eq<in G>, EQH: Eq<in H>, dummy: Unit = Unit): Tuple8EqInstance<A, B, C, D, E, F, G, H> = Tuple8EqInstanceImplicits.instance(EQA, EQB, EQC, EQD, EQE, EQF, EQG, EQH)
