/*
 * Supplies an EvalApplicativeInstance as an empty anonymous object, built anew on each call.
 */
package arrow.core

import arrow.instances.EvalApplicativeInstance

object EvalApplicativeInstanceImplicits {

    inline fun instance(): EvalApplicativeInstance = object : EvalApplicativeInstance {}

}
