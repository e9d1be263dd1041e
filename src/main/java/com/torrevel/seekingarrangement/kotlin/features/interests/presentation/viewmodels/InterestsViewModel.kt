/*
 * Backs the interests screen: it builds the three tab fragments, answers account-type and
 * gender-preference questions from cached metadata, relays page-refresh requests through a
 * StateFlow, and sends add and remove favorite requests. Each metadata check reloads the cached
 * model first, so answers follow the current cache rather than the value seen at construction. The
 * favorite calls run in viewModelScope and expose no result; only success is logged.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo3.api.Optional
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.AddToFavoriteUseCase
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.RemoveFavoriteUseCase
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments.FavoritedMeFragment
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments.MyFavoritesFragment
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments.ViewedMeFragment
import com.torrevel.seekingarrangement.models.MetaDataModel
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.type.FavoritesParams
import com.torrevel.seekingarrangement.utils.Constants

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class InterestsViewModel @Inject constructor(
    private val addToFavoriteUseCase: AddToFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase
) : ViewModel() {

    private var metaDataModel: MetaDataModel? = ModelManager.getInstance().cacheManager.metaDataModel
    /**
     * Creates fresh fragments on every call, in the fixed order viewed-me, favorited-me,
     * my-favorites.
     */
    fun provideInterestTabs() = mutableListOf<Fragment>().apply {
        add(ViewedMeFragment())
        add(FavoritedMeFragment())
        add(MyFavoritesFragment())
    }

    /**
     * Starts at None; a StateFlow does not re-emit a value equal to the current one, so repeating
     * the same refresh request may not notify collectors.
     */
    private val _refreshDataState = MutableStateFlow<RefreshDataOnPageChange>(RefreshDataOnPageChange.None)
    val refreshDataState: StateFlow<RefreshDataOnPageChange> get() = _refreshDataState

    private fun refreshMetaData() { this.metaDataModel = ModelManager.getInstance().cacheManager.metaDataModel }
    fun isGenerousAccountType(): Boolean { refreshMetaData(); return metaDataModel?.account_type == Constants.GENEROUS_TYPE }
    /**
     * Premium is decided by the same generous account-type check.
     */
    fun isPremium() = isGenerousAccountType()
    /**
     * Compares ignoring case, so Male or MALE also match; a null model or a null preference gives
     * false.
     */
    fun isGenderPrefMale(): Boolean{ refreshMetaData(); return metaDataModel?.gender_preference.equals("male", true)}
    fun isGenderPrefFemale() : Boolean{ refreshMetaData(); return metaDataModel?.gender_preference.equals("female", true)}
    fun refreshPage(page: RefreshDataOnPageChange) { _refreshDataState.value = page }

    /**
     * Loading and Error are ignored, so callers never learn of a failure; the collection is
     * cancelled if the ViewModel is cleared first.
     */
    fun addToFavorite(memberId: String) {
        addToFavoriteUseCase(FavoritesParams(Optional.present(memberId))).onEach {
            when{
                it is NetworkResponse.Loading -> {}
                it is NetworkResponse.Success -> Timber.e("Success_Added")
                it is NetworkResponse.Error -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun removeFavorite(memberId: String) {
        removeFavoriteUseCase(FavoritesParams(Optional.present(memberId))).onEach {
            when{
                it is NetworkResponse.Loading -> {}
                it is NetworkResponse.Success -> Timber.e("Success_Removed")
                it is NetworkResponse.Error -> {}
            }
        }.launchIn(viewModelScope)
    }
}
