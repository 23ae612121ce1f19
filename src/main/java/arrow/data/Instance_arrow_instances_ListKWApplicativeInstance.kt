/*
 * Adds ListKW.applicative(), returning the instance supplied by ListKWApplicativeInstanceImplicits
 * without arguments.
 */
package arrow.data

import arrow.instances.ListKWApplicativeInstance

inline fun ListKW.Companion.applicative(): ListKWApplicativeInstance = ListKWApplicativeInstanceImplicits.instance()
