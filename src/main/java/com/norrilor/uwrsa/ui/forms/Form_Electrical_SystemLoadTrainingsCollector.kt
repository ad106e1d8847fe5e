/*
 * Maps each loading result onto the form's screen. The refresh spinner follows the Loading state,
 * and the list and the error text switch visibility by whether data is present. Any error message
 * is turned into readable text, and the data goes to the adapter together with a Runnable that may
 * scroll the list back to the top.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.core.view.isVisible
import com.norrilor.uwrsa.adapters.variables.ElectricalSystemAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.Electrical_System
import com.norrilor.uwrsa.utils.Utility
import kotlinx.coroutines.flow.FlowCollector

class Form_Electrical_SystemLoadTrainingsCollector(
    private val form: Form_Electrical_System,
    private val dataAdapter: ElectricalSystemAdapter
) : FlowCollector<Resource<List<Electrical_System>>?> {
    override suspend fun emit(result: Resource<List<Electrical_System>>?) {
        // A null emission leaves the whole screen as it is.
        result?.let {
            val resource = it
            form.binding.swipe.isRefreshing = resource is Resource.Loading
            form.binding.variableRecycle.isVisible =
                !(resource.data.isNullOrEmpty())
            // The error text shows only for an Error that has no data, so cached data arriving
            // with an error keeps the list visible instead.
            form.binding.textViewError2.isVisible =
                resource is Resource.Error && resource.data.isNullOrEmpty()
            try {
                // Falls back to the throwable's toString when it has no localized message.
                val errorText = resource.error?.let { it.localizedMessage ?: it.toString() }!!
                form.binding.textViewError2.text =
                    when {
                        // The two known connection messages are matched case-insensitively and
                        // swapped for a prompt, and any other message is shown unchanged.
                        errorText.contains("failed to connect", ignoreCase = true) ->
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        errorText.contains("Unable to resolve host", ignoreCase = true) ->
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        else -> errorText
                    }
            } catch (e: Exception) {
                // without an error the error text is left as it is
            }
            // Exceptions thrown while handing the list to the adapter become a short toast rather
            // than escaping the collector.
            try {
                dataAdapter.submitList(resource.data, Form_Electrical_SystemLoadTrainingsRefresh(form))
            } catch (ex: Exception) {
                Utility.short_toast(form.context, "Error: ${ex.localizedMessage}")
            }
        }
    }
}
