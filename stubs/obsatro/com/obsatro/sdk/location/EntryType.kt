// Stand-in for the SDK's com.obsatro.sdk.location.EntryType (not in the tree).
package com.obsatro.sdk.location

enum class EntryType {
    Main,
    Minor,
}
