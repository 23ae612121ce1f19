/*
 * Exposes Either.applicative() for a fixed left type L by delegating to
 * EitherApplicativeInstanceImplicits.instance().
 */
package arrow.core

import arrow.instances.EitherApplicativeInstance

fun <L> Either.Companion.applicative(): EitherApplicativeInstance<L> =
        EitherApplicativeInstanceImplicits.instance()
