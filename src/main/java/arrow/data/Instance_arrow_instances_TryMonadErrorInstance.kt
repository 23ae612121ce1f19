/*
 * Returns the monad-error instance for Try from its implicits object, with no arguments needed.
 */
package arrow.data

import arrow.instances.TryMonadErrorInstance

inline fun Try.Companion.monadError(): TryMonadErrorInstance =
        TryMonadErrorInstanceImplicits.instance()
