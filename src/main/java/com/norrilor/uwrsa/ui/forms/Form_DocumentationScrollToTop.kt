/*
 * Scrolls the fragment's list back to the first row after a refresh.
 */
package com.norrilor.uwrsa.ui.forms

internal class Form_DocumentationScrollToTop(private val documentation: Form_Documentation) : Runnable {
    override fun run() {
        if (documentation.dataViewModel.pendingScrollToTopAfterRefresh) {
            documentation.binding.variableRecycle.scrollToPosition(0)
            // The flag is cleared only after a scroll, so later list updates keep the current
            // position.
            documentation.dataViewModel.pendingScrollToTopAfterRefresh = false
        }
    }
}
