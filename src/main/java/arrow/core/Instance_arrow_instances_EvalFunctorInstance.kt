/*
 * Exposes Eval.functor() on the companion, returning whatever
 * EvalFunctorInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.EvalFunctorInstance

fun Eval.Companion.functor(): EvalFunctorInstance =
        EvalFunctorInstanceImplicits.instance()
