/*
 * Returns the functor instance for Validated over E from its implicits, with no arguments needed.
 */
package arrow.data

import arrow.instances.ValidatedFunctorInstance

inline fun <E> Validated.Companion.functor(): ValidatedFunctorInstance<E> =
        ValidatedFunctorInstanceImplicits.instance()
