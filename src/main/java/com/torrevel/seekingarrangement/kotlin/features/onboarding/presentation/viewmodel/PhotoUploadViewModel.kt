/*
 * Asks the shared photo upload manager for a profile photo upload URL for the stored user when the
 * device is online. The manager is taken from ModelManager when the view model is constructed, and
 * the user id is read from SAPreferences under "uid" on each call.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.PhotoUploadManager
import com.torrevel.seekingarrangement.utils.CommonUtility

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@HiltViewModel
class PhotoUploadViewModel
@Inject constructor(
    @ApplicationContext private val context: Context,
) : ViewModel() {
    private var photoUploadManager: PhotoUploadManager? = ModelManager.getInstance().photoUploadManager

    fun getUuidAndUploadUrl(isPrivate: Boolean = false) {
        // When the device is offline, the call does nothing and reports nothing; a null manager is
        // skipped as well.
        if (CommonUtility.isNetworkAvailable(context)) {
            val uid = SAPreferences.readString(context, "uid")
            photoUploadManager?.getUploadUrl(uid, isPrivate, "PhotoProfile", "")
        }
    }
}
