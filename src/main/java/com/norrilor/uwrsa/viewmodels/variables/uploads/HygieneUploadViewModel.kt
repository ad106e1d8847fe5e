/*
 * Loads hygiene uploads for one inspection through the repository as Resource values, and reports
 * fetch errors as one-shot events. onStart and onManualRefresh send NORMAL or FORCE triggers
 * through a channel; data_list turns each trigger into a repository flow, dropping the previous
 * one, and keeps the latest result. inspection_id must be set first.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.uploads.HygieneUploads
import com.norrilor.uwrsa.repository.variables.uploads.HygieneUploadRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HygieneUploadViewModel @Inject constructor(
    private val repository: HygieneUploadRepo
) : ViewModel() {

    enum class Refresh {
        FORCE, NORMAL
    }

    init {
        viewModelScope.launch {  }
    }

    private val eventChannel = Channel<Event>()
    private val events = eventChannel.receiveAsFlow()

    fun getEvents() = events

    /**
     * A rendezvous channel: send suspends until data_list collects, which starts only with its
     * first subscriber.
     */
    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    /**
     * Set true on each successful fetch and never reset here.
     */
    var pendingScrollToTopAfterRefresh = false

    fun onStart() {
        // Skipped while a load is running, so repeated starts don't restart it.
        if (data_list.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }
    }

    private var inspection_id: Int? = null

    fun getUploadsFromRepo(inspection_id: Int): Flow<Resource<List<HygieneUploads>>> {
        this.inspection_id = inspection_id
        return data_list.filterNotNull()
    }

    fun onManualRefresh(inspection_id: Int) {
        this.inspection_id = inspection_id
        if (data_list.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }

    /**
     * Lazily starts on first collector with null, which getUploadsFromRepo filters out; the !!
     * throws if no inspection_id was set before a trigger arrives.
     */
    val data_list = refreshTrigger.flatMapLatest { refresh ->
        repository.getDataFromRepo(
            this.inspection_id!!,
            refresh == Refresh.FORCE,
            onFetchSuccess = {
                pendingScrollToTopAfterRefresh = true
            },
            onFetchFailed = { t ->
                viewModelScope.launch {
                    eventChannel.send(Event.ShowErrorMessage(t))
                }
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily,null)


    sealed class Event {
        data class ShowErrorMessage(val error: Throwable) : Event()


    }
}
