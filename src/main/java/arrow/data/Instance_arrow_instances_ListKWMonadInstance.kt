/*
 * Adds ListKW.monad(), returning the instance supplied by ListKWMonadInstanceImplicits without
 * arguments.
 */
package arrow.data

import arrow.instances.ListKWMonadInstance

inline fun ListKW.Companion.monad(): ListKWMonadInstance = ListKWMonadInstanceImplicits.instance()
