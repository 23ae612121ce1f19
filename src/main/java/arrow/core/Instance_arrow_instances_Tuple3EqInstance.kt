/*
 * Adds Tuple3.eq, which hands EQA, EQB and EQC to Tuple3EqInstanceImplicits.instance and returns
 * its Tuple3EqInstance.
 */
package arrow.core

import arrow.instances.Tuple3EqInstance
import arrow.typeclasses.Eq

/**
 * The dummy argument defaults to Unit and is not passed on.
 */
fun <A, B, C> Tuple3.Companion.eq(EQA: Eq<in A>, EQB: Eq<in B>, EQC: Eq<in C>, dummy: Unit = Unit): Tuple3EqInstance<A, B, C> = Tuple3EqInstanceImplicits.instance(EQA, EQB, EQC)
