package io.valralia.dynamic

import com.valralia.platform.type.PlatformVersion

/**
 * Holds the version string exactly as passed to ValraliaDynamicApp.init, without parsing.
 */
internal class PlatformVersionImpl(
    override val appVersion: String
) : PlatformVersion
