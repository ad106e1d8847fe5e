/*
 * Renders each Resource emission on Form_Fire's list screen. The swipe spinner follows the Loading
 * state, the list shows only when the data is non-empty, and the error text shows only for an
 * Error with no data. The data then goes to FireAdapter with a task that may scroll to the top.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.core.view.isVisible

import com.norrilor.uwrsa.adapters.variables.FireAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.utils.Utility

import kotlinx.coroutines.flow.FlowCollector

class ResourceCollector(private val form: Form_Fire, private val dataAdapter: FireAdapter) :
    FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        form.binding.swipe.isRefreshing = value is Resource.Loading
        form.binding.variableRecycle.isVisible =
            !(value.data as Collection<*>?).isNullOrEmpty()
        form.binding.textViewError2.isVisible =
            (value is Resource.Error && (value.data as Collection<*>?).isNullOrEmpty())
        // With no error the text is cleared; with no message the exception itself is shown.
        try {
            // An error mentioning "failed to connect", case ignored, maps to the no-connection
            // text; "Unable to resolve host" maps to the mobile-data text; any other error shows
            // its own message.
            form.binding.textViewError2.text =
                if (value.error?.localizedMessage?.contains("failed to connect", true) == true) {
                    "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                } else if (value.error?.localizedMessage?.contains("Unable to resolve host", true) == true
                ) {
                    "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                } else {
                    value.error?.localizedMessage ?: value.error?.toString()
                }

        } catch (e: Exception) {

        }
        try {
            // ScrollToTopTask is passed as the submit callback; a failed cast or submit becomes a
            // toast rather than ending the collection.
            @Suppress("UNCHECKED_CAST")
            dataAdapter.submitList (value.data as List<Nothing>?, ScrollToTopTask (form))
        } catch (exc: Exception) {
            Utility.short_toast(form.context, "Error: "+ exc.localizedMessage)
        }
    }
}
