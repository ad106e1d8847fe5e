/*
 * Loads ownership uploads for one inspection from the repository and exposes them as state,
 * reloading whenever a refresh signal arrives. Callers set the inspection id through
 * getUploadsFromRepo or onManualRefresh, and then start loads with onStart or onManualRefresh.
 * Each signal passes through refreshTriggerChannel into data_list, which requests a new repository
 * stream and drops the previous one. Failures are sent as one-off events.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.uploads.OwnershipUploads
import com.norrilor.uwrsa.repository.variables.uploads.OwnershipUploadRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class OwnershipUploadViewModel @Inject constructor(
    repository: OwnershipUploadRepo) : ViewModel() {

    private val eventChannel = Channel<Event>()
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    /**
     * Set to true after a successful fetch; nothing in this class resets it.
     */
    var pendingScrollToTopAfterRefresh = false

    private var inspection_id: Int? = null

    init {
        viewModelScope.launch {

        }
    }


    fun onStart() {
        // Skips the request while a load is running. The id must already be set, because data_list
        // reads it with !!.
        if (data_list.value !is Resource.Loading) {
            viewModelScope.launch { refreshTriggerChannel.send(Refresh.NORMAL) }
        }
    }
    fun getUploadsFromRepo(inspection_id:Int): Flow<Resource<List<OwnershipUploads>>> {
        this.inspection_id = inspection_id
        return data_list.filterNotNull()
    }

    fun onManualRefresh(inspection_id:Int) {
        this.inspection_id = inspection_id
        if (data_list.value !is Resource.Loading) {
            viewModelScope.launch { refreshTriggerChannel.send(Refresh.FORCE) }
        }
    }



    /**
     * Stays null until the repository first emits. Sharing starts at the first collection, and
     * FORCE passes true as the repository's second argument.
     */
    val data_list = refreshTrigger.flatMapLatest { refresh ->
        repository.getDataFromRepo(
            inspection_id!!,
            refresh == Refresh.FORCE,
            onFetchSuccess = { pendingScrollToTopAfterRefresh = true },
            onFetchFailed = { t -> viewModelScope.launch { eventChannel.send(Event.ShowErrorMessage(t)) } }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)



    enum class Refresh {
        FORCE,
        NORMAL
    }

    sealed class Event {
        data class ShowErrorMessage(val error: Throwable) : Event()
    }
}
