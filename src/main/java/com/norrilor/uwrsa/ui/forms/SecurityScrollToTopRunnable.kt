/*
 * Scrolls the security list to position 0 only if a refresh flagged it, then clears the flag.
 */
package com.norrilor.uwrsa.ui.forms

internal class SecurityScrollToTopRunnable(private val security: Form_Security) : Runnable {
    override fun run() {
        if (security.dataViewModel.pendingScrollToTopAfterRefresh) {
            security.binding.variableRecycle.scrollToPosition(0)
            security.dataViewModel.pendingScrollToTopAfterRefresh = false
        }
    }
}
