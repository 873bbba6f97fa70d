// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.manager.api.models

open class Env(val key: String, val title: String, val authUrl: String, val baseUrl: String)
