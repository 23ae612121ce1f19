/*
 * Exposes Option.monadError() on the companion, returning whatever
 * OptionMonadErrorInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.OptionMonadErrorInstance

fun Option.Companion.monadError(): OptionMonadErrorInstance =
        OptionMonadErrorInstanceImplicits.instance()
