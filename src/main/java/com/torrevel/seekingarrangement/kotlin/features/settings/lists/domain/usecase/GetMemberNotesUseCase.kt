/*
 * Turns the repository's member notes request into a cold Flow that emits Loading, then either
 * Success with the mapped notes or Error with a message. Each new collection runs the request
 * again. HTTP, IO and Apollo network exceptions become Error, and any other exception reaches the
 * collector.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.MemberNotesModel
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository
import com.torrevel.seekingarrangement.type.MemberNoteParams
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class GetMemberNotesUseCase @Inject constructor(
    private val getListingsRepository: GetListingsRepository
) {
    operator fun invoke(memberNoteParams: MemberNoteParams): Flow<NetworkResponse<MutableList<MemberNotesModel?>>> = flow {
        try {
            emit(NetworkResponse.Loading)
            // Filled as a side effect of the map below; if any link of the response chain is null,
            // it stays empty and Success carries an empty list.
            val data = mutableListOf<MemberNotesModel?>()
            val apiService = getListingsRepository.getMemberNotes(memberNoteParams)
            // null entries from the response are kept as null in the list
            val model = apiService?.data?.memberNotes?.data?.map {
                data.add(it?.toMemberNotesModel())
            }
            Timber.e("RESPONSE_HIDDEN_MEMBERS="+ data)
            emit(NetworkResponse.Success(data))
        } catch (e: HttpException) {
            // Falls back to fixed text when the exception has no message; all three catch branches
            // emit the same kind of Error.
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: ApolloNetworkException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }

}
