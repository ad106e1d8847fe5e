/*
 * Applies each emitted Resource of laboratory rows to the Form_Laboratory screen. It sets the
 * swipe spinner, shows either the list or the error text, and picks an error message. It then
 * hands the rows to LaboratoryAdapter along with a ScrollToTopRunnable.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View

import com.norrilor.uwrsa.adapters.variables.LaboratoryAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.Laboratory
import com.norrilor.uwrsa.utils.Utility

import kotlinx.coroutines.flow.FlowCollector

class LoadTrainingsCollector(
    private val laboratory: Form_Laboratory,
    private val dataAdapter: LaboratoryAdapter,
) : FlowCollector<Resource<List<Laboratory?>?>?> {

    override suspend fun emit(value: Resource<List<Laboratory?>?>?) {
        // A null emission returns early and leaves every view as it was.
        val result = value ?: return
        laboratory.binding.swipe.setRefreshing(result is Resource.Loading)
        // The list is shown only when it has at least one row. The error text appears only when an
        // Error carries no rows, so rows that are already there stay visible after a failed
        // refresh.
        laboratory.binding.variableRecycle.visibility =
            if (result.data != null && result.data!!.isNotEmpty()) View.VISIBLE else View.GONE
        laboratory.binding.textViewError2.visibility =
            if (result is Resource.Error && (result.data == null || result.data!!.isEmpty())) View.VISIBLE else View.GONE
        // A null error or message shows a generic error text in place of the earlier one.
        try {
            // A message containing "failed to connect" or "Unable to resolve host" is matched
            // case-insensitively and replaced by a fixed text. Any other message is shown as it
            // is.
            val message = result.error?.localizedMessage
            if (message == null) laboratory.binding.textViewError2.text =
                "Could not load data. Tap to refresh" else if (message
                    .contains("failed to connect", true)
            ) laboratory.binding.textViewError2.text =
                "Could not connect to the server. You don't have an active connection and try again. Tap to refresh" else if (result.error!!.localizedMessage!!
                    .contains("Unable to resolve host", true)
            ) laboratory.binding.textViewError2.text =
                "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh" else laboratory.binding.textViewError2.text =
                result.error!!.localizedMessage
        } catch (e: Exception) {
        }
        try {
            dataAdapter.submitList(result.data, ScrollToTopRunnable(laboratory))
        } catch (ex: Exception) {
            // A failure while submitting the list becomes a short toast instead of propagating out
            // of the collector.
            Utility.short_toast(laboratory.context, "Error: " + ex.localizedMessage)
        }
    }
}
