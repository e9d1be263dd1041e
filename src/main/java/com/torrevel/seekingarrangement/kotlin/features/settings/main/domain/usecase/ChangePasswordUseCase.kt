/*
 * Runs the password-change call as a cold Flow of NetworkResponse that emits Loading, then Success
 * carrying the repository's string or a single Error. Each collection repeats the request. It
 * follows the same steps as ActivatePasswordUseCase and differs only in the repository method and
 * the log tags.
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

class ChangePasswordUseCase @Inject constructor(
    private val changePasswordRepository: ChangePasswordRepository
) {
    /**
     * The input map is passed to the repository untouched, with no validation at this level.
     */
    operator fun invoke(inputBody: HashMap<String,Any>): Flow<NetworkResponse<String>> =
        flow {
            try {
                emit(NetworkResponse.Loading)
                val res =
                    changePasswordRepository.changePassword(inputBody)
                Timber.e("RESPONSE_CHANGE_PASS=$res")
                emit(NetworkResponse.Success(res))
            } catch (exception: HttpException) {
                // Retrofit throws HttpException for non-2xx replies; the error body and status
                // message are handed over, and either may be null.
                val errorString = CommonFunctions.manipulateErrorJson(
                    exception.response()?.errorBody(),exception.response()?.message()
                )
                Timber.e("RESPONSE_UPDATE_PASSWORD=$errorString")
                emit(NetworkResponse.Error(errorString))
            } catch (exception: IOException) {
                emit(NetworkResponse.Error(exception.localizedMessage ?: "An unexpected error occurred, Try again later."))
            }
        }


}
