/*
 * Applies each emitted Resource to the pest list screen. The refresh spinner follows the Loading
 * state, and the list and error text are shown or hidden depending on whether rows are present.
 * Any error's message is mapped to connection hints, and the rows are handed to the adapter.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import com.norrilor.uwrsa.adapters.variables.PestAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.Pest
import com.norrilor.uwrsa.utils.Utility
import kotlinx.coroutines.flow.FlowCollector

class Form_PestTrainingsCollector(private val pest: Form_Pest, private val dataAdapter: PestAdapter): FlowCollector<Resource<*>?> {
    override suspend fun emit(value: Resource<*>?) {
        // A null emission is ignored and leaves every view as it was.
        val result = value ?: return
        pest.binding.swipe.isRefreshing = result is Resource.Loading
        pest.binding.variableRecycle.visibility = if (result.data != null && (result.data as Collection<*>).isNotEmpty()) View.VISIBLE else View.GONE
        // The error text shows only for an Error with no rows. For example, an Error carrying
        // three cached rows keeps the list visible and the text hidden.
        pest.binding.textViewError2.visibility = if (result is Resource.Error && (result.data == null || (result.data as Collection<*>).isEmpty())) View.VISIBLE else View.GONE

        if ((result.error != null)) {
            try {
                // The message is matched case-insensitively against two connection phrases; any
                // other error shows its own message, or its toString when the message is null.
                if (result.error?.localizedMessage?.contains("failed to connect", ignoreCase = true) == true) {
                    pest.binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                } else if (result.error?.localizedMessage?.contains("Unable to resolve host", ignoreCase = true) == true) {
                    pest.binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                } else {
                    pest.binding.textViewError2.text = result.error?.localizedMessage ?: result.error.toString()
                }
            } catch (ex: java.lang.Exception) {
            }
        }
        try {
            dataAdapter.submitList((result.data as List<Pest>?)) {
                // This runs after the adapter has applied the list, so the scroll acts on the new
                // rows. Clearing the flag limits it to one refresh.
                if (pest.dataViewModel.pendingScrollToTopAfterRefresh) {
                    pest.binding.variableRecycle.scrollToPosition(0)
                    pest.dataViewModel.pendingScrollToTopAfterRefresh = false
                }
            }
        } catch (ex: Exception) {

            Utility.short_toast(pest.context, "Error: " + ex.localizedMessage)
        }
    }

}
