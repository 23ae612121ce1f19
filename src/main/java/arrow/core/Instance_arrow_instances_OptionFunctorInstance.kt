/*
 * Exposes Option.functor() on the companion, returning whatever
 * OptionFunctorInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.OptionFunctorInstance

fun Option.Companion.functor(): OptionFunctorInstance =
        OptionFunctorInstanceImplicits.instance()
