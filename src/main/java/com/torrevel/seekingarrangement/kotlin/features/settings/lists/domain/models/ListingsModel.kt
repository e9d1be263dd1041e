/*
 * Plain data holder for one listed member; online is false unless set.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models

data class ListingsModel (

	val uid:String,
	val photo:String,
	val name:String,
	val sex:String,
	val age:String,
	val location:String,
	val online:Boolean = false

)
