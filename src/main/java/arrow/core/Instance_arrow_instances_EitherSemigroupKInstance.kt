/*
 * Exposes Either.semigroupK() for a fixed left type L by delegating to
 * EitherSemigroupKInstanceImplicits.instance().
 */
package arrow.core

import arrow.instances.EitherSemigroupKInstance

fun <L> Either.Companion.semigroupK(): EitherSemigroupKInstance<L> =
        EitherSemigroupKInstanceImplicits.instance()
