/*
 * Member-note entry holding ListingsModel's fields plus accountType and lastUpdatedAt; online
 * defaults to false.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models

data class MemberNotesModel (
	val uid:String,
	val photo:String,
	val name:String,
	val sex:String,
	val accountType:String,
	val age:String,
	val location:String,
	val online:Boolean = false,
	val lastUpdatedAt:String = ""
)
