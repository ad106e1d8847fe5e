/*
 * Applies each Resource emitted by a flow of Ventilation lists to the Form_Ventilation screen. It
 * updates the swipe refresh indicator, the list visibility, the error text and the
 * VentilationAdapter contents. Data and error are judged separately, so an Error that still
 * carries cached data keeps the list shown. It reads and clears
 * dataViewModel.pendingScrollToTopAfterRefresh, which must be set before the refreshed list is
 * submitted.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.core.view.isVisible
import com.norrilor.uwrsa.adapters.variables.VentilationAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.Ventilation
import com.norrilor.uwrsa.utils.Utility
import kotlinx.coroutines.flow.FlowCollector

class VentilationTrainingsCollector(
    private val form: Form_Ventilation,
    private val dataAdapter: VentilationAdapter
) : FlowCollector<Resource<List<Ventilation>>> {
    override suspend fun emit(value: Resource<List<Ventilation>>) {
        value?.let { result ->
            form.binding.swipe.isRefreshing = result is Resource.Loading
            // The list stays visible during Loading or Error whenever data is non-empty; null or
            // empty data hides it.
            form.binding.variableRecycle.isVisible = !result.data.isNullOrEmpty()
            // The error text shows only for an Error with no data. For example, an Error carrying
            // data [a] keeps the list and hides this text.
            form.binding.textViewError2.isVisible =
                result is Resource.Error && result.data.isNullOrEmpty()
            // A result without an error message falls back to the error's own description.
            try {
                // Matching ignores case, and the two connection texts are checked in this order.
                if (result.error?.localizedMessage?.contains("failed to connect", true) == true) {
                    form.binding.textViewError2.text =
                        "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                } else if (result.error?.localizedMessage?.contains("Unable to resolve host", true) == true
                ) {
                    form.binding.textViewError2.text =
                        "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                } else {
                    // This branch also runs when there is no error, which sets the text to null.
                    form.binding.textViewError2.text =
                        result.error?.localizedMessage ?: result.error?.toString()
                }
            } catch (_: Exception) {
            }
            // submitList runs for every result, including Loading and Error, with data passed as
            // is.
            try {
                // Once the new list is applied, jump back to the top if a refresh asked for it
                dataAdapter.submitList(result.data) {
                    // This callback runs after the new list is committed. Clearing the flag here
                    // limits the scroll to the first list applied after a refresh set it.
                    if (form.dataViewModel.pendingScrollToTopAfterRefresh) {
                        form.binding.variableRecycle.scrollToPosition(0)
                        form.dataViewModel.pendingScrollToTopAfterRefresh = false
                    }
                }
            } catch (ex: Exception) {
                // Adapter failures become a toast rather than escaping emit and ending the
                // collection.
                Utility.short_toast(
                    form.context,
                    "Error: ${ex.localizedMessage}"
                )
            }
        }
    }
}
