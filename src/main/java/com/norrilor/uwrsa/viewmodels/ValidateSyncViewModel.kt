/*
 * Drives a validation list for one inspection and table: callers set the ids, then send a refresh
 * trigger through a channel, and each trigger restarts the repository query whose results are
 * shared as a StateFlow. Fetch failures go out as one-shot error events on a separate channel. A
 * successful fetch sets a scroll flag for the screen to read. The ids must be set by
 * validateDataInSync or onManualRefresh before any trigger is sent.
 */
package com.norrilor.uwrsa.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.Sync_Model
import com.norrilor.uwrsa.repository.SyncValidateRepo_Demo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ValidateSyncViewModel @Inject constructor(
    repository: SyncValidateRepo_Demo
) : ViewModel() {


    enum class Refresh {
        FORCE,
        NORMAL
    }

    /**
     * Errors travel through a channel rather than state, so each one is received once and is not
     * replayed to a later collector.
     */
    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()

    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    /**
     * Set true by a successful fetch; nothing here clears it.
     */
    var pendingScrollToTopAfterRefresh = false

    private var inspection_id: Int? = null
    private var table_name: String? = null


    // Each refresh trigger restarts the validation query for the current inspection and table
    val validates = refreshTrigger.flatMapLatest { refresh ->
        repository.validateData(
            inspection_id!!,
            table_name!!,
            refresh == Refresh.FORCE,
            onFetchSuccess = {
                pendingScrollToTopAfterRefresh = true
            },
            onFetchFailed = { t ->
                viewModelScope.launch {
                    // send suspends until a collector of events receives it, hence the launch.
                    eventChannel.send(Event.ShowErrorMessage(t))
                }
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    init {
        viewModelScope.launch {
        }
    }

    fun validateDataInSync(ins_id: Int, table_name: String): Flow<Resource<List<Sync_Model>>> {
        this.inspection_id = ins_id
        this.table_name = table_name
        // The same shared StateFlow's values are always returned; new ids apply from the next trigger.
        return validates.filterNotNull()
    }

    sealed class Event {
        data class ShowErrorMessage(val error: Throwable) : Event()
    }

    fun onStart() {
        // Skips the trigger while a query is loading, so repeated starts do not restart it; NORMAL
        // passes false as the force argument.
        if (validates.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }
    }

    fun onManualRefresh(ins_id: Int, table_name: String) {
        this.inspection_id = ins_id
        this.table_name = table_name
        if (validates.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }
}
