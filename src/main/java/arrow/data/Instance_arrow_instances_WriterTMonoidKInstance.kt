/*
 * Adds WriterT.monoidK, which delegates to WriterTMonoidKInstanceImplicits with the MonoidK for F;
 * dummy is unused.
 */
package arrow.data

import arrow.instances.WriterTMonoidKInstance
import arrow.typeclasses.MonoidK

fun <F, W> WriterT.Companion.monoidK(SS: MonoidK<F>, dummy: Unit = Unit): WriterTMonoidKInstance<F, W> =
        WriterTMonoidKInstanceImplicits.instance(SS)
