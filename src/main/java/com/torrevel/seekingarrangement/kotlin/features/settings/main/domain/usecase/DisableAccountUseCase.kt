/*
 * Runs the repository's account-disable call inside a cold flow and reports it as NetworkResponse
 * states: Loading before the request, then Success or Error. Caught failures become emitted Error
 * values, so a collector can drive its UI from these states without a try block.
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

class DisableAccountUseCase @Inject constructor(
    private val deleteOrDisableRepository: DeleteOrDisableRepository
) {

    /**
     * Each collection sends a fresh request. Any exception besides HttpException and IOException
     * is not caught here.
     */
    operator fun invoke(uid: String, inputBody: HashMap<String, Any>): Flow<NetworkResponse<String>> = flow {
        try {
            emit(NetworkResponse.Loading)
            val result = deleteOrDisableRepository.disableAccount(uid, inputBody)
            Timber.e("DISABLE_ACCOUNT=$result")
            emit(NetworkResponse.Success(result = result))
        } catch (e: HttpException) {
            // Both the error body and the message come through a nullable response() and may be
            // null.
            val errorJson = CommonFunctions.manipulateErrorJson(e.response()?.errorBody(), e.response()?.message())
            Timber.e("DISABLE_ACCOUNT_FAILED=$errorJson")
            emit(NetworkResponse.Error(errorJson))
        } catch (e: IOException) {
            // The fallback text is used when localizedMessage is null.
            emit(NetworkResponse.Error(errorMessage = e.localizedMessage ?: "An unexpected error occurred, Try again later."))
        }
    }

}
