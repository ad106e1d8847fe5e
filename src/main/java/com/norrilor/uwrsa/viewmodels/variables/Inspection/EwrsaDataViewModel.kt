/*
 * Loads eWRSAData for one inspection through the repository, driven by refresh requests sent on a
 * private channel. The inspection id must be set by getDataFromViewModel or onManualRefresh before
 * a refresh is processed, since data_list reads it with a non-null assertion. Each refresh
 * switches to a new repository flow, and fetch failures are emitted as one-shot events.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.inspections.eWRSAData
import com.norrilor.uwrsa.repository.variables.Inspection.EwrsaDataRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EwrsaDataViewModel @Inject constructor(repository: EwrsaDataRepo) : ViewModel() {

    private var inspection_id: Int? = null

    private val eventChannel = Channel<Event>()
    /**
     * A channel-backed flow hands each event to a single collector, once.
     */
    val events = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
        }
    }

    fun onStart() {
        // Skips the request while a load is in progress, so repeated starts do not restart the
        // fetch.
        if (data_list.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }

    }

    fun getDataFromViewModel(id: Int): Flow<Resource<List<eWRSAData>>> {
        inspection_id = id
        return data_list.filterNotNull()
    }

    fun onManualRefresh(id: Int) {
        inspection_id = id
        if (data_list.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }

    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    /**
     * Set to true only by a successful fetch; nothing in this class resets it.
     */
    var pendingScrollToTopAfterRefresh = false

    /**
     * flatMapLatest cancels the previous repository flow on each trigger; stateIn starts
     * collecting on the first subscriber and begins at null, which getDataFromViewModel filters
     * out.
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
                    eventChannel.send(Event.ShowErrorMessage(t))
                }
            }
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
