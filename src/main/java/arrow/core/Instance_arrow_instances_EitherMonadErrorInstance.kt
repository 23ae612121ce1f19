/*
 * Exposes Either.monadError() for a fixed left type L by delegating to
 * EitherMonadErrorInstanceImplicits.instance().
 */
package arrow.core

import arrow.instances.EitherMonadErrorInstance

fun <L> Either.Companion.monadError(): EitherMonadErrorInstance<L> =
        EitherMonadErrorInstanceImplicits.instance()
