/*
 * Empty Hilt module installed in the application-wide singleton component.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule
