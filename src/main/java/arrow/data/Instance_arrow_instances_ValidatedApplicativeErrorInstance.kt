/*
 * Gives Validated an applicative-error lookup for E, passing the Semigroup SE to its implicits
 * object unchanged.
 */
package arrow.data

import arrow.instances.ValidatedApplicativeErrorInstance
import arrow.typeclasses.Semigroup

inline fun <E> Validated.Companion.applicativeError(SE: Semigroup<E>, dummy: Unit = Unit): ValidatedApplicativeErrorInstance<E> =
        ValidatedApplicativeErrorInstanceImplicits.instance(SE)
