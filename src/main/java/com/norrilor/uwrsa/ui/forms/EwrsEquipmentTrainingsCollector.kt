/*
 * Draws each emitted Resource of equipment onto the EwrsEquipment screen. The swipe spinner
 * follows Loading, and the recycler shows only when there is data. The error text shows only for
 * an Error without data. Connection errors become fixed messages, found by substring. Then the
 * data goes to the adapter, with a runnable that scrolls to the top on refresh. A null emission
 * changes nothing.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.core.view.isVisible
import com.norrilor.uwrsa.adapters.variables.EwrsaEqupmentAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.EwrsaEquipment
import com.norrilor.uwrsa.utils.Utility
import kotlinx.coroutines.flow.FlowCollector

class EwrsEquipmentTrainingsCollector(
    private val equipment: EwrsEquipment,
    private val dataAdapter: EwrsaEqupmentAdapter
) : FlowCollector<Resource<List<EwrsaEquipment>>?> {
    override suspend fun emit(value: Resource<List<EwrsaEquipment>>?) {
        value?.let {
            equipment.binding.swipe.isRefreshing = it is Resource.Loading
            equipment.binding.variableRecycle.isVisible = it.data.isNullOrEmpty().not()
            equipment.binding.textViewError2.isVisible =
                it is Resource.Error && it.data.isNullOrEmpty()
            try {
                // With no error the text is cleared; an error with no message shows the error
                // itself.
                val error = it.error?.localizedMessage
                // Matching ignores case. "failed to connect" is checked first, so a message that
                // contains both phrases gets the first text.
                when {
                    error?.contains(
                        "failed to connect",
                        true
                    ) == true -> equipment.binding.textViewError2.text =
                        "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    error?.contains(
                        "Unable to resolve host",
                        true
                    ) == true -> equipment.binding.textViewError2.text =
                        "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    else -> equipment.binding.textViewError2.text = error ?: it.error?.toString()
                }
            } catch (ignored: java.lang.Exception) {
            }

            // This runs for every non-null emission, including Loading and Error, so the data they
            // carry is always submitted.
            try {
                dataAdapter.submitList(
                    it.data,
                    EwrsEquipmentScrollToTopRunnable(
                        equipment
                    )
                )
            } catch (ex: Exception) {
                Utility.short_toast(equipment.context, "Error: ${ex.localizedMessage}")
            }
        }
    }
}
