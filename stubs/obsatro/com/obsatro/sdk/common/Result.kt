// Stand-in for the SDK's com.obsatro.sdk.common.Result (not in the tree): the outcome of a request,
// either a value or a failure.
package com.obsatro.sdk.common

class Result<out T, out F> private constructor(
    private val content: Any?,
    val isFailure: Boolean,
) {
    val isSuccess: Boolean get() = !isFailure

    @Suppress("UNCHECKED_CAST")
    fun value(): T {
        check(isSuccess) { "Result holds a failure: $content" }
        return content as T
    }

    @Suppress("UNCHECKED_CAST")
    fun failure(): F {
        check(isFailure) { "Result holds a value" }
        return content as F
    }

    fun onFailure(action: (F) -> Unit): Result<T, F> {
        if (isFailure) action(failure())
        return this
    }

    fun <E> mapFailure(transform: (F) -> E): Result<T, E> =
        if (isFailure) failure(transform(failure())) else success(value())

    fun <R> mapSuccess(transform: (T) -> R): Result<R, F> =
        if (isSuccess) success(transform(value())) else failure(failure())

    override fun toString(): String = if (isSuccess) "Success($content)" else "Failure($content)"

    companion object {
        fun <T> success(value: T): Result<T, Nothing> = Result(value, false)
        fun <F> failure(failure: F): Result<Nothing, F> = Result(failure, true)
    }
}
