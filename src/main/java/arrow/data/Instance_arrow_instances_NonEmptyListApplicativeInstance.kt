/*
 * Adds NonEmptyList.applicative(), returning the instance supplied by
 * NonEmptyListApplicativeInstanceImplicits without arguments.
 */
package arrow.data

import arrow.instances.NonEmptyListApplicativeInstance

inline fun NonEmptyList.Companion.applicative(): NonEmptyListApplicativeInstance = NonEmptyListApplicativeInstanceImplicits.instance()
