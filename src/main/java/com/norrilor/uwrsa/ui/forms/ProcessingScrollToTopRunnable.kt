/*
 * Scrolls the processing list to the top only while the refresh flag is set, then clears it so
 * repeated runs do nothing.
 */
package com.norrilor.uwrsa.ui.forms

internal class ProcessingScrollToTopRunnable(private val processing: Form_Processing) : Runnable {
    override fun run() {
        if (processing.dataViewModel.pendingScrollToTopAfterRefresh) {
            processing.binding.variableRecycle.scrollToPosition(0)
            processing.dataViewModel.pendingScrollToTopAfterRefresh = false
        }
    }
}
