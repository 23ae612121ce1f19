/*
 * Exposes Id.foldable() on the companion, returning whatever
 * IdFoldableInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.IdFoldableInstance

fun Id.Companion.foldable(): IdFoldableInstance =
        IdFoldableInstanceImplicits.instance()
