/*
 * Collects sync results but does nothing with any emitted value, so collecting with it only drives
 * the upstream flow.
 */
package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.Sync_Model
import kotlinx.coroutines.flow.FlowCollector

class Form_Electrical_SystemOnCreateViewCollector : FlowCollector<Resource<List<Sync_Model>>?> {
    override suspend fun emit(value: Resource<List<Sync_Model>>?) {
    }
}
