/*
 * Exposes Id.comonad() on the companion, returning whatever IdComonadInstanceImplicits.instance()
 * yields, with no arguments.
 */
package arrow.core

import arrow.instances.IdComonadInstance

fun Id.Companion.comonad(): IdComonadInstance =
        IdComonadInstanceImplicits.instance()
