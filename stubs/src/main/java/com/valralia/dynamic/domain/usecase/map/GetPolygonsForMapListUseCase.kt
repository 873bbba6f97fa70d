// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.domain.usecase.map

import com.valralia.dynamic.domain.repository.MapRepository

class GetPolygonsForMapListUseCase(private val mapRepository: MapRepository)
