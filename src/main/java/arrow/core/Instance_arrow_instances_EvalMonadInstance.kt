/*
 * Exposes Eval.monad() on the companion, returning whatever EvalMonadInstanceImplicits.instance()
 * yields, with no arguments.
 */
package arrow.core

import arrow.instances.EvalMonadInstance

fun Eval.Companion.monad(): EvalMonadInstance =
        EvalMonadInstanceImplicits.instance()
