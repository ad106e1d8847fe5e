/*
 * Scrolls the laboratory list to row 0 when the view model's pending flag is set, then clears it
 * so later updates don't scroll.
 */
package com.norrilor.uwrsa.ui.forms

class ScrollToTopRunnable(private val laboratory: Form_Laboratory) : Runnable {
    override fun run() {
        if (laboratory.dataViewModel.pendingScrollToTopAfterRefresh) {
            laboratory.binding.variableRecycle.scrollToPosition(0)
            laboratory.dataViewModel.pendingScrollToTopAfterRefresh = false
        }
    }
}
