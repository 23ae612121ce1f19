/*
 * Adds NonEmptyList.comonad(), returning the instance supplied by
 * NonEmptyListComonadInstanceImplicits without arguments.
 */
package arrow.data

import arrow.instances.NonEmptyListComonadInstance

inline fun NonEmptyList.Companion.comonad(): NonEmptyListComonadInstance = NonEmptyListComonadInstanceImplicits.instance()
