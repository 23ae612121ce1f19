/*
 * Adds Tuple4.eq, which forwards the four component Eq instances, in order, to
 * Tuple4EqInstanceImplicits.instance.
 */
package arrow.core

import arrow.instances.Tuple4EqInstance
import arrow.typeclasses.Eq

/**
 * Because each parameter is Eq<in X>, one Eq<Any> could fill every slot.
 */
fun <A, B, C, D> Tuple4.Companion.eq(EQA: Eq<in A>, EQB: Eq<in B>, EQC: Eq<in C>, EQD: Eq<in D>, dummy: Unit = Unit): Tuple4EqInstance<A, B, C, D> = Tuple4EqInstanceImplicits.instance(EQA, EQB, EQC, EQD)
