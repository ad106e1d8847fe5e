/*
 * Stages the eleven save arguments in mutable fields, then runs the repository save whenever a
 * refresh trigger arrives on a channel, and exposes the result as a StateFlow. Errors go out
 * separately as one-shot events. The fields must be set through saveDataInRoom or onManualRefresh
 * before any trigger is sent, because the flow reads them with non-null assertions. flatMapLatest
 * drops the previous save collection whenever a newer trigger arrives.
 */
package com.norrilor.uwrsa.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.Sync_Model
import com.norrilor.uwrsa.repository.SaveSyncRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SampleTest @Inject constructor(
    repository: SaveSyncRepo
): ViewModel(){

    // Values passed to the repository on the next refresh
    private var id: Int?=null
    private var inspection_id: Int?=null
    private var remarks: String?=null
    private var selections: String?=null
    private var attachments: String?=null
    private var table_name: String?=null
    private var upload_table: String?=null
    private var parameter_col: String?=null
    private var save: Boolean?=null
    private var date: String?=null
    private var name: String?=null
    /**
     * Set to true on a successful fetch; nothing here resets it, so the consumer must clear it
     * after acting on it.
     */
    var pendingScrollToTopAfterRefresh = false

    /**
     * Each event is received by only one collector, and send suspends until a collector takes it.
     */
    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()

    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    /**
     * Each trigger reads the fields as they are at that moment, so a trigger sent before they are
     * set throws. Only FORCE passes true to the repository. The flow starts on its first
     * subscriber and holds null until the repository emits.
     */
    val roles = refreshTrigger.flatMapLatest { refresh ->
        repository.save(id!!, inspection_id!!,remarks!!,selections!!,attachments!!,table_name!!,upload_table!!,parameter_col!!,save!!,date!!,name!!,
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

    init {
        viewModelScope.launch {

        }
    }

    fun onStart() {
        // Skips the trigger while a save is in progress; a null value counts as not loading, so
        // the first call always sends.
        if (roles.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }
    }

    /**
     * Only stores the arguments; the returned flow emits nothing until onStart or onManualRefresh
     * sends a trigger.
     */
    fun saveDataInRoom(
        ids: Int,
        inspection_ids: Int,
        remarkss: String,
        selectionss: String,
        attachmentss: String,
        table_names: String,
        upload_tables: String,
        parameter_cols: String,
        saves: Boolean,
        dates: String,
        names: String
    ): StateFlow<Resource<List<Sync_Model>>?> {
        this.id = ids
        this.inspection_id = inspection_ids
        this.remarks = remarkss
        this.selections = selectionss
        this.attachments = attachmentss
        this.table_name = table_names
        this.upload_table = upload_tables
        this.parameter_col = parameter_cols
        this.save = saves
        this.date = dates
        this.name = names
        return roles
    }


    fun onManualRefresh(
        ids: Int,
        inspection_ids: Int,
        remarkss: String,
        selectionss: String,
        attachmentss: String,
        table_names: String,
        upload_tables: String,
        parameter_cols: String,
        saves: Boolean,
        dates: String,
        names: String
    ) {

        this.id = ids
        this.inspection_id = inspection_ids
        this.remarks = remarkss
        this.selections = selectionss
        this.attachments = attachmentss
        this.table_name = table_names
        this.upload_table = upload_tables
        this.parameter_col = parameter_cols
        this.save = saves
        this.date = dates
        this.name = names
        // Fields are updated even when the trigger is skipped, so the running save keeps its old
        // values.
        if (roles.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }

    sealed class Event {
        data class ShowErrorMessage(val error: Throwable) : Event()
    }

    enum class Refresh{
        FORCE,
        NORMAL
    }
}
