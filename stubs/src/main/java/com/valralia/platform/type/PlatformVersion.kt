// Stand-in for the maker's platform library (com.valralia.platform), which no registry serves.
package com.valralia.platform.type

interface PlatformVersion {
    val appVersion: String
}
