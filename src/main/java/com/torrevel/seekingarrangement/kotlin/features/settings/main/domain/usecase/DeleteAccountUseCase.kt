/*
 * Turns the repository's account-deletion call into a cold flow of NetworkResponse states. It
 * emits Loading first, then Success with the repository's string or an Error. HTTP and I/O
 * failures become Error values rather than thrown exceptions.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.CommonFunctions
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.DeleteOrDisableRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class DeleteAccountUseCase @Inject constructor(
    private val deleteOrDisableRepository: DeleteOrDisableRepository
) {

    /**
     * Nothing runs until the flow is collected, and each new collection sends the request again.
     * Exceptions other than the two caught below reach the collector.
     */
    operator fun invoke(uid: String, inputBody: HashMap<String, Any>): Flow<NetworkResponse<String>> = flow {
        try {
            emit(NetworkResponse.Loading)
            val result = deleteOrDisableRepository.deleteAccount(uid, inputBody)
            Timber.e("DELETE_ACCOUNT=$result")
            emit(NetworkResponse.Success(result = result))
        } catch (e: HttpException) {
            // response() can be null, so both arguments may arrive null.
            val errorJson = CommonFunctions.manipulateErrorJson(e.response()?.errorBody(), e.response()?.message())
            Timber.e("DELETE_ACCOUNT_FAILED=$errorJson")
            emit(NetworkResponse.Error(errorJson))
        } catch (e: IOException) {
            // The fixed message is used when the exception carries no message.
            emit(NetworkResponse.Error(errorMessage = e.localizedMessage ?: "An unexpected error occurred, Try again later."))
        }
    }

}
