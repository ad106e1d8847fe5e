/*
 * Draws each Resource emission of the equipment list into Form_Equipment's views, then hands the
 * list to GeneralEquipmentAdapter. After the adapter commits the list, it consumes the form's
 * pending scroll-to-top flag, which is kept in dataViewModel and shared with the refresh code.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View

import com.norrilor.uwrsa.adapters.variables.GeneralEquipmentAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.General_Equipment
import com.norrilor.uwrsa.utils.Utility

import kotlinx.coroutines.flow.FlowCollector

class EquipmentTrainingsCollector(
    private val formEquipment: Form_Equipment,
    private val dataAdapter: GeneralEquipmentAdapter
) : FlowCollector<Resource<List<General_Equipment>>> {
    override suspend fun emit(value: Resource<List<General_Equipment>>) {
        formEquipment.binding.swipe.isRefreshing = value is Resource.Loading
        // An Error that carries 3 cached items keeps the list visible and the error view hidden.
        // An Error with a null or empty list shows the error view instead.
        formEquipment.binding.variableRecycle.visibility = if (value.data.isNullOrEmpty()) View.GONE else View.VISIBLE
        formEquipment.binding.textViewError2.visibility = if (value is Resource.Error && value.data.isNullOrEmpty())
            View.VISIBLE else
            View.GONE

        try {
            // With no error, the message text is cleared; the error view is hidden then anyway.
            if (value.error?.localizedMessage?.contains("failed to connect", true) == true) {
                formEquipment.binding.textViewError2.text =
                    "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
            }

            else if (value.error?.localizedMessage?.contains("Unable to resolve host", true) == true){
                formEquipment.binding.textViewError2.text =
                    "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
            }

            else {
                // For an error with no localized message, this falls back to the throwable's
                // toString().
                formEquipment.binding.textViewError2.text = value.error?.localizedMessage ?: value.error?.toString()
            }
        }

        catch (e: Exception) {
        }
        try {
            // The Runnable runs only after the adapter has committed the new list, so scrolling
            // there reaches the refreshed first row.
            dataAdapter.submitList(value.data, object : Runnable {
                override fun run() {
                    // when a refresh completed, scroll recycler view to the beginning
                    if (formEquipment.dataViewModel.pendingScrollToTopAfterRefresh) {
                        formEquipment.binding.variableRecycle.scrollToPosition(0)
                        // Clearing the flag means that only the first commit after a refresh
                        // scrolls; later updates keep the user's position.
                        formEquipment.dataViewModel.pendingScrollToTopAfterRefresh = false
                    }
                }
            })
        }
        catch (ex: Exception){
            Utility.short_toast(formEquipment.context, "Error: ${ex.localizedMessage}")
        }
    }
}
