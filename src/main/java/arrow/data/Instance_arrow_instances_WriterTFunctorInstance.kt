/*
 * Adds WriterT.functor, which hands the Functor for F to WriterTFunctorInstanceImplicits and
 * ignores dummy.
 */
package arrow.data

import arrow.instances.WriterTFunctorInstance
import arrow.typeclasses.Functor

fun <F, W> WriterT.Companion.functor(FF: Functor<F>, dummy: Unit = Unit): WriterTFunctorInstance<F, W> =
        WriterTFunctorInstanceImplicits.instance(FF)
