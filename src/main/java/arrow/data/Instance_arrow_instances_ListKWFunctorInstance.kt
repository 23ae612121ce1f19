/*
 * Adds ListKW.functor(), returning the instance supplied by ListKWFunctorInstanceImplicits without
 * arguments.
 */
package arrow.data

import arrow.instances.ListKWFunctorInstance

inline fun ListKW.Companion.functor(): ListKWFunctorInstance = ListKWFunctorInstanceImplicits.instance()
