/*
 * Exposes Option.applicative() on the companion, returning whatever
 * OptionApplicativeInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.OptionApplicativeInstance

fun Option.Companion.applicative(): OptionApplicativeInstance =
        OptionApplicativeInstanceImplicits.instance()
