/*
 * Exposes Eval.comonad() on the companion, returning whatever
 * EvalComonadInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.EvalComonadInstance

fun Eval.Companion.comonad(): EvalComonadInstance =
        EvalComonadInstanceImplicits.instance()
