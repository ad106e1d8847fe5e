/*
 * Scrolls the structure list back to its top once after a refresh, but only if the view model set
 * the flag, and then clears the flag.
 */
package com.norrilor.uwrsa.ui.forms

internal class WarehouseStructureScrollRunnable(val owner: WarehouseStructure) : Runnable {
    override fun run() {
        if (owner.dataViewModel.pendingScrollToTopAfterRefresh) {
            owner.binding.variableRecycle.scrollToPosition(0)
            owner.dataViewModel.pendingScrollToTopAfterRefresh = false
        }
    }
}
