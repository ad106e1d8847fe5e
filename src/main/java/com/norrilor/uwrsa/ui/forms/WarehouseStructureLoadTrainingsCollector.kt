/*
 * Collects Resource updates for the structure list and mirrors each one into the owner's bound
 * views: the refresh spinner, the list and an error text. Null emissions are skipped. It first
 * sets visibility, then picks an error message from the throwable's text, and finally submits the
 * data to the adapter with a commit callback that may scroll to the top.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.core.view.isVisible

import com.norrilor.uwrsa.adapters.variables.StructureAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.Structures
import com.norrilor.uwrsa.utils.Utility

import kotlinx.coroutines.flow.FlowCollector

class WarehouseStructureLoadTrainingsCollector(
    val owner: WarehouseStructure,
    val adapter: StructureAdapter,
) : FlowCollector<Resource<Any?>?> {
    override suspend fun emit(value: Resource<Any?>?) {
        when (val resource = value) {
            null -> {}
            else -> {
                val result = resource
                // The spinner stays on only while the state is Loading, and any other state stops
                // it.
                owner.binding.swipe.isRefreshing = result is Resource.Loading
                owner.binding.variableRecycle.isVisible =
                    !(result.data as Collection<*>?).isNullOrEmpty()
                // The error text appears only when an error arrives with no rows, so an error that
                // still carries cached rows keeps the list visible instead.
                owner.binding.textViewError2.isVisible =
                    result is Resource.Error && (result.data as Collection<*>?).isNullOrEmpty()
                try {
                    when {
                        // The message is matched without regard to case, and a null error or
                        // message yields false and falls through to the next branch.
                        result.error?.localizedMessage?.contains("failed to connect", true) == true -> {
                            owner.binding.textViewError2.text =
                                "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        }
                        result.error?.localizedMessage?.contains("Unable to resolve host", true) == true -> {
                            owner.binding.textViewError2.text =
                                "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        }
                        else -> {
                            owner.binding.textViewError2.text =
                                result.error?.localizedMessage ?: result.error?.toString()
                        }
                    }
                } catch (e: Exception) {
                    // any failure here leaves the text as it was
                }
                try {
                    // The runnable runs once the adapter has committed the new list.
                    adapter.submitList(
                        result.data as MutableList<Structures?>?,
                        WarehouseStructureScrollRunnable(owner),
                    )
                } catch (ex: Exception) {
                    Utility.short_toast(owner.context, "Error: ${ex.localizedMessage}")
                }
            }
        }
    }
}
