/*
 * Each call to instance() returns a new NonEmptyListApplicativeInstance that overrides nothing
 * from the interface.
 */
package arrow.data

import arrow.instances.NonEmptyListApplicativeInstance

object NonEmptyListApplicativeInstanceImplicits {
    fun instance(): NonEmptyListApplicativeInstance = object : NonEmptyListApplicativeInstance {}
}
