package com.norrilor.uwrsa.ui.forms

/**
 * Scrolls the list back to the top once a pending refresh has been applied.
 */
internal class Form_HygieneRefreshScrollRunnable(
    private val hygiene: Form_Hygiene,
) : Runnable {
    override fun run() {
        // The flag is cleared after scrolling, so later list submits keep the user's current
        // position.
        if (hygiene.dataViewModel.pendingScrollToTopAfterRefresh) {
            hygiene.binding.variableRecycle.scrollToPosition(0)
            hygiene.dataViewModel.pendingScrollToTopAfterRefresh = false
        }
    }
}
