/*
 * Exposes Either.traverse() for a fixed left type L by delegating to
 * EitherTraverseInstanceImplicits.instance().
 */
package arrow.core

import arrow.instances.EitherTraverseInstance

fun <L> Either.Companion.traverse(): EitherTraverseInstance<L> =
        EitherTraverseInstanceImplicits.instance()
