/*
 * Returns the traverse instance for Validated over E from its implicits, with no arguments needed.
 */
package arrow.data

import arrow.instances.ValidatedTraverseInstance

inline fun <E> Validated.Companion.traverse(): ValidatedTraverseInstance<E> =
        ValidatedTraverseInstanceImplicits.instance()
