/*
 * Loads the other uploads of one inspection as a StateFlow driven by refresh requests. onStart and
 * onManualRefresh send NORMAL or FORCE into a channel, and flatMapLatest switches to a fresh
 * repository flow for each request. inspection_id must be set, via getUploadsFromRepo or
 * onManualRefresh, before any request is handled. Fetch failures go out as ShowErrorMessage
 * events.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.uploads.OtherUploads
import com.norrilor.uwrsa.repository.variables.uploads.OtherUploadRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OthersUploadViewModel @Inject constructor(
    repository: OtherUploadRepo
): ViewModel() {
    /**
     * Set true when the repository reports a successful fetch.
     */
    var pendingScrollToTopAfterRefresh = false



    internal var inspection_id:Int?=null

    init {
        viewModelScope.launch {

        }
    }

    internal val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()
    fun onStart(){
        when (data_list.value) {
            // if the page is loading we won't send any more refresh requests
            is Resource.Loading -> {}
            else -> viewModelScope.launch { refreshTriggerChannel.send(Refresh.NORMAL) }
        }
    }

    private val refreshTriggerChannel = Channel<Refresh>()

    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()
    fun getUploadsFromRepo(id:Int): StateFlow<Resource<List<OtherUploads>>?> {
        inspection_id= id
        return data_list
    }
    /**
     * A FORCE request passes true as the second argument and NORMAL passes false. With Lazily,
     * nothing is collected until the first subscriber arrives, and the value stays null until
     * then.
     */
    val data_list = refreshTrigger.flatMapLatest { refresh->
        repository.getDataFromRepo(inspection_id!!,refresh == Refresh.FORCE, onFetchSuccess = {
            pendingScrollToTopAfterRefresh = true
        },
            onFetchFailed = { t ->
                viewModelScope.launch { eventChannel.send(Event.ShowErrorMessage(t))
                }})


    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    sealed class Event {
        data class ShowErrorMessage(val error: Throwable) : Event()
    }
    enum class Refresh {
        FORCE, NORMAL
    }

    fun onManualRefresh(id: Int) {
        inspection_id = id
        // Skipped while Loading, so a forced refresh is not queued behind one already running.
        if (data_list.value !is Resource.Loading) {
            viewModelScope.launch { refreshTriggerChannel.send(Refresh.FORCE) }
        }
    }
}
