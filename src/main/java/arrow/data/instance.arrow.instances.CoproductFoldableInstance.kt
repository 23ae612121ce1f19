package arrow.data

import arrow.instances.CoproductFoldableInstance
import arrow.typeclasses.Foldable

/**
 * extension [arrow.instances.CoproductFoldableInstance] from [CoproductFoldableInstanceImplicits]
 */
inline fun <F, G> Coproduct.Companion.foldable(FF: Foldable<F>, FG: Foldable<G>, dummy: Unit = Unit): CoproductFoldableInstance<F, G> =
    CoproductFoldableInstanceImplicits.instance(FF, FG)
