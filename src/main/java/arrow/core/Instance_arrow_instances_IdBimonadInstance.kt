/*
 * Exposes Id.bimonad() on the companion, returning whatever IdBimonadInstanceImplicits.instance()
 * yields, with no arguments.
 */
package arrow.core

import arrow.instances.IdBimonadInstance

fun Id.Companion.bimonad(): IdBimonadInstance =
        IdBimonadInstanceImplicits.instance()
