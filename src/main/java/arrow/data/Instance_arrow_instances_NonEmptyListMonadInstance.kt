/*
 * Adds NonEmptyList.monad(), returning the instance supplied by NonEmptyListMonadInstanceImplicits
 * without arguments.
 */
package arrow.data

import arrow.instances.NonEmptyListMonadInstance

inline fun NonEmptyList.Companion.monad(): NonEmptyListMonadInstance = NonEmptyListMonadInstanceImplicits.instance()
