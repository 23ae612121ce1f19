/*
 * Supplies a ready-made ListKWTraverseInstance. instance() builds an anonymous implementation in
 * which every listed override passes its arguments unchanged to the interface's own default body
 * through super. Nothing is held in state and no work runs when the object is loaded. Results for
 * empty lists, folds and traversals therefore come entirely from those defaults.
 */
package arrow.data

import arrow.HK
import arrow.core.Eval
import arrow.core.Option
import arrow.core.Tuple2
import arrow.instances.ListKWTraverseInstance
import arrow.typeclasses.Applicative
import arrow.typeclasses.Monoid
import kotlin.Function1

object ListKWTraverseInstanceImplicits {
    /**
     * Each call evaluates the object expression again, so two calls return distinct objects. None
     * of them has fields, so they behave the same.
     */
    fun instance(): ListKWTraverseInstance {
        return object: ListKWTraverseInstance {
            /**
             * Each override keeps the inherited signature and calls super with the same arguments
             * in the same order. Editing a body here changes behaviour only for objects obtained
             * from instance().
             */
            override fun <A, B> `as`(fa: HK<ListKWHK, out A>, o: B): HK<ListKWHK, B> = super.`as`(fa, o)
            override fun <A> combineAll(m: Monoid<A>, fa: HK<ListKWHK, out A>): A = super.combineAll(m, fa)
            override fun <A> exists(fa: HK<ListKWHK, out A>, p: Function1<A, Boolean>): Boolean = super.exists(fa, p)
            override fun <A> find(fa: HK<ListKWHK, out A>, f: Function1<A, Boolean>): Option<A> = super.find(fa, f)
            override fun <A> fold(ma: Monoid<A>, fa: HK<ListKWHK, out A>): A = super.fold(ma, fa)
            override fun <A, B> foldLeft(fa: HK<ListKWHK, out A>, o: B, f: Function2<B, A, B>): B = super.foldLeft(fa, o, f)
            override fun <A, B> foldMap(mb: Monoid<B>, fa: HK<ListKWHK, out A>, f: Function1<A, B>): B = super.foldMap(mb, fa, f)
            /**
             * The seed lb and f are handed through untouched. Nothing here forces any Eval, so
             * when work runs is decided by the default.
             */
            override fun <A, B> foldRight(fa: HK<ListKWHK, out A>, lb: Eval<out B>, f: Function2<A, Eval<out B>, Eval<B>>): Eval<B> = super.foldRight(fa, lb, f)
            override fun <A> forall(fa: HK<ListKWHK, out A>, p: Function1<A, Boolean>): Boolean = super.forall(fa, p)
            override fun <A, B> fproduct(fa: HK<ListKWHK, out A>, f: Function1<A, B>): HK<ListKWHK, Tuple2<A, B>> = super.fproduct(fa, f)
            override fun <A> isEmpty(fa: HK<ListKWHK, out A>): Boolean = super.isEmpty(fa)
            override fun <A, B> lift(f: Function1<A, B>): Function1<HK<ListKWHK, out A>, HK<ListKWHK, B>> = super.lift(f)
            /**
             * The declared result is the concrete ListKW<B>, not the HK<ListKWHK, B> form used by
             * as, tupleLeft or void.
             */
            override fun <A, B> map(fa: HK<ListKWHK, out A>, f: Function1<A, B>): ListKW<B> = super.map(fa, f)
            override fun <A> nonEmpty(fa: HK<ListKWHK, out A>): Boolean = super.nonEmpty(fa)
            override fun <A> reduceLeftOption(fa: HK<ListKWHK, out A>, f: Function2<A, A, A>): Option<A> = super.reduceLeftOption(fa, f)
            override fun <A, B> reduceLeftToOption(fa: HK<ListKWHK, out A>, f: Function1<A, B>, g: Function2<B, A, B>): Option<B> = super.reduceLeftToOption(fa, f, g)
            override fun <A> reduceRightOption(fa: HK<ListKWHK, out A>, f: Function2<A, Eval<out A>, Eval<A>>): Eval<Option<A>> = super.reduceRightOption(fa, f)
            override fun <A, B> reduceRightToOption(fa: HK<ListKWHK, out A>, f: Function1<A, B>, g: Function2<A, Eval<out B>, Eval<B>>): Eval<Option<B>> = super.reduceRightToOption(fa, f, g)
            /**
             * sequence takes the Applicative first, while traverse takes it last. The underscore
             * variants return only HK<G, Unit>.
             */
            override fun <G, A> sequence(GA: Applicative<G>, fga: HK<ListKWHK, out HK<G, A>>): HK<G, HK<ListKWHK, A>> = super.sequence(GA, fga)
            override fun <G, A> sequence_(ag: Applicative<G>, fga: HK<ListKWHK, out HK<G, A>>): HK<G, Unit> = super.sequence_(ag, fga)
            override fun <G, A, B> traverse(fa: HK<ListKWHK, out A>, f: Function1<A, HK<G, B>>, GA: Applicative<G>): HK<G, ListKW<B>> = super.traverse(fa, f, GA)
            override fun <G, A, B> traverse_(ag: Applicative<G>, fa: HK<ListKWHK, out A>, f: Function1<A, HK<G, B>>): HK<G, Unit> = super.traverse_(ag, fa, f)
            override fun <A, B> tupleLeft(fa: HK<ListKWHK, out A>, o: B): HK<ListKWHK, Tuple2<B, A>> = super.tupleLeft(fa, o)
            override fun <A, B> tupleRight(fa: HK<ListKWHK, out A>, o: B): HK<ListKWHK, Tuple2<A, B>> = super.tupleRight(fa, o)
            override fun <A> `void`(fa: HK<ListKWHK, out A>): HK<ListKWHK, Unit> = super.`void`(fa)
        }
    }
}
