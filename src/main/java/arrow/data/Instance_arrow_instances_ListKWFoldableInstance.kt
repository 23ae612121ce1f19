/*
 * Adds ListKW.foldable(), returning the instance supplied by ListKWFoldableInstanceImplicits
 * without arguments.
 */
package arrow.data

import arrow.instances.ListKWFoldableInstance

inline fun ListKW.Companion.foldable(): ListKWFoldableInstance = ListKWFoldableInstanceImplicits.instance()
