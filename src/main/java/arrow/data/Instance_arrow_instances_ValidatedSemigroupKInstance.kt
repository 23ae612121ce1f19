/*
 * Gives Validated a SemigroupK lookup, passing the Semigroup SE over E to its implicits object.
 */
package arrow.data

import arrow.instances.ValidatedSemigroupKInstance
import arrow.typeclasses.Semigroup

inline fun <E> Validated.Companion.semigroupK(SE: Semigroup<E>, dummy: Unit = Unit): ValidatedSemigroupKInstance<E> =
        ValidatedSemigroupKInstanceImplicits.instance(SE)
