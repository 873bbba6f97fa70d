// Stand-in for the maker's core library (com.valralia.core), which no registry serves.
package com.valralia.core.data.cache

class CacheSource
