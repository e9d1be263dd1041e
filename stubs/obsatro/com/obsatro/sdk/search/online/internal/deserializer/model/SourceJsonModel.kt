// Stand-in for the SDK's wire model SourceJsonModel (not in the tree): serialized as its bare string.
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
internal value class SourceJsonModel(val source: String)
