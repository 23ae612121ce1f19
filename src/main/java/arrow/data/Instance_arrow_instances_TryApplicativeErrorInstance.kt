/*
 * Returns the applicative-error instance for Try from its implicits object, with no arguments
 * needed.
 */
package arrow.data

import arrow.instances.TryApplicativeErrorInstance

inline fun Try.Companion.applicativeError(): TryApplicativeErrorInstance =
        TryApplicativeErrorInstanceImplicits.instance()
