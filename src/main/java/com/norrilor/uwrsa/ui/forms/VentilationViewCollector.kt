/*
 * Collects a nullable flow of Sync_Model list Resources and takes no action on any emitted value.
 */
package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.Sync_Model

import kotlinx.coroutines.flow.FlowCollector

class VentilationViewCollector : FlowCollector<Resource<List<Sync_Model>>?> {
    override suspend fun emit(value: Resource<List<Sync_Model>>?) {
    }
}
