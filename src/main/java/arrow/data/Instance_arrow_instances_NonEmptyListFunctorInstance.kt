/*
 * Adds NonEmptyList.functor(), returning the instance supplied by
 * NonEmptyListFunctorInstanceImplicits without arguments.
 */
package arrow.data

import arrow.instances.NonEmptyListFunctorInstance

inline fun NonEmptyList.Companion.functor(): NonEmptyListFunctorInstance = NonEmptyListFunctorInstanceImplicits.instance()
