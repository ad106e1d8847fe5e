/*
 * Mirrors each Resource emitted by a flow onto the Form_Personeel screen and its PersonnelAdapter.
 * The refresh spinner follows the Loading state, and the list is shown only when data is
 * non-empty. The error text is shown only for an Error that carries no data. The data is then
 * submitted to the adapter with a scroll-to-top callback.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.core.view.isVisible
import com.norrilor.uwrsa.adapters.variables.PersonnelAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.utils.Utility
import kotlinx.coroutines.flow.FlowCollector

class Form_PersoneelTrainingsCollector: FlowCollector<Any?> {
    private var personeel: Form_Personeel
    private var  dataAdapter:PersonnelAdapter

    constructor(personeel: Form_Personeel, dataAdapter: PersonnelAdapter) {
        this.personeel = personeel
        this.dataAdapter = dataAdapter
    }

    override suspend fun emit(value: Any?) {
        // A null emission is skipped, while a non-null value that is not a Resource fails the
        // cast.
        val result = value as Resource<*>? ?: return
        personeel.binding.swipe.isRefreshing = result is Resource.Loading<*>
        personeel.binding.variableRecycle.isVisible = !(result.data as Collection<*>?).isNullOrEmpty()
        personeel.binding.textViewError2.isVisible =
            result is Resource.Error<*> && (result.data as Collection<*>?).isNullOrEmpty()
        try {
            // When there is no error, the !! throws, the catch below swallows it, and the earlier
            // error text stays as it was.
            val message = result.error?.let { it.localizedMessage ?: it.toString() }!!
            if (message.contains("failed to connect", true)) {
                personeel.binding.textViewError2.text =
                    "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
            } else if (message.contains("Unable to resolve host", true)) {
                personeel.binding.textViewError2.text =
                    "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
            } else {
                personeel.binding.textViewError2.text = message
            }
        } catch (e: Exception) {
            // No error to show
        }
        // A submit failure, for example data that is not a List, is shown as a toast rather than
        // ending the collection.
        try {
            @Suppress("UNCHECKED_CAST")
            dataAdapter.submitList(result.data as List<Nothing>?, Form_PersoneelScrollToTop(personeel))
        } catch (ex: Exception) {
            Utility.short_toast(personeel.context, "Error: " + ex.localizedMessage)
        }
    }
}
