// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.configs

class DynamicAppConfig

object DynamicAppConfigManager {
    var configs: DynamicAppConfig? = null
        private set

    fun init(configs: DynamicAppConfig) {
        this.configs = configs
    }
}
