/*
 * Passed as the submitList commit callback. It scrolls the recycler to the top once per refresh
 * request, then clears the request flag.
 */
package com.norrilor.uwrsa.ui.forms

internal class EwrsEquipmentScrollToTopRunnable(private val equipment: EwrsEquipment) : Runnable {
    override fun run() {
        if (equipment.dataViewModel.pendingScrollToTopAfterRefresh) {
            equipment.binding.variableRecycle.scrollToPosition(0)
            equipment.dataViewModel.pendingScrollToTopAfterRefresh = false
        }
    }
}
