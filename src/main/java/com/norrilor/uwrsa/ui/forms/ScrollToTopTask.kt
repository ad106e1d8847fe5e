/*
 * Scrolls the list to position 0 only when the view model's pending flag is set, then clears the
 * flag so later submits don't scroll.
 */
package com.norrilor.uwrsa.ui.forms

internal class ScrollToTopTask(private val form: Form_Fire) : Runnable {
    override fun run() {
        if (form.dataViewModel.pendingScrollToTopAfterRefresh) {
            form.binding.variableRecycle.scrollToPosition(0)
            form.dataViewModel.pendingScrollToTopAfterRefresh = false
        }
    }
}
