package arrow.data

import arrow.instances.SequenceKWEqInstance
import arrow.typeclasses.Eq

/**
 * [Eq] type class instance
 *
 * @receiver [SequenceKW.Companion] type class instance
 * @param A A type that implements the type class [Eq] for [A]
 * @param dummy unused
 * @return [SequenceKWEqInstance] type class instance
 * @see [Eq] for more information.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <A> SequenceKW.Companion.eq(EQ: Eq<A>, dummy: Unit = Unit): SequenceKWEqInstance<A> = SequenceKWEqInstanceImplicits.instance(EQ)
