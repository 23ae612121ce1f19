/*
 * Returns the functor instance for Try from its implicits object, with no arguments needed.
 */
package arrow.data

import arrow.instances.TryFunctorInstance

inline fun Try.Companion.functor(): TryFunctorInstance =
        TryFunctorInstanceImplicits.instance()
