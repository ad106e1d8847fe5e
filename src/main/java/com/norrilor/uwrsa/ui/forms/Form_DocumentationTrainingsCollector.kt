/*
 * Mirrors each Resource state from a flow onto the documentation screen. The swipe spinner runs
 * only during Loading. The list shows only when data is non-empty. The error text shows only for
 * an Error without data. Known connection messages are replaced with friendlier text, and the data
 * then goes to the adapter with a scroll-to-top callback.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import com.norrilor.uwrsa.adapters.variables.DocumentationAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.utils.Utility
import kotlinx.coroutines.flow.FlowCollector

class Form_DocumentationTrainingsCollector(
    private val documentation: Form_Documentation,
    private val dataAdapter: DocumentationAdapter
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null emission is ignored, and a non-null value that is not a Resource makes the cast
        // throw.
        val state = value as Resource<*>? ?: return
        // Cast to Collection only for the emptiness checks; the adapter receives the data
        // separately below.
        val data = state.data as Collection<*>?
        documentation.binding.swipe.isRefreshing = state is Resource.Loading
        documentation.binding.variableRecycle.visibility =
            if (!data.isNullOrEmpty()) View.VISIBLE else View.GONE
        documentation.binding.textViewError2.visibility =
            if (state is Resource.Error && data.isNullOrEmpty()) View.VISIBLE else View.GONE
        try {
            // With no error the !! throws, the empty catch skips the update, and the error text
            // keeps its previous content.
            val message = state.error?.let { it.localizedMessage ?: it.toString() }!!
            // Matching ignores case, so a message such as "Failed to connect to server" picks the
            // first replacement.
            if (message.contains(
                    "failed to connect",
                    ignoreCase = true
                )
            ) {
                documentation.binding.textViewError2.text =
                    "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
            } else if (message.contains(
                    "Unable to resolve host",
                    ignoreCase = true
                )
            ) {
                documentation.binding.textViewError2.text =
                    "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
            } else {
                documentation.binding.textViewError2.text =
                    message
            }
        } catch (_: Exception) {
        }
        try {
            // Form_DocumentationScrollToTop runs as the commit callback once the new list is
            // applied, so any pending scroll happens against the new items.
            @Suppress("UNCHECKED_CAST")
            dataAdapter.submitList(
                state.data as List<Nothing>?,
                Form_DocumentationScrollToTop(documentation)
            )
        } catch (ex: Exception) {
            Utility.short_toast(documentation.context, "Error: ${ex.localizedMessage}")
        }
    }
}
