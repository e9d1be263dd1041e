package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui

import com.torrevel.seekingarrangement.views.activities.BaseActivity

/**
 * Base of the settings list screens whose state lives in a Hilt view model
 * (PhotoPermissionsActivity); it adds nothing to the app's BaseActivity.
 */
abstract class BaseActivityViewModel : BaseActivity()
