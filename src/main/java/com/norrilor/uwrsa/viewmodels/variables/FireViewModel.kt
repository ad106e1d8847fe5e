/*
 * Loads fire data from FireRepo and exposes it, wrapped in Resource, as data_list, with failures
 * sent as one-shot events. onStart and onManualRefresh push Refresh values into a rendezvous
 * channel. flatMapLatest starts a repository call for the newest value and cancels the previous
 * one. stateIn stores the latest Resource, which both methods check, and starts only when
 * data_list is first collected.
 */
package com.norrilor.uwrsa.viewmodels.variables

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.Fire
import com.norrilor.uwrsa.repository.variables.FireRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class FireViewModel @Inject constructor(
    repository: FireRepo
) : ViewModel() {

    /**
     * Set to true after each successful fetch and never reset in this class, so its reader must
     * clear it.
     */
    var pendingScrollToTopAfterRefresh = false

    /**
     * Each event reaches only one collector.
     */
    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()

    /**
     * Rendezvous channel: a send waits until data_list is collected.
     */
    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    // Each trigger restarts loading from the repository; null until the first load
    private val state = refreshTrigger.flatMapLatest { refresh ->
        repository.getDataFromRepo(
            refresh == Refresh.FORCE,
            onFetchSuccess = {
                pendingScrollToTopAfterRefresh = true
            },
            onFetchFailed = { t ->
                viewModelScope.launch {
                    // Sent from a separate coroutine because the rendezvous send waits for an
                    // events collector, which the failure callback should not do.
                    eventChannel.send(Event.ShowErrorMessage(t))
                }
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    val data_list: Flow<Resource<List<Fire>>> = state.filterNotNull()

    fun onStart() {
        // Skipped while loading, so that flatMapLatest does not cancel the load in progress.
        if (state.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }
    }

    /**
     * Sends FORCE, so the repository receives true as its first argument; it is skipped while a
     * Resource.Loading is held.
     */
    fun onManualRefresh() {
        if (state.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }

    enum class Refresh {
        FORCE, NORMAL
    }

    sealed class Event {
        data class ShowErrorMessage(val error: Throwable) : Event()
    }
}
