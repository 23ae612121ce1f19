package arrow.data

import arrow.instances.SetKWEqInstance
import arrow.typeclasses.Eq

/**
 * [Eq] type class instance
 *
 * @receiver [SetKW.Companion] type class instance
 * @param A A type that implements the type class [Eq] for [A]
 * @param dummy unused
 * @return [SetKWEqInstance] type class instance
 * @see [Eq] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <A> SetKW.Companion.eq(EQ: Eq<A>, dummy: Unit = Unit): SetKWEqInstance<A> = SetKWEqInstanceImplicits.instance(EQ)
