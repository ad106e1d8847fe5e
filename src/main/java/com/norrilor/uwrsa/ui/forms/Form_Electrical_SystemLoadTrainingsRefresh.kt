/*
 * Scrolls the form's list to the first row only when the view model has a pending
 * scroll-after-refresh flag, then clears the flag so the scroll happens once.
 */
package com.norrilor.uwrsa.ui.forms

class Form_Electrical_SystemLoadTrainingsRefresh(
    private val form: Form_Electrical_System
) : Runnable {
    override fun run() {
        if (form.dataViewModel.pendingScrollToTopAfterRefresh) {
            form.binding.variableRecycle.scrollToPosition(0)
            form.dataViewModel.pendingScrollToTopAfterRefresh = false
        }
    }
}
