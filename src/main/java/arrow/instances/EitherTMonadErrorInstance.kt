/*
 * Combines the EitherT applicative-error and monad instances into one MonadError for EitherT over
 * an effect F, with L as the error type. Each parent supplies default bodies for many of the same
 * members, so every override here only picks one of them with a qualified super call. Sequencing
 * members (ap, flatMap, flatten, followedBy, forEffect, tailRecM and their Eval forms) go to
 * EitherTMonadInstance. Error, construction and mapping members go to
 * EitherTApplicativeErrorInstance. ensure takes the MonadError default. The interface holds no
 * state and adds no logic of its own.
 */
package arrow.instances

import arrow.HK
import arrow.core.Either
import arrow.core.Eval
import arrow.core.Tuple2
import arrow.data.EitherT
import arrow.data.EitherTHK
import arrow.typeclasses.MonadError

/**
 * Kotlin makes an interface override any member it inherits with more than one implementation, so
 * each member below must be spelled out even though it only forwards. A new member shared by these
 * parents needs the same kind of override here.
 */
interface EitherTMonadErrorInstance<F, L> : EitherTApplicativeErrorInstance<F, L>,
        EitherTMonadInstance<F, L>, MonadError<HK<HK<EitherTHK, F>, L>, L> {

    /**
     * The return type narrows to EitherT, which is allowed because the chosen parent already
     * returns that type. Callers then get an EitherT without a cast, and the same holds for
     * flatMap, map, handleErrorWith, pure, raiseError and tailRecM.
     */
    override fun <A, B> ap(fa: HK<HK<HK<EitherTHK, F>, L>, A>, ff: HK<HK<HK<EitherTHK, F>, L>, (A) -> B>): EitherT<F, L, B> =
            super<EitherTMonadInstance>.ap(fa, ff)

    override fun <A, B> `as`(fa: HK<HK<HK<EitherTHK, F>, L>, A>, b: B): HK<HK<HK<EitherTHK, F>, L>, B> =
            super<EitherTApplicativeErrorInstance>.`as`(fa, b)

    override fun <A> attempt(fa: HK<HK<HK<EitherTHK, F>, L>, A>): HK<HK<HK<EitherTHK, F>, L>, Either<L, A>> =
            super<EitherTApplicativeErrorInstance>.attempt(fa)

    override fun <A> catch(f: () -> A, recover: (Throwable) -> L): HK<HK<HK<EitherTHK, F>, L>, A> =
            super<EitherTApplicativeErrorInstance>.catch(f, recover)

    /**
     * This is the only member taken from MonadError itself, so it runs on that default rather than
     * on either EitherT parent.
     */
    override fun <A> ensure(fa: HK<HK<HK<EitherTHK, F>, L>, A>, error: () -> L, predicate: (A) -> Boolean): HK<HK<HK<EitherTHK, F>, L>, A> =
            super<MonadError>.ensure(fa, error, predicate)

    /**
     * flatMap and ap both come from the monad parent, so the binding and applying forms of this
     * instance share one source.
     */
    override fun <A, B> flatMap(fa: HK<HK<HK<EitherTHK, F>, L>, A>, f: (A) -> HK<HK<HK<EitherTHK, F>, L>, B>): EitherT<F, L, B> =
            super<EitherTMonadInstance>.flatMap(fa, f)

    override fun <A> flatten(ffa: HK<HK<HK<EitherTHK, F>, L>, HK<HK<HK<EitherTHK, F>, L>, A>>): HK<HK<HK<EitherTHK, F>, L>, A> =
            super<EitherTMonadInstance>.flatten(ffa)

    override fun <A, B> followedBy(fa: HK<HK<HK<EitherTHK, F>, L>, A>, fb: HK<HK<HK<EitherTHK, F>, L>, B>): HK<HK<HK<EitherTHK, F>, L>, B> =
            super<EitherTMonadInstance>.followedBy(fa, fb)

    override fun <A, B> followedByEval(fa: HK<HK<HK<EitherTHK, F>, L>, A>, fb: Eval<HK<HK<HK<EitherTHK, F>, L>, B>>): HK<HK<HK<EitherTHK, F>, L>, B> =
            super<EitherTMonadInstance>.followedByEval(fa, fb)

    override fun <A, B> forEffect(fa: HK<HK<HK<EitherTHK, F>, L>, A>, fb: HK<HK<HK<EitherTHK, F>, L>, B>): HK<HK<HK<EitherTHK, F>, L>, A> =
            super<EitherTMonadInstance>.forEffect(fa, fb)

    override fun <A, B> forEffectEval(fa: HK<HK<HK<EitherTHK, F>, L>, A>, fb: Eval<HK<HK<HK<EitherTHK, F>, L>, B>>): HK<HK<HK<EitherTHK, F>, L>, A> =
            super<EitherTMonadInstance>.forEffectEval(fa, fb)

    override fun <A, B> fproduct(fa: HK<HK<HK<EitherTHK, F>, L>, A>, f: (A) -> B): HK<HK<HK<EitherTHK, F>, L>, Tuple2<A, B>> =
            super<EitherTApplicativeErrorInstance>.fproduct(fa, f)

    override fun <A> fromEither(fab: Either<L, A>): HK<HK<HK<EitherTHK, F>, L>, A> =
            super<EitherTApplicativeErrorInstance>.fromEither(fab)

    override fun <A> handleError(fa: HK<HK<HK<EitherTHK, F>, L>, A>, f: (L) -> A): HK<HK<HK<EitherTHK, F>, L>, A> =
            super<EitherTApplicativeErrorInstance>.handleError(fa, f)

    /**
     * Error recovery is taken from the applicative-error parent, while sequencing is not, so these
     * two groups can be changed on their own.
     */
    override fun <A> handleErrorWith(fa: HK<HK<HK<EitherTHK, F>, L>, A>, f: (L) -> HK<HK<HK<EitherTHK, F>, L>, A>): EitherT<F, L, A> =
            super<EitherTApplicativeErrorInstance>.handleErrorWith(fa, f)

    override fun <A, B> lift(f: (A) -> B): (HK<HK<HK<EitherTHK, F>, L>, A>) -> HK<HK<HK<EitherTHK, F>, L>, B> =
            super<EitherTApplicativeErrorInstance>.lift(f)

    override fun <A, B> map(fa: HK<HK<HK<EitherTHK, F>, L>, A>, f: (A) -> B): EitherT<F, L, B> =
            super<EitherTApplicativeErrorInstance>.map(fa, f)

    override fun <A, B, Z> map2(fa: HK<HK<HK<EitherTHK, F>, L>, A>, fb: HK<HK<HK<EitherTHK, F>, L>, B>, f: (Tuple2<A, B>) -> Z): HK<HK<HK<EitherTHK, F>, L>, Z> =
            super<EitherTApplicativeErrorInstance>.map2(fa, fb, f)

    override fun <A, B, Z> map2Eval(fa: HK<HK<HK<EitherTHK, F>, L>, A>, fb: Eval<HK<HK<HK<EitherTHK, F>, L>, B>>, f: (Tuple2<A, B>) -> Z): Eval<HK<HK<HK<EitherTHK, F>, L>, Z>> =
            super<EitherTApplicativeErrorInstance>.map2Eval(fa, fb, f)

    override fun <A, B> product(fa: HK<HK<HK<EitherTHK, F>, L>, A>, fb: HK<HK<HK<EitherTHK, F>, L>, B>): HK<HK<HK<EitherTHK, F>, L>, Tuple2<A, B>> =
            super<EitherTApplicativeErrorInstance>.product(fa, fb)

    override fun <A> pure(a: A): EitherT<F, L, A> =
            super<EitherTApplicativeErrorInstance>.pure(a)

    override fun <A> raiseError(e: L): EitherT<F, L, A> =
            super<EitherTApplicativeErrorInstance>.raiseError(e)

    /**
     * tailRecM keeps the step function's Either<A, B> contract, where the parent goes on with A
     * and stops with B.
     */
    override fun <A, B> tailRecM(a: A, f: (A) -> HK<HK<HK<EitherTHK, F>, L>, Either<A, B>>): EitherT<F, L, B> =
            super<EitherTMonadInstance>.tailRecM(a, f)

    override fun <A, B> tupleLeft(fa: HK<HK<HK<EitherTHK, F>, L>, A>, b: B): HK<HK<HK<EitherTHK, F>, L>, Tuple2<B, A>> =
            super<EitherTApplicativeErrorInstance>.tupleLeft(fa, b)

    override fun <A, B> tupleRight(fa: HK<HK<HK<EitherTHK, F>, L>, A>, b: B): HK<HK<HK<EitherTHK, F>, L>, Tuple2<A, B>> =
            super<EitherTApplicativeErrorInstance>.tupleRight(fa, b)

    /**
     * void, like the other mapping helpers such as as, tupleLeft and tupleRight, forwards to the
     * applicative-error parent.
     */
    override fun <A> void(fa: HK<HK<HK<EitherTHK, F>, L>, A>): HK<HK<HK<EitherTHK, F>, L>, Unit> =
            super<EitherTApplicativeErrorInstance>.void(fa)

}
