/*
 * Adds WriterT.semigroupK, which delegates to WriterTSemigroupKInstanceImplicits with the
 * SemigroupK for F; dummy is unused.
 */
package arrow.data

import arrow.instances.WriterTSemigroupKInstance
import arrow.typeclasses.SemigroupK

fun <F, W> WriterT.Companion.semigroupK(SS: SemigroupK<F>, dummy: Unit = Unit): WriterTSemigroupKInstance<F, W> =
        WriterTSemigroupKInstanceImplicits.instance(SS)
