package arrow.data

import arrow.instances.CoproductComonadInstance
import arrow.typeclasses.Comonad

/**
 * extension [arrow.instances.CoproductComonadInstance] from [CoproductComonadInstanceImplicits]
 */
inline fun <F, G> Coproduct.Companion.comonad(CF: Comonad<F>, CG: Comonad<G>, dummy: Unit = Unit): CoproductComonadInstance<F, G> =
    CoproductComonadInstanceImplicits.instance(CF, CG)
