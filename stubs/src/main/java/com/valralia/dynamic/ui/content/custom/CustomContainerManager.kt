// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.ui.content.custom

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

interface CustomContainerManager {
    @Composable
    fun CustomScreenContent()

    @Composable
    fun CustomMenuItemContent(onClick: (Screen) -> Unit)

    fun handleMenu(screenId: String, onClick: (Screen) -> Unit): Boolean
}
