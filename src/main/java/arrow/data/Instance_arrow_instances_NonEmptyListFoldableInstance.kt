/*
 * Adds NonEmptyList.foldable(), returning the instance supplied by
 * NonEmptyListFoldableInstanceImplicits without arguments.
 */
package arrow.data

import arrow.instances.NonEmptyListFoldableInstance

inline fun NonEmptyList.Companion.foldable(): NonEmptyListFoldableInstance = NonEmptyListFoldableInstanceImplicits.instance()
