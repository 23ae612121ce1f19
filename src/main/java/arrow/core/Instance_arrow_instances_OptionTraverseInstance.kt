/*
 * Exposes Option.traverse() on the companion, returning whatever
 * OptionTraverseInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.OptionTraverseInstance

fun Option.Companion.traverse(): OptionTraverseInstance =
        OptionTraverseInstanceImplicits.instance()
