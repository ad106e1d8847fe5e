/*
 * Applies each emitted Resource of Hygiene items to Form_Hygiene's views. Loading drives the
 * refresh spinner, and non-empty data shows the list. An Error with no data shows the error text,
 * with connection failures mapped to friendlier wording. The data then goes to the adapter along
 * with a runnable that may scroll to the top.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import com.norrilor.uwrsa.adapters.variables.HygieneAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.Hygiene
import com.norrilor.uwrsa.utils.Utility
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects loaded trainings and updates the list, the refresh indicator and the error text.
 */
class Form_HygieneResourceCollector(
    private val hygiene: Form_Hygiene,
    private val dataAdapter: HygieneAdapter,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val resource = value as Resource<List<Hygiene>>?
        if (resource == null) return
        hygiene.binding.swipe.isRefreshing = resource is Resource.Loading<*>

        hygiene.binding.variableRecycle.visibility =
            if (resource.data?.isNotEmpty() == true) View.VISIBLE else View.GONE

        hygiene.binding.textViewError2.visibility =
            if (resource is Resource.Error<*> && resource.data.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        try {
            // Throws when there is no error, leaving the text unchanged
            val message = resource.error?.let { it.localizedMessage ?: it.toString() }!!
            // Matching ignores case, so a message containing "Failed to connect" picks the first
            // text; an unmatched message is shown as-is.
            if (message.contains("failed to connect", ignoreCase = true)) {
                hygiene.binding.textViewError2.text =
                    "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
            } else if (message.contains("Unable to resolve host", ignoreCase = true)) {
                hygiene.binding.textViewError2.text =
                    "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
            } else {
                hygiene.binding.textViewError2.text = message
            }
        } catch (_: Exception) {
        }

        try {
            // The runnable scrolls to the top only after the new list is applied.
            dataAdapter.submitList(resource.data, Form_HygieneRefreshScrollRunnable(hygiene))
        } catch (ex: Exception) {
            Utility.short_toast(hygiene.context, "Error: " + ex.localizedMessage)
        }
    }
}
