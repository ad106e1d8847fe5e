/*
 * Runs as the adapter's submitList commit callback. It scrolls the list to position 0 only when
 * the view model's flag is set, then clears the flag so later updates leave the scroll alone.
 */
package com.norrilor.uwrsa.ui.forms

class Form_PersoneelScrollToTop: Runnable {
    private var personeel: Form_Personeel

    constructor(personeel: Form_Personeel) {
        this.personeel = personeel
    }

    override fun run() {
        if (personeel.dataViewModel.pendingScrollToTopAfterRefresh) {
            personeel.binding.variableRecycle.scrollToPosition(0)
            personeel.dataViewModel.pendingScrollToTopAfterRefresh = false
        }
    }
}
