/*
 * Exposes Id.traverse() on the companion, returning whatever
 * IdTraverseInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.IdTraverseInstance

fun Id.Companion.traverse(): IdTraverseInstance =
        IdTraverseInstanceImplicits.instance()
