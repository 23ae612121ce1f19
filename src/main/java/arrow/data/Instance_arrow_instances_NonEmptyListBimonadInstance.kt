/*
 * Adds NonEmptyList.bimonad(), returning the instance supplied by
 * NonEmptyListBimonadInstanceImplicits without arguments.
 */
package arrow.data

import arrow.instances.NonEmptyListBimonadInstance

inline fun NonEmptyList.Companion.bimonad(): NonEmptyListBimonadInstance = NonEmptyListBimonadInstanceImplicits.instance()
