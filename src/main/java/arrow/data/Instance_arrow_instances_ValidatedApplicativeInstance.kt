/*
 * Gives Validated an applicative lookup, passing the Semigroup SE for E to its implicits object.
 */
package arrow.data

import arrow.instances.ValidatedApplicativeInstance
import arrow.typeclasses.Semigroup

inline fun <E> Validated.Companion.applicative(SE: Semigroup<E>, dummy: Unit = Unit): ValidatedApplicativeInstance<E> =
        ValidatedApplicativeInstanceImplicits.instance(SE)
