/*
 * Shows the security training list from a Resource on the form. While the resource is Loading, the
 * swipe spinner shows. The list is visible only with non-empty data. The error text appears only
 * for an Error with no data, and it is worded for connection and host-lookup failures. The data is
 * then submitted to the adapter, together with the scroll-to-top runnable.
 */
package com.norrilor.uwrsa.ui.forms

import android.annotation.SuppressLint
import android.view.View
import com.norrilor.uwrsa.adapters.variables.SecurityAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.Security
import com.norrilor.uwrsa.utils.Utility
import kotlinx.coroutines.flow.FlowCollector

class SecurityLoadTrainingsCollector(private val security: Form_Security, private val dataAdapter: SecurityAdapter) :
    FlowCollector<Any?> {
    @SuppressLint("SetTextI18n")
    override suspend fun emit(value: Any?) {
        value?.let {ii ->
            ii as Resource<*>
            // Any state other than Loading stops the refresh spinner.
            val isLoading = ii is Resource.Loading<*>
            security.binding.swipe.isRefreshing = isLoading
            // The let runs even when data is null, so visibility and the error text are updated
            // for null data too.
            ii.data.let {
                security.binding.variableRecycle.visibility = if (ii.data != null && (ii.data as Collection<*>).isNotEmpty()) View.VISIBLE else View.GONE
                // An Error that still carries cached data keeps the list visible and the error
                // text hidden.
                security.binding.textViewError2.visibility = if (ii is Resource.Error<*> && ((ii.data == null || (ii.data as Collection<*>).isEmpty()))) View.VISIBLE else View.GONE
                try {
                    when {
                        // Non-error results clear the text; an error without a message shows the
                        // error itself.
                        ii.error?.localizedMessage?.contains("failed to connect", ignoreCase =  true) == true ->
                            security.binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        // The failed-to-connect check runs first, so a message containing both
                        // phrases gets the first wording.
                        ii.error?.localizedMessage?.contains("Unable to resolve host", ignoreCase =  true) == true ->
                            security.binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        else -> security.binding.textViewError2.text = ii.error?.localizedMessage ?: ii.error?.toString()
                    }
                }
                catch (e: Exception) {
                    // nothing
                }
                // once the list is applied, scroll back to the top if a refresh asked for it
                try {
                    // Data that is not a List makes this cast throw. The toast reports it, and the
                    // adapter does not receive new data.
                    dataAdapter.submitList(ii.data as List<Security>?, SecurityScrollToTopRunnable(security))
                } catch (ex: Exception) {
                    Utility.short_toast(security.context, "Error: ${ex.localizedMessage}")
                }
            }
        }
    }
}
