package arrow.data

import arrow.instances.CoproductTraverseInstance
import arrow.typeclasses.Traverse

/**
 * extension [arrow.instances.CoproductTraverseInstance] from [CoproductTraverseInstanceImplicits]
 */
inline fun <F, G> Coproduct.Companion.traverse(TF: Traverse<F>, TG: Traverse<G>, dummy: Unit = Unit): CoproductTraverseInstance<F, G> =
    CoproductTraverseInstanceImplicits.instance(TF, TG)
