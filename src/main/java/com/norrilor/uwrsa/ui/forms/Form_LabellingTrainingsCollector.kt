/*
 * Renders each Resource emission of labelling rows into the form. The refresh spinner follows
 * Loading, the list shows whenever data is non-empty, and the error text shows only for an Error
 * with no data. Error messages are mapped to connection hints by substring match. The data then
 * goes to the adapter, and a scroll-to-top flag on the view model is consumed once the list is
 * applied.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.core.view.isVisible
import com.norrilor.uwrsa.adapters.variables.LabellingAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.Labelling
import com.norrilor.uwrsa.utils.Utility
import kotlinx.coroutines.flow.FlowCollector

class Form_LabellingTrainingsCollector(private  val labelling: Form_Labelling, private val dataAdapter: LabellingAdapter) :
    FlowCollector<Resource<List<Labelling>>> {
    override suspend fun emit(value: Resource<List<Labelling>>) {
        val result = value
        labelling.binding.swipe.isRefreshing = result is Resource.Loading
        // Visibility depends on data alone, so an Error that still carries rows keeps them on
        // screen and leaves the error text hidden.
        labelling.binding.variableRecycle.isVisible = !result.data.isNullOrEmpty()

        labelling.binding.textViewError2.isVisible =
            result is Resource.Error && result.data.isNullOrEmpty()

        // The text is set even while hidden, and any exception here is swallowed so the list
        // update below still runs.
        try {
            // With no error the text is cleared; an error without a message shows the error
            // itself.
            if (result.error?.localizedMessage?.contains("failed to connect", true) == true) {
                // Matches ignore case, and "failed to connect" is tested first, so a message
                // containing both phrases gets this text.
                labelling.binding.textViewError2.text =
                    "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
            } else if (result.error?.localizedMessage
                    ?.contains("Unable to resolve host", true) == true
            ) {
                labelling.binding.textViewError2.text =
                    "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
            } else {
                labelling.binding.textViewError2.text = result.error?.localizedMessage ?: result.error?.toString()
            }
        } catch (e: Exception) {
        }

        try {
            dataAdapter.submitList(
                result.data,
                Runnable {
                    // This runs after the new list is committed, so scrolling to 0 targets the
                    // fresh rows, and clearing the flag limits it to once per refresh.
                    if (labelling.dataViewModel.pendingScrollToTopAfterRefresh) {
                        labelling.binding.variableRecycle.scrollToPosition(0)
                        labelling.dataViewModel.pendingScrollToTopAfterRefresh = false
                    }
                })
        } catch (ex: java.lang.Exception) {
            // A failed submit is reported as a toast instead of crashing the collector.
            Utility.short_toast(labelling.context, "Error: ${ex.localizedMessage}")
        }
    }

}
