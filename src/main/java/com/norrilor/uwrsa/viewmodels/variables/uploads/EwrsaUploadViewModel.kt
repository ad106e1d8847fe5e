/*
 * Loads upload records for one inspection through a repository and exposes them as a state flow of
 * results. getUploadsFromRepo or onManualRefresh stores the inspection id, and each refresh
 * trigger cancels any running fetch and starts a new one, forced or normal. Success raises the
 * scroll flag, and failure is sent once as an error event.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.uploads.EwrsaUploads
import com.norrilor.uwrsa.repository.variables.uploads.EwrsaUploadRepo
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

class EwrsaUploadViewModel @Inject constructor(
    repository: EwrsaUploadRepo
) : ViewModel() {

    /**
     * A successful fetch sets this to true; nothing in this class clears it.
     */
    var pendingScrollToTopAfterRefresh = false
    var inspection_id : Int ? = null

    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()

    /**
     * This channel has no buffer, so each send waits in its launched coroutine until data_list's
     * upstream is collected.
     */
    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    fun getUploadsFromRepo(id: Int) : Flow<Resource<List<EwrsaUploads>>>{

        inspection_id = id
        // Skips the null that data_list holds until the first fetch emits.
        return data_list.filterNotNull()
    }

    fun onManualRefresh(id: Int) {
        inspection_id = id
        // While a fetch is still loading, the request is dropped rather than queued.
        if(data_list.value !is Resource.Loading) {
            viewModelScope.launch { refreshTriggerChannel.send(Refresh.FORCE) }
        }
    }

    fun onStart() {
        // The fetch reads the stored inspection id with a null assertion, so an earlier call to
        // getUploadsFromRepo or onManualRefresh must have set it.
        if(data_list.value !is Resource.Loading) {
            viewModelScope.launch { refreshTriggerChannel.send(Refresh.NORMAL) }
        }
    }

    // Each refresh trigger restarts the repository fetch for the current inspection.
    val data_list: StateFlow<Resource<List<EwrsaUploads>>?> = refreshTrigger.flatMapLatest { refresh ->
        repository.getDataFromRepo(
            inspection_id!!,
            refresh == Refresh.FORCE,
            onFetchSuccess = {
                pendingScrollToTopAfterRefresh = true
            },
            onFetchFailed = { t ->
                viewModelScope.launch { eventChannel.send(Event.ShowErrorMessage(t)) }
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    init {
        viewModelScope.launch {

        }
    }

    enum class Refresh {
        FORCE, NORMAL
    }

    sealed class Event {
        data class ShowErrorMessage(val error: Throwable) : Event()
    }
}
