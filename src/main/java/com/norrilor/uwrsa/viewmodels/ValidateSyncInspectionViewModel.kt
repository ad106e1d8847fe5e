/*
 * Holds the validation results for one inspection as a StateFlow that reloads whenever a refresh
 * trigger arrives. Callers set the inspection id first, through validateDataInSync or
 * onManualRefresh, and then send a trigger. Fetch failures come out through the separate events
 * flow.
 */
package com.norrilor.uwrsa.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.Sync_Model
import com.norrilor.uwrsa.repository.SyncValidateInspection

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class ValidateSyncInspectionViewModel @Inject constructor(
    repository: SyncValidateInspection
) : ViewModel() {
    /**
     * A default Channel is a rendezvous channel, so each event goes to only one collector and send
     * suspends until it is received.
     */
    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()
    var inspection_id : Int? =null

    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    /**
     * Set to true when a fetch succeeds. Nothing in this class sets it back to false.
     */
    var pendingScrollToTopAfterRefresh = false

    /**
     * Each trigger cancels the previous repository flow. inspection_id is read only when a trigger
     * arrives, so it throws if no id is set yet. Because of Lazily, collection starts with the
     * first subscriber, and the value stays null until then.
     */
    val validates = refreshTrigger.flatMapLatest { refresh ->

        repository.validateData(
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

    /**
     * Every id gets the same shared flow. A new id takes effect only on the next trigger.
     */
    fun validateDataInSync(ins_id: Int): StateFlow<Resource<List<Sync_Model>>?> {

        inspection_id = ins_id


        return validates;
    }

    fun onStart() {
        // A null value is not Loading, so the first call always sends a trigger. A second call
        // during a load sends nothing.
        if (validates.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }
    }

    fun onManualRefresh(ins_id:Int) {

        inspection_id = ins_id

        if (validates.value !is Resource.Loading) {

            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }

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
