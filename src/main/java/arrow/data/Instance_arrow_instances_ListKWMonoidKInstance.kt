/*
 * Adds ListKW.monoidK(), returning the instance supplied by ListKWMonoidKInstanceImplicits without
 * arguments.
 */
package arrow.data

import arrow.instances.ListKWMonoidKInstance

inline fun ListKW.Companion.monoidK(): ListKWMonoidKInstance = ListKWMonoidKInstanceImplicits.instance()
