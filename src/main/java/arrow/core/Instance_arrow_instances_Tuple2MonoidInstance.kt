/*
 * Adds Tuple2.monoid, which passes MA and MB to Tuple2MonoidInstanceImplicits.instance and returns
 * its result.
 */
package arrow.core

import arrow.instances.Tuple2MonoidInstance
import arrow.typeclasses.Monoid

/**
 * MA and MB must match A and B exactly, because Monoid is not declared with in here.
 */
fun <A, B> Tuple2.Companion.monoid(MA: Monoid<A>, MB: Monoid<B>, dummy: Unit = Unit): Tuple2MonoidInstance<A, B> = Tuple2MonoidInstanceImplicits.instance(MA, MB)
