/*
 * Exposes Id.monad() on the companion, returning whatever IdMonadInstanceImplicits.instance()
 * yields, with no arguments.
 */
package arrow.core

import arrow.instances.IdMonadInstance

fun Id.Companion.monad(): IdMonadInstance =
        IdMonadInstanceImplicits.instance()
