/*
 * Exposes Eval.applicative() on the companion, returning whatever
 * EvalApplicativeInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.EvalApplicativeInstance

fun Eval.Companion.applicative(): EvalApplicativeInstance =
        EvalApplicativeInstanceImplicits.instance()
