/*
 * Adds WriterT.monad, which builds its instance from the Monad for F and the Monoid for W.
 */
package arrow.data

import arrow.instances.WriterTMonadInstance
import arrow.typeclasses.Monad
import arrow.typeclasses.Monoid

fun <F, W> WriterT.Companion.monad(FF: Monad<F>, MM: Monoid<W>, dummy: Unit = Unit): WriterTMonadInstance<F, W> =
        WriterTMonadInstanceImplicits.instance(FF, MM)
