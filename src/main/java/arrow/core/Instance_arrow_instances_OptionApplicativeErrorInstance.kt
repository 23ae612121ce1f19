/*
 * Exposes Option.applicativeError() on the companion, returning whatever
 * OptionApplicativeErrorInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.OptionApplicativeErrorInstance

fun Option.Companion.applicativeError(): OptionApplicativeErrorInstance =
        OptionApplicativeErrorInstanceImplicits.instance()
