package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.Sync_Model
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that only receives resources without reacting to them.
 */
class Form_HygieneOnCreateViewCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null passes the cast and is ignored; a non-Resource value throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        value as Resource<List<Sync_Model>>?
    }
}
