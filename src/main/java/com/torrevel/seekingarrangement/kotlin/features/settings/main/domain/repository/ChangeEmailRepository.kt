/*
 * Suspending contract that sends an email-change body map and gets a string back.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository

interface ChangeEmailRepository {
    suspend fun changeEmail(inputBody:HashMap<String,Any>): String
}
