/*
 * Renders each Resource from a flow onto the Form_Storage screen. The swipe spinner follows the
 * Loading state, and the recycler and error text are shown or hidden by whether data is empty. The
 * error text is filled from the error, and the rows go to the DistributionAdapter. After
 * scrolling, it clears the shared dataViewModel.pendingScrollToTopAfterRefresh flag.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View

import com.norrilor.uwrsa.adapters.variables.DistributionAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.Distribution
import com.norrilor.uwrsa.utils.Utility

import kotlinx.coroutines.flow.FlowCollector

class Form_StorageTrainingsCollector<T>(private val storage: Form_Storage, private val dataAdapter: DistributionAdapter) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value ends the call. The data is cast to Collection here only for the emptiness
        // checks; submitList below casts it to List<Distribution>.
        val result = value as Resource<*>? ?: return
        val data = result.data as Collection<*>?

        storage.binding.swipe.isRefreshing = result is Resource.Loading

        storage.binding.variableRecycle.visibility =
            if (data.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The error text shows only for an Error with no rows. For example, an Error carrying 3
        // rows keeps the list visible and hides the error text.
        storage.binding.textViewError2.visibility =
            if (result is Resource.Error && data.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Both message matches ignore case. Any exception while setting the text is swallowed, so
        // the list update below still runs.
        try {
            // When the error carries no message, its description is shown instead.
            if (result.error?.localizedMessage?.contains("failed to connect", true) == true) {
                storage.binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
            } else if (result.error?.localizedMessage?.contains("Unable to resolve host", true) == true) {
                storage.binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
            } else {
                storage.binding.textViewError2.text = result.error?.localizedMessage ?: result.error?.toString()
            }
        }catch (ex:Exception)
        {

        }

        // The commit callback runs after the adapter applies the list. Clearing the flag means
        // only the first refresh after it was set scrolls to the top.
        try {
            // Scroll back to the top once the refreshed list has been applied
            dataAdapter.submitList(result.data as List<Distribution>?) {
                if (storage.dataViewModel.pendingScrollToTopAfterRefresh)
                {
                    storage.binding.variableRecycle.scrollToPosition(0)
                    storage.dataViewModel.pendingScrollToTopAfterRefresh = false
                }
            }
        } catch (ex:Exception)
        {
            // A cast or adapter failure is reported by toast instead of propagating out of the
            // flow collection.
            Utility.short_toast(storage.context, "Error: "+ex.localizedMessage)
        }
    }
}
