// Plain stand-in for the maker's whole UI (com.valralia.features), which no registry serves: it shows only the custom screen content.
package com.valralia.features.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valralia.dynamic.ui.content.custom.CustomContainerManager
import org.koin.core.context.GlobalContext

@Composable
fun App() {
    val custom = remember { GlobalContext.getOrNull()?.getOrNull<CustomContainerManager>() }
    custom?.CustomScreenContent()
}
