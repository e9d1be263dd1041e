/*
 * Wraps the create-and-activate password call in a cold Flow that emits Loading, then either
 * Success with the repository's string or Error with a message. HTTP failures are turned into text
 * by CommonFunctions.manipulateErrorJson, and I/O failures use the exception's message or a fixed
 * fallback.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.CommonFunctions
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangePasswordRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class ActivatePasswordUseCase @Inject constructor(
    private val changePasswordRepository: ChangePasswordRepository
) {
    operator fun invoke(inputBody: HashMap<String, Any>): Flow<NetworkResponse<String>> =
        flow {
            try {
                // Loading is emitted inside the try and before the suspending call, so collectors
                // see it first on every collection.
                emit(NetworkResponse.Loading)
                val res =
                    changePasswordRepository.createAndActivatePassword(inputBody)
                Timber.e("ACTIVATE_CHANGE_PASS=$res")
                emit(NetworkResponse.Success(res))
            } catch (exception: HttpException) {
                val errorString = CommonFunctions.manipulateErrorJson(
                    exception.response()?.errorBody(),exception.response()?.message()
                )
                Timber.e("RESPONSE_CREATE_PASSWORD=$errorString")
                emit(NetworkResponse.Error(errorString))
            } catch (exception: IOException) {
                emit(NetworkResponse.Error(exception.localizedMessage ?: "An unexpected error occurred, Try again later."))
            }
        }

}
