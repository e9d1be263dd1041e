// Stand-in for the SDK's com.obsatro.sdk.common.functional.Either and its helpers (not in the
// tree): a value that is either a Left (failure) or a Right (success).
package com.obsatro.sdk.common.functional

import com.obsatro.sdk.common.Result

sealed class Either<out L, out R> {
    class Left<out L>(val leftValue: L) : Either<L, Nothing>() {
        override fun toString(): String = "Left($leftValue)"
    }

    class Right<out R>(val rightValue: R) : Either<Nothing, R>() {
        override fun toString(): String = "Right($rightValue)"
    }

    inline fun <T> fold(ifLeft: (L) -> T, ifRight: (R) -> T): T = when (this) {
        is Left -> ifLeft(leftValue)
        is Right -> ifRight(rightValue)
    }

    inline fun <T> flatMap(transform: (R) -> Either<@UnsafeVariance L, T>): Either<L, T> = when (this) {
        is Left -> this
        is Right -> transform(rightValue)
    }

    inline fun <T> map(transform: (R) -> T): Either<L, T> = when (this) {
        is Left -> this
        is Right -> Right(transform(rightValue))
    }

    inline fun <T> mapLeft(transform: (L) -> T): Either<T, R> = when (this) {
        is Left -> Left(transform(leftValue))
        is Right -> this
    }

    inline fun onLeft(action: (L) -> Unit): Either<L, R> {
        if (this is Left) action(leftValue)
        return this
    }

    inline fun onRight(action: (R) -> Unit): Either<L, R> {
        if (this is Right) action(rightValue)
        return this
    }

    inline fun doOnLeft(action: (L) -> Unit): Either<L, R> = onLeft(action)

    inline fun doOnRight(action: (R) -> Unit): Either<L, R> = onRight(action)

    companion object {
        fun <L> left(value: L): Either<L, Nothing> = Left(value)
        fun <R> right(value: R): Either<Nothing, R> = Right(value)
    }
}

fun <L> L.left(): Either<L, Nothing> = Either.Left(this)

fun <R> R.right(): Either<Nothing, R> = Either.Right(this)

fun <T> kotlin.Result<T>.toEither(): Either<Throwable, T> =
    fold(onSuccess = { Either.Right(it) }, onFailure = { Either.Left(it) })

fun <L, R> Either<L, R>.toResult(): Result<R, L> = when (this) {
    is Either.Left -> Result.failure(leftValue)
    is Either.Right -> Result.success(rightValue)
}
