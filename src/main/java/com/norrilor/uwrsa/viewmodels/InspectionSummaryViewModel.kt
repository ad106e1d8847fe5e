package com.norrilor.uwrsa.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.Inspection_Summary
import com.norrilor.uwrsa.repository.system.InspectionSummaryRepo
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
class InspectionSummaryViewModel @Inject constructor(
    private val repository: InspectionSummaryRepo
) : ViewModel() {

    // 0 lists the inspections of every warehouse
    private var warehouse: Int? = null
    var pendingScrollToTopAfterRefresh = false

    /**
     * Each event reaches only one collector.
     */
    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()

    /**
     * Rendezvous channel: a send waits until the summaries are collected.
     */
    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    /**
     * Each trigger restarts loading for the warehouse set last, which must be set before any
     * trigger. null until the first load.
     */
    private val summaries = refreshTrigger.flatMapLatest { refresh ->
        repository.getInspections(
            warehouse!!,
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

    fun getSummaryByWarehouse(warehouse: Int): Flow<Resource<List<Inspection_Summary>>> {
        this.warehouse = warehouse
        return summaries.filterNotNull()
    }

    // The pending inspections of a warehouse, loaded afresh for each collector
    fun getPendingInspction(warehouse: Int): Flow<Resource<List<Inspection_Summary>>> =
        repository.getPendingInspection(
            warehouse,
            false,
            onFetchSuccess = {
                pendingScrollToTopAfterRefresh = true
            },
            onFetchFailed = { t ->
                viewModelScope.launch {
                    eventChannel.send(Event.ShowErrorMessage(t))
                }
            }
        )

    fun onStart() {
        // Skipped while loading, so that flatMapLatest does not cancel the load in progress.
        if (summaries.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }
    }

    fun onManualRefresh(warehouse: Int) {
        this.warehouse = warehouse
        if (summaries.value !is Resource.Loading) {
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
