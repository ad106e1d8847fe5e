/*
 * Keeps one inspection's OwnershipData list, fetched through OwnershipDataRepo, as a lazily
 * started StateFlow of Resource values. The caller stores the inspection id, and then each Refresh
 * sent by onStart or onManualRefresh makes flatMapLatest swap in a new repository flow. A failed
 * fetch goes out as a one-shot ShowErrorMessage event, and a successful one raises
 * pendingScrollToTopAfterRefresh.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.inspections.OwnershipData
import com.norrilor.uwrsa.repository.variables.Inspection.OwnershipDataRepo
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
class OwnershipDataViewModel @Inject constructor(
    repository: OwnershipDataRepo
) : ViewModel() {

    /**
     * It is read only when a trigger is handled, so setting it alone reloads nothing.
     */
    private var inspection_id: Int? = null
    /**
     * It is set to true on each successful fetch and is never cleared here.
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

    /**
     * Each trigger restarts loading for the inspection_id set last, which must be set before any trigger.
     * null until the first load.
     */
    val data_list = refreshTrigger.flatMapLatest { refresh ->
        repository.getDataFromRepo(
            inspection_id!!,
            refresh == Refresh.FORCE,
            onFetchSuccess = {
                pendingScrollToTopAfterRefresh = true
            },
            onFetchFailed = { t ->
                viewModelScope.launch {
                    // This runs in its own coroutine so the failure callback does not wait for a
                    // collector of events.
                    eventChannel.send(Event.ShowErrorMessage(t))
                }
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    fun getDataFromViewModel(inspection_id: Int): Flow<Resource<List<OwnershipData>>> {
        this.inspection_id = inspection_id
        // Each call returns a view of the same shared state. After a load for id 3, a call with 5
        // still yields the id 3 data until the next trigger.
        return data_list.filterNotNull()
    }

    fun onStart() {
        // Skipped while loading, so that flatMapLatest does not cancel the load in progress.
        if (data_list.value !is Resource.Loading) {
            // The rendezvous send waits for a collector of data_list, so it is launched rather
            // than run in the caller.
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }
    }

    fun onManualRefresh(inspection_id: Int) {
        this.inspection_id = inspection_id
        // A forced reload asked for during a load is dropped, not queued, but the new id is still
        // kept for the next trigger.
        if (data_list.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }

    /**
     * FORCE reaches the repository as true, and NORMAL as false.
     */
    enum class Refresh {
        FORCE, NORMAL
    }

    sealed class Event {
        data class ShowErrorMessage(val error: Throwable) : Event()
    }
}
