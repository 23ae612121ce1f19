/*
 * Returns the monad instance for Try from its implicits object, with no arguments needed.
 */
package arrow.data

import arrow.instances.TryMonadInstance

inline fun Try.Companion.monad(): TryMonadInstance =
        TryMonadInstanceImplicits.instance()
