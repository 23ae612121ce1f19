/*
 * Returns the foldable instance for Try from its implicits object, with no arguments needed.
 */
package arrow.data

import arrow.instances.TryFoldableInstance

inline fun Try.Companion.foldable(): TryFoldableInstance =
        TryFoldableInstanceImplicits.instance()
