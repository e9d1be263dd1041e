/*
 * Parameter names added to every Search View payload's Parameters list.
 */
package com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation

val defaultList = listOf("Presentation format", "Profile per page", "Was Filter Changed")
