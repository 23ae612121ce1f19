/*
 * Builds a NonEmptyListComonadInstance from an anonymous object that overrides nothing.
 */
package arrow.data

import arrow.instances.NonEmptyListComonadInstance

object NonEmptyListComonadInstanceImplicits {
    fun instance(): NonEmptyListComonadInstance = object : NonEmptyListComonadInstance {}
}
