/*
 * Gives WriterT an applicative lookup, passing the Monad FF and then the Monoid MM for W to its
 * implicits.
 */
package arrow.data

import arrow.instances.WriterTApplicativeInstance
import arrow.typeclasses.Monad
import arrow.typeclasses.Monoid

inline fun <F, W> WriterT.Companion.applicative(FF: Monad<F>, MM: Monoid<W>, dummy: Unit = Unit): WriterTApplicativeInstance<F, W> =
        WriterTApplicativeInstanceImplicits.instance(FF, MM)
