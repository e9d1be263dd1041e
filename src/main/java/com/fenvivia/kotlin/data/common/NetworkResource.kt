/*
 * Models a network call's state as a success with a result, an error message, or loading.
 */
package com.fenvivia.kotlin.data.common

sealed class NetworkResource<out T> {

    data class Success<out T>(val result: T) : NetworkResource<T>()
    data class Error(val errorMessage: String) : NetworkResource<Nothing>()
    object Loading : NetworkResource<Nothing>()
}
