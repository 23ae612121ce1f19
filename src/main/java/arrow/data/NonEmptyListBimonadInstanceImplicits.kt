/*
 * Builds a NonEmptyListBimonadInstance from an anonymous object that overrides nothing.
 */
package arrow.data

import arrow.instances.NonEmptyListBimonadInstance

object NonEmptyListBimonadInstanceImplicits {
    fun instance(): NonEmptyListBimonadInstance = object : NonEmptyListBimonadInstance {}
}
