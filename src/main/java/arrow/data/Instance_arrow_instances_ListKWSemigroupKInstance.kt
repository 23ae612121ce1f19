/*
 * Adds ListKW.semigroupK(), returning the instance supplied by ListKWSemigroupKInstanceImplicits
 * without arguments.
 */
package arrow.data

import arrow.instances.ListKWSemigroupKInstance

inline fun ListKW.Companion.semigroupK(): ListKWSemigroupKInstance = ListKWSemigroupKInstanceImplicits.instance()
