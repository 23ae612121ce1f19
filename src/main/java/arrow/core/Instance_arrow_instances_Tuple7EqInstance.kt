/*
 * Adds Tuple7.eq, which passes one Eq per component, seven in all, to
 * Tuple7EqInstanceImplicits.instance and returns its Tuple7EqInstance unchanged.
 */
package arrow.core

import arrow.instances.Tuple7EqInstance
import arrow.typeclasses.Eq

/**
 * Each Eq<in X> also accepts an Eq for a supertype of X, so general comparators can be reused.
 */
fun <A, B, C, D, E, F, G> Tuple7.Companion.eq(EQA: Eq<in A>, EQB: Eq<in B>, EQC: Eq<in C>, EQD: Eq<in D>, EQE: Eq<in E>, EQF: Eq<in F>, EQG: Eq<in G>, dummy: Unit = Unit): Tuple7EqInstance<A, B, C, D, E, F, G> = Tuple7EqInstanceImplicits.instance(EQA, EQB, EQC, EQD, EQE, EQF, EQG)
