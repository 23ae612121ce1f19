package arrow.data

import arrow.instances.CoproductFunctorInstance
import arrow.typeclasses.Functor

/**
 * extension [arrow.instances.CoproductFunctorInstance] from [CoproductFunctorInstanceImplicits]
 */
inline fun <F, G> Coproduct.Companion.functor(FF: Functor<F>, FG: Functor<G>, dummy: Unit = Unit): CoproductFunctorInstance<F, G> =
    CoproductFunctorInstanceImplicits.instance(FF, FG)
