/*
 * Loads the role list from RolesRepo and exposes it as roles. onStart and onManualRefresh send
 * NORMAL or FORCE triggers into a rendezvous channel, and flatMapLatest swaps in a new repository
 * flow for each one. The result is held in a Lazily started StateFlow. Fetch errors reach a single
 * events collector, and successful fetches set pendingScrollToTopAfterRefresh.
 */
package com.norrilor.uwrsa.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.Roles
import com.norrilor.uwrsa.repository.system.RolesRepo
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

/**
 * The repository is a constructor parameter and not a property, because only state's initializer
 * reads it.
 */
@HiltViewModel
class RolesViewModel @Inject constructor(
    repository: RolesRepo
) : ViewModel() {

    /**
     * Only successful fetches write this, and they always write true.
     */
    var pendingScrollToTopAfterRefresh = false

    /**
     * Each event reaches only one collector.
     */
    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()

    /**
     * Rendezvous channel: a send waits until roles is collected.
     */
    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    // Each trigger restarts loading from the repository; null until the first load
    private val state = refreshTrigger.flatMapLatest { refresh ->
        repository.getRolesFromRepo(
            refresh == Refresh.FORCE,
            onFetchSuccess = {
                pendingScrollToTopAfterRefresh = true
            },
            onFetchFailed = { t ->
                viewModelScope.launch {
                    // The launch is needed because onFetchFailed is a plain callback, while this
                    // send suspends until events is collected.
                    eventChannel.send(Event.ShowErrorMessage(t))
                }
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Collecting roles starts state's upstream. With Lazily it keeps running for as long as
     * viewModelScope lives, and filterNotNull hides the initial null.
     */
    val roles: Flow<Resource<List<Roles>>> = state.filterNotNull()

    fun onStart() {
        // Skipped while loading, so that flatMapLatest does not cancel the load in progress.
        if (state.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }
    }

    /**
     * FORCE reaches the repository as true. If a load is running, the request is dropped and not
     * queued.
     */
    fun onManualRefresh() {
        if (state.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }

    /**
     * Only FORCE is passed on as true. NORMAL gives false.
     */
    enum class Refresh {
        FORCE, NORMAL
    }

    /**
     * ShowErrorMessage is the only event, and it wraps the failure from onFetchFailed.
     */
    sealed class Event {
        data class ShowErrorMessage(val error: Throwable) : Event()
    }
}
