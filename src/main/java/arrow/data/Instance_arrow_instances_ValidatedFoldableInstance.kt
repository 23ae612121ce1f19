/*
 * Returns the foldable instance for Validated over E from its implicits, with no arguments needed.
 */
package arrow.data

import arrow.instances.ValidatedFoldableInstance

inline fun <E> Validated.Companion.foldable(): ValidatedFoldableInstance<E> =
        ValidatedFoldableInstanceImplicits.instance()
