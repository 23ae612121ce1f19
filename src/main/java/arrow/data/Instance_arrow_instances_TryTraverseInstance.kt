/*
 * Returns the traverse instance for Try from its implicits object, with no arguments needed.
 */
package arrow.data

import arrow.instances.TryTraverseInstance

inline fun Try.Companion.traverse(): TryTraverseInstance =
        TryTraverseInstanceImplicits.instance()
