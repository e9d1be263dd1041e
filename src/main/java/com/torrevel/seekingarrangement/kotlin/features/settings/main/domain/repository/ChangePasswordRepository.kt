/*
 * Contract for two suspending password calls: ChangePasswordUseCase uses changePassword and
 * ActivatePasswordUseCase uses createAndActivatePassword.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository

interface ChangePasswordRepository {
    suspend fun changePassword(inputBody:HashMap<String,Any>): String
    suspend fun createAndActivatePassword(inputBody:HashMap<String,Any>): String
}
