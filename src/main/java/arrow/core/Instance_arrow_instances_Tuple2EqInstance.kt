/*
 * Adds Tuple2.eq, which returns what Tuple2EqInstanceImplicits.instance gives for EQA and EQB.
 */
package arrow.core

import arrow.instances.Tuple2EqInstance
import arrow.typeclasses.Eq

/**
 * Eq<in A> accepts an Eq for A or any supertype of A.
 */
fun <A, B> Tuple2.Companion.eq(EQA: Eq<in A>, EQB: Eq<in B>, dummy: Unit = Unit): Tuple2EqInstance<A, B> = Tuple2EqInstanceImplicits.instance(EQA, EQB)
