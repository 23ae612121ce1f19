/*
 * Exposes Either.monad() for a fixed left type L by delegating to
 * EitherMonadInstanceImplicits.instance().
 */
package arrow.core

import arrow.instances.EitherMonadInstance

fun <L> Either.Companion.monad(): EitherMonadInstance<L> =
        EitherMonadInstanceImplicits.instance()
