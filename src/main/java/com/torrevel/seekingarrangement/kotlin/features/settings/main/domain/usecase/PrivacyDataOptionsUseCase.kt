package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.PrivacyDataInfoRepository
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * The data-privacy operations, one overload each: request my data (uid, body), verify the
 * password before a delete (isDelete, uid, body), delete (isDelete, uid) and fetch the download
 * link (path). Each emits Loading, then Success with the raw answer or Error.
 */
class PrivacyDataOptionsUseCase @Inject constructor(
    private val privacyDataInfoRepository: PrivacyDataInfoRepository
) {
    operator fun invoke(uid: String, inputBody: HashMap<String, String>): Flow<NetworkResponse<String>> =
        call { privacyDataInfoRepository.requestPrivacyDataInfo(uid, inputBody) }

    operator fun invoke(isDelete: Boolean, uid: String, inputBody: HashMap<String, String>): Flow<NetworkResponse<String>> =
        call { privacyDataInfoRepository.verifyBeforeDeleteDataPrivacy(uid, inputBody) }

    operator fun invoke(isDelete: Boolean, uid: String): Flow<NetworkResponse<String>> =
        call { privacyDataInfoRepository.proceedDelete(uid) }

    operator fun invoke(path: String): Flow<NetworkResponse<String>> =
        call { privacyDataInfoRepository.getDownloadLink(path) }

    private fun call(request: suspend () -> String): Flow<NetworkResponse<String>> = flow {
        try {
            emit(NetworkResponse.Loading)
            emit(NetworkResponse.Success(request()))
        } catch (e: HttpException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }
}
