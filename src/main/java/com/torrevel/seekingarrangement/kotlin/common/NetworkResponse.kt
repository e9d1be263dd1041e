/*
 * Models a network call as loading, success holding a typed result, or an error message; Loading
 * and Error use Nothing, so covariance lets them fit any NetworkResponse<T>.
 */
package com.torrevel.seekingarrangement.kotlin.common

sealed class NetworkResponse<out T> {
    object Loading : NetworkResponse<Nothing>()
    data class Success<out T>(val result: T) : NetworkResponse<T>()
    data class Error(val errorMessage: String) : NetworkResponse<Nothing>()
}
