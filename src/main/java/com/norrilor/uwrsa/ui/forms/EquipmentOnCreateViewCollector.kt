package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource

import kotlinx.coroutines.flow.FlowCollector

// Collects the results without acting on them
class EquipmentOnCreateViewCollector : FlowCollector<Resource<List<EquipmentTrainings>>> {
    /**
     * Loading, Success and Error all arrive here and change nothing.
     */
    override suspend fun emit(value: Resource<List<EquipmentTrainings>>) {
    }
}
