/*
 * Builds a new NonEmptyListEqInstance on each call, whose EQ() returns the Eq for elements that
 * the caller supplied.
 */
package arrow.data

import arrow.instances.NonEmptyListEqInstance
import arrow.typeclasses.Eq

object NonEmptyListEqInstanceImplicits {
    fun <A> instance(EQ: Eq<A>): NonEmptyListEqInstance<A> = object : NonEmptyListEqInstance<A> {
        override fun EQ(): Eq<A> = EQ
    }
}
