/*
 * Reflects each Resource emission in the processing screen's views. The swipe spinner shows only
 * while loading, the list shows only when data is non-empty, and the error text shows only for an
 * error with no data. The error text is then chosen from the error's message, and the data goes to
 * the adapter along with a ProcessingScrollToTopRunnable. A null emission is skipped.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View

import com.norrilor.uwrsa.adapters.variables.ProcessingPlanAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.utils.Utility

import kotlinx.coroutines.flow.FlowCollector

class TrainingsCollector(
    private val processing: Form_Processing,
    private val dataAdapter: ProcessingPlanAdapter
) : FlowCollector<Any?> {
    override suspend fun emit(resource: Any?) {
        // Only null returns early; a non-null value that is not a Resource makes the cast throw.
        val result = resource as Resource<*>? ?: return
        processing.binding.swipe.isRefreshing = result is Resource.Loading<*>
        processing.binding.variableRecycle.visibility =
            if ((result.data as Collection<*>?).isNullOrEmpty()) View.GONE else View.VISIBLE
        processing.binding.textViewError2.visibility =
            if (result is Resource.Error<*> && (result.data as Collection<*>?).isNullOrEmpty()) View.VISIBLE else View.GONE

        try {
            // A null error clears the text; an error without a message shows the error itself.
            if (result.error?.localizedMessage?.contains("failed to connect", true) == true)
                processing.binding.textViewError2.text =
                    "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
            else if (result.error?.localizedMessage?.contains("Unable to resolve host", true) == true)
                processing.binding.textViewError2.text =
                    "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
            else processing.binding.textViewError2.text = result.error?.localizedMessage ?: result.error?.toString()
        } catch (e: Exception) {
            // Any failure here leaves the text as it was
        }

        try {
            // A failed submit is reported as a toast, and the views set above stay as they are.
            dataAdapter.submitList(result.data as List<Nothing>?, ProcessingScrollToTopRunnable(processing))
        } catch (ex: Exception) {
            Utility.short_toast(processing.context, "Error: ${ex.localizedMessage}")
        }
    }
}
