/*
 * Exposes Either.functor() for a fixed left type L by delegating to
 * EitherFunctorInstanceImplicits.instance().
 */
package arrow.core

import arrow.instances.EitherFunctorInstance

fun <L> Either.Companion.functor(): EitherFunctorInstance<L> =
        EitherFunctorInstanceImplicits.instance()
