/*
 * Turns refresh requests into a shared loading state from the repository. onStart sends NORMAL and
 * onManualRefresh sends FORCE into a channel, and flatMapLatest switches to the repository flow
 * for the newest request, cancelling the previous one. State starts lazily with null. Failures
 * become one-off events, and the first repository callback sets a scroll flag for the screen.
 */
package com.norrilor.uwrsa.viewmodels.variables

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.Documenation
import com.norrilor.uwrsa.repository.variables.DocumentationRepo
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

class DocumentationViewModel @Inject constructor(
    repository: DocumentationRepo

) : ViewModel() {

    /**
     * Set to true only by the repository's first callback; nothing here clears it.
     */
    var pendingScrollToTopAfterRefresh = false

    private val eventChannel = Channel<Event>()
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    /**
     * Must stay declared above state, whose initializer reads refreshTrigger.
     */
    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    enum class Refresh {
        FORCE, NORMAL
    }

    fun onStart(){
        // Before state is first collected, its value is null, which is not Loading, so the first
        // call still sends.
        if (state.value !is Resource.Loading){
            viewModelScope.launch {
                // The channel has no buffer, so send suspends until the state collector takes it.
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }

    }

    fun onManualRefresh() {
        if (state.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }

    // Each refresh request restarts loading from the repository; errors are forwarded as events
    private val state: StateFlow<Resource<List<Documenation>>?> = refreshTrigger.flatMapLatest { refresh->
        repository.getDataFromRepo(
            refresh == Refresh.FORCE,
            {
                pendingScrollToTopAfterRefresh = true
            },{ throwable ->
                viewModelScope.launch {
                    eventChannel.send(Event.ShowErrorMessage(throwable))
                }

            }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Screens get the loaded values only, not the initial null
    val data_list: Flow<Resource<List<Documenation>>> = state.filterNotNull()

    sealed class Event {
        data class ShowErrorMessage(val error: Throwable) : Event()
    }
    init {
        viewModelScope.launch {

        }
    }
}
