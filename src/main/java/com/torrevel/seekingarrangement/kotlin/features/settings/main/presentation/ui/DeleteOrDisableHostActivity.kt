/*
 * Inflates its layout through view binding and takes the NavController from the NavHostFragment
 * whose id is navContainer. The @AndroidEntryPoint annotation lets Hilt inject into this activity
 * and into the fragments it hosts.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.DeleteOrDisableHostActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteOrDisableHostActivity : Hilt_DeleteOrDisableHostActivity() {

    private lateinit var binding : DeleteOrDisableHostActivityBinding
    private lateinit var navController : NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeleteOrDisableHostActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpNavigationController()
    }

    private fun setUpNavigationController() {
        // The cast throws if the container fragment is missing or is not a NavHostFragment, so the
        // layout must declare it before this call runs.
        val navigationHostFragment = supportFragmentManager.findFragmentById(R.id.navContainer) as NavHostFragment
        navController = navigationHostFragment.navController
    }
}
