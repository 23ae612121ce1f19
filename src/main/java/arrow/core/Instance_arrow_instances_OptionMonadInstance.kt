/*
 * Exposes Option.monad() on the companion, returning whatever
 * OptionMonadInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.OptionMonadInstance

fun Option.Companion.monad(): OptionMonadInstance =
        OptionMonadInstanceImplicits.instance()
