/*
 * Exposes Id.applicative() on the companion, returning whatever
 * IdApplicativeInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.IdApplicativeInstance

fun Id.Companion.applicative(): IdApplicativeInstance =
        IdApplicativeInstanceImplicits.instance()
