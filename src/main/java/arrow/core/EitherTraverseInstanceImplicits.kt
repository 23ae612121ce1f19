/*
 * Supplies an EitherTraverseInstance for any left type L as a fresh, empty anonymous object.
 */
package arrow.core

import arrow.instances.EitherTraverseInstance

object EitherTraverseInstanceImplicits {

    inline fun <L> instance(): EitherTraverseInstance<L> = object : EitherTraverseInstance<L> {}

}
