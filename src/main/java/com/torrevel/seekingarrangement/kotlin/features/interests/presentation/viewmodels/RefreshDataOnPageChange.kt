/*
 * Four fixed choices: None, or one of the ViewedMe, MyFavorites and FavoritedMe lists marked for a
 * data refresh.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels

sealed class RefreshDataOnPageChange {
    object None : RefreshDataOnPageChange()
    object ViewedMe : RefreshDataOnPageChange()
    object MyFavorites : RefreshDataOnPageChange()
    object FavoritedMe : RefreshDataOnPageChange()
}
