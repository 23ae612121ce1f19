/*
 * Exposes Option.foldable() on the companion, returning whatever
 * OptionFoldableInstanceImplicits.instance() yields, with no arguments.
 */
package arrow.core

import arrow.instances.OptionFoldableInstance

fun Option.Companion.foldable(): OptionFoldableInstance =
        OptionFoldableInstanceImplicits.instance()
