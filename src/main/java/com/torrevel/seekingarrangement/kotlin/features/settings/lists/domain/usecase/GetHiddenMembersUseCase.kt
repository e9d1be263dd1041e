/*
 * Turns the repository's hidden-members response into a flow of NetworkResponse states: Loading,
 * then either Success with the mapped ListingsModel entries or Error with a message. The flow is
 * cold, so each collection runs the block again and makes a new repository call.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.ListingsModel
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository
import com.torrevel.seekingarrangement.type.HideParams
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class GetHiddenMembersUseCase @Inject constructor(
	private val getListingsRepository: GetListingsRepository
) {

	/**
	 * Emits Loading first, then Success or Error. Only HttpException, IOException and Apollo's
	 * ApolloNetworkException become Error; any other exception reaches the collector.
	 */
	operator fun invoke(hideParams: HideParams): Flow<NetworkResponse<List<ListingsModel?>>> = flow {

		try {
			emit(NetworkResponse.Loading)
			// If data, hides or hides.data is missing, this list stays empty, so Success carries
			// an empty list rather than an Error.
			val mModelList = mutableListOf<ListingsModel?>()
			val response              = getListingsRepository.getHiddenMembers(hideParams = hideParams)
			// null entries are kept in the list as null
			response.data?.hides?.data?.forEach {
				mModelList.add(it?.toListingModel())
			}
			// Logs the mapped list at error level on every successful fetch.
			Timber.e("RESPONSE_HIDDEN_MEMBERS=${mModelList}")
			emit(NetworkResponse.Success(mModelList))
		} catch (e: HttpException) {
			// A null localizedMessage falls back to this fixed text; the two branches below use
			// the same fallback.
			emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
		} catch (e: IOException) {
			emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
		} catch (e: ApolloNetworkException) {
			emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
		}
	}
}
