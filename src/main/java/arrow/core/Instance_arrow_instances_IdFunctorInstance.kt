/*
 * Exposes Id.functor() on the companion, returning whatever IdFunctorInstanceImplicits.instance()
 * yields, with no arguments.
 */
package arrow.core

import arrow.instances.IdFunctorInstance

fun Id.Companion.functor(): IdFunctorInstance =
        IdFunctorInstanceImplicits.instance()
