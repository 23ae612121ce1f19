/*
 * Adds ListKW.traverse(), returning the instance supplied by ListKWTraverseInstanceImplicits
 * without arguments.
 */
package arrow.data

import arrow.instances.ListKWTraverseInstance

inline fun ListKW.Companion.traverse(): ListKWTraverseInstance = ListKWTraverseInstanceImplicits.instance()
