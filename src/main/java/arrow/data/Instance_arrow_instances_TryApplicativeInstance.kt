/*
 * Returns the applicative instance for Try from its implicits object, with no arguments needed.
 */
package arrow.data

import arrow.instances.TryApplicativeInstance

inline fun Try.Companion.applicative(): TryApplicativeInstance =
        TryApplicativeInstanceImplicits.instance()
