/*
 * Exposes Either.foldable() for a fixed left type L by delegating to
 * EitherFoldableInstanceImplicits.instance().
 */
package arrow.core

import arrow.instances.EitherFoldableInstance

fun <L> Either.Companion.foldable(): EitherFoldableInstance<L> =
        EitherFoldableInstanceImplicits.instance()
