/*
 * Exposes Eval.bimonad() on the companion, returning whatever
 * EvalBimonadInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.EvalBimonadInstance

fun Eval.Companion.bimonad(): EvalBimonadInstance =
        EvalBimonadInstanceImplicits.instance()
